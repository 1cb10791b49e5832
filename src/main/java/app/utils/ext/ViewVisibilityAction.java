/*
 * Runnable that first runs an optional end action, then sets the target view to GONE when hideView
 * is true and to INVISIBLE otherwise. Finally it passes the view, 1.0F and the view's current
 * translationY to a_2.a.
 */
package app.utils.ext;

import android.view.View;

public final class ViewVisibilityAction implements Runnable {
	public final View targetView;
	public final Runnable endAction;
	public final boolean hideView;

	public ViewVisibilityAction(Runnable endAction, View targetView, boolean hideView) {
		this.endAction = endAction;
		this.targetView = targetView;
		this.hideView = hideView;
	}

	@Override
	public final void run() {
		Runnable endAction = this.endAction;
		// endAction may be null and is then skipped, whereas targetView is used without a check
		// and must be set.
		if (endAction != null) {
			endAction.run();
		}

		// 8 is View.GONE, 4 is View.INVISIBLE
		int visibility = hideView ? 8 : 4;
		View targetView = this.targetView;
		targetView.setVisibility(visibility);
		com.vk.superapp.core.extensions.a_2.a(targetView, 1.0F, targetView.getTranslationY());
	}
}
