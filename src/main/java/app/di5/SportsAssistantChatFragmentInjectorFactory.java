/*
 * Here create returns the concrete SportsAssistantChatFragmentInjector built from the component,
 * after checking that the argument is a SportsAssistantChatFragment. The fragment is not passed to
 * that injector.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.chat.presentation.sportsassistant.SportsAssistantChatFragment;

public final class SportsAssistantChatFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SportsAssistantChatFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((SportsAssistantChatFragment)it).getClass();
        return new SportsAssistantChatFragmentInjector(component);
    }
}
