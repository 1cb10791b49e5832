/*
 * Binds the size-table screen: a toolbar, a state flipper and a SafeWebView that holds the table.
 * inflate turns fragment_size_table into views and bind collects the three children by id, so the
 * fragment gets them as final fields. A missing child stops bind with a NullPointerException
 * carrying that child's resource name, and no binding object is created.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_size_table.xml: the root and its views by id.
 */
public final class FragmentSizeTableBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper;

  @NonNull
  public final ru.belmevo.commonui.presentation.views.SafeWebView webViewTable;

  private FragmentSizeTableBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper, @NonNull ru.belmevo.commonui.presentation.views.SafeWebView webViewTable) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateViewFlipper = stateViewFlipper;
    this.webViewTable = webViewTable;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then delegates to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches manually only on request; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_size_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizeTableBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before the lookup, so a break leaves id on the view that was missing and
    // the error names it.
    missingId: {
      id = R.id.toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.webViewTable;
      // Found under R.id.webViewTable; the assignment casts to SafeWebView, so a view of another
      // type under this id fails with ClassCastException rather than the missing-view error.
      ru.belmevo.commonui.presentation.views.SafeWebView webViewTable = ViewBindings.findChildViewById(rootView, id);
      if (webViewTable == null) {
        break missingId;
      }

      // Built only when all three views were found; the root must be a LinearLayout for this cast.
      return new FragmentSizeTableBinding((android.widget.LinearLayout) rootView, toolbar, stateViewFlipper, webViewTable);
    }
    // The numeric id is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
