package stubserver

import com.google.gson.JsonObject
import stubserver.Store.Companion.array
import stubserver.Store.Companion.obj
import java.security.MessageDigest

/**
 * The answers of the stand-in server, one per API path. Adding a path is one more route(...) here, its answer
 * shaped as the message's updateWithJson reads it.
 */
fun registerRoutes(server: StubServer) = with(server) {
    route("v3/user/initialise") { c ->
        // Login info is sent only without a stored token: it signs the user in and issues a token.
        c.obj("login_info")?.let { info ->
            val user = c.store.login(info)
            c.obj("device_info")?.let { user.deviceInfo = it }
            c.issuedToken = c.store.newToken(user)
        }
        JsonObject()
    }
    route("v3/user/login_or_create") { c ->
        val user = c.store.login(c.obj("login_info") ?: throw ApiError(400, 1001, "login_info is missing"))
        val token = c.store.newToken(user).also { c.issuedToken = it }
        obj("user" to user.json(), "access_token" to token, "user_additional_data" to user.additionalJson())
    }
    route("v3/vip/vip_card") { c -> obj("vip_info" to c.requireUser().vipJson()) }
    route("v3/user/get_config") { c ->
        val config = c.store.data["config"].asJsonObject.deepCopy()
        c.user?.let { config.addProperty("is_vip", if (it.vipSku != null) "1" else "0") }
        obj("config" to config)
    }
    route("v1/config/get_abtesting_definitions") { c ->
        // Each test's variables are shared out among the users by id.
        val user = c.requireUser()
        val chosen = JsonObject()
        for (test in c.store.list("abtests")) {
            val variables = test["variables"].asJsonArray
            val variable = variables[(user.id % variables.size()).toInt()].asJsonObject
            chosen.add(test["test"].asString, obj(
                "variable" to variable["variable"], "variable_data" to variable["variable_data"],
                "abtesting_id" to test["abtesting_id"]
            ))
        }
        obj("abtesting_variables" to chosen)
    }
    route("v3/user/get_user") { c -> obj("user" to c.requireUser().json()) }
    route("v3/user/update") { c ->
        val user = c.requireUser()
        c.str("nickname")?.let { user.nickname = it }
        c.str("email")?.let { user.email = it }
        c.files["avatar"]?.let { bytes ->
            val name = "avatars/${sha1(bytes)}.jpg"
            c.store.files[name] = bytes
            user.avatarUrl = "/files/$name"
        }
        obj("avatar_url" to user.avatarUrl)
    }
    route("v3/cms/get_cms_articles") { c ->
        val category = c.str("category_name")
        val articles = c.store.list("cms_articles").filter {
            it["language_code"].asString == c.need("language_code") &&
                (category == null || it["category_name"].asString == category)
        }
        obj("articles" to array(articles))
    }
    route("v3/article/get_article_list") { c ->
        val country = c.need("country_code")
        val articles = c.store.list("articles").filter {
            it["language_code"].asString == c.need("language_code") &&
                it["category_names"].asJsonArray.any { n -> n.asString == c.need("category_name") } &&
                (it["country_codes"] == null || it["country_codes"].asJsonArray.any { n -> n.asString == country })
        }
        obj("article_list" to array(articles))
    }
    route("v3/recognize/recognize") { c -> recognize(c) }
    route("v3/cmssearch/cms_search") { c ->
        val keyword = c.need("keyword").trim().lowercase()
        val found = c.store.list("species").filter { s ->
            val name = s["name"].asJsonObject
            (name["common_names"].asJsonArray.map { it.asString } + name["preferred_name"].asString + name["latin_name"].asString)
                .any { it.lowercase().contains(keyword) }
        }
        obj("items" to array(found.map { c.store.simple(it) }))
    }
    route("v3/cms/get_cms_name") { c -> obj("cms_name" to c.store.species(c.need("cms_name_uid"))) }
    route("v3/item/list_my_collections") { c ->
        val user = c.requireUser()
        obj("items" to array(c.store.items.values.filter { it["user_id"].asLong == user.id }.reversed()))
    }
    route("v3/item/get_item_detail") { c ->
        val item = myItem(c)
        obj("item" to item, "cms_name" to c.store.species(item["uid"].asString))
    }
    route("v3/item/delete_item") { c -> c.store.items.remove(myItem(c)["item_id"].asLong); JsonObject() }
    route("v3/vip/remind_user_to_attention_trial") { c ->
        val days = c.need("remind_days").toInt()
        if (days < 1) throw ApiError(400, 1001, "remind_days must be at least 1")
        val at = System.currentTimeMillis() / 1000 + days * 86_400L
        c.requireUser().trialReminder = obj("email" to c.need("email"), "remind_days" to days, "remind_at" to at)
        JsonObject()
    }
    route("v3/application/release_promo_code") { c ->
        val user = c.requireUser()
        val pool = c.store.list("promo_codes")
        val codes = (c.params["types"]?.asJsonArray ?: throw ApiError(400, 1001, "types is missing")).map { it.asInt }.map { type ->
            // The user's code of this type, or the first one not given out yet.
            val ofType = pool.filter { it["type"].asInt == type }
            ofType.firstOrNull { c.store.releasedCodes[it["code"].asString] == user.id }
                ?: ofType.firstOrNull { it["code"].asString !in c.store.releasedCodes }
                ?: throw ApiError(409, 1006, "no promo code left of type $type")
        }
        codes.forEach { c.store.releasedCodes[it["code"].asString] = user.id }
        obj("codes" to array(codes))
    }
    route("s3/upload") { c ->
        // The bucket: a file put under its scope by the caller, named by its content.
        c.requireUser()
        val bytes = c.files["file"] ?: throw ApiError(400, 1001, "file is missing")
        val name = "${c.need("scope")}/${sha1(bytes)}.jpg"
        c.store.files[name] = bytes
        obj("url" to "/files/$name")
    }
    route("v3/survey/add_to_mms") { c ->
        // An uploaded image, registered with what the app tells of it under a new id.
        val user = c.requireUser()
        val id = c.store.newId()
        c.store.mmsImages[id] = obj(
            "user_id" to user.id, "item_type" to c.need("item_type"), "image_url" to c.need("image_url"), "extra" to c.str("extra"),
            "country_code" to c.str("country_code"), "photo_from" to c.str("photo_from"), "fields" to c.obj("fields")
        )
        obj("id" to id)
    }
    route("v3/item/update_item_original_image_url") { c ->
        myItem(c).add("item_image", obj("original_url" to c.need("image_url")))
        JsonObject()
    }
    route("v3/item/update_item_original_det_image_url") { c ->
        myItem(c).add("det_image", obj("original_url" to c.need("image_url"), "sha1" to c.need("sha1")))
        JsonObject()
    }
    route("v3/item/change_item_cms_name") { c ->
        val item = myItem(c)
        val species = c.store.species(c.need("cms_name_uid"))
        item.add("uid", species["uid"])
        item.addProperty("name", c.str("cms_name_name") ?: species["name"].asJsonObject["preferred_name"].asString)
        JsonObject()
    }

    // --- search, profile, settings and membership ---
    route("v3/cms/get_name_list") { c ->
        // The species of one popular category of the search page.
        val category = c.need("category")
        val found = c.store.list("species").filter { s -> s["search_categories"]?.asJsonArray?.any { it.asString == category } == true }
        obj("items" to array(found.map { c.store.simple(it) }))
    }
    route("v3/support/send_support_ticket") { c ->
        val email = c.need("email")
        if (!email.contains('@')) throw ApiError(400, 1001, "email is not an address")
        c.requireUser().supportTickets.add(obj("email" to email, "support_type" to c.need("support_type").toInt(), "content" to c.str("content")))
        JsonObject()
    }

    // ---- billing: purchase verification ----
    route("v3/vip/verify_purchase") { c -> verifyPurchase(c) }

    // ---- Guides (biting bugs guide, fun facts, garden insects, field guide) ----
    route("v3/cms/list_simple_items") { c ->
        // The species filed under the content type, each with its stored fields (the bite severity).
        val type = c.need("content_type")
        val found = c.store.list("species").filter { s -> s["content_types"]?.asJsonArray?.any { it.asString == type } == true }
        obj("items" to array(found.map { s -> c.store.simple(s).apply { s["fields"]?.let { add("fields", it) } } }))
    }
    route("v3/article/get_biting_article_list") { c ->
        val country = c.need("country_code")
        val articles = c.store.list("articles").filter {
            it["language_code"].asString == c.need("language_code") &&
                it["category_names"].asJsonArray.any { n -> n.asString == "biting_bug" } &&
                (it["country_codes"] == null || it["country_codes"].asJsonArray.any { n -> n.asString == country })
        }
        obj("article_list" to array(articles))
    }
    route("v3/cms/get_static_url") { c ->
        // A page about the species, written for the content type and language asked for, kept among the files.
        val species = c.store.species(c.need("uid"))
        val name = "static/${c.need("content_type")}/${species["uid"].asString}_${c.need("language_code")}.html"
        val title = species["name"].asJsonObject["preferred_name"].asString
        c.store.files[name] = "<html><body><h1>$title</h1></body></html>".toByteArray()
        obj("cms_static_url" to obj("light_url" to "/files/$name"))
    }
    route("v3/aichat/get_bite_answer") { c ->
        // No model here: the answer is told from the stored species that the question names, or failing that the
        // latest one the session's history names.
        val history = c.params["qa_history"]?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val texts = listOf(c.need("question")) + history.reversed().flatMap { qa ->
            listOf(qa["question"].asString) + qa["answer"].asJsonArray.map { it.asString }
        }
        val species = texts.firstNotNullOfOrNull { text -> namedSpecies(c, text) }
        if (species == null) {
            val names = c.store.list("species").map { speciesName(it) }
            obj("answer" to "I know these insects: ${names.joinToString()}. Ask me about one of them.")
        } else {
            obj("answer" to describe(species, c.need("question")), "related_questions" to array(relatedQuestions(species)),
                "common_names" to species["name"].asJsonObject["common_names"])
        }
    }
    route("v3/aichat/get_related_question") { c ->
        // Questions about the species that the question or its answer names, leaving out the one just asked.
        val question = c.need("question")
        val species = namedSpecies(c, question) ?: namedSpecies(c, c.need("answer"))
        val questions = species?.let { relatedQuestions(it) } ?: c.store.list("species").take(3).map { "Tell me about the ${speciesName(it)}." }
        obj("related_questions" to array(questions.filter { !it.equals(question, ignoreCase = true) }))
    }
    route("v3/map/tag_config_list") { c ->
        obj("result" to array(c.store.list("tag_configs").map { obj("tag" to it["config_tag"], "types" to it["types"]) }))
    }
    route("v3/map/get_local_insect") { c ->
        // The insects observed within 100 km of the point.
        val point = c.obj("point") ?: throw ApiError(400, 1001, "point is missing")
        val near = c.store.list("local_insects").filter { distanceKm(point, it["point"].asJsonObject) <= 100.0 }
        obj("result" to array(near.map { obj("uid" to it["uid"], "count" to it["count"], "monthly_count" to it["monthly_count"], "tags" to it["tags"]) }))
    }
    route("v3/cms/get_cms_name_list") { c ->
        val uids = c.params["cms_name_uids"].let { if (it.isJsonArray) it.asJsonArray else com.google.gson.JsonParser.parseString(it.asString).asJsonArray }
        obj("cms_name_list" to array(uids.map { c.store.species(it.asString) }))
    }

    // ---- maps: the result page's range map ----
    route("v3/map/get_heat_map_items") { c ->
        // The species' observations, each place as its 5-letter geohash cell, with the monthly counts of the
        // observations that fall in that cell added up.
        val uid = c.need("uid")
        val cells = LinkedHashMap<String, IntArray>()
        for (seen in c.store.list("local_insects").filter { it["uid"].asString == uid }) {
            val point = seen["point"].asJsonObject
            val counts = cells.getOrPut(geohash(point["latitude"].asDouble, point["longitude"].asDouble, 5)) { IntArray(12) }
            seen["monthly_count"].asJsonArray.forEachIndexed { month, n -> if (month < 12) counts[month] += n.asInt }
        }
        obj("result" to obj("items" to array(cells.map { (cell, counts) -> obj("geo_hash" to cell, "monthly_count" to array(counts.toList())) })))
    }

    // ---- notices (MessageListFragment) ----
    route("v2_4/message/get_messages") { c ->
        // The stored notices, newest first, a page of MESSAGES_PER_PAGE at a time.
        c.requireUser()
        val page = c.need("page").toInt()
        val messages = c.store.list("messages").sortedByDescending { it["create_time"].asLong }
        obj("messages" to array(messages.drop(page * MESSAGES_PER_PAGE).take(MESSAGES_PER_PAGE)))
    }
}

