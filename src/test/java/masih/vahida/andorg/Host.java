/*
 * Test helpers that bring MainActivity up under Robolectric and drive it the way a user would.
 * start() gives every MediaPlayer source media info and takes the activity through its lifecycle.
 * It then gives the activity window focus and blocks until no progress dialog is left. After each
 * touch or click, idle() drains the main looper so the effects are visible to the assertions.
 * exitStatus installs a SecurityManager that turns System.exit into a recorded status instead of
 * ending the JVM.
 */
package masih.vahida.andorg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

/**
 * Android's part of a start under Robolectric: media info for Robolectric's MediaPlayer, the
 * activity driven through create, start, resume and its first window focus, and the wait for the
 * loading dialogs to close.
 */
final class Host {
	private Host() {
	}

	static ActivityController<MainActivity> start() {
		// Every data source gets a 1000 ms duration and no preparation delay, so players prepare
		// and play without real media.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		// Focus is delivered only after the queued startup work has run.
		controller.windowFocusChanged(true);
		waitForLoading();
		return controller;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until no "please wait..." dialog shows. */
	static void waitForLoading() {
		// Polls every 5 ms, running the looper each time inside loading(), and fails after 60
		// seconds.
		long end = System.currentTimeMillis() + 60000;
		while (loading()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("sounds did not finish loading");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static boolean loading() {
		idle();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// A dialog counts only while it is still showing.
			if (dialog instanceof ProgressDialog && dialog.isShowing()) return true;
		}
		return false;
	}

	/** Sends one touch event to a view, at the centre of another view, in raw screen coordinates. */
	static void touch(View target, int action, View at) {
		int[] xy = new int[2];
		at.getLocationOnScreen(xy);
		// Uses raw screen coordinates, so a move sent to one key can land over another. For
		// example, a view at (100, 40) sized 60 by 80 is touched at (130, 80).
		MotionEvent event = MotionEvent.obtain(0, 0, action, xy[0] + at.getWidth() / 2f, xy[1] + at.getHeight() / 2f, 0);
		target.dispatchTouchEvent(event);
		// The event goes back to the pool after dispatch, and the looper then runs whatever the
		// touch posted.
		event.recycle();
		idle();
	}

	static void touch(View key, int action) {
		touch(key, action, key);
	}

	/** Clicks a button of a dialog and returns the dialog shown last. */
	static Dialog click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
		// Returns the latest dialog: the one the click opened, or an earlier one if the click
		// opened none.
		return ShadowDialog.getLatestDialog();
	}

	/** How many messages logged under the tag start with the text. */
	static int logged(String tag, String text) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.startsWith(text)) n++;
		return n;
	}

	/** A finger put on a key and lifted. */
	static void tap(View key) {
		touch(key, MotionEvent.ACTION_DOWN);
		touch(key, MotionEvent.ACTION_UP);
	}

	/** Runs a click that ends the process; returns the exit status, or null when it did not exit. */
	static Integer exitStatus(Runnable click) {
		// A one-element array, so the anonymous SecurityManager can write the exit code out.
		final Integer[] status = {null};
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				// Throwing here keeps System.exit from ending the test JVM; the exception is
				// caught below.
				throw new SecurityException("System.exit(" + code + ")");
			}
		});
		try {
			click.run();
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(before);
		}
		// An exit counts as an error unless the app also killed its own process id.
		if (status[0] != null && !ShadowProcess.wasKilled(Process.myPid())) throw new AssertionError("exit without killProcess");
		return status[0];
	}
}
