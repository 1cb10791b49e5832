/*
 * Subclasses EventContext without adding any fields, so it carries only what that base class
 * holds.
 */
package app.instruction

import app.pricing.EventContext

class EmptyAction : EventContext()
