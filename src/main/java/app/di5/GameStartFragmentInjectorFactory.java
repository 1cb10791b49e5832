/*
 * Returns a new GameStartInjectorFactory for the held component once create has confirmed its
 * argument is a GameStartFragment; the argument is not forwarded.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.startflow.GameStartFragment;

public final class GameStartFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GameStartFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((GameStartFragment)it).getClass();
        return new GameStartInjectorFactory(component);
    }
}
