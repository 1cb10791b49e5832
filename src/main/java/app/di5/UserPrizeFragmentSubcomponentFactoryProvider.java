/*
 * Builds a new UserPrizeFragmentSubcomponentFactory on every get(), passing the component's
 * provideTrackingHelper field as read at that call.
 */
package app.di5;

import javax.inject.Provider;

public final class UserPrizeFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public UserPrizeFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new UserPrizeFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
