/*
 * Gathers the toolbar layout's child views into one object of typed, final references, so callers
 * reach each child without repeated lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind, which looks up each child in a fixed order. bind
 * either returns a fully populated instance or throws, naming the first absent id. An instance
 * only holds what bind gave it, so it reflects the tree as it stood at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class CustomMainToolbarBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final CardView imgPremium;

  @NonNull
  public final ImageView imgPremiummm;

  @NonNull
  public final ImageView mainDrawer;

  private CustomMainToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appDesc,
      @NonNull TextView appTitle, @NonNull CardView imgPremium, @NonNull ImageView imgPremiummm,
      @NonNull ImageView mainDrawer) {
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.appTitle = appTitle;
    this.imgPremium = imgPremium;
    this.imgPremiummm = imgPremiummm;
    this.mainDrawer = mainDrawer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent without adding the view. The explicit addView below then attaches it only when
    // asked, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.custom_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMainToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appDesc;
      TextView appDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      CardView imgPremium = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgPremiummm;
      ImageView imgPremiummm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPremiummm == null) {
        break missingId;
      }

      id = R.id.mainDrawer;
      ImageView mainDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainDrawer == null) {
        break missingId;
      }

      return new CustomMainToolbarBinding((ConstraintLayout) rootView, appDesc, appTitle,
          imgPremium, imgPremiummm, mainDrawer);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
