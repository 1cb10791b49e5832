/*
 * A javax.inject.Provider returning a new SizeTableFragmentSubcomponentFactory on each get call.
 */
package app.di5;

public final class DependencyProviderTen implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderTen(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Only the component's provideTrackingHelper field reaches the factory; the result is
        // typed Object.
        return new SizeTableFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
