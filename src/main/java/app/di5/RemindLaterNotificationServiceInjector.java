/*
 * Sets two fields on the remind-later notification service, both from sources that
 * createPushNotificationManager also uses: favoritesProvider and mainAnalyticsTracker().
 */
package app.di5;

import ru.belmevo.main.presentation.notification.RemindLaterCommandNotificationService;

public final class RemindLaterNotificationServiceInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public RemindLaterNotificationServiceInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        RemindLaterCommandNotificationService service = (RemindLaterCommandNotificationService) target;
        // jsonConverterWrapper receives the provider's value directly, not wrapped in a
        // JsonConverterHolder.
        service.jsonConverterWrapper = component.favoritesProvider.get();
        service.notificationEventsHelper = component.mainAnalyticsTracker();
    }
}
