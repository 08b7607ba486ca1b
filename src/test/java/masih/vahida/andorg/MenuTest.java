/*
 * Robolectric tests of the menus behind the function keys. StreamSoundPool replaces the SoundPool
 * shadow, so per-stream volumes and stops can be read back. Each test opens a dialog by touching a
 * function key and clicks through it with Host. It then checks the effect on the keyboard:
 * drawables, playback rates, loop counts, stream volumes, started intents or the exit status.
 */
package masih.vahida.andorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Makes Robolectric use StreamSoundPool for SoundPool in every test here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StreamSoundPool.class)
public class MenuTest {
	private MainActivity activity;

	@Before
	public void start() {
		activity = Host.start().get();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	/** Touches a function key and returns the dialog it opens. */
	private Dialog open(int functionKey) {
		Host.touch(view(functionKey), MotionEvent.ACTION_DOWN);
		return ShadowDialog.getLatestDialog();
	}

	private static Dialog click(Dialog dialog, int id, int alertButton) {
		((AlertDialog) Host.click(dialog, id)).getButton(alertButton).performClick();
		Host.idle();
		return ShadowDialog.getLatestDialog();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private List<ShadowSoundPool.Playback> notes(int rawId) {
		return shadowOf(activity.note_sound).getResourcePlaybacks(rawId);
	}

	/**
	 * Taps the key once and returns the rate of the newest play of the resource, so earlier plays
	 * in the same test do not count.
	 */
	private float lastRate(int key, int rawId) {
		Host.tap(view(key));
		List<ShadowSoundPool.Playback> played = notes(rawId);
		return played.get(played.size() - 1).rate;
	}

	private String startedUrl() {
		// getNextStartedActivity removes and returns the most recently started intent, so repeated
		// calls walk back from the latest.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void theHighlightMenuSwitchesKeyHighlightingOnAndOff() {
		// highlight_menu_key opens a second dialog, and choosing an option closes it.
		Dialog highlight = Host.click(open(R.id.function_key1), R.id.highlight_menu_key);
		Host.click(highlight, R.id.highlight_on);
		assertFalse(highlight.isShowing());
		Host.touch(view(R.id.w2), MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.w2_press, shadowOf(((ImageButton) view(R.id.w2)).getDrawable()).getCreatedFromResId());
		Host.touch(view(R.id.w2), MotionEvent.ACTION_UP);
		Host.click(Host.click(open(R.id.function_key1), R.id.highlight_menu_key), R.id.highlight_off);
		Host.touch(view(R.id.w3), MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.w3, shadowOf(((ImageButton) view(R.id.w3)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void volumesStepInTenthsWithinBoundsAndReachThePlayingStreams() {
		Host.touch(view(R.id.w10), MotionEvent.ACTION_DOWN);
		// w10 is key index 9, one less than its number, just as w2 is index 1 in the instrument
		// test.
		int held = activity.note_sound_stream_id[activity.instrument_nomber][activity.octave][9];
		Host.touch(view(R.id.item_key11), MotionEvent.ACTION_DOWN);
		int chord = activity.rhythm_sound_stream_id[10];
		Dialog settings = open(R.id.function_key1);
		// Volumes start at 10 and show on both the + and - labels. One increase from 10 still
		// shows 10, so 10 is the top.
		assertEquals("+ INST VOL 10", text(settings, R.id.incr_inst_vol));
		Host.click(settings, R.id.incr_inst_vol);
		assertEquals("- INST VOL 10", text(settings, R.id.decr_inst_vol));
		// Twelve decreases from 10 stop at 1, and the held stream then plays at 0.1.
		for (int i = 0; i < 12; i++) Host.click(settings, R.id.decr_inst_vol);
		assertEquals("+ INST VOL 1", text(settings, R.id.incr_inst_vol));
		StreamSoundPool notes = Shadow.extract(activity.note_sound);
		assertEquals(0.1f, notes.volumes.get(held), 1e-6f);
		// Each step reaches the playing stream at once: level n plays at n / 10.
		Host.click(settings, R.id.incr_inst_vol);
		assertEquals(0.2f, notes.volumes.get(held), 1e-6f);

		Host.click(settings, R.id.decr_acc_vol);
		Host.click(settings, R.id.decr_acc_vol);
		// Two decreases take the accompaniment from 10 to 8, and the chord stream plays at 0.8.
		assertEquals("- ACC VOL 8", text(settings, R.id.decr_acc_vol));
		StreamSoundPool chords = Shadow.extract(activity.rhythm_sound);
		assertEquals(0.8f, chords.volumes.get(chord), 1e-6f);
		// the next note and chord start at the new volumes
		Host.touch(view(R.id.w1), MotionEvent.ACTION_DOWN);
		// This is the first play of jdo2 in the test, so index 0 is the new note.
		assertEquals(0.2f, notes(R.raw.jdo2).get(0).leftVolume, 1e-6f);
	}

	@Test
	public void tunePresetsQuarterTuneAndReturnToDefaultChangeTheNoteRates() {
		Host.click(Host.click(open(R.id.function_key1), R.id.tune_menu_key), R.id.note_priority8);
		// preset 7: keys 2, 6 and 9 an eighth of a tone flat, the others as they were
		assertEquals(0.975f, lastRate(R.id.w3, R.raw.jmi2), 1e-6f);
		assertEquals(0.975f, lastRate(R.id.w7, R.raw.jsi2), 1e-6f);
		assertEquals(1f, lastRate(R.id.w6, R.raw.jla2), 1e-6f);
		// note_priority5 sets w7 to 0.95 and brings w3 back to 1, so a preset replaces the last
		// one rather than adding to it.
		Host.click(Host.click(open(R.id.function_key1), R.id.tune_menu_key), R.id.note_priority5);
		assertEquals(0.95f, lastRate(R.id.w7, R.raw.jsi2), 1e-6f);
		assertEquals(1f, lastRate(R.id.w3, R.raw.jmi2), 1e-6f);

		// quarter tune: only the next touched key goes a quarter flat, and stays so
		click(Host.click(open(R.id.function_key1), R.id.tune_menu_key), R.id.manual_tune, AlertDialog.BUTTON_POSITIVE);
		assertEquals(0.975f, lastRate(R.id.b1, R.raw.jdo_d2), 1e-6f);
		assertEquals(1f, lastRate(R.id.b2, R.raw.jmi_b2), 1e-6f);
		assertEquals(0.975f, lastRate(R.id.b1, R.raw.jdo_d2), 1e-6f);

		// return_tune also asks first. The negative button leaves the tuning unchanged; the
		// positive one resets both b1 and the preset key w7 to 1.
		click(Host.click(open(R.id.function_key1), R.id.tune_menu_key), R.id.return_tune, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(0.975f, lastRate(R.id.b1, R.raw.jdo_d2), 1e-6f);
		click(Host.click(open(R.id.function_key1), R.id.tune_menu_key), R.id.return_tune, AlertDialog.BUTTON_POSITIVE);
		assertEquals(1f, lastRate(R.id.b1, R.raw.jdo_d2), 1e-6f);
		assertEquals(1f, lastRate(R.id.w7, R.raw.jsi2), 1e-6f);
	}

	@Test
	public void aRhythmChoiceSetsItsTimeAndReloadsTheChordSounds() {
		Host.click(open(R.id.function_key5), R.id.rhythm_no20);
		// The chord pool reloads behind a progress dialog, hence the wait.
		Host.waitForLoading();
		assertEquals(1266, activity.acc_time);
		Host.touch(view(R.id.item_key4), MotionEvent.ACTION_DOWN);
		// rhythm 20 plays the files numbered 21
		assertEquals(1, shadowOf(activity.rhythm_sound).getResourcePlaybacks(R.raw.rhythm21_g).size());
	}

	@Test
	public void anInstrumentChoiceReloadsTheNotesAndTheFifteenthLoopsUntilRelease() {
		Host.click(open(R.id.function_key6), R.id.inst4);
		Host.waitForLoading();
		Host.tap(view(R.id.w1));
		// Loop 0 means a single play.
		assertEquals(0, notes(R.raw.ddo2).get(0).loop);

		Host.click(open(R.id.function_key6), R.id.inst15);
		Host.waitForLoading();
		Host.touch(view(R.id.w2), MotionEvent.ACTION_DOWN);
		// Instrument 15 plays its note with loop -1, repeating until stopped. Its stream is read
		// from slot 14 and is stopped exactly on release.
		assertEquals(-1, notes(R.raw.ore2).get(0).loop);
		int stream = activity.note_sound_stream_id[14][activity.octave][1];
		StreamSoundPool pool = Shadow.extract(activity.note_sound);
		assertFalse(pool.stopped.contains(stream));
		Host.touch(view(R.id.w2), MotionEvent.ACTION_UP);
		assertTrue(pool.stopped.contains(stream));
	}

	@Test
	public void helpPlaysTheSampleShowsHowToPlayAndItsLinksStopTheMusic() throws Exception {
		Dialog help = open(R.id.function_key3);
		MediaPlayer sample = activity.mp_sample;
		// Opening help starts the sample player from R.raw.sample.
		assertEquals(R.raw.sample, shadowOf(sample).getSourceResId());
		assertTrue(shadowOf(sample).isReallyPlaying());

		Dialog howTo = Host.click(help, R.id.help_menu1);
		InputStream raw = activity.getResources().openRawResource(R.raw.help_text);
		// The dialog shows the raw help_text resource unchanged, read here with the platform's
		// default charset.
		assertEquals(new String(raw.readAllBytes()), text(howTo, R.id.help_text_view1));
		howTo.dismiss();

		AlertDialog about = (AlertDialog) Host.click(help, R.id.help_menu2);
		// The about dialog's positive button opens a web page and releases the sample player.
		about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertEquals("https://play.google.com/store/apps/developer?id=sample+dev", startedUrl());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(sample).getState());

		Host.touch(view(R.id.function_key3), MotionEvent.ACTION_DOWN);
		help = ShadowDialog.getLatestDialog();
		Host.click(help, R.id.help_menu3);
		assertEquals("https://www.youtube.com/watch?v=KuzWrjfjA88", startedUrl());
		assertNull(activity.mp_sample);

		Host.touch(view(R.id.function_key3), MotionEvent.ACTION_DOWN);
		sample = activity.mp_sample;
		// Cancelling help also releases the sample player.
		ShadowDialog.getLatestDialog().cancel();
		Host.idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(sample).getState());
	}

	@Test
	public void theBackKeyOpensTheExitDialogWhoseEveryWayOutEndsTheProcess() {
		// Three buttons and a cancel, marked by 0, must each exit with status 1. The back key
		// opens the dialog again on each round, and onKeyDown returns false.
		for (final int button : new int[] {R.id.exit_key, R.id.site_key, R.id.rate_key, 0}) {
			assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			final Dialog exit = ShadowDialog.getLatestDialog();
			Integer status = Host.exitStatus(() -> {
				if (button == 0) exit.cancel();
				else exit.findViewById(button).performClick();
				Host.idle();
			});
			assertEquals(Integer.valueOf(1), status);
		}
		// The intents come back newest first: the rate button's page, then the site button's page.
		assertEquals("http://market.android.com/details?id=example.organapps.and_saz_organ_two_in_app_purchase_en", startedUrl());
		assertEquals("http://www.organ-apps.example", startedUrl());
	}

	@Test
	public void theSelfAdButtonsOpenTheAdvertisedAppAndReturnClosesIt() {
		// The self-ad dialog is found among the shown dialogs by its buy key.
		Dialog selfAd = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.findViewById(R.id.ad1_buy_key) != null) selfAd = dialog;
		}
		assertEquals("Get the app", ((Button) selfAd.findViewById(R.id.ad1_buy_key)).getText().toString());
		Host.click(selfAd, R.id.ad1_buy_key);
		// The first buy key closes the dialog and opens the advertised app's store page.
		assertFalse(selfAd.isShowing());
		assertEquals("http://market.android.com/details?id=com.example.arabic_string_in_app_purchase", startedUrl());
		// The second buy key opens the same page.
		Host.click(selfAd, R.id.ad1_buy_key2);
		assertEquals("http://market.android.com/details?id=com.example.arabic_string_in_app_purchase", startedUrl());
		// Shown again so the return key can be checked: it closes the dialog and starts no
		// activity.
		selfAd.show();
		Host.click(selfAd, R.id.ad1_return_key);
		assertFalse(selfAd.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
