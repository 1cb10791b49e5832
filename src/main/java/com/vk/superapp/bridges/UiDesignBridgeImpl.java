/*
 * Empty final implementation of SuperappUiDesignBridge; it declares no members itself.
 */
package com.vk.superapp.bridges;

public final class UiDesignBridgeImpl implements SuperappUiDesignBridge {
}
