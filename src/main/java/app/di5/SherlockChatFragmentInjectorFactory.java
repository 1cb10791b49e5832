/*
 * Returns a new SherlockChatFragmentInjector sharing this component per create call; null or a
 * wrong type throws at the cast or getClass.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.chat.presentation.sherlockchat.SherlockChatFragment;

public final class SherlockChatFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SherlockChatFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((SherlockChatFragment) instance).getClass();
    return new SherlockChatFragmentInjector(this.component);
  }
}
