/*
 * Gives typed access to the documents-tab layout: its list and its empty-message text. inflate
 * builds the view tree from fragment_product_tab_documents and hands the root to bind. bind looks
 * up both children, casts the root to LinearLayoutWithHeightListener and keeps all three. A
 * binding is returned only when every required view was found; otherwise bind throws.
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
 * Views of fragment_product_tab_documents.xml: the product card's documents tab: the list and its empty message.
 */
public final class FragmentProductTabDocumentsBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; callers attach it where the tab is
   * shown.
   */
  @NonNull
  private final ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewDocuments;

  @NonNull
  public final android.widget.TextView textViewEmptyListMessage;

  private FragmentProductTabDocumentsBinding(@NonNull ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewDocuments, @NonNull android.widget.TextView textViewEmptyListMessage) {
    this.rootView = rootView;
    this.recyclerViewDocuments = recyclerViewDocuments;
    this.textViewEmptyListMessage = textViewEmptyListMessage;
  }

  @Override
  @NonNull
  public ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTabDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is false so
    // the view is not added twice. Attaching happens below only on request, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_product_tab_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTabDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was not
    // found. If the list is found but the message is not, id holds R.id.textViewEmptyListMessage
    // and the exception below names that resource.
    missingId: {
      id = R.id.recyclerViewDocuments;
      androidx.recyclerview.widget.RecyclerView recyclerViewDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDocuments == null) {
        break missingId;
      }

      id = R.id.textViewEmptyListMessage;
      android.widget.TextView textViewEmptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyListMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutWithHeightListener; any other root
      // type fails here with a ClassCastException.
      return new FragmentProductTabDocumentsBinding((ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener) rootView, recyclerViewDocuments, textViewEmptyListMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
