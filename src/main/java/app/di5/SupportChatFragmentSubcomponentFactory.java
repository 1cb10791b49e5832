/*
 * Creates the injector for a SupportChatFragment; it returns SupportChatFragmentMembersInjector,
 * which sets the fragment's fields when its inject method is called.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.chat.presentation.chat.SupportChatFragment;

public final class SupportChatFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SupportChatFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The cast and getClass() throw for a wrong type or null, and the instance is not passed to
     * the injector.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((SupportChatFragment) instance).getClass();
        return new SupportChatFragmentMembersInjector(component);
    }
}
