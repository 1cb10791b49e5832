/*
 * Fills the injectable fields of a BetsDocumentsBottomSheetFragment, which are declared on its
 * BaseBottomSheetDialogFragment base, from the providers and factory methods of the AppComponent
 * given at construction.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import ru.belmevo.bets.presentation.dashboard.documents.BetsDocumentsBottomSheetFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;

public final class BetsDocumentsBottomSheetFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public BetsDocumentsBottomSheetFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The target is held as the base type because only base-class fields are written below,
        // but the cast still rejects any other class with ClassCastException.
        BaseBottomSheetDialogFragment target = (BetsDocumentsBottomSheetFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        // A new SnackbarHelper is made on every injection instead of being taken from the
        // component.
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
    }
}
