/*
 * Hands out a new ReviewsFragmentInjectorFactory per get(); callers never share an instance.
 */
package app.di5;

import javax.inject.Provider;

public final class ReviewsFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ReviewsFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Built from the component's provideTrackingHelper field instead of the component itself.
        return new ReviewsFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
