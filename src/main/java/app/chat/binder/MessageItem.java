/*
 * Base binder for chat cards drawn inside a shared message frame. createViewHolder2 inflates the
 * frame and adds the subclass's content view into its content group. bindItem sets the time header
 * and loads the sender portrait with Coil. It then mirrors the row for sent messages and finally
 * hands the row to the subclass's bindContent. The model must be a PortraitSysMsg carrying an
 * IMMessage.
 */
package app.chat.binder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.im.PortraitSysMsg;

import app.callback.ClickActionListener;
import app.chat2.ChatTimeFormatter;
import app.im.callback.ChatMessageItem;
import info.cd120.im.model.MessageDirection;
import app.multitype.ItemViewBinder;
import app.util3.ExtensionKt;
import app.util3.TopCropTransformation;
import app.viewholder.ItemBinding;

import kotlin.Lazy;

public abstract class MessageItem<T extends PortraitSysMsg>
        extends ItemViewBinder {


    /**
     * The returned view must not be attached yet, because createViewHolder2 adds it to the group.
     */
    public abstract android.view.View createContentView(android.view.LayoutInflater inflater,
                                                        android.view.ViewGroup parent);

    public abstract void bindContent(ItemBinding binding, T message);

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder,
                         Object item) {
        // Unchecked cast: the adapter must route only items of type T to this binder, or a
        // ClassCastException is thrown here.
        T model = (T) item;
        ItemBinding binding = (ItemBinding) holder;
        IMMessage message = model.getMessage();
        int pos = binding.getAdapterPosition();
        //hidden by default
        binding.setVisible(2131363020, false);
        //visible when first item
        if (pos == 0){
            binding.setVisible(2131363020, true);
            binding.setText(2131363020, ChatTimeFormatter.formatChatTime(message.getDate().getTime()).trim());
        }else{
            //visible when (new - old) >= 3min
            ChatMessageItem chatMessageItem = (ChatMessageItem) this.getAdapter().getItems().get(pos - 1);
            // Example: a previous item at 10:00:00 and this one at 10:02:59 differ by 179000 ms,
            // under 180000, so no header shows; at 10:03:00 the gap equals 180000 and the header
            // shows. The previous item's time comes from timeForOrder, and every list position
            // must hold a ChatMessageItem.
            if (message.getDate().getTime() - chatMessageItem.timeForOrder() >= 3 * 60 * 1000L){
                binding.setVisible(2131363020, true);
                binding.setText(2131363020, ChatTimeFormatter.formatChatTime(message.getDate().getTime()).trim());
            }
        }
        int portraitRes;
        int layoutDir;
        // A sent message gets the other placeholder and a right-to-left frame, so the avatar sits
        // on the opposite side from received messages.
        boolean isMine = message.direction == MessageDirection.Send;
        if (isMine){
            portraitRes = 2131231295;
            layoutDir = android.view.View.LAYOUT_DIRECTION_RTL;
        }else{
            portraitRes = 2131230973;
            layoutDir = android.view.View.LAYOUT_DIRECTION_LTR;
        }

        binding.setOnClickListener(2131362714, new ClickActionListener(26, model));
        android.widget.ImageView imageView = (android.widget.ImageView) binding.getView(2131362714);
        // The portrait source may be null; Coil then shows the fallback drawable, which is the
        // same placeholder.
        Object data = message.getPortrait();
        int placeholder = portraitRes;

        Lazy<?> lazy = ExtensionKt.mainHandlerLazy;
        Context context = imageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = imageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data(data);
        builder.target(imageView);
        // the portrait resource is also used for the error and fallback images
        builder.placeholder(placeholder);
        builder.error(placeholder);
        builder.fallback(placeholder);
        builder.transformations(new TopCropTransformation());
        // The load runs asynchronously, and the placeholder shows until it finishes.
        imageLoader.enqueue(builder.build());

        ((android.widget.LinearLayout) binding.getView(2131362047)).setLayoutDirection(layoutDir);
        // Only the outer frame is mirrored; the content group is forced back to left-to-right so
        // the card's own contents keep their normal order.
        binding.getView(2131361978)
                .setLayoutDirection(android.view.View.LAYOUT_DIRECTION_LTR);

        // The subclass runs last, after all shared frame state is set.
        bindContent(binding, model);
    }

    @Override
    public ItemBinding createViewHolder(android.view.LayoutInflater inflater,
                                          android.view.ViewGroup parent) {
        return createViewHolder2(inflater, parent);
    }

    /**
     * The content view is added once, here at creation; bindItem only refills it.
     */
    public ItemBinding createViewHolder2(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        ItemBinding holder = ItemBinding.create(inflater.getContext(),
                parent,
                2131558506);
        android.view.ViewGroup group = (android.view.ViewGroup) holder.getView(2131361978);
        android.view.View contentView = createContentView(inflater, group);
        group.addView(contentView);
        return holder;
    }
}
