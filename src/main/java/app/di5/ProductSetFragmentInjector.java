/*
 * Fills a ProductSetFragment with the common base fields, then a price formatter and a full
 * products adapter. Both formatters are created here, one for the fragment and one for the
 * adapter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.catalog.presentation.productset.ProductSetFragment;
import ru.belmevo.catalog.presentation.productset.ProductSetProductsFullAdapter;

public final class ProductSetFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ProductSetFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        ProductSetFragment target = (ProductSetFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        target.priceFormatter = new app.phone.PriceFormatter();
        // The adapter receives its own PriceFormatter, a separate instance from
        // target.priceFormatter, so the two never share an object.
        target.productsFullAdapter = new ProductSetProductsFullAdapter(new app.phone.PriceFormatter());
    }
}
