package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.viewmodel.HiltViewModelFactory;

public abstract class ViewModelComponentBase implements lf.f,
        HiltViewModelFactory.HiltViewModelMapEntryPoint,
        qf.a_2 {

    /**
     * Keyed by view-model class name; SavedStateViewModelDelegate looks up providers here and
     * throws when a key is missing.
     */
    @Override
    public abstract Map<String, sf.a_2<ViewModel>> getHiltViewModelMap();

    public interface ViewModelComponentBuilder extends nf.f {
        @Override
        lf.f build();
        @Override
        nf.f savedStateHandle(SavedStateHandle savedStateHandle);
    }
}
