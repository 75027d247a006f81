/*
 * Re-encodes an image as a JPEG at quality 90, turned upright by the angle in its EXIF orientation
 * tag. The stream supplies the pixels and the file descriptor supplies the EXIF data, so both must
 * refer to the same image. The result is null if the stream does not decode, or if reading EXIF
 * throws IOException before the output stream is created.
 */
package taldarel.shared.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream

object ImageUtils {
    @JvmStatic
    fun fixOrientation(desc: FileDescriptor, stream: InputStream): ByteArrayOutputStream? {
        var outputStream: ByteArrayOutputStream? = null
        var bitmap = BitmapFactory.decodeStream(stream) ?: return null
        try {
            val ei = ExifInterface(desc)
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED)
            val rotatedBitmap: Bitmap
            // Mirrored orientations (flip, transpose, transverse) fall to 0, so those images are
            // written without rotation.
            val angle: Int = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }

            outputStream = ByteArrayOutputStream()

            if (angle != 0) {
                rotatedBitmap = rotateBitmap(bitmap, angle)
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                rotatedBitmap.recycle()
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                bitmap.recycle()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return outputStream
    }

    private fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        // The filter flag smooths the pixels, and for 90 or 270 degrees the new bitmap has its
        // width and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
