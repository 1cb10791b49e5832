package com.journeyapps.barcodescanner;

/**
 * Closes a scanner's CaptureManager from outside the library, as its own dialogs do on cancel. Its activity and
 * finish() are private; closeAndFinish() is protected, so this package reaches it: it finishes the activity at once
 * when the camera is closed (as it is once the camera has failed), or else as soon as the camera closes.
 */
public final class CaptureManagerFinisher {
    private CaptureManagerFinisher() {
    }

    public static void finish(CaptureManager manager) {
        manager.closeAndFinish();
    }
}
