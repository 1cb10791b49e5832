/*
 * Describes a notification tab by name and slot, with a helper that copies a tab under a new
 * selected state.
 */
package app.profile.model

data class NotificationTab(
    val tabName: String,
    val slot: String,
    val selected: Boolean
) {

    companion object {
        /**
         * Inside with, selected resolves to the parameter, not to the tab's own field.
         */
        fun copyWithSelected(tab: NotificationTab, selected: Boolean): NotificationTab =
            with(tab) {
                NotificationTab(
                    tabName = tabName,
                    slot = slot,
                    selected = selected
                )
            }
    }
}
