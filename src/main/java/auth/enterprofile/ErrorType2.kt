package auth.enterprofile

/**
 * An error state the enter-profile view shows (showState), such as the server's message for the entered data.
 * Written from its callers (it exists nowhere in the tree); each kind holds what it shows.
 */
interface ErrorType2
