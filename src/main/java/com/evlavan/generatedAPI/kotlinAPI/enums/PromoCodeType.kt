/*
 * Maps each promo code type to the integer used in JSON. Lookups by integer or by constant name
 * throw ParameterCheckFailException when nothing matches.
 */
package com.evlavan.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class PromoCodeType(val value: Int) {
    MUSHROOM_YEAR_ANDROID(0),BIRD_YEAR_ANDROID(1),ROCK_YEAR_ANDROID(2),MUSHROOM_YEAR_IOS(3),BIRD_YEAR_IOS(4),ROCK_YEAR_IOS(5),FISH_YEAR_IOS(6);
    
    companion object {
    	/**
    	 * Scans the constants in order: fromValue(4) returns BIRD_YEAR_IOS, while fromValue(7)
    	 * throws.
    	 */
    	fun fromValue(_value: Int): PromoCodeType {
    		for (_item in values()) {
    			if (_item.value == _value) {
    				return _item
    			}
    		}

    		throw ParameterCheckFailException("incorrect value $_value for enum PromoCodeType")
    	}

    	fun fromName(name: String): PromoCodeType {
    		for (_item in values()) {
    			if (_item.name == name) {
    				return _item
    			}
    		}

    		throw ParameterCheckFailException("incorrect name $name for enum PromoCodeType")
    	}

    	/**
    	 * used to generate json array
    	 */
    	fun getJsonArrayMap(array: List<PromoCodeType>?): List<Int> {
    		// A null list yields an empty list, and the input order is kept.
    		val jsonArray = ArrayList<Int>()

    		if (array != null) {
    			for (enum in array) {
    				jsonArray.add(enum.value)
    			}
    		}

    		return jsonArray
    	}
    }
}
