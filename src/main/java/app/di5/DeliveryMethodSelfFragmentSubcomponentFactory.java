/*
 * Creates the injector for a DeliveryMethodSelfFragment; create checks the argument and returns an
 * injector holding this factory's component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.deliverymethods2.self.DeliveryMethodSelfFragment;

public final class DeliveryMethodSelfFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public DeliveryMethodSelfFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The cast throws ClassCastException for a wrong type and getClass() throws
     * NullPointerException for null; the instance is not handed on.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((DeliveryMethodSelfFragment) instance).getClass();
        return new DeliveryMethodSelfFragmentInjector(component);
    }
}
