/*
 * Carries id, token, photo URL, email and display name, each nullable, together.
 */
package com.zaldanor.bean

data class GoogleLoginResult(
    var id: String?,
    var idToken: String?,
    var photoUrl: String?,
    var email: String?,
    var displayName: String?
)
