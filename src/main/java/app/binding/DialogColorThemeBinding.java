/*
 * Gives typed access to the dialog_color_theme layout, whose root is a CardView. The inflate
 * overloads inflate it and pass the root to bind, which requires all seven children (two
 * MaterialButtons, a RecyclerView, a nested CardView, two TextViews and one plain view) and
 * returns an instance whose fields stay fixed; getRoot returns the card itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalronor.satellitemap.R;
import androidx.viewbinding.ViewBindings;

public final class DialogColorThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Only found and cast here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final CardView defaultColorCard;

  @NonNull
  public final TextView defaultTx;

  @NonNull
  public final TextView sTx;

  /**
   * Found under R.id.view_45; the field drops the underscore, so a search of the layout for view45
   * will not find this view.
   */
  @NonNull
  public final View view45;

  private DialogColorThemeBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSave, @NonNull RecyclerView colorRecycler,
      @NonNull CardView defaultColorCard, @NonNull TextView defaultTx,
      @NonNull TextView sTx, @NonNull View view45) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.colorRecycler = colorRecycler;
    this.defaultColorCard = defaultColorCard;
    this.defaultTx = defaultTx;
    this.sTx = sTx;
    this.view45 = view45;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the returned card itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the card rather than parent; attaching by hand
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_color_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical id order, and a miss breaks out with id on that child; with
    // btnSave and sTx both absent, only btnSave is named in the message.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.colorRecycler;
      RecyclerView colorRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.defaultColorCard;
      CardView defaultColorCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (defaultColorCard == null) {
        break missingId;
      }

      id = R.id.defaultTx;
      TextView defaultTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultTx == null) {
        break missingId;
      }

      id = R.id.sTx;
      TextView sTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sTx == null) {
        break missingId;
      }

      id = R.id.view_45;
      View view45 = ViewBindings.findChildViewById(rootView, id);
      if (view45 == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a different root class
      // throws ClassCastException here.
      return new DialogColorThemeBinding((CardView) rootView, btnCancel, btnSave, colorRecycler,
          defaultColorCard, defaultTx, sTx, view45);
    }
    // getResourceName gives the full name, e.g. ending in ":id/view_45" when the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
