/*
 * Analytics screen parameters with no extra fields.
 */
package auth.method

import app.analytics.screen.ScreenTrackingParams

class NoAuth : ScreenTrackingParams()
