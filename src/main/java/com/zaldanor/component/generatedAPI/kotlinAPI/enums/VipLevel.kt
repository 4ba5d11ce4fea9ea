/*
 * Encodes membership tiers as integers, with NONE as 0, so callers can parse a code or name into a
 * tier and emit lists of tiers as integers.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class VipLevel(val value: Int) {
	NONE(0),
	GOLD(1),
	PLATINUM(2),
;
	
	companion object {
		fun fromValue(value: Int): VipLevel {
			for (t in values()){
				if (t.value == value) return t
			}
			throw ParameterCheckFailException("incorrect value " + value + " for enum VipLevel")
		}
		
		fun fromName(name: String): VipLevel {
			for (t in values()){
				if (t.name == name) return t
			}
			throw ParameterCheckFailException("incorrect name " + name + " for enum VipLevel")
		}
		
		/**
		 * A null list yields an empty list, not null; order and duplicates carry over, so [GOLD,
		 * GOLD] gives [1, 1].
		 */
		fun getJsonArrayMap(array: List<VipLevel>?): MutableList<Int>{
			val list = mutableListOf<Int>()
			array?.forEach {
				list.add(it.value)
			}

			return list
		}
	}
}
