/*
 * Each get call returns a new PushCommandTestFragmentInjectorFactory made from the component's
 * provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider4 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider4(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new PushCommandTestFragmentInjectorFactory(this.appComponent.provideTrackingHelper);
    }
}
