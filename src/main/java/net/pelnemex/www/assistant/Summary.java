/*
 * Hub screen that MainPage opens: it greets the user with the "Name" string stored in "tasksPref",
 * lets the user edit that name in place, and offers routes to WinEmo, NotesAssisGit and Tasks
 * through both a circle menu and plain buttons. Circle-menu choices first toast a label from
 * arrayName, then open their screen after a one-second delay or at once. The change button toggles
 * an edit mode tracked by changeclick and saves the field on both clicks. A checkbox stores its
 * state as the "cb1" boolean in a separate "PROJECT_NAME" preference file.
 */
package net.pelnemex.www.assistant;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hitomi.cmlibrary.CircleMenu;
import com.hitomi.cmlibrary.OnMenuSelectedListener;

public class Summary extends Activity implements CompoundButton.OnCheckedChangeListener {

    Button change,tasks,emt,notes;
    EditText edt2;
    TextView welc;
    /**
     * 0 while the greeting shows the name, 1 while the name field is open for editing; the change
     * button flips it.
     */
    int changeclick = 0;

    /**
     * Same file name as MainPage.PREFS_NAME, so both screens share the stored "Name".
     */
    public static final String PREFS_NAME = "tasksPref";

    /**
     * Toast labels indexed by the position passed to onMenuSelected; position 0 shows "Emotions".
     */
    String arrayName[] = {"Emotions","Notes", "Task Lists", "android", "cg4u"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);

        CircleMenu circleMenu = (CircleMenu) findViewById(R.id.circle_menu);
        // Sub-items are added in the order bulb, book, tasks, matching the first three arrayName
        // labels and switch cases.
        circleMenu.setMainMenu(Color.parseColor("#80ffffff"), R.drawable.pen,R.drawable.trash)
                .addSubMenu(Color.parseColor("#80ffffff"), R.drawable.bulb)
                .addSubMenu(Color.parseColor("#70ffffff"), R.drawable.book)
                .addSubMenu(Color.parseColor("#80ffffff"), R.drawable.tasks)

                        //Emotions Notes Task Lists

                .setOnMenuSelectedListener(new OnMenuSelectedListener() {

                    @Override
                    public void onMenuSelected(int index) {
                        // Indexes arrayName directly, so the index must stay below its length of
                        // 5.
                        Toast.makeText(Summary.this, "You selected " + arrayName[index], Toast.LENGTH_LONG).show();

                        switch (index)
                        {


                            case 0:{



                                // new Handler() binds to this thread's looper, the main thread
                                // here, so the start runs on the UI thread 1000 ms later; Summary
                                // is not finished and stays under the new screen.
                                new Handler().postDelayed(new Runnable() {


                                    public void run() {
                                        // This method will be executed once the timer is over
                                        Intent i = new Intent(Summary.this, WinEmo.class);
                                        startActivity(i);
                                    }

                                }, 1000);



                            }
                            break;

                            //This is note activity
                            case 1:{


                                new Handler().postDelayed(new Runnable() {


                                    public void run() {
                                        // This method will be executed once the timer is over
                                        Intent i = new Intent(Summary.this, NotesAssisGit.class);
                                        startActivity(i);
                                    }

                                }, 1000);



                            }
                            break;

                            case 2: {

                                new Handler().postDelayed(new Runnable() {


                                    public void run() {
                                        // This method will be executed once the timer is over
                                        Intent i = new Intent(Summary.this, Tasks.class);
                                        startActivity(i);
                                    }

                                }, 1000);


                            }
                            break;

                            case 3: {

                                Intent i = new Intent(Summary.this,WinEmo.class);
                                startActivity(i);


                            }
                            break;

                            case 4: {

                                // The only branch that finishes this screen, so Back from
                                // Tasks does not return here.
                                Intent i = new Intent(Summary.this,Tasks.class);
                                startActivity(i);
                                finish();

                            }
                            break;


                        }


                    }
                });


        edt2 = (EditText) findViewById(R.id.editText2);
        change= (Button) findViewById(R.id.Change);
        tasks= (Button) findViewById(R.id.Tasks);
        emt= (Button) findViewById(R.id.emt);
        notes= (Button) findViewById(R.id.Notes);

        welc = (TextView) findViewById(R.id.welcome);
        ((CheckBox) findViewById(R.id.checkBox1)).setOnCheckedChangeListener(this);

        // Falls back to "No Name Entered" until MainPage or the change button has stored a name.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String savedName=settings.getString("Name", "No Name Entered");
        edt2.setText(settings.getString("Name", "No Name Entered"));

        welc.setText("Welcome "+savedName);

        // Worked case: with "A" stored, the first click shows "Welcome " and the field; the user
        // types "B", and the second click stores "B", shows "Welcome B" and hides the field.
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(changeclick==0) {
                    changeclick=1;
                    welc.setText("Welcome ");
                    edt2.setVisibility(View.VISIBLE);

                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("Name", edt2.getText().toString());
                    editor.commit();
                    // Reads back the value just committed, so the field shows exactly what was
                    // stored.
                    edt2.setText(settings.getString("Name","Task1"));

                    Toast.makeText(Summary.this, "Saved", Toast.LENGTH_SHORT).show();





                }
                else
                {

                    SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("Name", edt2.getText().toString());
                    editor.commit();
                    edt2.setText(settings.getString("Name","Task1"));
                    Toast.makeText(Summary.this, "Saved", Toast.LENGTH_SHORT).show();

                    // The "Task1" fallback cannot apply here because "Name" was committed just
                    // above.
                    String newName=settings.getString("Name","Task1");


                    //setting it to welcome
                    welc.setText("Welcome "+newName);
                    edt2.setVisibility(View.GONE);
                    changeclick=0;

                }



            }
        });


        // tasks, notes and emt start their screens at once, without the circle menu's delay, and
        // leave Summary in the back stack.
        tasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i= new Intent(Summary.this, Tasks.class);
                startActivity(i);



            }
        });

        notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i= new Intent(Summary.this, NotesAssisGit.class);
                startActivity(i);



            }
        });

        emt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i= new Intent(Summary.this,WinEmo.class);
                startActivity(i);

            }
        });




    }


    private boolean getFromSP(String key) {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }

    /**
     * Stores one boolean in the "PROJECT_NAME" file, apart from "tasksPref", and commits
     * synchronously.
     */
    private void saveInSp(String key, boolean value) {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_summary, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; other items go to the default handling.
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

    /**
     * Summary registers itself only on checkBox1, so the switch has one case; the checked state is
     * saved under "cb1" and a toast confirms it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean b) {

        switch (buttonView.getId())

        {







                case R.id.checkBox1:

                    // save in shared preference <key-cb1,value-b>
                    saveInSp("cb1", b);
                    Toast.makeText(Summary.this, "Done Yaar", Toast.LENGTH_SHORT).show();


                    break;



            };

    }




}
