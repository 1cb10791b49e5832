/*
 * Checks the seed is a MainActivity and returns a MainActivityInjector bound to the shared
 * AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.app.presentation.mainscreen.MainActivity;

public final class MainActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MainActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((MainActivity) seedInstance).getClass();
        // Null and non-MainActivity seeds throw on the line above, so this runs only for a real
        // activity.
        return new MainActivityInjector(component);
    }
}
