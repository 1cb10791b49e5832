/*
 * Dagger factory for TrainingFragment: it rejects a null fragment and returns a new
 * TrainingFragmentInjector sharing this AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.trainings.presentation.training.TrainingFragment;

public final class TrainingFragmentSubcomponentFactory
    implements AndroidInjector.Factory<TrainingFragment> {

  public final AppComponent component;

  public TrainingFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<TrainingFragment> create(TrainingFragment seedInstance) {
    // Only checked for null, which throws NullPointerException; the injector is built from the
    // component alone.
    Objects.requireNonNull(seedInstance);

    return (AndroidInjector) new TrainingFragmentInjector(component);
  }
}
