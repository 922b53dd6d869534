/*
 * Shows the launcher list and filters it while the user types. onCreate opens a DbBackend, loads
 * every tblDataPack row into a DataAdapterSearch and attaches it to the list view. Each edit of
 * the search box hands the box's full text to adapter.filter. onDestroy closes the DbBackend that
 * onCreate opened.
 */
package mobi.zentalia.dataplanpak.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import mobi.zentalia.dataplanpak.R;
import mobi.zentalia.dataplanpak.activity.Adaptor.DataAdapterSearch;
import mobi.zentalia.dataplanpak.activity.Database.DbBackend;

/**
 * Launcher screen: every pack of tblDataPack in a list, narrowed by the text typed above it.
 */
public class MainActivity extends Activity {

    /**
     * Kept as a field so onDestroy can close the same connection that onCreate opened.
     */
    private DbBackend dbBackend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        dbBackend = new DbBackend(this);
        // Declared final because the anonymous TextWatcher below captures it.
        final DataAdapterSearch adapter = new DataAdapterSearch(this,
                dbBackend.allData("tblDataPack"), 0, "tblDataPack");
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);

        ((EditText) findViewById(R.id.editTextSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Receives the whole current text, not just the change. Clearing the box passes
                // "", which MainActivityTest expects to bring back all five rows.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy so the connection does not outlive the activity.
        dbBackend.closeDbConnection();
        super.onDestroy();
    }
}
