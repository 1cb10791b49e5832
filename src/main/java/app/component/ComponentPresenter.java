/*
 * Presenter over a ComponentView that also serves as the component list's callback, supplying list
 * items through getItems.
 */
package app.component;

import java.util.ArrayList;

import componentlist.ComponentListCallback;
import componentview.ComponentView;
import mvp.BasePresenter;

public final class ComponentPresenter extends BasePresenter<ComponentView> implements ComponentListCallback {
    // Always throws a NullPointerException.
    public final ArrayList getItems() {
        throw null;
    }
}
