/*
 * Injects a GamesListPageFragment from the game package, with the shared base fields first and
 * then a games adapter. Unlike the other fields, the adapter depends on a component service, the
 * deep link manager.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.game.presentation.games.gamelist.GamesListPageFragment;
import ru.belmevo.game.presentation.games.gamelist.listing.GamesAdapter;

public final class GamesListPageFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public GamesListPageFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        GamesListPageFragment target = (GamesListPageFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // mainDeepLinkManagerProvider.get() is evaluated before the adapter is constructed, so an
        // exception there leaves gamesAdapter unchanged while the earlier fields are already set.
        target.gamesAdapter = new GamesAdapter(component.mainDeepLinkManagerProvider.get());
    }
}
