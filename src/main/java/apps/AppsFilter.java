/*
 * Decides for a list of app JSON objects and a platform whether the filter applies, returning true
 * or false.
 */
package apps;

import com.google.gson.JsonObject;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.events3.Platform;

public interface AppsFilter {
    boolean filterApps(@NotNull List<JsonObject> list, @NotNull Platform platform);
}
