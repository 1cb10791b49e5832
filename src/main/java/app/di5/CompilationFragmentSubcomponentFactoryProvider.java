/*
 * Produces a fresh CompilationFragmentSubcomponentFactory per get() call, constructed from the
 * provideTrackingHelper field of the held component and typed as Object.
 */
package app.di5;

public final class CompilationFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public CompilationFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CompilationFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
