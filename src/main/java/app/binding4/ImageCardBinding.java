/*
 * Holds the views of a card whose root is a MaterialCardView: a FloatingActionButton, a
 * ShapeableImageView, a RecyclerView, title and subtitle TextViews and a plain divider View. The
 * constructor stores each in a final field, and getRoot returns the card itself, so the card is
 * the top view a host attaches.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBinding implements ViewBinding {

  /**
   * Named rootCardView rather than rootView, so code expecting a rootView field on this binding
   * will not find one.
   */
  @NonNull
  public final MaterialCardView rootCardView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final View dividerView;

  public ImageCardBinding(@NonNull MaterialCardView rootCardView,
      @NonNull FloatingActionButton actionButton, @NonNull ShapeableImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView,
      @NonNull TextView subtitleTextView, @NonNull View dividerView) {
    this.rootCardView = rootCardView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCardView;
  }

}
