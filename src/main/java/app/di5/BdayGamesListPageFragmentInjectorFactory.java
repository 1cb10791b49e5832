/*
 * Maps a GamesListPageFragment from the bday games package to a new GamesListPageInjectorFactory.
 * The create method only checks the argument's type, so each call yields a new injector factory
 * over the same component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.games.gamelist.GamesListPageFragment;

public final class BdayGamesListPageFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BdayGamesListPageFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((GamesListPageFragment)it).getClass();
        return new GamesListPageInjectorFactory(component);
    }
}
