/*
 * Each get call builds a new ChangeEmailFragmentSubcomponentFactory from the component's
 * provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider9 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider9(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ChangeEmailFragmentSubcomponentFactory(this.appComponent.provideTrackingHelper);
    }
}
