/*
 * Tracks the direction of the latest scroll change and whether a finger is down, and passes each
 * scroll offset and each touch start or end to every added callback. A touch-down sets
 * firstScroll, so only the first scroll change of that gesture reports it as true. Lift or cancel
 * reports the direction of the most recent scroll change.
 */
package com.app.farjad.source.goldmarket.view.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView that reports its scroll position and touch gestures to the added callbacks.
 */
class ObservableScrollView(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    private val callbacks = ArrayList<ObservableScrollViewCallbacks>()
    /**
     * Direction of the latest scroll change, handed to callbacks on lift or cancel; t = 120 after
     * oldt = 100 gives UP, and equal offsets give STOP.
     */
    private var scrollState = ScrollState.STOP
    private var firstScroll = false
    private var dragging = false

    fun addScrollViewCallbacks(listener: ObservableScrollViewCallbacks) {
        callbacks.add(listener)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollState = if (t > oldt) ScrollState.UP else if (t < oldt) ScrollState.DOWN else ScrollState.STOP
        callbacks.forEach { it.onScrollChanged(t, firstScroll, dragging) }
        firstScroll = false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                firstScroll = true
                dragging = true
                callbacks.forEach { it.onDownMotionEvent() }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                callbacks.forEach { it.onUpOrCancelMotionEvent(scrollState) }
            }
        }
        return super.onTouchEvent(ev)
    }
}
