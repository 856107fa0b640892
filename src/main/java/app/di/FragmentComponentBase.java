package app.di;

import androidx.fragment.app.Fragment;

import app.viewmodel.ViewModelFactories;

/**
 * Fragment-scoped component; its builder takes the Fragment, and it creates components for views
 * inside that fragment.
 */
public abstract class FragmentComponentBase implements lf.c_2,
        qf.a_2 {

    public interface FragmentComponentBuilder extends nf.c_2 {
        lf.c_2 build();
        nf.c_2 fragment(Fragment fragment);
    }

    public abstract nf.g_2 viewWithFragmentComponentBuilder();

    public abstract ViewModelFactories.InternalFactories getHiltInternalFactoryFactory();
}
