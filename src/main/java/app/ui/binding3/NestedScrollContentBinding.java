/*
 * Binds a scrolling screen whose NestedScrollView root carries three nested bindings
 * (LinearRecyclerBinding, ProfileDetailsBinding, RecyclerPanelBinding), a second NestedScrollView
 * and a RecyclerView of its own. Callers read inner views through the nested bindings' fields. The
 * constructor only stores the parts, and getRoot returns root, not scrollContent.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NestedScrollContentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final LinearRecyclerBinding linearRecycler;

  @NonNull
  public final ProfileDetailsBinding profileDetails;

  @NonNull
  public final RecyclerPanelBinding recyclerPanel;

  /**
   * A NestedScrollView distinct in field from root; getRoot never returns this one.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RecyclerView recyclerView;

  public NestedScrollContentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearRecyclerBinding linearRecycler, @NonNull ProfileDetailsBinding profileDetails,
      @NonNull RecyclerPanelBinding recyclerPanel, @NonNull NestedScrollView scrollContent,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.linearRecycler = linearRecycler;
    this.profileDetails = profileDetails;
    this.recyclerPanel = recyclerPanel;
    this.scrollContent = scrollContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
