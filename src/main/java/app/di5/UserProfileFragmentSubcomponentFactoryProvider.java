/*
 * Supplies a new UserProfileFragmentSubcomponentFactory on each get(), which builds
 * UserProfileFragmentInjector instances.
 */
package app.di5;

import javax.inject.Provider;

public final class UserProfileFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public UserProfileFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory receives component.provideTrackingHelper, not this component.
        return new UserProfileFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
