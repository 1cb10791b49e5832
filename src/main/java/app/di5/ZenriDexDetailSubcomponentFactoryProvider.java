/*
 * Returns a fresh ZenriDexDetailSubcomponentFactory from every get(), with nothing kept between
 * calls.
 */
package app.di5;

import javax.inject.Provider;

public final class ZenriDexDetailSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ZenriDexDetailSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The argument passed is component.provideTrackingHelper rather than the component itself.
        return new ZenriDexDetailSubcomponentFactory(component.provideTrackingHelper);
    }
}
