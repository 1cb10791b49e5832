/*
 * Returns a new CountSelectorFragmentInjectorFactory for every get(), built over
 * component.provideTrackingHelper, typed as Object, with no caching between calls.
 */
package app.di5;

public final class CountSelectorFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public CountSelectorFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CountSelectorFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
