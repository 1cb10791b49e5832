/*
 * Each get() returns a freshly built SignInFragmentInjectorFactory; no instance is reused.
 */
package app.di5;

import javax.inject.Provider;

public final class SignInFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SignInFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory is given the component's provideTrackingHelper field rather than this
        // component.
        return new SignInFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
