/*
 * Fills the dependency fields of a BDayStartFragment from the shared AppComponent when inject
 * runs; the argument is cast first, so any other type fails with ClassCastException before a
 * single field is written.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.startflow.BDayStartFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import support.FragmentSupportHelper;

public final class BDayStartInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public BDayStartInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final BaseFragment typedFragment = (BDayStartFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        // The snack-bar helper is created anew on each inject call, while the view-model factory
        // and screen-args storage are fetched from component providers.
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
