/*
 * Supplies a new SelectOrderCancelReasonFragmentSubcomponentFactory from every get() call, keeping
 * none between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class SelectOrderCancelReasonFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SelectOrderCancelReasonFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The constructor receives component.provideTrackingHelper, not this component.
        return new SelectOrderCancelReasonFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
