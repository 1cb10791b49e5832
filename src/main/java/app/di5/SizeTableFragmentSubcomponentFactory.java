/*
 * Creates the injector for a SizeTableFragment once the argument passes a type and null check.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.sizetable.SizeTableFragment;

public final class SizeTableFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SizeTableFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null or wrongly typed argument throws from the cast or getClass() before any injector is
     * built.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((SizeTableFragment) instance).getClass();
        return new SizeTableFragmentInjector(component);
    }
}
