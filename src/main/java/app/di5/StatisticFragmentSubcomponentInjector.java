/*
 * Fills the base-fragment dependencies of a StatisticFragment from AppComponent, writing only
 * fields reachable through the BaseFragment type.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.tracker.presentation.statistic.StatisticFragment;
import app.ui.snackbar.SnackbarHelper;

public final class StatisticFragmentSubcomponentInjector implements AndroidInjector {
    public final AppComponent component;

    public StatisticFragmentSubcomponentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // Casting to StatisticFragment first means another fragment type fails here rather than
        // being injected through its BaseFragment fields.
        BaseFragment target = (StatisticFragment) arg;
        target.viewModelFactory = component.viewModelFactory.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        // Each injection gets its own SnackbarHelper.
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
