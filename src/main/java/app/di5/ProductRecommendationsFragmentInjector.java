/*
 * Sets the common fragment dependencies on a ProductRecommendationsFragment, leaves its analytic
 * plugin unset, and attaches a product grid adapter whose product state cache comes from
 * AppComponent.createProductStateCache.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.phone.PriceFormatter;
import ru.belmevo.app.presentation.profile.SignInResultImpl;
import ru.belmevo.catalog.presentation.productrecs.ProductRecommendationsFragment;
import ru.belmevo.catalog.presentation.products.adapter.ProductGridAdapter;
import support.FragmentSupportHelper;

/**
 * Fills a ProductRecommendationsFragment with a sign-in result, a product grid adapter and its item appear helper (the
 * screen resolution provider).
 */
public final class ProductRecommendationsFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ProductRecommendationsFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        ProductRecommendationsFragment productRecommendationsFragment = (ProductRecommendationsFragment) injectee;
        AppComponent appComponent = this.component;

        productRecommendationsFragment.viewModelFactory = appComponent.viewModelFactory.get();
        // result is not stored
        AppComponent.provideAnalyticPlugin(appComponent);
        productRecommendationsFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        productRecommendationsFragment.snackBarHelper = new FragmentSupportHelper();
        productRecommendationsFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // A new SignInResultImpl is created for each fragment instance.
        productRecommendationsFragment.signInResult = new SignInResultImpl();
        // createProductStateCache is a static helper that takes the component; the PriceFormatter
        // and DiffUtil factory are new objects used by this adapter alone.
        productRecommendationsFragment.productsAdapter = new ProductGridAdapter(AppComponent.createProductStateCache(appComponent), new diffutil.DiffUtilItemCallbackFactory(), new PriceFormatter());
        productRecommendationsFragment.itemAppearHelper = appComponent.screenResolutionProvider();
    }
}
