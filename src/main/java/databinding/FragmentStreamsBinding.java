/*
 * Binds the streams layout: the toolbar, a StateViewFlipper, a tags RecyclerView, an
 * EmptyRecyclerView for the streams and an EmptyView. inflate creates the layout and calls bind,
 * which looks the five ids up below the root in that order and throws a NullPointerException
 * naming the first missing one. An object made through bind therefore exists only when all five
 * views were found. The public constructor lets a caller build one from views it already holds,
 * with no lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/**
 * Views of fragment_streams.xml: the live streams: the toolbar (back), the state flipper over the row of tags and the list of streams, the empty view under the list.
 */
public final class FragmentStreamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final EmptyRecyclerView recyclerViewStreams;

  @NonNull
  public final EmptyView emptyViewStreams;

  /**
   * Stores the given views as they are, with none of bind's lookups, so the caller must pass views
   * from one inflated layout.
   */
  public FragmentStreamsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerViewTags, @NonNull EmptyRecyclerView recyclerViewStreams, @NonNull EmptyView emptyViewStreams) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateViewFlipper = stateViewFlipper;
    this.recyclerViewTags = recyclerViewTags;
    this.recyclerViewStreams = recyclerViewStreams;
    this.emptyViewStreams = emptyViewStreams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false plus a manual addView keeps the parent's layout params on the root and returns
    // the root rather than the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_streams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each search, a break reports the right view. If
    // emptyViewStreams is missing, the four earlier lookups succeed and the message names
    // R.id.emptyViewStreams.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.recyclerViewTags;
      RecyclerView recyclerViewTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTags == null) {
        break missingId;
      }

      id = R.id.recyclerViewStreams;
      EmptyRecyclerView recyclerViewStreams = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStreams == null) {
        break missingId;
      }

      id = R.id.emptyViewStreams;
      EmptyView emptyViewStreams = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewStreams == null) {
        break missingId;
      }

      return new FragmentStreamsBinding((LinearLayout) rootView, toolbar, stateViewFlipper, recyclerViewTags, recyclerViewStreams, emptyViewStreams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
