/*
 * Fills a ProductCartRecommendationsFragment with the common fields, a sign-in result, a product
 * grid adapter and an item-appear helper. Each is either taken from the AppComponent stored at
 * construction or built fresh on each call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import app.phone.PriceFormatter;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.product.recommendations.ProductCartRecommendationsFragment;
import ru.belmevo.catalog.presentation.products.adapter.ProductGridAdapter;
import app.ui.snackbar.SnackbarHelper;

public final class ProductCartRecommendationsFragmentMembersInjector implements AndroidInjector<ProductCartRecommendationsFragment> {
    public final AppComponent component;

    public ProductCartRecommendationsFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(ProductCartRecommendationsFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // A new SignInResultImpl is made on each call.
            arg.signInResult = new SignInResultImpl();
            // The adapter gets a product state cache from AppComponent.createProductStateCache
            // plus a new item-callback factory and a new PriceFormatter, so every fragment has its
            // own adapter and formatter.
            arg.productsAdapter = new ProductGridAdapter(AppComponent.createProductStateCache(component), new DiffUtilItemCallbackFactory(), new PriceFormatter());
            arg.itemAppearHelper = component.screenResolutionProvider();
    }
}
