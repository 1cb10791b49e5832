/*
 * Binds a form with two TextInputEditText inputs, one TextInputLayout and a message text. It also
 * holds a StatefulMaterialButton for submitting and a MaterialButton for a secondary action.
 * getRoot returns the root view.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class TwoInputFormBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final StatefulMaterialButton submitButton;

  /**
   * The buttons come first, then both inputs, the layout and the message. The two inputs share a
   * type, so swapping them still compiles; match them by parameter name.
   */
  public TwoInputFormBinding(@NonNull View rootView,
      @NonNull StatefulMaterialButton submitButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull TextInputLayout inputLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.inputLayout = inputLayout;
    this.secondaryButton = secondaryButton;
    this.secondInput = secondInput;
    this.messageText = messageText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
