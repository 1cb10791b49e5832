/*
 * Makes InternalPickupTabFragment injectors. create() throws NullPointerException for a null
 * fragment. It then returns a new InternalPickupTabFragmentMembersInjector, and the fragment is
 * injected only when that injector's inject() runs.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupTabFragment;

public final class InternalPickupTabFragmentSubcomponentFactory implements AndroidInjector.Factory<InternalPickupTabFragment> {
    public final AppComponent component;

    public InternalPickupTabFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<InternalPickupTabFragment> create(final InternalPickupTabFragment instance) {
        Objects.requireNonNull(instance);
        return new InternalPickupTabFragmentMembersInjector(component);
    }
}
