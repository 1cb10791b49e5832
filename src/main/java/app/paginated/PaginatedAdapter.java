/*
 * Wraps a delegate RecyclerView adapter and adds at most one footer row after its items: a
 * loading, error or empty row, chosen by footerState. Item ids, view types, binding and view
 * lifecycle calls go to the delegate, while footer rows get reserved view types and holders built
 * here. An observer registered on the delegate passes its change notifications on to this
 * adapter's observers. Each RecyclerView this adapter is attached to also gets an observer that
 * refreshes item decorations on inserts.
 */
package app.paginated;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vk.lists.AbstractPaginatedView$i;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import kz.belmevo.android.app.R;

import org.jetbrains.annotations.NotNull;

/**
 * The bound asks for a delegate that is both an adapter and an ItemSource2, but the constructor
 * takes a raw adapter and casts it to T without checking the ItemSource2 part.
 */
public final class PaginatedAdapter<T extends RecyclerView.Adapter & ItemSource2> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /* Delegate */
    public final T adapter;

    /* Adapter holder data */
    public final ErrorFooterFactory errorHolderFactory;
    public final LoadingFooterFactory loadingHolderFactory;
    public final EmptyFooterFactory emptyHolderFactory;
    /**
     * Handed to each error footer holder when it is created, and set again on its view at every
     * bind.
     */
    public final RetryClickListener retryListener;

    /* Footer state: 0 - none, 1 - loading, 2 - error, 3 - empty */
    public int footerState = 0;

    /* Map: recycler view -> observer */
    public final HashMap<RecyclerView, RecyclerView.AdapterDataObserver> observers =
            new HashMap<>();


    public PaginatedAdapter(RecyclerView.Adapter adapter,
                            ErrorFooterFactory errorImplFactory,
                            LoadingFooterFactory loadingImplFactory,
                            EmptyFooterFactory emptyImplFactory,
                            AbstractPaginatedView$i retryListener) {

        // Forwards the delegate's changes with unchanged positions, which works because delegate
        // items keep positions 0 to count-1 here and the footer only follows them. Moves use the
        // single-item notifyItemMoved, so itemCount is not passed on.
        final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public final void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public final void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public final void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        };

        this.retryListener = retryListener;
        this.adapter = (T) adapter;
        // Calls the superclass method, not the override below, so the delegate's flag is only
        // read. RecyclerView refuses this call once observers are registered, and none are during
        // construction.
        super.setHasStableIds(adapter.hasStableIds());
        adapter.registerAdapterDataObserver(observer);
        this.errorHolderFactory = errorImplFactory;
        this.loadingHolderFactory = loadingImplFactory;
        this.emptyHolderFactory = emptyImplFactory;
    }

    public int getDataCount() {
        return adapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // The footer reports -1, RecyclerView's NO_ID, since it has no delegate item to take an id
        // from.
        if (isFooterPosition(position)) {
            return -1;
        }
        return adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // isFooterPosition already requires footerState 1, 2 or 3, so the last branch serves state
        // 2. Delegate view types must avoid these reserved values, or onCreateViewHolder would
        // build footer holders for them.
        if (isFooterPosition(position)) {
            if (footerState == 1) {
                // Loading footer
                return 2147483597;
            } else if (footerState == 3) {
                // Empty footer
                return 2147483595;
            } else {
                // Error footer
                return 2147483596;
            }
        } else {
            return adapter.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // With 20 delegate items and footerState 1 to 3 the count is 21 and position 20 is the
        // footer; with state 0 it stays 20.
        return hasFooter() ? adapter.getItemCount() + 1 : adapter.getItemCount();
    }

    public boolean isFooterPosition(int position) {
        // True only for the last position while a footer shows. For example, with 20 items plus a
        // footer only position 20 qualifies, and with no footer no position does.
        return hasFooter() && (position == (hasFooter() ? getItemCount() - 1 : -1));
    }

    public boolean hasFooter() {
        return (footerState == 2)
                || (footerState == 1)
                || (footerState == 3);
    }

    public void bindItem(@NonNull final RecyclerView.ViewHolder holder,
                         int position,
                         List<Object> payload) {
        // A null or empty list means a full bind, so the payload-free onBindViewHolder passes null
        // to reach this same path.
        boolean noPayloadList = (payload == null || payload.isEmpty());
        if (!isFooterPosition(position)) {
            if (noPayloadList) {
                adapter.onBindViewHolder(holder, position);
            } else {
                adapter.onBindViewHolder(holder, position, payload);
            }
        } else {
            final int itemViewType = getItemViewType(position);
            // Error holders are recycled, so the retry listener is set on the view at every bind
            // rather than relied on from creation.
            if (holder instanceof ErrorFooterFactory.ErrorHolder) {
                ((ErrorFooterView) (((ErrorFooterFactory.ErrorHolder) holder).itemView)).setRetryClickListener(retryListener);
            }
            // Only the empty footer is bound through the delegate, at a position equal to its item
            // count, one past its last item. A failure there is logged and dropped so the footer
            // still shows.
            if (itemViewType == 2147483595) {
                try {
                    if (noPayloadList) {
                        adapter.onBindViewHolder(holder, position);
                    } else {
                        adapter.onBindViewHolder(holder, position, payload);
                    }
                } catch (Throwable cause) {
                    // The delegate adapter may fail to bind the empty footer holder
                    Log.w("PaginatedRecycleAdapter",
                            "Unable to bind empty footer holder", cause);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        // The two lower values are never returned by getItemViewType here, but they are also
        // mapped to the loading and error holders.
        if (viewType == 2147483597 || viewType == 2147483594) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.vk_view_default_list_loading, parent, false);
            holder = new LoadingFooterFactory.LoadingHolder(view, new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (viewType == 2147483595) {
            EmptyFooterView emptyView = new EmptyFooterView(parent.getContext());
            emptyView.setTitle(R.string.liblists_empty_list);
            holder = new EmptyFooterFactory.EmptyHolder(emptyView);
        } else if (viewType == 2147483596 || viewType == 2147483593) {
            holder = new ErrorFooterFactory.DefaultErrorHolder(new DefaultErrorFooterView(parent.getContext()), retryListener);
        } else {
            holder = adapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindItem(holder, position, payloads);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attached RecyclerView gets its own observer, kept in the map so that detaching can
        // unregister that same instance.
        RecyclerView.AdapterDataObserver observer = new InvalidateDecorationsObserver(new WeakReference<>(recyclerView));
        observers.put(recyclerView, observer);
        RecyclerView.Adapter delegate = adapter;
        delegate.registerAdapterDataObserver(observer);
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // remove yields null for a view never attached here, and then only the delegate's detach
        // runs.
        RecyclerView.AdapterDataObserver observer = observers.remove(recyclerView);
        RecyclerView.Adapter delegate = adapter;
        if (observer != null) {
            delegate.unregisterAdapterDataObserver(observer);
        }
        delegate.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return isRegularItem(holder) ?
                adapter.onFailedToRecycleView(holder) :
                super.onFailedToRecycleView(holder);
    }

    /**
     * Checks all five reserved footer view types; any other type counts as a delegate item.
     */
    public static boolean isRegularItem(@NonNull RecyclerView.ViewHolder holder) {
        int itemViewType = holder.getItemViewType();
        return itemViewType != 2147483597
                && itemViewType != 2147483594
                && itemViewType != 2147483596
                && itemViewType != 2147483593
                && itemViewType != 2147483595;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Footer attach and detach events are not passed on, so the delegate is not told about
        // footer holders here.
        if (isRegularItem(holder)) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (isRegularItem(holder)) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (isRegularItem(holder)) {
            adapter.onViewRecycled(holder);
        } else {
            super.onViewRecycled(holder);
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Sets the flag on this adapter and on the delegate, so getItemId, which passes delegate
        // ids through, is read under the same setting on both.
        super.setHasStableIds(hasStableIds);
        adapter.setHasStableIds(hasStableIds);
    }
}
