/*
 * Gives typed access to the fifteen required children of the activity_recipe_main layout, whose
 * root is a ConstraintLayout; among them are an EditText, a Spinner, a RecyclerView, two
 * CardViews, five ImageViews, two inner ConstraintLayouts and a TextView. The inflate overloads
 * inflate the layout and pass its root to bind, which finds each child in alphabetical id order,
 * casts it and returns one instance. Only the banner child is wrapped in a nested binding; there
 * is no toolbar here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.satellitemap.R;
import androidx.viewbinding.ViewBindings;

public final class RecipeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final ImageView back;

  /**
   * Holds the object BannerSmallLayout.bind returned for the bannerAd child; it is the only nested
   * binding in this class.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final EditText etSearchText;

  /**
   * Despite its name this is a CardView, while imgPremiummm below is the ImageView; bind casts
   * each to these types.
   */
  @NonNull
  public final CardView imgPremium;

  @NonNull
  public final ImageView imgPremiummm;

  @NonNull
  public final Spinner menuSpinner;

  @NonNull
  public final RecyclerView recyclerRecipe;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  private RecipeMainBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull ImageView back, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull ImageView crossIcon,
      @NonNull EditText etSearchText, @NonNull CardView imgPremium,
      @NonNull ImageView imgPremiummm, @NonNull Spinner menuSpinner,
      @NonNull RecyclerView recyclerRecipe, @NonNull CardView searchCard,
      @NonNull ImageView searchIcon, @NonNull ImageView searchImage,
      @NonNull ConstraintLayout topBar, @NonNull TextView topText) {
    this.rootView = rootView;
    this.addView = addView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.crossIcon = crossIcon;
    this.etSearchText = etSearchText;
    this.imgPremium = imgPremium;
    this.imgPremiummm = imgPremiummm;
    this.menuSpinner = menuSpinner;
    this.recyclerRecipe = recyclerRecipe;
    this.searchCard = searchCard;
    this.searchIcon = searchIcon;
    this.searchImage = searchImage;
    this.topBar = topBar;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, nothing attached; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns this layout's root, not parent, while parent still
    // shapes its layout params; a true flag then attaches by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recipe_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // findChildViewById searches below rootView only. A miss breaks out with id on that child and
    // skips the return; with menuSpinner and topText both absent, the message names menuSpinner,
    // which comes first alphabetically.
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // Wrapped at once after the null check, so BannerSmallLayout.bind runs before bannerID and
      // the later children are looked up.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.etSearchText;
      EditText etSearchText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      CardView imgPremium = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgPremiummm;
      ImageView imgPremiummm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPremiummm == null) {
        break missingId;
      }

      id = R.id.menuSpinner;
      // A view under menuSpinner of another class throws ClassCastException here rather than
      // reaching the missing-view message; the other casts behave alike.
      Spinner menuSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (menuSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerRecipe;
      RecyclerView recyclerRecipe = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecipe == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new RecipeMainBinding((ConstraintLayout) rootView, addView, back, binding_bannerAd,
          bannerID, crossIcon, etSearchText, imgPremium, imgPremiummm, menuSpinner, recyclerRecipe,
          searchCard, searchIcon, searchImage, topBar, topText);
    }
    // Reached only through break; getResourceName gives the full name, so the message ends in,
    // e.g., ":id/recyclerRecipe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
