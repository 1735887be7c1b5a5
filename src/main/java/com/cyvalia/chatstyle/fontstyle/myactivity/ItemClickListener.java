/*
 * Opens the per-item popup. It labels the share option for the target in
 * HomeActivity.share_decide, attaches the copy, share and more listeners, and sizes the popup to
 * its measured content. The popup is shown below the tapped icon. Each option's listener holds
 * this object to reach the adapter and the item text, and the popup is kept in adapter.popupWindow
 * so those listeners can dismiss it.
 */
package com.cyvalia.chatstyle.fontstyle.myactivity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyvalia.chatstyle.fontstyle.R;

class ItemClickListener implements View.OnClickListener {
    final I_ArtDetailActivity_srisri.StyleAdapter adapter;
    /**
     * The builder filled in onBindViewHolder; its text is read only when an option is tapped.
     */
    final StringBuilder txt;

    ItemClickListener(I_ArtDetailActivity_srisri.StyleAdapter styleAdapter, StringBuilder builder) {
        this.adapter = styleAdapter;
        this.txt = builder;
    }

    // Shows a popup with copy, share-to-chosen-app and more options for the item
    public void onClick(View view) {
        View inflate = ((LayoutInflater) this.adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.i_custom_popup_view, null);
        // The adapter's context must be an I_ArtDetailActivity_srisri, as onPostExecute supplies;
        // any other context would throw ClassCastException here.
        I_ArtDetailActivity_srisri i_ArtDetailActivity= (I_ArtDetailActivity_srisri)adapter.context;
                i_ArtDetailActivity.shareText=inflate.findViewById(R.id.textShare);
        i_ArtDetailActivity.shareLogo=inflate.findViewById(R.id.textLogo);

        // If share_decide matches none of 1 to 4, the label and logo keep whatever the layout
        // defines.
        if (HomeActivity.share_decide.equals("1")) {
            i_ArtDetailActivity.shareText.setText("Message");
            i_ArtDetailActivity.shareLogo.setImageResource(R.drawable.i1);
        }else if (HomeActivity.share_decide.equals("2")){

            i_ArtDetailActivity.shareText.setText("Whatsapp");
            i_ArtDetailActivity.shareLogo.setImageResource(R.drawable.i2);

        }
        else if (HomeActivity.share_decide.equals("3")){

            i_ArtDetailActivity.shareText.setText("Facebook");
            i_ArtDetailActivity.shareLogo.setImageResource(R.drawable.i3);
        }
        else if (HomeActivity.share_decide.equals("4")){

            i_ArtDetailActivity.shareText.setText("Instagram");
            i_ArtDetailActivity.shareLogo.setImageResource(R.drawable.i4);
        }




        // Each option gets this listener so it can reach adapter and txt.
        inflate.findViewById(R.id.ll_copy).setOnClickListener(new CopyClickListener(this));
        inflate.findViewById(R.id.ll_whatsapp).setOnClickListener(new ShareClickListener(this));
        inflate.findViewById(R.id.ll_more).setOnClickListener(new MoreClickListener(this));
        // The measured size set below replaces WRAP_CONTENT.
        this.adapter.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable and the outside-touchable flag together let a touch outside the
        // popup close it.
        this.adapter.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        this.adapter.popupWindow.setOutsideTouchable(true);
        this.adapter.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
            }
        });
        // With UNSPECIFIED specs the view reports its natural size.
        inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = inflate.getMeasuredHeight();
        int measuredWidth = inflate.getMeasuredWidth();
        this.adapter.popupWindow.setWidth(measuredWidth);
        this.adapter.popupWindow.setHeight(measuredHeight);
        // Anchored below the tapped icon; each tap replaces adapter.popupWindow with the new
        // popup.
        this.adapter.popupWindow.showAsDropDown(view);

    }
}
