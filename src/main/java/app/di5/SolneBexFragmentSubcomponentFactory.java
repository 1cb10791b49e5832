/*
 * create() throws NullPointerException for a null fragment and never stores it. The returned
 * SolneBexFragmentMembersInjector does the field work when its inject() runs. Instances of this
 * class are built by SolneBexSubcomponentFactoryProvider.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.solnebex.SolneBexFragment;

/**
 * Makes SolneBexFragment injectors. Each create() gives a new injector holding just the
 * component.
 */
public final class SolneBexFragmentSubcomponentFactory implements AndroidInjector.Factory<SolneBexFragment> {
    public final AppComponent component;

    public SolneBexFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<SolneBexFragment> create(final SolneBexFragment instance) {
        Objects.requireNonNull(instance);
        return new SolneBexFragmentMembersInjector(component);
    }
}
