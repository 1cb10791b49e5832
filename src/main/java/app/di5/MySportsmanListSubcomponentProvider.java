/*
 * Builds a fresh MySportsmanListFragmentSubcomponentFactory per get from the component's
 * appComponentImpl, keeping no reference, so each call gives a distinct factory.
 */
package app.di5;

public final class MySportsmanListSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public MySportsmanListSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MySportsmanListFragmentSubcomponentFactory(component.appComponentImpl);
    }
}
