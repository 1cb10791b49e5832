/*
 * Injects a ParkingCodeScannerFragment with only the five fields declared on BaseFragment, written
 * through a base-class reference after a cast to the concrete type. No screen-specific dependency
 * is set, so inject leaves the fragment's own fields untouched.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.ordering.presentation.parkingcodescanner.ParkingCodeScannerFragment;

public final class ParkingCodeScannerFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ParkingCodeScannerFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        BaseFragment target = (ParkingCodeScannerFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        // A new FragmentSupportHelper each time, not taken from the component.
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
