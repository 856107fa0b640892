package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Retained across an activity's configuration changes; it hands out activity component builders
 * and exposes the retained lifecycle.
 */
public abstract class ActivityRetainedComponentBase implements lf.b_2,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        qf.a_2 {

    @Override
    public abstract kf.a_2 getActivityRetainedLifecycle();

    public interface ActivityRetainedComponentBuilder extends nf.b_2 {
        @Override
        lf.b_2 build();
    }

    @Override
    public abstract nf.a_2 activityComponentBuilder();
}
