/*
 * Turns API error events into short toasts on whatever screen implements this interface. showError
 * is an EventBus subscriber run on the main thread, so the implementer must register with EventBus
 * for it to fire. It reads the errorCode from the exception and picks a message, in some cases by
 * which activity getViewContext returns. For a 403 on MainActivity it also clears the stored token
 * and sends the user back to AuthActivity.
 */
package com.app.farjad.source.goldmarket.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.feature.auth.AuthActivity
import com.app.farjad.source.goldmarket.feature.main.MainActivity
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

interface StoreView {

    fun getViewContext(): Context?

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showError(exception: ApiException) {
        val context = getViewContext()
        // A null context means no screen is available, so the event is dropped without a toast.
        if (context != null) {
            Log.i("TAG", "showError: ${getViewContext()}")
            // A missing error object gives a null code, which falls through to the generic else
            // message.
            val errorCode = exception.error?.errorCode
            when (errorCode) {
                422 -> Toast.makeText(context, "خطای پارامتر اشتباهی : 422", Toast.LENGTH_SHORT).show()  //422
                404 -> {
                    // The screen checks run in order, so the first matching activity type decides
                    // the 404 message.
                    if (getViewContext() is ProductDetailActivity)
                        Toast.makeText(context, "کالای مورد نظر موجودی ندارد", Toast.LENGTH_SHORT).show()
                    else if (getViewContext() is MainActivity)
                        Toast.makeText(context, "تمام شده", Toast.LENGTH_SHORT).show()
                    else
                        Toast.makeText(context, "چیزی یافت نشد!", Toast.LENGTH_SHORT).show()
                }
                409 -> Toast.makeText(context, "409", Toast.LENGTH_SHORT).show()
                403 -> {
                    if (getViewContext() is AuthActivity)
                        Toast.makeText(context, "مقادیر وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show() //auth
                    else if (getViewContext() is MainActivity) {
                        Prefs(context).clearToken()
                        val intent = Intent(context, AuthActivity::class.java)
                        // These flags start AuthActivity in a new task and clear the existing
                        // stack, so Back cannot return to the signed-out MainActivity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(intent)
                        Toast.makeText(context, "خطای هویت سنجی. لطفا دوباره وارد شوید", Toast.LENGTH_SHORT).show()
                    }
                }
                400 -> Toast.makeText(context, "خطای پارامتر اشتباهی : 400", Toast.LENGTH_SHORT).show() //bad request
                401 -> Toast.makeText(context, "401 : خطای اعنبارسنجی", Toast.LENGTH_SHORT).show()
                500 -> Toast.makeText(context, "مشکلی در سرور رخ داده است", Toast.LENGTH_SHORT).show()
                else -> {
                    Toast.makeText(context, "خطای نامشخص", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
