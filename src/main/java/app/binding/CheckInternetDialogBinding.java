/*
 * Binds the three controls of the internet check dialog layout, whose root is a CardView rather
 * than a ConstraintLayout. inflate builds the layout and calls bind, which finds both buttons and
 * the message text, then builds the immutable object. getRoot returns the card, so the dialog can
 * use it as its content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class CheckInternetDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton cancelBtnd;

  @NonNull
  public final TextView internetMessageText;

  @NonNull
  public final MaterialButton okText;

  private CheckInternetDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton cancelBtnd, @NonNull TextView internetMessageText,
      @NonNull MaterialButton okText) {
    this.rootView = rootView;
    this.cancelBtnd = cancelBtnd;
    this.internetMessageText = internetMessageText;
    this.okText = okText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the card root that bind expects. Attaching is
    // done by hand when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_internet_live_earth_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInternetDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A break out of this block leaves id at the first control not found; a full pass returns
    // inside it.
    missingId: {
      id = R.id.cancelBtnd;
      MaterialButton cancelBtnd = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnd == null) {
        break missingId;
      }

      id = R.id.internetMessageText;
      TextView internetMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (internetMessageText == null) {
        break missingId;
      }

      id = R.id.okText;
      MaterialButton okText = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      return new CheckInternetDialogBinding((CardView) rootView, cancelBtnd, internetMessageText,
          okText);
    }
    // For example, if only okText is absent, id still holds R.id.okText, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
