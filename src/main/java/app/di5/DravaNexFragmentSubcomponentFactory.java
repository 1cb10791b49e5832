/*
 * Checks that the seed is a DravaNexFragment and returns a DravaNexFragmentInjector built on this
 * factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.filters.level.DravaNexFragment;

public final class DravaNexFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DravaNexFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((DravaNexFragment) seedInstance).getClass();
        // A null seed throws NullPointerException and a foreign type throws ClassCastException
        // before this line.
        return new DravaNexFragmentInjector(component);
    }
}
