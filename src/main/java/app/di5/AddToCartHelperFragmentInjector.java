/*
 * Assigns an AddToCartHelperFragment's injected fields from the shared AppComponent, building a
 * fresh SnackbarHelper on each inject call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.addtocarthelper.AddToCartHelperFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import app.ui.snackbar.SnackbarHelper;

public final class AddToCartHelperFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public AddToCartHelperFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // The cast to AddToCartHelperFragment rejects any other object with ClassCastException
        // before a field is set. The writes then go through the BaseBottomSheetDialogFragment
        // type, and a null argument fails at the first of them.
        BaseBottomSheetDialogFragment target = (AddToCartHelperFragment) arg;
        target.viewModelFactory = component.viewModelFactory.get();
        AppComponent.createAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
