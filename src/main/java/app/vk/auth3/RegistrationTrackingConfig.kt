/*
 * Pairs a Context with an optional supplier of registration tracking elements.
 */
package app.vk.auth3

import android.content.Context
import com.vk.auth.RegistrationTrackingElement

class RegistrationTrackingConfig(
    val context: Context,
    val elementsProvider: (() -> List<RegistrationTrackingElement>)?
)
