/*
 * Injects an EditNorvaBexTagBottomSheetFragment through its BaseBottomSheetDialogFragment type. It
 * sets the view-model factory, the analytic error handler, a new snackbar helper and the
 * screen-args storage.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.analytic.presentation.syrivo.edittag.EditNorvaBexTagBottomSheetFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;

public final class EditNorvaBexTagBottomSheetMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public EditNorvaBexTagBottomSheetMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Only fields reachable through the base bottom-sheet type are written, so the cast result
        // is held as BaseBottomSheetDialogFragment. Passing any other type still throws
        // ClassCastException at the cast.
        BaseBottomSheetDialogFragment fragment = (EditNorvaBexTagBottomSheetFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // the analytic plugin is created but not assigned
        AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
