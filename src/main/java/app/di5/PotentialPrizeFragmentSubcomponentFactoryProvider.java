/*
 * Returns a new PotentialPrizeFragmentSubcomponentFactory from each get(), with the component's
 * provideTrackingHelper field as its argument.
 */
package app.di5;

public final class PotentialPrizeFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public PotentialPrizeFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The factory is distinct on each call; nothing is cached.
        return new PotentialPrizeFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
