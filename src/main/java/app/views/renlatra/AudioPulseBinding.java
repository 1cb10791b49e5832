/*
 * Gathers the views of a player panel: a ConstraintLayout root, a DynamicAudioAmplitudeView, a
 * FrameLayout container, an ImageButton, two ImageViews, a ProgressBar, title and subtitle
 * TextViews and a PulseView. PlayerScreenBinding keeps an instance of this binding as a nested
 * field, so these views are reached from the screen binding through that field rather than by
 * looking them up again.
 */
package app.views.renlatra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.renlatra.presentation.views.DynamicAudioAmplitudeView;
import ru.belmevo.renlatra.presentation.views.PulseView;

public final class AudioPulseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DynamicAudioAmplitudeView amplitudeView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PulseView pulseView;

  /**
   * Ten references are bound by position; image with icon and titleText with subtitleText share
   * types, so a swapped pair compiles without error.
   */
  public AudioPulseBinding(@NonNull final ConstraintLayout root,
      @NonNull final DynamicAudioAmplitudeView amplitudeView,
      @NonNull final FrameLayout container, @NonNull final ImageButton button,
      @NonNull final ImageView image, @NonNull final ImageView icon,
      @NonNull final ProgressBar progress, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final PulseView pulseView) {
    this.root = root;
    this.amplitudeView = amplitudeView;
    this.container = container;
    this.button = button;
    this.image = image;
    this.icon = icon;
    this.progress = progress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pulseView = pulseView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // PlayerScreenBinding.getRoot returns its own root field, not this one, so code holding the
    // outer binding reaches these views through playerBinding.
    return root;
  }
}
