/*
 * Supplies a new BDayOnBoardingFragmentInjectorFactory per get call, wired to appComponentImpl and
 * returned as a plain Object that callers cast to its real type.
 */
package app.di5;

public final class BDayOnBoardingSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public BDayOnBoardingSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BDayOnBoardingFragmentInjectorFactory(component.appComponentImpl);
    }
}
