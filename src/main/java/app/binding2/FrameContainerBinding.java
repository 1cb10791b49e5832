/*
 * Pairs a FrameLayout root with a PrivacyPolicyFormBinding section field; getRoot returns the
 * FrameLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final PrivacyPolicyFormBinding section;

    /**
     * The two arguments have different types, so a swap fails to compile.
     */
    public FrameContainerBinding(
            @NonNull FrameLayout root,
            @NonNull PrivacyPolicyFormBinding section) {
        this.root = root;
        this.section = section;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
