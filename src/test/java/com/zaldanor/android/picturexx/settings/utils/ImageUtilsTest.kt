/*
 * Checks ImageUtils with Robolectric's native graphics, so the PNG is really encoded and decoded.
 * A file made in the temp directory must carry the picture prefix and the format's extension. A 64
 * by 48 bitmap written into it must decode back at the same size.
 */
package com.zaldanor.android.picturexx.settings.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageUtilsTest {

    @Test
    fun writesTheBitmapIntoANewFileOfItsFormat() {
        val dir = ImageUtils.getTempDir(RuntimeEnvironment.getApplication())!!
        val file = ImageUtils.createEmptyImageFile(dir, Bitmap.CompressFormat.PNG)
        assertTrue(file.name.startsWith(ImageUtils.PICTURE_PREFIX) && file.name.endsWith(".png"))

        ImageUtils.writeBitmapToFile(file, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.PNG)

        val decoded = BitmapFactory.decodeFile(file.path)
        assertEquals(64, decoded.width)
        assertEquals(48, decoded.height)
    }
}
