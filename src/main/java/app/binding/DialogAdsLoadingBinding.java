/*
 * Binds the dialog_ads_loading layout, a CardView root holding a title TextView and a Lottie
 * animation view, to typed fields. inflate and bind work as in the other bindings: both paths end
 * in bind, which throws if either child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class DialogAdsLoadingBinding implements ViewBinding {
  /**
   * The root is typed as CardView, unlike the ConstraintLayout roots of the other bindings, and
   * bind casts it accordingly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dTitleTv;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private DialogAdsLoadingBinding(@NonNull CardView rootView, @NonNull TextView dTitleTv,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.dTitleTv = dTitleTv;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; the branch below adds the view,
    // so it is added once.
    View root = inflater.inflate(R.layout.dialog_ads_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing ID. dTitleTv is
    // checked first, so it is reported when both children are absent.
    missingId: {
      id = R.id.dTitleTv;
      TextView dTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitleTv == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The cast needs the element to be a LottieAnimationView. Any other class under this ID
      // throws ClassCastException.
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a CardView.
      return new DialogAdsLoadingBinding((CardView) rootView, dTitleTv, lottieAnimationView);
    }
    // getResourceName turns the failed numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
