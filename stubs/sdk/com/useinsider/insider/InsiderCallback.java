// Stand-in for the Insider SDK's callback interface (com.useinsider:insider, not served).
package com.useinsider.insider;

import org.json.JSONObject;

public interface InsiderCallback {
    void doAction(JSONObject data, InsiderCallbackType type);
}
