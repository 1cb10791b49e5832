/*
 * Creates a TrainingsStartFragmentInjector sharing this factory's AppComponent per create call. A
 * null or other-typed argument throws at the cast or getClass call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.startflow.TrainingsStartFragment;

public final class TrainingsStartFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public TrainingsStartFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((TrainingsStartFragment) instance).getClass();
    return new TrainingsStartFragmentInjector(this.component);
  }
}
