/*
 * Holds final references to a LinearLayout root, a close ImageButton and an action MaterialButton,
 * so callers use the views directly instead of looking each one up. getRoot exposes the root
 * through the ViewBinding interface.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarAltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The three views are stored exactly as passed; because the fields are final, a binding stays
   * tied to these view instances for its whole lifetime.
   */
  public ButtonBarAltBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton closeButton, @NonNull final MaterialButton actionButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
