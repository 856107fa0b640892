/*
 * Binds the activity_speed_cam_gps layout, exposing only its ConstraintLayout root; no child views
 * are looked up, so bind has no missing-id path.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalronor.satellitemap.R;

public final class SpeedCamGpsLayout {
  @NonNull
  private final ConstraintLayout rootView;

  private SpeedCamGpsLayout(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedCamGpsLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedCamGpsLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater never attaches; addView below does it only when asked.
    View root = inflater.inflate(R.layout.activity_speed_cam_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedCamGpsLayout bind(@NonNull View rootView) {
    // The single check here: a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new SpeedCamGpsLayout((ConstraintLayout) rootView);
  }
}
