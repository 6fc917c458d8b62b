/*
 * Inflates activity_privacy_policy as its whole content; the screen has no behaviour of its own.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the privacy policy.
 */
public class ghfgdsshiAsdfghd extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
	}
}
