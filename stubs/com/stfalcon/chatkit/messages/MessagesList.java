// Stand-in for ChatKit's message list view (com.stfalcon.chatkit is in no registry): written from
// this app's callers. A RecyclerView that, given a MessagesListAdapter, lays its linear list out
// bottom-up (reverse layout), so the adapter's newest message, at position 0, sits at the bottom.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layoutManager = getLayoutManager() instanceof LinearLayoutManager
                ? (LinearLayoutManager) getLayoutManager() : new LinearLayoutManager(getContext());
        layoutManager.setReverseLayout(true);
        setLayoutManager(layoutManager);
        // Unlike ChatKit, no scroll listener is added here, so reaching the oldest message never
        // asks the adapter to load more.
        super.setAdapter(adapter);
    }
}
