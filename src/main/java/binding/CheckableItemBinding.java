/*
 * Keeps direct references to a checkable row's check box, title text and divider, plus the root
 * view, so callers reach them without repeated lookups. Every view is passed to the constructor
 * already resolved.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final View divider;
    @NonNull
    public final View root;
    @NonNull
    public final TextView titleView;

    // The image view is accepted but not kept.
    public CheckableItemBinding(@NonNull View view, @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View view2) {
        // Arguments are positional: the first View is the root and the last is the divider, and
        // swapping them would still compile.
        this.root = view;
        this.checkBox = checkBox;
        this.titleView = textView;
        this.divider = view2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
