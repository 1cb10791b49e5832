/*
 * Makes DeliveryMethodFragment injectors. create() only null-checks the fragment. It then returns
 * a new DeliveryMethodFragmentMembersInjector that sets fields when its inject() is called.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment;

public final class DeliveryMethodFragmentSubcomponentFactory implements AndroidInjector.Factory<DeliveryMethodFragment> {
    public final AppComponent component;

    public DeliveryMethodFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<DeliveryMethodFragment> create(final DeliveryMethodFragment instance) {
        Objects.requireNonNull(instance);
        return new DeliveryMethodFragmentMembersInjector(component);
    }
}
