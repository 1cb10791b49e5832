/*
 * Sets the injectable fields of a CheckCityBottomSheetFragment from the AppComponent supplied at
 * construction, and creates a SnackbarHelper and a SelectGeoResultImpl on each call instead of
 * taking them from the component.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import ru.belmevo.geo.presentation.checkcity.CheckCityBottomSheetFragment;

public final class CheckCityBottomSheetFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public CheckCityBottomSheetFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // An object of the wrong type fails here with ClassCastException before any field is
        // written, so the object is left untouched.
        CheckCityBottomSheetFragment target = (CheckCityBottomSheetFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        target.selectGeoResult = new SelectGeoResultImpl();
    }
}
