/*
 * Fills a FavoriteTrainingListFragment with the common base fields, two training catalog adapters
 * and an item-appear helper. Both adapters are built inline from new helper objects plus storage
 * taken from favoriteTrainingsStorageProvider, so each injection produces a separate adapter
 * graph.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.trainings.presentation.favoritelist.FavoriteTrainingListFragment;
import ru.belmevo.trainings.presentation.listing.TrainingsCatalogAdapter;
import app.ui.snackbar.SnackbarHelper;
import trainings.state.TrainingStatesCache;

public final class FavoriteTrainingListFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public FavoriteTrainingListFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type throws ClassCastException; a null instance fails at the first field write.
    FavoriteTrainingListFragment target = (FavoriteTrainingListFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    // Each adapter is assembled from scratch: a diff callback factory, a DurationFormatter over
    // the application context, and a TrainingStatesCache wrapping a FavoriteTrainingsHolder over
    // the provided storage. The recommended adapter on the next line repeats this chain, so the
    // two adapters hold distinct cache and holder objects and each calls the storage provider
    // once.
    target.favoriteTrainingsAdapter = new TrainingsCatalogAdapter(new DiffUtilItemCallbackFactory(), new app.trainings.deeplink.DurationFormatter(component.provideApplicationContext()), new TrainingStatesCache(new trainings.state.FavoriteTrainingsHolder(component.favoriteTrainingsStorageProvider.get())));
    target.recommendedTrainingsAdapter = new TrainingsCatalogAdapter(new DiffUtilItemCallbackFactory(), new app.trainings.deeplink.DurationFormatter(component.provideApplicationContext()), new TrainingStatesCache(new trainings.state.FavoriteTrainingsHolder(component.favoriteTrainingsStorageProvider.get())));
    // itemAppearHelper is set to whatever the component's screenResolutionProvider() method
    // returns.
    target.itemAppearHelper =
        component.screenResolutionProvider();
  }
}
