/*
 * Injects the bets start-flow fragment with only the base-fragment set: the view-model factory,
 * the analytic plugin and error handler from static AppComponent helpers, a new snackbar helper,
 * and the screen-args storage.
 */
package app.di5;

import ru.belmevo.bets.presentation.startflow.BetsStartFlowFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import app.ui.snackbar.SnackbarHelper;

public final class BetsStartFlowFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public BetsStartFlowFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // A null target passes the cast and then fails on the first assignment.
        BaseFragment fragment = (BetsStartFlowFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
