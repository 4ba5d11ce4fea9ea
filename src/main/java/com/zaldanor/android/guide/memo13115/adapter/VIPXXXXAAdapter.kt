/*
 * Declares an empty class with no fields or methods, so its instances carry no state.
 */
package com.zaldanor.android.guide.memo13115.adapter

class VIPXXXXAAdapter {
}
