/*
 * Takes a JalraLinTabFragment, checks its type, and assigns values from the shared component plus
 * a new SnackbarHelper; the injector itself holds only that component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.ordering.presentation.jalralin.tab.JalraLinTabFragment;
import app.ui.snackbar.SnackbarHelper;

/**
 * Fills the base fragment fields of JalraLinTabFragment; nothing tab-specific is injected.
 */
public final class JalraLinTabFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public JalraLinTabFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // A null instance passes the cast and then throws at the first assignment; a wrong type
        // throws ClassCastException here.
        BaseFragment externalpickuptabfragment = (JalraLinTabFragment) instance;
        externalpickuptabfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // Static AppComponent methods, each given the component.
        externalpickuptabfragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        externalpickuptabfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        externalpickuptabfragment.snackBarHelper = new SnackbarHelper();
        externalpickuptabfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}
