/*
 * Maps each GuestProfileFragment to a fresh GuestProfileFragmentInjector that holds this factory's
 * app component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment;

public final class GuestProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GuestProfileFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The argument must be a non-null GuestProfileFragment, otherwise the cast or the getClass
     * call throws.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((GuestProfileFragment) obj).getClass();
        return new GuestProfileFragmentInjector(this.component);
    }
}
