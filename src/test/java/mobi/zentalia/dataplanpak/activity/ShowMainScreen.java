/*
 * Launches the main screen under Robolectric and prints its title, then one line per list row with
 * data, price, validity and name joined by " | ". It asserts nothing, so it fails only if
 * launching the activity or finding a view throws.
 */
package mobi.zentalia.dataplanpak.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobi.zentalia.dataplanpak.R;

/**
 * Not a test: starts the app's launcher screen under Robolectric and prints its rows (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {

    @Test
    public void show() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView listView = activity.findViewById(R.id.listView);
        System.out.println(activity.getTitle());
        // Each row is inflated afresh with a null convertView, in adapter order.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            System.out.println(text(row, R.id.textViewData) + " | " + text(row, R.id.textViewTaka) + " | "
                    + text(row, R.id.textViewPackageValidity) + " | " + text(row, R.id.textViewPackageName));
        }
    }

    /**
     * Throws a ClassCastException or NullPointerException if a row layout lacks a TextView with
     * this id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
