/*
 * Binds the views of the activity_new_drawer layout into final fields. The inflate overloads
 * inflate that layout and pass the root to bind, which looks up the 14 required ids one after
 * another and constructs the binding only when all are found. Every field here is a plain view
 * found directly under the root, with no nested binding. A missing id stops the chain at that
 * point and throws a NullPointerException naming it, so no partly filled binding is ever returned.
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

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.satellitemap.R;

/**
 * Fields are public and final, so callers use them directly; moreAppTv, privacyPolicyTv and
 * rateAppTv are typed LinearLayout, so code that treats them as TextView will not compile.
 */
public final class NewDrawerBinding {
    @NonNull
    public final LinearLayout adsConsent;
    @NonNull
    public final ImageView btnCross;
    /**
     * Typed as MaterialCardView, so card-specific setters are available without a cast.
     */
    @NonNull
    public final MaterialCardView cvHome;
    @NonNull
    public final ImageView drawerImg;
    @NonNull
    public final TextView drawerTv;
    @NonNull
    public final LinearLayout iconTypes;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout middleLinear;
    @NonNull
    public final LinearLayout moreAppTv;
    @NonNull
    public final ConstraintLayout nameIconLt;
    @NonNull
    public final LinearLayout privacyPolicyTv;
    @NonNull
    public final LinearLayout rateAppTv;
    @NonNull
    public final LinearLayout shareAppDrawer;
    @NonNull
    public final LinearLayout themes;

    /**
     * Private; bind is the only caller, and it passes the root already cast to ConstraintLayout.
     */
    private NewDrawerBinding(@NonNull ConstraintLayout rootView,
                             @NonNull LinearLayout adsConsent, @NonNull ImageView btnCross,
                             @NonNull MaterialCardView cvHome, @NonNull ImageView drawerImg,
                             @NonNull TextView drawerTv, @NonNull LinearLayout iconTypes,
                             @NonNull ImageView iv, @NonNull LinearLayout middleLinear,
                             @NonNull LinearLayout moreAppTv, @NonNull ConstraintLayout nameIconLt,
                             @NonNull LinearLayout privacyPolicyTv, @NonNull LinearLayout rateAppTv,
                             @NonNull LinearLayout shareAppDrawer, @NonNull LinearLayout themes) {
        this.rootView = rootView;
        this.adsConsent = adsConsent;
        this.btnCross = btnCross;
        this.cvHome = cvHome;
        this.drawerImg = drawerImg;
        this.drawerTv = drawerTv;
        this.iconTypes = iconTypes;
        this.iv = iv;
        this.middleLinear = middleLinear;
        this.moreAppTv = moreAppTv;
        this.nameIconLt = nameIconLt;
        this.privacyPolicyTv = privacyPolicyTv;
        this.rateAppTv = rateAppTv;
        this.shareAppDrawer = shareAppDrawer;
        this.themes = themes;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;

    }

    /**
     * Same as inflate(inflater, null, false): no layout parameters come from a parent and the root
     * is left unattached.
     */
    @NonNull
    public static NewDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Same object as getRootView, widened to View.
     */
    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    /**
     * Not a public field; reach it through getRootView or getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * parent must be non-null when attachToParent is true, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static NewDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the drawer layout itself and not parent,
        // which is the view bind searches.
        View root = inflater.inflate(R.layout.activity_new_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static NewDrawerBinding bind(@NonNull View rootView) {
        // id tracks the last id tried so the error path below can report it.
        int id = R.id.adsConsent;

        // 1) Find Views
        LinearLayout adsConsent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // The lookups run in a fixed sequence and the first null ends the chain; for example, if
        // iconTypes is absent, the exception names iconTypes and iv is never checked.
        if (adsConsent != null) {
            id = R.id.btnCross;
            ImageView btnCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCross != null) {
                id = R.id.cvHome;
                // A view with this id that is not a MaterialCardView fails with ClassCastException
                // rather than the missing-view exception.
                MaterialCardView cvHome = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                if (cvHome != null) {
                    id = R.id.drawerImg;
                    ImageView drawerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (drawerImg != null) {
                        id = R.id.drawerTv;
                        TextView drawerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (drawerTv != null) {
                            id = R.id.iconTypes;
                            LinearLayout iconTypes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (iconTypes != null) {
                                id = R.id.iv;
                                ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (iv != null) {
                                    id = R.id.middleLinear;
                                    LinearLayout middleLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (middleLinear != null) {
                                        id = R.id.moreAppTv;
                                        LinearLayout moreAppTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (moreAppTv != null) {
                                            id = R.id.nameIconLt;
                                            ConstraintLayout nameIconLt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (nameIconLt != null) {
                                                id = R.id.privacyPolicyTv;
                                                LinearLayout privacyPolicyTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (privacyPolicyTv != null) {
                                                    id = R.id.rateAppTv;
                                                    LinearLayout rateAppTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (rateAppTv != null) {
                                                        id = R.id.shareAppDrawer;
                                                        LinearLayout shareAppDrawer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (shareAppDrawer != null) {
                                                            id = R.id.themes;
                                                            LinearLayout themes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (themes != null) {
                                                                // Reached only when all 14 lookups succeed. Eight of
                                                                // the arguments are LinearLayouts, so their order
                                                                // must match the constructor exactly, since a swap
                                                                // among them still compiles; the root must also be a
                                                                // ConstraintLayout for the cast.
                                                                return new NewDrawerBinding((ConstraintLayout) rootView, adsConsent, btnCross, cvHome, drawerImg, drawerTv, iconTypes, iv, middleLinear, moreAppTv, nameIconLt, privacyPolicyTv, rateAppTv, shareAppDrawer, themes);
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
        // Converts the failing id to its resource name, for example one ending in id/themes, so
        // the failure points at the layout entry rather than an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));


    }

}
