package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FrameButtonCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialButton button;

  /**
   * Nested item binding whose getRoot returns its own ConstraintLayout. That differs from the
   * FrameLayout returned by getRoot here.
   */
  @NonNull
  public final ShopInventoryItemBinding2 itemBinding;

  public FrameButtonCardBinding(@NonNull FrameLayout root, @NonNull MaterialButton button,
      @NonNull ShopInventoryItemBinding2 itemBinding) {
    this.root = root;
    this.button = button;
    this.itemBinding = itemBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
