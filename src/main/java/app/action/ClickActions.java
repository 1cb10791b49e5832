/*
 * Holds up to seven click listeners and one CallbackAdapter for an ActionCallbacks implementation,
 * with a bit mask at construction choosing which of them stay null. Callers pass a possibly null
 * Listener to tryDispatch, which forwards an AppError.ToastError only when that listener is
 * present.
 */
package app.action;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.main.CallbackAdapter;
import app.zalrabex.data.AppError;
import listeners.ActionCallbacks;

public final class ClickActions implements ActionCallbacks {
    public final Listener firstListener;
    public final CallbackAdapter eighthListener;
    public final Listener fifthListener;
    public final Listener fourthListener;
    public final Listener secondListener;
    public final Listener seventhListener;
    public final Listener sixthListener;
    public final Listener thirdListener;

    /**
     * Bit k of defaultsMask controls the k-th argument in order; for example a mask of 0x81 sets
     * firstListener and eighthListener to null and keeps the other six as passed.
     */
    public ClickActions(Listener firstListener, Listener secondListener, Listener thirdListener,
            Listener fourthListener, Listener fifthListener, Listener sixthListener, Listener seventhListener,
            CallbackAdapter eighthListener, int defaultsMask) {
        // A set bit in the mask leaves the matching listener unset.
        this.firstListener = (defaultsMask & 1) != 0 ? null : firstListener;
        this.secondListener = (defaultsMask & 2) != 0 ? null : secondListener;
        this.thirdListener = (defaultsMask & 4) != 0 ? null : thirdListener;
        this.fourthListener = (defaultsMask & 8) != 0 ? null : fourthListener;
        this.fifthListener = (defaultsMask & 0x10) != 0 ? null : fifthListener;
        this.sixthListener = (defaultsMask & 0x20) != 0 ? null : sixthListener;
        this.seventhListener = (defaultsMask & 0x40) != 0 ? null : seventhListener;
        this.eighthListener = (defaultsMask & 0x80) != 0 ? null : eighthListener;
    }

    // Calls the listener if there is one and reports whether it was called.
    public static boolean tryDispatch(Listener listener, AppError.ToastError error) {
        Unit unit;
        if (listener != null) {
            listener.dispatch(error);
            unit = Unit.a;
        } else {
            unit = null;
        }
        // unit is set only on the branch that dispatched, so a null listener yields false and the
        // error goes nowhere.
        return unit != null;
    }

    public interface Listener {
        void dispatch(@NotNull AppError.ToastError value);
    }
}
