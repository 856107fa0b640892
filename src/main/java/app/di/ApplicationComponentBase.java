/*
 * Declares the root Hilt component: it injects the application and hands out builders for
 * activity-retained and service components. GpsApplicationBase casts it to AppInjector to run
 * injectGpsMyApplication.
 */
package app.di;

import com.dalronor.satellitemap.adsPack.GpsMyApplication;

import java.util.Set;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public abstract class ApplicationComponentBase implements AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

    @Override
    public abstract void injectGpsMyApplication(GpsMyApplication gpsMyApplication);

    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * Components from this builder are the parent level of each ActivityComponentBase.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
}
