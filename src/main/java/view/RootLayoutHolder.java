package view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutHolder implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public RootLayoutHolder(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = linearLayout;
    }

    /**
     * Returns the same LinearLayout instance passed to the constructor, so the root never changes
     * after construction.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
