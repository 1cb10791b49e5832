// Stands in for the VK kit's content states of the account-verification sheet (com.vk.superapp.verification.account,
// not served), as the tree's MigrationItemsAdapter lists them: a data row migrated to the account, its old value (may be
// missing, then the text of defaultOldValueResId stands for it) and its new value. As the tree's
// VkVerificationAccountFragment shows them: each state's title, subtitle, button texts and icon (with its tint), and
// the states it tells apart: an error, a request to connect [ConnectRequest.provider]'s [ConnectRequest.account], and
// the states that list migration items.
package com.vk.superapp.verification.account

sealed class VerificationAccountContentState(
    val titleResId: Int,
    val subtitle: CharSequence?,
    val primaryButtonResId: Int?,
    val secondaryButtonResId: Int?,
    val iconResId: Int,
    val iconTintResId: Int?,
) {
    data class MigrationItem(
        val oldValue: String?,
        val newValue: String,
        val defaultOldValueResId: Int,
    )

    /** The verification failed; the sheet shows nothing for it (see the fragment's showContentState). */
    object Error : VerificationAccountContentState(0, null, null, null, 0, null)

    class ConnectRequest(
        val provider: String,
        val account: String,
        titleResId: Int,
        subtitle: CharSequence?,
        primaryButtonResId: Int?,
        secondaryButtonResId: Int?,
        iconResId: Int,
        iconTintResId: Int?,
    ) : VerificationAccountContentState(titleResId, subtitle, primaryButtonResId, secondaryButtonResId, iconResId, iconTintResId)

    class MigrationItems(
        val items: List<MigrationItem>?,
        titleResId: Int,
        subtitle: CharSequence?,
        primaryButtonResId: Int?,
        secondaryButtonResId: Int?,
        iconResId: Int,
        iconTintResId: Int?,
    ) : VerificationAccountContentState(titleResId, subtitle, primaryButtonResId, secondaryButtonResId, iconResId, iconTintResId)

    class WithMigrationItems(
        val items: List<MigrationItem>,
        titleResId: Int,
        subtitle: CharSequence?,
        primaryButtonResId: Int?,
        secondaryButtonResId: Int?,
        iconResId: Int,
        iconTintResId: Int?,
    ) : VerificationAccountContentState(titleResId, subtitle, primaryButtonResId, secondaryButtonResId, iconResId, iconTintResId)
}
