/*
 * Each get call returns a new DrameRexFragmentInjectorFactory made from the component's
 * provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider6 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider6(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new DrameRexFragmentInjectorFactory(this.appComponent.provideTrackingHelper);
    }
}
