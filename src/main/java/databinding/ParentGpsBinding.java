/*
 * Wraps the inflated activity_parent_gps layout, whose root is a ConstraintLayout, so callers get
 * that root already typed. Both inflate methods build the view tree and hand it to bind, which
 * checks and casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.satellitemap.R;

/**
 * Binding for R.layout.activity_parent_gps, the base screen's plain content; it keeps only its root.
 */
public final class ParentGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ParentGpsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent.
    // Attaching is done on the next step and only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_parent_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentGpsBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter's name. A root that is not a ConstraintLayout
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ParentGpsBinding((ConstraintLayout) rootView);
  }
}
