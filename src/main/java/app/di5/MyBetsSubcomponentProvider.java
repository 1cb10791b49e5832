/*
 * On each get, returns a new MyBetsFragmentSubcomponentBuilder wired to appComponentImpl; the
 * caller receives it as Object and must cast it to use it.
 */
package app.di5;

public final class MyBetsSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public MyBetsSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new app.di5.MyBetsFragmentSubcomponentBuilder(component.appComponentImpl);
    }
}
