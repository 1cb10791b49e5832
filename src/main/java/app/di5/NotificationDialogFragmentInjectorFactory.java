/*
 * Makes a NotificationDialogFragmentInjector bound to this factory's component for each create
 * call. The cast and getClass call throw for null or a non-NotificationDialogFragment argument.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.dashboard.notifications.NotificationDialogFragment;

public final class NotificationDialogFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NotificationDialogFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((NotificationDialogFragment) instance).getClass();
    return new NotificationDialogFragmentInjector(this.component);
  }
}
