package app.di;

import android.view.View;

/**
 * Component for views hosted in a fragment, created from
 * FragmentComponentBase.viewWithFragmentComponentBuilder().
 */
public abstract class ViewWithFragmentComponentBase implements lf.g_2, qf.a_2 {

    public interface ViewWithFragmentComponentBuilder extends nf.g_2 {
        lf.g_2 build();
        nf.g_2 view(View view);
    }
}
