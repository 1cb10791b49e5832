package app.shortcuts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

/** BroadcastReceiver that forwards each received broadcast to the provided {@link IntentSender}. */
public final class SendIntentReceiver extends BroadcastReceiver {
    public final IntentSender intentSender;

    /** Creates a receiver with the sender to notify. */
    public SendIntentReceiver(IntentSender sender) {
        intentSender = sender;
    }

    /** Sends through the supplied sender; send failures are ignored. */
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // Sends with result code 0 and no fill-in intent, callback or handler, so nothing from
            // the received broadcast is forwarded.
            intentSender.sendIntent(context, 0, null, null, null);
        } catch (IntentSender.SendIntentException ignored) {
        }
    }
}
