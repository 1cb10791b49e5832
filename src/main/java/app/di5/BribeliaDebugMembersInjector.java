/*
 * Fills the injectable fields of a BribeliaDebugFragment from the shared AppComponent whenever
 * inject is called. The view-model factory and screen-args storage come from component providers,
 * and the analytic plugin and error handler come from static AppComponent calls made on each
 * inject.
 */
package app.di5;

import ru.belmevo.bribelia.presentation.debug.BribeliaDebugFragment;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;

public final class BribeliaDebugMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public BribeliaDebugMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        // Only an BribeliaDebugFragment is accepted. Its fields are written through the BaseFragment
        // type.
        BaseFragment baseFragment = (BribeliaDebugFragment) instance;
        // A null instance gets through the cast but throws NullPointerException here, so no field
        // is set.
        baseFragment.viewModelFactory = this.component.viewModelFactory.get();
        baseFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        baseFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        // Each inject call makes a new SnackbarHelper, so this path never gives two fragments the
        // same helper.
        baseFragment.snackBarHelper = new SnackbarHelper();
        baseFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
    }
}
