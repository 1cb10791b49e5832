/*
 * A Provider that returns a new BdayAnimationDebugFragmentSubcomponentFactory each time get is
 * called.
 */
package app.di5;

public final class DependencyProviderFour implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderFour(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // The factory gets the component's provideTrackingHelper field rather than the component
        // itself.
        return new BdayAnimationDebugFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
