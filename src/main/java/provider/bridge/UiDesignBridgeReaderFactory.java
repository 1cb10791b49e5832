/*
 * A Dagger factory with one shared instance in InstanceHolder, created on first access; each get()
 * returns a new UiDesignBridgeReader.
 */
package provider.bridge;

import dagger.internal.Factory;

import superapp.design.UiDesignBridgeReader;

public final class UiDesignBridgeReaderFactory implements Factory<UiDesignBridgeReader> {

    public static final class InstanceHolder {
        public static final UiDesignBridgeReaderFactory instance = new UiDesignBridgeReaderFactory();
    }

    @Override
    public UiDesignBridgeReader get() {
        return new UiDesignBridgeReader();
    }
}
