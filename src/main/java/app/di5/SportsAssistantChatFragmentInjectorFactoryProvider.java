/*
 * Returns a new SportsAssistantChatFragmentInjectorFactory per get, built from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class SportsAssistantChatFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SportsAssistantChatFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Two calls give two distinct factories.
        return new SportsAssistantChatFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
