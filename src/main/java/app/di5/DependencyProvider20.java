/*
 * Provider whose get() builds a new RewardPurchasedWithTextDialogFragmentSubcomponentFactory from
 * the component's provideTrackingHelper on every call, with no caching.
 */
package app.di5;

import javax.inject.Provider;

public final class DependencyProvider20 implements Provider<Object> {
    public final AppComponent component;

    public DependencyProvider20(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new RewardPurchasedWithTextDialogFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
