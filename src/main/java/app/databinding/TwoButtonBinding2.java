/*
 * Binds a ConstraintLayout block holding a title and a subtitle in TextViewNoClipping views, two
 * MaterialButtons, and a second ConstraintLayout named buttonContainer. The constructor stores the
 * six references unchanged. getRoot returns the outer rootLayout, so attaching or hiding the block
 * acts on that view rather than on buttonContainer.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

public final class TwoButtonBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextViewNoClipping titleText;

  @NonNull
  public final TextViewNoClipping subtitleText;

  public TwoButtonBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull ConstraintLayout buttonContainer, @NonNull TextViewNoClipping titleText,
      @NonNull TextViewNoClipping subtitleText) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonContainer = buttonContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
