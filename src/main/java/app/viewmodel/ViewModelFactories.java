/*
 * Assembles a HiltViewModelFactory for one activity. createFactory pulls the application, view
 * model keys and component builder from the activity's Hilt component through an entry point, uses
 * the launching intent's extras as default arguments, and wires in a fallback factory for classes
 * Hilt does not build.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

public final class ViewModelFactories {

    public interface ViewModelFactoriesEntryPoint {
        InternalFactories getHiltInternalFactoryFactory();
    }

    /**
     * Holder the activity component fills with the application, the Hilt view model keys and a
     * view model component builder.
     */
    public static final class InternalFactories {
        public final Application app;
        public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder componentBuilder;
        public final Set<String> viewModelKeys;

        public InternalFactories(
                Application app,
                Set viewModelKeys,
                dagger.hilt.android.internal.builders.ViewModelComponentBuilder componentBuilder) {
            this.app = app;
            this.viewModelKeys = viewModelKeys;
            this.componentBuilder = componentBuilder;
        }

    }

    // Without a given fallback factory, a SavedStateViewModelFactory is used for non-Hilt view models.
    public static HiltViewModelFactory createFactory(
            ComponentActivity componentActivity,
            ViewModelProvider.Factory factory
    ) {
        // Works only when the activity is backed by a Hilt component exposing
        // ViewModelFactoriesEntryPoint.
        InternalFactories internalFactories = dagger.hilt.EntryPoints.get(componentActivity, ViewModelFactoriesEntryPoint.class).getHiltInternalFactoryFactory();
        Bundle bundle = null;
        // An activity with no intent, or an intent without extras, leaves the bundle null, so
        // there are no default arguments.
        if (componentActivity.getIntent() != null) {
            bundle = componentActivity.getIntent().getExtras();
        }
        return new HiltViewModelFactory(
                componentActivity,
                bundle,
                internalFactories.viewModelKeys,
                factory == null ? new SavedStateViewModelFactory(internalFactories.app, componentActivity, bundle) : factory,
                internalFactories.componentBuilder
        );
    }
}
