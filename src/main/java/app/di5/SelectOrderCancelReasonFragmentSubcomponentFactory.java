/*
 * Makes SelectOrderCancelReasonFragment injectors. create() null-checks the fragment, dropping it
 * afterwards, and returns a new SelectOrderCancelReasonFragmentMembersInjector bound to the same
 * component. Field injection happens only when that injector's inject() runs.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.orders.order.ordercancel.SelectOrderCancelReasonFragment;

public final class SelectOrderCancelReasonFragmentSubcomponentFactory implements AndroidInjector.Factory<SelectOrderCancelReasonFragment> {
    public final AppComponent component;

    public SelectOrderCancelReasonFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<SelectOrderCancelReasonFragment> create(final SelectOrderCancelReasonFragment instance) {
        Objects.requireNonNull(instance);
        return new SelectOrderCancelReasonFragmentMembersInjector(component);
    }
}
