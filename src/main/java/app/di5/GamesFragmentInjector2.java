/*
 * Injects the games fragment with the base-fragment fields and a childInjector value from the
 * component.
 */
package app.di5;

import ru.belmevo.bday.presentation.games.GamesFragment;
import app.ui.snackbar.SnackbarHelper;

public final class GamesFragmentInjector2 implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public GamesFragmentInjector2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // A target of the wrong type stops at this cast before any field is written.
        GamesFragment fragment = (GamesFragment) target;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        fragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        fragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        // A new SnackbarHelper is made on each injection; it is not taken from the component.
        fragment.snackBarHelper = new SnackbarHelper();
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // childInjector takes the value from mainDeepLinkManagerProvider, the same provider
        // that feeds the messaging service's DeepLinkResolver.
        fragment.childInjector = component.mainDeepLinkManagerProvider.get();
    }
}
