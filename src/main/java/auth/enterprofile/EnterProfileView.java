/*
 * View contract for profile entry: callers push birthday, loading flag, visible fields, hint,
 * error state and field types into it, and read raw-typed Observables of first-name, gender and
 * last-name edits.
 */
package auth.enterprofile;

import com.vk.auth.entername.EnterProfileContract;
import com.vk.superapp.multiaccount.api.SimpleDate;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public interface EnterProfileView extends com.vk.auth.base.AuthView {

    void setBirthday(@NotNull SimpleDate birthday);

    void setLoading2(boolean loading);

    /**
     * LinkedHashSet keeps the fields in insertion order.
     */
    void showFields(@NotNull LinkedHashSet fields);

    void showHint(@NotNull ProfileData profileData);

    void showState(@NotNull ErrorType2 state);

    void setFieldType(@NotNull EnterProfileContract.FieldTypes fields);

    @NotNull
    Observable firstNameChanges();

    @NotNull
    Observable genderChanges();

    @NotNull
    Observable lastNameChanges();
}
