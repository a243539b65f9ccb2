/*
 * Shows the right_devide layout with no further logic; MakeMeWork's button leads here.
 */
package net.pelnemex.www.assistant;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Right_devide extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_right_devide);
    }
}
