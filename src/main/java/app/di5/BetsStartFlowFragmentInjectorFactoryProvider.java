/*
 * Hands out a newly built BetsStartFlowFragmentInjectorFactory on each get(), passing the
 * component's provideTrackingHelper field rather than the component itself.
 */
package app.di5;

public final class BetsStartFlowFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;
    public BetsStartFlowFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BetsStartFlowFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
