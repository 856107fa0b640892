/*
 * Binds the activity_web_cam_countrylist layout. The inflate overloads inflate it and hand the
 * root to bind, which finds the search EditText, the toolbar and the RecyclerView in that order.
 * The toolbar view is wrapped through ToolbarBinding.bind, and the binding is constructed only
 * when all three are found; otherwise a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class WebCamCountryListBinding {
    @NonNull
    public final EditText etSearchText;
    /**
     * The object returned by ToolbarBinding.bind, not the raw toolbar view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView webRecyclerView;

    private WebCamCountryListBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull EditText etSearchText, @NonNull ToolbarBinding toolbar,
                                     @NonNull RecyclerView webRecyclerView) {
        this.rootView = rootView;
        this.etSearchText = etSearchText;
        this.toolbar = toolbar;
        this.webRecyclerView = webRecyclerView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;

    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static WebCamCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static WebCamCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is this layout's root; a non-null parent only
        // supplies layout parameters until attachToParent adds the root to it.
        View root = inflater.inflate(R.layout.activity_web_cam_countrylist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static WebCamCountryListBinding bind(@NonNull View rootView) {
        // id keeps the last attempted id; if webRecyclerView is absent, id still holds that value
        // when the chain falls through, and the message names it.
        int id = R.id.etSearchText;

        // 1) Find Views
        EditText etSearchText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etSearchText != null) {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                id = R.id.webRecyclerView;
                RecyclerView webRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (webRecyclerView != null) {
                    return new WebCamCountryListBinding((ConstraintLayout) rootView, etSearchText, toolbarBinding, webRecyclerView);
                }
            }
        }

        // 2) Throw exception if anything is null
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));


    }

}
