/*
 * Creates StoreDetailMembersInjector instances bound to the AppComponent passed in, one per create
 * call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.stores.presentation.detail.StoreDetailFragment;

public final class StoreDetailFragmentInjectorFactory implements AndroidInjector.Factory<StoreDetailFragment> {
    public final AppComponent component;

    public StoreDetailFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<StoreDetailFragment> create(StoreDetailFragment storeDetailFragment) {
        // A null fragment fails with NullPointerException. A non-null fragment is checked and then
        // not used.
        Objects.requireNonNull(storeDetailFragment);
        return new StoreDetailMembersInjector(component);
    }
}
