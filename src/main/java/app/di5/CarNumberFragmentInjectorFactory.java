/*
 * Checks that the argument is a CarNumberFragment and returns a CarNumberFragmentInjector sharing
 * this factory's component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.carnumber.CarNumberFragment;

public final class CarNumberFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CarNumberFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null fails at getClass, other types at the cast; the fragment is dropped.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((CarNumberFragment) instance).getClass();
        return new CarNumberFragmentInjector(component);
    }
}
