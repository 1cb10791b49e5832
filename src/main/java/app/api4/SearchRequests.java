/*
 * Two methods take a FavoritesSortHelper or a FragmentResults argument and return q_2; both bodies
 * raise NullPointerException through throw null.
 */
package app.api4;

import io.reactivex.rxjava3.internal.operators.observable.q_2;

import org.jetbrains.annotations.NotNull;

public final class SearchRequests {
    @NotNull
    public final q_2 searchUsers(@NotNull FavoritesSortHelper form) {
        throw null;
    }

    @NotNull
    public final q_2 searchGroups(@NotNull FragmentResults result) {
        throw null;
    }
}
