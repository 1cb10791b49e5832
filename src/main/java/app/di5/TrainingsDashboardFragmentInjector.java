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

  /**
   * The cast comes first, so a wrong instance type throws ClassCastException with no field
   * assigned.
   */
  @Override
  public final void inject(Object instance) {
    TrainingsDashboardFragment cast = (TrainingsDashboardFragment) instance;
    cast.viewModelFactory = this.component.viewModelFactoryProvider.get();
    cast.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
    cast.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
    cast.snackbarHelper = new SnackbarHelper();
    cast.commonArchitecture = this.component.commonArchitectureProvider.get();
    // Every injection builds a new TrainingStatesCache, so cached states are not shared between
    // fragment instances.
    cast.dashboardAdapter = new TrainingsDashboardAdapter(new DiffUtilItemCallbackFactory(), AppComponent.provideDataTypeFormatter(this.component), new TrainingStatesCache(AppComponent.provideStatesHelper(this.component)), this.component.createRecommendationGroupsFactory());
    cast.screenResolutionProvider = this.component.screenResolutionProvider();
  }
}
