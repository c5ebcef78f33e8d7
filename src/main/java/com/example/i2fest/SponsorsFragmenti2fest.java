/*
 * Builds the sponsors screen: onCreateView inflates the fragment layout and fills two parallel
 * lists of maps. One list holds four group titles under the key "name"; the other holds, for each
 * group, a list of child maps with a "name" string and an "image" drawable. Both go to an
 * anonymous SimpleExpandableListAdapter that binds group titles through its own key-to-view
 * mapping. Child rows are inflated by newChildView and filled by getChildView straight from the
 * maps. getGroupView sets an indicator image's drawable state from the expanded flag, using the
 * static state sets.
 */
package com.example.i2fest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.vallalix.i2fest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state of its own; the data, inflater and adapter are all created inside
 * onCreateView on each call.
 */
public class SponsorsFragmenti2fest extends Fragment{
	
	
	
	/*
	 * This uses an expandable list view with custom indicators.
	 * These indicators are drawn in code (see the getGroupView() method).
	 */
	private static final int[] EMPTY_STATE_SET = {};
	/**
	 * A single-entry state set carrying the platform expanded attribute; applying it lets a
	 * state-aware indicator drawable pick its expanded look.
	 */
	private static final int[] GROUP_EXPANDED_STATE_SET =
			{android.R.attr.state_expanded};
	/**
	 * Indexed in getGroupView by the expanded flag turned into 0 or 1, so the order must stay
	 * collapsed first and expanded second.
	 */
	private static final int[][] GROUP_STATE_SETS = {
		EMPTY_STATE_SET, // 0
		GROUP_EXPANDED_STATE_SET // 1
	};

	
	@Override
	
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
       
		super.onCreate(savedInstanceState);

		// inflate the layout
		View rootView = inflater.inflate(R.layout.fragment_sponsors_fragmenti2fest, container, false);

		// get expandable list view
		ExpandableListView elv = rootView.findViewById(R.id.sponsorsExpandableList);

		// get the currently associated layout inflater (for use in creating new views later)
		final LayoutInflater layoutInflater = (LayoutInflater)
				getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// hashmaps for the group data (strings) and child data (name and image)
		final ArrayList<HashMap<String, String>> group_data;
		// The outer index is the group position: entry i holds the children of group i in
		// group_data, so both lists must keep the same order and length.
		final ArrayList<ArrayList<HashMap<String, Object>>> child_data;
		// Reassigned to a fresh map before each put, so every group gets its own map instead of
		// all entries sharing one.
		HashMap<String, String> hashMap; 

		// we have 4 groups
		group_data = new ArrayList<HashMap<String, String>>();

		// create group entries
		hashMap = new HashMap<String, String>();
		// The key "name" must match the key array given to the adapter, which copies this value
		// into R.id.groupname; the add order here sets each group's position.
		hashMap.put("name", "ΔΙΟΡΓΑΝΩΤΕΣ");
		group_data.add(hashMap);
		hashMap = new HashMap<String, String>();
		hashMap.put("name", "ΧΟΡΗΓΟΙ");
		group_data.add(hashMap);
		hashMap = new HashMap<String, String>();
		hashMap.put("name", "ΥΠΟΣΤΗΡΙΚΤΕΣ");
		group_data.add(hashMap);
		hashMap = new HashMap<String, String>();
		hashMap.put("name", "ΧΟΡΗΓΟΙ ΕΠΙΚΟΙΝΩΝΙΑΣ");
		group_data.add(hashMap);
		

		// create data fields for children (a name string and an image drawable)
		child_data = new ArrayList<ArrayList<HashMap<String, Object>>>();
		// Each inner list is added to child_data right after it is created and filled later
		// through its own variable. The add order alone decides which group it belongs to: first
		// list to group 0, second to group 1, and so on.
		ArrayList<HashMap<String, Object>> child_data_first = new ArrayList<HashMap<String, Object>>();
		child_data.add(child_data_first);
		ArrayList<HashMap<String, Object>> child_data_second = new ArrayList<HashMap<String, Object>>();
		child_data.add(child_data_second);
		ArrayList<HashMap<String, Object>> child_data_third = new ArrayList<HashMap<String, Object>>();
		child_data.add(child_data_third);
		ArrayList<HashMap<String, Object>> child_data_fourth = new ArrayList<HashMap<String, Object>>();
		child_data.add(child_data_fourth);
		
		// Like hashMap, reassigned to a new map before every child so no two children share a map.
		HashMap<String, Object> sd;
		
