/*
 * On every get(), builds a new TrainingFragmentSubcomponentFactory from the component's
 * provideTrackingHelper field and returns it as Object.
 */
package app.di5;

public final class TrainingFragmentSubcomponentFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public TrainingFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new TrainingFragmentSubcomponentFactory(this.component.provideTrackingHelper);
    }
}
