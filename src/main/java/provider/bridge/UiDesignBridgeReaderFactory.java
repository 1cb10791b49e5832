package provider.bridge;

import dagger.internal.Factory;

public final class UiDesignBridgeReaderFactory implements Factory<UiDesignBridgeService> {

    /**
     * Shared instance is created on first access to this holder class.
     */
    public static final class InstanceHolder {
        public static final UiDesignBridgeReaderFactory instance = new UiDesignBridgeReaderFactory();
    }

    /**
     * Builds a new service on every call; nothing is cached here.
     */
    @Override
    public UiDesignBridgeService get() {
        return new UiDesignBridgeService();
    }
}
