/*
 * Provides TrainingsProfileLevelFragmentSubcomponentBuilder instances; each get call constructs a
 * new builder from the component's provideTrackingHelper field.
 */
package app.di5;

import provider.InstanceProvider;

public final class TrainingsProfileLevelFragmentSubcomponentBuilderProvider implements InstanceProvider<Object> {

    public final AppComponent component;

    public TrainingsProfileLevelFragmentSubcomponentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TrainingsProfileLevelFragmentSubcomponentBuilder(component.provideTrackingHelper);
    }
}
