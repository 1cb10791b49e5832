/*
 * Creates the injector for a SelectSportFragment after a type and null check on the argument.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.wellator.presentation.selectsport.SelectSportFragment;

public final class SelectSportFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SelectSportFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A failed check throws ClassCastException or NullPointerException; on success the instance is
     * dropped and only the component is passed.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((SelectSportFragment) instance).getClass();
        return new SelectSportFragmentInjector(component);
    }
}
