// Stand-in for the shop's own server, which can't be had: a small working replacement on the JDK's HTTP server and Gson.
// Seeded from shop-data.json, it keeps users, tokens, carts, orders, comments, profiles and requests while it runs.
// Its SMS gateway and payment gateway are stand-ins too: smsCode() reads the code it "sent", markPaid() pays an order.
package shopserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

class ShopServer(private val port: Int = 8080, private val dataFile: File = File("stubs/server/shop-data.json")) {

    class User(val phone: String) {
        val profile = JsonObject().apply { addProperty("phone_number", phone) }
        val cart = LinkedHashMap<Int, Int>()
    }

    class Placed(val user: User, val order: JsonObject, val items: JsonArray)

    private class Fail(val status: Int, message: String) : Exception(message)

    private val gson = Gson()
    private lateinit var server: HttpServer
    private lateinit var data: JsonObject
    private lateinit var base: String
    private val products = ArrayList<JsonObject>()
    private val sentCodes = HashMap<String, String>()
    private val users = HashMap<String, User>()
    private val tokens = HashMap<String, User>()
    val orders = ArrayList<Placed>()
    val requests = ArrayList<Pair<String, String>>()
    /** The app version that home announces; seeded from the data file. */
    var update: String? = ""

    /** Starts on loopback and answers the port it listens on (a free one for port 0). */
    fun start(): Int {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        base = "http://127.0.0.1:${server.address.port}/"
        data = gson.fromJson(dataFile.readText().replace("{base}", base), JsonObject::class.java)
        update = data["update"].asString
        val shops = data["shops"].asJsonArray.map { it.asJsonObject }
        for (p in data["products"].asJsonArray.map { it.asJsonObject }) {
            p.add("category", data["categories"].asJsonArray.first { it.asJsonObject["id"] == p["category"] })
            p.add("shop", shops.firstOrNull { it["id"] == p["shop"] })
            products.add(p)
        }
        server.createContext("/") { ex ->
            val (status, body) = try {
                200 to route(ex, ex.requestURI.path.trim('/').split('/'))
            } catch (e: Fail) {
                e.status to JsonObject().apply { addProperty("code", e.status); addProperty("message", e.message) }
            }
            if (body is ByteArray) {
                ex.responseHeaders.add("Content-Type", "image/png")
                send(ex, status, body)
            } else if (body is String) {
                ex.responseHeaders.add("Location", body)
                send(ex, 302, ByteArray(0))
            } else {
                ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                send(ex, status, gson.toJson(body).toByteArray())
            }
        }
        server.start()
        return server.address.port
    }

    fun stop() = server.stop(0)

    /** The SMS gateway stand-in: the last code "sent" to this phone number. */
    fun smsCode(phoneNumber: String): String? = sentCodes[phoneNumber]

