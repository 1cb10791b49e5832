/*
 * Gives a CopyCommandNotificationService its single dependency. notificationEventsHelper is set
 * from the component's mainAnalyticsTracker() result, fetched again on each inject call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.notification.CopyCommandNotificationService;

public final class CopyCommandNotificationServiceInjector implements AndroidInjector {
  public final AppComponent component;

  public CopyCommandNotificationServiceInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    CopyCommandNotificationService cast = (CopyCommandNotificationService) instance;
    cast.notificationEventsHelper = this.component.mainAnalyticsTracker();
  }
}
