/*
 * Holds the views of a form under a NestedScrollView root: a StatefulMaterialButton, a
 * FullPhoneEditText, a nested ProductCardBinding, three ValidationTextInputLayouts and a message
 * TextView. The constructor stores each as given in final fields. getRoot returns the scroll view,
 * so the whole scrolling form is what a host attaches.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.FullPhoneEditText;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class ScrollableFormBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final StatefulMaterialButton submitButton;

  @NonNull
  public final FullPhoneEditText phoneEditText;

  /**
   * A binding object, not a view; the views it covers are reached through its own fields.
   */
  @NonNull
  public final ProductCardBinding phoneFormBinding;

  @NonNull
  public final ValidationTextInputLayout validationFirst;

  @NonNull
  public final ValidationTextInputLayout validationSecond;

  @NonNull
  public final ValidationTextInputLayout validationThird;

  @NonNull
  public final TextView messageTextView;

  /**
   * The three validation layouts share a type, so parameter order alone decides which becomes
   * validationFirst, validationSecond or validationThird.
   */
  public ScrollableFormBinding(@NonNull NestedScrollView rootView,
      @NonNull StatefulMaterialButton submitButton, @NonNull FullPhoneEditText phoneEditText,
      @NonNull ProductCardBinding phoneFormBinding,
      @NonNull ValidationTextInputLayout validationFirst,
      @NonNull ValidationTextInputLayout validationSecond,
      @NonNull ValidationTextInputLayout validationThird, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.phoneEditText = phoneEditText;
    this.phoneFormBinding = phoneFormBinding;
    this.validationFirst = validationFirst;
    this.validationSecond = validationSecond;
    this.validationThird = validationThird;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
