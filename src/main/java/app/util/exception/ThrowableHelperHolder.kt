/*
 * Holds one shared RandomFactory in constants, created with the companion.
 */
package app.util.exception

import random.RandomFactory

class ThrowableHelperHolder() {

	companion object {
		val constants = RandomFactory()
	}
}
