/*
 * Binds the product description tab: two web views, the stickers list, a technologies title, two
 * technology items and an all-technologies link, under a LinearLayoutWithHeightListener root.
 * inflate creates the tree and calls bind, which looks up the views in that order. Each technology
 * item is found as a plain View and wrapped in its own ItemImageTextBinding. The first missing id
 * stops binding and is named in a NullPointerException.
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
 * Views of fragment_product_tab_description.xml: the description tab: the rich description, the plain one, stickers and technologies.
 */
public final class FragmentProductTabDescriptionBinding implements ViewBinding {
  @NonNull
  private final ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener rootView;

  /**
   * Must be a NestedScrollWebView, while webViewDescription is a plain WebView; both must be
   * present for bind to succeed.
   */
  @NonNull
  public final ru.belmevo.catalog.presentation.views.NestedScrollWebView webView;

  @NonNull
  public final android.webkit.WebView webViewDescription;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewStickers;

  @NonNull
  public final android.widget.TextView textViewTechnologiesTitle;

  /**
   * A nested binding over the item view with id firstTechnology, whose inner views are read
   * through it; secondTechnology works the same way.
   */
  @NonNull
  public final app.binding4.ItemImageTextBinding firstTechnology;

  @NonNull
  public final app.binding4.ItemImageTextBinding secondTechnology;

  @NonNull
  public final android.widget.TextView textViewAllTechnologies;

  private FragmentProductTabDescriptionBinding(@NonNull ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener rootView, @NonNull ru.belmevo.catalog.presentation.views.NestedScrollWebView webView, @NonNull android.webkit.WebView webViewDescription, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewStickers, @NonNull android.widget.TextView textViewTechnologiesTitle, @NonNull app.binding4.ItemImageTextBinding firstTechnology, @NonNull app.binding4.ItemImageTextBinding secondTechnology, @NonNull android.widget.TextView textViewAllTechnologies) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewDescription = webViewDescription;
    this.recyclerViewStickers = recyclerViewStickers;
    this.textViewTechnologiesTitle = textViewTechnologiesTitle;
    this.firstTechnology = firstTechnology;
    this.secondTechnology = secondTechnology;
    this.textViewAllTechnologies = textViewAllTechnologies;
  }

  @Override
  @NonNull
  public ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTabDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added to parent only when asked; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_product_tab_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTabDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps out of this block with id naming the view that was missing, skipping
    // every later lookup.
    missingId: {
      id = R.id.webView;
      ru.belmevo.catalog.presentation.views.NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewDescription;
      android.webkit.WebView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      id = R.id.recyclerViewStickers;
      androidx.recyclerview.widget.RecyclerView recyclerViewStickers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStickers == null) {
        break missingId;
      }

      id = R.id.textViewTechnologiesTitle;
      android.widget.TextView textViewTechnologiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTechnologiesTitle == null) {
        break missingId;
      }

      id = R.id.firstTechnology;
      View firstTechnologyView = ViewBindings.findChildViewById(rootView, id);
      if (firstTechnologyView == null) {
        break missingId;
      }
      // Wrapped right after it is found, so this nested bind runs before secondTechnology is even
      // looked up.
      app.binding4.ItemImageTextBinding firstTechnology = app.binding4.ItemImageTextBinding.bind(firstTechnologyView);

      id = R.id.secondTechnology;
      View secondTechnologyView = ViewBindings.findChildViewById(rootView, id);
      if (secondTechnologyView == null) {
        break missingId;
      }
      app.binding4.ItemImageTextBinding secondTechnology = app.binding4.ItemImageTextBinding.bind(secondTechnologyView);

      id = R.id.textViewAllTechnologies;
      android.widget.TextView textViewAllTechnologies = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllTechnologies == null) {
        break missingId;
      }

      // The root must be a LinearLayoutWithHeightListener; any other root fails this cast with
      // ClassCastException.
      return new FragmentProductTabDescriptionBinding((ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener) rootView, webView, webViewDescription, recyclerViewStickers, textViewTechnologiesTitle, firstTechnology, secondTechnology, textViewAllTechnologies);
    }
    // Example: a layout without webViewDescription stops at the second lookup, so id is
    // R.id.webViewDescription and the stickers and technologies are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
