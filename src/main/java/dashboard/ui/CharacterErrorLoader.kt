/*
 * Lottie failure listener that falls back to loading the level's image into the same character
 * view, passing a fixed drawable as the error placeholder.
 */
package dashboard.ui

import app.statistic.model.Level2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load

class CharacterErrorLoader(
    private val level: Level2,
    private val characterView: LottieAnimationView
) : LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        // The Throwable is ignored; if the level has no image, nothing is loaded and the view is
        // left as it is.
        level.image?.let { characterView.load(it, error = CHARACTER_ERROR_PLACEHOLDER_RES_ID) }
    }

    companion object {
        private const val CHARACTER_ERROR_PLACEHOLDER_RES_ID = R.drawable.bg_character_error
    }
}
