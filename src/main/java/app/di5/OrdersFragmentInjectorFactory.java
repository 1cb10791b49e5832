/*
 * Checks that the target is a non-null OrdersFragment, then returns a new OrdersFragmentInjector
 * over the held component; the fragment itself is not passed to the injector.
 */
package app.di5;

import java.util.Objects;
import ru.belmevo.ordering.presentation.orders.OrdersFragment;

public final class OrdersFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public OrdersFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        OrdersFragment fragment = (OrdersFragment) target;
        Objects.requireNonNull(fragment);
        return new OrdersFragmentInjector(component);
    }
}
