/*
 * Type-checks the fragment passed to create and returns a new BDayStartInjectorFactory built from
 * the held component; the fragment itself is neither stored nor passed on.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.startflow.BDayStartFragment;

public final class BDayStartFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BDayStartFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((BDayStartFragment)it).getClass();
        return new BDayStartInjectorFactory(component);
    }
}
