/*
 * Fills a TrainingsDashboardFragment with the common screen fields, a dashboard list adapter and
 * an itemAppearHelper. The adapter's whole dependency chain is assembled on each inject call from
 * the AppComponent's application context, favorite trainings storage and recommendation groups
 * factory.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardFragment;
import ru.belmevo.trainings.presentation.dashboard.listing.TrainingsDashboardAdapter;
import trainings.state.TrainingStatesCache;

public final class TrainingsDashboardFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public TrainingsDashboardFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    TrainingsDashboardFragment cast = (TrainingsDashboardFragment) instance;
    cast.viewModelFactory = this.component.viewModelFactoryProvider.get();
    cast.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
    cast.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
    cast.snackBarHelper = new SnackbarHelper();
    cast.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    // The adapter is built inside out: a new item callback factory, a DurationFormatter on the
    // application context, a TrainingStatesCache wrapping a FavoriteTrainingsHolder over the value
    // from the favorite trainings storage provider, and the component's recommendation groups
    // factory.
    cast.trainingsDashboardAdapter = new TrainingsDashboardAdapter(new DiffUtilItemCallbackFactory(), new app.trainings.deeplink.DurationFormatter(this.component.provideApplicationContext()), new TrainingStatesCache(new trainings.state.FavoriteTrainingsHolder(this.component.favoriteTrainingsStorageProvider.get())), this.component.createRecommendationGroupsFactory());
    cast.itemAppearHelper = this.component.screenResolutionProvider();
  }
}
