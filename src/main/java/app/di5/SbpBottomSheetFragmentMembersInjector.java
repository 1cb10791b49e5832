/*
 * Fills an SbpBottomSheetFragment with the common view model, error handler, snackbar and
 * args-storage fields from the stored AppComponent, plus a new BankAppAdapter.
 */
package app.di5;

import sbp.banks.BankAppAdapter;
import dagger.android.AndroidInjector;
import ru.belmevo.sbp.presentation.spb.SbpBottomSheetFragment;
import app.ui.snackbar.SnackbarHelper;

public final class SbpBottomSheetFragmentMembersInjector implements AndroidInjector<SbpBottomSheetFragment> {
    public final AppComponent component;

    public SbpBottomSheetFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(SbpBottomSheetFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // The adapter needs nothing from the component and is created on each call, so each
            // sheet owns a separate one.
            arg.bankAppsAdapter = new BankAppAdapter();
    }
}
