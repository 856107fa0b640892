/*
 * Binds one page layout with a preview image, a player container, a progress indicator, title and
 * description text and several action rows. The inflate overloads create the tree and pass its
 * root to bind. bind resolves fifteen children by id and also exposes the root itself as the root
 * field. Each lookup stops the method at the first missing id, which is then named in the thrown
 * exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class PageItemBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the root field, since bind passes the one cast
   * rootView into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView don;

  @NonNull
  public final TextView down;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imaiew12;

  @NonNull
  public final ImageView imaw12;

  @NonNull
  public final LinearLayout loc;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final SpinKitView progressbar;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtshare;

  private PageItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView don,
      @NonNull TextView down, @NonNull LinearLayout download, @NonNull ImageView imageView12,
      @NonNull ImageView imaiew12, @NonNull ImageView imaw12, @NonNull LinearLayout loc,
      @NonNull ImageView playPause, @NonNull FrameLayout playerContainer,
      @NonNull ImageView previewImage, @NonNull SpinKitView progressbar,
      @NonNull ConstraintLayout root, @NonNull LinearLayout share, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle, @NonNull TextView txtshare) {
    this.rootView = rootView;
    this.don = don;
    this.down = down;
    this.download = download;
    this.imageView12 = imageView12;
    this.imaiew12 = imaiew12;
    this.imaw12 = imaw12;
    this.loc = loc;
    this.playPause = playPause;
    this.playerContainer = playerContainer;
    this.previewImage = previewImage;
    this.progressbar = progressbar;
    this.root = root;
    this.share = share;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.txtshare = txtshare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that inflate returns the page's own root even when a parent is given;
    // attachment follows separately.
    View root = inflater.inflate(R.layout.page_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error names the first view not found.
    int id;
    // Any failed lookup breaks to the throw below; the constructor runs only after all fifteen
    // lookups succeed.
    missingId: {
      id = R.id.don;
      // findChildViewById returns null when the id is absent; a view of the wrong type instead
      // throws ClassCastException at this cast.
      TextView don = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (don == null) {
        break missingId;
      }

      id = R.id.down;
      TextView down = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imaiew12;
      ImageView imaiew12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imaiew12 == null) {
        break missingId;
      }

      id = R.id.imaw12;
      ImageView imaw12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imaw12 == null) {
        break missingId;
      }

      id = R.id.loc;
      LinearLayout loc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      // The resource ids use underscores while the fields use camelCase, so the error message
      // shows the play_pause style name, not the field name.
      id = R.id.play_pause;
      ImageView playPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      SpinKitView progressbar = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Taken from rootView itself, not looked up. This cast runs before the share lookup, so a
      // root that is not a ConstraintLayout throws ClassCastException here, even if share and the
      // later views are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.share;
      LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtshare;
      TextView txtshare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtshare == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and rootView fields refer to the same object.
      return new PageItemBinding((ConstraintLayout) rootView, don, down, download, imageView12,
          imaiew12, imaw12, loc, playPause, playerContainer, previewImage, progressbar, root, share,
          txtDescription, txtTitle, txtshare);
    }
    // getResourceName yields the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
