/*
 * Wraps an item whose root is a constraint layout and exposes only that root.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes three child views besides the root but keeps none of them, so getRoot is the only view
   * this binding gives back.
   */
  public ConstraintItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView value,
      @NonNull TextView totalPrice, @NonNull ImageView distanceIconView) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
