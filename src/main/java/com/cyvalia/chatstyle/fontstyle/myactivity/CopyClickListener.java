/*
 * Handles the popup's copy option: it copies the item text held by the ItemClickListener through
 * the adapter, then dismisses that popup.
 */
package com.cyvalia.chatstyle.fontstyle.myactivity;

import android.view.View;

class CopyClickListener implements View.OnClickListener {
    final ItemClickListener itemListener;

    CopyClickListener(ItemClickListener itemClickListener) {
        this.itemListener = itemClickListener;
    }

    public void onClick(View view) {
        this.itemListener.adapter.copyToClipboard(this.itemListener.txt.toString());
        this.itemListener.adapter.popupWindow.dismiss();
    }
}
