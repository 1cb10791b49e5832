/*
 * On each get, creates a CartFragmentSubcomponentFactory from appComponentImpl and returns it
 * typed as Object, leaving the cast to the caller.
 */
package app.di5;

public final class CartSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public CartSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CartFragmentSubcomponentFactory(component.appComponentImpl);
    }
}
