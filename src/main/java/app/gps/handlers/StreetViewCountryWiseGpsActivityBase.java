/*
 * Injection base for StreetViewCountryWiseGpsActivity. Both constructors add a context-available
 * listener that runs inject(). inject() casts the component to
 * StreetViewCountryWiseGpsActivityInjector and passes this activity to it. getComponentManager()
 * supplies that component from an ActivityComponentManager it creates lazily, only once. The cast
 * in inject() requires the runtime class to be StreetViewCountryWiseGpsActivity.
 */
package app.gps.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalronor.satellitemap.activityPack.StreetViewCountryWiseGpsActivity;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link StreetViewCountryWiseGpsActivity}: injects the activity once its context is available.
 */
public abstract class StreetViewCountryWiseGpsActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile, so a reader outside the lock never sees a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public StreetViewCountryWiseGpsActivityBase() {
        _initHiltInternal();
    }

    public StreetViewCountryWiseGpsActivityBase(int contentLayoutId) {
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
        // Wraps the superclass default factory via ViewModelFactories.createFactory. The result
        // serves every view model requested without an explicit factory.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so repeated calls leave the fields from the first injection in
            // place.
            injected = true;
            ((StreetViewCountryWiseGpsActivityInjector) this.generatedComponent())
                .injectStreetViewCountryWiseGpsActivity((StreetViewCountryWiseGpsActivity) this);
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        // The fast path skips locking once the manager exists, so later calls cost only a volatile
        // read.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked inside the lock because another thread may have assigned it
                // meanwhile.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
