/*
 * An SQLiteOpenHelper subclass that gathers event-storage operations: building an EventState from
 * a list, preparing an EventRecord for a name and Platform, inserting and updating by table name,
 * and executing an EventState for a Platform, beside the onCreate and onUpgrade schema hooks.
 */
package app.storage3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.events3.EventState;
import app.events3.Platform;

import com.google.android.gms.internal.fitness.t0_2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AppDatabaseHelper extends SQLiteOpenHelper {
    public final void reset() {
        throw null;
    }

    public final void configure(boolean enabled, boolean value) {
        throw null;
    }

    @NotNull
    public final EventState buildState(@NotNull List list, boolean flag) {
        throw null;
    }

    public final EventRecord prepare(String name, Platform platform) {
        throw null;
    }

    public final void insert(String table, t0_2 values) {
        throw null;
    }

    public final void update(String table, ArrayList list) {
        throw null;
    }

    public final void execute(@NotNull EventState eventState, boolean flag, @NotNull Platform platform) {
        throw null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        throw null;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw null;
    }

    /**
     * Protected, so only subclasses or code in this package can create it; it hands a null
     * Context, null database name and null OpenParams straight to SQLiteOpenHelper.
     */
    protected AppDatabaseHelper() {
        super((Context) null, (String) null, (int) 0, (SQLiteDatabase.OpenParams) null);
    }
}
