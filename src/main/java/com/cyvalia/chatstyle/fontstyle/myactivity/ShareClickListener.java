/*
 * Handles the popup's chosen-app option: it calls share(true, …) with the item text, so
 * share_decide picks the target, then dismisses the popup.
 */
package com.cyvalia.chatstyle.fontstyle.myactivity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final ItemClickListener itemListener;

    ShareClickListener(ItemClickListener itemClickListener) {
        this.itemListener = itemClickListener;
    }

    public void onClick(View view) {
        this.itemListener.adapter.share(true, this.itemListener.txt.toString());
        this.itemListener.adapter.popupWindow.dismiss();
    }
}
