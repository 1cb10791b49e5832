/*
 * Checks a CartFragment seed and returns a CartFragmentInjector tied to the shared AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.cart.CartFragment;

public final class CartFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CartFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((CartFragment) seedInstance).getClass();
        // Null or non-CartFragment seeds throw on the line above and never reach this return.
        return new CartFragmentInjector(component);
    }
}
