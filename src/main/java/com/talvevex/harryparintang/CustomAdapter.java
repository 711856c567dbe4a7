/*
 * Shows one list row per entry of MyData.nameArray. getView fills each row's image, title and
 * subtitle from MyData's three arrays at the same position.
 */
package com.talvevex.harryparintang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row per track: MyData's image, title and subtitle at the same position.
 */
public class CustomAdapter extends ArrayAdapter<String> {

    /**
     * Passing nameArray to the superclass makes its length the row count. drawableArray and
     * versionArray need at least as many entries, or getView throws for the last rows.
     */
    public CustomAdapter(Context context) {
        super(context, R.layout.list_item, MyData.nameArray);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in place. A new row is inflated without attaching it, because
        // the ListView adds the row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        ((ImageView) row.findViewById(R.id.imageView)).setImageResource(MyData.drawableArray[position]);
        ((TextView) row.findViewById(R.id.textViewName)).setText(MyData.nameArray[position]);
        ((TextView) row.findViewById(R.id.textViewVersion)).setText(MyData.versionArray[position]);
        return row;
    }
}
