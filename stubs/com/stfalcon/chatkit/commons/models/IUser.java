// Stand-in for ChatKit's message author (com.stfalcon.chatkit is in no registry): written from this
// app's callers (taldarel.model.ChatUser). The adapter compares getId() with the sender id.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
