/*
 * A contract for objects that free held resources when dispose is called.
 */
package com.zaldanor.imagezoomview.imagezoom

interface IDisposable {
    fun dispose()
}