private const val MESSAGES_PER_PAGE = 20

/** The base-32 geohash of a point: bits alternate longitude and latitude, each halving its range. */
private fun geohash(latitude: Double, longitude: Double, length: Int): String {
    val base32 = "0123456789bcdefghjkmnpqrstuvwxyz"
    val lat = doubleArrayOf(-90.0, 90.0)
    val lng = doubleArrayOf(-180.0, 180.0)
    var even = true
    return buildString {
        while (this.length < length) {
            var digit = 0
            repeat(5) {
                val range = if (even) lng else lat
                val value = if (even) longitude else latitude
                val mid = (range[0] + range[1]) / 2
                digit = digit shl 1
                if (value >= mid) { digit = digit or 1; range[0] = mid } else range[1] = mid
                even = !even
            }
            append(base32[digit])
        }
    }
}

/**
 * A purchase Google Play reported (its JSON): the first user to send its token owns it and gets its plan (a trial
 * for SKUs with a trial period). Another user's restore is refused (3001) unless restore_policy is 1, which answers
 * the owner's VIP info and login secret so the app can sign in as the owner.
 */
private fun verifyPurchase(c: Call): JsonObject {
    val user = c.requireUser()
    val purchase = com.google.gson.JsonParser.parseString(c.need("purchase_data")).asJsonObject
    val token = purchase["purchaseToken"]?.asString ?: throw ApiError(400, 1001, "purchaseToken is missing")
    val sku = purchase["productId"]?.asString ?: purchase["productIds"]?.asJsonArray?.get(0)?.asString
        ?: throw ApiError(400, 1001, "productId is missing")
    val owner = c.store.user(c.store.purchases.getOrPut(token) { user.id })
    if (owner.id != user.id) {
        if (c.str("restore_policy") != "1") throw ApiError(400, 3001, "the purchase belongs to another user")
        return obj("vip_info" to owner.vipJson(), "login_secret" to owner.secret)
    }
    owner.vipSku = sku
    owner.vipTrial = Regex("_\\d+[dm]t").containsMatchIn(sku)
    owner.vipStart = purchase["purchaseTime"]?.asLong ?: System.currentTimeMillis()
    owner.everVip = true
    return obj("vip_info" to owner.vipJson())
}

