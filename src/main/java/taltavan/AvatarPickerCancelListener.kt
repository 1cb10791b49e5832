package taltavan

import android.content.DialogInterface
import com.vk.auth.avatarpicker.TaltaVanPickerActivity

internal class AvatarPickerCancelListener(private val activity: TaltaVanPickerActivity) :
    DialogInterface.OnCancelListener {
    // Drops the pending avatar file and closes the picker as cancelled.
    override fun onCancel(dialog: DialogInterface?) {
        activity.c?.delete()
        // 0 equals Activity.RESULT_CANCELED. It is set before finish so the caller receives it.
        activity.setResult(0)
        activity.finish()
    }
}
