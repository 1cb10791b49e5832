/*
 * Each get call returns a new StoresListSubcomponentFactory built from the component's
 * provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider2 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new StoresListSubcomponentFactory(this.appComponent.provideTrackingHelper);
    }
}
