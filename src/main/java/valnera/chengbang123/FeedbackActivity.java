/*
 * Shows the feedback form; pressing the submit button shows a short thank-you toast and closes the
 * activity.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FeedbackActivity extends Activity {

	EditText feedbackEditText = null;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jianyiactivity);

		Button btnSumit = findViewById(R.id.but_help_feedback);
		feedbackEditText = findViewById(R.id.Shelp_feedback);
		btnSumit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				feedbackEditText.getText().toString();
				// An exception from the toast or finish is printed rather than thrown, so the
				// click handler itself never crashes the screen.
				try {
					Toast.makeText(FeedbackActivity.this, "感谢您的反馈。", Toast.LENGTH_SHORT).show();
					FeedbackActivity.this.finish();
				} catch (Exception localException) {
					localException.printStackTrace();
				}
			}
		});

	}

}
