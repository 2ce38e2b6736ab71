package com.app.farjad.source.goldmarket.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.app.farjad.source.goldmarket.data.model.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives the ApiExceptions posted on EventBus while started; EventBus finds @Subscribe only on
 * classes, so showError is declared here again.
 */
abstract class StoreActivity : AppCompatActivity(), StoreView {

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewContext(): Context? = this

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun showError(exception: ApiException) {
        super<StoreView>.showError(exception)
    }
}
