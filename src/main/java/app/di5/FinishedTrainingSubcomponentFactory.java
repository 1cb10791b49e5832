/*
 * Supplies a FinishedTrainingFragmentInjector for each FinishedTrainingFragment and passes it the
 * component given at construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.finishedtraining.FinishedTrainingFragment;

public final class FinishedTrainingSubcomponentFactory implements AndroidInjector.Factory<FinishedTrainingFragment> {
  public final AppComponent component;

  public FinishedTrainingSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<FinishedTrainingFragment> create(FinishedTrainingFragment instance) {
    // Throws NullPointerException on a null fragment; nothing else reads the argument here.
    instance.getClass();
    return new FinishedTrainingFragmentInjector(this.component);
  }
}
