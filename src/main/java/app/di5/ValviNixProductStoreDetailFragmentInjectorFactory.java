/*
 * Each create call checks the fragment and returns a fresh
 * ValviNixProductStoreDetailFragmentMembersInjector that holds only the stored component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.product.availability.detail.ValviNixProductStoreDetailFragment;

/**
 * Creates ValviNixProductStoreDetailFragment injectors bound to the AppComponent given here.
 */
public final class ValviNixProductStoreDetailFragmentInjectorFactory implements AndroidInjector.Factory<ValviNixProductStoreDetailFragment> {
    public final AppComponent component;

    public ValviNixProductStoreDetailFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<ValviNixProductStoreDetailFragment> create(ValviNixProductStoreDetailFragment valviNixProductStoreDetailFragment) {
        // A null fragment throws NullPointerException here, before any injector is built. A
        // non-null fragment is not kept, so the injector can be used for any later fragment of
        // this type.
        Objects.requireNonNull(valviNixProductStoreDetailFragment);
        return new ValviNixProductStoreDetailFragmentMembersInjector(component);
    }
}
