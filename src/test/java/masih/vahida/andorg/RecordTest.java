/*
 * Robolectric test of the record menu from start to finish. A fake microphone feeds a sine tone
 * into ShadowAudioRecord, and the menu starts and stops recording to recorder_path. The MP3
 * written is decoded with LAME to prove the tone arrived. The test then checks the playback
 * player, that starting recording or playback stops the other, and that a missing file leaves no
 * player behind.
 */
package masih.vahida.andorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;

import de.sciss.jump3r.lowlevel.LameDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;

import masih.vahida.and_saz_organ_two_in_app_purchase_en.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
	private MainActivity activity;

	/** A microphone hearing a 440 Hz tone at 44100 Hz, as fast as a real one delivers it. */
	@Before
	public void start() {
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			// The sample counter is kept across reads, so the sine goes on without a jump between
			// blocks.
			private long sample;

			@Override
			public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
				// Writes little-endian 16-bit samples, two bytes each; an odd last byte is left as
				// it was.
				for (int i = 0; i + 1 < sizeInBytes; i += 2, sample++) {
					// Amplitude 12000; the decoded check below expects more than half of it.
					short value = (short) (12000 * Math.sin(2 * Math.PI * 440 * sample / 44100.0));
					audioData[offsetInBytes + i] = (byte) value;
					audioData[offsetInBytes + i + 1] = (byte) (value >> 8);
				}
				try {
					// Sleeps for the time the block would last, so recording runs at a real
					// device's pace. For example, 8820 bytes are 4410 samples, which is 100 ms.
					Thread.sleep(sizeInBytes * 1000L / 2 / 44100);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				// Reports only whole samples as read.
				return sizeInBytes & ~1;
			}
		});
		activity = Host.start().get();
	}

	@After
	public void microphoneOff() {
		// Cleared so the fake source does not reach other test classes.
		ShadowAudioRecord.clearSource();
	}

	private Dialog recordMenu() {
		Host.touch(activity.findViewById(R.id.function_key2), MotionEvent.ACTION_DOWN);
		return ShadowDialog.getLatestDialog();
	}

	private void startRecording() {
		Dialog menu = recordMenu();
		Host.click(menu, R.id.rec_start);
		AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
		// Starting first shows a warning; its positive button begins recording and closes the
		// menu.
		assertTrue(shadowOf(warning).getMessage().toString().startsWith("Warning"));
		warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertFalse(menu.isShowing());
	}

	private int recordKey() {
		return shadowOf(activity.findViewById(R.id.function_key2).getBackground()).getCreatedFromResId();
	}

	private static int loudest(File mp3) {
		LameDecoder decoder = new LameDecoder(mp3.getPath());
		// Room for 1152 × 2 × 2 bytes of decoded 16-bit output per call.
		ByteBuffer pcm = ByteBuffer.allocate(1152 * 2 * 2);
		int loudest = 0;
		for (int frame = 0; frame < 200; frame++) {
			// Zeroed on each round, so a short decode leaves silence rather than the previous
			// frame.
			Arrays.fill(pcm.array(), (byte) 0);
			decoder.decode(pcm, true);
			for (int i = 0; i + 1 < pcm.capacity(); i += 2) {
				// Reads little-endian shorts and keeps the largest magnitude. For example, bytes
				// 0x10 and 0x2F give 12048.
				loudest = Math.max(loudest, Math.abs((short) ((pcm.get(i) & 0xff) | (pcm.get(i + 1) << 8))));
			}
		}
		decoder.close();
		return loudest;
	}

	@Test
	public void recordsTheMicrophoneToAnMp3WhileTheKeyBlinksThenPlaysIt() throws Exception {
		File file = new File(activity.recorder_path);
		startRecording();
		// While recording, the key image changes every 500 ms, key4 first and then key3.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(R.drawable.key4, recordKey());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(R.drawable.key3, recordKey());
		// Real time has to pass for the worker thread to capture audio; moving the looper clock
		// alone does not feed it.
		Thread.sleep(600);
		Host.click(recordMenu(), R.id.rec_stop);
		assertEquals(R.drawable.key4, recordKey());

		assertTrue(file.length() > 0);
		// More than half of the 12000 amplitude must survive encoding.
		assertTrue("the recording holds the tone, not silence", loudest(file) > 6000);

		Host.click(recordMenu(), R.id.rec_play_start);
		MediaPlayer player = activity.rplayer;
		// The player is given the path of the recorded file.
		assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(player).getDataSource());
		assertTrue(shadowOf(player).isReallyPlaying());

		// Start while playing stops the playback first
		startRecording();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(activity.recording_flag);
		// Play while recording stops the recording first
		Host.click(recordMenu(), R.id.rec_play_start);
		assertFalse(activity.recording_flag);
		assertTrue(shadowOf(activity.rplayer).isReallyPlaying());

		// A recording that is gone fails to play, as on a device, and leaves no player to stop
		Host.click(recordMenu(), R.id.rec_stop);
		assertTrue(file.delete());
		// The missing file is made to throw when it is set as the data source.
		ShadowMediaPlayer.addException(DataSource.toDataSource(file.getPath()), new FileNotFoundException(file.getPath()));
		Host.click(recordMenu(), R.id.rec_play_start);
		// The failed play clears playing_flag and drops rplayer.
		assertFalse(activity.playing_flag);
		assertNull(activity.rplayer);
	}
}
