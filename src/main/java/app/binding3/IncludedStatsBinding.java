package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout that ComposedLayoutBinding includes as secondStats. Nothing reads a view of it by id, so it
 * holds only its root.
 */
public final class IncludedStatsBinding implements ViewBinding {

    @NonNull
    public final View root;

    public IncludedStatsBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
