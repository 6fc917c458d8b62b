package valnera.chengbang123;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class sdfryasemngh extends AppCompatActivity {
    protected sdfryasemngh mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
    }
}
