/*
 * Captures the microphone as mono 16-bit PCM on a background thread and streams it through a LAME
 * MP3 encoder into a file. start() sets the shared volatile flag and launches the worker. The
 * worker loops: it reads a PCM block, encodes it and appends the MP3 bytes, until stop() clears
 * the flag. stop() then joins the worker, so the encoder's last frames are written and the file is
 * closed before it returns. The worker always releases the recorder and the encoder, whether it
 * ends normally or on a write failure.
 */
package masih.vahida.andorg;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone (mono, 16-bit PCM at the given rate) on its own thread and encodes it
 * into an MP3 file at the given path. stop() ends the recording and finishes the file.
 */
public class RecMicToMp3 {

	private static final String TAG = "RecMicToMp3";
	private static final int BITRATE = 64;

	private final String mFilePath;
	private final int mSampleRate;
	/**
	 * Volatile because stop() clears it on the caller's thread while the worker polls it on every
	 * pass. The worker also clears it when it exits.
	 */
	private volatile boolean mIsRecording = false;
	private Thread mThread;

	public RecMicToMp3(String filePath, int sampleRate) {
		mFilePath = filePath;
		mSampleRate = sampleRate;
	}

	public void start() {
		// A second start() while recording is ignored, so only one worker writes the file.
		if (mIsRecording) return;
		mIsRecording = true;
		mThread = new Thread(new Runnable() {
			public void run() {
				record();
			}
		}, TAG);
		mThread.start();
	}

	public void stop() {
		mIsRecording = false;
		if (mThread == null) return;
		try {
			// Waiting here means the file is complete when stop() returns. The worker sees the
			// cleared flag after its current read, at most one PCM block later.
			mThread.join();
		} catch (InterruptedException e) {
			// Restores the interrupt status instead of swallowing it.
			Thread.currentThread().interrupt();
		}
		mThread = null;
	}

	private void record() {
		int minBufferSize = AudioRecord.getMinBufferSize(mSampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, mSampleRate,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 2);
		LameEncoder encoder = new LameEncoder(new javax.sound.sampled.AudioFormat(mSampleRate, 16, 1, true, false),
				BITRATE, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
		// Each read asks for the encoder's PCM block size, so one read feeds exactly one
		// encodeBuffer call. The mp3 array is sized by the encoder to hold the output of one call.
		byte[] pcm = new byte[encoder.getPCMBufferSize()];
		byte[] mp3 = new byte[encoder.getMP3BufferSize()];
		try (FileOutputStream output = new FileOutputStream(mFilePath)) {
			audioRecord.startRecording();
			while (mIsRecording) {
				int read = audioRecord.read(pcm, 0, pcm.length);
				// A read of zero or a negative error code writes nothing. encodeBuffer returns how
				// many MP3 bytes it placed in mp3, which can be zero while it is still collecting
				// samples.
				if (read > 0) output.write(mp3, 0, encoder.encodeBuffer(pcm, 0, read, mp3));
			}
			// encodeFinish flushes the frames the encoder still holds; without it the end of the
			// recording would be lost.
			output.write(mp3, 0, encoder.encodeFinish(mp3));
		} catch (IOException e) {
			Log.e(TAG, "writing " + mFilePath + " failed", e);
		} finally {
			// Cleared here too, so a failed write leaves the object ready for a new start().
			mIsRecording = false;
			audioRecord.stop();
			audioRecord.release();
			encoder.close();
		}
	}
}
