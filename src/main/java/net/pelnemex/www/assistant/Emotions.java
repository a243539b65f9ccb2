/*
 * Lets the user rate one emotion on a seek bar. The emotion name arrives as the "Emo" extra, is
 * shown as the header and is also rewritten into a task title. The bar starts from the "name" int
 * in the "MyPrefsFile_Emo" preferences, and each move writes the value back and refreshes the
 * shown number from storage. The next button passes the title and raw name to TaskEmotion; the
 * save button stores the bar value under "name", the title and the raw name, then opens WinEmo.
 * Both buttons finish this screen.
 */
package net.pelnemex.www.assistant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class Emotions extends ActionBarActivity {



    /**
     * Its progress is the rating that the listener and the save button store.
     */
    SeekBar seekBar;
    TextView header;
    TextView txt,textView,textView1,textView2,textView3,
            textView4,textView5,textView6,textView7,textView8,textView9,
            textView10,textView11,textView12,textView13,textView14,textView_Sad,
            textView_happy, textView_feeling;


    Button btnN,btnSave;
    Typeface Sansita_BoldItalic,Sansita_Italic,Sansita_Black;

    /**
     * taskTitle ends up as the rewritten title and emotion keeps the raw "Emo" name; both also
     * serve as preference keys for the rating.
     */
    String taskTitle,emotion;

    /**
     * Result uses this same file name, and the literal "MyPrefsFile_Emo" below matches it, so
     * every read and write here hits one store.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile_Emo";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotions);



        Sansita_BoldItalic    = Typeface.createFromAsset(getAssets(),"fonts/Sansita-BoldItalic.ttf");
        Sansita_Italic        = Typeface.createFromAsset(getAssets(),"fonts/Sansita-Italic.ttf");






        textView4 = (TextView)findViewById(R.id.textView4);
        textView4.setTypeface(Sansita_BoldItalic);

        textView2 = (TextView)findViewById(R.id.textView2);
        textView2.setTypeface(Sansita_Italic);

        textView = (TextView)findViewById(R.id.textView);
        textView.setTypeface(Sansita_Italic);




        seekBar = (SeekBar) findViewById(R.id.seekBar6);
        // txt and header reuse the ids of textView and textView4, so they name the views already
        // given fonts above.
        txt= (TextView) findViewById(R.id.textView);
        header=(TextView)findViewById(R.id.textView4);


        // With no extras, taskTitle and emotion stay null and the header keeps its layout text.
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            // Both start as the raw emotion name. Only taskTitle is rewritten into a task title
            // below, so emotion keeps the raw name for the next screen.
            taskTitle = extras.getString("Emo");
            emotion = extras.getString("Emo");

            // Precondition: when extras exist they must hold "Emo"; a null taskTitle makes the
            // matches() call below throw.
            header.setText(taskTitle);

            // matches() tests the whole string against a pattern with no special characters, so
            // each test acts as exact equality; any other name, such as "Bored", leaves taskTitle
            // as the raw name.
            if(taskTitle.matches("Sad"))
            {
                taskTitle="Task that remove "+taskTitle;
            }
            else if(taskTitle.matches("Alone"))
            {
                taskTitle="Task that remove "+taskTitle+"liness";
            }
            else if(taskTitle.matches("Frustrated"))
            {
                taskTitle="Task that remove Frustration";
            }
            else if(taskTitle.matches("Demotivated"))
            {
                taskTitle="Task that remove Demotivation";
            }
            else if(taskTitle.matches("Anger"))
            {
                taskTitle="Task that cool you down Instantly";
            }
            else if(taskTitle.matches("Happy"))
            {
                taskTitle="Task that improve Happiness";
            }
            else if(taskTitle.matches("Confidence"))
            {
                taskTitle="Task that increase Confidence";
            }
            else if(taskTitle.matches("Satisfaction"))
            {
                taskTitle="Task that increase Satisfaction";
            }
            else if (taskTitle.matches("Inferior"))
            {
                taskTitle="Task that decrease Inferiority";
            }

        }



        SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                "MyPrefsFile_Emo", MODE_PRIVATE);
        int rating=prefs.getInt("name", 0);


        // Restored before any listener is attached, so this does not write back to storage.
        seekBar.setProgress(rating);
        txt.setText(""+rating);


        btnN= (Button) findViewById(R.id.button);
        btnSave= (Button) findViewById(R.id.button_Save);


        btnN.setTypeface(Sansita_BoldItalic);
        btnN.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        btnN.setTextColor(Color.parseColor("#555555"));


        btnN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // The rewritten title travels as "Fill" and the raw name as "send", the same keys
                // Result reads.
                Intent intent = new Intent(Emotions.this,TaskEmotion.class);
                intent.putExtra("Fill",taskTitle);
                intent.putExtra("send",emotion);
                startActivity(intent);
                // Finishing drops this screen from the back stack, so Back from TaskEmotion does
                // not return here.
                finish();
            }
        });






        btnSave.setTypeface(Sansita_BoldItalic);
        btnSave.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        btnSave.setTextColor(Color.parseColor("#555555"));

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Intent intent = new Intent(Emotions.this,WinEmo.class);



                // Stores the rating under "name" plus keys made from the title and the raw name;
                // for "Sad" at progress 7 that gives name=7, "Task that remove Sad"=7 and "Sad"=7.
                SharedPreferences.Editor editor = getSharedPreferences(
                        MY_PREFS_NAME, MODE_PRIVATE).edit();

                int x = seekBar.getProgress();



                editor.putInt("name",x);
                editor.putInt(taskTitle,x);
                editor.putInt(emotion,x);

                // commit() writes synchronously, so the values are stored before WinEmo starts.
                editor.commit();
                startActivity(intent);
                finish();

            }

        });




        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {




                SharedPreferences.Editor editor = getSharedPreferences(
                        MY_PREFS_NAME, MODE_PRIVATE).edit();
                editor.putInt("name",progress);
                editor.putInt(taskTitle,progress);


                editor.commit();




                SharedPreferences saved_values = getSharedPreferences(
                        "MyPrefsFile_Emo", MODE_PRIVATE);
                int rating=saved_values.getInt("name", 0);











                txt.setText(""+rating);





            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {}

        });







        // Runs for user drags and programmatic changes alike; it updates "name" and the title key,
        // while the raw-name key changes only on save.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {




                SharedPreferences.Editor editor = getSharedPreferences(
                        MY_PREFS_NAME, MODE_PRIVATE).edit();
                editor.putInt("name",progress);
                editor.putInt(taskTitle,progress);

                editor.commit();

                // Read back right after the synchronous commit, so it equals progress; dragging to
                // 5 shows "5".
                SharedPreferences saved_values = getSharedPreferences(
                        "MyPrefsFile_Emo", MODE_PRIVATE);
                int rating=saved_values.getInt("name", 0);


                txt.setText(""+rating);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {}

        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_emotions, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; other items fall through to the default
     * handling.
     */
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
