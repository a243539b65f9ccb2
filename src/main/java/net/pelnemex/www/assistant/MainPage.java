package net.pelnemex.www.assistant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Entry screen: edits the user name stored in "tasksPref" and moves on to Summary after a timer.
 */
public class MainPage extends ActionBarActivity {

    Button save;
    EditText edt;
    TextView tw;

    public static final String PREFS_NAME = "tasksPref";
    Handler timer = new Handler();
    Runnable toSummary;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);

        // Move on to Summary, the circle menu screen, after a delay
        timer.postDelayed(toSummary = new Runnable() {


            // Runs 50000 ms (50 seconds) after onCreate. onStop cancels it, so it does not fire
            // once the user has opened Summary or left the app; onRestart starts it again.
            public void run() {
                // This method will be executed once the timer is over
                Intent i = new Intent(MainPage.this, Summary.class);
                startActivity(i);

                // close this activity
                finish();
            }

        }, 50000 );



        edt = (EditText) findViewById(R.id.editText);
        save= (Button) findViewById(R.id.Save);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // With no saved name, this default text fills the field. It is saved as the name if Save
        // is pressed without editing.
        edt.setText(settings.getString("Name", "You Not entered Name"));


        save.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {




                // commit() finishes before Summary starts, so Summary reads the new name in its
                // onCreate. This screen is not finished here.
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("Name", edt.getText().toString());
                editor.commit();
                edt.setText(settings.getString("Name","Task1"));




                Toast.makeText(MainPage.this, "Done", Toast.LENGTH_SHORT).show();


                Intent i= new Intent(MainPage.this,Summary.class);
                startActivity(i);

                    
                }


        });

    }


    @Override
    protected void onStop() {
        super.onStop();
        timer.removeCallbacks(toSummary);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        timer.postDelayed(toSummary, 50000);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_page, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
