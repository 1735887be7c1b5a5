/*
 * Shows the strings of the art_style array resource as a two-column grid and lets the user copy or
 * share any of them. onCreate shows a native ad and starts LoadStylesTask. That task reads the
 * array in the background behind a non-cancelable progress dialog, then attaches a StyleAdapter to
 * the grid. Tapping an item's icon runs ItemClickListener, which fills shareLogo and shareText
 * from its popup and stores the popup in the adapter. The popup's options call copyToClipboard or
 * share. Back, from the system or the back icon, shows the back-press ad and then finishes.
 */
package com.cyvalia.chatstyle.fontstyle.myactivity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdsManager;
import com.cyvalia.chatstyle.fontstyle.R;

public class I_ArtDetailActivity_srisri extends AppCompatActivity {
    /**
     * Written by LoadStylesTask in the background and read in onPostExecute, which runs only after
     * that read returns.
     */
    String[] artStyles;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so it covers the time the array is
     * being read.
     */
    ProgressDialog loadingDialog;
    /**
     * Null until onPostExecute assigns it.
     */
    StyleAdapter adapter;


    @Override
    public void onBackPressed() {
        // finish() runs only in onComplete, so closing depends on AdsManager calling it; the user
        // then returns to the activity below this one.
        AdsManager.getInstance(I_ArtDetailActivity_srisri.this).showBackPressAd(I_ArtDetailActivity_srisri.this, new AdsManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        });

    }



    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.i_activity_art_detail_srisri);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Uses the secondary native slot; the empty callbacks leave the container unchanged on
        // failure.
        AdsManager.getInstance(I_ArtDetailActivity_srisri.this).showSecondaryNativeAd(I_ArtDetailActivity_srisri.this, findViewById(R.id.native_ad_container), new AdsManager.NativeAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdsManager.secondaryNativeAdId);




        // Started after setContentView, so onPostExecute can find nameRecyclerId.
        new LoadStylesTask().execute();
        ImageView imageView = findViewById(R.id.iv_back);

        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               // Routes the back icon through onBackPressed, so it gets the same ad and finish.
               onBackPressed();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the ad that onBackPressed shows, each time the screen resumes.
        AdsManager.getInstance(I_ArtDetailActivity_srisri.this).loadBackPressAd(I_ArtDetailActivity_srisri.this, new AdsManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdsManager.backPressAdId);
    }

    /**
     * The Integer parameters are never read, and execute() is called with none.
     */
    private class LoadStylesTask extends AsyncTask<Integer, Void, Void> {


        public Void doInBackground(Integer... numArr) {
            // Runs off the UI thread; the result reaches the views only in onPostExecute.
            artStyles = getResources().getStringArray(R.array.art_style);
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new ProgressDialog(I_ArtDetailActivity_srisri.this);
            loadingDialog.setMessage("Loading...");
            // Not cancelable, so the screen cannot be used before the grid is filled.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
             // The activity is passed as context; ItemClickListener casts it back to
             // I_ArtDetailActivity_srisri, so it must stay an instance of that class.
             adapter = new StyleAdapter(I_ArtDetailActivity_srisri.this, artStyles);
            RecyclerView recyclerView = findViewById(R.id.nameRecyclerId);
            // Items fill row by row: indexes 0 and 1 share the first row, 2 and 3 the second.
            recyclerView.setLayoutManager(new GridLayoutManager(I_ArtDetailActivity_srisri.this, 2));
            recyclerView.setAdapter(adapter);
            loadingDialog.dismiss();
        }
    }

    /**
     * Set by ItemClickListener each time a popup is built, so both point at views in the most
     * recent popup.
     */
    ImageView shareLogo;
    TextView shareText;

    public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.ItemViewHolder> {
        Context context;
        String[] items;
        /**
         * Holds the most recently opened popup; ItemClickListener sets it, and the copy, share and
         * more listeners dismiss it.
         */
        PopupWindow popupWindow;

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            FrameLayout itemLayout;
            TextView itemText;
            public ImageView itemIcon;

            public ItemViewHolder(View view) {
                super(view);
                this.itemLayout = view.findViewById(R.id.llItemClickId);
                this.itemText = view.findViewById(R.id.txtItemTextId);
                this.itemIcon=view.findViewById(R.id.spinner);
            }
        }

        public StyleAdapter(Context context2, String[] strArr) {
            this.context = context2;
            this.items = strArr;
        }


        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.i_item_artpic, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {


            // Each bind makes a fresh builder that is shared with the new listener, which reads
            // the text only when an option is tapped. A recycled holder gets a new listener, so a
            // popup always uses the text of the item currently bound.
            StringBuilder sb = new StringBuilder();
            sb.append(this.items[i]);
            itemViewHolder.itemText.setText(sb.toString());

            itemViewHolder.itemIcon.setOnClickListener(new ItemClickListener(this, sb));
        }



        @Override
        public int getItemCount() {
            // Only positions 0 to items.length - 1 are bound, which keeps items[i] in range.
            return this.items.length;
        }

        /**
         * Replaces the primary clip with a plain-text clip labelled "text", then confirms with a
         * short toast.
         */
        public void copyToClipboard(String text) {
            ((ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(this.context, "Copied Successfully", Toast.LENGTH_SHORT).show();
        }




        // Sends the text to the app chosen on the home screen, or through the system chooser
        public void share(boolean toChosenApp, String text) {
            // If toChosenApp is true and share_decide matches none of 1 to 4, such as its initial
            // 0, no intent is started and no toast appears.
            if (toChosenApp) {
                // Declared outside the try so the catch can assign it; the final else returns, so
                // str2 is always assigned before the toast.
                String str2;
                try {
                    if (HomeActivity.share_decide.equals("1")) {
                        // Code 1 opens the messaging app with the text prefilled through sms_body.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setType("vnd.android-dir/mms-sms");
                        intent.putExtra("sms_body", text);
                        this.context.startActivity(intent);

                    } else if (HomeActivity.share_decide.equals("2")) {
                        Intent intent2 = new Intent(Intent.ACTION_SEND);
                        intent2.setType("text/plain");
                        intent2.putExtra(Intent.EXTRA_TEXT, text);
                        // setPackage restricts the intent to that one package; if it is absent,
                        // startActivity throws ActivityNotFoundException and the catch below
                        // handles it. Codes 3 and 4 work the same way with their own packages.
                        intent2.setPackage("com.whatsapp");
                        this.context.startActivity(intent2);
                    }
                     else if (HomeActivity.share_decide.equals("3")) {
                        Intent intent2 = new Intent(Intent.ACTION_SEND);
                        intent2.setType("text/plain");
                        intent2.putExtra(Intent.EXTRA_TEXT, text);
                        intent2.setPackage("com.facebook.orca");
                        this.context.startActivity(intent2);
                    }
                    else if (HomeActivity.share_decide.equals("4")) {
                        Intent intent2 = new Intent(Intent.ACTION_SEND);
                        intent2.setType("text/plain");
                        intent2.putExtra(Intent.EXTRA_TEXT, text);
                        intent2.setPackage("com.instagram.android");
                        this.context.startActivity(intent2);
                    }
                } catch (ActivityNotFoundException unused) {

                    // Picks the toast for the current code; for example, code 2 with its package
                    // absent shows the second message.
                    if (HomeActivity.share_decide.equals("1")) {
                        str2 = "Message Not Installed/Disable.";

                    }else if (HomeActivity.share_decide.equals("2")){
                        str2 = "Whatsapp Not Installed/Disable.";
                    }
                    else if (HomeActivity.share_decide.equals("3")){
                        str2 = "Facebook Not Installed/Disable.";
                    }
                    else if (HomeActivity.share_decide.equals("4")){
                        str2 = "Instagram Not Installed/Disable.";

                    }
                    else{
                        return;
                    }


                    Toast.makeText(this.context, str2, Toast.LENGTH_SHORT).show();

                }
            } else {
                // An unrestricted ACTION_SEND inside a chooser titled "Share via" lets the user
                // pick any app that accepts plain text.
                Intent intent3 = new Intent();
                    intent3.setAction(Intent.ACTION_SEND);
                    intent3.setType("text/plain");
                    intent3.putExtra(Intent.EXTRA_TEXT, text);

                    this.context.startActivity(Intent.createChooser(intent3, "Share via"));
            }
        }
    }

}
