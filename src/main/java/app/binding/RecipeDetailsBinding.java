/*
 * Gives typed access to the views of the recipe details layout: text fields, an image inside a
 * card, two recycler lists, a progress bar and a banner area. inflate creates the layout and
 * forwards the root to bind. bind looks up all fifteen children in a fixed order and turns the
 * bannerAd and toolbar includes into nested bindings. It builds the immutable object only when
 * every lookup succeeds, and otherwise throws, naming the first missing id. getRoot hands back the
 * root for display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class RecipeDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final TextView calories;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final RecyclerView ingredientDetailsRecycler;

  @NonNull
  public final RecyclerView ingredientRecycler;

  @NonNull
  public final CardView mainDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView recipeImage;

  @NonNull
  public final TextView servingFor;

  @NonNull
  public final TextView timeTaking;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tx98;

  @NonNull
  public final TextView tx980;

  /**
   * Private, so each instance passes through bind's lookups and every argument is known to be
   * non-null.
   */
  private RecipeDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull TextView calories, @NonNull CardView imageCard,
      @NonNull RecyclerView ingredientDetailsRecycler, @NonNull RecyclerView ingredientRecycler,
      @NonNull CardView mainDetails, @NonNull ProgressBar progressBar,
      @NonNull ImageView recipeImage, @NonNull TextView servingFor, @NonNull TextView timeTaking,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tx98, @NonNull TextView tx980) {
    this.rootView = rootView;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.calories = calories;
    this.imageCard = imageCard;
    this.ingredientDetailsRecycler = ingredientDetailsRecycler;
    this.ingredientRecycler = ingredientRecycler;
    this.mainDetails = mainDetails;
    this.progressBar = progressBar;
    this.recipeImage = recipeImage;
    this.servingFor = servingFor;
    this.timeTaking = timeTaking;
    this.toolbar = toolbar;
    this.tx98 = tx98;
    this.tx980 = tx980;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that the value handed to bind is always the new
    // root. When attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_recipe_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Every lookup assigns id before searching, so a break leaves id set to exactly the view that
    // failed. Only a full pass through all fifteen lookups reaches the return.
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
      // Runs after the null check, so an absent banner view is reported by its id before any
      // nested lookup starts.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.calories;
      TextView calories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.ingredientDetailsRecycler;
      RecyclerView ingredientDetailsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.ingredientRecycler;
      RecyclerView ingredientRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientRecycler == null) {
        break missingId;
      }

      id = R.id.mainDetails;
      CardView mainDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainDetails == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipeImage;
      ImageView recipeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.servingFor;
      TextView servingFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (servingFor == null) {
        break missingId;
      }

      id = R.id.timeTaking;
      TextView timeTaking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTaking == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the last two text views are checked, so if they are
      // missing, any failure inside the nested bind call surfaces first.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tx98;
      TextView tx98 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tx98 == null) {
        break missingId;
      }

      id = R.id.tx980;
      TextView tx980 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tx980 == null) {
        break missingId;
      }

      return new RecipeDetailsBinding((ConstraintLayout) rootView, addView, binding_bannerAd,
          bannerID, calories, imageCard, ingredientDetailsRecycler, ingredientRecycler, mainDetails,
          progressBar, recipeImage, servingFor, timeTaking, binding_toolbar, tx98, tx980);
    }
    // For example, if every view through timeTaking and the toolbar is found but tx98 is absent,
    // id still holds R.id.tx98, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
