/*
 * Exposes the four views of the privacy screen layout, a top bar with a back control and a title
 * above a WebView, as typed final fields. inflate builds the layout and passes the root to bind.
 * bind checks each child in order and either builds the immutable object or throws, naming the
 * first missing id. The layout has no nested includes, so every field holds a view cast directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class PrivacyBinding {
  /**
   * Private and returned by getRoot; bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backLink;

  @NonNull
  public final TextView titleToolbar;

  /**
   * In this layout the id topText names a ConstraintLayout, and the cast in bind follows this
   * layout only, so the same id elsewhere can refer to a different view type.
   */
  @NonNull
  public final ConstraintLayout topText;

  @NonNull
  public final WebView webView;

  private PrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backLink,
      @NonNull TextView titleToolbar, @NonNull ConstraintLayout topText,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backLink = backLink;
    this.titleToolbar = titleToolbar;
    this.topText = topText;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always gets the new root and not a parent.
    // Manual attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The first lookup that returns null breaks out with id still set to that view.
    missingId: {
      id = R.id.backLink;
      ImageView backLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backLink == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.topText;
      ConstraintLayout topText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView must be found like the others; bind does no loading or other setup.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PrivacyBinding((ConstraintLayout) rootView, backLink, titleToolbar, topText,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if webView is absent, the message reports R.id.webView by its full name, such
    // as package:id/webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
