/*
 * Creates a new OrderingProductListDialogFragmentSubcomponentFactory per get, passing the
 * component's provideTrackingHelper field.
 */
package app.di5;

import javax.inject.Provider;

public final class OrderingProductListDialogFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public OrderingProductListDialogFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The field is read at each call, not at construction.
        return new OrderingProductListDialogFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
