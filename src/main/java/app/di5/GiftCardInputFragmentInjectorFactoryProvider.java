/*
 * Provides a new GiftCardInputFragmentInjectorFactory on each get(), constructed with the
 * component's provideTrackingHelper field.
 */
package app.di5;

public final class GiftCardInputFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public GiftCardInputFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so repeated calls yield distinct factories.
        return new GiftCardInputFragmentInjectorFactory(this.component.provideTrackingHelper);
    }
}
