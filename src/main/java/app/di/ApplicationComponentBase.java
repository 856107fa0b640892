package app.di;

import com.dalronor.satellitemap.adsPack.GpsMyApplication;

import java.util.Set;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Root component: injects the application and creates the builders for retained-activity and
 * service components.
 */
public abstract class ApplicationComponentBase implements AppInjector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, qf.a_2 {

    @Override
    public abstract void injectGpsMyApplication(GpsMyApplication gpsMyApplication);

    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract nf.b_2 retainedComponentBuilder();

    public abstract nf.d_2 serviceComponentBuilder();
}
