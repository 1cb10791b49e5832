/*
 * Supplies a title and a subtitle; only the subtitle is annotated as non-null.
 */
package ui.label;

import org.jetbrains.annotations.NotNull;

public interface LabelProvider {
    String getTitle();

    @NotNull String getSubtitle();
}
