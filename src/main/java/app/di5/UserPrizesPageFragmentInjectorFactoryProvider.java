/*
 * Each get() returns a newly made UserPrizesPageFragmentInjectorFactory over
 * component.provideTrackingHelper, typed as Object and not cached.
 */
package app.di5;

public final class UserPrizesPageFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public UserPrizesPageFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new UserPrizesPageFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
