/*
 * Checks that i2festTextView picks a face by its third constructor argument and that the
 * two-argument constructor keeps the default face.
 */
package com.example.i2fest;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class i2festTextViewTest {

	@Test
	public void styleChoosesTheComfortaaFace() {
		Context context = RuntimeEnvironment.getApplication();
		// Style 1 gives weight 700, style 2 gives 300 and style 0 gives 400.
		assertEquals(700, new i2festTextView(context, null, 1).getTypeface().getWeight());
		assertEquals(300, new i2festTextView(context, null, 2).getTypeface().getWeight());
		TextView regular = new i2festTextView(context, null, 0);
		assertEquals(400, regular.getTypeface().getWeight());

		// Comfortaa Regular is not the default face, which the two-argument constructor keeps.
		TextView plain = new TextView(context, null);
		// A different width for the same string shows a different font, not only a matching
		// weight.
		assertNotEquals(plain.getPaint().measureText("i2fest"), regular.getPaint().measureText("i2fest"), 0.01f);
		assertEquals(plain.getTypeface(), new i2festTextView(context, null).getTypeface());
	}
}
