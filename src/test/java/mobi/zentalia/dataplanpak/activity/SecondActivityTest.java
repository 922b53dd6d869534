/*
 * Runs the path from the main list to the pack screen end to end. A tap on row 0 is captured as an
 * intent, which then launches SecondActivity so the test can check its details text and the dial
 * intent from Buy.
 */
package mobi.zentalia.dataplanpak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobi.zentalia.dataplanpak.R;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    @Test
    public void showsThePackTappedOnTheMainScreenAndDialsItsCode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView listView = main.findViewById(R.id.listView);
        listView.getAdapter().getView(0, null, listView).performClick();
        // Robolectric only records the started intent, and that recorded intent is what launches
        // the second screen below.
        Intent opened = shadowOf(main).getNextStartedActivity();

        SecondActivity pack = Robolectric.buildActivity(SecondActivity.class, opened).setup().get();
        String details = ((TextView) pack.findViewById(R.id.textViewDetails)).getText().toString();
        assertTrue(details, details.contains("Operator: Grameenphone"));
        assertTrue(details, details.contains("USSD code: *121*3041#"));
        assertTrue(details, details.contains("Deactivate (USSD): *121*3041*0#"));
        assertTrue(details, details.contains("Activate 3G: *111*9#"));

        pack.findViewById(R.id.buttonBuy).performClick();
        Intent dial = shadowOf(pack).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri.encode leaves '*' as it is and turns '#' into %23.
        assertEquals("tel:*121*3041%23", dial.getDataString());
    }
}
