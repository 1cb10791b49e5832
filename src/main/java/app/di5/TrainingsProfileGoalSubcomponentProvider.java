/*
 * On every get, constructs a fresh TrainingsProfileGoalFragmentSubcomponentFactory from
 * appComponentImpl and returns it as Object; no factory is reused across calls.
 */
package app.di5;

public final class TrainingsProfileGoalSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public TrainingsProfileGoalSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TrainingsProfileGoalFragmentSubcomponentFactory(component.appComponentImpl);
    }
}
