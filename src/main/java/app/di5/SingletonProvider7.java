/*
 * Each get call builds a new RenlatraStartFragmentSubcomponentBuilder from the component's
 * provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider7 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider7(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new RenlatraStartFragmentSubcomponentBuilder(this.appComponent.provideTrackingHelper);
    }
}
