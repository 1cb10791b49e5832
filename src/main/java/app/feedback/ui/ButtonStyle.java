/*
 * Button style fields on top of StyleBuilder; callers overwrite these public defaults directly.
 */
package app.feedback.ui;

import android.content.res.ColorStateList;

public final class ButtonStyle extends StyleBuilder<ButtonStyle> {
    public ColorStateList textColors;

    public int backgroundColor = -4560696;

    public int cornerRadius = -1;
}
