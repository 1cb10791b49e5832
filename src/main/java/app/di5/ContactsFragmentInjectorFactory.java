/*
 * Produces a ContactsFragmentInjector for a ContactsFragment after a cast and a null check, with
 * the AppComponent as the injector's only input.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.contacts.ContactsFragment;

public final class ContactsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ContactsFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        ContactsFragment contactsFragment = (ContactsFragment) injectee;
        // A null injectee throws NullPointerException here, and no injector is built.
        Objects.requireNonNull(contactsFragment);

        return new ContactsFragmentInjector(component);
    }
}
