/*
 * Makes SignUpFragment injectors. create() null-checks the fragment. It then returns a new
 * SignUpFragmentMembersInjector bound to this component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.signup.SignUpFragment;

public final class SignUpFragmentSubcomponentFactory implements AndroidInjector.Factory<SignUpFragment> {
    public final AppComponent component;

    public SignUpFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<SignUpFragment> create(final SignUpFragment instance) {
        Objects.requireNonNull(instance);
        return new SignUpFragmentMembersInjector(component);
    }
}
