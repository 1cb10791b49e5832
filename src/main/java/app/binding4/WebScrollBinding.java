/*
 * Holds a section whose root is a LinearLayoutWithHeightListener. It contains title and subtitle
 * text, a RecyclerView, header and footer entries as nested ItemImageTextBinding objects, a
 * NestedScrollWebView and a plain WebView. The caller supplies all views to the constructor, and
 * getRoot returns the root.
 */
package app.binding4;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener;
import ru.belmevo.catalog.presentation.views.NestedScrollWebView;

public final class WebScrollBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutWithHeightListener root;

  /**
   * headerView and footerView are nested bindings of the same type, so the constructor argument
   * order decides which is which.
   */
  @NonNull
  public final ItemImageTextBinding headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ItemImageTextBinding footerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * nestedWebView and webView are separate fields of different types, and nothing here links one
   * to the other.
   */
  @NonNull
  public final NestedScrollWebView nestedWebView;

  @NonNull
  public final WebView webView;

  public WebScrollBinding(@NonNull LinearLayoutWithHeightListener root,
      @NonNull ItemImageTextBinding headerView, @NonNull RecyclerView recyclerView,
      @NonNull ItemImageTextBinding footerView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull NestedScrollWebView nestedWebView,
      @NonNull WebView webView) {
    this.root = root;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.nestedWebView = nestedWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
