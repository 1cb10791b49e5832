/*
 * Injects the product seller bottom sheet with four base-sheet fields: the view-model factory, the
 * analytic error handler, a new snackbar helper and the screen-args storage.
 */
package app.di5;

import ru.belmevo.catalog.presentation.product.seller.ProductSellerFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class ProductSellerFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public ProductSellerFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // The variable is typed BaseBottomSheetDialogFragment, so only fields of that base are
        // reachable; a target that is not a ProductSellerFragment throws at the cast.
        BaseBottomSheetDialogFragment fragment = (ProductSellerFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // The result is not stored.
        AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
