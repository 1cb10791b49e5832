/*
 * Supplies BetsDocumentsBottomSheetFragment subcomponent factories. Each get() builds a new one
 * from the component's provideTrackingHelper field, so nothing is cached between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class BetsDocumentsBottomSheetFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BetsDocumentsBottomSheetFragmentSubcomponentFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BetsDocumentsBottomSheetFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
