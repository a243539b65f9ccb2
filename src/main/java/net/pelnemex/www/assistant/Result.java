/*
 * Rating screen that restores a seek bar from the "name" int in "MyPrefsFile_Emo", the store
 * Emotions also uses, then reads a task title ("Fill") and emotion name ("send") from the intent
 * and toasts the name. Moving the bar stores its value under "name" and refreshes the label from
 * storage. The button saves the bar value under "name", the title and the emotion name, then opens
 * WinEmo and finishes.
 */
package net.pelnemex.www.assistant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class Result extends AppCompatActivity {



    SeekBar seekBar;
    TextView txt,textView,textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView_Sad,textView_happy,textView_feeling;
    Button btnN;
    Typeface Sansita_BoldItalic,Sansita_Italic,Sansita_Black;

    String taskTitle,emotion;

    public static final String MY_PREFS_NAME = "MyPrefsFile_Emo";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);


        Sansita_BoldItalic    = Typeface.createFromAsset(getAssets(),"fonts/Sansita-BoldItalic.ttf");
        Sansita_Italic        = Typeface.createFromAsset(getAssets(),"fonts/Sansita-Italic.ttf");


        textView5 = (TextView)findViewById(R.id.textView5);
        textView5.setTypeface(Sansita_Italic);


        textView = (TextView)findViewById(R.id.textView);
        textView.setTypeface(Sansita_Italic);




        seekBar = (SeekBar) findViewById(R.id.seekBar6);
        // txt is the same view as textView, already given the italic font above.
        txt= (TextView) findViewById(R.id.textView);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                "MyPrefsFile_Emo", MODE_PRIVATE);
        int rating=prefs.getInt("name", 0);

        seekBar.setProgress(rating);
        // Restored before the listener is attached, so this does not write back to storage.
        txt.setText(""+rating);

        // Extras are read after the bar is restored. Without extras, taskTitle and emotion stay
        // null.
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            taskTitle = extras.getString("Fill");
            emotion = extras.getString("send");
            // String concatenation turns a missing "send" into the text "getting null".
            Toast.makeText(this, "getting "+emotion,Toast.LENGTH_LONG).show();
        }


        btnN= (Button) findViewById(R.id.button);

        btnN.setTypeface(Sansita_BoldItalic);
        btnN.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        btnN.setTextColor(Color.parseColor("#555555"));


        btnN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Result.this,WinEmo.class);

                SharedPreferences.Editor editor = getSharedPreferences(
                        MY_PREFS_NAME, MODE_PRIVATE).edit();

                int x = seekBar.getProgress();


                // For title "Task that remove Sad", emotion "Sad" and progress 7, this stores
                // name=7, "Task that remove Sad"=7 and "Sad"=7.
                editor.putInt("name",x);
                editor.putInt(taskTitle,x);
                editor.putInt(emotion,x);

                // commit() finishes the write before WinEmo starts, and finish() keeps Back from
                // returning here.
                editor.commit();
                startActivity(intent);
                finish();




            }
        });


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            // Fires for user drags and programmatic changes; unlike Emotions it writes no title
            // key, only "name" and a fixed "idName".
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {





                SharedPreferences.Editor editor = getSharedPreferences(
                        MY_PREFS_NAME, MODE_PRIVATE).edit();
                editor.putInt("name",progress);
                editor.putInt("idName",12);
                editor.commit();
                SharedPreferences saved_values = getSharedPreferences(
                        "MyPrefsFile_Emo", MODE_PRIVATE);
                // Read back after the synchronous commit, so it equals progress.
                int rating=saved_values.getInt("name", 0);



                txt.setText(""+rating);

            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {}

        });









    }
}
