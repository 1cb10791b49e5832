/*
 * Binds a header block: a ConstraintLayout root with a label, a LinearLayout container, three
 * TrainingProgressView views and two cards that are themselves bound as CardImageTitleBinding.
 * bind finds each child by id under the given root and builds the two card bindings on the way.
 * FabEmptyListBinding.bind calls it for its header, so failures here surface there. The
 * constructor only stores the parts, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.trainings.presentation.view.TrainingProgressView;

public final class TrainingProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout container;

  /**
   * In bind this is the card found at trainingsNavigationCatalog, while rightProgress is the one
   * at trainingsNavigationFavorites.
   */
  @NonNull
  public final CardImageTitleBinding leftProgress;

  @NonNull
  public final CardImageTitleBinding rightProgress;

  @NonNull
  public final TrainingProgressView progressOne;

  @NonNull
  public final TrainingProgressView progressTwo;

  @NonNull
  public final TrainingProgressView progressThree;

  @NonNull
  public final TextView label;

  public TrainingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull CardImageTitleBinding leftProgress,
      @NonNull CardImageTitleBinding rightProgress, @NonNull TrainingProgressView progressOne,
      @NonNull TrainingProgressView progressTwo, @NonNull TrainingProgressView progressThree,
      @NonNull TextView label) {
    this.root = rootView;
    this.container = container;
    this.leftProgress = leftProgress;
    this.rightProgress = rightProgress;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.progressThree = progressThree;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** The dashboard header (res/layout/view_trainings_dashboard_header.xml) from its inflated root. */
  @NonNull
  public static TrainingProgressBinding bind(@NonNull View rootView) {
    // The two CardImageTitleBinding.bind calls run in argument order, catalog card first. If
    // either card lacks its image or title, that NullPointerException propagates and no header
    // binding is made. The ids progressViewActivityMinutes, progressViewCalories and
    // progressViewTrainingsAmount fill progressOne, progressTwo and progressThree in that order.
    return new TrainingProgressBinding((ConstraintLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.trainingsHeaderContainer),
        CardImageTitleBinding.bind(rootView.findViewById(R.id.trainingsNavigationCatalog)),
        CardImageTitleBinding.bind(rootView.findViewById(R.id.trainingsNavigationFavorites)),
        (TrainingProgressView) rootView.findViewById(R.id.progressViewActivityMinutes),
        (TrainingProgressView) rootView.findViewById(R.id.progressViewCalories),
        (TrainingProgressView) rootView.findViewById(R.id.progressViewTrainingsAmount),
        (TextView) rootView.findViewById(R.id.trainingsHeaderLabel));
  }
}
