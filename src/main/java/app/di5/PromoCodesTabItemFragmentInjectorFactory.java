/*
 * The create method confirms its argument is a PromoCodesTabItemFragment and returns a new
 * PromoCodesTabItemInjectorFactory around the same component. Repeated calls give separate factory
 * objects, and the fragment is never stored.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.promocodes.promocodes.PromoCodesTabItemFragment;

public final class PromoCodesTabItemFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PromoCodesTabItemFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((PromoCodesTabItemFragment)it).getClass();
        return new PromoCodesTabItemInjectorFactory(component);
    }
}
