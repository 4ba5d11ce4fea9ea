package com.zaldanor.android.uimaker.parameter.componentview

import com.zaldanor.android.uimaker.parameter.baseview.ViewParameter

/**
 * 业务相关的参数
 */
abstract class ComponentViewParameter : ViewParameter() {

}
