/*
 * Creates OrderReceiverFragmentMembersInjector instances bound to the AppComponent given here.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.orderreceiver.OrderReceiverFragment;

public final class OrderReceiverFragmentInjectorFactory implements AndroidInjector.Factory<OrderReceiverFragment> {
    public final AppComponent component;

    public OrderReceiverFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<OrderReceiverFragment> create(OrderReceiverFragment orderReceiverFragment) {
        // A null fragment is rejected with NullPointerException. The fragment itself is not passed
        // on, so the returned injector depends only on the component.
        Objects.requireNonNull(orderReceiverFragment);
        return new OrderReceiverFragmentMembersInjector(component);
    }
}
