/*
 * Builds Hilt view models that carry saved state. For each request the base factory supplies a
 * SavedStateHandle, a fresh view model component is built around that handle, and the model comes
 * from the component's provider map keyed by class name.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SavedStateViewModelDelegate extends AbstractSavedStateViewModelFactory {
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder builder;

    public SavedStateViewModelDelegate(
            androidx.savedstate.SavedStateRegistryOwner savedStateOwner,
            Bundle defaultArgs,
            dagger.hilt.android.internal.builders.ViewModelComponentBuilder builder
    ) {
        super(savedStateOwner, defaultArgs);
        this.builder = builder;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(
            @NonNull String key,
            @NonNull Class<T> modelClass,
            @NonNull SavedStateHandle savedStateHandle
    ) {
        // A new component per call, so each view model gets its own handle rather than sharing
        // one.
        dagger.hilt.android.components.ViewModelComponent viewModelComponent = builder.savedStateHandle(savedStateHandle).build();
        // Lookup uses getName(); the result is null when no provider is bound for that class.
        javax.inject.Provider<ViewModel> provider = dagger.hilt.EntryPoints.get(viewModelComponent, HiltViewModelFactory.HiltViewModelMapEntryPoint.class).getHiltViewModelMap().get(modelClass.getName());
        if (provider != null) {
            // Each get() on the provider yields the instance returned for this request.
            return (T) provider.get();
        }
        // A class routed here but absent from the map ends in this exception rather than a null
        // view model.
        throw new IllegalStateException(
                new StringBuilder("Expected the @HiltViewModel-annotated class '")
                        .append(modelClass.getName())
                        .append("' to be available in the multi-binding of @HiltViewModelMap but none was found.")
                        .toString()
        );
    }
}
