/*
 * Injects a FinishedTrainingFragment with the common base fields plus a training-state store. The
 * store is built inline on each injection from a cache, a holder and the favorite-trainings
 * storage provider.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.finishedtraining.FinishedTrainingFragment;
import app.ui.snackbar.SnackbarHelper;
import trainings.state.TrainingStatesCache;

public final class FinishedTrainingFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public FinishedTrainingFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type throws ClassCastException; null fails at the first assignment.
    FinishedTrainingFragment target = (FinishedTrainingFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    // The cache wraps a new FavoriteTrainingsHolder around the storage that
    // favoriteTrainingsStorageProvider returns. This is the same chain the favorite-training list
    // adapters use, but here it is built once per injection.
    target.trainingStatesStorage = new TrainingStatesCache(new trainings.state.FavoriteTrainingsHolder(component.favoriteTrainingsStorageProvider.get()));
  }
}
