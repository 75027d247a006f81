// Stand-in for ChatKit's content-type markers (com.stfalcon.chatkit is in no registry): written from
// this app's callers. A message that is an Image with a non-null URL gets the image holders.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {

    interface Image extends IMessage {
        String getImageUrl();
    }
}
