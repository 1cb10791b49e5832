/*
 * Makes PromosFragment injectors. create() throws on a null fragment. Otherwise it returns a new
 * PromosFragmentMembersInjector bound to the component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.documents.presentation.promos.PromosFragment;

public final class PromosFragmentSubcomponentFactory implements AndroidInjector.Factory<PromosFragment> {
    public final AppComponent component;

    public PromosFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<PromosFragment> create(final PromosFragment instance) {
        Objects.requireNonNull(instance);
        return new PromosFragmentMembersInjector(component);
    }
}
