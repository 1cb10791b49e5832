/*
 * Each get builds a new RewardPurchasedWithLinkDialogFragmentSubcomponentFactory that takes the
 * component's provideTrackingHelper, with nothing cached between calls.
 */
package app.di5;

public final class DependentProvider9 implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependentProvider9(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RewardPurchasedWithLinkDialogFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
