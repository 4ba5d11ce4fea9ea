package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.UUID

/** What the stand-in server keeps: the content of data.json, and the users, tokens, items and files made since. */
class Store(val data: JsonObject) {
    val users = LinkedHashMap<Long, User>()
    val tokens = HashMap<String, Long>()
    /** Purchase token -> the user who owns the purchase (billing). */
    val purchases = HashMap<String, Long>()
    val items = LinkedHashMap<Long, JsonObject>()
    val files = HashMap<String, ByteArray>()
    /** The uploaded images registered for the survey (add_to_mms), by the id given to each. */
    val mmsImages = LinkedHashMap<Long, JsonObject>()
    /** The promo codes of data.json given out so far, and to whom. */
    val releasedCodes = HashMap<String, Long>()
    private var nextId = 1000L

    class User(val id: Long, val loginType: Int, val secret: String) {
        var nickname: String? = null
        var email: String? = null
        var avatarUrl: String? = null
        var deviceInfo: JsonObject? = null
        var vipSku: String? = null
        var vipTrial = false
        /** When the plan began (ms). */
        var vipStart: Long? = null
        var everVip = false
        val additionalData = JsonObject()
        /** The email and time of the trial-end reminder the user asked for. */
        var trialReminder: JsonObject? = null
        /** The support tickets the user sent (email, support type and the message, when there is one). */
        val supportTickets = ArrayList<JsonObject>()

        fun json() = obj("user_id" to id, "nickname" to nickname, "avatar_url" to avatarUrl, "email" to email)

        fun vipJson() = obj(
            "user_id" to id, "sku" to vipSku, "vip_level" to if (vipSku != null) 1 else 0,
            "is_trial" to if (vipTrial) 1 else 0, "start_at" to vipStart?.div(1000), "end_at" to vipEnd()?.div(1000)
        )

        /** The end of the plan's current period: its trial (days or months, from the SKU) or its week, month or year. */
        private fun vipEnd(): Long? {
            val sku = vipSku ?: return null
            val end = Calendar.getInstance().apply { timeInMillis = vipStart ?: return null }
            val trial = Regex("_(\\d+)([dm])t").find(sku)?.takeIf { vipTrial }?.groupValues
            when {
                trial != null -> end.add(if (trial[2] == "d") Calendar.DAY_OF_YEAR else Calendar.MONTH, trial[1].toInt())
                "week" in sku -> end.add(Calendar.WEEK_OF_YEAR, 1)
                "month" in sku -> end.add(Calendar.MONTH, 1)
                else -> end.add(Calendar.YEAR, 1)
            }
            return end.timeInMillis
        }

        fun additionalJson() = additionalData.deepCopy().apply { addProperty("is_vip_in_history", if (everVip) 1 else 0) }
    }

    init {
        list("users").forEach { u ->
            val user = User(u["user_id"].asLong, u["login_type"].asInt, u["login_secret"].asString)
            user.nickname = u["nickname"]?.asString
            user.email = u["email"]?.asString
            users[user.id] = user
            nextId = maxOf(nextId, user.id + 1)
        }
    }

    /** An array of data.json, as objects. */
    fun list(key: String): List<JsonObject> = data.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    fun species(uid: String): JsonObject =
        list("species").firstOrNull { it["uid"].asString == uid } ?: throw ApiError(404, 1004, "no species $uid")

    fun user(id: Long): User = users[id] ?: throw ApiError(404, 1003, "no user $id")

    fun newId() = nextId++

    /** The user that login info names (id and secret), or the one holding its secret, or a new one. */
    fun login(info: JsonObject): User {
        val type = info["login_type"]?.asInt ?: 1
        val secret = info["login_secret"]?.takeUnless { it.isJsonNull }?.asString
        if (type == EMAIL) return emailLogin(info["email"]?.asString ?: throw ApiError(400, 1001, "email is missing"), secret)
        info["user_id"]?.takeUnless { it.isJsonNull }?.let { id ->
            val user = user(id.asLong)
            if (user.secret != secret) throw ApiError(401, 1002, "wrong login secret")
            return user
        }
        secret?.let { s -> users.values.firstOrNull { it.loginType == type && it.secret == s }?.let { return it } }
        return User(newId(), type, secret ?: UUID.randomUUID().toString()).also { users[it.id] = it }
    }

    /** The user of an email address, whose password is its secret; a new address signs up. */
    private fun emailLogin(email: String, password: String?): User {
        if (password.isNullOrEmpty()) throw ApiError(400, 1001, "password is missing")
        users.values.firstOrNull { it.loginType == EMAIL && it.email == email }?.let {
            if (it.secret != password) throw ApiError(401, 1006, "wrong email or password")
            return it
        }
        return User(newId(), EMAIL, password).also { it.email = email; users[it.id] = it }
    }

    fun newToken(user: User): String = UUID.randomUUID().toString().also { tokens[it] = user.id }

    /** A species as a SimpleCmsItem. */
    fun simple(species: JsonObject) = obj(
        "uid" to species["uid"], "common_name" to species["name"].asJsonObject["preferred_name"],
        "latin_name" to species["name"].asJsonObject["latin_name"],
        "main_image_url" to species["main_image"].asJsonObject["image_url"]
    )

    companion object {
        private const val EMAIL = 3
        private val gson = Gson()

        /** A JSON object of the pairs whose value is not null. */
        fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
            for ((k, v) in pairs) if (v != null) add(k, v as? JsonElement ?: gson.toJsonTree(v))
        }

        fun array(values: List<Any>) = JsonArray().apply { values.forEach { add(it as? JsonElement ?: gson.toJsonTree(it)) } }
    }
}
