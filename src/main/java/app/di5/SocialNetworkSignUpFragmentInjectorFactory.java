/*
 * Type-checks a SocialNetworkSignUpFragment and returns a SocialNetworkSignUpFragmentInjector
 * built from this factory's component alone.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpFragment;

public final class SocialNetworkSignUpFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SocialNetworkSignUpFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null throws NullPointerException at getClass, other types ClassCastException at the cast;
     * the fragment is not kept.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((SocialNetworkSignUpFragment) instance).getClass();
        return new SocialNetworkSignUpFragmentInjector(component);
    }
}
