/*
 * Shows each line of the app's saved.txt as a row in a list, with one button that closes the
 * screen and another that deletes the file and empties the list. The file is read once in
 * onCreate, so the list shows the file's contents at the moment the screen opened.
 */
package com.dalnotro.generatorofideas;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class Saved extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        ListView listView = findViewById(R.id.listView);
        File file = new File(getFilesDir(), "saved.txt");
        // One saved idea a line, in the order MainActivity wrote them.
        ArrayList<String> savedIdeas = new ArrayList<>();
        // If nothing has been saved yet, FileReader throws FileNotFoundException, an IOException
        // caught below, so the screen opens with an empty list. Try-with-resources closes the
        // reader on both paths.
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                savedIdeas.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The adapter wraps savedIdeas directly, inflating list_item_layout per row and putting
        // the text into its textViewItem view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item_layout, R.id.textViewItem, savedIdeas);
        listView.setAdapter(adapter);

        Button back = findViewById(R.id.button6);
        back.setOnClickListener(view -> finish());

        Button clearAll = findViewById(R.id.button7);
        clearAll.setOnClickListener(view -> {
            // Deleting the file and clearing the adapter together keeps the screen matching
            // storage. ArrayAdapter.clear also tells the list view to redraw.
            file.delete();
            adapter.clear();
        });
    }
}
