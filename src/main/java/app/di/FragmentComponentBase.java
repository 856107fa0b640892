/*
 * Declares the fragment-level Hilt component, created from a Fragment passed to fragment(). It
 * exposes a builder for views inside the fragment and the same view model factory inputs the
 * activity component provides.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.viewmodel.ViewModelFactories;

public abstract class FragmentComponentBase implements dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {

    public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        dagger.hilt.android.components.FragmentComponent build();
        dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }

    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public abstract ViewModelFactories.InternalFactories getHiltInternalFactoryFactory();
}
