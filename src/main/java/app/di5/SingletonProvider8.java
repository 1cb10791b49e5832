/*
 * Each get call returns a new WelcomeWelsarixFragmentSubcomponentBuilder built from the
 * component's provideTrackingHelper field.
 */
package app.di5;

public final class SingletonProvider8 implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public SingletonProvider8(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new WelcomeWelsarixFragmentSubcomponentBuilder(this.appComponent.provideTrackingHelper);
    }
}
