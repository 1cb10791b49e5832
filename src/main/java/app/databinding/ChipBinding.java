/*
 * Exposes a single Material chip as a view binding, in which the chip itself is the root returned
 * by getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ChipBinding implements ViewBinding {
  @NonNull
  public final Chip root;

  public ChipBinding(@NonNull Chip root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
