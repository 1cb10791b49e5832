/*
 * Each get() call returns a new SherlockChatFragmentInjectorFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory17 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory17(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SherlockChatFragmentInjectorFactory(this.component.provideTrackingHelper);
    }
}
