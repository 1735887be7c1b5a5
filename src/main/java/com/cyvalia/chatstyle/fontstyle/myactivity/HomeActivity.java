/*
 * Acts as the home screen: four buttons each store a share-target code in the static share_decide
 * field and open I_MainActivity_srisri behind an interstitial ad. A static click counter switches
 * between two ad slots. ItemClickListener and StyleAdapter.share later read the share code to pick
 * the popup label and the share intent. onCreate wires the buttons and shows a native ad. onResume
 * requests both interstitials and the back-press ad each time the screen comes to the front, and
 * back press shows its ad before restarting at StartActivity.
 */
package com.cyvalia.chatstyle.fontstyle.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AdsManager;
import com.cyvalia.chatstyle.fontstyle.Actcomm.StartActivity;
import com.cyvalia.chatstyle.fontstyle.R;

public class HomeActivity extends AppCompatActivity {
    /**
     * Counts taps across all four buttons, and its parity picks the ad slot. Being static, it
     * outlives this activity instance and is shared by every instance of it.
     */
    public  static int clickCount = 0;

    // Chosen share target: "1" message, "2" WhatsApp, "3" Facebook, "4" Instagram
    public static String share_decide="0";

    private ImageView messageButton;
    private ImageView whatsappButton;
    private ImageView facebookButton;
    private ImageView instagramButton;


    @Override
    public void onBackPressed() {

        // Resetting here means the first tap, the next time the home screen is used, shows the
        // primary interstitial again.
        clickCount = 0;
        // Navigation happens only inside onComplete, so leaving this screen depends on AdsManager
        // invoking that callback.
        AdsManager.getInstance(HomeActivity.this).showBackPressAd(HomeActivity.this, new AdsManager.AdCallback() {
            @Override
            public void onComplete() {

                Intent intent = new Intent(HomeActivity.this, StartActivity.class);
                // CLEAR_TASK with NEW_TASK discards every activity in the current task, so
                // StartActivity becomes the root and back from there does not return here;
                // finish() then ends this instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);



        // Fills native_ad_container from the primary native slot; both callbacks are empty, so a
        // failed load leaves the container as the layout defines it.
        AdsManager.getInstance(HomeActivity.this).showNativeAd(HomeActivity.this, findViewById(R.id.native_ad_container), new AdsManager.NativeAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdsManager.nativeAdId);


        // Each view maps to one share target; the code its listener stores must match the branches
        // in ItemClickListener and StyleAdapter.share.
        messageButton=findViewById(R.id.simpleMsg);
        whatsappButton=findViewById(R.id.wa);
        facebookButton=findViewById(R.id.fb);
        instagramButton=findViewById(R.id.insts);


        // Each button alternates between the two interstitial ads before opening the main screen
        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the ad is shown, so the value is already in place when the next
                // screen opens and its items are shared.
                share_decide="1";
                clickCount++;
                // Odd counts use the primary slot and even counts the secondary: taps give 1
                // (primary), 2 (secondary), 3 (primary). After int overflow the count turns
                // negative, and -1 % 2 is -1, still non-zero, so the switching continues.
                if(clickCount%2!=0){
                    Log.e("aks","admob1"+clickCount);
                    AdsManager.getInstance(HomeActivity.this).showInterstitialAd(HomeActivity.this, new AdsManager.AdCallback() {
                        @Override
                        public void onComplete() {

                            // HomeActivity is not finished here, so it stays on the back stack
                            // under the main screen.
                            startActivity(new Intent(HomeActivity.this,I_MainActivity_srisri.class));

                        }
                    });



                }
                else {
                    Log.e("aks","admob2"+clickCount);
                    AdsManager.getInstance(HomeActivity.this).showSecondaryInterstitialAd(HomeActivity.this, new AdsManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            // Same destination as the odd branch; only the ad slot differs.
                            startActivity(new Intent(HomeActivity.this,I_MainActivity_srisri.class));


                        }
                    });

                }



            }
        });


        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the message button, with code 2; the two buttons below use codes 3
                // and 4.
                share_decide="2";
                clickCount++;
                if(clickCount%2!=0){
                    Log.e("aks","admob1"+clickCount);
                    AdsManager.getInstance(HomeActivity.this).showInterstitialAd(HomeActivity.this, new AdsManager.AdCallback() {
                        @Override
                        public void onComplete() {

                            startActivity(new Intent(HomeActivity.this, I_MainActivity_srisri.class));

                        }
                    });

                }
                else {
                    Log.e("aks","admob2"+clickCount);
                    AdsManager.getInstance(HomeActivity.this).showSecondaryInterstitialAd(HomeActivity.this, new AdsManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            startActivity(new Intent(HomeActivity.this,I_MainActivity_srisri.class));

                        }
                    });



                }



            }
        });


        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_decide="3";
                clickCount++;
                if(clickCount%2!=0){
                    Log.e("aks","admob1"+clickCount);
                    AdsManager.getInstance(HomeActivity.this).showInterstitialAd(HomeActivity.this, new AdsManager.AdCallback() {
                        @Override
                        public void onComplete() {

                            startActivity(new Intent(HomeActivity.this, I_MainActivity_srisri.class));

                        }
                    });



                }
                else {
                    Log.e("aks","admob2"+clickCount);
                    AdsManager.getInstance(HomeActivity.this).showSecondaryInterstitialAd(HomeActivity.this, new AdsManager.AdCallback() {
                        @Override
                        public void onComplete() {

                            startActivity(new Intent(HomeActivity.this,I_MainActivity_srisri.class));


                        }
                    });

                }



            }
        });


        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_decide="4";
                clickCount++;
                if(clickCount%2!=0){
                    Log.e("aks","admob1"+clickCount);
                    AdsManager.getInstance(HomeActivity.this).showInterstitialAd(HomeActivity.this, new AdsManager.AdCallback() {
                        @Override
                        public void onComplete() {

                            startActivity(new Intent(HomeActivity.this,I_MainActivity_srisri.class));

                        }
                    });



                }
                else {
                    Log.e("aks","admob2"+clickCount);
                    AdsManager.getInstance(HomeActivity.this).showSecondaryInterstitialAd(HomeActivity.this, new AdsManager.AdCallback() {
                        @Override
                        public void onComplete() {

                            startActivity(new Intent(HomeActivity.this,I_MainActivity_srisri.class));


                        }
                    });

                }



            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again on every return to this screen. Loads are
        // therefore requested before any button can be tapped and again after coming back from the
        // main screen. The listeners are empty, so load results are not acted on here.
        AdsManager.getInstance(HomeActivity.this).loadInterstitialAd(HomeActivity.this, new AdsManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdsManager.interstitialAdId);
        // Secondary slot, shown on even tap counts.
        AdsManager.getInstance(HomeActivity.this).loadSecondaryInterstitialAd(HomeActivity.this, new AdsManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdsManager.secondaryInterstitialAdId);
        // Prepares the ad that onBackPressed shows.
        AdsManager.getInstance(HomeActivity.this).loadBackPressAd(HomeActivity.this, new AdsManager.AdLoadListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdsManager.backPressAdId);
    }
}
