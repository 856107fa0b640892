/*
 * Collects the views of the layout named in inflate into one object with a typed field for each
 * required child, so screen code needs no lookups of its own. An instance is created in one of two
 * ways: inflate builds the view tree and passes its root to bind, or a caller passes an existing
 * root straight to bind. bind checks thirty-five children in a fixed order and stops at the first
 * one that is absent. Otherwise it hands all of them, with the root, to the private constructor.
 * Nothing is reassigned after that, so an instance stays tied to the one view tree it was bound
 * from.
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

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.satellitemap.R;

public final class PremiumAfterSplashBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cVMonthly, cVOneTime and cvWeekly are cast to MaterialCardView, so each of those IDs has to
   * sit on a MaterialCardView in the layout. Otherwise bind throws ClassCastException.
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
   * Unlike the other three cards, this field is typed as a plain CardView. A MaterialCardView in
   * the layout still passes the cast, but only CardView methods are reachable through this field
   * without a further cast.
   */
  @NonNull
  public final CardView cvYearly;

  /**
   * The five Guideline fields are found and null-checked like any visible view, so removing a
   * guideline from the layout breaks bind just as removing a text view would.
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
   * Stores the references without checking them; only bind enforces that they are non-null. This
   * private constructor is called only from bind, after all thirty-five lookups have succeeded.
   */
  private PremiumAfterSplashBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the view the binding was created from. For inflate this is the new root of the layout,
   * whether or not it was attached to a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumAfterSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and nothing is
    // attached; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumAfterSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent, and bind
    // needs that root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_premium_after_splash, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; attachToParent true with a null parent ends in a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumAfterSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each successful lookup falls through to the next one and finally reaches the return, while
    // any break jumps to the error code after the block. The String missingId declared after the
    // block lives in a separate namespace from this label.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the child being sought, and that is
      // the ID the error message after the block reports.
      id = R.id.cVMonthly;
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
      CardView cvYearly = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvYearly == null) {
        break missingId;
      }

      id = R.id.guid1;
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

      // Arguments must follow the constructor's parameter order exactly. Long runs share a type,
      // such as the TextViews from mainText to txt5, so a swap would still compile and bind fields
      // to the wrong views.
      return new PremiumAfterSplashBinding((ConstraintLayout) rootView, cVMonthly, cVOneTime,
          clCards, clContainer, click10Text, click8Text, crossB, cvWeekly, cvYearly, guid1, guid2,
          guideline, guideline2, guideline5, imageView1, imageView2, imageView3, imageView4,
          imageView5, mainText, mainText2, restoreText, title2, titleWeekly, tvMonthly,
          tvMonthlyOne, tvOnePayment, tvOneTime, tvPriceWeekly, tvWeekly, txt1, txt2, txt3, txt4,
          txt5);
    }
    // Worked example: if the layout has every child up to tvOneTime but lacks tvPriceWeekly, the
    // block breaks with id equal to R.id.tvPriceWeekly. getResourceName then yields a name of the
    // form package:id/tvPriceWeekly, and the message appends that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so it propagates to whoever called inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
