/*
 * Creates an InternalPickupDetailFragmentInjector for an InternalPickupDetailFragment; the
 * fragment is cast and null-checked, then only the AppComponent is passed to the injector.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.internalpickup.detail.InternalPickupDetailFragment;

public final class InternalPickupDetailFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public InternalPickupDetailFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        InternalPickupDetailFragment internalPickupDetailFragmentVar = (InternalPickupDetailFragment) injectee;
        Objects.requireNonNull(internalPickupDetailFragmentVar);

        // A separate injector object is returned each time create runs.
        return new InternalPickupDetailFragmentInjector(component);
    }
}
