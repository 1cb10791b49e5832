package superapp.design;

import com.vk.superapp.bridges.SuperappUiDesignBridge;

import org.jetbrains.annotations.NotNull;

/**
 * BridgeFactory implementation for a SuperappUiDesignBridge, which must not be null.
 */
public final class UiDesignBridgeReader implements BridgeFactory {

    @Override
    public int readDesignFlag(@NotNull SuperappUiDesignBridge bridge) {
        throw null;
    }
}
