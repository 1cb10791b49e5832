/*
 * Describes navigation from the profile tab to the QR viewer, carrying the text to show and a
 * background color as strings. The navigation component reads actionId and arguments, while
 * equality and hashing depend only on those two strings.
 */
package profile.navigation

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ProfileToQrViewerDirections(
    val qrText: String,
    val bgColor: String,
) : NavDirections {
    override val actionId: Int = R.id.action_profileTabFragmentFragment_to_qrViewerFragment

    /**
     * Fills both arguments with empty strings.
     */
    constructor() : this("", "")

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("qrText", this.qrText)
        result.putString("bgColor", this.bgColor)
        return result
    }

    fun b(): Int {
        return this.actionId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToQrViewerDirections) return false
        if (this.qrText != other.qrText) return false
        if (this.bgColor != other.bgColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.qrText.hashCode()
        // Standard 31-multiplier combination: if the two hashes are 2 and 3, the result is 31*2+3
        // = 65.
        result = 31 * result + this.bgColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProfileTabFragmentFragmentToQrViewerFragment(qrText=" + this.qrText +
            ", bgColor=" + this.bgColor + ")"
    }
}
