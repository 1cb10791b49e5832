/*
 * Makes SetEmailFragment injectors. A null fragment throws NullPointerException in create().
 * Otherwise a new SetEmailFragmentMembersInjector holding only the component is returned.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.bday.presentation.setemail.SetEmailFragment;

public final class SetEmailFragmentSubcomponentFactory implements AndroidInjector.Factory<SetEmailFragment> {
    public final AppComponent component;

    public SetEmailFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<SetEmailFragment> create(final SetEmailFragment instance) {
        Objects.requireNonNull(instance);
        return new SetEmailFragmentMembersInjector(component);
    }
}
