/*
 * Empty singleton object with no members or state.
 */
package app.media.metadata

import android.annotation.SuppressLint

@SuppressLint("NullSafeMutableLiveData")
object InstanceHolder
