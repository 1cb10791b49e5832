/*
 * Abstract type joining superclass e1_2 and interface g0_2, adding no members.
 */
package dispatchers

import xs.e1_2
import xs.g0_2

abstract class HandlerDispatcher : e1_2(), g0_2
