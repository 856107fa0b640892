/*
 * Gives typed access to the child views of the activity_books_read_main layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind finds all six required children, wraps the
 * banner and toolbar children in their own binding objects, and returns one instance whose public
 * fields never change; getRoot hands the root back to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.satellitemap.R;
import androidx.viewbinding.ViewBindings;

public final class BooksReadMainBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  /**
   * Holds what BannerSmallLayout.bind returned for the bannerAd child, not the child view itself;
   * toolbar below is held the same way through ToolbarBinding.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final LottieAnimationView lottiAnim;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webViewNase;

  private BooksReadMainBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull LottieAnimationView lottiAnim, @NonNull ToolbarBinding toolbar,
      @NonNull WebView webViewNase) {
    this.rootView = rootView;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.lottiAnim = lottiAnim;
    this.toolbar = toolbar;
    this.webViewNase = webViewNase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksReadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksReadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed so that inflate returns the layout's own root rather
    // than parent, while parent still shapes the root's layout params; attaching is then done by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_books_read_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksReadMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still naming that child and skips the return. Ids are
    // tried alphabetically, so if lottiAnim and toolbar were both absent, only lottiAnim would be
    // reported.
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

      id = R.id.lottiAnim;
      LottieAnimationView lottiAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottiAnim == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.webViewNase;
      WebView webViewNase = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewNase == null) {
        break missingId;
      }

      return new BooksReadMainBinding((ConstraintLayout) rootView, addView, binding_bannerAd,
          bannerID, lottiAnim, binding_toolbar, webViewNase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
