/*
 * On every get, constructs a new AuthSuggestionFragmentSubcomponentFactory from the component's
 * appComponentImpl; no instance is kept between calls, so each caller receives its own.
 */
package app.di5;

public final class AuthSuggestionSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public AuthSuggestionSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AuthSuggestionFragmentSubcomponentFactory(component.appComponentImpl);
    }
}
