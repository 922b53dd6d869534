/*
 * Runs DbBackend's queries under Robolectric against the seeded table. JUnit builds a new test
 * instance per method, so each test opens its own DbBackend, and @After closes it and checks that
 * the connection really closed.
 */
package mobi.zentalia.dataplanpak.activity.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import mobi.zentalia.dataplanpak.activity.Adaptor.DataModel;

@RunWith(RobolectricTestRunner.class)
public class DbBackendTest {

    private final DbBackend db = new DbBackend(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        db.closeDbConnection();
        assertFalse(db.getDbConnection().isOpen());
    }

    /**
     * A TreeSet drops order and duplicates, so assertEquals against Set.of compares only which
     * operators came back.
     */
    private static Set<String> operators(List<DataModel> rows) {
        Set<String> names = new TreeSet<String>();
        for (DataModel row : rows) {
            names.add(row.getOperator());
        }
        return names;
    }

    @Test
    public void searchDataMatchesEachColumnAnywhereAndFillsSevenFields() {
        // data contains "5" only in 500 (Robi) and 5120 (Teletalk). The empty validity and
        // operator arguments are expected not to narrow the result.
        assertEquals(Set.of("Robi", "Teletalk"), operators(db.searchData("5", "", "")));

        // Only Grameenphone has data 1024, validity 7 and an operator containing "Grameen".
        List<DataModel> rows = db.searchData("1024", "7", "Grameen");
        assertEquals(1, rows.size());
        DataModel pack = rows.get(0);
        assertEquals("1024", pack.getData());
        assertEquals("7", pack.getValidity());
        assertEquals("98 Tk", pack.getTaka());
        assertEquals("*121*3041#", pack.getUssdCode());
        assertEquals("P1", pack.getSmsCode());
        assertEquals("5000", pack.getSendTo());
        // Just seven columns are read, so packageName stays null even though the row stores
        // "Weekly 1GB".
        assertNull(pack.getPackageName());
    }

    @Test
    public void searchDataMainTakesInclusiveNumericRangesOnDataAndValidity() {
        // Data 1024–10240 keeps Grameenphone, Banglalink, Airtel and Teletalk, and validity 7–15
        // then drops the two 30-day packs. Both bounds are hit exactly, which shows they are
        // inclusive.
        List<DataModel> rows = db.searchDataMain("tblDataPack", "1024", "10240", "7", "15");
        assertEquals(Set.of("Grameenphone", "Banglalink"), operators(rows));
    }

    @Test
    public void searchDataSecondaryTakesAnInclusiveNumericRangeOnData() {
        // As text, "1024" would sort before "500", so getting Grameenphone back along with the
        // edge values 500 and 2048 shows the comparison is numeric.
        List<DataModel> rows = db.searchDataSecondary("tblDataPack", "500", "2048");
        assertEquals(Set.of("Robi", "Grameenphone", "Banglalink"), operators(rows));
    }
}
