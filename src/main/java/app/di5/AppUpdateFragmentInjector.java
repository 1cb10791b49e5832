/*
 * Fills the injectable fields of an AppUpdateFragment from the shared AppComponent. It sets the
 * common base set (view-model factory, analytics plugin, error handler, snackbar helper and
 * screen-args storage), then adds the update manager and the main remote config manager.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.appupdate.AppUpdateFragment;
import app.ui.snackbar.SnackbarHelper;

public final class AppUpdateFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public AppUpdateFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Any other type throws ClassCastException here; a null instance passes the cast and then
    // fails with NullPointerException at the first field write.
    AppUpdateFragment target = (AppUpdateFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    target.appUpdateManager = component.appUpdateManagerProvider.get();
    target.mainRemoteConfigManager = component.mainRemoteConfigManagerProvider.get();
  }
}
