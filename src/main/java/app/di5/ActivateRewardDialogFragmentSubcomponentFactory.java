/*
 * Builds field injectors for ActivateRewardDialogFragment. create() only checks the fragment for
 * null and then returns a new ActivateRewardDialogFragmentMembersInjector over the same component.
 * The fragment is not kept, so its fields are set only when inject() is later called on the
 * result.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.rewards.dialogs.activate.ActivateRewardDialogFragment;

public final class ActivateRewardDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<ActivateRewardDialogFragment> {
    public final AppComponent component;

    public ActivateRewardDialogFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<ActivateRewardDialogFragment> create(final ActivateRewardDialogFragment instance) {
        Objects.requireNonNull(instance);
        return new ActivateRewardDialogFragmentMembersInjector(component);
    }
}
