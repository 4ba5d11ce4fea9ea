/*
 * Models a CMS tag value whose only data is a CmsTagValueType, and converts it to and from JSON.
 * The JSONObject constructor reads the integer "type" key into the enum, and getJsonMap writes the
 * enum back as that same integer. Equality and hashing depend on type alone. clone builds an empty
 * instance and then fills it through cloneTo.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.CmsTagValueType
import org.json.JSONObject
import java.io.Serializable

/**
 *
 *
 * 名称	类型	是否必传	备注
 * type	 CmsTagValueType		值类型
 *
 */
data class CmsTagValue (
    private var unused: Int = 0
) : APIModelBase<CmsTagValue>(), Serializable, Cloneable {

    /**
     * Only the JSON constructor or cloneTo sets this. Reading it before assignment throws
     * UninitializedPropertyAccessException, and getJsonMap, hashCode and equals all read it.
     */
    lateinit var type: CmsTagValueType
        
    /**
    * 从json生成CmsTagValue对象
    */
    @Throws(ParameterCheckFailException::class)
    constructor(obj: JSONObject) : this() {
        // A missing key and an explicit JSON null are both rejected, so every object built from
        // JSON has type set.
        if (!obj.has("type") || obj.isNull("type")) {
            throw ParameterCheckFailException("type is missing in model CmsTagValue")
        }
        // A value such as {"type": 2} is converted by CmsTagValueType.fromValue, and getInt throws
        // JSONException if the value is not numeric.
        type = CmsTagValueType.fromValue(obj.getInt("type"))
    }
                
                
    companion object {
        fun getCmsTagValueJsonArrayMap(array: List<CmsTagValue>?): List<Map<String, Any?>> {
            var result : MutableList<Map<String, Any?>>  = mutableListOf()
            // A null list yields an empty list, not null.
            array?.let {
                for (value in it){
                    result.add(value.getJsonMap())
                }
            }
            return result
        }

        fun getComponentTypes(): Map<String, Class<*>> {
            return HashMap<String, Class<*>>()
        }
    }

    /**
    * 生成参数键值对
    * 只生成非空字段
    */
    override fun getJsonMap(): Map<String, Any?>  {
         return getJsonMap(false)
    }

    /**
     * 生成参数键值对
     * 支持生成带空字段的JsonMap
    */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?>{
        val parameters = HashMap<String, Any?>()
        // keepNull has no effect here, because type is always written as its numeric value.
        parameters["type"] = type.value
        return parameters
    }

    /**
     * 重写hashCode函数
     * 根据全部字段计算Hash
     */
    override fun hashCode(): Int {
           // Mixing in the class hash ties the result to the class as well as to type.
           var result = javaClass.hashCode()
           result = 31 * result + type.hashCode()
          return result
    }

    /**
     * 重写equals函数
     * 比较所有字段内容
     */
    override fun equals(other: Any?): Boolean {
        if(other == null || other !is CmsTagValue) {
            return false
        }
        // Only type is compared, and the unused constructor value is ignored.
        return type.equals(other.type)
    }

    /**
    * 重写clone函数
    * 支持Java的Cloneable接口拷贝
    */
    public override fun clone(): Any {
        val model = CmsTagValue()
        cloneTo(model)
        return model
    }

    /**
    * 将各字段拷贝到目标对象
    */
    override fun cloneTo(o: Any?) {
        val model = o as CmsTagValue
        super.cloneTo(model)
        // Runs after super.cloneTo has copied the base class state.
        model.type = cloneField(type) as CmsTagValueType
    }

}
