/*
 * Fills a ProductBarcodeFragment with the common screen fields from an AppComponent and adds a
 * BrightnessHelper. Providers supply the view model factory and screen-args storage, and static
 * AppComponent helpers supply the analytic plugin and error handler.
 */
package app.di5;

import app.ui.snackbar.BrightnessHelper;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.productbarcode.ProductBarcodeFragment;

public final class ProductBarcodeFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ProductBarcodeFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ProductBarcodeFragment productBarcodeFragment = (ProductBarcodeFragment) obj;
        productBarcodeFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        productBarcodeFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        productBarcodeFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        productBarcodeFragment.snackBarHelper = new SnackbarHelper();
        productBarcodeFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        // The brightness helper takes no constructor arguments and is new on every inject.
        productBarcodeFragment.brightnessHelper = new BrightnessHelper();
    }
}
