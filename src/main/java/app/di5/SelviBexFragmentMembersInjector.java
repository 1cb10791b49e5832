/*
 * Reads the view model factory and screen-args storage through provider get() calls on the
 * component, takes analytics objects from static AppComponent methods, and builds the snackbar
 * helper and prizes adapter anew on every call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.games.selvibex.SelviBexFragment;
import ru.belmevo.game.presentation.prizes.listing.PrizesAdapter;

/**
 * Fills the injectable fields of SelviBexFragment from the shared AppComponent.
 */
public final class SelviBexFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public SelviBexFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // An argument that is not this SelviBexFragment type throws ClassCastException before any
        // field is set.
        SelviBexFragment injectedInstance = (SelviBexFragment) instance;
        injectedInstance.viewModelFactory = component.viewModelFactoryProvider.get();
        injectedInstance.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        injectedInstance.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        injectedInstance.snackBarHelper = new SnackbarHelper();
        injectedInstance.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // A fresh PrizesAdapter per injection, so adapters are never shared between fragments
        // injected here.
        injectedInstance.prizesAdapter = new PrizesAdapter();
    }
}
