/*
 * Binds the views of the activity_premium_screen layout to typed, non-null fields: cards, text
 * labels, images and guidelines. An instance is built either by inflating the layout through an
 * inflate overload or by passing an existing root to bind. Both routes end in bind, which resolves
 * the required children in a fixed order and fails on the first one that is absent. The result is
 * immutable, and getRoot hands back the top ConstraintLayout for placing into a window or parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

/**
 * A plain holder: no listeners or state beyond the view references, which bind supplies in one
 * pass.
 */
public final class ActivityPremiumScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cVMonthly, cVOneTime and cvWeekly are MaterialCardView. cvYearly below is declared as a plain
   * CardView, so only the CardView API is available on it without a further cast.
   */
  @NonNull
  public final MaterialCardView cVMonthly;

  @NonNull
  public final MaterialCardView cVOneTime;

  @NonNull
  public final ConstraintLayout clCards;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView click10Text;

  @NonNull
  public final TextView click8Text;

  @NonNull
  public final ImageView crossB;

  @NonNull
  public final MaterialCardView cvWeekly;

  /**
   * Since MaterialCardView extends CardView, this field would also accept a MaterialCardView from
   * the layout. The declared type only limits what callers can use without casting.
   */
  @NonNull
  public final CardView cvYearly;

  /**
   * Guideline views are kept as fields like any other child. Each one is looked up and must exist,
   * even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guid1;

  @NonNull
  public final Guideline guid2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  /**
   * imageView1 to imageView5 are five separate lookups. Removing any one of them from the layout
   * makes bind throw on its ID.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView mainText2;

  @NonNull
  public final TextView restoreText;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleWeekly;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvMonthlyOne;

  @NonNull
  public final TextView tvOnePayment;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvWeekly;

  /**
   * txt1 to txt5 are resolved in numeric order at the end of bind. If several are missing, the
   * error names the lowest-numbered one.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  /**
   * Takes 36 views, the root plus 35 children, in the same order bind passes them. Adding or
   * removing a field means changing the field list, this signature, the assignments and the call
   * in bind together.
   */
  private ActivityPremiumScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cVMonthly, @NonNull MaterialCardView cVOneTime,
      @NonNull ConstraintLayout clCards, @NonNull ConstraintLayout clContainer,
      @NonNull TextView click10Text, @NonNull TextView click8Text, @NonNull ImageView crossB,
      @NonNull MaterialCardView cvWeekly, @NonNull CardView cvYearly, @NonNull Guideline guid1,
      @NonNull Guideline guid2, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Guideline guideline5, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull TextView mainText, @NonNull TextView mainText2, @NonNull TextView restoreText,
      @NonNull TextView title2, @NonNull TextView titleWeekly, @NonNull TextView tvMonthly,
      @NonNull TextView tvMonthlyOne, @NonNull TextView tvOnePayment, @NonNull TextView tvOneTime,
      @NonNull TextView tvPriceWeekly, @NonNull TextView tvWeekly, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5) {
    this.rootView = rootView;
    this.cVMonthly = cVMonthly;
    this.cVOneTime = cVOneTime;
    this.clCards = clCards;
    this.clContainer = clContainer;
    this.click10Text = click10Text;
    this.click8Text = click8Text;
    this.crossB = crossB;
    this.cvWeekly = cvWeekly;
    this.cvYearly = cvYearly;
    this.guid1 = guid1;
    this.guid2 = guid2;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.mainText = mainText;
    this.mainText2 = mainText2;
    this.restoreText = restoreText;
    this.title2 = title2;
    this.titleWeekly = titleWeekly;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyOne = tvMonthlyOne;
    this.tvOnePayment = tvOnePayment;
    this.tvOneTime = tvOneTime;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvWeekly = tvWeekly;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance passed to the constructor on every call.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and is not attached. The caller
    // adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it. attachToRoot stays
    // false so the view is added in one place only, the branch below, and the inflater never adds
    // it a second time.
    View root = inflater.inflate(R.layout.activity_premium_screen, parent, false);
    // A true flag with a null parent ends in a NullPointerException from parent.addView, since
    // nothing checks for null first.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so the missing-view check runs no matter how the layout
    // was created.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumScreenBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block as an early exit. id is set before each lookup, so after a break it still
    // holds the ID that failed. The 35 lookups run in field order, and the first failure stops the
    // rest.
    missingId: {
      id = R.id.cVMonthly;
      // findChildViewById searches below rootView. A view found under this ID but of another class
      // fails the cast with ClassCastException rather than being reported as missing.
      MaterialCardView cVMonthly = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cVMonthly == null) {
        break missingId;
      }

      id = R.id.cVOneTime;
      MaterialCardView cVOneTime = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cVOneTime == null) {
        break missingId;
      }

      id = R.id.clCards;
      ConstraintLayout clCards = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCards == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.click10Text;
      TextView click10Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (click10Text == null) {
        break missingId;
      }

      id = R.id.click8Text;
      TextView click8Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (click8Text == null) {
        break missingId;
      }

      id = R.id.crossB;
      ImageView crossB = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossB == null) {
        break missingId;
      }

      id = R.id.cvWeekly;
      MaterialCardView cvWeekly = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvWeekly == null) {
        break missingId;
      }

      id = R.id.cvYearly;
      // Cast to CardView, not MaterialCardView, to match the field's declared type.
      CardView cvYearly = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvYearly == null) {
        break missingId;
      }

      id = R.id.guid1;
      // Guidelines go through the same null check as visible views, so a layout that drops one
      // cannot be bound.
      Guideline guid1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guid1 == null) {
        break missingId;
      }

      id = R.id.guid2;
      Guideline guid2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guid2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.mainText2;
      TextView mainText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainText2 == null) {
        break missingId;
      }

      id = R.id.restoreText;
      TextView restoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titleWeekly;
      TextView titleWeekly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleWeekly == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvMonthlyOne;
      TextView tvMonthlyOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyOne == null) {
        break missingId;
      }

      id = R.id.tvOnePayment;
      TextView tvOnePayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnePayment == null) {
        break missingId;
      }

      id = R.id.tvOneTime;
      TextView tvOneTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      TextView tvPriceWeekly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityPremiumScreenBinding((ConstraintLayout) rootView, cVMonthly, cVOneTime,
          clCards, clContainer, click10Text, click8Text, crossB, cvWeekly, cvYearly, guid1, guid2,
          guideline, guideline2, guideline5, imageView1, imageView2, imageView3, imageView4,
          imageView5, mainText, mainText2, restoreText, title2, titleWeekly, tvMonthly, tvMonthlyOne,
          tvOnePayment, tvOneTime, tvPriceWeekly, tvWeekly, txt1, txt2, txt3, txt4, txt5);
    }
    // Runs only after a break. getResourceName maps the numeric ID to its resource name for the
    // message, and throws Resources.NotFoundException for an ID without an entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
