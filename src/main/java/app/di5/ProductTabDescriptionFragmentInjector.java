/*
 * Fills a ProductTabDescriptionFragment's fields: the view-model factory and screen-args storage
 * come from component providers, the analytics plugin and error handler from static AppComponent
 * methods, and a SnackbarHelper and StickersAdapter are built new for each call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.information.description.ProductTabDescriptionFragment;
import ru.belmevo.catalog.presentation.product.information.description.StickersAdapter;

public final class ProductTabDescriptionFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ProductTabDescriptionFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for another type; null passes and fails at the next
        // field write.
        ProductTabDescriptionFragment productTabDescriptionFragment = (ProductTabDescriptionFragment) obj;
        productTabDescriptionFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        productTabDescriptionFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        productTabDescriptionFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        productTabDescriptionFragment.snackBarHelper = new SnackbarHelper();
        productTabDescriptionFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // A new StickersAdapter per injection, so each fragment instance holds its own adapter.
        productTabDescriptionFragment.stickersAdapter = new StickersAdapter();
    }
}
