// Stand-in for ChatKit's holder registry and base view holders (com.stfalcon.chatkit is in no
// registry): written from this app's callers (MessengerChatFragment and the chat view holders).
// MessagesListAdapter asks it which holder shows a message and builds that holder by reflection
// through its (View, Object payload) constructor, else (View). A message gets the first registered
// content type whose checker accepts it, else the image holders (an Image with a URL), else text.
// Layouts not configured are the app's layouts of the same name (item_incoming_text_message, ...).
// Holders find their views by id name: bubble, messageText, messageTime, messageUserAvatar, image.
// The base image holders leave the picture to the app's holders, which load it themselves.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class MessageHolders {

    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_IMAGE = 2;
    private static final int VIEW_TYPE_CUSTOM = 3;

    private final Config incomingText = new Config(IncomingTextMessageViewHolder.class, "item_incoming_text_message");
    private final Config outcomingText = new Config(OutcomingTextMessageViewHolder.class, "item_outcoming_text_message");
    private final Config incomingImage = new Config(IncomingImageMessageViewHolder.class, "item_incoming_image_message");
    private final Config outcomingImage = new Config(OutcomingImageMessageViewHolder.class, "item_outcoming_image_message");
    private final List<ContentType> contentTypes = new ArrayList<>();

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        incomingText.set(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        outcomingText.set(holder, layout);
        return this;
    }

    /** Keeps the default layout; the payload is handed to the holder's constructor. */
    public MessageHolders setIncomingImageHolder(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, Object payload) {
        incomingImage.holder = holder;
        incomingImage.payload = payload;
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, int layout) {
        outcomingImage.set(holder, layout);
        return this;
    }

    public <TYPE extends MessageContentType> MessageHolders registerContentType(
            byte type,
            Class<? extends BaseMessageViewHolder<TYPE>> incomingHolder, int incomingLayout,
            Class<? extends BaseMessageViewHolder<TYPE>> outcomingHolder, int outcomingLayout,
            ContentChecker<TYPE> contentChecker) {
        Config in = new Config(incomingHolder, null);
        in.layout = incomingLayout;
        Config out = new Config(outcomingHolder, null);
        out.layout = outcomingLayout;
        // Takes any type byte, 0 included, and getViewType numbers the type by its place in this
        // list; ChatKit rejects 0 and uses the byte itself as the view type.
        contentTypes.add(new ContentType(type, in, out, contentChecker));
        return this;
    }

    /** Positive for incoming messages, negative for the sender's own. */
    @SuppressWarnings("unchecked")
    int getViewType(IMessage message, String senderId) {
        int type = VIEW_TYPE_TEXT;
        // Checkers run on every message and ahead of the image test here; ChatKit tests for an
        // Image with a URL first and asks the checkers only about MessageContentType messages.
        for (int i = 0; i < contentTypes.size(); i++) {
            ContentType contentType = contentTypes.get(i);
            if (((ContentChecker<IMessage>) contentType.checker).hasContentFor(message, contentType.type)) {
                type = VIEW_TYPE_CUSTOM + i;
                break;
            }
        }
        if (type == VIEW_TYPE_TEXT && message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null) {
            type = VIEW_TYPE_IMAGE;
        }
        return message.getUser().getId().equals(senderId) ? -type : type;
    }

    RecyclerView.ViewHolder create(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        boolean outcoming = viewType < 0;
        int type = Math.abs(viewType);
        Config config;
        if (type == VIEW_TYPE_TEXT) config = outcoming ? outcomingText : incomingText;
        else if (type == VIEW_TYPE_IMAGE) config = outcoming ? outcomingImage : incomingImage;
        else {
            ContentType contentType = contentTypes.get(type - VIEW_TYPE_CUSTOM);
            config = outcoming ? contentType.outcoming : contentType.incoming;
        }
        int layout = config.layout != 0 ? config.layout : parent.getResources()
                .getIdentifier(config.defaultLayout, "layout", parent.getContext().getPackageName());
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        BaseMessageViewHolder<?> holder;
        try {
            try {
                holder = config.holder.getDeclaredConstructor(View.class, Object.class).newInstance(view, config.payload);
            } catch (NoSuchMethodException e) {
                holder = config.holder.getDeclaredConstructor(View.class).newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + config.holder.getName(), e);
        }
        holder.imageLoader = imageLoader;
        return holder;
    }

    @SuppressWarnings("unchecked")
    void bind(RecyclerView.ViewHolder holder, IMessage message) {
        ((BaseMessageViewHolder<IMessage>) holder).onBind(message);
    }

    private static final class Config {
        Class<? extends BaseMessageViewHolder> holder;
        final String defaultLayout;
        int layout;
        Object payload;

        Config(Class<? extends BaseMessageViewHolder> holder, String defaultLayout) {
            this.holder = holder;
            this.defaultLayout = defaultLayout;
        }

        void set(Class<? extends BaseMessageViewHolder> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }
    }

    private static final class ContentType {
        final byte type;
        final Config incoming;
        final Config outcoming;
        final ContentChecker<?> checker;

        ContentType(byte type, Config incoming, Config outcoming, ContentChecker<?> checker) {
            this.type = type;
            this.incoming = incoming;
            this.outcoming = outcoming;
            this.checker = checker;
        }
    }

    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    public abstract static class BaseMessageViewHolder<MESSAGE> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);

        /** The view with the app's id of that name, or null. */
        <T extends View> T find(String idName) {
            int id = itemView.getResources().getIdentifier(idName, "id", itemView.getContext().getPackageName());
            return id == 0 ? null : itemView.<T>findViewById(id);
        }
    }

    public static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;
        protected ImageView userAvatar;

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = find("messageTime");
            userAvatar = find("messageUserAvatar");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            if (userAvatar != null) {
                String avatar = message.getUser().getAvatar();
                boolean shown = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(shown ? View.VISIBLE : View.GONE);
                if (shown) imageLoader.loadImage(userAvatar, avatar, null);
            }
        }
    }

    public static class BaseOutcomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;

        public BaseOutcomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = find("messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = find("bubble");
            text = find("messageText");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (text != null) text.setText(message.getText());
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseOutcomingMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = find("bubble");
            text = find("messageText");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (text != null) text.setText(message.getText());
        }
    }

    /**
     * ChatKit's holder also loads getImageUrl() into image through the image loader on bind; this
     * one binds only the time and the avatar.
     */
    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = find("image");
        }
    }

    /**
     * As with the incoming holder, ChatKit would load getImageUrl() on bind; this one binds only
     * the time.
     */
    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseOutcomingMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = find("image");
        }
    }
}
