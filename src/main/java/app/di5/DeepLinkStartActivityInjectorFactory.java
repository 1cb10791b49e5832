/*
 * Returns a DeepLinkStartActivityMembersInjector for a DeepLinkStartActivity key, sharing this
 * factory's AppComponent; the key is checked and then dropped.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.app.presentation.start.DeepLinkStartActivity;

public final class DeepLinkStartActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeepLinkStartActivityInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key that is not a DeepLinkStartActivity throws ClassCastException.
        DeepLinkStartActivity deepLinkStartActivity = (DeepLinkStartActivity) key;
        // A null key would get through the cast, so it is rejected here.
        Objects.requireNonNull(deepLinkStartActivity);
        return new DeepLinkStartActivityMembersInjector(this.component);
    }
}
