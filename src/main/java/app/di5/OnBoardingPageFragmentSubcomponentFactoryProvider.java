/*
 * Each get() returns a new OnBoardingPageFragmentSubcomponentFactory built from the component's
 * provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class OnBoardingPageFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public OnBoardingPageFragmentSubcomponentFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new OnBoardingPageFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
