/*
 * Adapter observer that reacts only to inserted item ranges by asking a RecyclerView to recompute
 * its item decorations. The view is held through a weak reference, so a registered observer does
 * not keep it alive, and a cleared reference makes the call a no-op.
 */
package app.paginated;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class InvalidateDecorationsObserver extends RecyclerView.AdapterDataObserver {
    public final WeakReference reference;

    public InvalidateDecorationsObserver(WeakReference reference) {
        super();
        this.reference = reference;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView view = (RecyclerView) this.reference.get();
        if (view != null) {
            view.invalidateItemDecorations();
        }

    }
}
