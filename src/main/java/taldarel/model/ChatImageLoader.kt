/*
 * Glide loads each chat image with 8-pixel rounded corners, tied to the image view's root view; a
 * null view loads nothing and the payload is ignored.
 */
package taldarel.model

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.stfalcon.chatkit.commons.ImageLoader

class ChatImageLoader : ImageLoader {
    override fun loadImage(imageView: ImageView?, url: String?, payload: Any?) {
        imageView?.let { iv ->
            Glide.with(iv.rootView)
                    .load(url)
                    .transform(RoundedCorners(8))
                    .into(iv)
        }
    }
}
