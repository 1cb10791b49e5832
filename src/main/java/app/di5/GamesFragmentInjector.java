/*
 * Fills a GamesFragment from the game package with the shared fragment services and an inner deep
 * link navigation manager supplied by the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.games.GamesFragment;
import support.FragmentSupportHelper;

public final class GamesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public GamesFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object injectee) {
        GamesFragment gamesFragment = (GamesFragment) injectee;
        AppComponent appComponent = this.component;

        gamesFragment.viewModelFactory = appComponent.viewModelFactory.get();
        gamesFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(appComponent);
        gamesFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(appComponent);
        gamesFragment.snackBarHelper = new FragmentSupportHelper();
        gamesFragment.appScreenArgsStorage = appComponent.commonArchitectureProvider.get();
        // The innerDeepLinkNavigationManager field is filled from mainDeepLinkManagerProvider.
        // This GamesFragment is a different class from the bday GamesFragment that
        // BdayGamesFragmentInjectorFactory handles.
        gamesFragment.innerDeepLinkNavigationManager = appComponent.mainDeepLinkManagerProvider.get();
    }
}
