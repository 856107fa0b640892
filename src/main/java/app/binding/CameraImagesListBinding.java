/*
 * Gives typed, final references to the views of the activity_camera_images_list layout, including
 * two nested bindings for an included banner and toolbar. Both inflate overloads end in bind,
 * which checks each child by id in a fixed order before the private constructor runs, so a built
 * instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class CameraImagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView imageViewFull;

  @NonNull
  public final ToolbarBinding toolbar;

  private CameraImagesListBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull RecyclerView imageRecycler, @NonNull ImageView imageViewFull,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.imageRecycler = imageRecycler;
    this.imageViewFull = imageViewFull;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraImagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraImagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false even when attaching, so it only supplies layout
    // parameters and the root is added by hand below. Passing attachToParent true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_camera_images_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraImagesListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the exception below. id is
    // set before each lookup, so it names the view that just came back null.
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, R.id.addView);
      if (addView == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, R.id.bannerAd);
      if (bannerAd == null) {
        break missingId;
      }
      // The banner child is wrapped by BannerSmallLayout.bind, so any problem inside that included
      // layout surfaces from that bind rather than from this block.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = ViewBindings.findChildViewById(rootView, R.id.bannerID);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, R.id.imageRecycler);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.imageViewFull;
      ImageView imageViewFull = ViewBindings.findChildViewById(rootView, R.id.imageViewFull);
      if (imageViewFull == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CameraImagesListBinding((ConstraintLayout) rootView, addView, binding_bannerAd,
          bannerID, imageRecycler, imageViewFull, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name, for example a name ending in
    // id/toolbar when the toolbar child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
