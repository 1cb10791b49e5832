/*
 * A Provider that builds a new VideoPlayerInjectorFactory every time get runs.
 */
package app.di5;

public final class DependencyProviderTwentyOne implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderTwentyOne(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Passes the provideTrackingHelper field on; callers receive the result as Object and must
        // cast it.
        return new VideoPlayerInjectorFactory(component.provideTrackingHelper);
    }
}
