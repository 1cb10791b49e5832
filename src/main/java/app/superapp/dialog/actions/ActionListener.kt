package app.superapp.dialog.actions

/**
 * Told when the user asks to apply the access scopes a mini app requested.
 */
interface ActionListener {
    fun applyRequestedScopes()
}
