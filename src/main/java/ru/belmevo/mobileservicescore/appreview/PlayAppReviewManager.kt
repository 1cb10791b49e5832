/*
 * Supplies the review starter by building a PlayReviewStarter from the base class context.
 */
package ru.belmevo.mobileservicescore.appreview

import android.content.Context

class PlayAppReviewManager(context: Context) : AppReviewManager(context) {

    override fun createStarter(): PlayReviewStarter {
        return PlayReviewStarter(context)
    }
}
