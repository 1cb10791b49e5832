/*
 * Gives each create call a new InternalPickupMapInjectorFactory holding the component. It first
 * casts the argument, which throws NullPointerException on null and ClassCastException on any
 * other type, and the fragment is then discarded.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.internalpickup.map.InternalPickupMapFragment;

public final class InternalPickupMapFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public InternalPickupMapFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((InternalPickupMapFragment)it).getClass();
        return new InternalPickupMapInjectorFactory(component);
    }
}
