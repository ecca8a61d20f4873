/*
 * Click handler for the enterprise center screen. It removes the given image view from its frame
 * layout, then opens the enterprise certificate screen, so the image is already gone when the user
 * comes back.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

class EnterpriseCertificateClickListener implements View.OnClickListener {
	final EnterpriseCenterActivity activity;
	final FrameLayout layout;
	final ImageView imageView;

	EnterpriseCertificateClickListener(EnterpriseCenterActivity activity, FrameLayout layout, ImageView imageView) {
		this.activity = activity;
		this.layout = layout;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		layout.removeView(imageView);
		activity.startActivity(new Intent(activity, EnterpriseCertificateActivity.class));
	}

}
