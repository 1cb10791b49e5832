/*
 * Every get builds a new ElneRelFragmentSubcomponentFactory over appComponentImpl and returns it
 * as Object, so each caller holds its own factory.
 */
package app.di5;

public final class ElneRelSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public ElneRelSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ElneRelFragmentSubcomponentFactory(component.appComponentImpl);
    }
}
