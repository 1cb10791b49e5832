/*
 * Confirms the seed is a ChangeEmailFragment, then returns a ChangeEmailFragmentInjector that
 * carries only the shared AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.changeemail.ChangeEmailFragment;

public final class ChangeEmailFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ChangeEmailFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((ChangeEmailFragment) seedInstance).getClass();
        // Only reached once the cast and getClass() have rejected null and wrong-typed seeds.
        return new ChangeEmailFragmentInjector(component);
    }
}
