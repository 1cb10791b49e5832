/*
 * Binds a LinearLayout row with exactly six TrainingProgressView instances from the trainings
 * module, held in fields named first through sixth. Callers update each one by its position, and
 * getRoot returns the row.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.trainings.presentation.view.TrainingProgressView;

public final class ProgressRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * These six fields are separate and not an array. Code that loops over them has to list all six
   * itself, and changing the number of views means changing the fields and the constructor
   * together.
   */
  @NonNull
  public final TrainingProgressView firstProgressView;

  @NonNull
  public final TrainingProgressView secondProgressView;

  @NonNull
  public final TrainingProgressView thirdProgressView;

  @NonNull
  public final TrainingProgressView fourthProgressView;

  @NonNull
  public final TrainingProgressView fifthProgressView;

  @NonNull
  public final TrainingProgressView sixthProgressView;

  /**
   * All six progress views share one type, so only argument order decides which view is first or
   * sixth. For example, passing the third view in second place swaps those two slots.
   */
  public ProgressRowBinding(@NonNull LinearLayout rootView,
      @NonNull TrainingProgressView firstProgressView,
      @NonNull TrainingProgressView secondProgressView,
      @NonNull TrainingProgressView thirdProgressView,
      @NonNull TrainingProgressView fourthProgressView,
      @NonNull TrainingProgressView fifthProgressView,
      @NonNull TrainingProgressView sixthProgressView) {
    this.rootView = rootView;
    this.firstProgressView = firstProgressView;
    this.secondProgressView = secondProgressView;
    this.thirdProgressView = thirdProgressView;
    this.fourthProgressView = fourthProgressView;
    this.fifthProgressView = fifthProgressView;
    this.sixthProgressView = sixthProgressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
