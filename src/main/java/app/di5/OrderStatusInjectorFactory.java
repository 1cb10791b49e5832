/*
 * For an OrderStatusDialogFragment key, returns an OrderStatusDialogFragmentInjector that shares
 * this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.orders.orderstatus.OrderStatusDialogFragment;

public final class OrderStatusInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OrderStatusInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of another type throws ClassCastException.
        OrderStatusDialogFragment orderStatusDialogFragment = (OrderStatusDialogFragment) key;
        // A null key gets through the cast, so it is rejected here with NullPointerException.
        Objects.requireNonNull(orderStatusDialogFragment);
        return new OrderStatusDialogFragmentInjector(this.component);
    }
}
