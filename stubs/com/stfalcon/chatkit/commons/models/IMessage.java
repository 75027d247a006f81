// Stand-in for ChatKit's message model (com.stfalcon.chatkit is in no registry): written from this
// app's callers (taldarel.model.Message). The adapter keys rows by getId().
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
