/*
 * Pairs a NotificationRationaleFragment with a new NotificationRationaleInjectorFactory. The
 * create method checks the argument's type, then returns that factory built from the component,
 * keeping no reference to the fragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.notificationrationale.NotificationRationaleFragment;

public final class NotificationRationaleFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotificationRationaleFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((NotificationRationaleFragment)it).getClass();
        return new NotificationRationaleInjectorFactory(component);
    }
}
