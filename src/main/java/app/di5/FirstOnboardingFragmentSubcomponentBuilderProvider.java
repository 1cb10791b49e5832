/*
 * Each get() returns a new FirstOnboardingFragmentSubcomponentBuilder, a builder rather than a
 * factory, made from the component's provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class FirstOnboardingFragmentSubcomponentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public FirstOnboardingFragmentSubcomponentBuilderProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FirstOnboardingFragmentSubcomponentBuilder(component.provideTrackingHelper);
    }
}
