/*
 * Builds a fresh FilterEquipmentFragmentSubcomponentFactory whenever get() is called, with the
 * component's provideTrackingHelper field as its only argument.
 */
package app.di5;

public final class FilterEquipmentFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public FilterEquipmentFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new FilterEquipmentFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
