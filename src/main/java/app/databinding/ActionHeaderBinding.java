/*
 * Holds direct references to a header's views under a LinearLayout root: a button, a text and a
 * nested close-and-title header. The constructor only stores what it is given, and getRoot hands
 * back the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActionHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * This is a nested binding rather than a view, so the close image and title are reached as
     * header.closeImage and header.title.
     */
    @NonNull
    public final CloseTitleBinding header;

    @NonNull
    public final TextView text;

    public ActionHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
            @NonNull CloseTitleBinding header, @NonNull TextView text) {
        this.rootView = rootView;
        this.button = button;
        this.header = header;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
