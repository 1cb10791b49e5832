/*
 * Yields a new MediaInjectorFactory on each get(), constructed from the component's
 * provideTrackingHelper field; nothing is cached.
 */
package app.di5;

public final class MediaInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public MediaInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new MediaInjectorFactory(this.component.provideTrackingHelper);
    }
}
