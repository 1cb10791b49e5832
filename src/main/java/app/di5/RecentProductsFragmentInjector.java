package app.di5;

import dagger.android.AndroidInjector;
import factory.DateFormatter;
import app.phone.PriceFormatter;
import catalog.recent.RecentProductsAdapter;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.recentproducts.RecentProductsFragment;
import app.ui.snackbar.SnackbarHelper;

/**
 * Injects a RecentProductsFragment with its products adapter, sign-in result and screen-resolution
 * provider.
 */
public final class RecentProductsFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public RecentProductsFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Any other type throws ClassCastException before a single field is written.
    RecentProductsFragment target = (RecentProductsFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackbarHelper = new SnackbarHelper();
    target.commonArchitecture =
        component.commonArchitectureProvider.get();
    // The DateFormatter here comes from factory, not the tracker one used by the tracker screens.
    // Product states come from the component.
    target.recentProductsAdapter = new RecentProductsAdapter(new PriceFormatter(), new DateFormatter(), AppComponent.provideProductStatesStorage(component));
    target.signInResult = new SignInResultImpl();
    target.screenResolutionProvider =
        component.screenResolutionProvider();
  }
}
