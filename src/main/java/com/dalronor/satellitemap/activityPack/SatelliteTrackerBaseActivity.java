/*
 * Injects SatelliteTrackerActivity's members from the activity's component, and serves its view
 * models through a factory built over the default one. Each constructor registers a
 * context-available listener that calls inject(). inject() reaches the component through
 * generatedComponent(), which goes through getComponentManager(); that creates the
 * ActivityComponentManager on first use under a lock. The injected flag turns any later inject()
 * call into a no-op.
 */
package com.dalronor.satellitemap.activityPack;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.gps.handlers.SatelliteTrackerActivityInjector;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link SatelliteTrackerActivity}: injects the activity (its satellite name list)
 * once its context is available, and serves its view models from Hilt's factory.
 */
public abstract class SatelliteTrackerBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Null until the first getComponentManager() call. Volatile, so the unlocked null check there
     * sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second call from the listener or a subclass returns at once.
     */
    private boolean injected = false;

    public SatelliteTrackerBaseActivity() {
        _initHiltInternal();
    }

    public SatelliteTrackerBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /** Injection happens during ComponentActivity.onCreate, before super.onCreate returns. */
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
        // Hands view model creation to ViewModelFactories, with the default factory passed through
        // as the fallback.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast to SatelliteTrackerActivity throws ClassCastException if any other subclass extends
     * this class.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SatelliteTrackerActivityInjector) this.generatedComponent())
                .injectSatelliteTrackerActivity((SatelliteTrackerActivity) this);
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: only the first caller takes the lock, and the second check stops two
        // threads from both creating a manager.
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
