/*
 * Declares an activity-bound gate that opens, reports enabled/shown/ready state, dismisses, and
 * consumes booleans.
 */
package melvovo

import androidx.fragment.app.FragmentActivity

interface FragmentActivityGate {
    fun open(activity: FragmentActivity): Boolean

    fun isEnabled(): Boolean

    fun isShown(): Boolean

    fun dismiss()

    fun consume(value: Boolean): Boolean

    fun isReady(): Boolean
}
