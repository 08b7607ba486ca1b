/*
 * Shows the app's start screen: start launches MainActivity through Host and prints the id tree of
 * the window and of every dialog still up. It then paints them all into one PNG under target.
 * Dialogs are painted after the window, so they lie on top.
 */
package masih.vahida.andorg;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): launches MainActivity as Android does, waits for the loading
 * dialogs, saves a picture of the screen under target/ and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity activity = Host.start().get();
		View screen = activity.getWindow().getDecorView();
		System.out.println("== screen " + screen.getWidth() + "x" + screen.getHeight());
		print(screen, "");
		// The bitmap takes the laid-out window size; a width or height of 0 would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// getShownDialogs also keeps dialogs already dismissed, such as finished loaders, so
			// those are skipped here.
			if (!dialog.isShowing()) continue;
			View view = dialog.getWindow().getDecorView();
			System.out.println("== dialog " + (dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getTitle() : dialog));
			print(view, "");
			canvas.save();
			// Centres each dialog: a 1080-wide screen and a 900-wide dialog put it at x = 90;
			// restore undoes the shift before the next one.
			canvas.translate((screen.getWidth() - view.getWidth()) / 2f, (screen.getHeight() - view.getHeight()) / 2f);
			view.draw(canvas);
			canvas.restore();
		}
		File file = new File("target", "screen.png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== picture of the screen saved as " + file.getAbsolutePath());
	}

	private static void print(View view, String indent) {
		// A view that is not visible hides its subtree, so its children are skipped too; views
		// without an id print nothing but are still descended into.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view.getId() != View.NO_ID) {
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + text);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
		}
	}
}
