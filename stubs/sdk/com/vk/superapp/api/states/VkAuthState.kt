// Stands in for the VK ID kit's sign-in request state (com.vk.superapp.api.states.VkAuthState, not in the tree, not
// served): the state a kit screen keeps and hands back to the sign-in that opened it. Only the type: the compiled
// callers keep and pass it, none builds or reads one.
package com.vk.superapp.api.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VkAuthState : Parcelable
