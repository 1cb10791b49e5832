/*
 * Each get call builds a new ServicesFragmentSubcomponentFactory around the component's
 * provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider10 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider10(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ServicesFragmentSubcomponentFactory(this.appComponent.provideTrackingHelper);
    }
}
