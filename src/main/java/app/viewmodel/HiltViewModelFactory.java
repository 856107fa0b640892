/*
 * Decides per requested class whether a view model comes from Hilt or from another factory. Class
 * names found in viewModelKeys go to a SavedStateViewModelDelegate built on the same owner and
 * default arguments; all others go to the fallback factory, which ViewModelFactories picks.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Set;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final SavedStateViewModelDelegate delegateFactory;
    public final ViewModelProvider.Factory fallbackFactory;
    public final Set<String> viewModelKeys;

    public interface HiltViewModelMapEntryPoint {
        Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap();
    }

    public HiltViewModelFactory(
            @NonNull androidx.savedstate.SavedStateRegistryOwner savedStateOwner,
            @Nullable Bundle bundle,
            @NonNull Set<String> viewModelKeys,
            @NonNull ViewModelProvider.Factory fallbackFactory,
            @NonNull dagger.hilt.android.internal.builders.ViewModelComponentBuilder builder
    ) {
        this.viewModelKeys = viewModelKeys;
        this.fallbackFactory = fallbackFactory;
        // Sharing the owner and bundle ties each delegate-built handle to that owner's saved
        // state.
        delegateFactory = new SavedStateViewModelDelegate(savedStateOwner, bundle, builder);
    }

    // Classes listed in viewModelKeys are built by the delegate, all others by the fallback factory.
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matching uses getName(), so a nested class must appear in the set in its Outer$Inner
        // form to be routed to the delegate.
        return viewModelKeys.contains(modelClass.getName())
                ? delegateFactory.create(modelClass)
                : fallbackFactory.create(modelClass);
    }
}
