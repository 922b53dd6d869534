package mobi.zentalia.dataplanpak.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import mobi.zentalia.dataplanpak.R;

/**
 * One pack's screen. Reads the extras that DataAdapterSearch.secondActivityData puts, under the
 * same keys, and dials the pack's USSD code when Buy is pressed.
 */
public class SecondActivity extends Activity {

    // Label shown on screen, then the extra's key.
    private static final String[][] FIELDS = {
            {"Operator", "operator"},
            {"Data volume", "dataVolume"},
            {"Validity", "validity"},
            {"Taka", "taka"},
            {"Package name", "packageName"},
            {"Valid for", "validFor"},
            {"USSD code", "ussdCode"},
            {"SMS code", "smsCode"},
            {"Send SMS to", "sendTo"},
            {"Data balance check (USSD)", "dataBlanceCheck"},
            {"Data balance check (SMS)", "dataBlanceCheckSms"},
            {"Deactivate (USSD)", "deactivateUssd"},
            {"Deactivate (SMS)", "deactivateSms"},
            {"Balance check", "blanceCheck"},
            {"Activate 3G", "active3G"},
            {"Others", "others"}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        Intent intent = getIntent();
        StringBuilder details = new StringBuilder();
        for (String[] field : FIELDS) {
            details.append(field[0]).append(": ").append(intent.getStringExtra(field[1])).append('\n');
        }
        ((TextView) findViewById(R.id.textViewDetails)).setText(details.toString().trim());

        final String ussdCode = intent.getStringExtra("ussdCode");
        findViewById(R.id.buttonBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode turns '#' into %23, which the dialler would otherwise cut off.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(ussdCode))));
            }
        });
    }
}
