package com.example.i2fest;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.vallalix.i2fest.R;

/**
 * Launcher activity: shows the exhibitors screen above the sponsors screen.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The support fragments are added here: a <fragment> tag would go to the platform's manager.
		if (savedInstanceState == null) {
			// Only on a fresh start: after recreation the manager restores both fragments itself,
			// and adding them again would stack duplicates.
			getSupportFragmentManager().beginTransaction()
					.add(R.id.expo_container, new ExpoFragmenti2fest())
					.add(R.id.sponsors_container, new SponsorsFragmenti2fest())
					.commit();
		}
	}
}