/** The first stored species whose preferred, common or latin name the text holds. */
private fun namedSpecies(c: Call, text: String): JsonObject? = c.store.list("species").firstOrNull { s ->
    val name = s["name"].asJsonObject
    (name["common_names"].asJsonArray.map { it.asString } + name["preferred_name"].asString + name["latin_name"].asString)
        .any { text.contains(it, ignoreCase = true) }
}

private fun speciesName(species: JsonObject) = species["name"].asJsonObject["preferred_name"].asString

/** What is stored about a species: its family and kinds, and its bite's severity when the question is about bites. */
private fun describe(species: JsonObject, question: String): String {
    val name = species["name"].asJsonObject
    val family = species["taxonomies"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["type"].asInt == 0 }
    val kinds = species["tags"].asJsonArray.flatMap { t -> t.asJsonObject["tag_values"].asJsonArray.map { it.asJsonObject["value"].asString } }
    var answer = "The ${name["preferred_name"].asString} (${name["latin_name"].asString})"
    family?.let { answer += " belongs to the family ${it["latin_name"].asString}" }
    answer += ". It is ${kinds.joinToString(", ").replace('_', ' ')}."
    if (Regex("\\b(bites?|stings?|biting|stinging)\\b", RegexOption.IGNORE_CASE).containsMatchIn(question)) {
        val severity = species["fields"]?.asJsonArray?.map { it.asJsonObject }?.firstOrNull { it["key"].asString == "BitesSeverity" }
        answer += severity?.let { " Its bite or sting gives ${Regex("([a-z])([A-Z])").replace(it["value"].asString, "$1 $2").lowercase()}." }
            ?: " It is not known to bite people."
    }
    return answer
}

