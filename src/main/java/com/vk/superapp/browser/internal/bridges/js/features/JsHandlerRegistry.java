/*
 * Shared, thread-safe static map from string keys to JSONObject-to-JSONObject functions;
 * ConcurrentHashMap rejects null keys and values.
 */
package com.vk.superapp.browser.internal.bridges.js.features;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class JsHandlerRegistry {
    @NotNull
    public static final ConcurrentHashMap<String, Function1<JSONObject, JSONObject>> handlers = new ConcurrentHashMap<>();
}
