/*
 * Maps each photo source to a fixed integer code and back, converting by code or by constant name,
 * and turns a list of sources into their codes.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class PhotoFrom(val value: Int) {
	BACK_CAMERA(0),
	FRONT_CAMERA(1),
	ALBUM(2),
;
	
	companion object {
		fun fromValue(value: Int): PhotoFrom {
			for (t in values()){
				if (t.value == value) return t
			}
			// An unmatched code, such as 3, throws ParameterCheckFailException instead of
			// returning null.
			throw ParameterCheckFailException("incorrect value " + value + " for enum PhotoFrom")
		}
		
		fun fromName(name: String): PhotoFrom {
			for (t in values()){
				if (t.name == name) return t
			}
			throw ParameterCheckFailException("incorrect name " + name + " for enum PhotoFrom")
		}
		
		fun getJsonArrayMap(array: List<PhotoFrom>?): MutableList<Int>{
			val list = mutableListOf<Int>()
			array?.forEach {
				list.add(it.value)
			}

			return list
		}
	}
}
