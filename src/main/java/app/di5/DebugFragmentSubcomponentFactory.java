/*
 * Verifies a DebugFragment seed and builds a DebugFragmentInjector from the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.debug.DebugFragment;

public final class DebugFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DebugFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((DebugFragment) seedInstance).getClass();
        // The checked seed is dropped here; only the component goes into the injector.
        return new DebugFragmentInjector(component);
    }
}
