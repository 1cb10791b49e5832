/*
 * Holds one country record that can be written to and rebuilt from a Serializer stream. Records
 * with the same countryId compare equal and share a hash code whatever their other fields, and
 * toString yields only the title.
 */
package com.vk.superapp.api.dto.identity;

import com.vk.core.serialize.Serializer;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class WebCountry extends Serializer.StreamParcelableAdapter {
    public static final Serializer.Creator<WebCountry> CREATOR = new WebCountry$Creator();
    public int countryId;
    public String title;
    public String code;
    public String shortTitle;
    public boolean important;

    public WebCountry() {
    }

    /**
     * Argument order differs from the stream: countryId comes last here but first in serializeTo;
     * important always starts false.
     */
    public WebCountry(String title, String code, String shortTitle, int countryId) {
        this.countryId = countryId;
        this.title = title;
        this.code = code;
        this.shortTitle = shortTitle;
        this.important = false;
    }

    /**
     * Field order must match serializeTo exactly: id, title, code, shortTitle, then the important
     * flag.
     */
    public WebCountry(@NotNull Serializer serializer) {
        this.countryId = serializer.readInt();
        this.title = serializer.readString();
        this.code = serializer.readString();
        this.shortTitle = serializer.readString();
        this.important = serializer.readBoolean();
    }

    @Override
    public final void serializeTo(@NotNull Serializer serializer) throws IOException {
        serializer.writeInt(this.countryId);
        serializer.writeString(this.title);
        serializer.writeString(this.code);
        serializer.writeString(this.shortTitle);
        // The flag is written as byte 1 or 0 and read back with readBoolean.
        serializer.writeByte(this.important ? (byte) 1 : (byte) 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass())
            return false;
        return this.countryId == ((WebCountry) o).countryId;
    }

    @Override
    public final int hashCode() {
        return this.countryId;
    }

    @NotNull
    @Override
    public final String toString() {
        return this.title;
    }
}
