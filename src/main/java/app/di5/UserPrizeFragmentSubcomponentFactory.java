/*
 * Creates the injector for a UserPrizeFragment, holding this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.prizes.userprize.UserPrizeFragment;

public final class UserPrizeFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public UserPrizeFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The instance is only checked for type and null, each failing with an exception, and is then
     * dropped.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((UserPrizeFragment) instance).getClass();
        return new UserPrizeFragmentInjector(component);
    }
}
