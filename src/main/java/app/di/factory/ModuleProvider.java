/*
 * Provider keyed by the index given at construction: index 0 hands back the SettingsStore
 * singleton after HashUtils.checkNotNull, while any other index returns a fresh empty ArrayList
 * per call, so callers can mutate it without affecting each other.
 */
package app.di.factory;

import settings.SettingsStore;

import hashing.HashUtils;

import java.util.ArrayList;

public final class ModuleProvider implements dagger.internal.c_2 {

    private final int providerIndex;
    private final Object delegate;

    public ModuleProvider(Object delegate, int providerIndex) {
        this.providerIndex = providerIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (providerIndex) {
            case 0: {
                SettingsStore settingsStore = SettingsStore.getInstance();
                HashUtils.checkNotNull(settingsStore);
                return settingsStore;
            }
            default:
                return new ArrayList<>();
        }
    }
}
