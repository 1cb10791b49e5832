/*
 * Every get constructs a new QuizFragmentSubcomponentBuilder around the component's
 * provideTrackingHelper; nothing is stored between calls.
 */
package app.di5;

public final class DependentProvider6 implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependentProvider6(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new QuizFragmentSubcomponentBuilder(component.provideTrackingHelper);
    }
}
