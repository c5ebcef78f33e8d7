/*
 * Opens group 1 of the exhibitors and group 0 of the sponsors, idles the looper so both lists lay
 * out, prints the rows each list shows and draws the whole window into a PNG. print() indents
 * child rows by four spaces so the groups stand out. texts() flattens a row into one string and is
 * shared with MainActivityTest.
 */
package com.example.i2fest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.vallalix.i2fest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app as a person would see it: runs MainActivity, opens one group on each screen,
 * prints the rows that both lists show and saves the window to target/screenshot.png.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ExpandableListView expo = activity.findViewById(R.id.expoExpandableList);
		ExpandableListView sponsors = activity.findViewById(R.id.sponsorsExpandableList);
		expo.expandGroup(1);
		sponsors.expandGroup(0);
		// Both expansions must be laid out before the rows are read or drawn.
		shadowOf(getMainLooper()).idle();
		print("Exhibitors", expo);
		print("Sponsors", sponsors);

		View window = activity.getWindow().getDecorView();
		// The decor view's laid-out size sets the bitmap size, so the picture covers the whole
		// window at the configured screen size.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target directory must already
		// exist there, or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screenshot.png");
	}

	private static void print(String title, ExpandableListView list) {
		System.out.println("== " + title);
		for (int i = 0; i < list.getChildCount(); i++) {
			// Child i is flat row firstVisible + i. Turning it into a packed position tells a
			// child row from a group row.
			long position = list.getExpandableListPosition(list.getFirstVisiblePosition() + i);
			boolean child = ExpandableListView.getPackedPositionType(position)
					== ExpandableListView.PACKED_POSITION_TYPE_CHILD;
			System.out.println((child ? "    " : "") + texts(list.getChildAt(i)));
		}
	}

	/**
	 * Walks the view tree depth-first. A TextView gives its text, and a ViewGroup joins its
	 * descendants' non-empty texts with " | " in child order. Any other view, such as an
	 * ImageView, gives "". For example, texts "A", "" and "B" give "A | B".
	 */
	static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder joined = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				String text = texts(((ViewGroup) view).getChildAt(i));
				// Skipping empty texts keeps images and blank labels from adding stray separators.
				if (!text.isEmpty()) {
					joined.append(joined.length() > 0 ? " | " : "").append(text);
				}
			}
		}
		return joined.toString();
	}
}
