/*
 * Binds the sticker bottom sheet layout: a close image, a title TextView and a SafeWebView for the
 * description, all required. inflate creates the layout and hands its root to bind, which searches
 * below the root for each id in that order. bind either returns the binding or throws a
 * NullPointerException naming the first id not found. getRoot returns the LinearLayout root the
 * sheet shows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_sticker_bottom_sheet.xml: a sticker's sheet: close, name, description.
 */
public final class FragmentStickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imageViewClose;

  @NonNull
  public final android.widget.TextView textViewTitle;

  @NonNull
  public final ru.belmevo.commonui.presentation.views.SafeWebView webViewDescription;

  private FragmentStickerBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageViewClose, @NonNull android.widget.TextView textViewTitle, @NonNull ru.belmevo.commonui.presentation.views.SafeWebView webViewDescription) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewTitle = textViewTitle;
    this.webViewDescription = webViewDescription;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Attaching happens just below so that
    // the returned view is the root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sticker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. With no title
    // view, for example, bind stops after finding the close image and reports R.id.textViewTitle.
    missingId: {
      id = R.id.imageViewClose;
      android.widget.ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      android.widget.TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webViewDescription;
      ru.belmevo.commonui.presentation.views.SafeWebView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      return new FragmentStickerBottomSheetBinding((android.widget.LinearLayout) rootView, imageViewClose, textViewTitle, webViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
