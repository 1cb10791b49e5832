/*
 * Populates a RecentProductsFragment with the common base fields, a recent-items adapter, a
 * sign-in result and an item-appear helper. Each injection builds the adapter and the sign-in
 * result anew.
 */
package app.di5;

import dagger.android.AndroidInjector;
import tracker.DateFormatter;
import app.phone.PriceFormatter;
import catalog.recent.RecentProductsAdapter;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.recentproducts.RecentProductsFragment;
import app.ui.snackbar.SnackbarHelper;

public final class RecentProductsFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public RecentProductsFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type throws ClassCastException; a null instance fails at the first field assignment.
    RecentProductsFragment target = (RecentProductsFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    // The adapter combines a new PriceFormatter, a new DateFormatter and the product state cache
    // that the static createProductStateCache(component) returns.
    target.recentItemsAdapter = new RecentProductsAdapter(new PriceFormatter(), new DateFormatter(), AppComponent.createProductStateCache(component));
    target.signInResult = new SignInResultImpl();
    // itemAppearHelper is set to the result of the component's screenResolutionProvider().
    target.itemAppearHelper =
        component.screenResolutionProvider();
  }
}
