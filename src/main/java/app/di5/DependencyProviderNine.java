/*
 * A Provider that builds a fresh RewardNotPurchasedDialogFragmentInjectorFactory every time get is
 * called.
 */
package app.di5;

public final class DependencyProviderNine implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependencyProviderNine(AppComponent dependencyProvider) {
        this.component = dependencyProvider;
    }

    @Override
    public Object get() {
        // Only the component's provideTrackingHelper field is handed to the factory, not the
        // component.
        return new RewardNotPurchasedDialogFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
