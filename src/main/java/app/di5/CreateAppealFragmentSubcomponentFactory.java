/*
 * Makes CreateAppealFragment injectors. create() throws NullPointerException on a null fragment.
 * Otherwise it returns a new CreateAppealFragmentMembersInjector holding just the component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.createappeal.CreateAppealFragment;

public final class CreateAppealFragmentSubcomponentFactory implements AndroidInjector.Factory<CreateAppealFragment> {
    public final AppComponent component;

    public CreateAppealFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<CreateAppealFragment> create(final CreateAppealFragment instance) {
        Objects.requireNonNull(instance);
        return new CreateAppealFragmentMembersInjector(component);
    }
}
