/*
 * Holds one Android Context, fixed at construction, exposed read-only.
 */
package tracker.challenge.ui

import android.content.Context

class ChallengeContextHolder(val context: Context)
