/*
 * Extends StateHolder with one call that marks the sign-in screen as shown.
 */
package app.profile5

import app.state.StateHolder

interface ProfileFlagStore : StateHolder {
    fun markSignInShown()
}
