/*
 * Robolectric tests of the premium state. Premium comes from a purchase registered through
 * IabHelper.recordPurchase, either before start or during the buy prompt. The tests check how
 * premium is stored in shared preferences and what it changes: rhythms beyond the first, the
 * banner, and the interstitial and full-screen ads. Each test starts its own MainActivity and
 * reads purchase results and ad calls back from log tags with Host.logged.
 */
package masih.vahida.andorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import util.IabHelper;

@RunWith(RobolectricTestRunner.class)
public class PurchaseAdsTest {

	private static void touch(MainActivity activity, int id) {
		// Only the down event is sent.
		Host.touch(activity.findViewById(id), MotionEvent.ACTION_DOWN);
	}

	/** Picks the second rhythm and presses the first accompaniment key. */
	private static void accompanyInRhythm2(MainActivity activity) {
		touch(activity, R.id.function_key5);
		// Choosing rhythm 2 reloads the chord pool, hence the wait.
		ShadowDialog.getLatestDialog().findViewById(R.id.rhythm_no2).performClick();
		Host.waitForLoading();
		touch(activity, R.id.item_key1);
	}

	private static int chords(MainActivity activity) {
		// Counts plays of rhythm 2's first chord, the one item_key1 plays in that rhythm.
		return shadowOf(activity.rhythm_sound).getResourcePlaybacks(R.raw.rhythm2_am).size();
	}

