/*
 * Checks that the seed is an OrderFragment and builds an OrderFragmentInjector from this factory's
 * AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.orders.order.OrderFragment;

public final class OrderFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OrderFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((OrderFragment) seedInstance).getClass();
        // The cast and getClass() above throw for wrong-typed or null seeds before this return.
        return new OrderFragmentInjector(component);
    }
}
