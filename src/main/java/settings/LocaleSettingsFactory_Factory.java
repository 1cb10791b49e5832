package settings;

import app.locale.LocaleSettings;
import app.settings.LocaleConfig;

import dagger.internal.Factory;

/**
 * The module factory of the app's locale settings (LocaleSettings): every holder gives the same
 * factory, and get() returns a new LocaleConfig, as the app's component builds it.
 */
public final class LocaleSettingsFactory_Factory implements Factory<LocaleSettings> {

    @Override
    public LocaleSettings get() {
        return new LocaleConfig();
    }

    public static final class InstanceHolder {
        public static final LocaleSettingsFactory_Factory INSTANCE = new LocaleSettingsFactory_Factory();
    }
}
