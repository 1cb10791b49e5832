/*
 * Gives typed access to the item_service_section_media layout, a LinearLayout root containing a
 * title TextView, a MaterialButton and a RecyclerView, exposed as textViewTitle, buttonAll and
 * recyclerView. Inflation always passes through bind. A layout lacking any of the three therefore
 * fails with a NullPointerException naming the first missing id in lookup order.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/**
 * Views of item_service_section_media.xml: a section of the hub: its title, the link to all, its list.
 */
public final class ItemServiceSectionMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final MaterialButton buttonAll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public, so code may build a binding from views it holds itself; unlike bind, nothing here
   * checks them.
   */
  public ItemServiceSectionMediaBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull MaterialButton buttonAll, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.buttonAll = buttonAll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSectionMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSectionMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_section_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSectionMediaBinding bind(@NonNull View rootView) {
    int id;
    // If buttonAll is missing, the break comes before id is set to R.id.recyclerView, so the
    // message names buttonAll whatever the state of the RecyclerView.
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.buttonAll;
      MaterialButton buttonAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemServiceSectionMediaBinding((LinearLayout) rootView, textViewTitle, buttonAll, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
