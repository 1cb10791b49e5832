/*
 * Returns a fresh QuizFragmentSubcomponentFactory from each get() call; no instance is kept.
 */
package app.di5;

import javax.inject.Provider;

public final class QuizFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public QuizFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory is built from component.provideTrackingHelper, not this component.
        return new QuizFragmentSubcomponentFactory(component.provideTrackingHelper);
    }
}
