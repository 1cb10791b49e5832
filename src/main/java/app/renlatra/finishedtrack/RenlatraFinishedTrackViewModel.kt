/*
 * Drives the finished-track screen: it holds the current episode in LiveData, routes the user
 * onward and shares text through a system chooser. Every exit from the screen is emitted as a
 * NavigationCommand passed to BaseViewModel's navigate.
 */
package app.renlatra.finishedtrack

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class RenlatraFinishedTrackViewModel @Inject constructor(
    val destinations: RenlatraFinishedTrackDestinations
) : BaseViewModel() {

    private val _audioEpisode = MutableLiveData<AudioEpisode>()
    val audioEpisode: MutableLiveData<AudioEpisode> = _audioEpisode

    /**
     * A null, empty or whitespace-only id such as "  " sends the user back to the start screen;
     * any other id opens the player with playback set to start immediately.
     */
    fun navigateToTrack(trackId: String?) {
        if (trackId.isNullOrBlank()) {
            navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_renlatraFinishedTrackFragment_to_renlatraStartFragment)))
        } else {
            navigate(
                NavigationCommand.To(
                    ActionRenlatraFinishedTrackFragmentToRenlatraPlayerFragment(
                        trackId = trackId,
                        shouldStartPlayback = true
                    )
                )
            )
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent, wraps it in a chooser with no title, and emits that
     * chooser as an Activity2 command instead of starting it here.
     */
    fun shareText(text: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        val chooser2 = Intent.createChooser(shareIntent, null)
        navigate(NavigationCommand.Activity2(chooser2))
    }
}
