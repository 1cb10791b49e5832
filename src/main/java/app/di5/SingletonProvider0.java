/*
 * Each get call builds a new OrdersFragmentInjectorFactory from the component's
 * provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider0 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider0(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new OrdersFragmentInjectorFactory(this.appComponent.provideTrackingHelper);
    }
}
