/*
 * Collects one task for the emotion given in the "send" extra, saves it with that emotion in the
 * MyPrefsFile_Emo preferences, and then shows it as a checkbox that leads on to Result. The
 * "remember" flag ties the steps together. Saving sets it to 1. Checking the task or pressing the
 * next button sets it back to 0, then starts Result and finishes this screen. For Frustrated and
 * Inferior an extra button is shown that passes the same "Fill" and "send" extras to CountDown or
 * Proove.
 */
package net.pelnemex.www.assistant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Lets the user write one task for the emotion received in the "send" extra. While that task is
 * unfinished it is kept in MyPrefsFile_Emo, so reopening this screen for that emotion shows it
 * again.
 */
public class TaskEmotion extends AppCompatActivity {
    TextView textView_feeling, textView_happy, textView_Sad, textView, textView1, textView2, textView3,
            textView4, textView5, textView6, textView7, textView8, textView9, textView10,
            textView11, textView12, textView13, textView14;
    Button btn_gra, button, btnN2;
    Typeface Sansita_BoldItalic, Sansita_Italic, Sansita_Regular, Sansita_Black;
    EditText editText;
    CheckBox checkBox;
    /**
     * Copy of the "remember" preference: 1 while a saved task waits to be done, 0 otherwise. It is
     * read once at the start of onCreate and tested at its end.
     */
    int Remember = 0;
    /**
     * The only preference file this screen reads or writes, holding the keys "remember", "task"
     * and "taskEmo".
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile_Emo";
    String taskTitle; String emotion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_emotion);

        // Read before any view is set up; the same prefs object later supplies the saved task and
        // emotion for the restore step at the end of onCreate.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        Remember = prefs.getInt("remember", 0);
        button = (Button) findViewById(R.id.button) ;
       btn_gra = (Button) findViewById(R.id.button_gratitude);
        textView = (TextView) findViewById(R.id.textView3) ;
        checkBox = (CheckBox) findViewById(R.id.checkBox);
        editText = (EditText) findViewById(R.id.editText) ;

        Sansita_BoldItalic = Typeface.createFromAsset(getAssets(), "fonts/Sansita-BoldItalic.ttf");
        Sansita_Italic = Typeface.createFromAsset(getAssets(), "fonts/Sansita-Italic.ttf");
        Sansita_Regular = Typeface.createFromAsset(getAssets(), "fonts/Sansita-Regular.ttf");

        textView.setTypeface(Sansita_Italic);
       btn_gra.setTypeface(Sansita_Italic);
        // Multiplying by white leaves the drawable's colours as they are; button and btnN2 get the
        // same styling further down.
        btn_gra.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        btn_gra.setTextColor(Color.parseColor("#555555"));
        editText.setTypeface(Sansita_Regular);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        checkBox.setTypeface(Sansita_Regular);

        Bundle extras = getIntent().getExtras();

        // The click handlers below call emotion.matches, so they assume the activity was started
        // with a "send" extra.
        if (extras != null) {
            taskTitle = extras.getString("Fill");
            emotion = extras.getString("send");
            // For example, a "Fill" of "a walk" gives the hint "Add a walk".
            editText.setHint("Add " + taskTitle);
            // String.matches tests the whole string as a regular expression, so each plain word
            // here must equal emotion exactly. Only Frustrated and Inferior change the screen; any
            // other value leaves btn_gra as the layout defines it.
            if (emotion.matches("Sad")) {

            } else if (emotion.matches("Alone")) {

            } else if (emotion.matches("Frustrated")) {
                btn_gra.setVisibility(View.VISIBLE);
            } else if (emotion.matches("Demotivated")) {

            } else if (emotion.matches("Anger")) {

            } else if (emotion.matches("Happy")) {

            } else if (emotion.matches("Confidence")) {

            } else if (emotion.matches("Satisfaction")) {

            } else if (emotion.matches("Inferior")) {
                // Inferior also relabels the extra button, while Frustrated keeps the layout's
                // text.
                btn_gra.setVisibility(View.VISIBLE);
                btn_gra.setText("PROOVE THEM");
                btn_gra.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startActivity(new Intent(TaskEmotion.this , Proove.class));

                    }
                });
            }
        }

        // Chooses the next screen from emotion and forwards both extras. finish() removes this
        // screen, so pressing back from CountDown or Proove does not return here.
        btn_gra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emotion.matches("Frustrated")) {
                    Intent intent = new Intent(TaskEmotion.this , CountDown.class);
                    intent.putExtra("Fill", taskTitle);
                    intent.putExtra("send", emotion);
                    startActivity(intent);
                    finish();

                } else if (emotion.matches("Inferior")) {
                    Intent intent = new Intent(TaskEmotion.this , Proove.class);
                    intent.putExtra("Fill", taskTitle);
                    intent.putExtra("send", emotion);
                    startActivity(intent);
                    finish();
                }

            }
        });

        button.setTypeface(Sansita_BoldItalic);
        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        button.setTextColor(Color.parseColor("#555555"));

        // Saves the text, the flag and the emotion in one commit, which writes synchronously. It
        // then swaps the input views for the checkbox and the next button.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                // An empty field is saved as well and gives a checkbox with no label.
                String tk = editText.getText().toString();
                editor.putString("task", tk);
                editor.putInt("remember", 1);
                editor.putString("taskEmo", emotion);
                editor.commit();

                checkBox.setText(tk);
                checkBox.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                // btnN2 is assigned later in onCreate, but this only runs on a click, after
                // onCreate has returned.
                btnN2.setVisibility(View.VISIBLE);
            }
        });

        btnN2 = (Button) findViewById(R.id.btnNEXT2);
        btnN2.setTypeface(Sansita_BoldItalic);
        btnN2.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        btnN2.setTextColor(Color.parseColor("#555555"));

        // Clears the flag in both the file and the field before leaving, so the task is not
        // restored next time. "task" and "taskEmo" stay stored but are ignored while the flag is
        // 0.
        btnN2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                editor.putInt("remember", 0);
                Remember = 0;
                editor.commit();

                Intent intent = new Intent(TaskEmotion.this, Result.class);
                intent.putExtra("Fill", taskTitle);
                intent.putExtra("send", emotion);
                startActivity(intent);
                finish();
            }
        });
        checkBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ticking the box counts as finishing the task and takes the same reset-and-Result
                // path as btnN2. Unticking just keeps the box shown.
                if (checkBox.isChecked()) {
                    checkBox.setVisibility(View.GONE);


                    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putInt("remember", 0);
                    Remember = 0;
                    editor.commit();

                    Intent intent = new Intent(TaskEmotion.this, Result.class);
                    intent.putExtra("Fill", taskTitle);
                    intent.putExtra("send", emotion);
                    startActivity(intent);
                    finish();
                } else {
                    checkBox.setVisibility(View.VISIBLE);

                }
            }
        });


        // Must come after btnN2 is assigned above. It restores the saved task in place of the
        // input field, only for the emotion it was saved for. textView is left visible here,
        // unlike the click path.
        if (Remember == 1 && prefs.getString("taskEmo", "").equals(emotion)) {
            // Example: saving for Sad and reopening with send=Sad finds remember 1 and a matching
            // taskEmo, so the saved text is shown. Reopening with Anger shows the empty input
            // instead.
            String tk = prefs.getString("task" , "");
            checkBox.setText(tk);
            checkBox.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
            btnN2.setVisibility(View.VISIBLE);
        }
        }
    }
