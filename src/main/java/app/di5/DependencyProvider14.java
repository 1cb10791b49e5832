/*
 * Provider whose get() makes a new UnderMaintenanceInjectorFactory from the component's
 * provideTrackingHelper each time; it keeps no instance.
 */
package app.di5;

import javax.inject.Provider;

public final class DependencyProvider14 implements Provider<Object> {
    public final AppComponent component;

    public DependencyProvider14(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new UnderMaintenanceInjectorFactory(this.component.provideTrackingHelper);
    }
}
