/*
 * Each get call builds a new TrainingsStartFragmentInjectorFactory from the component's
 * provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider5 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider5(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new TrainingsStartFragmentInjectorFactory(this.appComponent.provideTrackingHelper);
    }
}
