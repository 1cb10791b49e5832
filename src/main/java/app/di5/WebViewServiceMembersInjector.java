/*
 * Sets the common screen fields and an analytic screen helper on a WebViewServiceFragment, all
 * drawn from the AppComponent given at construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.webviewservice.presentation.webviewservice.WebViewServiceFragment;
import app.ui.snackbar.SnackbarHelper;

public final class WebViewServiceMembersInjector implements AndroidInjector<WebViewServiceFragment> {
  public final AppComponent component;

  public WebViewServiceMembersInjector(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public void inject(WebViewServiceFragment instance) {
    WebViewServiceFragment fragment = (WebViewServiceFragment) instance;
    AppComponent appComponent = component;
    fragment.viewModelFactory = appComponent.viewModelFactoryProvider.get();
    fragment.analyticPlugin = AppComponent.createAnalyticPlugin(appComponent);
    fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(appComponent);
    fragment.snackBarHelper = new SnackbarHelper();
    fragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
    // The screen helper comes from createEventsTracker, the same method the search fragment's
    // injector uses; a new call is made per injection.
    fragment.analyticScreenHelper = appComponent.createEventsTracker();
  }
}
