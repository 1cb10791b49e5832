/*
 * Forwards each view click to the click handler of the button component it holds.
 */
package app.feedback.ui;

import android.view.View;

public final class ButtonClickAction implements View.OnClickListener {
    public final ButtonComponent owner;

    public ButtonClickAction(ButtonComponent owner) {
        this.owner = owner;
    }

    /**
     * The handler is looked up on every click, so a handler set after construction is the one that
     * runs.
     */
    @Override
    public final void onClick(View view) {
        owner.getClickHandler().run();
    }
}
