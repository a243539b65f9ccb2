/*
 * Shows five fixed checkbox tasks whose labels and visibility live in the tasksPref preferences,
 * plus a list of tasks loaded from DatabaseHelper with a field that adds more. Checking boxes
 * through itemClicked hides them and stores each one's "cbNVis" flag as false and its label as
 * empty. onCreate reads those flags back, so completed boxes stay invisible on later visits. The
 * add and edit buttons both open Edit_Tasks. An App Indexing client is built in onCreate, started
 * with a view action in onStart and ended in onStop.
 */
package net.pelnemex.www.assistant;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

public class Tasks extends Activity  implements CompoundButton.OnCheckedChangeListener  {
    /**
     * Built at the end of onCreate, so it already exists when onStart and onStop use it.
     */
    private GoogleApiClient client;
    CheckBox cb1, cb2, cb3, cb4, cb5;
    Button add, edit, add_Task;
    EditText editText_Task_Add;
    ListView listView;
    /**
     * Raw list of the rows from getAllData. The adapter wraps this same list object, so adding to
     * it and calling notifyDataSetChanged updates the ListView.
     */
    ArrayList  arrayList;
    ArrayAdapter<String> arrayAdapter;
    DatabaseHelper databaseHelper;
    /**
     * Keys used: cb1 to cb5 for labels and cb1Vis to cb5Vis for visibility, which defaults to
     * true.
     */
    public static final String PREFS_NAME = "tasksPref";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasks);


        cb1 = (CheckBox) findViewById(R.id.checkBox1);
        cb2 = (CheckBox) findViewById(R.id.checkBox2);
        cb3 = (CheckBox) findViewById(R.id.checkBox3);
        cb4 = (CheckBox) findViewById(R.id.checkBox4);
        cb5 = (CheckBox) findViewById(R.id.checkBox5);

        add = (Button) findViewById(R.id.add);
        edit = (Button) findViewById(R.id.edit);
        editText_Task_Add = (EditText) findViewById(R.id.edittask1);
        add_Task = (Button) findViewById(R.id.button_Add_Task);


        // Runs before the preferences are restored, so it tests cb1's text from the layout, not
        // the saved label.
        warnIfFirstTaskEmpty();

        databaseHelper = new DatabaseHelper(this);

//get all data from sqlite
        arrayList = databaseHelper.getAllData();

//use arrayAdapter and pass arrayList
        arrayAdapter= new ArrayAdapter<String>(this ,
                android.R.layout.simple_list_item_1,
                arrayList);
