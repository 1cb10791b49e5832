/*
 * Keeps two Chip views. The first is the layout root returned from getRoot, and the second is
 * reached through secondChip.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ChipPairBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip secondChip;

  public ChipPairBinding(@NonNull Chip rootView, @NonNull Chip secondChip) {
    this.rootView = rootView;
    this.secondChip = secondChip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
