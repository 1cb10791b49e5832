/*
 * Returns a StartActivityInjector bound to the component once the activity instance is confirmed
 * non-null; the activity itself is not kept.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.app.presentation.start.StartActivity;

public final class StartActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public StartActivityInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        StartActivity startActivity = (StartActivity) instance;
        // A null activity passes the cast, so this check turns it into NullPointerException.
        if (startActivity != null) {
            return new StartActivityInjector(this.component);
        }
        throw new NullPointerException();
    }
}
