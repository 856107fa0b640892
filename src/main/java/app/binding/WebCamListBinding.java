/*
 * Binds the activity_web_cam_list layout, exposing img874, a Lottie animation view, the noDataLt
 * container, a nested toolbar binding and the RecyclerView. inflate produces the root from that
 * layout, and bind resolves the five ids in a fixed order, wrapping the toolbar view through
 * ToolbarBinding.bind. The binding is built only once every id resolves; the first one that does
 * not is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.satellitemap.R;

public final class WebCamListBinding {
    @NonNull
    public final ImageView img874;
    /**
     * A LottieAnimationView from the Lottie library; the binding stores it without starting or
     * configuring any animation.
     */
    @NonNull
    public final LottieAnimationView lottiAnim;
    @NonNull
    public final ConstraintLayout noDataLt;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView webCamRecycler;

    /**
     * Private; called only from bind after all lookups succeed.
     */
    private WebCamListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img874,
                              @NonNull LottieAnimationView lottiAnim, @NonNull ConstraintLayout noDataLt,
                              @NonNull ToolbarBinding toolbar, @NonNull RecyclerView webCamRecycler) {
        this.rootView = rootView;
        this.img874 = img874;
        this.lottiAnim = lottiAnim;
        this.noDataLt = noDataLt;
        this.toolbar = toolbar;
        this.webCamRecycler = webCamRecycler;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;

    }

    @NonNull
    public static WebCamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static WebCamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since the attach step calls
        // parent.addView.
        View root = inflater.inflate(R.layout.activity_web_cam_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static WebCamListBinding bind(@NonNull View rootView) {
        int id = R.id.img874;

        // 1) Find Views
        ImageView img874 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (img874 != null) {
            id = R.id.lottiAnim;
            LottieAnimationView lottiAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottiAnim != null) {
                id = R.id.noDataLt;
                ConstraintLayout noDataLt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (noDataLt != null) {
                    id = R.id.toolbar;
                    // Fetched as a plain View and wrapped at once; the webCamRecycler lookup
                    // happens only after ToolbarBinding.bind returns.
                    View toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                        id = R.id.webCamRecycler;
                        RecyclerView webCamRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (webCamRecycler != null) {
                            return new WebCamListBinding((ConstraintLayout) rootView, img874, lottiAnim, noDataLt, toolbarBinding, webCamRecycler);
                        }
                    }
                }
            }
        }

        // 2) Throw exception if anything is null
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the id that failed, for instance one ending in
        // id/lottiAnim when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));


    }

}
