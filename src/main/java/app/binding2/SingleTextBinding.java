/*
 * Wraps a single TextView that is both the only field and the root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final TextView text;

    public SingleTextBinding(@NonNull TextView text) {
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The text view itself is the root, so attaching the root attaches the text.
        return text;
    }
}
