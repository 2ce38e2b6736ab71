package com.app.farjad.source.goldmarket

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.repository.AuthRepository
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * The app as App starts it under Robolectric, against a fresh shop server on loopback.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {

    lateinit var server: ShopServer

    @Before
    fun startServer() {
        server = ShopServer(0)
        System.setProperty("shop.server.url", "http://127.0.0.1:${server.start()}/")
    }

    @After
    fun stopAll() {
        // Robolectric keeps one EventBus for all tests: each test starts with a new one, without
        // the subscribers and sticky events of the last.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        stopKoin()
        server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication() as App

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Runs the main looper until [done] holds, while the server's answers come in. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Binds [holder], as the list recycles it, to the item at [position]. */
    @Suppress("UNCHECKED_CAST")
    fun rebind(list: RecyclerView, holder: RecyclerView.ViewHolder, position: Int) =
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)

    /** Signs a user in through the app's own repository, with the code the server "sent". */
    fun signIn(phone: String = "09123456789") = runBlocking {
        val auth = get<AuthRepository>()
        auth.login(phone)
        auth.saveToken(auth.verify(phone, server.smsCode(phone)!!, "android", "test").body()!!.token!!)
    }
}
