/*
 * Makes NotificationsFragment injectors. create() null-checks the fragment and returns a new
 * NotificationsFragmentMembersInjector that holds only this component. The fragment is not stored.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.notifications.NotificationsFragment;

public final class NotificationsFragmentSubcomponentFactory implements AndroidInjector.Factory<NotificationsFragment> {
    public final AppComponent component;

    public NotificationsFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<NotificationsFragment> create(final NotificationsFragment instance) {
        Objects.requireNonNull(instance);
        return new NotificationsFragmentMembersInjector(component);
    }
}
