/*
 * Returns a new SignInInjectorFactory for the held component after create checks that its argument
 * is a SignInFragment; null or another type throws before anything is built.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.signin.SignInFragment;

public final class SignInFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SignInFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((SignInFragment)it).getClass();
        return new SignInInjectorFactory(component);
    }
}
