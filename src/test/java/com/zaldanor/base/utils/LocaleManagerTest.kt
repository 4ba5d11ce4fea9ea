/*
 * Checks that a language set on LocaleManager survives the device configuration switching to
 * French. setLocale is called on the application, as the existing comment notes, and both the
 * resources' first locale and the manager's language must stay German.
 */
package com.zaldanor.base.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {

    @Test
    fun chosenLanguageSurvivesAConfigurationChange() {
        val app = RuntimeEnvironment.getApplication()
        LocaleManager.init(app)
        LocaleManager.getInstance().locale = java.util.Locale.GERMAN

        RuntimeEnvironment.setQualifiers("fr")
        // What the application does in onConfigurationChanged.
        LocaleManager.getInstance().setLocale(app)

        assertEquals("de", app.resources.configuration.locales[0].language)
        assertEquals("de", LocaleManager.getInstance().language)
    }
}
