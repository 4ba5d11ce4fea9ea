/*
 * Ties four support kinds to the integer codes 0 to 3, with lookups by code or by exact constant
 * name, and turns a nullable list into a new list of codes.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class SupportType(val value: Int) {
	NORMAL_SUPPORT(0),
	VIP_SUPPORT(1),
	VIP_UNSUBSCRIPTION(2),
	EXPERT_SUPPORT(3),
;
	
	companion object {
		fun fromValue(value: Int): SupportType {
			for (t in values()){
				if (t.value == value) return t
			}
			throw ParameterCheckFailException("incorrect value " + value + " for enum SupportType")
		}
		
		/**
		 * Matching is case-sensitive on the constant name, so "vip_support" throws while
		 * "VIP_SUPPORT" succeeds.
		 */
		fun fromName(name: String): SupportType {
			for (t in values()){
				if (t.name == name) return t
			}
			throw ParameterCheckFailException("incorrect name " + name + " for enum SupportType")
		}
		
		fun getJsonArrayMap(array: List<SupportType>?): MutableList<Int>{
			val list = mutableListOf<Int>()
			array?.forEach {
				list.add(it.value)
			}

			return list
		}
	}
}
