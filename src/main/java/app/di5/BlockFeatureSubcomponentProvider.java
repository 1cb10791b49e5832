/*
 * Every get call yields a fresh BlockFragmentInjectorFactory tied to appComponentImpl, returned as
 * Object; the provider itself stores only the AppComponent it was given.
 */
package app.di5;

public final class BlockFeatureSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public BlockFeatureSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BlockFragmentInjectorFactory(component.appComponentImpl);
    }
}
