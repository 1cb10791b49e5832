/*
 * Keeps references to a MaterialButton and a message TextView together with their root.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextLayout implements ViewBinding {
  /**
   * This field is typed as a plain View rather than a specific layout, so getRoot returns it
   * without widening. Callers get no container-specific methods through this field.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageText;

  public ButtonTextLayout(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
