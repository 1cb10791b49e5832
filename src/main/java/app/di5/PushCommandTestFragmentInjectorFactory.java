/*
 * Confirms a PushCommandTestFragment and returns a PushCommandTestFragmentInjector bound to this
 * factory's component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment;

public final class PushCommandTestFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PushCommandTestFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null throws at getClass, other types at the cast; the fragment is not handed to the
     * injector.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((PushCommandTestFragment) instance).getClass();
        return new PushCommandTestFragmentInjector(component);
    }
}
