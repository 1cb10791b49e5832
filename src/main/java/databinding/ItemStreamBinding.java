/*
 * Binds the stream list item: inflate creates the LinearLayout row from R.layout.item_stream and
 * passes it to bind, which looks up six child views by id in a fixed order and exposes them as
 * public final fields. A layout that lacks any of them fails at bind time with a
 * NullPointerException naming the first missing id, so callers get either a complete binding or
 * none.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.BadgeView;

/**
 * Views of item_stream.xml: a stream in the list: its picture, the live/soon/recording badge, the name, the start time, the description and its "more" button.
 */
public final class ItemStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDateTime;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final Button buttonExtraInfo;

  public ItemStreamBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull BadgeView badgeView, @NonNull TextView textViewTitle, @NonNull TextView textViewDateTime, @NonNull TextView textViewDescription, @NonNull Button buttonExtraInfo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.badgeView = badgeView;
    this.textViewTitle = textViewTitle;
    this.textViewDateTime = textViewDateTime;
    this.textViewDescription = textViewDescription;
    this.buttonExtraInfo = buttonExtraInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent adds the row afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups go through the root's descendants; the order below decides which id is reported
      // when several are missing, e.g. a layout without both badgeView and buttonExtraInfo reports
      // badgeView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      TextView textViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.buttonExtraInfo;
      Button buttonExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtraInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every child was found.
      return new ItemStreamBinding((LinearLayout) rootView, imageView, badgeView, textViewTitle, textViewDateTime, textViewDescription, buttonExtraInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
