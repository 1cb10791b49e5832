/*
 * Supplies a new BonusTransactionsFragmentSubcomponentFactory on each get(), with nothing cached
 * between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class BonusTransactionsFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BonusTransactionsFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory is constructed from the component's provideTrackingHelper field rather than
        // from this component.
        return new BonusTransactionsFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
