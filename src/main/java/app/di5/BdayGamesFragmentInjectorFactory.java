/*
 * Turns a GamesFragment from the bday package into a new GamesFragmentInjector2 bound to the
 * AppComponent; the fragment itself is only type-checked and null-checked.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.bday.presentation.games.GamesFragment;

public final class BdayGamesFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BdayGamesFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        GamesFragment gamesFragment = (GamesFragment) injectee;
        Objects.requireNonNull(gamesFragment);

        // The injectee is not passed on to the injector.
        return new GamesFragmentInjector2(component);
    }
}
