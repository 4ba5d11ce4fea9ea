/*
 * Four fixed entries, each pairing a tracking URL with a lower-case app name string.
 */
package com.zaldanor.android.picturexx.splash.listener

enum class SerialApp(
    val adjustUrl: String,
    val appName: String
) {
    Bird("https://app.adjust.com/11si61ya?campaign=insect", "bird"),
    Mushroom("https://app.adjust.com/lg0eysz?campaign=insect", "mushroom"),
    Rock("https://app.adjust.com/11mda3fz?campaign=insect", "rock"),
    Fish("https://app.adjust.com/117cjys5?campaign=insect", "fish")
}
