// Stand-in for the Insider SDK's event builder (com.useinsider:insider, not served): keeps its parameters, sends nothing.
package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * build() sends nothing and the kept parameters are never read, whereas Insider's build sends the
 * event.
 */
public class InsiderEvent {
    private final String name;
    private final Map<String, Object> parameters = new HashMap<>();

    InsiderEvent(String name) { this.name = name; }

    public InsiderEvent addParameterWithString(String key, String value) { parameters.put(key, value); return this; }

    public InsiderEvent addParameterWithInt(String key, int value) { parameters.put(key, value); return this; }

    public InsiderEvent addParameterWithDouble(String key, double value) { parameters.put(key, value); return this; }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) { parameters.put(key, value); return this; }

    public InsiderEvent addParameterWithArray(String key, String[] value) { parameters.put(key, value); return this; }

    public InsiderEvent addParameters(Map<String, ?> values) { parameters.putAll(values); return this; }

    public void build() {}
}
