package trainings.profilelevel

import android.view.View
import app.feedback.ui.ScreenshotMessageDialog
import ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelFragment
import ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelViewModel

/**
 * Shared click handler: [type] 0 saves the profile level from the fragment,
 * any other value cancels the dialog and notifies its callback.
 */
public class ProfileLevelClickListener(public val listener: View.OnCreateContextMenuListener, public val type: Int) :
    View.OnClickListener {
    /**
     * Any type other than 0 takes the dialog branch, so an unexpected value is treated as a
     * cancel.
     */
    public override fun onClick(view: View) {
        when(this.type){
            0 -> {
                // Type 0 only works when the listener is this fragment. Any other listener throws
                // ClassCastException on click.
                val trainingsProfileLevelFragment: TrainingsProfileLevelFragment = (listener as TrainingsProfileLevelFragment)
                val trainingsProfileLevelViewModel: TrainingsProfileLevelViewModel = trainingsProfileLevelFragment.viewModel
                // With no profile loaded yet the click does nothing and no update is sent; levels
                // are read at the moment of the click (the view model's save does both).
                trainingsProfileLevelViewModel.saveProfile()
            }
            else -> {
                // Every non-zero type requires the listener to be this dialog, or the cast throws.
                val screenshotMessageDialog: ScreenshotMessageDialog = (listener as ScreenshotMessageDialog)
                // The dialog is cancelled before the callback runs, so the callback always sees it
                // closed.
                screenshotMessageDialog.cancel()
                val callback: (() -> Unit)? = screenshotMessageDialog.callback
                if (callback != null) {
                    callback.invoke()
                }
            }
        }
    }
}
