/*
 * Injects a PlayerParamSelectionFragment with the common screen fields, minus a stored analytic
 * plugin, and a new PlayerParamAdapter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import player.params.PlayerParamAdapter;
import ru.belmevo.trainings.presentation.player.paramselection.PlayerParamSelectionFragment;
import app.ui.snackbar.SnackbarHelper;

public final class PlayerParamSelectionFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PlayerParamSelectionFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast rejects other types before the first write; a null instance throws at the first
        // assignment.
        PlayerParamSelectionFragment playerparamselectionfragment = (PlayerParamSelectionFragment) instance;
        playerparamselectionfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // the fragment keeps no analytic plugin; the result is discarded
        AppComponent.provideAnalyticPlugin(component);
        // The error handler is kept even though the plugin is dropped.
        playerparamselectionfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        playerparamselectionfragment.snackBarHelper = new SnackbarHelper();
        playerparamselectionfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // A fresh adapter per injection; reinjecting replaces it.
        playerparamselectionfragment.paramsAdapter = new PlayerParamAdapter();
    }
}
