/*
 * Returns a new SelectLocaleFragmentInjector over the held component after confirming the target
 * is a non-null SelectLocaleFragment; each create call yields a separate injector.
 */
package app.di5;

import java.util.Objects;
import ru.belmevo.locale.presentation.selectlocale.SelectLocaleFragment;

public final class SelectLocaleFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public SelectLocaleFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        SelectLocaleFragment fragment = (SelectLocaleFragment) target;
        Objects.requireNonNull(fragment);
        return new SelectLocaleFragmentInjector(component);
    }
}
