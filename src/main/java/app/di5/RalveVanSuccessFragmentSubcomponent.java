/*
 * Injects a RalveVanSuccessFragment with the shared screen dependencies: the view model factory
 * and screen-arguments storage from component providers, a new analytic plugin and error handler,
 * and a new snackbar helper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.wellator.presentation.sportkindsuccess.RalveVanSuccessFragment;
import app.ui.snackbar.SnackbarHelper;

public final class RalveVanSuccessFragmentSubcomponent
    implements AndroidInjector<RalveVanSuccessFragment> {

  public final AppComponent component;

  public RalveVanSuccessFragmentSubcomponent(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(RalveVanSuccessFragment instance) {
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    // The plugin is stored here, unlike the injectors that create it and drop the result.
    instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
    instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
    instance.snackBarHelper = new SnackbarHelper();
    instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
  }
}
