package com.zaldanor.android.ui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The activities that may ask for runtime permissions: PermissionUtils asks through their activity result registry.
 */
open class RuntimePermissionActivity : AppCompatActivity()
