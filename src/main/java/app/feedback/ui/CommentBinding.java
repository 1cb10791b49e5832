/*
 * Holds typed references to the comment layout's views: the edit box, its title and an error text,
 * under a LinearLayout root. inflate builds the layout with no parent and hands it to bind, which
 * looks up each child by id and stops at the first one it cannot find, naming it in the exception.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class CommentBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText comment;

    @NonNull
    public final AppCompatTextView commentTitle;

    @NonNull
    public final LinearLayout root;

    /** The field's warning. */
    @NonNull
    public final AppCompatTextView commentError;

    /**
     * Takes views that bind has already found; the argument order is root, edit box, title, then
     * error text.
     */
    public CommentBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = linearLayout;
        this.commentError = appCompatTextView2;
        this.comment = appCompatEditText;
        this.commentTitle = appCompatTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ux_form_comment_layout, null, false));
    }

    @NonNull
    public static CommentBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was not
        // found; the checks run edit box, title, then error text.
        int id;
        missingId: {
            id = R.id.uxFormCommentEditText;
            AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) break missingId;
            id = R.id.uxFormCommentTextView;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.uxFormCommentErrorTextView;
            AppCompatTextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) break missingId;
            // Reached only when all three views were found; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new CommentBinding((LinearLayout) rootView, edit, title, error);
        }
        // Runs only after a break; getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
