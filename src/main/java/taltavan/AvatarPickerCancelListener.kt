package taltavan

import android.app.Activity
import android.content.DialogInterface
import com.vk.auth.avatarpicker.TaltaVanPickerActivity

internal class AvatarPickerCancelListener(private val activity: TaltaVanPickerActivity) :
    DialogInterface.OnCancelListener {
    // Drops the pending avatar file and closes the picker as cancelled.
    override fun onCancel(dialog: DialogInterface?) {
        activity.c?.delete()
        // Set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
