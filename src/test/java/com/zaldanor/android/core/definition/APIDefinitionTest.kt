package com.zaldanor.android.core.definition

import androidx.databinding.Observable
import com.mirivex.generatedAPI.BR
import com.mirivex.generatedAPI.api.item.GetItemsByUidMessage
import com.mirivex.generatedAPI.api.model.User
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetCmsNameListMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.TaxonomyType
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class APIDefinitionTest {

    @Test
    fun paramsHoldTheRequestAndAMissingFieldFailsTheCheck() {
        assertEquals(mapOf("uid" to "u1", "page" to 2), GetItemsByUidMessage("u1", 2).params)
        assertThrows(ParameterCheckFailException::class.java) { GetItemsByUidMessage("u1", null).params }
    }

    @Test
    fun answerIsReadIntoTheCmsNames() {
        val message = GetCmsNameListMessage(listOf("c1"), LanguageCode.English, "US")
        assertEquals("EN", message.getParams()["language_code"])
        val name = """{"uid": "c1", "name": {"preferred_name": "Ladybird", "latin_name": "Coccinella septempunctata"},
            "taxonomies": [{"preferred_name": "Ladybirds", "latin_name": "Coccinellidae", "type": 0}],
            "tags": [{"tag_name": "Colors", "tag_values": [{"type": 0, "value": "Red"}]}], "main_image": {"image_url": "u"}}"""
        message.updateWithJson(JSONObject("""{"cms_name_list": [$name]}"""))

        val cmsName = message.cmsNameList.single()
        assertEquals("Ladybird", cmsName.name.preferredName)
        assertEquals("Coccinellidae", cmsName.taxonomies.first { it.type == TaxonomyType.FAMILY }.latinName)
        assertEquals("Red", cmsName.tags!!.single().tagValues.single()["value"])
        assertEquals("u", cmsName.mainImage?.imageUrl)
        assertThrows(ParameterCheckFailException::class.java) {
            message.updateWithJson(JSONObject("""{"cms_name_list": [{"uid": "c2"}]}"""))
        }
    }

    @Test
    fun emptyVipInfoStandsForAUserWithoutMembership() {
        val message = GetVipCardMessage()
        message.updateWithJson(JSONObject("""{"vip_info": []}"""))
        assertNull(message.vipInfo.sku)
        message.updateWithJson(JSONObject("""{"vip_info": {"user_id": 5, "sku": "yearly"}}"""))
        assertEquals(5L, message.vipInfo.userId)
        assertEquals("yearly", message.vipInfo.sku)
    }

    @Test
    fun modelUpdatesReachBindersAndBindingsAndClonesOwnTheirDates() {
        val user = User(JSONObject("""{"user_id": 7, "nickname": "Ann", "is_new_user": 1, "birthday": 1700000000}"""))
        assertEquals(true, user.isNewUser)
        val seen = mutableListOf<String?>()
        user.registerUpdateBinder { seen.add(it.nickname) }
        var changed = -1
        user.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changed = propertyId
            }
        })

        user.nickname = "Bea"

        assertEquals(listOf("Ann", "Bea"), seen)
        assertEquals(BR.nickname, changed)
        val copy = user.clone()
        assertEquals(user, copy)
        assertNotSame(user.birthday, copy.birthday)
    }
}
