/*
 * Makes injectors for BadgeDescriptionFragment. A null fragment makes create() throw
 * NullPointerException. Otherwise the fragment is dropped, and a new
 * BadgeDescriptionFragmentMembersInjector holding only the component is returned.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.badgedescription.BadgeDescriptionFragment;

public final class BadgeDescriptionFragmentSubcomponentFactory implements AndroidInjector.Factory<BadgeDescriptionFragment> {
    public final AppComponent component;

    public BadgeDescriptionFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<BadgeDescriptionFragment> create(final BadgeDescriptionFragment instance) {
        Objects.requireNonNull(instance);
        return new BadgeDescriptionFragmentMembersInjector(component);
    }
}
