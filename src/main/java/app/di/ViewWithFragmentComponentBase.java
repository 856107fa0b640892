/*
 * Declares the Hilt component for views inside a fragment, with a builder taking the View through
 * view() before build().
 */
package app.di;

import android.view.View;

public abstract class ViewWithFragmentComponentBase implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {

    public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        dagger.hilt.android.components.ViewWithFragmentComponent build();
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
}
