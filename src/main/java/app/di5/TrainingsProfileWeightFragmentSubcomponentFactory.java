/*
 * Dagger factory for TrainingsProfileWeightFragment that null-checks the fragment and returns a
 * new TrainingsProfileWeightFragmentSubcomponent holding the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightFragment;

public final class TrainingsProfileWeightFragmentSubcomponentFactory
    implements AndroidInjector.Factory<TrainingsProfileWeightFragment> {

  public final AppComponent component;

  public TrainingsProfileWeightFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<TrainingsProfileWeightFragment> create(
      TrainingsProfileWeightFragment seedInstance) {
    // A null fragment throws NullPointerException; a non-null one is validated and then ignored.
    Objects.requireNonNull(seedInstance);

    return new TrainingsProfileWeightFragmentSubcomponent(component);
  }
}
