/*
 * Binds the activity_tools_gps layout: inflate creates it and calls bind, which looks up five
 * required ids under the root, wraps the two included layouts, bannerAd and toolbar, in their own
 * binding objects, and builds an instance only if none of the lookups returned null. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.satellitemap.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityToolsGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  /**
   * Binding for the included toolbar layout, built by ToolbarBinding.bind from the view with id
   * toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView toolsRecycler;

  private ActivityToolsGpsBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull ToolbarBinding toolbar, @NonNull RecyclerView toolsRecycler) {
    this.rootView = rootView;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.toolbar = toolbar;
    this.toolsRecycler = toolsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not parent, is returned and passed to bind; the
    // caller's attachToParent is applied by hand below.
    View root = inflater.inflate(R.layout.activity_tools_gps, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsGpsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first one missing.
    int id;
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
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped after the null check, so ToolbarBinding.bind never receives null from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolsRecycler;
      RecyclerView toolsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (toolsRecycler == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast to ConstraintLayout happens
      // here.
      return new ActivityToolsGpsBinding((ConstraintLayout) rootView, addView, binding_bannerAd,
          bannerID, binding_toolbar, toolsRecycler);
    }
    // If toolsRecycler is the first missing view, id holds R.id.toolsRecycler and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
