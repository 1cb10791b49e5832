/*
 * Binds a frame layout holding an empty-state view, a nested scroll view and a recycler view from
 * the common UI module. bind checks the three children in that order and throws a
 * NullPointerException with the resource name of the first one absent. Otherwise it casts the root
 * to a frame layout and stores all four references.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  public EmptyListBinding(@NonNull FrameLayout rootLayout, @NonNull EmptyView emptyView,
      @NonNull NestedScrollView scrollView, @NonNull EmptyRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

    /** Binds a rewards tab page (layout item_reward_tab). */
    @NonNull
    public static EmptyListBinding bind(@NonNull View rootView) {
        // Holds the id being sought at the moment a lookup fails; it is read after the block to
        // build the message.
        int id;
        missingId: {
            id = R.id.emptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) break missingId;
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.recyclerView;
            EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // The root must itself be a FrameLayout; a root of any other type fails here with
            // ClassCastException after all three children were found.
            return new EmptyListBinding((FrameLayout) rootView, emptyView, scrollView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
