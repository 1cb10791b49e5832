/*
 * Injects a ProductTabDescriptionNoWebViewFragment with the common screen fields from the shared
 * component and a new StickersAdapter; the injector keeps only the component between calls.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.information.description.ProductTabDescriptionNoWebViewFragment;
import ru.belmevo.catalog.presentation.product.information.description.StickersAdapter;
import app.ui.snackbar.SnackbarHelper;

public final class ProductTabDescriptionNoWebViewFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ProductTabDescriptionNoWebViewFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // A wrong type throws ClassCastException before any field is written; null passes the cast
        // and fails at the next assignment.
        ProductTabDescriptionNoWebViewFragment producttabdescriptionnowebviewfragment = (ProductTabDescriptionNoWebViewFragment) instance;
        producttabdescriptionnowebviewfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // The analytic plugin and error handler both come from static AppComponent methods given
        // the component.
        producttabdescriptionnowebviewfragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        producttabdescriptionnowebviewfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        producttabdescriptionnowebviewfragment.snackBarHelper = new SnackbarHelper();
        producttabdescriptionnowebviewfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Built here with no arguments, one per injection.
        producttabdescriptionnowebviewfragment.stickersAdapter = new StickersAdapter();
    }
}
