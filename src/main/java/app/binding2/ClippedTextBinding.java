/*
 * Pairs a root view with one TextViewNoClipping so the text can be reached by field; getRoot
 * returns the root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

public final class ClippedTextBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextViewNoClipping clippedText;

    /**
     * Both references are stored as given; no lookup or check happens here.
     */
    public ClippedTextBinding(
            @NonNull View root,
            @NonNull TextViewNoClipping clippedText) {
        this.root = root;
        this.clippedText = clippedText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
