// Stands in for the VK ID kit's avatar picker screen (com.vk.auth.avatarpicker.TaltaVanPickerActivity, not served):
// an activity holding the file of the photo being taken ([c], R8 name), which the tree's AvatarPickerCancelListener
// deletes when the picker is cancelled. Nothing starts it here.
package com.vk.auth.avatarpicker

import androidx.appcompat.app.AppCompatActivity
import java.io.File

open class TaltaVanPickerActivity : AppCompatActivity() {
    /** The pending photo file, null until a photo is asked for. */
    var c: File? = null
}
