/*
 * Fills the base screen fields of a BarcodeScannerFragment from the shared component: view model
 * factory, analytics helpers, a snackbar helper and screen argument storage.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import app.ui.snackbar.SnackbarHelper;

public final class BarcodeScannerFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BarcodeScannerFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast rejects other types before any write; the local is typed BaseFragment, so only
        // fields reachable through it are set.
        BaseFragment barcodescannerfragment = (BarcodeScannerFragment) instance;
        barcodescannerfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        barcodescannerfragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        barcodescannerfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        // A fresh SnackbarHelper per injection.
        barcodescannerfragment.snackBarHelper = new SnackbarHelper();
        barcodescannerfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
