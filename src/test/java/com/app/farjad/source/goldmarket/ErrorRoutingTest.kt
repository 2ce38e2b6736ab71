/*
 * Posts ApiExceptions on EventBus and reads the toast the current screen shows. This pins the
 * message for each code and screen, the 403 handling, and the redirect to sign-in when no token is
 * stored. The last test calls the API against the test server and a short-lived local HTTP server
 * to check how failed answers become ApiException.
 */
package com.app.farjad.source.goldmarket

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.ApiExceptionBody
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.feature.auth.AuthActivity
import com.app.farjad.source.goldmarket.feature.main.MainActivity
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import com.app.farjad.source.goldmarket.feature.productList.ProductListActivity
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.app.farjad.source.goldmarket.service.http.createApiService
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

/** Error routing and its rules: StoreView's messages per code and screen, the 403 route, the error interceptor. */
class ErrorRoutingTest : JobTest() {

    /**
     * Resets toasts first, so a null result means this post showed nothing; idling the main looper
     * lets MAIN-thread subscribers run before the toast is read.
     */
    private fun shown(code: Int?): String? {
        ShadowToast.reset()
        EventBus.getDefault().post(ApiException(code?.let { ApiExceptionBody(it, "m") }))
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Builds T with its own intent and drives it to resumed, so anything that registers on start
     * receives the posts.
     */
    private inline fun <reified T : Activity> open(intent: Intent.() -> Unit = {}) =
        Robolectric.buildActivity(T::class.java, Intent(app, T::class.java).apply(intent)).setup()

    @Test
    fun noTokenTabsOpenLoginAndErrorsShowTheirMessage() {
        // A user without a token who opens cart or profile is sent to sign in; a posted error shows.
        val main = open<MainActivity>().get()
        for (tab in listOf(R.id.menu_cart, R.id.menu_profile)) {
            main.binding.bottomNavigation.selectedItemId = tab
            waitFor { shadowOf(main).nextStartedActivity?.component?.className == AuthActivity::class.java.name }
            // Clearing the started activities makes the next tab's wait depend only on its own
            // navigation.
            shadowOf(main).clearNextStartedActivities()
        }
        assertEquals("none", get<Prefs>().getToken())
        assertEquals("مشکلی در سرور رخ داده است", shown(500))
    }

    @Test
    fun storeViewCodes() {
        // Rule: each errorCode branch of StoreView, the null body, and the 404 text per screen.
        val main = open<MainActivity>()
        // 422 and 400 share a text with the code appended; 418 and a null body both end in the
        // same fallback text.
        val expected = mapOf(422 to "خطای پارامتر اشتباهی : 422", 400 to "خطای پارامتر اشتباهی : 400",
            409 to "409", 401 to "401 : خطای اعنبارسنجی", 500 to "مشکلی در سرور رخ داده است",
            404 to "تمام شده", 418 to "خطای نامشخص", null to "خطای نامشخص")
        expected.forEach { (code, text) -> assertEquals("code $code", text, shown(code)) }
        // Stopping the previous screen unregisters its subscribers, so only the newly opened
        // screen answers the next 404.
        main.pause().stop()
        val detail = open<ProductDetailActivity> { putExtra("Id", 1) }
        assertEquals("کالای مورد نظر موجودی ندارد", shown(404))
        detail.pause().stop()
        open<ProductListActivity> { putExtra("sort", "last") }
        assertEquals("چیزی یافت نشد!", shown(404))
    }

    @Test
    fun forbiddenPerScreen() {
        // Rule: 403 only shows a message on the auth screen and does nothing on other screens.
        signIn()
        val token = get<Prefs>().getToken()
        val auth = open<AuthActivity>()
        assertEquals("مقادیر وارد شده صحیح نمی باشد", shown(403))
        assertNull(shadowOf(auth.get()).nextStartedActivity)
        auth.pause().stop()
        val list = open<ProductListActivity> { putExtra("sort", "last") }.get()
        assertNull(shown(403))
        assertNull(shadowOf(list).nextStartedActivity)
        // A 403 must not sign the user out: the stored token is unchanged.
        assertEquals(token, get<Prefs>().getToken())
    }

    @Test
    fun interceptorThrowsApiException() = runBlocking {
        // Rule: an unsuccessful answer becomes ApiException with the body's code and message, whatever the body.
        val e = runCatching { get<ApiService>().getProfile("bad") }.exceptionOrNull() as ApiException
        assertEquals(ApiExceptionBody(403, "invalid token"), e.error)
        // Port 0 takes any free port; the real one is read back from address.port.
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // /home answers with HTML, /categories with an empty body, and any other path with JSON
        // that has no code field.
        other.createContext("/") { ex ->
            val (status, body) = when (ex.requestURI.path) { "/home" -> 502 to "<html>Bad Gateway</html>"; "/categories" -> 500 to ""; else -> 400 to "{\"error\":\"x\"}" }
            // A length of -1 tells HttpServer there is no body.
            ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.length.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        other.start()
        // Set before createApiService, so the new client targets the local server.
        System.setProperty("shop.server.url", "http://127.0.0.1:${other.address.port}/")
        val api = createApiService()
        try {
            // A body that is not error JSON still gives an ApiException, with a null error rather
            // than a parse failure.
            assertNull((runCatching { api.getHome() }.exceptionOrNull() as ApiException).error)
            assertNull((runCatching { api.getCategories() }.exceptionOrNull() as ApiException).error)
            // A JSON body without the code field still gives an error object, with errorCode 0.
            assertEquals(0, (runCatching { api.getShop("1") }.exceptionOrNull() as ApiException).error!!.errorCode)
        } finally { other.stop(0) }
    }
}
