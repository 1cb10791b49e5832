/*
 * Each get() creates a ComparisonFragmentSubcomponentBuilder from component.provideTrackingHelper;
 * results are not reused, and the Object return type requires a cast.
 */
package app.di5;

public final class ComparisonFragmentSubcomponentBuilderProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public ComparisonFragmentSubcomponentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ComparisonFragmentSubcomponentBuilder(component.provideTrackingHelper);
    }
}
