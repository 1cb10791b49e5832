/*
 * The root is itself a MaterialButton, kept alongside a second button. Both come from the
 * constructor, and getRoot returns the root button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TwoButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton secondButton;

  public TwoButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
