/*
 * Binds a LinearLayout root to its RecyclerView and StatefulMaterialButton children, either after
 * inflating the layout or from an existing view, as FragmentSelectSportBinding does for its
 * content view. bind checks recyclerView, then buttonSave, and throws a NullPointerException with
 * the resource name of the first one it cannot find.
 */
package ru.belmevo.wellator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/**
 * Views of wellator_content_select_sport.xml: the sport kinds list and the save button under it.
 */
public final class ContentSelectSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatefulMaterialButton buttonSave;

  /**
   * Public, so it can also be built from views directly, without the id checks in bind.
   */
  public ContentSelectSportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull StatefulMaterialButton buttonSave) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.buttonSave = buttonSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSelectSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSelectSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so root is this layout's own view; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wellator_content_select_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSelectSportBinding bind(@NonNull View rootView) {
    int id;
    // With recyclerView found and buttonSave absent, id is left at R.id.buttonSave and the message
    // ends in id/buttonSave.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      StatefulMaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      return new ContentSelectSportBinding((LinearLayout) rootView, recyclerView, buttonSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
