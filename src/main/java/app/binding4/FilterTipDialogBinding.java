/*
 * Inflates the filter tip layout and binds its close image, description and title under a
 * NestedScrollView root. After inflating, it checks each required child in turn. It returns a full
 * binding only when all three are found; otherwise it fails with the resource name of the first
 * missing one.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;

public final class FilterTipDialogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public FilterTipDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeImage, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned tree stands alone, and the root's
    // layout_ attributes have no container to be resolved against until the caller adds it
    // somewhere.
    View rootView = inflater.inflate(R.layout.dialog_filter_tip, null, false);
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with a single break
    // instead of nested ifs. Code after the block runs only on failure, because success returns
    // from inside it.
    missingId: {
      id = R.id.imageViewClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FilterTipDialogBinding((NestedScrollView) rootView, closeImage, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
