/*
 * Measures a TextureView to the largest size with a set width-to-height ratio that fits inside
 * what the parent offers.
 */
package taldarel.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * Camera preview surface that keeps the aspect ratio it is given, fitting inside the space its
 * parent offers.
 */
class AutoFitTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRatio(width: Int, height: Int) {
        ratioWidth = width
        ratioHeight = height
        // Triggers a new measure with the new ratio.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call is kept; the dimensions set below replace its result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        when {
            // With no ratio set yet, or a zero part, the view fills the offered size.
            ratioWidth == 0 || ratioHeight == 0 -> setMeasuredDimension(width, height)
            // For an offer of 1080×1920 and a 3:4 ratio, 1080 < 1920×3/4 = 1440, so the size is
            // 1080×1440; integer maths rounds down.
            width < height * ratioWidth / ratioHeight -> setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            else -> setMeasuredDimension(height * ratioWidth / ratioHeight, height)
        }
    }
}
