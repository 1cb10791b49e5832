/*
 * Injects a StoresTabFragment with the view model factory and screen-arguments storage from
 * component providers, an analytic plugin and error handler made by AppComponent, and a new
 * snackbar helper.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.stores.presentation.tab.StoresTabFragment;
import app.ui.snackbar.SnackbarHelper;

public final class StoresTabFragmentSubcomponent implements AndroidInjector<StoresTabFragment> {

  public final AppComponent component;

  public StoresTabFragmentSubcomponent(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(StoresTabFragment instance) {
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    // The created plugin is stored on this fragment rather than discarded.
    instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
    instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
    instance.snackBarHelper = new SnackbarHelper();
    instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
  }
}
