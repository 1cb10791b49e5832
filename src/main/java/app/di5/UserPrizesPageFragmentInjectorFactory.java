/*
 * Returns a UserPrizesPageFragmentInjector bound to the component once the fragment instance is
 * confirmed non-null; the fragment itself is only checked, never stored.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.prizes.userprizes.UserPrizesPageFragment;

public final class UserPrizesPageFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public UserPrizesPageFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        UserPrizesPageFragment fragment = (UserPrizesPageFragment) instance;
        // A null fragment passes the cast, so this check throws NullPointerException.
        if (fragment != null) {
            return new UserPrizesPageFragmentInjector(this.component);
        }
        throw new NullPointerException();
    }
}
