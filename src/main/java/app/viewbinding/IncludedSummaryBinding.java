package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout that ScrollActionBinding includes as includedSummary. Nothing reads a view of it by id, so it
 * holds only its root.
 */
public final class IncludedSummaryBinding implements ViewBinding {

    @NonNull
    public final View root;

    public IncludedSummaryBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