		sd = new HashMap<String, Object>();
		sd.put("name", "Επιμελητήριο Καβάλας");
		// Drawables are loaded for every sponsor up front, before the list is shown, and stored as
		// the "image" value that getChildView casts back to Drawable.
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_epimelitirio));
		child_data_first.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "ΚΤΕ ΑΜΘ");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_kte));
		child_data_first.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Περιφέρεια ΑΜΘ");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_perifereia));
		child_data_first.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "ΤΕΙ ΑΜΘ");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_tei));
		child_data_first.add(sd);
		
		
		sd = new HashMap<String, Object>();
		sd.put("name", "Φούρνοι Φελλαχίδη");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_fel));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "ΝΕΟΓΑΛ");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_neogal));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Μεταλλικό Νερό Δίος");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_dios));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Ananiadis Cafe");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_ananiadis));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Champion Security");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_champion));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "iService K\u03b1\u03b2\u03ac\u03bb\u03b1");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_iservice));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Metallon Papadopoulos");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_metallon));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Fiogaki");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_fiogaki));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Εκδόσεις Δίσιγμα");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_disigma));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Φροντιστήρια Κύκλος");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_kiklos));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Οίναρον");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_oinaron));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "ΚΤΕΛ Καβάλας");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_ktel));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Radio Energy 96,6");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_energy));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Star TV Βόρειας Ελλάδας");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_star));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "ENA Channel");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_ena));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Center TV");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_center));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Ξυράφι");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_ksirafi));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Καθημερινός Τύπος");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_ktupos));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Ενήμερος");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_enimeros));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Νέα Εγνατία");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_egnatia));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Πρω\u03ca\u03bd\u03ae fm 93,7");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_proini));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Studio7 99,7");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_studio7));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "I Love Kavala");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_ilovekavala));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "spoudazwkavala.gr");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_spoudazw));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Aplha Radio");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_alpha));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Στο κόκκινο");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_kokkino));
		child_data_second.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Ράδιο Νεάπολις");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_neapolis));
		child_data_second.add(sd);
		
		sd = new HashMap<String, Object>();
		sd.put("name", "Δήμος Καβάλας");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_dimos));
		child_data_third.add(sd);
		sd = new HashMap<String, Object>();
		sd.put("name", "Δήμος Δράμας");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_dimosdramas));
		child_data_third.add(sd);
		
		// With this data every group has at least one child (4, many, 2 and 1), so getGroupView's
		// zero-children branch is not reached unless a list is left empty.
		sd = new HashMap<String, Object>();
		sd.put("name", "ΕΡΤ");
		sd.put("image", this.getResources().getDrawable(R.drawable.icon_ert));
		child_data_fourth.add(sd);

		// populate adapter with group/child data
		elv.setAdapter(new SimpleExpandableListAdapter(
			this.getActivity(),
			group_data, // group data array
			R.layout.group_row, // name of group layout
			new String[] { "name" }, // keys of values to map (group hashmaps)
			new int[] { R.id.groupname }, // ids of field elements to associate values with (group row XML fields)
			child_data, //array of child data
			0,//child layout (rows are created in newChildView instead)
			null, //keys of values to map (child hashmaps)
			new int[] { } //ids of field elements to associate value with (child row XML fields)
		) {
			// override the child view method
			@Override
			public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
				// get own view (the row inflated via newChildView)
				View v = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);

				// fill in the name and image of the child
				((TextView) v.findViewById(R.id.name)).setText((String) ((Map<String, Object>) getChild(groupPosition, childPosition)).get("name"));
				((ImageView) v.findViewById(R.id.image)).setImageDrawable((Drawable) ((Map<String, Object>) getChild(groupPosition, childPosition)).get("image"));

				// return the filled in view
				return v;
			}

			// override the new child view method
			@Override
			public View newChildView(boolean isLastChild, ViewGroup parent) {
				// Stands in for the superclass row creation, because the constructor was given
				// layout id 0 and no child keys. The superclass getChildView calls this when it
				// has no convertView to reuse, and the returned row must contain R.id.name and
				// R.id.image. getChildView then casts the result of getChild to a map and fills in
				// the name text and the image drawable.
				return layoutInflater.inflate(R.layout.child_row_sponsor, null, false);
			}

			// The superclass builds or reuses the group row and binds the "name" value into
			// R.id.groupname; this override only adjusts the optional indicator afterwards.
			@Override
			public View getGroupView(int groupPosition, boolean isExpanded,
					View convertView, ViewGroup parent) {
				// get own view
				View v = super.getGroupView(groupPosition, isExpanded, convertView, parent);
				
				/*
				 * We do not want the empty indicator (no children view)
				 * so we hide it depending on the number of children in a group (0 => hidden).
				 */
				View ind = v.findViewById(R.id.explist_indicator);
				// A group_row layout without an explist_indicator view is returned just as the
				// superclass built it.
				if(ind != null) {
					ImageView indicator = (ImageView) ind;
					// INVISIBLE rather than GONE keeps the indicator's space, so titles stay
					// aligned with those of groups that do have children.
					if(this.getChildrenCount(groupPosition) == 0)
						indicator.setVisibility(View.INVISIBLE);
					else {
						// Visibility is set explicitly in both branches because group rows can be
						// reused through convertView and may carry an earlier state.
						indicator.setVisibility(View.VISIBLE);
						// Example: a collapsed group gives index 0 and the empty state set; an
						// expanded one gives index 1 and the set holding state_expanded.
						int stateSetIndex = (isExpanded ? 1 : 0);
						// The indicator ImageView needs a drawable set in its layout; setState on
						// it then selects the expanded or collapsed image when the drawable reacts
						// to state.
						Drawable drawable = indicator.getDrawable();
						drawable.setState(GROUP_STATE_SETS[stateSetIndex]);
					}
				}

				return v;
			}
		});
        return rootView;
    }
}
