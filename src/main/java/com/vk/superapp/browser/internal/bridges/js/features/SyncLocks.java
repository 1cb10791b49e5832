/*
 * Exposes one shared Lock; its synchronized await only takes and releases the monitor.
 */
package com.vk.superapp.browser.internal.bridges.js.features;

import org.jetbrains.annotations.NotNull;

public final class SyncLocks {
    @NotNull
    public static final Lock lock = new Lock();

    public static final class Lock {
        public final synchronized void await() {
        }
    }
}
