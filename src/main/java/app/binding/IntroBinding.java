/*
 * Binds the activity_intro layout, whose ConstraintLayout root contains an included block wrapped
 * in SmallNativeAdBinding plus seven plain views: a CardView, a ConstraintLayout, a
 * NestedScrollView, a WormDotsIndicator, a VideoView, a View and a ViewPager. inflate creates the
 * tree and delegates to bind. bind resolves the eight ids one after another and stops at the first
 * absent one, so a returned IntroBinding has all eight fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class IntroBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallNativeAdBinding adsLayout;

  @NonNull
  public final CardView btnNext3;

  @NonNull
  public final ConstraintLayout constraintScrol;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final WormDotsIndicator springDotsIndicator;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final ViewPager viewPager;

  private IntroBinding(@NonNull ConstraintLayout rootView, @NonNull SmallNativeAdBinding adsLayout,
      @NonNull CardView btnNext3, @NonNull ConstraintLayout constraintScrol,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull WormDotsIndicator springDotsIndicator, @NonNull VideoView videoView,
      @NonNull View viewBorder, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.btnNext3 = btnNext3;
    this.constraintScrol = constraintScrol;
    this.nestedScrollView = nestedScrollView;
    this.springDotsIndicator = springDotsIndicator;
    this.videoView = videoView;
    this.viewBorder = viewBorder;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent; the parent
    // only lends layout parameters. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.adsLayout;
      // adsLayout is fetched as a plain View and passed to SmallNativeAdBinding.bind right away.
      // Any exception from that call therefore surfaces before btnNext3 and the later ids are
      // checked.
      View adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }
      SmallNativeAdBinding binding_adsLayout = SmallNativeAdBinding.bind(adsLayout);

      id = R.id.btnNext3;
      CardView btnNext3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext3 == null) {
        break missingId;
      }

      id = R.id.constraintScrol;
      ConstraintLayout constraintScrol = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintScrol == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The id constant is spring_dots_indicator while the field is springDotsIndicator, so a
      // missing view is reported under the underscore name.
      id = R.id.spring_dots_indicator;
      WormDotsIndicator springDotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // viewBorder is kept as a plain View, so no cast is made and any view type carrying this id
      // is accepted.
      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new IntroBinding((ConstraintLayout) rootView, binding_adsLayout, btnNext3,
          constraintScrol, nestedScrollView, springDotsIndicator, videoView, viewBorder, viewPager);
    }
    // Example: if every view up to videoView exists but viewBorder is absent, id holds
    // R.id.viewBorder here and the exception names it. The later viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
