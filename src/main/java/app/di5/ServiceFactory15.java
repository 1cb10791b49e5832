/*
 * Supplies, on every get() call, a new BannerBonusesBottomSheetFragmentSubcomponentFactory built
 * from the component's provideTrackingHelper field; nothing is cached between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactory15 implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactory15(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new BannerBonusesBottomSheetFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
