/*
 * Injects the not-installment products fragment with the base-fragment fields, an installment
 * products adapter, the cart states storage and an item-appear helper.
 */
package app.di5;

import ru.belmevo.ordering.presentation.notinstallmentproducts.InstallmentProductsAdapter;
import ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsFragment;
import diffutil.DiffUtilItemCallbackFactory;
import ordering.CartObtainPointUtils;
import app.ui.snackbar.SnackbarHelper;

public final class NotInstallmentProductsFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public NotInstallmentProductsFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // The cast rejects targets of any other type before the assignments begin.
        NotInstallmentProductsFragment fragment = (NotInstallmentProductsFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // cartStatesStorageProvider is read twice, once for the adapter and once for the fragment;
        // the two share one object only if that provider returns the same instance.
        fragment.installmentProductsAdapter = new InstallmentProductsAdapter(new DiffUtilItemCallbackFactory(), component.cartStatesStorageProvider.get());
        fragment.cartStatesStorage = component.cartStatesStorageProvider.get();
        // The created helper is not stored.
        new CartObtainPointUtils();
        // itemAppearHelper comes from component.screenResolutionProvider(), as in
        // CategoriesTabFragmentInjector.
        fragment.itemAppearHelper = component.screenResolutionProvider();
    }
}
