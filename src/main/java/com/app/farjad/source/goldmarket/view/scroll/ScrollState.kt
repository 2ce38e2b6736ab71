/*
 * Direction of the latest scroll change, reported on touch end.
 */
package com.app.farjad.source.goldmarket.view.scroll

enum class ScrollState {
    STOP, UP, DOWN
}
