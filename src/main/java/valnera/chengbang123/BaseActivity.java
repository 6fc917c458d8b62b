/*
 * Base activity that stores itself in mInstance during onCreate, giving subclasses a reference to
 * the activity from then on.
 */
package valnera.chengbang123;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    protected BaseActivity mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
    }
}
