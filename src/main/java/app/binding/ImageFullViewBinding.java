/*
 * Binds the activity_image_full_view layout: a ConstraintLayout root holding three CardViews, an
 * ImageView and an included toolbar that is wrapped in its own ToolbarBinding. inflate builds the
 * view tree and passes it to bind. bind checks the five ids in declaration order and either
 * returns an instance with every field set or throws for the first id it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class ImageFullViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardsave;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imageFull;

  @NonNull
  public final ToolbarBinding toolbar;

  private ImageFullViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardShare,
      @NonNull CardView cardsave, @NonNull CardView imageCard, @NonNull ImageView imageFull,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardShare = cardShare;
    this.cardsave = cardsave;
    this.imageCard = imageCard;
    this.imageFull = imageFull;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when a parent is given, and
    // the parent then only supplies layout parameters. A non-null parent is required when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_image_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullViewBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cardShare;
      CardView cardShare = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.cardsave;
      CardView cardsave = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardsave == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageFull;
      ImageView imageFull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFull == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is handed whole to
      // ToolbarBinding.bind, whose result becomes the toolbar field. Anything that call throws
      // propagates out of this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ImageFullViewBinding((ConstraintLayout) rootView, cardShare, cardsave, imageCard,
          imageFull, binding_toolbar);
    }
    // Example: if cardShare and cardsave are found but imageCard is not, id still holds
    // R.id.imageCard here, so the message ends with that id's name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
