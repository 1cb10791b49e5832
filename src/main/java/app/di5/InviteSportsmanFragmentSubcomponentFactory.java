/*
 * Creates the injector for an InviteSportsmanFragment, holding this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.invitesportsman.InviteSportsmanFragment;

public final class InviteSportsmanFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public InviteSportsmanFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The argument must be a non-null InviteSportsmanFragment; otherwise the cast or getClass()
     * throws and no injector is returned.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((InviteSportsmanFragment) instance).getClass();
        return new InviteSportsmanFragmentInjector(component);
    }
}
