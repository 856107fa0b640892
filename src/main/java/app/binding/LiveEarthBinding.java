/*
 * Gives typed access to the views of the activity_live_earth_gpsactivity layout through public
 * fields, so callers skip repeated id lookups. Either inflate overload inflates that layout and
 * passes its root to bind. bind finds every required child in a fixed order, casts each one to its
 * declared type and passes them all to the private constructor. The included banner is wrapped
 * with BannerSmallLayout.bind, so bannerAd holds a nested binding rather than a raw view. If any
 * lookup returns null, no instance is built and bind throws a NullPointerException naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.satellitemap.R;
import com.mapbox.maps.MapView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from. After re-inflating the layout, obtain a new binding through bind.
 */
public final class LiveEarthBinding implements ViewBinding {
    /**
     * The layout's top view, exposed only through getRoot. bind casts it to ConstraintLayout, so a
     * root of any other type fails with ClassCastException and no binding is built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adView;

    /**
     * Kept as a plain View because bind applies no cast to it. It is found by its own id, separate
     * from adView's.
     */
    @NonNull
    public final View addView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView back;

    /**
     * Holds a nested binding, not the view found under the bannerAd id; bind builds it from that
     * view with BannerSmallLayout.bind.
     */
    @NonNull
    public final BannerSmallLayout bannerAd;

    @NonNull
    public final ConstraintLayout bannerID;

    @NonNull
    public final ImageButton btnCurrent;

    @NonNull
    public final ImageButton btnStyle;

    @NonNull
    public final ImageButton btnZoomIn;

    @NonNull
    public final ImageButton btnZoomOut;

    @NonNull
    public final ImageView crossIcon;

    @NonNull
    public final EditText etCurrentLocationTx;

    @NonNull
    public final MapView mapViewLiveEarth;

    @NonNull
    public final ImageView nightMapStyle;

    @NonNull
    public final ImageView normalMapStyle;

    @NonNull
    public final CardView searchCard;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView streetMapStyle;

    @NonNull
    public final CardView styleCard;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final TextView topText;

    @NonNull
    public final TextView tvLd;

    @NonNull
    public final ImageButton twoThreeD;

    @NonNull
    public final TextView txStyle;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Many parameters share a type, so a swapped argument in bind's return would compile without
     * error. The argument list there must therefore follow this parameter order exactly.
     */
    private LiveEarthBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
            @NonNull View addView, @NonNull LottieAnimationView animationView,
            @NonNull ImageView back, @NonNull BannerSmallLayout bannerAd,
            @NonNull ConstraintLayout bannerID, @NonNull ImageButton btnCurrent,
            @NonNull ImageButton btnStyle, @NonNull ImageButton btnZoomIn,
            @NonNull ImageButton btnZoomOut, @NonNull ImageView crossIcon,
            @NonNull EditText etCurrentLocationTx, @NonNull MapView mapViewLiveEarth,
            @NonNull ImageView nightMapStyle, @NonNull ImageView normalMapStyle,
            @NonNull CardView searchCard, @NonNull ImageView searchIcon,
            @NonNull ImageView streetMapStyle, @NonNull CardView styleCard,
            @NonNull ConstraintLayout topBar, @NonNull TextView topText, @NonNull TextView tvLd,
            @NonNull ImageButton twoThreeD, @NonNull TextView txStyle) {
        this.rootView = rootView;
        this.adView = adView;
        this.addView = addView;
        this.animationView = animationView;
        this.back = back;
        this.bannerAd = bannerAd;
        this.bannerID = bannerID;
        this.btnCurrent = btnCurrent;
        this.btnStyle = btnStyle;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.crossIcon = crossIcon;
        this.etCurrentLocationTx = etCurrentLocationTx;
        this.mapViewLiveEarth = mapViewLiveEarth;
        this.nightMapStyle = nightMapStyle;
        this.normalMapStyle = normalMapStyle;
        this.searchCard = searchCard;
        this.searchIcon = searchIcon;
        this.streetMapStyle = streetMapStyle;
        this.styleCard = styleCard;
        this.topBar = topBar;
        this.topText = topText;
        this.tvLd = tvLd;
        this.twoThreeD = twoThreeD;
        this.txStyle = txStyle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEarthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container. The caller
        // must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEarthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater. The parent still supplies layout params, and the
        // returned view is the layout root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_live_earth_gpsactivity, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a view tree inflated elsewhere, provided it holds every id below. Nothing is
     * cached, so each call repeats all lookups and returns a new binding over the same views.
     */
    @NonNull
    public static LiveEarthBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path below it.
        // Reaching the return inside means every view was found. For example, if btnStyle is
        // absent, id still holds btnStyle's identifier at the break, and the message names that
        // resource.
        missingId: {
            id = R.id.adView;
            // The cast also applies when a view is found, so a view with this id but another type
            // ends in ClassCastException rather than the missing-view error.
            LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.addView;
            View addView = ViewBindings.findChildViewById(rootView, id);
            if (addView == null) {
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
            // The included layout's root is fetched as a plain View. BannerSmallLayout.bind then
            // turns it into the nested binding that the constructor receives.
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

            id = R.id.btnCurrent;
            ImageButton btnCurrent = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCurrent == null) {
                break missingId;
            }

            id = R.id.btnStyle;
            ImageButton btnStyle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnStyle == null) {
                break missingId;
            }

            id = R.id.btnZoomIn;
            ImageButton btnZoomIn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnZoomIn == null) {
                break missingId;
            }

            id = R.id.btnZoomOut;
            ImageButton btnZoomOut = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnZoomOut == null) {
                break missingId;
            }

            id = R.id.crossIcon;
            ImageView crossIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (crossIcon == null) {
                break missingId;
            }

            id = R.id.etCurrentLocationTx;
            EditText etCurrentLocationTx = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCurrentLocationTx == null) {
                break missingId;
            }

            id = R.id.mapViewLiveEarth;
            MapView mapViewLiveEarth = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapViewLiveEarth == null) {
                break missingId;
            }

            id = R.id.nightMapStyle;
            ImageView nightMapStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nightMapStyle == null) {
                break missingId;
            }

            id = R.id.normalMapStyle;
            ImageView normalMapStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (normalMapStyle == null) {
                break missingId;
            }

            id = R.id.searchCard;
            CardView searchCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (searchCard == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.streetMapStyle;
            ImageView streetMapStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (streetMapStyle == null) {
                break missingId;
            }

            id = R.id.styleCard;
            CardView styleCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (styleCard == null) {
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

            id = R.id.twoThreeD;
            ImageButton twoThreeD = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (twoThreeD == null) {
                break missingId;
            }

            id = R.id.txStyle;
            TextView txStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txStyle == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup has succeeded. A root of
            // another type therefore throws ClassCastException at the very end.
            return new LiveEarthBinding((ConstraintLayout) rootView, adView, addView, animationView,
                    back, binding_bannerAd, bannerID, btnCurrent, btnStyle, btnZoomIn, btnZoomOut,
                    crossIcon, etCurrentLocationTx, mapViewLiveEarth, nightMapStyle, normalMapStyle,
                    searchCard, searchIcon, streetMapStyle, styleCard, topBar, topText, tvLd,
                    twoThreeD, txStyle);
        }
        // Reached only through a break. id holds the identifier of the lookup that failed, and
        // getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a binding with an
        // absent view. The @NonNull fields rely on this.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
