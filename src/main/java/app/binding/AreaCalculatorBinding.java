/*
 * Wraps the views of the area calculator layout so callers reach each one through a typed final
 * field instead of repeated lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a root the caller already holds. bind
 * finds all thirteen children, turns the banner and toolbar includes into their own nested
 * bindings, and hands everything to the private constructor. The object never changes after that,
 * and getRoot returns the root for use as a content view.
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

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;
import com.mapbox.maps.MapView;

public final class AreaCalculatorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final ImageButton btnClearPoints;

  @NonNull
  public final ImageButton btnCurrent;

  @NonNull
  public final ImageButton btnUndoPoint;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final CardView kmCard;

  @NonNull
  public final MapView newMapView;

  @NonNull
  public final TextView textarea;

  @NonNull
  public final TextView textarea22;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageButton twoThreeD;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null.
   */
  private AreaCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull ImageButton btnClearPoints, @NonNull ImageButton btnCurrent,
      @NonNull ImageButton btnUndoPoint, @NonNull ImageView imageView14, @NonNull CardView kmCard,
      @NonNull MapView newMapView, @NonNull TextView textarea, @NonNull TextView textarea22,
      @NonNull ToolbarBinding toolbar, @NonNull ImageButton twoThreeD) {
    this.rootView = rootView;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.btnClearPoints = btnClearPoints;
    this.btnCurrent = btnCurrent;
    this.btnUndoPoint = btnUndoPoint;
    this.imageView14 = imageView14;
    this.kmCard = kmCard;
    this.newMapView = newMapView;
    this.textarea = textarea;
    this.textarea22 = textarea22;
    this.toolbar = toolbar;
    this.twoThreeD = twoThreeD;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because attaching there would make inflate
    // return the parent instead of the new root, and bind would then search the wrong view. The
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_area_calculator, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call raises a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCalculatorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failed
    // lookup's value. Only a pass in which every view is found reaches the return inside.
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // This runs only after the null check, so a missing banner view is reported by its id before
      // its nested binding is attempted.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.btnClearPoints;
      ImageButton btnClearPoints = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClearPoints == null) {
        break missingId;
      }

      id = R.id.btnCurrent;
      ImageButton btnCurrent = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.btnUndoPoint;
      ImageButton btnUndoPoint = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUndoPoint == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.kmCard;
      CardView kmCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (kmCard == null) {
        break missingId;
      }

      id = R.id.newMapView;
      MapView newMapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (newMapView == null) {
        break missingId;
      }

      id = R.id.textarea;
      TextView textarea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textarea == null) {
        break missingId;
      }

      id = R.id.textarea22;
      TextView textarea22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textarea22 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.twoThreeD;
      ImageButton twoThreeD = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (twoThreeD == null) {
        break missingId;
      }

      return new AreaCalculatorBinding((ConstraintLayout) rootView, addView, binding_bannerAd,
          bannerID, btnClearPoints, btnCurrent, btnUndoPoint, imageView14, kmCard, newMapView,
          textarea, textarea22, binding_toolbar, twoThreeD);
    }
    // For example, if every view up to btnCurrent is found but btnUndoPoint is not, id still holds
    // R.id.btnUndoPoint, and getResourceName yields the full name in the form
    // package:id/btnUndoPoint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
