/*
 * Creates the injector for DeliveryAddressListFragment: the injectee is cast, rejected if null,
 * and a new DeliveryAddressListFragmentInjector is returned over the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.deliveryaddresses.presentation.list.full.DeliveryAddressListFragment;

public final class DeliveryAddressListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeliveryAddressListFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        // The local variable is used only for the checks; the injector never sees this fragment.
        DeliveryAddressListFragment deliveryAddressListFragment = (DeliveryAddressListFragment) injectee;
        Objects.requireNonNull(deliveryAddressListFragment);

        return new DeliveryAddressListFragmentInjector(component);
    }
}
