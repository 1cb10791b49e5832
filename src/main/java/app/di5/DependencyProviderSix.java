/*
 * A javax.inject.Provider creating a new QuizResultFragmentInjectorFactory each time get is
 * called.
 */
package app.di5;

public final class DependencyProviderSix implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderSix(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Passes provideTrackingHelper alone; callers receive an Object and must cast it.
        return new QuizResultFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
