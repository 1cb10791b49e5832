/*
 * Fills the BaseFragment fields of a FiltersRouteFragment from the AppComponent supplied at
 * construction; no screen-specific dependencies are set.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment;
import ru.belmevo.trainings.presentation.filters.FiltersRouteFragment;

public final class FiltersRouteFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public FiltersRouteFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Only BaseFragment members are assigned, so after the cast checks that the object is a
        // FiltersRouteFragment, it is used as that base type.
        BaseFragment target = (FiltersRouteFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
    }
}
