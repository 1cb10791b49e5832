/*
 * Makes PickupAutoInfoFragment injectors. A null fragment makes create() throw
 * NullPointerException. Otherwise a new PickupAutoInfoFragmentMembersInjector over the component
 * is returned.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.pickupautoinfo.PickupAutoInfoFragment;

public final class PickupAutoInfoFragmentSubcomponentFactory implements AndroidInjector.Factory<PickupAutoInfoFragment> {
    public final AppComponent component;

    public PickupAutoInfoFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<PickupAutoInfoFragment> create(final PickupAutoInfoFragment instance) {
        Objects.requireNonNull(instance);
        return new PickupAutoInfoFragmentMembersInjector(component);
    }
}
