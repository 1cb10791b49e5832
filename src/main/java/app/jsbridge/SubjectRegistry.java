/*
 * Holds one static map from a long key to a PublishSubject of (Boolean, Integer) pairs;
 * RemoveSubjectTask deletes entries by app id.
 */
package app.jsbridge;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Registry of subjects, keyed by id.
 */
public final class SubjectRegistry {

    @NotNull
    public static final HashMap<Long, PublishSubject<Pair<Boolean, Integer>>> subjects = new HashMap<>();
}
