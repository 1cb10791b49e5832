/*
 * Hands out a new CashbackInfoSubcomponentFactory on every get, wired to appComponentImpl; the
 * provider keeps only its AppComponent and never reuses a factory.
 */
package app.di5;

public final class CashbackInfoSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public CashbackInfoSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CashbackInfoSubcomponentFactory(component.appComponentImpl);
    }
}
