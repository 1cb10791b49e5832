/*
 * Holds the title, the optional selected subject id and the subject array for the appeal-subject
 * selection sheet, and rebuilds them from a Bundle through fromBundle. fromBundle reads the
 * optional id first, then requires subjects and title, throwing IllegalArgumentException when
 * either key is absent or maps to null.
 */
package app.appeal.subject

import android.os.Bundle
import app.adapters.DrmHelpers
import androidx.navigation.NavArgs
import ru.belmevo.profile.data.model.AppealSubject

class SelectAppealSubjectBottomSheetFragmentArgs(
    val title: String,
    val selectedSubjectId: String?,
    val subjects: Array<AppealSubject>
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SelectAppealSubjectBottomSheetFragmentArgs

        // Arrays are compared by reference here
        if (subjects != other.subjects) return false
        if (title != other.title) return false
        if (selectedSubjectId != other.selectedSubjectId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the array by content, then folds in the other fields with the multiplier 31; a
        // null selectedSubjectId adds 0.
        var result = subjects.contentHashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (selectedSubjectId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the subjects by content rather than by the array's identity string.
        return "SelectAppealSubjectBottomSheetFragmentArgs(" +
            "subjects=${subjects.contentToString()}, " +
            "title=$title, " +
            "selectedSubjectId=$selectedSubjectId" +
            ")"
    }

    companion object {
        /**
         * Lets Java callers invoke fromBundle on the class itself instead of through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAppealSubjectBottomSheetFragmentArgs {
            // Only subjects and title are required. An absent selectedSubjectId key falls back to
            // null instead of throwing.
            val selectedSubjectId = if (DrmHelpers.hasBundleKey(bundle, "bundle", SelectAppealSubjectBottomSheetFragmentArgs::class.java, "selectedSubjectId")) {
                bundle.getString("selectedSubjectId")
            } else
                null

            if (!bundle.containsKey("subjects")) {
                throw IllegalArgumentException("Required argument \"subjects\" is missing and does not have an android:defaultValue")
            }
            // Each parcelable element is cast to AppealSubject, so an element of any other type
            // throws ClassCastException; a present key holding null throws
            // IllegalArgumentException instead.
            val subjects = (bundle.getParcelableArray("subjects")?.map { item -> item as AppealSubject }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"subjects\" is marked as non-null but was passed a null value.")) as Array<AppealSubject>

            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // A title key that exists but maps to null is rejected just like a missing key, with
            // its own message.
            val title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")

            return SelectAppealSubjectBottomSheetFragmentArgs(
                title,
                selectedSubjectId,
                subjects
            )
        }
    }
}
