/*
 * Gives typed access to the eighteen required children of the activity_camera layout, whose root
 * is a ConstraintLayout; among them are a CameraView, an ImageButton, three ImageViews, four
 * TextViews, a CardView and banner and toolbar sections. The inflate overloads inflate the layout
 * and hand its root to bind, which checks every child in alphabetical id order, casts each to its
 * declared type and returns one instance. Callers then read the public fields; nothing here
 * configures the camera or fills the text views.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.satellitemap.R;
import com.otaliastudios.cameraview.CameraView;
import androidx.viewbinding.ViewBindings;

public final class CameraActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View: bind looks it up without a cast, so any view type under this id is accepted; view
   * at the end works the same way.
   */
  @NonNull
  public final View addView;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageButton btnTakeImage;

  /**
   * bind only finds and casts the CameraView; it sets no lifecycle or listener on it.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView imageGalleryView;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView locationDate;

  @NonNull
  public final ConstraintLayout locationInfoLt;

  @NonNull
  public final TextView locationLat;

  @NonNull
  public final TextView locationLong;

  @NonNull
  public final TextView locationTime;

  @NonNull
  public final LottieAnimationView lottiAnim;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view;

  private CameraActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageButton btnTakeImage,
      @NonNull CameraView camera, @NonNull ImageView imageGalleryView,
      @NonNull ImageView imagePreview, @NonNull TextView locationDate,
      @NonNull ConstraintLayout locationInfoLt, @NonNull TextView locationLat,
      @NonNull TextView locationLong, @NonNull TextView locationTime,
      @NonNull LottieAnimationView lottiAnim, @NonNull CardView mapCard,
      @NonNull ImageView mapImage, @NonNull ToolbarBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.bottomLayout = bottomLayout;
    this.btnTakeImage = btnTakeImage;
    this.camera = camera;
    this.imageGalleryView = imageGalleryView;
    this.imagePreview = imagePreview;
    this.locationDate = locationDate;
    this.locationInfoLt = locationInfoLt;
    this.locationLat = locationLat;
    this.locationLong = locationLong;
    this.locationTime = locationTime;
    this.lottiAnim = lottiAnim;
    this.mapCard = mapCard;
    this.mapImage = mapImage;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is this layout's root, not parent; a
    // true flag then adds the root by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // ViewBindings.findChildViewById searches below rootView, not rootView itself. A null result
    // breaks out with id left on the failing child, e.g. with bottomLayout and camera both absent
    // the message names bottomLayout, the first in the alphabetical order used here.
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
      // The banner is wrapped right after its null check, so BannerSmallLayout.bind runs before
      // bannerID and every later child are looked up.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnTakeImage;
      // If the view under btnTakeImage is not an ImageButton, this cast throws ClassCastException
      // instead of reaching the missing-view message; each cast below behaves the same.
      ImageButton btnTakeImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTakeImage == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.imageGalleryView;
      ImageView imageGalleryView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryView == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.locationDate;
      TextView locationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationDate == null) {
        break missingId;
      }

      id = R.id.locationInfoLt;
      ConstraintLayout locationInfoLt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationInfoLt == null) {
        break missingId;
      }

      id = R.id.locationLat;
      TextView locationLat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationLat == null) {
        break missingId;
      }

      id = R.id.locationLong;
      TextView locationLong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationLong == null) {
        break missingId;
      }

      id = R.id.locationTime;
      TextView locationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTime == null) {
        break missingId;
      }

      id = R.id.lottiAnim;
      LottieAnimationView lottiAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottiAnim == null) {
        break missingId;
      }

      id = R.id.mapCard;
      CardView mapCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.mapImage;
      ImageView mapImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped the same way as the banner; the toolbar field holds this ToolbarBinding rather
      // than the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only once all eighteen children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new CameraActivityBinding((ConstraintLayout) rootView, addView, binding_bannerAd,
          bannerID, bottomLayout, btnTakeImage, camera, imageGalleryView, imagePreview, locationDate,
          locationInfoLt, locationLat, locationLong, locationTime, lottiAnim, mapCard, mapImage,
          binding_toolbar, view);
    }
    // Reached only through break; getResourceName turns the int into the full resource name, so
    // the message ends in, e.g., ":id/mapImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
