/*
 * Wraps a ConstraintLayout as a view binding; the root field and getRoot return the same layout,
 * and the constructor also accepts two Material buttons and an icon image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ConstraintButtonsBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull ImageView iconImage) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
