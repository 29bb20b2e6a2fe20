/*
 * Tests start each guide screen from its launcher entry under Robolectric and judge its ad
 * behaviour only from the "FAN" and "AdMob" log lines that the ad classes write. Every ad load
 * answers through a post to the main looper, so a test must idle that looper before a load's
 * "loaded", "shown" or "no fill" line can exist. AdSettings.noFill is static state shared by all
 * tests and is reset after each one.
 */
package com.ZenneZa.garoblox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.facebook.ads.AdSettings;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** What the guide screens do, each started from its launcher entry as a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * Expected lines are these prefixes plus an event word, matching the "kind id what" message
     * after the "tag: " that adLog adds, e.g. FAN_INTERSTITIAL + "shown".
     */
    private static final String FAN_BANNER = "FAN: banner YOUR_BANNER_PLACEMENT_ID ";
    private static final String FAN_INTERSTITIAL = "FAN: interstitial YOUR_INTERSTITIAL_PLACEMENT_ID ";
    private static final String ADMOB_INTERSTITIAL = "AdMob: interstitial YOUR_INTERSTITIAL_AD_UNIT_ID ";

    /**
     * Without this reset, one test that sets noFill would make every FAN load in later tests
     * answer with an error.
     */
    @After
    public void fill() {
        AdSettings.noFill = false;
    }

    /**
     * The query is limited to this app's package, so only its own launcher screens are counted.
     */
    private static List<ResolveInfo> launcherEntries() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        return app.getPackageManager().queryIntentActivities(launcher, 0);
    }

    /** Builds the screen that the launcher entry of the given class name starts, not yet created. */
    private static ActivityController<? extends AppCompatActivity> launch(String name) throws Exception {
        // The class is taken from the resolved entry, so a name with no matching launcher filter
        // fails here instead of being built directly.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), name);
        ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<?> screen = Class.forName(entry.activityInfo.name);
        // The asSubclass call throws if the resolved screen is not an AppCompatActivity.
        return Robolectric.buildActivity(screen.asSubclass(AppCompatActivity.class), intent);
    }

    private static AppCompatActivity open(String name) throws Exception {
        // setup() runs create through resume, but the ad answers posted during create are still
        // queued at this point.
        AppCompatActivity activity = launch(name).setup().get();
        // Running the queued posts delivers the load answers, and any show that an answer
        // triggers, before the test reads the log.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The stand-ins' log lines, "network: kind id what". */
    private static List<String> adLog() {
        // Only exact tag matches are kept, and tag and message are joined as "tag: msg" so they
        // compare equal to the constants.
        return ShadowLog.getLogs().stream().filter(l -> l.tag.equals("FAN") || l.tag.equals("AdMob"))
                .map(l -> l.tag + ": " + l.msg).collect(Collectors.toList());
    }

    private static ViewGroup adViewContainer(AppCompatActivity activity) {
        return activity.findViewById(R.id.adViewContainer);
    }

    @Test
    public void everyLauncherEntryOpensItsScreenUnderAnActionBarAndRequestsFourAds() throws Exception {
        List<ResolveInfo> entries = launcherEntries();
        assertEquals(5, entries.size());
        for (ResolveInfo entry : entries) {
            // Clearing per entry means containsAll checks only the requests of the screen just
            // opened.
            ShadowLog.clear();
            AppCompatActivity activity = open(entry.activityInfo.name);
            assertEquals(entry.activityInfo.name, activity.getClass().getName());
            assertTrue(activity.getSupportActionBar().isShowing());
            assertEquals(entry.loadLabel(activity.getPackageManager()), activity.getSupportActionBar().getTitle());
            assertTrue(activity.findViewById(R.id.admob_adview) instanceof com.google.android.gms.ads.AdView);
            // containsAll allows extra lines such as "shown". The AdMob banner line carries no id
            // because its load answers under the bare name "banner".
            assertTrue(adLog().containsAll(List.of(FAN_BANNER + "loaded", FAN_INTERSTITIAL + "loaded",
                    "AdMob: banner loaded", ADMOB_INTERSTITIAL + "loaded")));
        }
    }

    @Test
    public void fanBannerIsAddedToItsContainerOnFill() throws Exception {
        // A single child shows that the banner was added after its load answered, which depends on
        // the idle in open.
        ViewGroup container = adViewContainer(open(Acti_Guide1.class.getName()));
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void fanInterstitialIsShownOnFill() throws Exception {
        open(Acti_Guide2.class.getName());
        assertTrue(adLog().contains(FAN_INTERSTITIAL + "shown"));
    }

    @Test
    public void noFanFillDestroysBothFanAdsAndShowsAnAdMobInterstitialInstead() throws Exception {
        // Every FAN load now logs "no fill" and calls onError instead of onAdLoaded. AdMob loads
        // still fill because MobileAds.noFill is left false.
        AdSettings.noFill = true;
        AppCompatActivity activity = open(Acti_Guide3.class.getName());
        assertEquals(0, adViewContainer(activity).getChildCount());
        List<String> log = adLog();
        assertTrue(log.contains(FAN_BANNER + "destroyed"));
        assertTrue(log.contains(FAN_INTERSTITIAL + "destroyed"));
        assertFalse(log.contains(FAN_INTERSTITIAL + "shown"));
        // The one requested in place of the FAN interstitial replaces the one from onCreate and is shown.
        assertEquals(2, Collections.frequency(log, ADMOB_INTERSTITIAL + "loaded"));
        // The line right after the last "loaded" being "shown" proves the show follows the second
        // load.
        assertEquals(ADMOB_INTERSTITIAL + "shown", log.get(log.lastIndexOf(ADMOB_INTERSTITIAL + "loaded") + 1));
    }

    @Test
    public void adMobBannerFromTheLayoutLoadsARequest() throws Exception {
        open(Acti_Guide4.class.getName());
        assertTrue(adLog().contains("AdMob: banner loaded"));
    }

    @Test
    public void adMobInterstitialIsShownOnlyOnceLoaded() throws Exception {
        // Only create runs and the looper is not idled, so every load answer is still queued and
        // nothing is logged yet.
        launch(Acti_Guide5.class.getName()).create();
        assertTrue(adLog().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> log = adLog();
        assertEquals(ADMOB_INTERSTITIAL + "shown", log.get(log.indexOf(ADMOB_INTERSTITIAL + "loaded") + 1));
    }

    @Test
    public void tapOnTheScreenDestroysTheFanInterstitialAndShowsANewOne() throws Exception {
        AppCompatActivity activity = open(Acti_Guide1.class.getName());
        // Clearing after open lets the exact list below cover only what the click causes.
        ShadowLog.clear();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // performClick returns true only when the root content view has a click listener.
        assertTrue(content.getChildAt(0).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(FAN_INTERSTITIAL + "destroyed", FAN_INTERSTITIAL + "loaded", FAN_INTERSTITIAL + "shown"),
                adLog());
    }

    @Test
    public void closingTheScreenDestroysTheFanBannerAndInterstitial() throws Exception {
        // The exact two-line list means teardown logs nothing for AdMob ads, whose classes have no
        // destroy method.
        ActivityController<? extends AppCompatActivity> controller = launch(Acti_Guide2.class.getName()).setup();
        ShadowLog.clear();
        controller.pause().stop().destroy();
        assertEquals(List.of(FAN_BANNER + "destroyed", FAN_INTERSTITIAL + "destroyed"), adLog());
    }

    @Test
    public void closingTheScreenBeforeTheFanInterstitialLoadsKeepsItFromShowing() throws Exception {
        // Destroying before idling sets the reply's destroyed flag, so the queued answer returns
        // early without logging "loaded" or calling the listener.
        launch(Acti_Guide3.class.getName()).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adLog().contains(FAN_INTERSTITIAL + "destroyed"));
        assertFalse(adLog().contains(FAN_INTERSTITIAL + "shown"));
    }
}
