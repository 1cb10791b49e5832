/*
 * Exposes the views of a review card rooted in a MaterialCardView: a RatingBar, two RecyclerViews,
 * a count text, and two text-and-label pairs. The constructor assigns every final field once and
 * does no lookups or checks. getRoot returns the card.
 */
package app.binding4;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonui.presentation.views.TextViewNoClipping;

public final class ReviewCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  /**
   * textFirst and textSecond are TextViewNoClipping, while labelFirst and labelSecond are plain
   * TextViews. Each pair mixes the two types, so swapping a text with a label fails to compile
   * only in one direction.
   */
  @NonNull
  public final TextViewNoClipping textFirst;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextViewNoClipping textSecond;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView countText;

  public ReviewCardBinding(@NonNull MaterialCardView rootView,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerFirst,
      @NonNull RecyclerView recyclerSecond, @NonNull TextViewNoClipping textFirst,
      @NonNull TextView labelFirst, @NonNull TextViewNoClipping textSecond,
      @NonNull TextView labelSecond, @NonNull TextView countText) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.textFirst = textFirst;
    this.labelFirst = labelFirst;
    this.textSecond = textSecond;
    this.labelSecond = labelSecond;
    this.countText = countText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
