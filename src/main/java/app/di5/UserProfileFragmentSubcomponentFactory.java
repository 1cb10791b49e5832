/*
 * Checks a UserProfileFragment seed and returns a UserProfileFragmentInjector that fills the
 * fragment's fields later.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment;

public final class UserProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public UserProfileFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((UserProfileFragment) seedInstance).getClass();
        // The seed is not passed on; the injector holds only the shared component.
        return new UserProfileFragmentInjector(component);
    }
}
