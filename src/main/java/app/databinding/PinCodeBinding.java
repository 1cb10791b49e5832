/*
 * Holds a PIN entry screen's views under a LinearLayout root: a toolbar, an inner container
 * layout, the PinCodeEditText input and a Material button. Each is passed ready-made to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonui.presentation.views.PinCodeEditText;

public final class PinCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PinCodeEditText pinCodeInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * root and container are both LinearLayout, so swapping the first and third arguments compiles
   * yet makes getRoot return the inner container.
   */
  public PinCodeBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
      @NonNull LinearLayout container, @NonNull PinCodeEditText pinCodeInput,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.button = button;
    this.container = container;
    this.pinCodeInput = pinCodeInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
