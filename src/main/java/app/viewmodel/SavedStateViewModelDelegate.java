package app.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * The base class calls create(key, class, handle) with a SavedStateHandle that has been restored
 * from the owner and the default arguments.
 */
public final class SavedStateViewModelDelegate extends AbstractSavedStateViewModelFactory {
    public final nf.f builder;

    public SavedStateViewModelDelegate(
            u2.d_2 savedStateOwner,
            Bundle defaultArgs,
            nf.f builder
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
        // A new component is built for each created view model and bound to that model's own
        // SavedStateHandle.
        lf.f viewModelComponent = builder.savedStateHandle(savedStateHandle).build();
        sf.a_2<ViewModel> provider = ((HiltViewModelFactory.HiltViewModelMapEntryPoint) ad.a_2.t(HiltViewModelFactory.HiltViewModelMapEntryPoint.class, viewModelComponent)).getHiltViewModelMap().get(modelClass.getName());
        // A class listed in viewModelKeys but missing from this map is an inconsistency, so it
        // throws instead of falling back.
        if (provider != null) {
            return (T) provider.get();
        }
        throw new IllegalStateException(
                a6.a_2.o("Expected the @HiltViewModel-annotated class '")
                        .append(modelClass.getName())
                        .append("' to be available in the multi-binding of @HiltViewModelMap but none was found.")
                        .toString()
        );
    }
}
