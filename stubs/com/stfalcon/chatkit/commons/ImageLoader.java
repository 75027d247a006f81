// Stand-in for ChatKit's image loading hook (com.stfalcon.chatkit is in no registry): written from
// this app's callers. The app's ChatImageLoader implements it with Glide; the message holders call it.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
