/*
 * Opens one activity under Robolectric and prints the text it shows to standard output. The screen
 * comes from the "screen" system property, or else the manifest's launcher; the id and name
 * properties become extras when set, and Image is always added. print walks the view tree
 * depth-first, printing each RecyclerView row as keys, a tab and desc, each other TextView as its
 * text or its bracketed hint when empty, and descending into every other ViewGroup.
 */
package com.zennonex.shubhamvashisht;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the manifest's launcher, or the screen named, as Android does, with the extras
 * given, and prints what it shows. mvn test -Dtest=Start [-Dscreen=FeedBack] [-Did=3] [-Dname=Chrome]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen");
        // screen must be a simple class name in the app's package, or Class.forName throws
        // ClassNotFoundException and the test fails.
        Intent intent = screen == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(context, Class.forName(context.getPackageName() + "." + screen));
        // A non-numeric id throws NumberFormatException.
        if (System.getProperty("id") != null) intent.putExtra("id", Integer.parseInt(System.getProperty("id")));
        if (System.getProperty("name") != null) intent.putExtra("name", System.getProperty("name"));
        intent.putExtra("Image", R.drawable.shortcut);
        // The class is read from the intent's component, so the launcher path and the named path
        // are built the same way; asSubclass throws ClassCastException if the class is no
        // Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        print(Robolectric.buildActivity(activity, intent).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // This check comes before the TextView case so a row prints as one line and its own
        // children are not visited again.
        if (view.getParent() instanceof RecyclerView) {
            TextView keys = view.findViewById(R.id.keys), desc = view.findViewById(R.id.desc);
            System.out.println(keys.getText() + "\t" + desc.getText());
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, and "[null]" when it has no hint.
            System.out.println(text.length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
