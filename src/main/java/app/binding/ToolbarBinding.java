/*
 * Binds the toolbar layout, whose root ConstraintLayout is itself exposed as topBar, together with
 * three required children. It can be inflated on its own through inflate, or bound through bind
 * over a view found elsewhere, such as the toolbar child that CountryListBinding.bind passes in.
 * In that case a missing child here aborts the outer binding as well.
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

public final class ToolbarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backLink;

  @NonNull
  public final CardView cardPremiumNav;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final ConstraintLayout topBar;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backLink,
      @NonNull CardView cardPremiumNav, @NonNull TextView titleToolbar,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.backLink = backLink;
    this.cardPremiumNav = cardPremiumNav;
    this.titleToolbar = titleToolbar;
    this.topBar = topBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Follows the same pattern as the other bindings: inflate without attaching so the layout's
    // own root comes back, then add it to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.backLink;
      ImageView backLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backLink == null) {
        break missingId;
      }

      id = R.id.cardPremiumNav;
      CardView cardPremiumNav = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPremiumNav == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The root layout itself is the top bar.
      ConstraintLayout topBar = (ConstraintLayout) rootView;

      // topBar and rootView end up as the same object, cast twice. A root that is not a
      // ConstraintLayout fails with ClassCastException, even after all three children were found.
      return new ToolbarBinding((ConstraintLayout) rootView, backLink, cardPremiumNav, titleToolbar,
          topBar);
    }
    // For example, a root holding backLink and cardPremiumNav but no titleToolbar breaks with id
    // equal to R.id.titleToolbar, so the message names titleToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
