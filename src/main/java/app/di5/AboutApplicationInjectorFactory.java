/*
 * Creates members injectors for AboutApplicationFragment: create casts its argument and calls
 * getClass, so null fails with NullPointerException and any other type with ClassCastException,
 * then returns an injector holding only the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.aboutapp.AboutApplicationFragment;

public final class AboutApplicationInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public AboutApplicationInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        // Null check on the fragment
        ((AboutApplicationFragment) fragment).getClass();
        return new AboutApplicationFragmentMembersInjector(component);
    }
}
