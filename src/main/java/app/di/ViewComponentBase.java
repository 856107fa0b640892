package app.di;

import android.view.View;

public abstract class ViewComponentBase implements lf.e_2, qf.a_2 {

    /**
     * The builder takes the View that the built component is scoped to.
     */
    public interface ViewComponentBuilder extends nf.e_2 {
        lf.e_2 build();
        nf.e_2 view(View view);
    }
}
