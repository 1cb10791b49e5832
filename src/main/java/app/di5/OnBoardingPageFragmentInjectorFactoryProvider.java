/*
 * Returns a new OnBoardingPageFragmentInjectorFactory from each get() call; nothing is cached.
 */
package app.di5;

import javax.inject.Provider;

public final class OnBoardingPageFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public OnBoardingPageFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory receives the component's provideTrackingHelper field, not this component.
        return new OnBoardingPageFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
