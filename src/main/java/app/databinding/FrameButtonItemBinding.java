package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FrameButtonItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialButton button;

  /**
   * Nested binding whose getRoot returns its own ConstraintLayout. That is a different view from
   * this binding's FrameLayout root.
   */
  @NonNull
  public final ShopInventoryItemBinding2 itemBinding;

  public FrameButtonItemBinding(@NonNull FrameLayout root, @NonNull MaterialButton button,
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
