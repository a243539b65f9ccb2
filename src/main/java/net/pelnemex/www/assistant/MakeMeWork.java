/*
 * Shows the make_me_work layout and wires its one button to open Right_devide. The button starts
 * the next screen without finishing this one, so Back from Right_devide returns here.
 */
package net.pelnemex.www.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MakeMeWork extends AppCompatActivity {
        Button btn_Right_Devides;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_me_work);

        btn_Right_Devides = (Button) findViewById(R.id.button_Right_Devides);
        btn_Right_Devides.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MakeMeWork.this, Right_devide.class);
                startActivity(intent);
            }
        });
    }
}
