/*
 * Injects a TrainingsProfileWeightFragment with the shared screen dependencies: the view model
 * factory and screen-arguments storage from component providers, an analytic plugin and error
 * handler made by AppComponent, and a new snackbar helper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightFragment;
import app.ui.snackbar.SnackbarHelper;

public final class TrainingsProfileWeightFragmentSubcomponent
    implements AndroidInjector<TrainingsProfileWeightFragment> {

  public final AppComponent component;

  public TrainingsProfileWeightFragmentSubcomponent(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(TrainingsProfileWeightFragment instance) {
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    // The plugin is assigned here, unlike the bottom sheet injectors that drop it.
    instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
    instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
    instance.snackBarHelper = new SnackbarHelper();
    instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
  }
}
