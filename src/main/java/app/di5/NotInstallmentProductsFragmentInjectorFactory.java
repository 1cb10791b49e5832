/*
 * Gives dagger-android a NotInstallmentProductsFragmentInjector for a
 * NotInstallmentProductsFragment once the injectee has been cast to that type and checked for
 * null; the injector receives only the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsFragment;

public final class NotInstallmentProductsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotInstallmentProductsFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        NotInstallmentProductsFragment notInstallmentProductsFragmentVar = (NotInstallmentProductsFragment) injectee;
        Objects.requireNonNull(notInstallmentProductsFragmentVar);

        // A new injector is built on each call; the factory itself holds no other state.
        return new NotInstallmentProductsFragmentInjector(component);
    }
}
