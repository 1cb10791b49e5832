/*
 * Returns a new TrainingsDashboardFragmentInjector bound to this component on each create call.
 * The cast and getClass call throw for null or a non-TrainingsDashboardFragment argument.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardFragment;

public final class TrainingsDashboardFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public TrainingsDashboardFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((TrainingsDashboardFragment) instance).getClass();
    return new TrainingsDashboardFragmentInjector(this.component);
  }
}
