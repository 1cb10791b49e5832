/*
 * Produces members injectors for SubscriptionsFragment: create casts and calls getClass, so null
 * raises NullPointerException and a wrong type ClassCastException, then a new injector holding the
 * AppComponent is returned.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.subscriptions.presentation.subscriptions.SubscriptionsFragment;

public final class SubscriptionsInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SubscriptionsInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        // Null check on the fragment
        ((SubscriptionsFragment) fragment).getClass();
        return new SubscriptionsFragmentMembersInjector(component);
    }
}
