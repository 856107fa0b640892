/*
 * Gives typed access to the views of the activity_street_view_old layout through public fields.
 * inflate inflates that layout and passes its root to bind. bind finds each required child in
 * turn, wraps the included banner view with BannerSmallLayout.bind and builds the binding through
 * the private constructor. A missing view makes bind throw a NullPointerException naming the first
 * absent id, instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once, so each instance reflects exactly the view tree passed to bind.
 */
public final class StreetViewOldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView back;

    /**
     * A nested binding built by bind from the view with the bannerAd id, not that view itself.
     */
    @NonNull
    public final BannerSmallLayout bannerAd;

    @NonNull
    public final ConstraintLayout bannerID;

    @NonNull
    public final ConstraintLayout cvLiveStreetView;

    @NonNull
    public final ConstraintLayout cvThreeSixtyView;

    @NonNull
    public final ImageView ivPremium;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final TextView topText;

    @NonNull
    public final TextView tvLd;

    /**
     * Private, so bind is the only way to build an instance. Five parameters are
     * ConstraintLayouts, and bind's argument order must match them one for one.
     */
    private StreetViewOldBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView back,
            @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
            @NonNull ConstraintLayout cvLiveStreetView,
            @NonNull ConstraintLayout cvThreeSixtyView, @NonNull ImageView ivPremium,
            @NonNull ConstraintLayout topBar, @NonNull TextView topText, @NonNull TextView tvLd) {
        this.rootView = rootView;
        this.adView = adView;
        this.animationView = animationView;
        this.back = back;
        this.bannerAd = bannerAd;
        this.bannerID = bannerID;
        this.cvLiveStreetView = cvLiveStreetView;
        this.cvThreeSixtyView = cvThreeSixtyView;
        this.ivPremium = ivPremium;
        this.topBar = topBar;
        this.topText = topText;
        this.tvLd = tvLd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreetViewOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreetViewOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the layout root; the parent, if given, still
        // supplies its layout params.
        View root = inflater.inflate(R.layout.activity_street_view_old, parent, false);
        // parent must be non-null here, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreetViewOldBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out to the shared error path below. For example, if ivPremium is
        // missing, id holds ivPremium's identifier when the break fires, and the message names it.
        missingId: {
            id = R.id.adView;
            LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bannerAd;
            // Fetched as a plain View because BannerSmallLayout.bind, not a cast, produces the
            // typed object the constructor expects.
            View bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }
            BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

            id = R.id.bannerID;
            ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerID == null) {
                break missingId;
            }

            id = R.id.cvLiveStreetView;
            // Cast on success as well, so a view with this id but another type throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout cvLiveStreetView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvLiveStreetView == null) {
                break missingId;
            }

            id = R.id.cvThreeSixtyView;
            ConstraintLayout cvThreeSixtyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvThreeSixtyView == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.topText;
            TextView topText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            id = R.id.tvLd;
            TextView tvLd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLd == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a non-ConstraintLayout root
            // fails here with ClassCastException.
            return new StreetViewOldBinding((ConstraintLayout) rootView, adView, animationView,
                    back, binding_bannerAd, bannerID, cvLiveStreetView, cvThreeSixtyView, ivPremium,
                    topBar, topText, tvLd);
        }
        // Only reached through a break. The id left over from the failed lookup becomes a readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
