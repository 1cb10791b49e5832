/*
 * Six methods return Single, raw Observable or ObservableObserveOn depending on the call, and each
 * body raises NullPointerException through throw null.
 */
package app.api4;

import com.vk.search.models.VkRelation;
import com.vk.superapp.core.api.models.VkGender;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProfileRequests {
    @NotNull
    public Single updateName(@NotNull String str, @NotNull String firstName, @NotNull String lastName) {
        throw null;
    }

    /**
     * updateBirthday leaves its second String unannotated, while the first and third are marked
     * non-null.
     */
    @NotNull
    public Observable updateBirthday(@NotNull String str, String separators, @NotNull String birthday) {
        throw null;
    }

    @NotNull
    public Single updatePhone(@NotNull String oldPhone, @NotNull String oldSid, @NotNull String newSid) {
        throw null;
    }

    @NotNull
    public ObservableObserveOn getProfile(long pageId) {
        throw null;
    }

    @NotNull
    public Observable getProfiles(@NotNull List userIds) {
        throw null;
    }

    /**
     * Takes nine arguments by position: two Strings, three ints, a VkGender, two more ints and a
     * VkRelation; only the first String, the VkGender and the VkRelation are annotated non-null,
     * and lastName is not.
     */
    @NotNull
    public Observable updateProfileDetails(@NotNull String firstName, String lastName, int showMode, int subscriptionSlots, int birthdayYear, @NotNull VkGender birthday, int gender, int relationWith, @NotNull VkRelation relationPartnerId) {
        throw null;
    }
}
