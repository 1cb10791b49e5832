/*
 * Input control contract: three boolean queries, setters for enabled state, loading state and
 * non-null text, and a backing View.
 */
package app.ui2;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface InputFieldView {
    boolean isChecked();

    boolean isLoading();

    boolean isValid();

    void setEnabled(boolean enabled);

    void setLoading(boolean loading);

    void setText(@NotNull String text);

    @NotNull
    View getView();
}
