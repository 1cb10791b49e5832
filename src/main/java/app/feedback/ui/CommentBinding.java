package app.feedback.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class CommentBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText comment;

    @NonNull
    public final AppCompatTextView commentTitle;

    @NonNull
    public final LinearLayout root;

    /**
     * The edit text comes before the title in the argument list. The last text view is dropped, so
     * only the root, comment and title are reachable.
     */
    public CommentBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = linearLayout;
        this.comment = appCompatEditText;
        this.commentTitle = appCompatTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
