/*
 * Diffs RecoveryType lists for ListAdapter. Items with equal titles count as the same entry, and
 * their contents match only when both share a subtype and its shown fields.
 */
package verification.methodselector

import androidx.recyclerview.widget.DiffUtil
import recovery.RecoveryType

internal class MethodSelectorDiffCallback : DiffUtil.ItemCallback<RecoveryType>() {
    override fun areItemsTheSame(oldItem: RecoveryType, newItem: RecoveryType): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: RecoveryType, newItem: RecoveryType): Boolean {
        if (oldItem is RecoveryType.RestoreType && newItem is RecoveryType.RestoreType) {
            return oldItem.title == newItem.title
        }
        // Mixed subtypes reach this line and always compare as changed.
        return oldItem is RecoveryType.VerificationType && newItem is RecoveryType.VerificationType &&
                oldItem.title == newItem.title &&
                oldItem.info == newItem.info &&
                oldItem.iconResId == newItem.iconResId
    }
}
