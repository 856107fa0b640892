/*
 * Holds typed references to the views of the activity_my_location_gps layout so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and end in bind, and a root
 * inflated elsewhere can be passed straight to bind. bind looks up each required id under the root
 * in a fixed order. It builds nested bindings for the bannerAd and toolbar views and only then
 * calls the private constructor, so every instance has all 26 public view fields set. If any
 * lookup fails, no instance is created and a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;
import com.mapbox.maps.MapView;

/**
 * Instances come only from bind, since the constructor is private; the fields are final, so a
 * binding keeps pointing at the views it was built from and a fresh inflation needs a fresh
 * binding.
 */
public final class MyLocationGpsBinding {
    @NonNull
    public final View addView;
    /**
     * Holds the result of BannerSmallLayout.bind applied to the view with the bannerAd id, not
     * that view itself.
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
    public final CardView copyData;
    @NonNull
    public final TextView etCurrentMyLocationTx;
    @NonNull
    public final Guideline guid987;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ConstraintLayout infoCard;
    @NonNull
    public final ImageView ivCopy;
    /**
     * The Mapbox MapView found under the root; the binding only stores the reference and calls
     * nothing on it.
     */
    @NonNull
    public final MapView mapViewMyLocation;
    @NonNull
    public final ImageView marker;
    @NonNull
    public final ImageView nightMapStyle;
    @NonNull
    public final ImageView normalMapStyle;
    @NonNull
    public final CardView shareData;
    @NonNull
    public final ImageView streetMapStyle;
    @NonNull
    public final CardView styleCard;
    /**
     * Like bannerAd, this is the object returned by ToolbarBinding.bind over the view with the
     * toolbar id, so its type differs from the view found in the layout.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final ImageButton twoThreeD;
    @NonNull
    public final TextView tx78;
    @NonNull
    public final TextView txStyle;

    /**
     * Private so that only bind can call it, after every lookup has succeeded; the root arrives
     * already cast to ConstraintLayout.
     */
    private MyLocationGpsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull View addView, @NonNull BannerSmallLayout bannerAd,
                                 @NonNull ConstraintLayout bannerID, @NonNull ImageButton btnCurrent,
                                 @NonNull ImageButton btnStyle, @NonNull ImageButton btnZoomIn,
                                 @NonNull ImageButton btnZoomOut, @NonNull CardView copyData,
                                 @NonNull TextView etCurrentMyLocationTx, @NonNull Guideline guid987,
                                 @NonNull ImageView imageView21, @NonNull ConstraintLayout infoCard,
                                 @NonNull ImageView ivCopy, @NonNull MapView mapViewMyLocation,
                                 @NonNull ImageView marker, @NonNull ImageView nightMapStyle,
                                 @NonNull ImageView normalMapStyle, @NonNull CardView shareData,
                                 @NonNull ImageView streetMapStyle, @NonNull CardView styleCard,
                                 @NonNull ToolbarBinding toolbar, @NonNull TextView tvCopy,
                                 @NonNull TextView tvShare, @NonNull ImageButton twoThreeD,
                                 @NonNull TextView tx78, @NonNull TextView txStyle) {
        // rootView is kept apart from the public fields; callers reach it only through getRootView
        // or getRoot.
        this.rootView = rootView;
        this.addView = addView;
        this.bannerAd = bannerAd;
        this.bannerID = bannerID;
        this.btnCurrent = btnCurrent;
        this.btnStyle = btnStyle;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.copyData = copyData;
        this.etCurrentMyLocationTx = etCurrentMyLocationTx;
        this.guid987 = guid987;
        this.imageView21 = imageView21;
        this.infoCard = infoCard;
        this.ivCopy = ivCopy;
        this.mapViewMyLocation = mapViewMyLocation;
        this.marker = marker;
        this.nightMapStyle = nightMapStyle;
        this.normalMapStyle = normalMapStyle;
        this.shareData = shareData;
        this.streetMapStyle = streetMapStyle;
        this.styleCard = styleCard;
        this.toolbar = toolbar;
        this.tvCopy = tvCopy;
        this.tvShare = tvShare;
        this.twoThreeD = twoThreeD;
        this.tx78 = tx78;
        this.txStyle = txStyle;
    }

    /**
     * The inflated or supplied root, cast to ConstraintLayout by bind; both getters return this
     * same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;

    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must place it, for example with setContentView.
     */
    @NonNull
    public static MyLocationGpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object as getRootView, typed as View so it fits any API that takes a plain
     * View.
     */
    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView directly.
     */
    @NonNull
    public static MyLocationGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the returned view is the layout root
        // rather than parent, while a non-null parent still supplies the root's layout parameters.
        // Attaching separately below lets bind receive the layout root in both cases.
        View root = inflater.inflate(R.layout.activity_my_location_gps, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, after inflation and before any lookup in
            // bind.
            parent.addView(root);
        }

        // bind runs whether or not the root was attached, so a missing view throws after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on a root inflated elsewhere as long as it contains every required id and is a
     * ConstraintLayout; the cast that checks the root's type runs only after all lookups succeed.
     */
    @NonNull
    public static MyLocationGpsBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup; when one returns null the nested ifs
        // fall through with id unchanged, which is how the error below names the failing view.
        int id = R.id.addView;

        // 1) Find Views
        View addView = ViewBindings.findChildViewById(rootView, id);
        // Each lookup runs only if all earlier ones found a view, so only the first missing id in
        // this order is reported; if btnStyle and marker were both absent, the message would name
        // btnStyle and marker would never be looked up.
        if (addView != null) {
            id = R.id.bannerAd;
            View bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd != null) {
                // The nested binding is built as soon as the bannerAd view is found, before the
                // remaining lookups, so anything BannerSmallLayout.bind throws surfaces ahead of a
                // missing-id error for later views.
                BannerSmallLayout bannerAdBinding = BannerSmallLayout.bind(bannerAd);
                id = R.id.bannerID;
                // Each cast assumes the id belongs to a view of the declared type; a view of
                // another type under the same id throws ClassCastException here instead of the
                // missing-view error.
                ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (bannerID != null) {
                    id = R.id.btnCurrent;
                    ImageButton btnCurrent = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnCurrent != null) {
                        id = R.id.btnStyle;
                        ImageButton btnStyle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (btnStyle != null) {
                            id = R.id.btnZoomIn;
                            ImageButton btnZoomIn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                            if (btnZoomIn != null) {
                                id = R.id.btnZoomOut;
                                ImageButton btnZoomOut = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (btnZoomOut != null) {
                                    id = R.id.copyData;
                                    CardView copyData = (CardView) ViewBindings.findChildViewById(rootView, id);
                                    if (copyData != null) {
                                        id = R.id.etCurrentMyLocationTx;
                                        TextView etCurrentMyLocationTx = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (etCurrentMyLocationTx != null) {
                                            id = R.id.guid987;
                                            Guideline guid987 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (guid987 != null) {
                                                id = R.id.imageView21;
                                                ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imageView21 != null) {
                                                    id = R.id.infoCard;
                                                    ConstraintLayout infoCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (infoCard != null) {
                                                        id = R.id.ivCopy;
                                                        ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivCopy != null) {
                                                            id = R.id.mapViewMyLocation;
                                                            // The map view is looked up like any other view; no
                                                            // map setup happens during binding.
                                                            MapView mapViewMyLocation = (MapView) ViewBindings.findChildViewById(rootView, id);
                                                            if (mapViewMyLocation != null) {
                                                                id = R.id.marker;
                                                                ImageView marker = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (marker != null) {
                                                                    id = R.id.nightMapStyle;
                                                                    ImageView nightMapStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (nightMapStyle != null) {
                                                                        id = R.id.normalMapStyle;
                                                                        ImageView normalMapStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (normalMapStyle != null) {
                                                                            id = R.id.shareData;
                                                                            CardView shareData = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (shareData != null) {
                                                                                id = R.id.streetMapStyle;
                                                                                ImageView streetMapStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (streetMapStyle != null) {
                                                                                    id = R.id.styleCard;
                                                                                    CardView styleCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (styleCard != null) {
                                                                                        id = R.id.toolbar;
                                                                                        // Fetched as a plain View because only
                                                                                        // ToolbarBinding.bind uses it; the raw toolbar view
                                                                                        // is not kept in a field.
                                                                                        View toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbar != null) {
                                                                                            // As with bannerAd, this nested bind runs before
                                                                                            // tvCopy and every later lookup.
                                                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                                                                            id = R.id.tvCopy;
                                                                                            TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvCopy != null) {
                                                                                                id = R.id.tvShare;
                                                                                                TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvShare != null) {
                                                                                                    id = R.id.twoThreeD;
                                                                                                    ImageButton twoThreeD = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (twoThreeD != null) {
                                                                                                        id = R.id.tx78;
                                                                                                        TextView tx78 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tx78 != null) {
                                                                                                            id = R.id.txStyle;
                                                                                                            TextView txStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (txStyle != null) {
                                                                                                                // Reached only when all 26 lookups returned
                                                                                                                // non-null. The argument order must match the
                                                                                                                // constructor's parameter order, which matters most
                                                                                                                // among adjacent parameters of one type such as the
                                                                                                                // four ImageButtons, where a swap would still
                                                                                                                // compile.
                                                                                                                return new MyLocationGpsBinding((ConstraintLayout) rootView, addView, bannerAdBinding, bannerID, btnCurrent, btnStyle, btnZoomIn, btnZoomOut, copyData, etCurrentMyLocationTx, guid987, imageView21, infoCard, ivCopy, mapViewMyLocation, marker, nightMapStyle, normalMapStyle, shareData, streetMapStyle, styleCard, toolbarBinding, tvCopy, tvShare, twoThreeD, tx78, txStyle);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 2) Throw exception if anything is null
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the id left in id into its full resource name, so the message
        // carries a readable name, for example one ending in id/btnStyle, rather than a raw
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));


    }

}
