/*
 * On every get, builds a new StatisticTabFragmentSubcomponentFactory from the component's
 * appComponent field and returns it as an Object.
 */
package app.di5;

import javax.inject.Provider;

public final class StatisticTabFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StatisticTabFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StatisticTabFragmentSubcomponentFactory(component.appComponent);
    }
}
