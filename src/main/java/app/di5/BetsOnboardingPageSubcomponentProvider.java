/*
 * Builds a new BetsOnboardingPageFragmentSubcomponentFactory from appComponentImpl on each get,
 * keeping no reference to it, so every caller gets a distinct factory object.
 */
package app.di5;

public final class BetsOnboardingPageSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public BetsOnboardingPageSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BetsOnboardingPageFragmentSubcomponentFactory(component.appComponentImpl);
    }
}
