/*
 * Groups the views of a card: a ConstraintLayout root holding a MaterialButton, an icon ImageView,
 * and a title and subtitle drawn by TextViewNoClipping. The constructor stores each reference
 * unchanged, and getRoot hands back the root for use through ViewBinding.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

import androidx.viewbinding.ViewBinding;

public final class CardActionLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * The title and subtitle share the TextViewNoClipping type, so any view passed for them must be
   * that class or a subclass.
   */
  @NonNull
  public final TextViewNoClipping titleText;

  @NonNull
  public final TextViewNoClipping subtitleText;

  public CardActionLayout(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconImage,
      @NonNull TextViewNoClipping titleText, @NonNull TextViewNoClipping subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
