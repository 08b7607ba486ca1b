/*
 * Robolectric tests of the keyboard. Each test starts MainActivity through Host, presses keys with
 * raw touch events, and counts the plays that the shadowed note and rhythm SoundPools recorded for
 * each raw resource. Key highlighting is read from the resource id each key's drawable was created
 * from. Accompaniment timing is checked by moving the main looper clock forward in steps of the
 * activity's acc_time. The last test takes the activity through pause, stop and restart to see
 * which pools and players survive.
 */
package masih.vahida.andorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import java.time.Duration;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		controller = Host.start();
		activity = controller.get();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	private int played(int rawId) {
		// Counts every play the note pool made of that resource since the activity started, so the
		// counts in the tests add up.
		return shadowOf(activity.note_sound).getResourcePlaybacks(rawId).size();
	}

	private int chords(int rawId) {
		// The same count, for the pool that plays the accompaniment chords.
		return shadowOf(activity.rhythm_sound).getResourcePlaybacks(rawId).size();
	}

	private int drawable(int id) {
		// Which drawable resource the key shows now, for example b1 against b1_press.
		return shadowOf(((ImageButton) view(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void aTouchedKeyIsHighlightedAndPlaysItsSoundUntilReleased() {
		// Set directly rather than through the menu, so keys show their pressed images.
		activity.highlight_flag = true;
		Host.touch(view(R.id.b1), MotionEvent.ACTION_DOWN);
		// black key 1 is kn 12: octave 2 of set 9 plays sound 33, jdo_d2, at rate main_transpose - 0
		assertEquals(1, played(R.raw.jdo_d2));
		assertEquals(1.0f, shadowOf(activity.note_sound).getResourcePlaybacks(R.raw.jdo_d2).get(0).rate, 0f);
		assertEquals(R.drawable.b1_press, drawable(R.id.b1));
		Host.touch(view(R.id.b1), MotionEvent.ACTION_UP);
		assertEquals(R.drawable.b1, drawable(R.id.b1));

		// White key 5 has a separate top view, and both parts switch to their pressed images
		// together.
		Host.touch(view(R.id.w5), MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.w5_press, drawable(R.id.w5));
		assertEquals(R.drawable.w5_top_press, drawable(R.id.w5_top));
		Host.touch(view(R.id.w5), MotionEvent.ACTION_UP);
		assertEquals(R.drawable.w5_top, drawable(R.id.w5_top));
		// The note is counted once for the whole press; the release does not replay it.
		assertEquals(1, played(R.raw.jsol2));
	}

	@Test
	public void aFingerSlidIntoAnotherKeyPlaysItOnceAndAgainWhenItComesBack() {
		View w1 = view(R.id.w1);
		Host.touch(w1, MotionEvent.ACTION_DOWN);
		// The moves go to w1, where the finger went down, with coordinates over w2. Sending the
		// same key under the finger three times still plays it only once.
		Host.touch(w1, MotionEvent.ACTION_MOVE, view(R.id.w2));
		Host.touch(w1, MotionEvent.ACTION_MOVE, view(R.id.w2));
		Host.touch(w1, MotionEvent.ACTION_MOVE, view(R.id.w2));
		assertEquals(1, played(R.raw.jre2));
		// Coming back over w1 plays its note again, which makes two plays of jdo2 with the first
		// press.
		Host.touch(w1, MotionEvent.ACTION_MOVE, w1);
		Host.touch(w1, MotionEvent.ACTION_MOVE, w1);
		assertEquals(2, played(R.raw.jdo2));
		Host.touch(w1, MotionEvent.ACTION_UP, w1);
	}

	@Test
	public void slidingAcrossTheBlackKeysPlaysEachOneItsOwnSound() {
		int[] keys = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8, R.id.b9};
		// kn 12..20 in octave 2 are sounds 33..41 of set 9
		int[] sounds = {R.raw.jdo_d2, R.raw.jmi_b2, R.raw.jfa_d2, R.raw.jla_b2, R.raw.jsi_b2, R.raw.jdo_d3, R.raw.jmi_b3, R.raw.jfa_d3, R.raw.jla_b3};
		View w12 = view(R.id.w12);
		Host.touch(w12, MotionEvent.ACTION_DOWN);
		for (int k = 0; k < keys.length; k++) {
			// Each black key gets two moves, to show that a repeat over the same key is ignored.
			Host.touch(w12, MotionEvent.ACTION_MOVE, view(keys[k]));
			Host.touch(w12, MotionEvent.ACTION_MOVE, view(keys[k]));
			assertEquals("black key " + (k + 1), 1, played(sounds[k]));
		}
	}

	@Test
	public void theOctaveKeySwitchesBetweenTheTwoHalvesOfTheSet() {
		Button octave = (Button) view(R.id.function_key4);
		Host.tap(octave);
		// The key toggles between the two labels, which begin with a space.
		assertEquals(" Octave 1", octave.getText().toString());
		Host.tap(view(R.id.w8));
		// octave 1, kn 7: sound 7 is jdo2; kn 7 of octave 2 (sound 28) is jdo3
		assertEquals(1, played(R.raw.jdo2));
		assertEquals(0, played(R.raw.jdo3));
		Host.tap(octave);
		assertEquals(" Octave 2", octave.getText().toString());
		Host.tap(view(R.id.w8));
		assertEquals(1, played(R.raw.jdo3));
	}

	@Test
	public void anAccompanimentKeyLoopsItsChordEveryAccTimeUntilStopped() {
		Host.touch(view(R.id.item_key3), MotionEvent.ACTION_DOWN);
		// The first chord plays on the press, and the key shows the key3 background while its loop
		// runs.
		assertEquals(1, chords(R.raw.rhythm1_e));
		assertEquals(R.drawable.key3, shadowOf(view(R.id.item_key3).getBackground()).getCreatedFromResId());
		// One acc_time later the posted loop plays the chord a second time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.acc_time));
		assertEquals(2, chords(R.raw.rhythm1_e));
		Host.touch(view(R.id.item_key5), MotionEvent.ACTION_DOWN);
		// Pressing another accompaniment key plays nothing at once; its chord waits for the next
		// turn of the loop.
		assertEquals(2, chords(R.raw.rhythm1_e));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.acc_time));
		assertEquals(1, chords(R.raw.rhythm1_f));
		Host.touch(view(R.id.item_key12), MotionEvent.ACTION_DOWN);
		// After item_key12, five more turns add no chord.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5 * activity.acc_time));
		assertEquals(1, chords(R.raw.rhythm1_f));
		assertEquals(R.drawable.key5, shadowOf(view(R.id.item_key5).getBackground()).getCreatedFromResId());
	}

	@Test
	public void aBackNoteReplaysAfterEveryReleaseUntilStopAll() {
		// item_key13 picks the back note and plays it at once.
		Host.touch(view(R.id.item_key13), MotionEvent.ACTION_DOWN);
		// back note 1 is key 4, sound 25 of set 9: jsol2
		assertEquals(1, played(R.raw.jsol2));
		Host.tap(view(R.id.w1));
		// Releasing any key replays the back note, so the tap on w1 brings jsol2 to two plays.
		assertEquals(2, played(R.raw.jsol2));
		// item_key14 picks another back note, played on its press and again after the tap.
		Host.touch(view(R.id.item_key14), MotionEvent.ACTION_DOWN);
		Host.tap(view(R.id.w1));
		assertEquals(2, played(R.raw.jla2));
		// After item_key15, neither count grows on the next tap.
		Host.touch(view(R.id.item_key15), MotionEvent.ACTION_DOWN);
		Host.tap(view(R.id.w1));
		assertEquals(2, played(R.raw.jla2));
		assertEquals(2, played(R.raw.jsol2));
	}

	@Test
	public void eachPadPlaysItsOwnSampleAndReleasesThePadBefore() {
		Host.touch(view(R.id.pad_key1), MotionEvent.ACTION_DOWN);
		// mp_pad is replaced on each pad press, and the old player is released into the END state.
		MediaPlayer first = activity.mp_pad;
		assertEquals(R.raw.pad_kel1, shadowOf(first).getSourceResId());
		assertTrue(shadowOf(first).isReallyPlaying());
		Host.touch(view(R.id.pad_key2), MotionEvent.ACTION_DOWN);
		assertNotSame(first, activity.mp_pad);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(R.raw.pad_hala, shadowOf(activity.mp_pad).getSourceResId());
		assertTrue(shadowOf(activity.mp_pad).isReallyPlaying());
	}

	@Test
	public void leavingReleasesThePoolsAndComingBackReloadsTheCurrentSets() {
		// Set directly, so the reload after restart can be recognised by its resources, ddo2 and
		// rhythm2_am.
		activity.instrument_nomber = 3;
		activity.rhythm_nomber = 1;
		SoundPool notes = activity.note_sound;
		// function_key3 opens help and starts the sample player.
		Host.touch(view(R.id.function_key3), MotionEvent.ACTION_DOWN);
		MediaPlayer sample = activity.mp_sample;
		assertTrue(shadowOf(sample).isReallyPlaying());
		ShadowDialog.getLatestDialog().dismiss();
		Host.touch(view(R.id.item_key2), MotionEvent.ACTION_DOWN);
		MediaPlayer rhythm = activity.mp_rhythm, pad = activity.mp_pad;
		// pause and then stop, the order an activity goes through when it is left.
		controller.pause().stop();
		// the accompaniment does not go on without its pool
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * activity.acc_time));
		assertNull(activity.note_sound);
		assertNull(activity.rhythm_sound);
		assertNull(activity.mp_sample);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(sample).getState());
		// Coming back shows the loading dialogs again, hence the wait.
		controller.restart().start().resume();
		Host.waitForLoading();
		// A new note pool replaces the released one.
		assertNotSame(notes, activity.note_sound);
		// the players still held are kept, none is replaced and left unreleased
		assertSame(rhythm, activity.mp_rhythm);
		assertSame(pad, activity.mp_pad);
		Host.tap(view(R.id.w1));
		assertEquals(1, played(R.raw.ddo2));
		Host.touch(view(R.id.item_key1), MotionEvent.ACTION_DOWN);
		assertEquals(1, chords(R.raw.rhythm2_am));
	}
}