//DataBind ListView with items from ArrayAdapter
        listView = (ListView) findViewById(R.id.list_Tasks);

        listView.setAdapter(arrayAdapter);


        add_Task.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String x = editText_Task_Add.getText().toString();
                        // The two extra arguments are fixed at "hi". The typed text is taken as
                        // is, so an empty field adds an empty entry.
                        databaseHelper.insertData(x ,"hi" ,"hi");
                        databaseHelper.getAllData();

                        // Appending to the adapter's backing list keeps the view in step without
                        // reloading from the database.
                        arrayList.add(x);

                        arrayAdapter.notifyDataSetChanged();

                        listView = (ListView) findViewById(R.id.list_Tasks);

                        listView.setAdapter(arrayAdapter);
                        listView.smoothScrollToPosition(10);

                        Toast.makeText(Tasks.this, "i added" , Toast.LENGTH_LONG).show();
                    }
                }
        );

        // Restore preferences
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
      // Each label falls back to Task1 through Task5 until a value has been saved for it.
      cb1.setText(settings.getString("cb1", "Task1")); //Task1 is the default
        cb2.setText(settings.getString("cb2", "Task2"));
        cb3.setText(settings.getString("cb3", "Task3"));
        cb4.setText(settings.getString("cb4", "Task4"));
        cb5.setText(settings.getString("cb5", "Task5"));

        // A box is visible unless itemClicked stored its flag as false. A hidden box is set
        // INVISIBLE, so it keeps its place in the layout, and its stored label is overwritten.
        boolean iscb1Visible = settings.getBoolean("cb1Vis", true);
        if(iscb1Visible)
        {
            cb1.setVisibility(View.VISIBLE);
        }
        else
        {
            cb1.setVisibility(View.INVISIBLE);


             settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Unlike cb2 to cb5, cb1's label becomes "completed" rather than empty. The read below
            // runs after the commit, so the hidden box carries that text.
            editor.putString("cb1", "completed");


            // Commit the edits!
            editor.commit();

            cb1.setText(settings.getString("cb1", "Task1")); //Task1 is the default
            Toast.makeText(getApplicationContext(), cb1 + "", Toast.LENGTH_SHORT).show();
        }
        // cb2 to cb5 repeat the cb1 pattern but store an empty label. settings is reopened on the
        // same file, so later reads see earlier commits.
        boolean iscb2Visible = settings.getBoolean("cb2Vis", true);
        if(iscb2Visible)
        {
            cb2.setVisibility(View.VISIBLE);
        }
        else
        {
            cb2.setVisibility(View.INVISIBLE);
            settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("cb2", "");


            // Commit the edits!
            editor.commit();
        }
        boolean iscb3Visible = settings.getBoolean("cb3Vis", true);
        if(iscb3Visible)
        {
            cb3.setVisibility(View.VISIBLE);
        }
        else
        {
            cb3.setVisibility(View.INVISIBLE);
            settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("cb3", "");


            // Commit the edits!
            editor.commit();
        }
        boolean iscb4Visible = settings.getBoolean("cb4Vis", true);
        if(iscb4Visible)
        {
            cb4.setVisibility(View.VISIBLE);
        }
        else
        {
            cb4.setVisibility(View.INVISIBLE);
            settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("cb4", "");


            // Commit the edits!
            editor.commit();
        }
        boolean iscb5Visible = settings.getBoolean("cb5Vis", true);
        if(iscb5Visible)
        {
            cb5.setVisibility(View.VISIBLE);
        }
        else
        {
            cb5.setVisibility(View.INVISIBLE);

            settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("cb5", "");


            // Commit the edits!
            editor.commit();
        }

        // The add and edit buttons both open Edit_Tasks with no extras.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Tasks.this , Edit_Tasks.class);
                startActivity(i);

            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Tasks.this , Edit_Tasks.class);
                startActivity(i);

            }
        });

        // Only the AppIndex API is added. The client is connected in onStart and disconnected in
        // onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();


    }
    /**
     * Checks all five boxes, not only v, so every box ticked at that moment is hidden and recorded
     * as done. For example, with cb2 and cb4 ticked, both get Vis false and an empty label. GONE
     * here frees the space, while the next onCreate uses INVISIBLE.
     */
    public void itemClicked(View v)
    {

        if(cb1.isChecked())
        {
            cb1.setVisibility(View.GONE);


            String x = cb1.getText().toString();
            Toast.makeText(this , x +" Done" , Toast.LENGTH_SHORT).show();

            SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("cb1Vis", false);
            editor.putString("cb1", "");
            // Reads settings before the commit below, so edits still pending in the editor are not
            // seen: cb1 gets the previously stored label, or Task1.
            cb1.setText(settings.getString("cb1", "Task1")); //Task1 is the default
            Toast.makeText(getApplicationContext(), cb1 + "", Toast.LENGTH_SHORT).show();


            // Commit the edits!
            editor.commit();
        }
        if(cb2.isChecked())
        {
            cb2.setVisibility(View.GONE);


            String x = cb2.getText().toString();
            Toast.makeText(this , x +" Done" , Toast.LENGTH_SHORT).show();

            SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("cb2Vis", false);
            editor.putString("cb2", "");
            editor.commit();
        }
        if(cb3.isChecked())
        {
            cb3.setVisibility(View.GONE);


            String x = cb3.getText().toString();
            Toast.makeText(this , x +" Done" , Toast.LENGTH_SHORT).show();

            SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("cb3Vis", false);
            editor.putString("cb3", "");
            editor.commit();
        }
        if(cb4.isChecked())
        {
            cb4.setVisibility(View.GONE);


            String x = cb4.getText().toString();
            Toast.makeText(this , x +" Done" , Toast.LENGTH_SHORT).show();

            SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("cb4Vis", false);
            editor.putString("cb4", "");
            editor.commit();
        }
        if(cb5.isChecked())
        {
            cb5.setVisibility(View.GONE);


            String x = cb5.getText().toString();
            Toast.makeText(this , x +" Done" , Toast.LENGTH_SHORT).show();

            SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("cb5Vis", false);
            editor.putString("cb5", "");
            editor.commit();
        }

    }

   /**
    * matches("") is a regular expression that accepts only the empty string, so the toast appears
    * only when cb1 has no text. It finds cb1 from the layout again itself.
    */
   public void warnIfFirstTaskEmpty(){
       cb1 = (CheckBox) findViewById(R.id.checkBox1);
       if (cb1.getText().toString().matches("")){
           Toast.makeText(Tasks.this , "nothing here" , Toast.LENGTH_SHORT).show();
       }
       
   }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tasks, menu);
        // Returning true makes the inflated menu_tasks menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is consumed without doing anything; every other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Builds the App Indexing view action for this page.
     */
    public Action getIndexApiAction() {
        // Builds a fresh Thing and Action on each call, so onStart and onStop each pass their own
        // instance.
        Thing object = new Thing.Builder()
                .setName("Tasks Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the indexing action while the client is still connected, then disconnects, the
        // reverse of onStart's order.
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }
}
