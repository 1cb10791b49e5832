/*
 * Returns a new AnimationDebugFragmentSubcomponentFactory on every get, built from the component's
 * appComponentImpl; nothing is cached, so two calls yield two distinct factories.
 */
package app.di5;

public final class AnimationDebugSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public AnimationDebugSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AnimationDebugFragmentSubcomponentFactory(component.appComponentImpl);
    }
}
