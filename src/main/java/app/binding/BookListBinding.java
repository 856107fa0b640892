/*
 * Holds typed references to the views of the book list layout, which include a search card, a
 * recycler list, a top bar and a banner area. inflate creates the layout and gives its root to
 * bind. bind, or a direct call to it, looks up thirteen children in a fixed order and fails on the
 * first one that is absent. Only the bannerAd include is wrapped in a nested binding; every other
 * field is the raw view cast to the type this layout declares. Instances are immutable, and
 * getRoot exposes the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class BookListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final RecyclerView booksRecycler;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final CardView imgPremium;

  @NonNull
  public final ImageView imgPremiummm;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private BookListBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull ImageView back, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull RecyclerView booksRecycler,
      @NonNull ImageView crossIcon, @NonNull EditText etSearchText, @NonNull CardView imgPremium,
      @NonNull ImageView imgPremiummm, @NonNull CardView searchCard, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout topBar, @NonNull TextView topText) {
    this.rootView = rootView;
    this.addView = addView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.booksRecycler = booksRecycler;
    this.crossIcon = crossIcon;
    this.etSearchText = etSearchText;
    this.imgPremium = imgPremium;
    this.imgPremiummm = imgPremiummm;
    this.searchCard = searchCard;
    this.searchIcon = searchIcon;
    this.topBar = topBar;
    this.topText = topText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is always the new root that bind
    // needs. Attaching below uses the same parent.
    View root = inflater.inflate(R.layout.activity_book_list_gps, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves id set to the view that was not found; falling off the end of the block is
    // impossible, because the block ends with a return.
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
      // A nested binding is made only once its view is known to exist, so a missing include is
      // reported by its own id.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      // Each cast matches the element type in this layout; a view with the right id but another
      // class throws a ClassCastException rather than reaching the throw below.
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.booksRecycler;
      RecyclerView booksRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (booksRecycler == null) {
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

      return new BookListBinding((ConstraintLayout) rootView, addView, back, binding_bannerAd,
          bannerID, booksRecycler, crossIcon, etSearchText, imgPremium, imgPremiummm, searchCard,
          searchIcon, topBar, topText);
    }
    // For example, if etSearchText is absent, the earlier lookups succeed and id still holds
    // R.id.etSearchText, so the message names that id in the form package:id/etSearchText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
