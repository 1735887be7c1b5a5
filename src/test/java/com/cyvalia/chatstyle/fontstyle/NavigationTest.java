/*
 * Checks the screen-to-screen flow by clicking real buttons and reading the Intent each activity
 * asked to start, without ever running the next screen. HomeActivity keeps share_decide and
 * clickCount in static fields that outlive any one activity, so resetHomeState must run before
 * every test, or values left by an earlier test would leak into the next one.
 */
package com.cyvalia.chatstyle.fontstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.cyvalia.chatstyle.fontstyle.Actcomm.StartActivity;
import com.cyvalia.chatstyle.fontstyle.myactivity.HomeActivity;
import com.cyvalia.chatstyle.fontstyle.myactivity.I_ArtDetailActivity_srisri;
import com.cyvalia.chatstyle.fontstyle.myactivity.I_MainActivity_srisri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void resetHomeState() {
        HomeActivity.share_decide = "0";
        HomeActivity.clickCount = 0;
    }

    /**
     * getNextStartedActivity removes one recorded start each call; when nothing was started it
     * returns null, and getComponent then throws, which fails the test.
     */
    private static Intent nextStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launcherOpensStartScreenWhoseButtonOpensHome() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        nextStarted(start, HomeActivity.class);
    }

    @Test
    public void eachHomeButtonRecordsItsTargetAndOpensMainAfterEitherInterstitial() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The stand-in loads no native ad, so the container stays empty.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.native_ad_container)).getChildCount());

        // The order of the ids matters: the button at index i must set share_decide to the string
        // i+1 and raise clickCount to i+1, since the count is not reset between clicks. For
        // example, R.id.fb at index 2 gives "3" and a count of 3.
        int[] buttons = {R.id.simpleMsg, R.id.wa, R.id.fb, R.id.insts};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(String.valueOf(i + 1), HomeActivity.share_decide);
            assertEquals(i + 1, HomeActivity.clickCount);
            nextStarted(home, I_MainActivity_srisri.class);
        }
    }

    @Test
    public void backOnHomeResetsCountAndLeavesStartAloneInNewTask() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.wa).performClick();
        // Discards the start caused by the click, so that nextStarted below sees only the start
        // caused by the back press.
        shadowOf(home).getNextStartedActivity();

        home.onBackPressed();

        assertEquals(0, HomeActivity.clickCount);
        Intent intent = nextStarted(home, StartActivity.class);
        // assertEquals on the flags demands exactly these two bits and no others; CLEAR_TASK
        // together with NEW_TASK empties the task, so StartActivity becomes its only activity.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertTrue(home.isFinishing());
    }

    @Test
    public void mainScreenButtonOpensArtStyles() {
        I_MainActivity_srisri main = Robolectric.buildActivity(I_MainActivity_srisri.class).setup().get();
        main.findViewById(R.id.btn_art).performClick();
        nextStarted(main, I_ArtDetailActivity_srisri.class);
    }
}
