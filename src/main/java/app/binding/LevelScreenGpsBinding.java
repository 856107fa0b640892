/*
 * Collects the views of one screen layout into a single object: layouts, images, guidelines, text
 * views and a banner container, plus two included sub-layouts held as their own bindings. inflate
 * creates the layout and passes its root to bind. bind looks up each child id in field order and
 * wraps the banner and toolbar views by calling their binding classes' bind methods. The first id
 * not found stops the search and is reported in a NullPointerException, so a partly filled binding
 * is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class LevelScreenGpsBinding {
  /**
   * Root of the inflated tree, kept private; getRoot and getRootLayout both return this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout LeftLayout;

  @NonNull
  public final RelativeLayout TopLayout;

  @NonNull
  public final View addView;

  /**
   * Holds the nested binding that bind builds from the view with id bannerAd, not the raw view.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final ImageView bubbleImage;

  @NonNull
  public final ImageView bubbleLeft;

  @NonNull
  public final ImageView bubbleTop;

  @NonNull
  public final Guideline guide55;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView xTx45;

  @NonNull
  public final TextView xValueLevel;

  @NonNull
  public final TextView yTx45;

  @NonNull
  public final TextView yValueLevel;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private LevelScreenGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout LeftLayout, @NonNull RelativeLayout TopLayout,
      @NonNull View addView, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull ImageView bubbleImage,
      @NonNull ImageView bubbleLeft, @NonNull ImageView bubbleTop, @NonNull Guideline guide55,
      @NonNull Guideline guideCenter, @NonNull RelativeLayout middleLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView xTx45, @NonNull TextView xValueLevel,
      @NonNull TextView yTx45, @NonNull TextView yValueLevel) {
    this.rootView = rootView;
    this.LeftLayout = LeftLayout;
    this.TopLayout = TopLayout;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.bubbleImage = bubbleImage;
    this.bubbleLeft = bubbleLeft;
    this.bubbleTop = bubbleTop;
    this.guide55 = guide55;
    this.guideCenter = guideCenter;
    this.middleLayout = middleLayout;
    this.toolbar = toolbar;
    this.xTx45 = xTx45;
    this.xValueLevel = xValueLevel;
    this.yTx45 = yTx45;
    this.yValueLevel = yValueLevel;
  }

  /**
   * Returns the same root as getRootLayout, typed as View for callers that only need a View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LevelScreenGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelScreenGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent while
    // leaving it detached; the addView call below attaches it, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_level_screen_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for under rootView and cast to its field's type. A view of another
   * class under a matching id fails with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static LevelScreenGpsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.LeftLayout;
      RelativeLayout LeftLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (LeftLayout == null) {
        break missingId;
      }

      id = R.id.TopLayout;
      RelativeLayout TopLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (TopLayout == null) {
        break missingId;
      }

      id = R.id.addView;
      // No cast here, so any View class declared under this id is accepted.
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The found view goes straight to the nested binding's bind; anything that call throws is
      // not caught here and leaves this method unchanged.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.bubbleImage;
      ImageView bubbleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleImage == null) {
        break missingId;
      }

      id = R.id.bubbleLeft;
      ImageView bubbleLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleLeft == null) {
        break missingId;
      }

      id = R.id.bubbleTop;
      ImageView bubbleTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bubbleTop == null) {
        break missingId;
      }

      id = R.id.guide55;
      Guideline guide55 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide55 == null) {
        break missingId;
      }

      id = R.id.guideCenter;
      Guideline guideCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      RelativeLayout middleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same nested pattern as bannerAd: the toolbar view must exist before ToolbarBinding.bind
      // runs, and the resulting binding, not the view, is what the constructor receives.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.xTx45;
      TextView xTx45 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (xTx45 == null) {
        break missingId;
      }

      id = R.id.xValueLevel;
      TextView xValueLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (xValueLevel == null) {
        break missingId;
      }

      id = R.id.yTx45;
      TextView yTx45 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yTx45 == null) {
        break missingId;
      }

      id = R.id.yValueLevel;
      TextView yValueLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yValueLevel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root must itself be a ConstraintLayout, or
      // this cast fails.
      return new LevelScreenGpsBinding((ConstraintLayout) rootView, LeftLayout, TopLayout, addView,
          binding_bannerAd, bannerID, bubbleImage, bubbleLeft, bubbleTop, guide55, guideCenter,
          middleLayout, binding_toolbar, xTx45, xValueLevel, yTx45, yValueLevel);
    }
    // With xTx45 absent, id holds R.id.xTx45 at the break and the three later text views are never
    // searched. getResourceName then turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
