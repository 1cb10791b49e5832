/*
 * Binds the push command test screen: a toolbar and six test buttons under a LinearLayout root.
 * Only bind is offered and the constructor is private, so a holder can come only from a view tree
 * that is already inflated. bind checks the seven views in field order. It throws at the first
 * absent one and otherwise returns a holder with every field set.
 */
package ru.belmevo.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Binding for res/layout/fragment_push_command_test.xml: the toolbar and the push command test screen's buttons. */
public final class FragmentPushCommandTestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton buttonTestCopy;

    @NonNull
    public final MaterialButton buttonTestShare;

    @NonNull
    public final MaterialButton buttonTestRemindLater;

    @NonNull
    public final MaterialButton buttonTestBrowserLink;

    @NonNull
    public final MaterialButton buttonTestDeepLink;

    @NonNull
    public final MaterialButton buttonTestFullPush;

    /**
     * Private, so bind is the only way to create a holder, and its null checks always run first.
     */
    private FragmentPushCommandTestBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton buttonTestCopy, @NonNull MaterialButton buttonTestShare, @NonNull MaterialButton buttonTestRemindLater, @NonNull MaterialButton buttonTestBrowserLink, @NonNull MaterialButton buttonTestDeepLink, @NonNull MaterialButton buttonTestFullPush) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.buttonTestCopy = buttonTestCopy;
        this.buttonTestShare = buttonTestShare;
        this.buttonTestRemindLater = buttonTestRemindLater;
        this.buttonTestBrowserLink = buttonTestBrowserLink;
        this.buttonTestDeepLink = buttonTestDeepLink;
        this.buttonTestFullPush = buttonTestFullPush;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be the root of the inflated push command test layout; a subtree without
     * these ids fails at the first check.
     */
    @NonNull
    public static FragmentPushCommandTestBinding bind(@NonNull View rootView) {
        // View.findViewById also checks rootView itself before searching its children, so a root
        // carrying one of these ids would match.
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        // Each check builds its message from the id it just tried, so the exception names exactly
        // that view; nothing after a failed lookup is searched.
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        // Buttons are resolved in a fixed order, copy, share, remind later, browser link, deep
        // link, full push, which decides which id is reported when several are absent.
        MaterialButton buttonTestCopy = rootView.findViewById(R.id.buttonTestCopy);
        if (buttonTestCopy == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestCopy));
        MaterialButton buttonTestShare = rootView.findViewById(R.id.buttonTestShare);
        if (buttonTestShare == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestShare));
        MaterialButton buttonTestRemindLater = rootView.findViewById(R.id.buttonTestRemindLater);
        if (buttonTestRemindLater == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestRemindLater));
        MaterialButton buttonTestBrowserLink = rootView.findViewById(R.id.buttonTestBrowserLink);
        if (buttonTestBrowserLink == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestBrowserLink));
        MaterialButton buttonTestDeepLink = rootView.findViewById(R.id.buttonTestDeepLink);
        if (buttonTestDeepLink == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestDeepLink));
        MaterialButton buttonTestFullPush = rootView.findViewById(R.id.buttonTestFullPush);
        // Last check; reaching the next line means all seven lookups returned non-null views.
        if (buttonTestFullPush == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonTestFullPush));
        // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
        // after all lookups passed.
        return new FragmentPushCommandTestBinding((LinearLayout) rootView, toolbar, buttonTestCopy, buttonTestShare, buttonTestRemindLater, buttonTestBrowserLink, buttonTestDeepLink, buttonTestFullPush);
    }
}
