// Stands in for an R8-renamed VK ID kit class (com.vk.auth.main.a_2, not served): only its completion-listener
// interface, which the tree implements.
package com.vk.auth.main;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        void onComplete();
    }
}
