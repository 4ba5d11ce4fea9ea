/*
 * Turns an image behind a content Uri into a smaller, upright copy saved in an app cache folder.
 * In scaleImage, getScaledBitmap first decodes only the bounds, picks a sample size, then decodes
 * again and rotates by the EXIF orientation. getTempDir and createEmptyImageFile then supply a
 * timestamped file that writeBitmapToFile fills. Failures are printed and swallowed, and they
 * surface as a null result.
 */
package com.zaldanor.android.picturexx.settings.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    private const val DEFAULT_QUALITY = 90

    const val PICTURE_PREFIX = "pmushroom_"
    const val WEBP_PICTURE_EXTENSION = "webp"
    const val JPG_PICTURE_EXTENSION = "jpeg"
    const val PNG_PICTURE_EXTENSION = "png"

    const val TAG = "ImageUtils"

    /**
     * 对图片进行压缩
     */
    fun scaleImage(
        context: Context,
        uri: Uri?,
        minWidth: Int,
        minHeight: Int,
        format: Bitmap.CompressFormat
    ): File? {
        if (uri == null) {
            return null
        }
        val bitmap = getScaledBitmap(context, uri, minWidth, minHeight)
        if (bitmap == null) return null
        // A null cache folder yields null. createEmptyImageFile itself never returns null, even
        // when creating the file fails.
        val file = getTempDir(context)?.let { createEmptyImageFile(it, format) }
        if (file != null) {
            // writeBitmapToFile returns the file it was given whether or not compress succeeded,
            // so a non-null result can still be empty or partly written.
            return writeBitmapToFile(file, bitmap, format)
        }
        return null
    }

    /**
     * 获取缩小后的图片
     */
    fun getScaledBitmap(context: Context, uri: Uri?, targetW: Int, targetH: Int): Bitmap? {
        if (uri == null) {
            return null
        }
        var fd: ParcelFileDescriptor? = null
        val options = BitmapFactory.Options()
        // First pass: with inJustDecodeBounds set, the decoder fills only outWidth and outHeight
        // and allocates no pixels, so the sample size is chosen before the full image is loaded.
        options.inJustDecodeBounds = true
        try {
            fd = context.contentResolver.openFileDescriptor(uri, "r")
            fd?.let {
                BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fd?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var width = options.outWidth
        var height = options.outHeight
        // Swapping makes width the shorter side and height the longer one, so portrait and
        // landscape photos of the same size get the same sample size, with targetW compared
        // against the short side.
        if (width > height) {
            val temp = width
            width = height
            height = temp
        }
        // targetW and targetH must be non-zero, because this division sits outside any try block
        // and would throw ArithmeticException. Example: a 4000x3000 photo with targets 1080 and
        // 1920 gives ratios 3000/1080=2 and 4000/1920=2, so inSampleSize is 2 and the decode is
        // 2000x1500. A source smaller than the target gives 0, which the decoder treats as 1.
        val widthRatio = width / targetW
        val heightRatio = height / targetH
        val inSampleSize = widthRatio.coerceAtMost(heightRatio)
        val option2 = BitmapFactory.Options().apply {
            this.inSampleSize = inSampleSize
            this.inPreferredConfig = Bitmap.Config.ARGB_8888
            this.inJustDecodeBounds = false
        }
        try {
            // The first descriptor was closed in the finally above, so the full decode opens a new
            // one from the same Uri.
            fd = context.contentResolver.openFileDescriptor(uri, "r")
            if (fd != null) {
                // If decoding fails, b is null, and passing it to rotate throws
                // NullPointerException, which the catch below turns into a null return.
                val b = BitmapFactory.decodeFileDescriptor(fd.fileDescriptor, null, option2)
                val orientation = getOrientation(context, uri, fd.fileDescriptor)
                val degree = getRotate(orientation)
                val rotated = rotate(b, degree)
                return rotated
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fd?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 将压缩好的bitmap输出到临时文件
     */
    fun writeBitmapToFile(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat): File {
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            bitmap.compress(format, 100, fos)
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    //获取图片的旋转角度
    private fun getOrientation(context: Context, uri: Uri, fd: FileDescriptor): Int {
        val ei: ExifInterface?
        var orientation = 1
        try {
            // From Android Q on, EXIF is read from the open descriptor. Earlier versions need a
            // file path from the MediaStore data column, and they get no orientation when that
            // path is missing.
            if (isAndroidQ()) {
                ei = ExifInterface(fd)
            } else {
                val path = getPathFromContentUri(context, uri)
                ei = if (path != null) {
                    ExifInterface(path)
                } else {
                    null
                }
            }
            if (ei != null) {
                orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    1
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return orientation
    }

    //旋转图片方法
    private fun rotate(bitmap: Bitmap, degree: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val mtx = Matrix()
        mtx.postRotate(degree.toFloat())
        // The result is a new bitmap, with width and height swapped for 90 and 270 degrees.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
    }

    /**
     * 创建一个空的图片文件
     */
    fun createEmptyImageFile(dir: File, format: Bitmap.CompressFormat): File {
        val extension = getFileExtension(format)
        // The name depends only on the current millisecond, so two calls within the same
        // millisecond and folder give the same File. An existing file is returned as is and later
        // overwritten.
        val imageName = "$PICTURE_PREFIX${System.currentTimeMillis()}.$extension"
        val file = File(dir, imageName)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * 获取缓存的目录
     */
    fun getTempDir(context: Context): File? {
        // The external cache is used only when shared storage is mounted. externalCacheDir can
        // still be null, which makes this return null.
        val targetFile = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir
        } else {
            context.cacheDir
        }
        if (targetFile == null) return null
        val dir = File(targetFile, ".temp")
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }

    /**
     * 获取压缩图片后的后缀名
     */
    fun getFileExtension(format: Bitmap.CompressFormat): String {
        // JPEG and every other format, including WEBP_LOSSY and WEBP_LOSSLESS on newer APIs, fall
        // to the else branch and get the jpeg extension.
        return when (format) {
            Bitmap.CompressFormat.PNG -> PNG_PICTURE_EXTENSION
            Bitmap.CompressFormat.WEBP -> WEBP_PICTURE_EXTENSION
            else -> JPG_PICTURE_EXTENSION
        }
    }

    fun isAndroidQ() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun getPathFromContentUri(context: Context, uri: Uri): String? {
        // The query may return a null cursor, in which case the path stays null.
        val projection = arrayOf(MediaStore.Audio.Media.DATA)
        val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)
        var path: String? = null
        // If the cursor has no row or the column is absent (-1), the path stays null.
        val hasRow = cursor?.moveToFirst() == true
        if (cursor != null) {
            val column_index = cursor.getColumnIndex(projection[0])
            if (hasRow && column_index >= 0) {
                path = cursor.getString(column_index)
            }
            cursor.close()
        }
        return path
    }

    //根据图片的旋转角度获取旋转角度
    private fun getRotate(orientation: Int): Int {
        // Only the three pure rotations are handled. Mirrored or transposed EXIF values fall to 0,
        // so such images come back without any flip.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }
}
