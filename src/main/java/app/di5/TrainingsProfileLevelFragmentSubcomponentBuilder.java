/*
 * Produces injectors for TrainingsProfileLevelFragment. Each create() call type-checks its
 * argument and returns a separate TrainingsProfileLevelFragmentMembersInjector bound to the shared
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelFragment;

public final class TrainingsProfileLevelFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public TrainingsProfileLevelFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((TrainingsProfileLevelFragment) instance).getClass();
    return new TrainingsProfileLevelFragmentMembersInjector(component);
  }
}
