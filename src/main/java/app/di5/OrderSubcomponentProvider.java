/*
 * Every get returns a new OrderFragmentSubcomponentFactory over appComponentImpl, typed as Object;
 * nothing is cached between calls.
 */
package app.di5;

public final class OrderSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public OrderSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new OrderFragmentSubcomponentFactory(component.appComponentImpl);
    }
}
