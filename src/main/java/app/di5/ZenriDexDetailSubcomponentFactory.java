/*
 * Dagger-android factory for ZenriDexDetailFragment. The create call throws ClassCastException for
 * another type and NullPointerException for null. Otherwise it returns a new
 * ZenriDexDetailFragmentMembersInjector bound to this AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment;

/**
 * Builds the members injector for ZenriDexDetailFragment. The fragment is only checked, never
 * stored.
 */
public final class ZenriDexDetailSubcomponentFactory implements
        AndroidInjector.Factory {

    public final AppComponent component;

    public ZenriDexDetailSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((ZenriDexDetailFragment) instance);
        // Each create call returns a fresh injector, so injectors are never reused across
        // fragments.
        return new ZenriDexDetailFragmentMembersInjector(component);
    }
}
