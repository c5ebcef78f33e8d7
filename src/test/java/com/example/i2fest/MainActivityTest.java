/*
 * Runs MainActivity under Robolectric and checks what a person would see: both expandable lists
 * with their groups in order, a group that opens into child rows, and an indicator drawable that
 * switches to the expanded state. It also checks that SimpleExpandableListAdapterWithEmptyGroups
 * hides the indicator of a group with no children and shows it again on a reused row. Each test
 * gets a fresh activity from start(). The helpers list(), rows() and looksExpanded() read the
 * laid-out rows, using StartApp.texts to turn each row into one string.
 */
package com.example.i2fest;

import android.util.StateSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.vallalix.i2fest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed screen size keeps the number of laid-out rows, which rows() reads, the same on every
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume and makes it visible, so the
		// lists that the fragments add can be found by id.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startShowsBothScreensWithTheirGroups() {
		assertEquals(6, list(R.id.expoExpandableList).getExpandableListAdapter().getGroupCount());
		assertEquals(4, list(R.id.sponsorsExpandableList).getExpandableListAdapter().getGroupCount());
	}

	@Test
	public void exhibitorGroupOpensIntoPostersWithPresenters() {
		ExpandableListView expo = list(R.id.expoExpandableList);
		// With every group collapsed, the laid-out rows are just the group names, compared in
		// order.
		assertEquals(Arrays.asList(ExpoFragmenti2fest.techshow_groups), rows(expo));
		assertFalse(looksExpanded(expo, 1));

		expo.expandGroup(1);
		List<String> rows = rows(expo);
		String[] posters = ExpoFragmenti2fest.techshow_posters[1];
		// After group 1 opens, rows 1 to 4 are its name, two child rows and then group 2's name.
		// texts() joins each child row's two text views with " | ", which is why the posters are
		// paired.
		assertEquals(Arrays.asList("Πανεπιστήμιο Δυτικής Μακεδονίας", posters[0] + " | " + posters[1],
				posters[2] + " | " + posters[3], "Δημοκρίτειο Πανεπιστήμιο Ξάνθης"), rows.subList(1, 5));
		assertTrue(looksExpanded(expo, 1));
		// Group 0 stays collapsed, so its own row must still carry the collapsed state set.
		assertFalse(looksExpanded(expo, 0));
	}

	@Test
	public void groupWithoutChildrenHidesItsIndicator() {
		// Builds the adapter directly with two groups, "empty" with an empty child list and "full"
		// with one child, so that both branches of getGroupView are reached.
		SimpleExpandableListAdapterWithEmptyGroups adapter = new SimpleExpandableListAdapterWithEmptyGroups(
				activity, Arrays.asList(Collections.singletonMap("g", "empty"), Collections.singletonMap("g", "full")),
				R.layout.group_row, new String[] { "g" }, new int[] { R.id.groupname },
				Arrays.asList(Collections.<Map<String, String>>emptyList(),
						Collections.singletonList(Collections.singletonMap("c", "child"))),
				R.layout.child_row, new String[] { "c" }, new int[] { R.id.childname });
		// A null convertView makes the adapter inflate a fresh group_row. The expo list serves
		// only as the parent.
		View row = adapter.getGroupView(0, false, null, list(R.id.expoExpandableList));
		assertEquals(View.INVISIBLE, row.findViewById(R.id.explist_indicator).getVisibility());
		// The same row, reused for a group with children, shows the indicator again.
		row = adapter.getGroupView(1, false, row, list(R.id.expoExpandableList));
		assertEquals(View.VISIBLE, row.findViewById(R.id.explist_indicator).getVisibility());
	}

	@Test
	public void sponsorGroupOpensIntoNamesWithLogos() {
		ExpandableListView sponsors = list(R.id.sponsorsExpandableList);
		assertEquals(Arrays.asList("ΔΙΟΡΓΑΝΩΤΕΣ", "ΧΟΡΗΓΟΙ", "ΥΠΟΣΤΗΡΙΚΤΕΣ", "ΧΟΡΗΓΟΙ ΕΠΙΚΟΙΝΩΝΙΑΣ"), rows(sponsors));

		sponsors.expandGroup(0);
		// Group 0's row, four child rows and then group 1's row, so the first group has exactly
		// four children.
		assertEquals(Arrays.asList("ΔΙΟΡΓΑΝΩΤΕΣ", "Επιμελητήριο Καβάλας", "ΚΤΕ ΑΜΘ", "Περιφέρεια ΑΜΘ", "ΤΕΙ ΑΜΘ",
				"ΧΟΡΗΓΟΙ"), rows(sponsors).subList(0, 6));
		// Flat rows 1 to 4 are those four children, and each must have a drawable in its
		// R.id.image.
		for (int i = 1; i <= 4; i++) {
			assertNotNull(((ImageView) sponsors.getChildAt(i).findViewById(R.id.image)).getDrawable());
		}
		assertTrue(looksExpanded(sponsors, 0));
	}

	private ExpandableListView list(int id) {
		return activity.findViewById(id);
	}

	/** The texts of each row that the list shows, once it has laid out what changed. */
	private static List<String> rows(ExpandableListView list) {
		// Idling the main looper runs the layout pending after expandGroup. Without it,
		// getChildCount and getChildAt would still describe the old rows.
		shadowOf(getMainLooper()).idle();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(StartApp.texts(list.getChildAt(i)));
		}
		return rows;
	}

	private static boolean looksExpanded(ExpandableListView list, int group) {
		// getChildAt counts only laid-out rows, so the flat position is offset by the first
		// visible one. For example, with nothing scrolled, group 1 is flat 1 and child 1.
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
		ImageView indicator = list.getChildAt(flat - list.getFirstVisiblePosition()).findViewById(R.id.explist_indicator);
		// True when the drawable's current state includes state_expanded, which getGroupView sets
		// for an expanded group.
		return StateSet.stateSetMatches(new int[] { android.R.attr.state_expanded }, indicator.getDrawable().getState());
	}
}
