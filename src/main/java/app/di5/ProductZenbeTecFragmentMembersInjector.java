/*
 * Fields come from three sources: provider get() calls on the component for the view model factory
 * and screen-args storage, a static AppComponent method for the error handler, and new objects for
 * the snackbar helper and SKU adapter.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.catalog.presentation.productskuselector.ProductSkuAdapter;
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment;

/**
 * Fills the injectable fields of ProductZenbeTecFragment from the shared AppComponent.
 */
public final class ProductZenbeTecFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public ProductZenbeTecFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // The cast runs first, so an argument of another type throws ClassCastException before any
        // field or adapter is created.
        ProductZenbeTecFragment injectedInstance = (ProductZenbeTecFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        AppComponent.provideAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The SKU adapter receives its own new DiffUtilItemCallbackFactory, so no callback factory
        // is shared between injections made here.
        injectedInstance.productSkuAdapter = new ProductSkuAdapter(new DiffUtilItemCallbackFactory());
    }
}
