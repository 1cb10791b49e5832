/*
 * Each get call builds a new StatisticFragmentSubcomponentFactory from the component's
 * provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider3 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider3(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new StatisticFragmentSubcomponentFactory(this.appComponent.provideTrackingHelper);
    }
}
