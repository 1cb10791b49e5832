/*
 * Callable whose result depends on the kind fixed at construction. Kind 0 builds a fixed array of
 * verification methods with hard-coded text and outline icons, ending in a restore option, and
 * returns o_2.g applied to that array. Any other kind returns the SchedulersProvider.Holder
 * singleton. Nothing is cached, so kind 0 creates new RecoveryType objects on every call.
 */
package auth.verification.methods;

import java.util.concurrent.Callable;

import kotlin.collections.o_2;

import kz.belmevo.android.app.R;

import flashlight.FlashlightState;

import schedulers.SchedulersProvider;

import recovery.RecoveryType;

public final class MethodListCallable implements Callable<Object> {
    /**
     * Selects the branch in call(): 0 for the verification-method array, anything else for the
     * scheduler holder.
     */
    private final int kind;

    public MethodListCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // Seven VerificationType entries carry ids 1, 2, 3, 4, 5, 6 and 8 in that order,
                // with no 7, and a single RestoreType closes the array. Two constructor shapes are
                // used: entries 1, 3, 5, 6 and 8 pass their first text before the id, while
                // entries 2 and 4 pass the id first and add a trailing int, 120 and 10
                // respectively. Entries keep exactly this array order when passed on.
                return o_2.g(new RecoveryType[]{new RecoveryType.VerificationType("Passkey", 1, "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0432\u043e\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f \u0432\u043d\u0435\u0448\u043d\u0438\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e\u043c", R.drawable.vk_icon_key_square_outline_28), new RecoveryType.VerificationType(2, "\u0421 \u043f\u043e\u043c\u043e\u0449\u044c\u044e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0434\u043b\u044f\u00a0\u0433\u0435\u043d\u0435\u0440\u0430\u0446\u0438\u0438 \u043a\u043e\u0434\u043e\u0432", "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0432\u0432\u0435\u0441\u0442\u0438 \u043a\u043e\u0434 \u0438\u0437\u00a0\u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", R.drawable.vk_icon_pincode_lock_outline_28, 120), new RecoveryType.VerificationType("\u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0435 \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e", 3, "\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c push-\u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0435 \u043d\u0430\u00a0\u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d\u043d\u043e\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e", R.drawable.vk_icon_smartphone_outline_28), new RecoveryType.VerificationType(4, "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u043f\u043e \u043d\u043e\u043c\u0435\u0440\u0443 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430", "\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0447\u0435\u0440\u0435\u0437 00:59", R.drawable.vk_icon_phone_outline_28, 10), new RecoveryType.VerificationType("\u0421 \u043f\u043e\u043c\u043e\u0449\u044c\u044e \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043d\u043e\u0439 \u043f\u043e\u0447\u0442\u044b", 5, "\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043a\u043e\u0434 \u043d\u0430 \u043f\u043e\u0447\u0442\u0443 us\u00b7\u00b7\u00b7@mail.ru", R.drawable.vk_icon_mail_outline_28), new RecoveryType.VerificationType("\u0421 \u043f\u043e\u043c\u043e\u0449\u044c\u044e \u043f\u0430\u0440\u043e\u043b\u044f", 6, "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0432\u0432\u0435\u0441\u0442\u0438 \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0430\u0440\u043e\u043b\u044c \u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043d\u043d\u044b\u0439 \u043a \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0443", R.drawable.vk_icon_key_outline_28), new RecoveryType.VerificationType("\u0420\u0435\u0437\u0435\u0440\u0432\u043d\u044b\u0435 \u043a\u043e\u0434\u044b", 8, "\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0432\u0432\u0435\u0441\u0442\u0438 \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u044b\u0439 \u043a\u043e\u0434", R.drawable.vk_icon_article_outline_28), new RecoveryType.RestoreType()});
            default: {
                FlashlightState flashlightState = SchedulersProvider.flashlightState;
                // Returns the shared Holder.INSTANCE, so every non-zero kind yields the same
                // object.
                return SchedulersProvider.Holder.INSTANCE;
            }
        }
    }
}
