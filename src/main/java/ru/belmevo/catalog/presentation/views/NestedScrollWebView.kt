package ru.belmevo.catalog.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import information.InformationBlockListener

/**
 * A WebView that keeps touch gestures away from its parent and reports edge-state transitions to a
 * listener.
 */
class NestedScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : WebView(context, attrs) {


    private var scrollListener: HorizontalScrollListener? = null

    companion object {
        private const val INITIAL_STATE = 0
    }

    private var lastScrollY = INITIAL_STATE.toFloat() // Для отслеживания предыдущей позиции прокрутки
    private var atEdge = false // Флаг, указывающий, что мы достигли левого или правого края
    private var lastAtEdge =
        false
    private var notifiedEdge = false 

    init {
        // Добавляем слушатель событий касания
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops the parent from intercepting for the whole gesture so the page keeps
                    // horizontal drags. The lock is released on UP or CANCEL.
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Вызываем performClick для корректной обработки кликов
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            // Returning false lets WebView handle every event itself after this listener runs.
            false // Возвращаем false, чтобы позволить WebView обрабатывать жесты
        }
    }

    // Метод для обновления состояния скролла, когда достигаем левого или правого края
    fun updateScrollState() {
        // Each transition is reported once. Reaching an edge sends true once until the edge is
        // left, and leaving it sends false once until an edge is reached again. With the initial
        // flags, the first call sends false.
        if (atEdge) {
            if (!notifiedEdge) {
                // If the listener or the returned InformationBlockListener is null, nothing is
                // sent, yet the flags still update, so that transition is not retried.
                scrollListener?.onAnyHorizontalScroll()?.setPagerSwipeEnabled(true)
                notifiedEdge = true
                lastAtEdge = false
            }
        } else {
        
            if (!atEdge && !lastAtEdge) {
                scrollListener?.onAnyHorizontalScroll()?.setPagerSwipeEnabled(false)
                lastAtEdge = true
                notifiedEdge = false
            }
        }
    }

    // Метод для установки слушателя
    fun setHorizontalScrollListener(listener: HorizontalScrollListener?) {
        scrollListener = listener
    }


    // Интерфейс для слушателей горизонтальной прокрутки
    fun interface HorizontalScrollListener {
        fun onAnyHorizontalScroll(): InformationBlockListener?
    }


}
