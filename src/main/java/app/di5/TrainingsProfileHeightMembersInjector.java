/*
 * Sets only the five common BaseFragment fields on a TrainingsProfileHeightFragment, taken from
 * the AppComponent or created new on each call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightFragment;
import app.ui.snackbar.SnackbarHelper;

public final class TrainingsProfileHeightMembersInjector implements AndroidInjector<TrainingsProfileHeightFragment> {
  public final AppComponent component;

  public TrainingsProfileHeightMembersInjector(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public void inject(TrainingsProfileHeightFragment instance) {
    // Holding the fragment as BaseFragment limits this method to base-class fields; anything
    // declared only on TrainingsProfileHeightFragment would need a local of that type.
    BaseFragment fragment = (TrainingsProfileHeightFragment) instance;
    AppComponent appComponent = component;
    fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    fragment.analyticPlugin = AppComponent.createAnalyticPlugin(appComponent);
    fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(appComponent);
    fragment.snackBarHelper = new SnackbarHelper();
    fragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
  }
}
