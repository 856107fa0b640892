/*
 * Injection base for StreetVideoActivity. Each constructor registers a listener that calls
 * inject() once the context is available. inject() casts the component to
 * StreetVideoActivityInjector and hands it this instance as a StreetVideoActivity. The
 * ActivityComponentManager behind the component is built lazily, at most once, by
 * getComponentManager(). A subclass other than StreetVideoActivity fails the cast in inject().
 */
package app.gps.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalronor.satellitemap.activityPack.StreetVideoActivity;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link StreetVideoActivity}: injects the activity once its context is available.
 */
public abstract class StreetVideoActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Marked volatile so the unlocked null check in getComponentManager sees a completely
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public StreetVideoActivityBase() {
        _initHiltInternal();
    }

    public StreetVideoActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Fired by ComponentActivity during onCreate, so injected fields are available after the
        // subclass's super.onCreate() returns.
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
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a second inject() call is a no-op.
            injected = true;
            ((StreetVideoActivityInjector) this.generatedComponent())
                .injectStreetVideoActivity((StreetVideoActivity) this);
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // while this one waited; without this, two managers could be created.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
