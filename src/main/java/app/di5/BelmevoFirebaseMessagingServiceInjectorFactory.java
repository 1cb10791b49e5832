/*
 * Creates the injector for the Firebase messaging service: the service object is cast and
 * null-checked, then a new BelmevoMessagingServiceInjector is built from the component alone.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.app.presentation.services.BelmevoFirebaseMessagingService;

public final class BelmevoFirebaseMessagingServiceInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BelmevoFirebaseMessagingServiceInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        BelmevoFirebaseMessagingService belmevoFirebaseMessagingService = (BelmevoFirebaseMessagingService) injectee;
        Objects.requireNonNull(belmevoFirebaseMessagingService);

        // Each create call returns a fresh injector; nothing is cached in this factory.
        return new BelmevoMessagingServiceInjector(component);
    }
}
