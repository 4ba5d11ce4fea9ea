/*
 * Declares a class with no body, so it has only the default no-argument constructor.
 */
package com.zaldanor.android.guide.memo13115.model

class VIPXXXXAHeaderItem
