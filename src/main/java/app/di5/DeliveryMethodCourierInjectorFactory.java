/*
 * Wires a DeliveryMethodCourierFragment, viewed as a BaseFragment, with the view-model factory,
 * analytic plugin and error handler, a snack-bar helper and screen-args storage from the
 * AppComponent. A non-matching argument fails at the cast before any assignment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.ordering.presentation.deliverymethods2.courier.DeliveryMethodCourierFragment;

public final class DeliveryMethodCourierInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public DeliveryMethodCourierInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final BaseFragment typedFragment = (DeliveryMethodCourierFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        // This screen receives a new app.ui.snackbar.SnackbarHelper, where most sibling injectors
        // here use FragmentSupportHelper.
        typedFragment.snackBarHelper = new app.ui.snackbar.SnackbarHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
