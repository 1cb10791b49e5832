/*
 * Each get() call returns a new CartReceiverFragmentSubcomponentFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory1 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory1(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new CartReceiverFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
