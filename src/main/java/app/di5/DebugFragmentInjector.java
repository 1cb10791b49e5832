/*
 * Fills a DebugFragment with the common screen fields from an AppComponent: two provider values,
 * two static-helper values and a new SnackbarHelper. A parameters adapter is added as well.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import debug.DebugParamsAdapter;
import ru.belmevo.main.presentation.debug.DebugFragment;

public final class DebugFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public DebugFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        DebugFragment debugFragment = (DebugFragment) obj;
        debugFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        debugFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        debugFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        debugFragment.snackBarHelper = new SnackbarHelper();
        debugFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        // The params adapter takes no constructor arguments, so nothing from the component reaches
        // it.
        debugFragment.paramsAdapter = new DebugParamsAdapter();
    }
}
