/*
 * Standalone helpers for UI sizing, phone input checks, price display, touch feedback, link
 * opening and discount math. They share no state apart from the precompiled phone pattern.
 */
package com.app.farjad.source.goldmarket.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import java.util.regex.Pattern

fun convertDpToPixel(dp: Float, context: Context?): Float {
    // Scales by densityDpi over the 160 dpi baseline and falls back to system metrics when context
    // is null; for example, 8dp on a 480 dpi screen gives 8 * 3 = 24px.
    val metrics: DisplayMetrics = context?.resources?.displayMetrics
            ?: Resources.getSystem().displayMetrics
    return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * Allows an optional +98 or 0 prefix, then 9 and nine more digits, so an 11-character 09… number
 * passes; the anchors make find() match the whole string.
 */
private val patternPhone = Pattern.compile("^(\\+98|0)?9\\d{9}\$")
fun String.isPhoneNumber() = patternPhone.matcher(this).find()

/**
 * Puts the currency word after a space and shrinks only that word; with the default 0.7 it is
 * drawn at 70% of the price size.
 */
fun formatPrice(price: Number, unitRelativeSizeFactor: Float = 0.7f): SpannableString {
    val span = SpannableString("$price تومان")
    span.setSpan(
        RelativeSizeSpan(unitRelativeSizeFactor),
        span.indexOf("تومان"),
        span.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}

/**
 * Each press shrinks the view toward 0.9 scale with a soft, bouncy spring, and release or cancel
 * springs it back to 1; this replaces any touch listener already set on the view.
 */
fun View.implementSpringAnimationTrait() {
    val scaleXAnim = SpringAnimation(this, DynamicAnimation.SCALE_X, 0.9F)
    val scaleYAnim = SpringAnimation(this, DynamicAnimation.SCALE_Y, 0.9F)

    this.setOnTouchListener { _, motionEvent ->
        when {
            motionEvent.action == MotionEvent.ACTION_DOWN -> {
                scaleXAnim.spring.stiffness = SpringForce.STIFFNESS_LOW
                scaleXAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                scaleXAnim.start()
                scaleYAnim.spring.stiffness = SpringForce.STIFFNESS_LOW
                scaleYAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                scaleYAnim.start()
            }
            motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL -> {
                scaleXAnim.cancel()
                scaleYAnim.cancel()

                // Each axis gets a fresh animation targeting 1, which starts from whatever scale
                // the canceled press animation left.
                val scaleXReleaseAnim = SpringAnimation(this, DynamicAnimation.SCALE_X, 1F)
                scaleXReleaseAnim.spring.stiffness = SpringForce.STIFFNESS_LOW
                scaleXReleaseAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                scaleXReleaseAnim.start()

                val scaleYReleaseAnim = SpringAnimation(this, DynamicAnimation.SCALE_Y, 1F)
                scaleYReleaseAnim.spring.stiffness = SpringForce.STIFFNESS_LOW
                scaleYReleaseAnim.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                scaleYReleaseAnim.start()
            }
        }
        // Returning false leaves the event unconsumed, so click handling on the view still runs.
        false
    }
}

fun openUrlInCustomTab(context: Context, url: String) {
    try {
        val uri = Uri.parse(url)
        val builder = CustomTabsIntent.Builder()

        builder.setStartAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)
        builder.setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)
        val customTabsIntent = builder.build()
        // NO_HISTORY keeps the tab off the back stack once the user leaves it.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        customTabsIntent.launchUrl(context, uri)
    } catch (e: Exception) {
    }
}

/**
 * Subtracts the percentage share and truncates toward zero; for example, 999 at 10% gives 999 -
 * 99.9 = 899.1, which becomes 899.
 */
fun calculateDiscount(originalPrice: Double, discountPercentage: Double) = (originalPrice - discountPercentage * originalPrice / 100).toInt()
