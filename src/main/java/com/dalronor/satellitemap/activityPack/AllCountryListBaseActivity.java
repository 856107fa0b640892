package com.dalronor.satellitemap.activityPack;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.gps.handlers.AllCountryListFmGpsActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link AllCountryListFmGpsActivity}: injects the activity once its context
 * is available.
 */
public abstract class AllCountryListBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked read below never sees a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps member injection to at most once per instance.
     */
    private boolean injected = false;

    public AllCountryListBaseActivity() {
        _initHiltInternal();
    }

    public AllCountryListBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * The listener fires when the activity gets its context, inside ComponentActivity.onCreate, so
     * injected fields are usable once super.onCreate returns.
     */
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
        // View models Hilt does not provide fall back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a failed injection is not retried and a nested
            // call returns at once.
            injected = true;
            ((AllCountryListFmGpsActivityInjector) this.generatedComponent())
                .injectAllCountryListFmGpsActivity((AllCountryListFmGpsActivity) this);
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
