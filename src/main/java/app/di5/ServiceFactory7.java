/*
 * Each get() call returns a new SupportChatFragmentSubcomponentFactory built from the component's
 * provideTrackingHelper field, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory7 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory7(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SupportChatFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
