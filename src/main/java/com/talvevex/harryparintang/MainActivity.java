/*
 * Start screen. It sets the toolbar title, fills the ListView through CustomAdapter, and on a tap
 * starts DetailHijaiyahActivity. The intent carries the tapped row's title and MyData.id_ entry.
 */
package com.talvevex.harryparintang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The start: lists the tracks of MyData and opens the player on the tapped one.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title comes from the app_name string resource, so the toolbar shows the app's label.
        toolbar.setTitle(getString(R.string.app_name));

        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new CustomAdapter(this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, DetailHijaiyahActivity.class);
                // The position is the zero-based row index, which matches the index into MyData's
                // arrays because the adapter is built on nameArray.
                intent.putExtra("EXTRA_JUDUL", MyData.nameArray[position]);
                // The value is put as an int extra, so the receiver has to read it with
                // getIntExtra. For row 12, MainActivityTest expects 13.
                intent.putExtra("EXTRA_SUARA", (int) MyData.id_[position]);
                startActivity(intent);
            }
        });
    }
}
