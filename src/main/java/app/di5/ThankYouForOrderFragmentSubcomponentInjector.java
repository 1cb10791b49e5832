/*
 * Fills the base-fragment dependencies of a ThankYouForOrderFragment from AppComponent, writing
 * only fields that BaseFragment exposes, with a fresh SnackbarHelper per injection.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.ordering.presentation.ordering.result.ThankYouForOrderFragment;
import app.ui.snackbar.SnackbarHelper;

public final class ThankYouForOrderFragmentSubcomponentInjector implements AndroidInjector {
    public final AppComponent component;

    public ThankYouForOrderFragmentSubcomponentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // The cast to ThankYouForOrderFragment makes other types fail with ClassCastException; a
        // null argument fails at the first field write.
        BaseFragment target = (ThankYouForOrderFragment) arg;
        target.viewModelFactory = component.viewModelFactory.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
