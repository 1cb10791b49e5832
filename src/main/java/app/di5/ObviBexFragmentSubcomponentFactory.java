/*
 * Creates an ObviBexFragment members injector bound to the AppComponent this factory stores.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.obvibex.ObviBexFragment;

public final class ObviBexFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ObviBexFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ObviBexFragment) obj).getClass();
        // The cast above rejects a wrong type or null before the injector is built.
        return new ObviBexFragmentMembersInjector(this.appComponent);
    }
}
