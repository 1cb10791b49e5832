/*
 * Creates the injector for a PlayerFragment, built from this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.player.PlayerFragment;

public final class PlayerFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PlayerFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null or wrongly typed argument throws from the cast or getClass() before the injector is
     * created.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((PlayerFragment) instance).getClass();
        return new PlayerFragmentInjector(component);
    }
}
