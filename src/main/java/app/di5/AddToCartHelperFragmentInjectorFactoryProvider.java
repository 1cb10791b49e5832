/*
 * Returns, per get() call, a fresh AddToCartHelperFragmentInjectorFactory over
 * component.provideTrackingHelper; the Provider<Object> type means callers must cast the result.
 */
package app.di5;

public final class AddToCartHelperFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public AddToCartHelperFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AddToCartHelperFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
