/*
 * Binds the activity_splash_screen_gps screen: a ConstraintLayout root and fifteen views under it,
 * among them an accepted-state layout, a fill progress layout, a Lottie animation view, a Material
 * card, a privacy policy row and its text, a progress bar and several image views. bind looks them
 * up in field order, recording each id before its lookup; the first absent one breaks out of the
 * labelled block and the error names it. inflate builds the tree from the layout and then defers
 * to bind, so both routes apply the same checks and return a binding with no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.devzone.fillprogresslayout.FillProgressLayout;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class SplashScreenGpsLayout {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acceptedLayout;

  @NonNull
  public final ImageView bgOvely;

  @NonNull
  public final FillProgressLayout fillL;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView interDot;

  @NonNull
  public final LottieAnimationView lottiAnim1;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ImageView premiumDot;

  @NonNull
  public final LinearLayout privacyPolicyLt;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splashDot;

  @NonNull
  public final TextView textView9;

  private SplashScreenGpsLayout(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptedLayout, @NonNull ImageView bgOvely,
      @NonNull FillProgressLayout fillL, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageView9, @NonNull ImageView interDot,
      @NonNull LottieAnimationView lottiAnim1, @NonNull MaterialCardView materialCardView3,
      @NonNull ImageView premiumDot, @NonNull LinearLayout privacyPolicyLt,
      @NonNull TextView privacyPolicyText, @NonNull ProgressBar progressBar,
      @NonNull ImageView splashDot, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.acceptedLayout = acceptedLayout;
    this.bgOvely = bgOvely;
    this.fillL = fillL;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView9 = imageView9;
    this.interDot = interDot;
    this.lottiAnim1 = lottiAnim1;
    this.materialCardView3 = materialCardView3;
    this.premiumDot = premiumDot;
    this.privacyPolicyLt = privacyPolicyLt;
    this.privacyPolicyText = privacyPolicyText;
    this.progressBar = progressBar;
    this.splashDot = splashDot;
    this.textView9 = textView9;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenGpsLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenGpsLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is the separate addView step, which
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenGpsLayout bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern: set id, find, cast, break on null; the cast
    // comes first, which is fine because casting null does not throw.
    missingId: {
      id = R.id.acceptedLayout;
      ConstraintLayout acceptedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (acceptedLayout == null) {
        break missingId;
      }

      // The resource id bg_ovely differs from the field name bgOvely, so a missing-view message
      // shows id/bg_ovely, not the field name.
      id = R.id.bg_ovely;
      ImageView bgOvely = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgOvely == null) {
        break missingId;
      }

      id = R.id.fillL;
      // A view under this id that is not a FillProgressLayout throws ClassCastException rather
      // than the missing-view message.
      FillProgressLayout fillL = (FillProgressLayout) ViewBindings.findChildViewById(rootView, id);
      if (fillL == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.interDot;
      ImageView interDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (interDot == null) {
        break missingId;
      }

      id = R.id.lottiAnim1;
      // Same rule here: a wrong view type under lottiAnim1 throws ClassCastException, not the
      // missing-view message.
      LottieAnimationView lottiAnim1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottiAnim1 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.premiumDot;
      ImageView premiumDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumDot == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLt;
      LinearLayout privacyPolicyLt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLt == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      TextView privacyPolicyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      // Likewise the field progressBar comes from the resource id progress_bar, and errors report
      // progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashDot;
      ImageView splashDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashDot == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups succeeded; the root must also be a ConstraintLayout
      // or this cast throws.
      return new SplashScreenGpsLayout((ConstraintLayout) rootView, acceptedLayout, bgOvely, fillL,
          imageView19, imageView20, imageView9, interDot, lottiAnim1, materialCardView3, premiumDot,
          privacyPolicyLt, privacyPolicyText, progressBar, splashDot, textView9);
    }
    // For example, if interDot is absent, id still holds R.id.interDot, so the message ends in
    // id/interDot, and the eight views after it in the order above are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
