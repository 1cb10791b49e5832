/*
 * Sets the base-fragment fields on the categories tab, then adds a catalog menu adapter and an
 * item-appear helper.
 */
package app.di5;

import ru.belmevo.catalog.presentation.dashboard.catalogmenuadapter.CatalogMenuAdapter;
import ru.belmevo.catalog.presentation.dashboard.categoriestab.CategoriesTabFragment;
import diffutil.DiffUtilItemCallbackFactory;
import app.ui.snackbar.SnackbarHelper;

public final class CategoriesTabFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public CategoriesTabFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        CategoriesTabFragment fragment = (CategoriesTabFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Each inject call creates a separate adapter with its own DiffUtil callback factory.
        fragment.adapter = new CatalogMenuAdapter(new DiffUtilItemCallbackFactory());
        // itemAppearHelper is the result of component.screenResolutionProvider(), the same call
        // that NotInstallmentProductsFragmentInjector and the recommendations action helper use.
        fragment.itemAppearHelper = component.screenResolutionProvider();
    }
}
