package com.example.i2fest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;

import com.vallalix.i2fest.R;

import java.util.List;
import java.util.Map;

/**
 * A SimpleExpandableListAdapter whose group rows show their explist_indicator as expanded or
 * collapsed, and hide it for a group with no children.
 */
public class SimpleExpandableListAdapterWithEmptyGroups extends SimpleExpandableListAdapter {

	/** Position 0 for collapsed, position 1 for expanded. */
	private static final int[][] GROUP_STATE_SETS = { {}, { android.R.attr.state_expanded } };

	public SimpleExpandableListAdapterWithEmptyGroups(Context context,
			List<? extends Map<String, ?>> groupData, int groupLayout, String[] groupFrom,
			int[] groupTo, List<? extends List<? extends Map<String, ?>>> childData,
			int childLayout, String[] childFrom, int[] childTo) {
		super(context, groupData, groupLayout, groupFrom, groupTo, childData, childLayout,
				childFrom, childTo);
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		View v = super.getGroupView(groupPosition, isExpanded, convertView, parent);
		// The group layout must hold an explist_indicator with a drawable, or this method throws a
		// NullPointerException.
		ImageView indicator = v.findViewById(R.id.explist_indicator);
		// INVISIBLE rather than GONE keeps the indicator's space in the row.
		if (getChildrenCount(groupPosition) == 0) {
			indicator.setVisibility(View.INVISIBLE);
		} else {
			// Visibility is set in both branches because a recycled row may come from a group
			// without children.
			indicator.setVisibility(View.VISIBLE);
			// Set on every call, since a recycled row keeps the state of the group it showed.
			indicator.getDrawable().setState(GROUP_STATE_SETS[isExpanded ? 1 : 0]);
		}
		return v;
	}
}
