/*
 * Holds a button, a text and a nested close-and-title header under a LinearLayout root, in the
 * same shape as ActionHeaderBinding but with the header field named closeHeader. It only stores
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ContainerButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * This is a nested binding, so the header's close image and title are reached as
     * closeHeader.closeImage and closeHeader.title.
     */
    @NonNull
    public final CloseTitleBinding closeHeader;

    @NonNull
    public final TextView text;

    public ContainerButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
            @NonNull CloseTitleBinding closeHeader, @NonNull TextView text) {
        this.rootView = rootView;
        this.button = button;
        this.closeHeader = closeHeader;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
