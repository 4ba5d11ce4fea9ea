/*
 * Derives a wiki share link per CmsName: a Latin name "Rosa canina" yields .../Rosa_canina.html,
 * rebuilt on each get.
 */
package com.zaldanor.android.picturexx.ext

import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName

val CmsName.shareWikiUrl: String
                    get() = "https://wiki-host.example/wiki/${name.latinName.replace(" ", "_")}.html"
