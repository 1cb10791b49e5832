/*
 * Injects a DocumentWebViewFragment with the common base fields, then adds an app-info repository
 * and a core config. Each injection builds new objects for the snackbar helper and the config.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.documents.presentation.webview.DocumentWebViewFragment;
import app.settings.DeepLinkConfig;
import app.ui.snackbar.SnackbarHelper;

public final class DocumentWebViewFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public DocumentWebViewFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    DocumentWebViewFragment target = (DocumentWebViewFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    // Unlike most fields here, which come from provider fields, the repository comes from the
    // component method createAppInfoRepository(). coreConfig is a new DeepLinkConfig on each
    // injection.
    target.appInfoRepository =
        component.createAppInfoRepository();
    target.coreConfig = new DeepLinkConfig();
  }
}
