/*
 * Gives typed access to the views of a list screen: a toolbar row, a RecyclerView, save and cancel
 * buttons and a banner slot. The inflate overloads build the tree from the layout and hand its
 * root to bind. bind resolves each required child by id in a fixed order and throws at the first
 * one missing. The banner subtree becomes a nested BannerSmallLayout binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIconListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final RecyclerView markerRecycler;

  @NonNull
  public final TextView sTx;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  private ActivityIconListBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull ImageView back, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSave, @NonNull ImageView ivPremium,
      @NonNull RecyclerView markerRecycler, @NonNull TextView sTx,
      @NonNull ConstraintLayout topBar, @NonNull TextView topText) {
    this.rootView = rootView;
    this.addView = addView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivPremium = ivPremium;
    this.markerRecycler = markerRecycler;
    this.sTx = sTx;
    this.topBar = topBar;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches separately, so the parent supplies layout params
    // while inflate returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_icon_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconListBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error reports the first missing view rather than a
    // later one.
    int id;
    // A failed lookup breaks from this block to the throw; the constructor is reached only if all
    // ten children are found.
    missingId: {
      id = R.id.addView;
      // No cast, so any view type with this id is accepted.
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a failure inside the nested bind comes up before
      // later missing ids.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.markerRecycler;
      RecyclerView markerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (markerRecycler == null) {
        break missingId;
      }

      id = R.id.sTx;
      TextView sTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sTx == null) {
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

      // The root is cast here after all lookups; a non-ConstraintLayout root throws
      // ClassCastException at this point.
      return new ActivityIconListBinding((ConstraintLayout) rootView, addView, back, binding_bannerAd,
          bannerID, btnCancel, btnSave, ivPremium, markerRecycler, sTx, topBar, topText);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
