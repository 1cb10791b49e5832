package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the LinearLayout root as a field. The button, icon and title must be reached
 * through it.
 */
public final class LinearIconTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LinearIconTextBinding(@NonNull LinearLayout root, @NonNull MaterialButton actionButton,
      @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
