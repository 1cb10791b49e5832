/*
 * Makes BonusProgramFragment injectors. create() rejects a null fragment, keeps nothing from it,
 * and returns a new BonusProgramFragmentMembersInjector bound to this component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.bonuses.BonusProgramFragment;

public final class BonusProgramFragmentSubcomponentFactory implements AndroidInjector.Factory<BonusProgramFragment> {
    public final AppComponent component;

    public BonusProgramFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<BonusProgramFragment> create(final BonusProgramFragment instance) {
        Objects.requireNonNull(instance);
        return new BonusProgramFragmentMembersInjector(component);
    }
}
