/*
 * Banner page holder: createView makes one stretched ImageView per holder, and bindView loads
 * either a packaged drawable or a banner address into it with Glide.
 */
package com.galdarix.rrs.mecv.client.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import unnamed.HolderView;
import com.bumptech.glide.Glide;
import unnamed.ItemBuilder;

public class BannerImageHolder implements HolderView<ItemBuilder> {
    private ImageView imageView;
    private Context context;

    @Override
    public View createView(Context context) {
        // createView must run before bindView, which draws into this view.
        imageView = new ImageView(context);
        // FIT_XY fills the view exactly and ignores the image's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.context = context;
        return imageView;
    }

    @Override
    public void bindView(Context context, int position, ItemBuilder data) {
        // A non-zero localRes is loaded as an Integer and takes priority over the activityBanner
        // string.
        if (data.getLocalRes() != 0) {
            Glide.with(context).load(Integer.valueOf(data.getLocalRes())).into(imageView);
        } else if (!TextUtils.isEmpty(data.getActivityBanner())) {
            Glide.with(context).load(data.getActivityBanner()).into(imageView);
        }
    }
}
