package egc.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class SenderFormBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ValidationTextInputLayout firstLayout;

  @NonNull
  public final ValidationTextInputLayout secondLayout;

  @NonNull
  public final ValidationTextInputLayout thirdLayout;

  /**
   * The three TextInputEditText arguments and the three layouts each share a type. Argument order
   * alone decides which layout lands in firstLayout, secondLayout and thirdLayout.
   */
  public SenderFormBinding(@NonNull View rootView, @NonNull TextInputEditText first,
      @NonNull TextInputEditText second, @NonNull TextInputEditText third,
      @NonNull ValidationTextInputLayout firstLayout,
      @NonNull ValidationTextInputLayout secondLayout,
      @NonNull ValidationTextInputLayout thirdLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
