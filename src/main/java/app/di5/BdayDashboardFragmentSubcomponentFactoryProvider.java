/*
 * Supplies a BdayDashboardFragmentSubcomponentFactory on demand; each get call builds a new
 * factory from the component's provideTrackingHelper field instead of reusing one.
 */
package app.di5;

import provider.InstanceProvider;

public final class BdayDashboardFragmentSubcomponentFactoryProvider implements InstanceProvider<Object> {

    public final AppComponent component;

    public BdayDashboardFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BdayDashboardFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
