/*
 * Launches MainActivity under Robolectric and checks the rows its adapter builds, the search box's
 * narrowing and the intents a tap starts. setup() drives the activity through create, start and
 * resume, so the list adapter already holds the seeded rows.
 */
package mobi.zentalia.dataplanpak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobi.zentalia.dataplanpak.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView listView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        listView = activity.findViewById(R.id.listView);
    }

    /**
     * A null convertView makes the adapter inflate a fresh row on each call, so every lookup
     * reflects the adapter's current data.
     */
    private View row(int position) {
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEveryShippedPackWithItsTexts() {
        // One row for each of the five packs MyDatabase seeds.
        assertEquals(5, listView.getAdapter().getCount());
        View first = row(0);
        assertEquals("1GB", text(first, R.id.textViewData));
        assertEquals("98 Tk", text(first, R.id.textViewTaka));
        // The validity integer 7 is shown with a "Valid: " prefix.
        assertEquals("Valid: 7", text(first, R.id.textViewPackageValidity));
        assertEquals("Weekly 1GB", text(first, R.id.textViewPackageName));
        assertEquals("Buy", text(first, R.id.buttonBuy));
        assertNotNull(((ImageView) first.findViewById(R.id.imageView)).getDrawable());
        // Row 0 and row 1 get different background colours, so alternating rows can be told apart.
        assertEquals(Color.parseColor("#eceff1"), ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(Color.parseColor("#fce4ec"), ((ColorDrawable) row(1).getBackground()).getColor());
    }

    @Test
    public void typedTextNarrowsRowsAndEmptyTextBringsAllBack() {
        EditText search = activity.findViewById(R.id.editTextSearch);
        // setText fires onTextChanged, which filters. Lower-case "1gb" still finds "1GB", and
        // "10GB" does not contain it, so one row is left.
        search.setText("1gb");
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("1GB", text(row(0), R.id.textViewData));
        search.setText("");
        assertEquals(5, listView.getAdapter().getCount());
    }

    @Test
    public void tapOnRowOrItsBuyButtonOpensThePacksScreen() {
        View second = row(1);
        second.performClick();
        second.findViewById(R.id.buttonBuy).performClick();
        // Two activity starts were recorded, the row tap first and then the Buy tap, and both are
        // expected to carry Robi's extras under the keys as spelled, including "tableNmae".
        for (int i = 0; i < 2; i++) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(SecondActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("Robi", started.getStringExtra("operator"));
            assertEquals("*8444*55#", started.getStringExtra("ussdCode"));
            assertEquals("tblDataPack", started.getStringExtra("tableNmae"));
        }
    }
}
