package app.media

import android.widget.ImageView
import app.chat.StorageUtil
import app.click.dispatch.ClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.R
import info.cd120.two.base.api.model.media.MediaListRes

/**
 * Health articles and videos (the home page's health tabs, a doctor's health-service tab): cover,
 * title and author; a row opens the article's page (ClickDispatcher 0).
 */
class MediaAdapter : BaseQuickAdapter<MediaListRes.ContentBean, BaseViewHolder>(R.layout.base_lib_article_item) {
    override fun convert(holder: BaseViewHolder, item: MediaListRes.ContentBean) {
        StorageUtil.loadImage(holder.getView<ImageView>(R.id.art_img), item.coverUrl, null)
        holder.setText(R.id.art_name, item.title)
            .setText(R.id.pay_btn, listOfNotNull(item.authorName, item.releaseDate).joinToString("  "))
        holder.itemView.setOnClickListener(ClickDispatcher(this, 0, item))
    }
}
