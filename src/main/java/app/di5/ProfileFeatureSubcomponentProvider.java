/*
 * Supplies a new app.signup.ProfileFeatureFragmentSubcomponentBuilder on every get, wired to
 * appComponentImpl and returned as Object for the caller to cast.
 */
package app.di5;

public final class ProfileFeatureSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public ProfileFeatureSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new app.signup.ProfileFeatureFragmentSubcomponentBuilder(component.appComponentImpl);
    }
}
