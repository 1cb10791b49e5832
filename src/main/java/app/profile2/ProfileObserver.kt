package app.profile2

import app.media.metadata.InstanceHolder
import at.n_2

interface ProfileObserver {
    /**
     * Returns an n_2 for the holder without suspending.
     */
    fun observeProfile(holder: InstanceHolder): n_2
}
