/*
 * Supplies a TrainingsProfileHeightMembersInjector for each TrainingsProfileHeightFragment and
 * passes it the component given at construction; the fragment is not stored.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightFragment;

public final class TrainingsProfileHeightSubcomponentFactory implements AndroidInjector.Factory<TrainingsProfileHeightFragment> {
  public final AppComponent component;

  public TrainingsProfileHeightSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<TrainingsProfileHeightFragment> create(TrainingsProfileHeightFragment instance) {
    // A null fragment throws NullPointerException here, so no injector is created for it.
    instance.getClass();
    return new TrainingsProfileHeightMembersInjector(this.component);
  }
}
