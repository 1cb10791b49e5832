/*
 * Groups the views of a task result screen under a plain View root: an action MaterialButton, a
 * ShapeableImageView logo, a NonTouchableRecyclerView, a RepeatCountView, a TaskStatusSuccessView
 * and four TextViews for description, title, subtitle and footer. Callers fill the texts and the
 * list through these fields and read the root through getRoot.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.commonui.presentation.views.NonTouchableRecyclerView;
import ru.belmevo.game.presentation.task.RepeatCountView;
import ru.belmevo.game.presentation.task.TaskStatusSuccessView;

import androidx.viewbinding.ViewBinding;

public final class TaskResultBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final NonTouchableRecyclerView recyclerView;

  @NonNull
  public final RepeatCountView repeatCountView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TaskStatusSuccessView statusView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Ten views are assigned in parameter order. Four TextView parameters sit among them, so a wrong
   * argument order still compiles but puts the wrong text in each field.
   */
  public TaskResultBinding(@NonNull final View rootView,
      @NonNull final MaterialButton actionButton,
      @NonNull final ShapeableImageView logoImage,
      @NonNull final NonTouchableRecyclerView recyclerView,
      @NonNull final RepeatCountView repeatCountView,
      @NonNull final TextView descriptionText,
      @NonNull final TaskStatusSuccessView statusView, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final TextView footerText) {
    // Because the root is typed as View, callers cannot rely on any particular layout class
    // without a cast.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.recyclerView = recyclerView;
    this.repeatCountView = repeatCountView;
    this.descriptionText = descriptionText;
    this.statusView = statusView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Returns the root exactly as it was passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
