/*
 * Injects a DocumentFromIdFragment through its BaseBottomSheetDialogFragment fields, drawing the
 * view-model factory, error handler and screen-args storage from the AppComponent passed to the
 * constructor.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import ru.belmevo.documents.presentation.documentfromid.DocumentFromIdFragment;

public final class DocumentFromIdFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public DocumentFromIdFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast to DocumentFromIdFragment rejects other instances with ClassCastException, even
        // though only base-class fields are written afterwards.
        BaseBottomSheetDialogFragment target = (DocumentFromIdFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
    }
}
