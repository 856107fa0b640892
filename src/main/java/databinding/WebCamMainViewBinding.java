/*
 * Wraps the activity_web_cam_main_view layout and its webViewWebCam child so callers reach the
 * WebView without their own lookups. Both inflate methods build the view tree and pass it to bind.
 * bind finds the child by id and fails with the id's resource name when the child is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalronor.satellitemap.R;

/**
 * Binding for R.layout.activity_web_cam_main_view: the web view that plays a webcam's page.
 */
public final class WebCamMainViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewWebCam;

  private WebCamMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewWebCam) {
    this.rootView = rootView;
    this.webViewWebCam = webViewWebCam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebCamMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebCamMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root. The parent only gets
    // it below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_cam_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebCamMainViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path with id still
    // holding the id that was searched. On success the method returns from inside the block.
    missingId: {
      id = R.id.webViewWebCam;
      WebView webViewWebCam = ViewBindings.findChildViewById(rootView, id);
      if (webViewWebCam == null) {
        break missingId;
      }

      return new WebCamMainViewBinding((ConstraintLayout) rootView, webViewWebCam);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
