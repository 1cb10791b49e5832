/*
 * Each get returns a new app.signup.TrainingsFeatureFragmentSubcomponentBuilder built on
 * appComponentImpl, typed as Object, so callers must cast it before use.
 */
package app.di5;

public final class TrainingsFeatureSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public TrainingsFeatureSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new app.signup.TrainingsFeatureFragmentSubcomponentBuilder(component.appComponentImpl);
    }
}
