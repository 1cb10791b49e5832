/*
 * Builds a CopyCommandNotificationServiceInjector around this factory's component on each create
 * call. The cast and getClass call throw for null or a non-service instance, so no injector is
 * returned.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.notification.CopyCommandNotificationService;

public final class CopyCommandNotificationServiceInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CopyCommandNotificationServiceInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((CopyCommandNotificationService) instance).getClass();
    return new CopyCommandNotificationServiceInjector(this.component);
  }
}
