// Stands in for the VK kit's Java-facing view helpers (com.vk.core.extensions.ViewExtKt, R8-renamed; not served), as
// the tree's kit code calls them: i/j ask whether a view is gone/visible, k hides it (GONE), v shows it, r/s set its
// click listener, u pads it on all sides, m/n/o/p set its bottom, end, start and top margin.
package com.vk.core.extensions;

import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewExtKt {
    private ViewExtKt() {
    }

    public static boolean i(View view) {
        return view.getVisibility() == View.GONE;
    }

    public static boolean j(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void k(View view) {
        view.setVisibility(View.GONE);
    }

    public static void v(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void r(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void s(View view, Function1<? super View, Unit> onClick) {
        view.setOnClickListener(onClick == null ? null : onClick::invoke);
    }

    public static void u(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    public static void m(int margin, View view) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }

    public static void n(int margin, View view) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.setMarginEnd(margin);
            view.setLayoutParams(params);
        }
    }

    public static void o(int margin, View view) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.setMarginStart(margin);
            view.setLayoutParams(params);
        }
    }

    public static void p(int margin, View view) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.topMargin = margin;
            view.setLayoutParams(params);
        }
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }
}
