/*
 * Fills the dependencies of a SelectStartLocaleFragment from AppComponent, creating a new snackbar
 * helper and locale adapter for each fragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.locale.presentation.selectstartlocale.SelectStartLocaleFragment;
import adapter.SelectLocaleAdapter;
import app.ui.snackbar.SnackbarHelper;

public final class SelectStartLocaleFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SelectStartLocaleFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object arg) {
        // A wrong argument type throws ClassCastException here, before any field is written.
        SelectStartLocaleFragment target = (SelectStartLocaleFragment) arg;
        // The view-model factory comes from viewModelFactoryProvider, whereas the other injectors
        // in this package read viewModelFactory.
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        target.selectLocaleAdapter = new SelectLocaleAdapter();
    }
}
