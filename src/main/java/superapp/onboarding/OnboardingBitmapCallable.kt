/*
 * Returns a step's stored bitmap from a Callable and throws NullPointerException when it is null.
 */
package superapp.onboarding

import android.graphics.Bitmap
import com.vk.superapp.browser.ui.onboarding.OnboardingModalBottomSheet
import java.util.concurrent.Callable

class OnboardingBitmapCallable(val step: OnboardingModalBottomSheet.OnboardingStep) : Callable<Bitmap> {
    override fun call(): Bitmap = step.bitmap!!
}
