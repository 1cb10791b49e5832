/*
 * Fills the fields of an AddressSuggestsBottomSheetDialog from the shared AppComponent when inject
 * is called. The view model factory and screen-args storage come from component providers, and the
 * error handler comes from a static AppComponent helper. The snackbar helper and the suggestion
 * adapter are created new on every call.
 */
package app.di5;

import app.address.AddressSuggestAdapter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.geo.presentation.selectlocality.addressessuggests.AddressSuggestsBottomSheetDialog;

public final class AddressSuggestsBottomSheetDialogInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public AddressSuggestsBottomSheetDialogInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type, so in that case no field is
        // assigned.
        AddressSuggestsBottomSheetDialog addressSuggestsBottomSheetDialog = (AddressSuggestsBottomSheetDialog) obj;
        addressSuggestsBottomSheetDialog.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        // bottom sheets take no analytic plugin; the result is discarded
        AppComponent.createAnalyticPlugin(this.appComponent);
        addressSuggestsBottomSheetDialog.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        addressSuggestsBottomSheetDialog.snackBarHelper = new SnackbarHelper();
        addressSuggestsBottomSheetDialog.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        addressSuggestsBottomSheetDialog.addressSuggestsAdapter = new AddressSuggestAdapter();
    }
}
