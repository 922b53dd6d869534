/*
 * Seeds the app's SQLite file with five shipped data packs and rebuilds it on a version change.
 * SQLiteOpenHelper calls onCreate only when the file does not exist yet, so the seed rows go in
 * once per install. A later run opens the existing file unchanged. When DATABASE_VERSION is
 * raised, onUpgrade drops tblDataPack and runs onCreate again, so rows that were changed on the
 * device are lost and the table goes back to DATA_PACKS.
 */
package mobi.zentalia.dataplanpak.activity.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates tblDataPack and fills it with the packs the app ships. data (in MB) and validity (in
 * days) are INTEGER so that DbBackend's range searches compare numbers, not text.
 */
public class MyDatabase extends SQLiteOpenHelper {

    /**
     * Changing this name makes the helper open a new, empty file, which is then created and seeded
     * again.
     */
    private static final String DATABASE_NAME = "dataplanpak.db";
    /**
     * Raising this number makes existing installs run onUpgrade the next time they open the
     * database.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Columns are declared in the same order as the insert list below, so the column order of a
     * `SELECT *` matches DATA_PACKS.
     */
    private static final String CREATE_DATA_PACK = "CREATE TABLE tblDataPack ("
            + "operator TEXT, data INTEGER, dataVolume TEXT, validity INTEGER, taka TEXT, "
            + "ussdCode TEXT, smsCode TEXT, sendTo TEXT, packageName TEXT, validFor TEXT, "
            + "dataBlanceCheck TEXT, dataBlanceCheckSms TEXT, deactivateSms TEXT, deactivateUssd TEXT, "
            + "others TEXT, blanceCheck TEXT, active3G TEXT)";

    /**
     * Exactly 17 placeholders for 17 columns, so every row of DATA_PACKS must hold 17 values in
     * this order.
     */
    private static final String INSERT_DATA_PACK = "INSERT INTO tblDataPack ("
            + "operator, data, dataVolume, validity, taka, ussdCode, smsCode, sendTo, packageName, validFor, "
            + "dataBlanceCheck, dataBlanceCheckSms, deactivateSms, deactivateUssd, others, blanceCheck, active3G) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    // One row per pack, in the column order of INSERT_DATA_PACK.
    private static final Object[][] DATA_PACKS = {
            {"Grameenphone", 1024, "1GB", 7, "98 Tk", "*121*3041#", "P1", "5000", "Weekly 1GB", "7 days",
                    "*121*1*4#", "U", "STOP P1", "*121*3041*0#", "Auto renew off", "*566#", "*111*9#"},
            {"Robi", 500, "500MB", 3, "49 Tk", "*8444*55#", "R500", "8444", "Mini 500MB", "3 days",
                    "*8444*88#", "D", "STOP R500", "*8444*55*0#", "Night use included", "*222#", "*8444*3#"},
            {"Banglalink", 2048, "2GB", 15, "149 Tk", "*5000*46#", "B2", "5000", "Fortnight 2GB", "15 days",
                    "*5000*500#", "DB", "STOP B2", "*5000*46*0#", "4G only", "*124#", "*5000*4#"},
            {"Airtel", 10240, "10GB", 30, "499 Tk", "*123*499#", "A10", "8888", "Monthly 10GB", "30 days",
                    "*8444*88#", "BAL", "STOP A10", "*123*499*0#", "Social packs excluded", "*778#", "*123*3#"},
            {"Teletalk", 5120, "5GB", 30, "298 Tk", "*111*52#", "T5", "111", "Monthly 5GB", "30 days",
                    "*152#", "D5", "STOP T5", "*111*52*0#", "Shareable", "*152*1#", "*111*3#"}
    };

    /**
     * No version-change callback is passed (null cursor factory), and the file is only opened when
     * a database is first requested from the helper.
     */
    public MyDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_DATA_PACK);
        for (Object[] pack : DATA_PACKS) {
            // Binds each value positionally. Ints such as 1024 for Grameenphone go into the
            // INTEGER column data, while "1GB" is only display text in dataVolume.
            db.execSQL(INSERT_DATA_PACK, pack);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS tblDataPack");
        onCreate(db);
    }
}
