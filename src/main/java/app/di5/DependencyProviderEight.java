/*
 * A javax.inject.Provider that builds a new DeleteProfileFragmentSubcomponentFactory each time get
 * is called.
 */
package app.di5;

public final class DependencyProviderEight implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderEight(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Only the provideTrackingHelper field is passed on, not the component; callers must cast
        // the Object.
        return new DeleteProfileFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
