/*
 * Confirms an OrderCodeVerificationFragment and returns an OrderCodeVerificationFragmentInjector
 * built from this factory's component alone.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.ordercodeverification.OrderCodeVerificationFragment;

public final class OrderCodeVerificationFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OrderCodeVerificationFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null throws NullPointerException at getClass, other types ClassCastException at the cast.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((OrderCodeVerificationFragment) instance).getClass();
        return new OrderCodeVerificationFragmentInjector(component);
    }
}
