// Stands in for the VK kit's content states of the account-verification sheet (com.vk.superapp.verification.account,
// not served), as the tree's MigrationItemsAdapter lists them: a data row migrated to the account, its old value (may be
// missing, then the text of defaultOldValueResId stands for it) and its new value.
package com.vk.superapp.verification.account

sealed class VerificationAccountContentState {
    data class MigrationItem(
        val oldValue: String?,
        val newValue: String,
        val defaultOldValueResId: Int,
    )
}
