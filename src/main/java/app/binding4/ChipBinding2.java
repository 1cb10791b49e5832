/*
 * Holds a single Chip as the whole view hierarchy, and getRoot returns that chip, so there are no
 * child views to reach.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ChipBinding2 implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ChipBinding2(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
