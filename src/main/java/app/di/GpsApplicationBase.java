/*
 * Base Application that owns the Hilt root component and injects itself on creation. The component
 * manager builds GpsComponent on demand from a supplier bound to this application's context;
 * onCreate then casts that component to AppInjector and injects the app as GpsMyApplication.
 */
package app.di;

import android.app.Application;

import com.dalronor.satellitemap.adsPack.GpsMyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class GpsApplicationBase extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * The supplier runs when the manager first needs the component, and passes this application as
     * the context module.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        public Object get() {
            return GpsComponent.builder().applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(GpsApplicationBase.this)).build();
        }
    });
    private boolean injected = false;

    public ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return this.getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    // Injects the application only once.
    public void hiltInternalInject() {
        // The flag stops a second call from injecting twice; the cast fails with
        // ClassCastException unless the running instance is a GpsMyApplication.
        if (!this.injected) {
            this.injected = true;
            ((AppInjector) this.generatedComponent()).injectGpsMyApplication((GpsMyApplication) this);
        }

    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate() so injected fields are set before the rest of
        // startup uses them.
        this.hiltInternalInject();
        super.onCreate();
    }
}
