/*
 * Fills a TimeSelectorFragment through its BaseBottomSheetDialogFragment fields. The view-model
 * factory and screen-args storage come from component providers, the error handler from a static
 * AppComponent call, and a new snackbar helper is made on each call. TimeSelectorInjectorFactory
 * creates this injector.
 */
package app.di5;

import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import ru.belmevo.cydero.presentation.timeselector.TimeSelectorFragment;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;

public final class TimeSelectorMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public TimeSelectorMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        // The cast admits only TimeSelectorFragment, and the fields are then written through the
        // bottom-sheet base type.
        BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = (TimeSelectorFragment) instance;
        // A null instance gets through the cast and fails here with NullPointerException.
        baseBottomSheetDialogFragment.viewModelFactory = this.component.viewModelFactory.get();
        // The analytic plugin is built but not assigned to the dialog.
        AppComponent.createAnalyticPlugin(this.component);
        baseBottomSheetDialogFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        baseBottomSheetDialogFragment.snackBarHelper = new SnackbarHelper();
        baseBottomSheetDialogFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}
