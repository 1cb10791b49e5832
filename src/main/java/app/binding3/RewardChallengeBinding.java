/*
 * Holds typed references to the cover image and three text views of a reward challenge layout
 * whose root is a ConstraintLayout. The static bind method looks up four child views under a given
 * root by resource id and builds the binding from them. If any lookup returns null, it throws
 * instead, naming the resource of the first id that was not found. getRoot returns the root view
 * that was passed to bind.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBinding;
import viewlookup.ViewLookup;

public final class RewardChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView howToReceiveRewardText;

  @NonNull
  public final TextView rewardDescriptionText;

  @NonNull
  public final TextView rewardTitleText;

  public RewardChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull TextView howToReceiveRewardText,
      @NonNull TextView rewardDescriptionText, @NonNull TextView rewardTitleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.howToReceiveRewardText = howToReceiveRewardText;
    this.rewardDescriptionText = rewardDescriptionText;
    this.rewardTitleText = rewardTitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewChallengeImage;
      // Lookups run in a fixed order and the first null skips the rest, so the message names only
      // one missing view even if several are absent.
      ShapeableImageView coverImage = (ShapeableImageView) ViewLookup.findChildViewById(id, rootView);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.textViewHowToReceiveReward;
      TextView howToReceiveRewardText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (howToReceiveRewardText == null) {
        break missingId;
      }

      id = R.id.textViewRewardDescription;
      TextView rewardDescriptionText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (rewardDescriptionText == null) {
        break missingId;
      }

      id = R.id.textViewRewardTitle;
      TextView rewardTitleText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (rewardTitleText == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other View type fails
      // here with ClassCastException, not with the missing-view error.
      return new RewardChallengeBinding((ConstraintLayout) rootView, coverImage,
          howToReceiveRewardText, rewardDescriptionText, rewardTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
