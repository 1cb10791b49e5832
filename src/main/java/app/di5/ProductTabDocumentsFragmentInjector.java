/*
 * Fills a ProductTabDocumentsFragment from an AppComponent. The view model factory and screen-args
 * storage come from providers, and the analytic plugin and error handler from static helpers. A
 * new snackbar helper and a new documents list adapter are created on each call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.catalog.presentation.product.information.documents.DocumentsTabAdapter;
import ru.belmevo.catalog.presentation.product.information.documents.ProductTabDocumentsFragment;

public final class ProductTabDocumentsFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ProductTabDocumentsFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ProductTabDocumentsFragment productTabDocumentsFragment = (ProductTabDocumentsFragment) obj;
        productTabDocumentsFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        productTabDocumentsFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        productTabDocumentsFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        productTabDocumentsFragment.snackBarHelper = new SnackbarHelper();
        productTabDocumentsFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        // The documents adapter is given its own DiffUtilItemCallbackFactory, presumably for list
        // diffing inside the adapter.
        productTabDocumentsFragment.documentsAdapter = new DocumentsTabAdapter(new DiffUtilItemCallbackFactory());
    }
}
