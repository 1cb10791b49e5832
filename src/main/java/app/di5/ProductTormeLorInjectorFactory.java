/*
 * Injects a ProductTormeLorFragment, handled as a BaseBottomSheetDialogFragment, with the
 * view-model factory, analytic error handler, a new FragmentSupportHelper and the screen-args
 * storage taken from the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import support.FragmentSupportHelper;

public final class ProductTormeLorInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public ProductTormeLorInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        // The cast checks the concrete type and throws ClassCastException otherwise; only
        // base-class fields are written after it.
        final BaseBottomSheetDialogFragment typedFragment = (ProductTormeLorFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
