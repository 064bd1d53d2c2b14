package app.net6;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.common.Emulator;
import javax.microedition.rms.RecordStore;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 140: records saved and loaded again through MicroEmulator's RecordStore (memory store). */
public class RecordSyncTest {

    @BeforeClass
    public static void emulator() {
        Emulator.init();
    }

    @Before
    public void empty() {
        Emulator.clearRecordStores();
    }

    @Test
    public void savedRecordLoadsBackAndIsOverwritten() {
        assertNull(RecordSync.loadRecord("t1"));
        RecordSync.saveRecord("t1", new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, RecordSync.loadRecord("t1"));
        RecordSync.saveRecord("t1", new byte[] {9});
        assertArrayEquals(new byte[] {9}, RecordSync.loadRecord("t1"));
        RecordSync.storeRecord("t2", new byte[] {4, 5});
        assertArrayEquals(new byte[] {4, 5}, RecordSync.loadRecord("t2"));
    }

    @Test
    public void aStoreWithoutRecordOneIsClosedAgainSoItCanBeDeleted() throws Exception {
        RecordSync.saveRecord("t3", new byte[] {1});
        String name = RecordStore.listRecordStores()[0];
        RecordStore store = RecordStore.openRecordStore(name, false);
        store.deleteRecord(1);
        store.addRecord(new byte[] {2}, 0, 1);
        store.closeRecordStore();
        assertNull(RecordSync.loadRecord("t3"));
        RecordSync.saveRecord("t3", new byte[] {3});
        RecordSync.storeRecord("t3", new byte[] {3});
        RecordStore.deleteRecordStore(name);
    }

    @Test
    public void byteAndStringRoundTrip() {
        RecordSync.saveByte("b", 7);
        assertEquals(7, RecordSync.loadByte("b"));
        RecordSync.saveByte("b", -1);
        assertEquals(-1, RecordSync.loadByte("b"));
        RecordSync.saveString("s", "name 1");
        assertEquals("name 1", RecordSync.loadString("s"));
    }
}
