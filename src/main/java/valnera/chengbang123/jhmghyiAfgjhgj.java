/*
 * Inflates activity_user_agreement as its whole content; the screen has no behaviour of its own.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the user agreement.
 */
public class jhmghyiAfgjhgj extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_agreement);
	}
}
