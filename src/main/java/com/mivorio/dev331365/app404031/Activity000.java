/*
 * Shows a grid launcher of the app's pages. Two string-array resources give each cell's title and
 * the class it opens, matched by position, and an icon loader fills each cell's image as the grid
 * asks for views. A tap passes the matching class name and title to ActivityLauncher.launchByName.
 */
package com.mivorio.dev331365.app404031;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Launcher: a grid of the pages, each an icon above its title; a tap opens the page.
 */
public class Activity000 extends SherlockActivity implements AdapterView.OnItemClickListener {
    /**
     * Built once in onCreate and shared by every cell the adapter hands out.
     */
    private IconLoader iconLoader;
    private String[] titles;
    private String[] classNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_000);
        titles = getResources().getStringArray(R.array.activity_000_titles);
        // Read by the same position as titles, so both arrays must have the same length and order.
        classNames = getResources().getStringArray(R.array.activity_000_classes);
        iconLoader = new IconLoader(new LruDrawableCache(this), this);

        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.activity_000_item, R.id.title, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View cell = super.getView(position, convertView, parent);
                // The tag names the icon this cell waits for; a recycled cell gets a new one.
                ImageView icon = (ImageView) cell.findViewById(R.id.icon);
                // Clearing first keeps a recycled cell from showing the previous position's
                // picture while the new one loads.
                icon.setImageDrawable(null);
                icon.setTag(position);
                iconLoader.loadIcon(position, new ImageViewDrawableCallback(icon, position));
                return cell;
            }
        });
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A class array shorter than the titles array throws ArrayIndexOutOfBoundsException here
        // for the extra cells.
        ActivityLauncher.launchByName(this, classNames[position], titles[position]);
    }
}
