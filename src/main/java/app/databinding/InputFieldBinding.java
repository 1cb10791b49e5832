package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for an input field with a clear button, an icon and a MaterialButton under a plain View
 * root.
 */
public final class InputFieldBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final View root;
  @NonNull
  public final ImageButton clearButton;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final MaterialButton button;
  @NonNull
  public final TextInputEditText inputEdit;
  @NonNull
  public final TextInputLayout inputLayout;
  /**
   * Argument order differs from field order: button comes second, and inputEdit comes before
   * iconView and inputLayout.
   */
  public InputFieldBinding(@NonNull View root, @NonNull MaterialButton button,
      @NonNull ImageButton clearButton, @NonNull TextInputEditText inputEdit,
      @NonNull ImageView iconView, @NonNull TextInputLayout inputLayout) {
    this.root = root;
    this.clearButton = clearButton;
    this.iconView = iconView;
    this.button = button;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }
}
