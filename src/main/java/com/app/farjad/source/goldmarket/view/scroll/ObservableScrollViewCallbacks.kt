/*
 * Receives scroll offsets and touch start and end from ObservableScrollView.
 */
package com.app.farjad.source.goldmarket.view.scroll

interface ObservableScrollViewCallbacks {
    fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean)
    fun onDownMotionEvent()
    fun onUpOrCancelMotionEvent(scrollState: ScrollState)
}
