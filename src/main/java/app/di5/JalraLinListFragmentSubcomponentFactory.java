/*
 * create() rejects a null fragment with NullPointerException and otherwise does not use it. Fields
 * are set later, only when inject() is called on the returned JalraLinListFragmentMembersInjector.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.jalralin.list.JalraLinListFragment;

/**
 * Makes JalraLinListFragment injectors. Each create() builds a new injector that keeps only
 * the component.
 */
public final class JalraLinListFragmentSubcomponentFactory implements AndroidInjector.Factory<JalraLinListFragment> {
    public final AppComponent component;

    public JalraLinListFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<JalraLinListFragment> create(final JalraLinListFragment instance) {
        Objects.requireNonNull(instance);
        return new JalraLinListFragmentMembersInjector(component);
    }
}
