/*
 * Wraps a single TextView that is both the only field and the root returned by getRoot, so the
 * whole layout is that one view.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {

    @NonNull
    public final TextView textView;

    public TextOnlyBinding(@NonNull TextView textView) {
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return textView;
    }
}