    /** The payment gateway stand-in: only this call pays an online order. */
    fun markPaid(orderId: Int) {
        val order = orders.first { it.order["id"].asInt == orderId }.order
        order.addProperty("state", "PAID")
        order.add("transaction", obj("pid" to "P$orderId", "transaction_code" to UUID.randomUUID().toString().take(8)))
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray) {
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(ex: HttpExchange, path: List<String>): Any {
        val post = ex.requestMethod == "POST"
        val body = if (post) gson.fromJson(ex.requestBody.reader().readText(), JsonObject::class.java) else JsonObject()
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val user by lazy { tokens[ex.requestHeaders.getFirst("Authorization")] ?: throw Fail(403, "invalid token") }
        return when (path.joinToString("/").replace(Regex("/\\d+"), "/#").let { if (post) "POST $it" else it }) {
            "image.png" -> image
            "home" -> obj("home" to obj(
                "update" to update,
                "categories" to data["categories"],
                "banners" to data["banners"],
                "body_banners" to data["body_banners"],
                "popular_products" to products.sortedByDescending { it["sell_count"].asInt }.take(6),
                "sale_products" to products.filter { it["sale"].asInt > 0 }))
            "categories" -> obj("categories" to data["categories"])
            "products" -> {
                var found = products.filter { p -> query["q"].let { it == null || p["name"].asString.contains(it, true) } }
                    .filter { p -> query["category"].let { it == null || p["category"].asJsonObject["id"].asString == it } }
                found = when (query["sort"]) {
                    "popular" -> found.sortedByDescending { it["sell_count"].asInt }
                    "sale" -> found.filter { it["sale"].asInt > 0 }.sortedByDescending { it["id"].asInt }
                    else -> found.sortedByDescending { it["id"].asInt }
                }
                val skip = query["skip"]?.toInt() ?: 1
                obj("count" to found.size, "products" to found.drop(skip - 1).take(query["limit"]?.toInt() ?: 20))
            }
            "products/#" -> obj("product" to product(path[1]))
            "products/#/comments" -> obj("comments" to data["comments"].asJsonArray.filter { it.asJsonObject["product_id"].asString == product(path[1])["id"].asString }.reversed())
            "POST comments" -> {
                val product = product(body["product_id"].asString)
                data["comments"].asJsonArray.add(obj("product_id" to product["id"], "title" to body["title"], "content" to body["content"],
                    "author" to "${user.profile.s("first_name")} ${user.profile.s("last_name")}", "date" to LocalDate.now().toString()))
                obj("message" to "comment saved")
            }
            "cart" -> obj("cart" to cart(user))
            // A guest, who has no token yet ("none"), has an empty cart.
            "cart/count" -> obj("count" to if (ex.requestHeaders.getFirst("Authorization") == "none") 0 else user.cart.values.sum())
            "POST cart/add" -> {
                val product = product(body["product_id"].asString)
                if (product["state"].asString == "NOT_EXIST") throw Fail(404, "product is not available")
                val id = product["id"].asInt
                user.cart[id] = (user.cart[id] ?: 0) + 1
                obj("count" to user.cart[id])
            }
            "POST cart/remove" -> {
                val id = body["product_id"].asInt
                val count = user.cart[id] ?: throw Fail(404, "product is not in the cart")
                if (count > 1) user.cart[id] = count - 1 else user.cart.remove(id)
                obj("count" to count - 1)
            }
            "profile" -> obj("profile" to user.profile)
            "POST profile" -> {
                for ((key, value) in body.entrySet()) user.profile.add(key, value)
                obj("message" to "profile saved")
            }
            "POST login" -> {
                val phone = body.s("phone_number") ?: ""
                if (!Regex("^(\\+98|0)?9\\d{9}$").matches(phone)) throw Fail(422, "invalid phone number")
                sentCodes[phone] = Random.nextInt(10000, 100000).toString()
                obj("message" to "code sent")
            }
            "POST verify" -> {
                val phone = body.s("phone_number") ?: ""
                if (sentCodes[phone] == null || sentCodes[phone] != body.s("user_token")) throw Fail(401, "wrong code")
                sentCodes.remove(phone)
                val token = UUID.randomUUID().toString()
                tokens[token] = users.getOrPut(phone) { User(phone) }
                obj("token" to token)
            }
            "orders" -> obj("orders" to orders.filter { it.user == user }.map { it.order }.reversed())
            "orders/#" -> orders.firstOrNull { it.user == user && it.order["id"].asString == path[1] }
                ?.let { obj("order" to it.order, "orderItems" to it.items) } ?: throw Fail(404, "order not found")
            "discount" -> user.let { obj("discount" to (discounts().firstOrNull { it["code"].asString == query["code"] } ?: throw Fail(404, "discount not found"))) }
            "POST orders" -> {
                if (user.cart.isEmpty()) throw Fail(422, "cart is empty")
                val cart = cart(user)
                val percent = discounts().firstOrNull { it["id"] == body["discount_id"] }?.get("percent")?.asInt ?: 0
                val payable = cart["payable_price"].asInt
                val online = body.s("payment_method") == "ONLINE"
                val from = if (body["use_user_information"].asBoolean) user.profile.deepCopy().apply {
                    addProperty("receiver_name", "${s("first_name")} ${s("last_name")}")
                } else body
                val id = orders.size + 1
                val order = obj("id" to id, "amount" to (payable - percent * payable / 100).toString(),
                    "create_at_jalali" to cart["create_at_jalali"], "state" to if (online) "UNPAID" else "DELIVERY",
                    "status" to "PROCCESS", "payment_method" to body["payment_method"], "send_time" to body["send_time"],
                    "have_location" to body["have_location"], "x_axis" to body["x_axis"], "y_axis" to body["y_axis"])
                for (key in listOf("receiver_name", "phone_number", "province", "city", "address", "postal_code")) order.add(key, from[key])
                val items = JsonArray()
                for (item in cart["cartItems"].asJsonArray.map { it.asJsonObject }) {
                    items.add(obj("id" to item["id"], "product" to item["product"], "count" to item["count"], "total_price" to item["total_price"].asString))
                }
                orders.add(Placed(user, order, items))
                user.cart.clear()
                obj("order_id" to id, "link" to if (online) "${base}pay/$id" else null)
            }
            "pay/#" -> "goldmarket://checkout?orderId=${path[1]}&status=${orders.any { it.order["id"].asString == path[1] && it.order["state"].asString == "PAID" }}"
            "POST requests" -> {
                requests.add(user.phone to (body.s("content") ?: ""))
                obj("message" to "request received")
            }
            "shops/#" -> {
                val shop = data["shops"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == path[1] }
                    ?: throw Fail(404, "shop not found")
                shop.deepCopy().apply { add("products", gson.toJsonTree(products.filter { it["shop"] == shop })) }
            }
            else -> throw Fail(404, "no such path")
        }
    }

    private fun product(id: String) = products.firstOrNull { it["id"].asString == id } ?: throw Fail(404, "product not found")

    private fun discounts() = data["discounts"].asJsonArray.map { it.asJsonObject }

    private fun cart(user: User): JsonObject {
        val items = user.cart.map { (id, count) ->
            val p = product(id.toString())
            val unit = if (p["sale"].asInt > 0) p["sale_price"].asInt else p["price"].asInt
            obj("id" to id, "productId" to id, "cartId" to users.values.indexOf(user) + 1, "count" to count, "total_price" to unit * count, "product" to p)
        }
        val total = items.sumOf { it["total_price"].asInt }
        val shipping = if (items.isEmpty()) 0 else data["shipping_cost"].asInt
        return obj("create_at_jalali" to LocalDate.now().toString(), "cartItems" to items, "total_cart" to total,
            "shipping_cost" to shipping, "payable_price" to total + shipping)
    }

    private fun obj(vararg fields: Pair<String, Any?>) = JsonObject().apply {
        for ((key, value) in fields) add(key, value as? JsonElement ?: gson.toJsonTree(value))
    }

    private fun JsonObject.s(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    private val image: ByteArray by lazy {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply {
            createGraphics().apply { color = java.awt.Color(0xD4AF37); fillRect(0, 0, 64, 64) }
        }, "png", out)
        out.toByteArray()
    }
}

fun main(args: Array<String>) {
    val port = ShopServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Shop server listening on http://127.0.0.1:$port/")
}
