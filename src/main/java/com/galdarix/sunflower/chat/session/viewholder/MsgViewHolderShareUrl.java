/*
 * Shows a chat message whose attachment is a ShareUrlAttachment as a card with a title, content
 * text and an image loaded through Glide, and opens the attachment's URL in WebViewActivity when
 * the card is tapped. inflateContentView looks up the views that bindContentView later fills for
 * each message, and onItemClick reads the attachment that the last bind stored.
 */
package com.galdarix.sunflower.chat.session.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.SunflowerApplication;
import com.galdarix.sunflower.chat.session.extension.ShareUrlAttachment;
import com.galdarix.sunflower.common.WebViewActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 分享链接消息展示ViewHolder
 */

public class MsgViewHolderShareUrl extends MsgViewHolderBase {

    /**
     * Set by bindContentView only when the message has an attachment, and read by onItemClick. A
     * message without an attachment leaves the previous value in place.
     */
    private ShareUrlAttachment attachment;
    TextView title;
    TextView content;
    ImageView image;
    LinearLayout ll_item;

    public MsgViewHolderShareUrl(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.msgviewshareurl;
    }

    @Override
    protected void inflateContentView() {
        title = (TextView) view.findViewById(R.id.title);
        content = (TextView) view.findViewById(R.id.content);
        image = (ImageView) view.findViewById(R.id.image);
        ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null) {
            // The cast assumes only share-link attachments reach this holder. Any other attachment
            // type throws ClassCastException here.
            attachment = (ShareUrlAttachment) message.getAttachment();
            title.setText(attachment.gettitle());
            content.setText(attachment.getContent());
            Glide.with(SunflowerApplication.getContext()).load(attachment.getImage()).into(image);
        }
    }

    @Override
    protected void onItemClick() {
        WebViewActivity.intentTo(view.getContext(), "详情", attachment.getUrl());
    }


    /**
     * Both sides return the same drawable, so the card background is the same on the left and on
     * the right.
     */
    @Override
    protected int leftBackground() {
        return R.drawable.btn_background;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.btn_background;
    }
}
