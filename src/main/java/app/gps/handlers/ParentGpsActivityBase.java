/*
 * Injection base for ParentGpsActivity. Both constructors register a context-available listener
 * whose inject() call casts the component to ParentGpsActivityInjector and passes this instance.
 * getComponentManager() creates the ActivityComponentManager lazily and at most once. The cast to
 * ParentGpsActivity in inject() throws ClassCastException for any other subclass.
 */
package app.gps.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalronor.satellitemap.activityPack.ParentGpsActivity;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link ParentGpsActivity}: injects the activity once its context is available.
 */
public abstract class ParentGpsActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile, so the reference read without the lock is seen fully constructed.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public ParentGpsActivityBase() {
        _initHiltInternal();
    }

    public ParentGpsActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass default factory to
        // ViewModelFactories.createFactory. View models requested without an explicit factory are
        // then created by whatever that call returns.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flag set first, so calling inject() again, e.g. from a subclass, does not inject
            // twice.
            injected = true;
            ((ParentGpsActivityInjector) this.generatedComponent())
                .injectParentGpsActivity((ParentGpsActivity) this);
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