	private static void nextTurn(MainActivity activity) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.acc_time));
	}

	private static AlertDialog latestAlert() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static boolean stored(Context context) {
		// The saved premium flag, false when it was never written.
		return context.getSharedPreferences("sazorgantwodat", Context.MODE_PRIVATE).getBoolean("organtwoactdat", false);
	}

	@Test
	public void withoutPremiumAnotherRhythmPromptsToBuyAndTheLoopStopsAtItsNextTurn() {
		MainActivity activity = Host.start().get();
		accompanyInRhythm2(activity);
		assertEquals(1, chords(activity));
		AlertDialog prompt = latestAlert();
		assertEquals("Demo Version", shadowOf(prompt).getTitle().toString());
		assertTrue(prompt.isShowing());
		// Two turns pass with the prompt open. The loop stops at its first turn, so the count
		// stays 1 and acc_en ends false.
		nextTurn(activity);
		nextTurn(activity);
		assertEquals(1, chords(activity));
		assertFalse(activity.acc_en);
	}

	@Test
	public void getPremiumWithoutPaymentEndsInTheUnsuccessfulActivationDialogAndExit() {
		MainActivity activity = Host.start().get();
		// Ads are taken away first, so the test can see the failed purchase put the banner back.
		activity.disable_ads();
		accompanyInRhythm2(activity);
		latestAlert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		Host.idle();
		// The neutral button of the demo prompt starts the purchase flow for the activation SKU.
		// With no registered purchase it fails.
		assertEquals(1, Host.logged("IabHelper", "launchPurchaseFlow saz_organ_two_activation1"));
		final AlertDialog failed = latestAlert();
		assertTrue(shadowOf(failed).getMessage().toString().startsWith("unfortunately activation was not successfull"));
		assertFalse(activity.mIsPremium);
		// Nothing is kept: mIsPremium stays false and the stored flag is unset.
		assertFalse(stored(activity));
		// the banner that disable_ads took away is back
		assertSame(activity.adscontainer, activity.mAdView.getParent());
		// The positive button and a cancel of the failure dialog both end the process with status
		// 1.
		assertEquals(Integer.valueOf(1), Host.exitStatus(() -> {
			failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Host.idle();
		}));
		assertEquals(Integer.valueOf(1), Host.exitStatus(() -> {
			failed.cancel();
			Host.idle();
		}));
	}

	@Test
	public void aRecordedPurchaseMakesTheStartPremiumStoredAndAdFreeAndTheNextStartReadsIt() {
		Context context = RuntimeEnvironment.getApplication();
		// Registered before the activity starts, so the start already finds the purchase.
		IabHelper.recordPurchase(context, MainActivity.SKU_PREMIUM);
		MainActivity activity = Host.start().get();
		assertTrue(activity.mIsPremium);
		assertTrue(stored(context));
		assertNull(activity.mAdView.getParent());
		accompanyInRhythm2(activity);
		nextTurn(activity);
		nextTurn(activity);
		// With premium, rhythm 2 keeps looping: one chord on the press plus one per turn gives 3,
		// and no demo prompt is shown.
		assertEquals(3, chords(activity));
		assertFalse(latestAlert() != null && "Demo Version".equals(String.valueOf(shadowOf(latestAlert()).getTitle())));

		// A second instance, only created, already reads premium and drops its banner; the wait
		// lets its loading finish.
		MainActivity next = Robolectric.buildActivity(MainActivity.class).create().get();
		assertTrue(next.mIsPremium);
		assertNull(next.mAdView.getParent());
		Host.waitForLoading();
	}

	@Test
	public void aFinishedPurchaseSetsPremiumStoresItAndRemovesTheBanner() {
		final MainActivity activity = Host.start().get();
		accompanyInRhythm2(activity);
		// Registered after the prompt shows, so the flow started by the neutral button finds it
		// paid.
		IabHelper.recordPurchase(activity, MainActivity.SKU_PREMIUM);
		latestAlert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		Host.idle();
		assertTrue(activity.mIsPremium);
		assertTrue(stored(activity));
		assertNull(activity.mAdView.getParent());
		final AlertDialog thanks = latestAlert();
		assertTrue(shadowOf(thanks).getMessage().toString().startsWith("Congradulations"));
		// Closing the thanks dialog also exits with status 1.
		assertEquals(Integer.valueOf(1), Host.exitStatus(() -> {
			thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Host.idle();
		}));
	}

	@Test
	public void onActivityResultHandsThePurchaseResultToTheHelper() {
		MainActivity activity = Host.start().get();
		// A request code other than RC_REQUEST is not handed to the helper, so nothing is logged.
		activity.onActivityResult(5, Activity.RESULT_OK, null);
		assertEquals(0, Host.logged("and_organ_two", "onActivityResult handled by IABUtil."));
		accompanyInRhythm2(activity);
		latestAlert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// the click starts the purchase flow; its result comes back through onActivityResult
		shadowOf(Looper.getMainLooper()).runOneTask();
		activity.onActivityResult(MainActivity.RC_REQUEST, Activity.RESULT_OK, null);
		// With RC_REQUEST the helper handles the result once, and with no payment the failure
		// dialog follows.
		assertEquals(1, Host.logged("and_organ_two", "onActivityResult handled by IABUtil."));
		assertTrue(shadowOf(latestAlert()).getMessage().toString().startsWith("unfortunately activation was not successfull"));
	}

	@Test
	public void whileNotPremiumTheFunctionKeysAlternateAdBuddizAndTheInterstitialAndNoneOncePremium() {
		MainActivity activity = Host.start().get();
		// Starting loads one banner and one interstitial.
		assertEquals(1, Host.logged("AdStandIn", "banner loadAd"));
		assertEquals(1, Host.logged("AdStandIn", "interstitial loadAd"));
		int[] keys = {R.id.function_key1, R.id.function_key2, R.id.function_key3, R.id.function_key5, R.id.function_key6};
		for (int k = 0; k < keys.length; k++) {
			touch(activity, keys[k]);
			ShadowDialog.getLatestDialog().dismiss();
			// The ad network's shows come to k / 2 + 1 and the interstitial's to (k + 1) / 2, so
			// even indexes fall to the network and odd ones to the interstitial. For example,
			// after index 4 the counts are 3 and 2.
			assertEquals("after key " + k, k / 2 + 1, Host.logged("AdBuddiz", "showAd"));
			assertEquals("after key " + k, (k + 1) / 2, Host.logged("AdStandIn", "interstitial show"));
		}
		// every closed interstitial loads the next
		assertEquals(3, Host.logged("AdStandIn", "interstitial loadAd"));
		// Opening the settings menu and then its tune submenu adds one show to each count.
		touch(activity, R.id.function_key1);
		ShadowDialog.getLatestDialog().findViewById(R.id.tune_menu_key).performClick();
		assertEquals(3, Host.logged("AdStandIn", "interstitial show"));
		assertEquals(4, Host.logged("AdBuddiz", "showAd"));
		// the octave key shows none
		touch(activity, R.id.function_key4);
		assertEquals(3, Host.logged("AdStandIn", "interstitial show"));
		assertEquals(4, Host.logged("AdBuddiz", "showAd"));

		// After a registered purchase, a new start is premium and no function key shows any ad, so
		// both counts stay where they were.
		IabHelper.recordPurchase(activity, MainActivity.SKU_PREMIUM);
		MainActivity premium = Host.start().get();
		for (int key : keys) touch(premium, key);
		assertEquals(4, Host.logged("AdBuddiz", "showAd"));
		assertEquals(3, Host.logged("AdStandIn", "interstitial show"));
	}
}
