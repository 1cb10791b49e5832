/*
 * Each get returns a newly built SettingsFragmentInjectorFactory that receives the component's
 * provideTrackingHelper; no result is reused.
 */
package app.di5;

public final class DependentProvider3 implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DependentProvider3(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SettingsFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
