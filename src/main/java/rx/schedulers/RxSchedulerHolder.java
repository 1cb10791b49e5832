/*
 * Creates four process-wide schedulers once, during this class's static initialization, in the
 * order computation, io, single and newThread. Each comes from its own holder class, so that
 * holder is initialized only when its instance is read here. Each read is null-checked. Any
 * failure, including one thrown while the holder class initializes, is passed through
 * ExceptionHelper.wrapOrThrow and rethrown, which aborts the initialization of RxSchedulerHolder
 * itself.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.a_2;
import io.reactivex.rxjava3.internal.schedulers.b_2;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

import scheduling.SchedulerDefaults;
import scheduling.SingleThreadScheduler;
import scheduling.ThreadPerTaskScheduler;

public final class RxSchedulerHolder {

    /**
     * The holder classes delay each scheduler's construction until its instance field is first
     * read.
     */
    public static final class NewThreadHolder {
        public static final ThreadPerTaskScheduler instance = new ThreadPerTaskScheduler();
    }

    public static final class SingleHolder {
        public static final SingleThreadScheduler instance = new SingleThreadScheduler();
    }

    public static final class IoHolder {
        public static final a_2 instance = new a_2();
    }

    public static final class ComputationHolder {
        public static final b_2 instance = new b_2();
    }

    public static final b_2 computation;
    public static final a_2 io;
    public static final SingleThreadScheduler single;
    public static final ThreadPerTaskScheduler newThread;

    static {
        b_2 computationScheduler;
        // The try also covers the holder's class initialization, since reading
        // ComputationHolder.instance runs it on first access.
        try {
            computationScheduler = ComputationHolder.instance;
            Objects.requireNonNull(computationScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        computation = computationScheduler;
        a_2 ioScheduler;
        try {
            ioScheduler = IoHolder.instance;
            Objects.requireNonNull(ioScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        io = ioScheduler;
        SingleThreadScheduler singleScheduler;
        try {
            singleScheduler = SingleHolder.instance;
            Objects.requireNonNull(singleScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        single = singleScheduler;
        // reading the field makes sure its class is initialized
        int defaultValue = SchedulerDefaults.value;
        // SchedulerDefaults is initialized after single and before newThread, the order this block
        // fixes.
        ThreadPerTaskScheduler newThreadScheduler;
        try {
            newThreadScheduler = NewThreadHolder.instance;
            Objects.requireNonNull(newThreadScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        newThread = newThreadScheduler;
    }
}
