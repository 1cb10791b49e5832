/*
 * Injects a CountSelectorFragment through its BaseBottomSheetDialogFragment type, setting the
 * view-model factory, analytic error handler, a new FragmentSupportHelper and screen-args storage
 * from the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment;
import ru.belmevo.ordering.presentation.countselector.CountSelectorFragment;
import support.FragmentSupportHelper;

public final class CountSelectorInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public CountSelectorInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        // The cast checks the concrete type; after it, only base-class fields are written, so the
        // wider static type is enough for them.
        final BaseBottomSheetDialogFragment typedFragment = (CountSelectorFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
