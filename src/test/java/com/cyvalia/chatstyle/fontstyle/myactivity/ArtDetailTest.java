/*
 * Opens the art styles screen once per test with its background load held back, then checks the
 * grid and the per-item share popup through Robolectric's records of started intents, toasts, the
 * clipboard and popups. openAndLoad pauses the AsyncTask executor so the loading dialog can be
 * seen before the load runs, then runs the load and idles the main looper so the grid fills. Each
 * popup test picks a target by writing HomeActivity.share_decide first: "1" is SMS, "2" WhatsApp,
 * "3" Facebook, "4" Instagram and "0" none.
 */
package com.cyvalia.chatstyle.fontstyle.myactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.chatstyle.fontstyle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArtDetailTest {
    private I_ArtDetailActivity_srisri activity;
    private RecyclerView grid;
    private String[] styles;
    /**
     * Captured in openAndLoad before the executor runs, because by the time a test body starts the
     * load has finished and the dialog is already closed.
     */
    private boolean dialogShownWhileLoading;

    @Before
    public void openAndLoad() {
        // A paused executor queues the AsyncTask work instead of running it, so setup() returns
        // with the load still pending and loadingDialog still open.
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        activity = Robolectric.buildActivity(I_ArtDetailActivity_srisri.class).setup().get();
        dialogShownWhileLoading = activity.loadingDialog.isShowing();
        executor.runAll();
        // runAll only runs the background work; idling the main looper delivers the results posted
        // back to the main thread, which fill the grid and close the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        grid = activity.findViewById(R.id.nameRecyclerId);
        // The expected texts come from the same art_style array the screen shows, so the tests
        // rely only on it having at least two entries, because popupFor uses index 1.
        styles = activity.getResources().getStringArray(R.array.art_style);
    }

    /**
     * The target is written before the click, as the tests expect the popup to reflect it; the
     * second grid item is always used, so its text is styles[1].
     */
    private View popupFor(String target) {
        HomeActivity.share_decide = target;
        grid.getChildAt(1).findViewById(R.id.spinner).performClick();
        return latestPopup().getContentView();
    }

    /**
     * The application's shadow keeps the most recently shown popup even after it is dismissed,
     * which lets the tests check that isShowing is false.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void gridShowsEveryStyleInTwoColumnsOnceLoaded() {
        assertTrue(dialogShownWhileLoading);
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(styles.length, grid.getChildCount());
        for (int i = 0; i < styles.length; i++) {
            assertEquals(styles[i], ((TextView) grid.getChildAt(i).findViewById(R.id.txtItemTextId)).getText().toString());
        }
    }

    @Test
    public void popupLabelAndIconFollowChosenTarget() {
        View popup = popupFor("3");
        assertTrue(latestPopup().isShowing());
        assertEquals("Facebook", ((TextView) popup.findViewById(R.id.textShare)).getText().toString());
        // getCreatedFromResId reports which drawable resource the icon was loaded from, here i3
        // for target "3".
        assertEquals(R.drawable.i3, shadowOf(((ImageView) popup.findViewById(R.id.textLogo)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void copyPutsItemTextOnClipboardAndClosesPopup() {
        popupFor("2").findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(styles[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(latestPopup().isShowing());
    }

    @Test
    public void sendStartsTheChosenTargetsIntentAndClosesPopup() {
        popupFor("2").findViewById(R.id.ll_whatsapp).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals(styles[1], intent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(latestPopup().isShowing());

        // The activity's record of started intents is reused: target "2" gave an ACTION_SEND aimed
        // at com.whatsapp, while target "1" must give an ACTION_VIEW with the SMS MIME type and
        // the text in sms_body.
        popupFor("1").findViewById(R.id.ll_whatsapp).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vnd.android-dir/mms-sms", intent.getType());
        assertEquals(styles[1], intent.getStringExtra("sms_body"));
    }

    @Test
    public void sendWithoutAnAppForTheTargetToastsItsName() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when no app
        // resolves the intent, and the screen is expected to answer that with a toast naming the
        // target.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        popupFor("4").findViewById(R.id.ll_whatsapp).performClick();
        assertEquals("Instagram Not Installed/Disable.", ShadowToast.getTextOfLatestToast());
        assertFalse(latestPopup().isShowing());
    }

    @Test
    public void noTargetChosenKeepsLayoutDefaultAndSendsNothing() {
        View popup = popupFor("0");
        assertEquals(activity.getString(R.string.share), ((TextView) popup.findViewById(R.id.textShare)).getText().toString());
        popup.findViewById(R.id.ll_whatsapp).performClick();
        // Target "0" must start nothing and show no toast, so both records stay empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensShareViaChooserWithItemText() {
        popupFor("2").findViewById(R.id.ll_more).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent in EXTRA_INTENT, so the action and the text are
        // checked one level down.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(styles[1], send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(latestPopup().isShowing());
    }

    @Test
    public void backIconFinishesThroughBackPressAd() {
        // showBackPressAd in the AdsManager used here completes at once, so the finish happens
        // during the click and isFinishing is already true.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
