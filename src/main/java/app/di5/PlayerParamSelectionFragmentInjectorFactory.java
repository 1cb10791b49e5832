/*
 * Type-checks a PlayerParamSelectionFragment and returns a PlayerParamSelectionFragmentInjector
 * that holds only this factory's component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.player.paramselection.PlayerParamSelectionFragment;

public final class PlayerParamSelectionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PlayerParamSelectionFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null throws NullPointerException at getClass; any other type throws ClassCastException at
     * the cast.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((PlayerParamSelectionFragment) instance).getClass();
        return new PlayerParamSelectionFragmentInjector(component);
    }
}
