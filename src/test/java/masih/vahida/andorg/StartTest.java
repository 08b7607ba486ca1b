/*
 * Checks in one pass what MainActivity does at start: its keys and banner show, the loaders close
 * while the self-ad stays up, billing finds no premium, key_rect matches the screen, and touches
 * play sounds.
 */
package masih.vahida.andorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheKeyboardAndSelfAdLoadsTheDefaultSetsAndPlaysAKey() {
		MainActivity activity = Host.start().get();

		// Takes the first and last key of each row, plus the banner; isShown also needs every
		// ancestor to be visible.
		for (int id : new int[] {R.id.item_key1, R.id.item_key15, R.id.function_key1, R.id.function_key6, R.id.pad_key1, R.id.pad_key8,
				R.id.b1, R.id.b9, R.id.w1_top, R.id.w12_top, R.id.w1, R.id.w12, R.id.adView}) {
			assertTrue(activity.findViewById(id).isShown());
		}
		assertEquals("Octave 2", ((Button) activity.findViewById(R.id.function_key4)).getText().toString());

		List<ProgressDialog> loaders = new ArrayList<ProgressDialog>();
		Dialog selfAd = null;
		// Dialogs are sorted by kind: loaders are ProgressDialogs, and the self-ad is the one
		// holding ad1_buy_key.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof ProgressDialog) loaders.add((ProgressDialog) dialog);
			else if (dialog.findViewById(R.id.ad1_buy_key) != null) selfAd = dialog;
		}
		// getShownDialogs keeps dismissed dialogs, so both loaders are found here and must be
		// closed by now.
		assertEquals(2, loaders.size());
		for (ProgressDialog loader : loaders) assertFalse(loader.isShowing());
		assertTrue(selfAd.isShowing());

		assertEquals(1, Host.logged("IabHelper", "queryInventoryAsync"));
		assertEquals(1, Host.logged("and_organ_two", "User is NOT PREMIUM"));

		// the first window focus measured the keys where they show on the screen
		int[] xy = new int[2];
		View w3 = activity.findViewById(R.id.w3);
		w3.getLocationOnScreen(xy);
		// key_rect counts from 0, so w3 is entry 2; it is compared with w3's bounds built from its
		// screen location and size.
		assertEquals(new Rect(xy[0], xy[1], xy[0] + w3.getWidth(), xy[1] + w3.getHeight()), activity.key_rect[2]);

		// octave 2 of note set 9: key 0 is sound 21, jdo2
		Host.touch(activity.findViewById(R.id.w1), MotionEvent.ACTION_DOWN);
		assertEquals(1, shadowOf(activity.note_sound).getResourcePlaybacks(R.raw.jdo2).size());
		// rhythm set 0: the first chord is rhythm1_am
		Host.touch(activity.findViewById(R.id.item_key1), MotionEvent.ACTION_DOWN);
		assertEquals(1, shadowOf(activity.rhythm_sound).getResourcePlaybacks(R.raw.rhythm1_am).size());
	}
}
