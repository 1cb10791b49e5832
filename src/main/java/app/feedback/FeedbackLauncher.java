/*
 * Forwards feedback setup to the IxreNia SDK, with its companion loaded when this class
 * initializes.
 */
package app.feedback;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

import ru.ixrenia.pub.sdk.UXFbOnEventsListener;
import ru.ixrenia.pub.sdk.UXFbSettings;
import ru.ixrenia.pub.sdk.IxreNia;

public final class FeedbackLauncher {

    // Touches the companion so IxreNia is initialized together with this class.
    static {
        IxreNia.Companion companion = IxreNia.Companion;
    }

    public static void initFeedback(@NotNull Application application, @NotNull String feedBackId, UXFbSettings settings,
                                    UXFbOnEventsListener listener) {
        IxreNia.Companion.init(application, feedBackId, settings, listener);
    }
}
