/*
 * Each get call returns a new FourthOnboardingFragmentSubcomponentFactory built from the
 * component's provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider1 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider1(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new FourthOnboardingFragmentSubcomponentFactory(this.appComponent.provideTrackingHelper);
    }
}
