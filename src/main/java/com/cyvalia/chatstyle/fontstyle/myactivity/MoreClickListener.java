/*
 * Handles the popup's more option: it sends the item text to the system chooser through
 * share(false, …), then dismisses the popup.
 */
package com.cyvalia.chatstyle.fontstyle.myactivity;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final ItemClickListener itemListener;

    MoreClickListener(ItemClickListener itemClickListener) {
        this.itemListener = itemClickListener;
    }

    public void onClick(View view) {
        this.itemListener.adapter.share(false, this.itemListener.txt.toString());
        this.itemListener.adapter.popupWindow.dismiss();
    }
}
