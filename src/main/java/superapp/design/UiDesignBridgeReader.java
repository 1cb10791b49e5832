package superapp.design;

import com.vk.superapp.bridges.SuperappUiDesignBridge;

import kz.belmevo.android.app.R;

import org.jetbrains.annotations.NotNull;

/**
 * BridgeFactory implementation for a SuperappUiDesignBridge, which must not be null.
 */
public final class UiDesignBridgeReader implements BridgeFactory {

    @Override
    public int readDesignFlag(@NotNull SuperappUiDesignBridge bridge) {
        // The app has one kit theme, the light one.
        return R.style.VkSuperappkit_Light;
    }
}
