/*
 * Lists every entry in the app's external "templates" folder as a TemplateInfo image path and
 * shows them in a horizontal RecyclerView through TemplatesAdapter. The card layout and the picker
 * are kept in static fields so other code, such as the adapter and the tests, can reach this
 * activity's views.
 */
package com.brasaza.xeem.maker;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The greeting card, with a picker of the template images in the app's templates folder
 */
public class GreetingCard extends Activity {
    /**
     * The card, whose background is the picked template
     */
    public static RelativeLayout rel_layout;
    /**
     * The template picker
     */
    public static RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting_card);
        // Each onCreate overwrites the static fields, so they always point at the most recently
        // created activity's views.
        rel_layout = findViewById(R.id.rel_layout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        List<TemplateInfo> templates = new ArrayList<>();
        // getExternalFilesDir returns null when external storage is unavailable, and listFiles
        // returns null when the folder can't be read, so both cases leave the list empty.
        File folder = getExternalFilesDir("templates");
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            // No filter on name or type is applied, so every entry becomes a template, and picker
            // order follows whatever order listFiles returns.
            for (File file : files) {
                TemplateInfo templateInfo = new TemplateInfo();
                templateInfo.setImage(file.getPath());
                templates.add(templateInfo);
            }
        }
        recyclerView.setAdapter(new TemplatesAdapter(this, templates, R.layout.template_item));
    }
}
