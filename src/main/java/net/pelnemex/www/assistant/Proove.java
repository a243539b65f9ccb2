/*
 * Displays the proove layout and has no behaviour beyond inflating it.
 */
package net.pelnemex.www.assistant;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Proove extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proove);
    }
}
