/*
 * Binds the document dialog under a FrameLayout root: an action button, an app bar container, a
 * close icon, a progress bar, a state flipper and a SafeWebView. inflate builds the layout without
 * attaching it, adds it to parent only on request and calls bind. bind resolves six ids in a fixed
 * order through ViewLookup, each lookup nested inside the previous one's null check. A binding is
 * built only when all six views exist; otherwise one NullPointerException names the first missing
 * id.
 */
package ru.belmevo.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SafeWebView;
import viewlookup.ViewLookup;

/** Binding for res/layout/fragment_document_dialog.xml. */
public final class FragmentDocumentDialogBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the inflated root to this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final FrameLayout frameLayoutAppBar;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final SafeWebView webViewDocument;

    /**
     * Private; bind calls it only after every lookup returned a view.
     */
    private FragmentDocumentDialogBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton,
            @NonNull FrameLayout frameLayoutAppBar, @NonNull ImageView imageViewClose, @NonNull ProgressBar progressBar,
            @NonNull StateViewFlipper stateViewFlipper, @NonNull SafeWebView webViewDocument) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.frameLayoutAppBar = frameLayoutAppBar;
        this.imageViewClose = imageViewClose;
        this.progressBar = progressBar;
        this.stateViewFlipper = stateViewFlipper;
        this.webViewDocument = webViewDocument;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so parent provides layout params only; attachToParent true then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_document_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentDialogBinding bind(@NonNull View rootView) {
        // id follows the current lookup, and the order actionButton, frameLayoutAppBar,
        // imageViewClose, progressBar, stateViewFlipper, webViewDocument decides which id is
        // reported when several are missing.
        int id = R.id.actionButton;
        // Each cast assumes the layout's view class, so a matching id on another type throws
        // ClassCastException instead of the missing-view error.
        Button actionButton = (Button) ViewLookup.findChildViewById(id, rootView);
        if (actionButton != null) {
            id = R.id.frameLayoutAppBar;
            FrameLayout frameLayoutAppBar = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
            if (frameLayoutAppBar != null) {
                id = R.id.imageViewClose;
                // Searched from rootView rather than from frameLayoutAppBar.
                ImageView imageViewClose = (ImageView) ViewLookup.findChildViewById(id, rootView);
                if (imageViewClose != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
                    if (progressBar != null) {
                        id = R.id.stateViewFlipper;
                        StateViewFlipper stateViewFlipper = (StateViewFlipper) ViewLookup.findChildViewById(id, rootView);
                        if (stateViewFlipper != null) {
                            id = R.id.webViewDocument;
                            SafeWebView webViewDocument = (SafeWebView) ViewLookup.findChildViewById(id, rootView);
                            if (webViewDocument != null) {
                                // The only success path; the root must be a FrameLayout for this
                                // cast.
                                return new FragmentDocumentDialogBinding((FrameLayout) rootView, actionButton,
                                        frameLayoutAppBar, imageViewClose, progressBar, stateViewFlipper, webViewDocument);
                            }
                        }
                    }
                }
            }
        }
        // If progressBar is missing, id holds R.id.progressBar, the later lookups never run, and
        // the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
