// Stands in for the VK ID kit's silent-auth flow (com.vk.auth.main, not served): only its callback type, which the
// tree's fast-login callbacks implement.
package com.vk.auth.main;

public final class JalsaVelFlow {
    private JalsaVelFlow() {
    }

    public interface Callback {
    }
}
