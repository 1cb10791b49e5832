/*
 * Abstract base with no members, extended by LocalToggle and RemoteToggle.
 */
package com.vk.toggle.internal;

public abstract class ToggleBase {
}
