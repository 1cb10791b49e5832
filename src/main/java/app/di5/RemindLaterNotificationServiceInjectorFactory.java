/*
 * Checks that the target is a non-null RemindLaterCommandNotificationService, then returns a new
 * RemindLaterNotificationServiceInjector over the component; the target is only checked and never
 * stored.
 */
package app.di5;

import java.util.Objects;
import ru.belmevo.main.presentation.notification.RemindLaterCommandNotificationService;

public final class RemindLaterNotificationServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public RemindLaterNotificationServiceInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        RemindLaterCommandNotificationService fragment = (RemindLaterCommandNotificationService) target;
        // requireNonNull throws NullPointerException for a null target, because the cast alone
        // lets null through.
        Objects.requireNonNull(fragment);
        return new RemindLaterNotificationServiceInjector(component);
    }
}
