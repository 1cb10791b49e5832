// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf, not served): records its attributes and times in memory only.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

/**
 * putAttribute keeps any number of unchecked attributes, while Firebase caps a trace at five and
 * rejects invalid names.
 */
public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        startMillis = System.currentTimeMillis();
    }

    public void stop() {
        stopMillis = System.currentTimeMillis();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
