/*
 * Each get returns a new TaskFragmentInjectorFactory constructed from the component's appComponent
 * field, with nothing cached.
 */
package app.di5;

import javax.inject.Provider;

public final class TaskFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TaskFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TaskFragmentInjectorFactory(component.appComponent);
    }
}
