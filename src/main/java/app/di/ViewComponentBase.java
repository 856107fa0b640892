/*
 * Declares the view-level Hilt component and its builder, which takes the View through view()
 * before build().
 */
package app.di;

import android.view.View;

public abstract class ViewComponentBase implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {

    public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        dagger.hilt.android.components.ViewComponent build();
        dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
}
