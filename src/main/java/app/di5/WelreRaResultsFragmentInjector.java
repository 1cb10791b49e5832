/*
 * Wires a WelreRaResultsFragment from the app component. Shared services come from providers and
 * factory methods, while the SnackbarHelper, the sign-in result and the product grid adapter are
 * created anew on each inject call.
 */
package app.di5;

import app.phone.PriceFormatter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.searchresults.WelreRaResultsFragment;
import ru.belmevo.catalog.presentation.products.adapter.ProductGridAdapter;

/**
 * Sets a WelreRaResultsFragment's fields from the app component. It keeps no per-fragment
 * state.
 */
public final class WelreRaResultsFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public WelreRaResultsFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Anything other than a WelreRaResultsFragment fails this cast with ClassCastException.
        WelreRaResultsFragment welreRaResultsFragment = (WelreRaResultsFragment) obj;
        welreRaResultsFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        welreRaResultsFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        welreRaResultsFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        welreRaResultsFragment.snackBarHelper = new SnackbarHelper();
        welreRaResultsFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // signInResult is a new SignInResultImpl with no constructor arguments, so it takes
        // nothing from the component.
        welreRaResultsFragment.signInResult = new SignInResultImpl();
        // productsAdapter is the catalog's product grid over the screen's product states.
        welreRaResultsFragment.productsAdapter = new ProductGridAdapter(AppComponent.createProductStateCache(this.component),
                new DiffUtilItemCallbackFactory(), new PriceFormatter());
        // itemAppearHelper is the only field filled by calling a component instance method,
        // screenResolutionProvider, rather than a provider's get or a static factory. It is set
        // after the grid adapter.
        welreRaResultsFragment.itemAppearHelper = this.component.screenResolutionProvider();
    }
}
