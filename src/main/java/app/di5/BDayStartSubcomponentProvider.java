/*
 * Each get returns a new BDayStartFragmentInjectorFactory over appComponentImpl, typed as Object;
 * no instance survives between calls, so repeated lookups never share a factory.
 */
package app.di5;

public final class BDayStartSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public BDayStartSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BDayStartFragmentInjectorFactory(component.appComponentImpl);
    }
}
