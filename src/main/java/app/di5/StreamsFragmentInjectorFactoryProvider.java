/*
 * Provides StreamsFragmentInjectorFactory instances, making a new one from provideTrackingHelper
 * on every get call.
 */
package app.di5;

import provider.InstanceProvider;

public final class StreamsFragmentInjectorFactoryProvider implements InstanceProvider<Object> {

    public final AppComponent component;

    public StreamsFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new StreamsFragmentInjectorFactory(component.provideTrackingHelper);
    }
}
