/*
 * Lets callers register s_2 feature objects and ActivityResultListener callbacks with a host.
 */
package app.activity;

import com.vk.superapp.browser.internal.bridges.js.features.s_2;

public interface FeatureHost {
    void addFeature(s_2 listener);

    void addActivityResultListener(ActivityResultListener listener);
}
