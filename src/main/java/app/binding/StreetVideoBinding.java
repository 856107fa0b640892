/*
 * Wraps the street video screen layout in one object: a fragment container, a back image and an
 * embedded toolbar. The inflate overloads build the tree from R.layout.activity_street_video and
 * pass its root to bind. bind checks the three children in order and nests the toolbar in its own
 * ToolbarBinding before calling the private constructor. A missing child raises a
 * NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class StreetVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imgBack;

  /**
   * This holds the nested ToolbarBinding built from the toolbar child, not the raw toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private StreetVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imgBack,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller must attach getRoot(), for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the next line adds the root
    // itself.
    View root = inflater.inflate(R.layout.activity_street_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The resource ID is fragment_container, while the field is named fragmentContainer; the
      // message would name fragment_container.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs on the toolbar view right after its null check.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new StreetVideoBinding((ConstraintLayout) rootView, fragmentContainer, imgBack,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
