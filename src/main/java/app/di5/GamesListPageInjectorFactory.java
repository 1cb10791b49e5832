/*
 * Prepares a GamesListPageFragment: after the common base fields from the AppComponent, it builds
 * the list adapter the fragment shows. The cast rejects any other argument type with
 * ClassCastException.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.games.gamelist.GamesListPageFragment;
import ru.belmevo.bday.presentation.games.gamelist.listing.GamesAdapter;
import support.FragmentSupportHelper;

public final class GamesListPageInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public GamesListPageInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final GamesListPageFragment typedFragment = (GamesListPageFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // A new GamesAdapter is created on each inject call and receives the deep-link manager
        // fetched from mainDeepLinkManagerProvider at that moment.
        typedFragment.gamesAdapter = new GamesAdapter(component.mainDeepLinkManagerProvider.get());
    }
}
