/*
 * Shadows SoundPool so tests can tell plays apart: each play gets its own stream id, and volume
 * changes and stops are recorded under that id.
 */
package masih.vahida.andorg;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/** Robolectric's SoundPool with a stream id of its own for every play, and the volumes and stops it is given. */
@Implements(SoundPool.class)
public class StreamSoundPool extends ShadowSoundPool {
	final Map<Integer, Float> volumes = new HashMap<Integer, Float>();
	final List<Integer> stopped = new ArrayList<Integer>();
	private int streams;

	@Implementation(minSdk = 34)
	@Override
	protected int _play(int soundId, float left, float right, int priority, int loop, float rate, int playerIId) {
		super._play(soundId, left, right, priority, loop, rate, playerIId);
		// Applies from SDK 34; ids count up from 1, never the failure value 0, and super still
		// records the playback.
		return ++streams;
	}

	@Implementation
	protected void _setVolume(int streamId, float left, float right) {
		// Only the left volume is kept.
		volumes.put(streamId, left);
	}

	@Implementation
	protected void stop(int streamId) {
		stopped.add(streamId);
	}
}
