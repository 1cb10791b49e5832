/*
 * Keeps a root view and one MaterialButton, and hands out the root through getRoot as the
 * ViewBinding contract requires.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Both references are stored as given. The NonNull annotations are lint hints, not runtime
   * checks, so nothing here rejects a null.
   */
  public ButtonBinding(@NonNull View rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