/** The great-circle distance between two points of latitude and longitude. */
private fun distanceKm(a: JsonObject, b: JsonObject): Double {
    val (la1, lo1, la2, lo2) = listOf(a["latitude"], a["longitude"], b["latitude"], b["longitude"]).map { Math.toRadians(it.asDouble) }
    val h = Math.pow(Math.sin((la2 - la1) / 2), 2.0) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2.0)
    return 2 * 6371.0 * Math.asin(Math.sqrt(h))
}

private fun relatedQuestions(species: JsonObject): List<String> {
    val name = speciesName(species)
    return listOf("Does the $name bite?", "What family is the $name in?")
}

/** An item of the caller's. */
private fun myItem(c: Call): JsonObject {
    val item = c.store.items[c.need("item_id").toLong()]
    if (item == null || item["user_id"].asLong != c.requireUser().id) throw ApiError(404, 1005, "no such item")
    return item
}

private fun sha1(bytes: ByteArray) = MessageDigest.getInstance("SHA-1").digest(bytes).joinToString("") { "%02x".format(it) }

/**
 * Image recognition is beyond the stand-in: the image's hash picks the first of its stored species, the next ones
 * follow as candidates, and the probabilities come from the hash too. The photo becomes an item of the caller's.
 */
private fun recognize(c: Call): JsonObject {
    val user = c.requireUser()
    val bytes = c.files["item_image"] ?: throw ApiError(400, 1001, "item_image is missing")
    val species = c.store.list("species")
    val hash = sha1(bytes)
    val first = hash.substring(0, 6).toInt(16) % species.size
    val ranked = (0 until minOf(3, species.size)).map { species[(first + it) % species.size] }
    val top = 0.5 + hash.substring(6, 8).toInt(16) / 255.0 * 0.45
    val probabilities = listOf(top, (1 - top) * 0.7, (1 - top) * 0.2).take(ranked.size)
    val name = "items/$hash.jpg"
    c.store.files[name] = bytes
    val uid = ranked[0]["uid"].asString
    val similar = c.store.items.values.filter { it["user_id"].asLong == user.id && it["uid"].asString == uid }
    val itemId = c.store.newId()
    c.store.items[itemId] = obj(
        "item_id" to itemId, "user_id" to user.id, "uid" to uid, "name" to ranked[0]["name"].asJsonObject["preferred_name"],
        "item_image" to obj("original_url" to "/files/$name"),
        "shoot_at" to (c.long("shoot_date") ?: (System.currentTimeMillis() / 1000))
    )
    val groups = if (similar.isEmpty()) emptyList() else
        listOf(obj("uid" to uid, "images" to array(similar.map { obj("image_url" to it["item_image"].asJsonObject["original_url"]) })))
    return obj(
        "item_id" to itemId, "cms_names" to array(ranked), "probabilities" to array(probabilities),
        "engine_versions" to c.store.data["engine_versions"], "user_similar_image_groups" to array(groups)
    )
}
