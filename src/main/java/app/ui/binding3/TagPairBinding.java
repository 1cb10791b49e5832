/*
 * Binds a layout whose root is a TrainingTagView from the trainings module to a second reference
 * of the same type, firstTag. getRoot returns the root tag, and both references are stored exactly
 * as passed.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.trainings.presentation.view.TrainingTagView;

public final class TagPairBinding implements ViewBinding {
  @NonNull
  public final TrainingTagView rootView;

  @NonNull
  public final TrainingTagView firstTag;

  public TagPairBinding(@NonNull TrainingTagView rootView,
      @NonNull TrainingTagView firstTag) {
    this.rootView = rootView;
    this.firstTag = firstTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
