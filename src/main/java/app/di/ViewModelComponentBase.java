/*
 * Declares the view model Hilt component, built around a SavedStateHandle.
 * SavedStateViewModelDelegate builds one per view model request and reads this component's
 * provider map by class name.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.viewmodel.HiltViewModelFactory;

public abstract class ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.HiltViewModelMapEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    /**
     * Keys are fully qualified class names; a requested class absent from this map makes the
     * delegate throw IllegalStateException.
     */
    @Override
    public abstract Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap();

    /**
     * savedStateHandle() must supply the handle before build(), since the component binds it.
     */
    public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        @Override
        dagger.hilt.android.components.ViewModelComponent build();
        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);
    }
}
