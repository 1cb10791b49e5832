/*
 * Value holder for three Android resource ids, a drawable, its content description and a tint,
 * with value equality over all three.
 */
package ui.talkback;

import org.jetbrains.annotations.NotNull;

public final class TalkBackDrawableAttrs {
    public final int drawableRes;
    public final int contentDescriptionRes;
    public final int tintResId;
    
    public TalkBackDrawableAttrs(int drawableRes, int contentDescriptionRes, int tintResId) {
        this.drawableRes = drawableRes;
        this.contentDescriptionRes = contentDescriptionRes;
        this.tintResId = tintResId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalkBackDrawableAttrs)) {
            return false;
        }
        TalkBackDrawableAttrs other = (TalkBackDrawableAttrs) obj;
        // Compares all three ids, matching hashCode so equal instances hash alike.
        return this.drawableRes == other.drawableRes &&
               this.contentDescriptionRes == other.contentDescriptionRes &&
               this.tintResId == other.tintResId;
    }

    @Override
    public int hashCode() {
        // Starting from 0, ids (1, 2, 3) give ((0*31+1)*31+2)*31+3 = 1026; large ids overflow and
        // wrap as int arithmetic does.
        final int PRIME = 31;
        int result = 0;
        result = result * PRIME + drawableRes;
        result = result * PRIME + contentDescriptionRes;
        result = result * PRIME + tintResId;
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // The text uses the name AttrResTalkBackDrawable rather than this class's name.
        return "AttrResTalkBackDrawable(drawableRes=" + this.drawableRes + ", contentDescriptionRes=" + this.contentDescriptionRes + ", tintResId=" + this.tintResId + ")";
    }
}
