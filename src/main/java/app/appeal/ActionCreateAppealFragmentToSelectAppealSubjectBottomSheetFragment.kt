/*
 * Describes a navigation action to the subject-selection bottom sheet. It carries the subject
 * list, a title and the optional current selection, and arguments builds a new Bundle each time it
 * is read.
 */
package app.appeal

import android.os.Bundle
import android.os.Parcelable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.profile.data.model.AppealSubject

data class ActionCreateAppealFragmentToSelectAppealSubjectBottomSheetFragment(
    val subjects: Array<AppealSubject>,
    val title: String,
    val selectedSubjectId: String?
) : NavDirections {

    /**
     * The action id, and arguments builds the matching argument bundle.
     */
    override val actionId = R.id.action_createAppealFragment_to_selectAppealSubjectBottomSheetFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("selectedSubjectId", this.selectedSubjectId)
        // This cast needs AppealSubject to be Parcelable; otherwise it fails at runtime.
        result.putParcelableArray("subjects", subjects as Array<out Parcelable>)
        result.putString("title", this.title)
        return result
    }
}
