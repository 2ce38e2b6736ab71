/*
 * These are Robolectric smoke tests of app start. One test launches MainActivity and gathers the
 * visible text of its view tree until some text contains "Gold", then checks that the bottom
 * navigation has four items. The other test resolves every Koin definition. It gives
 * CheckoutViewModel an Int parameter and every other definition a Bundle that holds product 1's
 * info.
 */
package com.app.farjad.source.goldmarket

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.farjad.source.goldmarket.data.repository.ProductDetailRepository
import com.app.farjad.source.goldmarket.feature.checkout.CheckoutViewModel
import com.app.farjad.source.goldmarket.feature.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import kotlin.reflect.KClass

/** App starts with every definition of its module, and the launcher opens on home. */
class StartTest : JobTest() {

    @Test
    fun startsOnHomeWithFourTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = ArrayList<String>()
        // The list is cleared before each collection, so repeated checks by waitFor do not pile up
        // duplicates.
        waitFor { texts.clear(); collect(activity.window.decorView, texts); texts.any { it.contains("Gold") } }
        println("First screen shows: $texts")
        assertEquals(4, activity.binding.bottomNavigation.menu.size())
        assertTrue(texts.isNotEmpty())
    }

    @Test
    @OptIn(KoinInternal::class)
    fun koinBuildsEveryDefinition() {
        val koin = GlobalContext.get()
        val definitions = koin.scopeRegistry.scopeDefinitions.values.flatMap { it.definitions }
        // The count pins how many definitions exist, so adding or removing one means changing this
        // number.
        assertEquals(35, definitions.size)
        // Fetched once, before the loop. Every definition except CheckoutViewModel receives this
        // bundle, under the key "data", as its parameter.
        val bundle = Bundle().apply { putParcelable("data", runBlocking { get<ProductDetailRepository>().getProductInfo(1) }) }
        for (definition in definitions) {
            val parameter: Any = if (definition.primaryType == CheckoutViewModel::class) 1 else bundle
            // Resolves by primaryType with no qualifier. Any definition that cannot be built
            // throws and fails the test.
            koin.get<Any>(definition.primaryType as KClass<Any>, null) { parametersOf(parameter) }
        }
    }

    /**
     * A depth-first walk that adds the text of each shown, non-blank TextView in tree order.
     */
    private fun collect(view: View, into: MutableList<String>) {
        if (view is TextView && view.isShown && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
