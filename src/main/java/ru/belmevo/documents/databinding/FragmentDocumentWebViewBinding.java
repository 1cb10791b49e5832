/*
 * Holds a toolbar and a web view under a LinearLayout root, and offers only bind. bind casts the
 * root and passes each findViewById result straight to the constructor, so it never throws for an
 * absent id. In that case the field holds whatever findViewById returned.
 */
package ru.belmevo.documents.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.SafeWebView;

/** Binding for res/layout/fragment_document_web_view.xml. */
public final class FragmentDocumentWebViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SafeWebView webView;

    private FragmentDocumentWebViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull SafeWebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentWebViewBinding bind(@NonNull View rootView) {
        // findViewById searches the root itself and its descendants. The generic result is cast to
        // each parameter's type, so a view of another class throws ClassCastException.
        return new FragmentDocumentWebViewBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.webView));
    }
}
