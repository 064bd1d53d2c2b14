/*
 * Keeps small values in MIDP record stores and runs a polling loop that fetches a data set from a
 * server and installs it. The store methods build a key and a cipher text from the constants table
 * and decrypt them with StringDecoder into a name prefix. They append the caller's name and read
 * or overwrite record ID 1, and the byte and string helpers sit on top of them. runSyncLoop sends
 * Protocol.title, checks the reply, reads five sections, fills ItemTable, appends to
 * Results.messages3 and entries, then calls clearAll to delete a fixed set of stores. Every method
 * reads constants, so after clears() initStatics must run again first.
 */
package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.rms.RecordStore;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;

/**
 * All members are static and the class keeps no per-instance state. The flags, the entries list
 * and the lookup table are shared by every caller and by the thread that runs runSyncLoop. The
 * static initializer fills them before any method of the class can be entered.
 */
public final class RecordSync {
   /**
    * Gates runSyncLoop, whose body runs only while this flag is true. It starts false as a static
    * default and clears() sets it false again. Within this class the only assignment is at the end
    * of a successful pass, and that assignment stores false, which ends the loop.
    */
   public static boolean loaded;
   /**
    * Cleared as each pass's connection opens, so each pass sends the handshake; then true once the
    * server reply matches.
    */
   public static boolean authenticated;
   /**
    * Holds the trimmed parts of the entry line from each successful sync pass, in the order the
    * split returns them. Parts are appended after whatever the list already holds. initStatics
    * replaces the list with a new one, and clears() sets it to null.
    */
   public static StringList entries;
   /**
    * Starts false. While it is false, each pass of runSyncLoop calls Session.showHelp before
    * sleeping. It becomes true as soon as a handshake line has been written, even if that pass
    * then fails, so the help is shown only until the first handshake goes out.
    */
   public static boolean greeted;
   /**
    * One shared int table that every method reads for array lengths, array indices, byte values,
    * booleans (compared with zero), the port and the default returned by loadByte. initConstants
    * fills all 125 slots. clears() sets it to null, and any method that reads it then throws until
    * initStatics rebuilds it.
    */
   private static int[] constants;

   static {
      // Static.regClass runs before initStatics, with this class's number. The table and the
      // entries list are then in place before the first static method call can reach them, because
      // class initialization finishes before any static method runs.
      Static.regClass(140);
      initStatics();
   }

   /**
    * The table must be built before anything reads it. Calling this again replaces entries with a
    * new StringList, dropping what the sync loop appended.
    */
   public static void initStatics() {
      // The table has to exist first because every other method indexes into it. Building entries
      // afterwards has no dependency on the table, but both must be ready before runSyncLoop
      // appends to the list.
      initConstants();
      entries = new StringList();
   }

   /**
    * Writes data as the single record of the store whose name is the decrypted prefix followed by
    * name. It overwrites record ID 1 when the store already has records and adds a record when it
    * is empty. Any failure is swallowed with no trace and no return signal: a null data array, an
    * invalid store name or a full store all leave the caller unaware. storeRecord does the same
    * work but prints the stack trace.
    */
   public static void saveRecord(String name, byte[] data) {
      try {
         // The key array has constants[0] slots. Each line writes one table value at one table
         // index, and half of the writes store constants[1], which is zero.
         // StringDecoder.packBytes then turns the finished array into the key string passed to
         // decryptBlowfish.
         byte[] keyBytes = new byte[constants[0]];
         keyBytes[constants[1]] = (byte) constants[1];
         keyBytes[constants[2]] = (byte) constants[3];
         keyBytes[constants[4]] = (byte) constants[1];
         keyBytes[constants[5]] = (byte) constants[6];
         keyBytes[constants[7]] = (byte) constants[1];
         keyBytes[constants[8]] = (byte) constants[9];
         keyBytes[constants[10]] = (byte) constants[1];
         keyBytes[constants[11]] = (byte) constants[12];
         keyBytes[constants[13]] = (byte) constants[1];
         keyBytes[constants[14]] = (byte) constants[15];
         keyBytes[constants[16]] = (byte) constants[1];
         keyBytes[constants[17]] = (byte) constants[18];
         keyBytes[constants[19]] = (byte) constants[1];
         keyBytes[constants[20]] = (byte) constants[21];
         keyBytes[constants[22]] = (byte) constants[1];
         keyBytes[constants[23]] = (byte) constants[24];
         String key = StringDecoder.packBytes(keyBytes);
         // The cipher array is built with the same index and value scheme but is sized by
         // constants[25]. saveRecord, loadRecord, deleteRecord and storeRecord build identical key
         // and cipher arrays, so all four reach the same prefix. A change to one must be copied to
         // the other three, or reads will look in a different store from writes.
         byte[] cipherBytes = new byte[constants[25]];
         cipherBytes[constants[1]] = (byte) constants[1];
         cipherBytes[constants[2]] = (byte) constants[26];
         cipherBytes[constants[4]] = (byte) constants[1];
         cipherBytes[constants[5]] = (byte) constants[27];
         cipherBytes[constants[7]] = (byte) constants[1];
         cipherBytes[constants[8]] = (byte) constants[28];
         cipherBytes[constants[10]] = (byte) constants[1];
         cipherBytes[constants[11]] = (byte) constants[29];
         cipherBytes[constants[13]] = (byte) constants[1];
         cipherBytes[constants[14]] = (byte) constants[30];
         cipherBytes[constants[16]] = (byte) constants[1];
         cipherBytes[constants[17]] = (byte) constants[31];
         cipherBytes[constants[19]] = (byte) constants[1];
         cipherBytes[constants[20]] = (byte) constants[32];
         cipherBytes[constants[22]] = (byte) constants[1];
         cipherBytes[constants[23]] = (byte) constants[33];
         cipherBytes[constants[0]] = (byte) constants[1];
         cipherBytes[constants[34]] = (byte) constants[9];
         cipherBytes[constants[35]] = (byte) constants[1];
         cipherBytes[constants[36]] = (byte) constants[37];
         cipherBytes[constants[38]] = (byte) constants[1];
         cipherBytes[constants[39]] = (byte) constants[6];
         cipherBytes[constants[40]] = (byte) constants[1];
         cipherBytes[constants[41]] = (byte) constants[42];
         // The store name is the decrypted prefix with name appended, and String.valueOf on the
         // StringBuilder gives the joined text. The second argument is constants[2] != 0, which is
         // true because constants[2] is one, so a missing store is created. A joined name the
         // platform rejects makes openRecordStore throw, and the outer catch drops the save.
         RecordStore store = RecordStore
            .openRecordStore(
               String.valueOf(
                  new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)))
                     .append(name)
               ),
               constants[2] != 0
            );
         try {
            // A store with at least one record has record ID constants[2], which is 1, replaced in
            // place. A new or empty store gets addRecord instead. On a freshly created store the
            // first added record receives ID 1, which is where loadRecord later looks for it.
            if (isPositive(store.getNumRecords())) {
               // Offset constants[1] is zero and the length is the full array, so the whole of
               // data replaces the old record. The old record's length does not matter. A null
               // data throws NullPointerException here, and the outer catch drops it after the
               // finally has closed the store.
               store.setRecord(constants[2], data, constants[1], data.length);
            } else {
               store.addRecord(data, constants[1], data.length);
            }
         } finally {
            // The close sits in finally so each successful open is matched even when setRecord or
            // addRecord throws. MIDP counts opens per store, and a missed close would keep the
            // store open, which among other things makes a later deleteRecordStore on it fail.
            store.closeRecordStore();
         }
      } catch (Exception ignored) {
      }
   }

   /**
    * Returns the bytes of record ID 1 in the store named by the shared prefix plus name, or null.
    * Null is returned when the store does not exist, when it has no record 1, when anything else
    * throws, and when record 1 holds no data, since MIDP getRecord returns null for an empty
    * record. Callers cannot tell these cases apart.
    */
   public static byte[] loadRecord(String name) {
      try {
         // The key and cipher arrays here must match saveRecord's exactly. Only then does the
         // prefix decrypted here name the same store that saveRecord wrote.
         byte[] keyBytes = new byte[constants[0]];
         keyBytes[constants[1]] = (byte) constants[1];
         keyBytes[constants[2]] = (byte) constants[3];
         keyBytes[constants[4]] = (byte) constants[1];
         keyBytes[constants[5]] = (byte) constants[6];
         keyBytes[constants[7]] = (byte) constants[1];
         keyBytes[constants[8]] = (byte) constants[9];
         keyBytes[constants[10]] = (byte) constants[1];
         keyBytes[constants[11]] = (byte) constants[12];
         keyBytes[constants[13]] = (byte) constants[1];
         keyBytes[constants[14]] = (byte) constants[15];
         keyBytes[constants[16]] = (byte) constants[1];
         keyBytes[constants[17]] = (byte) constants[18];
         keyBytes[constants[19]] = (byte) constants[1];
         keyBytes[constants[20]] = (byte) constants[21];
         keyBytes[constants[22]] = (byte) constants[1];
         keyBytes[constants[23]] = (byte) constants[24];
         String key = StringDecoder.packBytes(keyBytes);
         byte[] cipherBytes = new byte[constants[25]];
         cipherBytes[constants[1]] = (byte) constants[1];
         cipherBytes[constants[2]] = (byte) constants[26];
         cipherBytes[constants[4]] = (byte) constants[1];
         cipherBytes[constants[5]] = (byte) constants[27];
         cipherBytes[constants[7]] = (byte) constants[1];
         cipherBytes[constants[8]] = (byte) constants[28];
         cipherBytes[constants[10]] = (byte) constants[1];
         cipherBytes[constants[11]] = (byte) constants[29];
         cipherBytes[constants[13]] = (byte) constants[1];
         cipherBytes[constants[14]] = (byte) constants[30];
         cipherBytes[constants[16]] = (byte) constants[1];
         cipherBytes[constants[17]] = (byte) constants[31];
         cipherBytes[constants[19]] = (byte) constants[1];
         cipherBytes[constants[20]] = (byte) constants[32];
         cipherBytes[constants[22]] = (byte) constants[1];
         cipherBytes[constants[23]] = (byte) constants[33];
         cipherBytes[constants[0]] = (byte) constants[1];
         cipherBytes[constants[34]] = (byte) constants[9];
         cipherBytes[constants[35]] = (byte) constants[1];
         cipherBytes[constants[36]] = (byte) constants[37];
         cipherBytes[constants[38]] = (byte) constants[1];
         cipherBytes[constants[39]] = (byte) constants[6];
         cipherBytes[constants[40]] = (byte) constants[1];
         cipherBytes[constants[41]] = (byte) constants[42];
         // Here the second argument is constants[1] != 0, which is false because constants[1] is
         // zero, so a missing store is not created. openRecordStore throws
         // RecordStoreNotFoundException instead, and the catch below turns it into null. A plain
         // read therefore never leaves an empty store behind.
         RecordStore store = RecordStore
            .openRecordStore(
               String.valueOf(
                  new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)))
                     .append(name)
               ),
               constants[1] != 0
            );
         try {
            // Record ID constants[2], which is 1, is the only record any method here reads or
            // writes. The returned array is a fresh copy from the store.
            return store.getRecord(constants[2]);
         } finally {
            // Runs after getRecord has produced its value, so the store is closed before the
            // caller gets the bytes. It also runs when getRecord throws, for example on a store
            // with no record 1.
            store.closeRecordStore();
         }
      } catch (Exception e) {
         // Collapses every failure into null, with no logging. loadString and loadByte both treat
         // null as nothing stored.
         return null;
      }
   }

   /**
    * Stores value as a one-element array, where constants[2] is one and constants[1] is zero. The
    * cast keeps only the low eight bits: saving 300 stores 44, and saving 200 stores the byte that
    * loadByte returns as -56. Errors are swallowed twice, here and inside saveRecord.
    */
   public static void saveByte(String name, int value) {
      try {
         byte[] data = new byte[constants[2]];
         data[constants[1]] = (byte) value;
         saveRecord(name, data);
      } catch (Exception ignored) {
      }
   }

   /**
    * Encodes value with a charset whose name is decrypted from its own key and cipher pair, then
    * saves the bytes through saveRecord. A null value or a charset name the platform does not
    * support throws before anything is saved. The trace is printed and nothing is written. A
    * failure inside saveRecord itself stays silent.
    */
   public static void saveString(String name, String value) {
      try {
         // This key differs from the store-name key. loadString builds the same pair, so text
         // written here is read back with the same charset name.
         byte[] keyBytes = new byte[constants[0]];
         keyBytes[constants[1]] = (byte) constants[1];
         keyBytes[constants[2]] = (byte) constants[21];
         keyBytes[constants[4]] = (byte) constants[1];
         keyBytes[constants[5]] = (byte) constants[43];
         keyBytes[constants[7]] = (byte) constants[1];
         keyBytes[constants[8]] = (byte) constants[44];
         keyBytes[constants[10]] = (byte) constants[1];
         keyBytes[constants[11]] = (byte) constants[21];
         keyBytes[constants[13]] = (byte) constants[1];
         keyBytes[constants[14]] = (byte) constants[45];
         keyBytes[constants[16]] = (byte) constants[1];
         keyBytes[constants[17]] = (byte) constants[21];
         keyBytes[constants[19]] = (byte) constants[1];
         keyBytes[constants[20]] = (byte) constants[46];
         keyBytes[constants[22]] = (byte) constants[1];
         keyBytes[constants[23]] = (byte) constants[15];
         String key = StringDecoder.packBytes(keyBytes);
         // The cipher array for the charset name is sized by constants[25], like the store-name
         // cipher, but holds different values. Only this pair and its copy in loadString produce
         // the charset name.
         byte[] cipherBytes = new byte[constants[25]];
         cipherBytes[constants[1]] = (byte) constants[1];
         cipherBytes[constants[2]] = (byte) constants[47];
         cipherBytes[constants[4]] = (byte) constants[1];
         cipherBytes[constants[5]] = (byte) constants[48];
         cipherBytes[constants[7]] = (byte) constants[1];
         cipherBytes[constants[8]] = (byte) constants[33];
         cipherBytes[constants[10]] = (byte) constants[1];
         cipherBytes[constants[11]] = (byte) constants[44];
         cipherBytes[constants[13]] = (byte) constants[1];
         cipherBytes[constants[14]] = (byte) constants[49];
         cipherBytes[constants[16]] = (byte) constants[1];
         cipherBytes[constants[17]] = (byte) constants[50];
         cipherBytes[constants[19]] = (byte) constants[1];
         cipherBytes[constants[20]] = (byte) constants[51];
         cipherBytes[constants[22]] = (byte) constants[1];
         cipherBytes[constants[23]] = (byte) constants[52];
         cipherBytes[constants[0]] = (byte) constants[1];
         cipherBytes[constants[34]] = (byte) constants[27];
         cipherBytes[constants[35]] = (byte) constants[1];
         cipherBytes[constants[36]] = (byte) constants[53];
         cipherBytes[constants[38]] = (byte) constants[1];
         cipherBytes[constants[39]] = (byte) constants[54];
         cipherBytes[constants[40]] = (byte) constants[1];
         cipherBytes[constants[41]] = (byte) constants[42];
         // String.getBytes with a charset name throws UnsupportedEncodingException when the name
         // is unknown. That exception is caught below and printed, so the record keeps its
         // previous contents.
         saveRecord(name, value.getBytes(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes))));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Reads the record saved for name and decodes it with the same charset name that saveString
    * uses. Returns null when loadRecord finds nothing. If building or looking up the charset
    * fails, it falls back to the platform default encoding. Bytes the charset cannot map are
    * substituted by the String constructor rather than raising, so they do not trigger the
    * fallback.
    */
   public static String loadString(String name) {
      byte[] data = loadRecord(name);
      // loadRecord already turned a missing store, a missing record and an empty record into null,
      // so all three return null here.
      if (isNull(data)) {
         return null;
      } else {
         try {
            // The key and cipher arrays repeat saveString's exactly. Any edit must be made in both
            // methods, or stored text will be decoded with a charset name other than the one it
            // was written with.
            byte[] keyBytes = new byte[constants[0]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[21];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[43];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[44];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[21];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[45];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[21];
            keyBytes[constants[19]] = (byte) constants[1];
            keyBytes[constants[20]] = (byte) constants[46];
            keyBytes[constants[22]] = (byte) constants[1];
            keyBytes[constants[23]] = (byte) constants[15];
            String key = StringDecoder.packBytes(keyBytes);
            byte[] cipherBytes = new byte[constants[25]];
            cipherBytes[constants[1]] = (byte) constants[1];
            cipherBytes[constants[2]] = (byte) constants[47];
            cipherBytes[constants[4]] = (byte) constants[1];
            cipherBytes[constants[5]] = (byte) constants[48];
            cipherBytes[constants[7]] = (byte) constants[1];
            cipherBytes[constants[8]] = (byte) constants[33];
            cipherBytes[constants[10]] = (byte) constants[1];
            cipherBytes[constants[11]] = (byte) constants[44];
            cipherBytes[constants[13]] = (byte) constants[1];
            cipherBytes[constants[14]] = (byte) constants[49];
            cipherBytes[constants[16]] = (byte) constants[1];
            cipherBytes[constants[17]] = (byte) constants[50];
            cipherBytes[constants[19]] = (byte) constants[1];
            cipherBytes[constants[20]] = (byte) constants[51];
            cipherBytes[constants[22]] = (byte) constants[1];
            cipherBytes[constants[23]] = (byte) constants[52];
            cipherBytes[constants[0]] = (byte) constants[1];
            cipherBytes[constants[34]] = (byte) constants[27];
            cipherBytes[constants[35]] = (byte) constants[1];
            cipherBytes[constants[36]] = (byte) constants[53];
            cipherBytes[constants[38]] = (byte) constants[1];
            cipherBytes[constants[39]] = (byte) constants[54];
            cipherBytes[constants[40]] = (byte) constants[1];
            cipherBytes[constants[41]] = (byte) constants[42];
            // Builds a new String from the whole record using the decrypted charset name. Record
            // ID 1 holds only what the last saveString or saveRecord call wrote for this name.
            return new String(data, StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
         } catch (Exception e) {
            // Fallback when the charset step throws. It uses the platform default encoding, so
            // non-ASCII text may come back differently from how it was written.
            return new String(data);
         }
      }
   }

   /**
    * Returns the first byte of the stored record, sign-extended to int, or constants[55], which is
    * -1, when nothing is stored. A stored 255 or -1 also reads as -1, so a caller cannot tell that
    * value apart from a missing record. A saved 100 reads back as 100.
    */
   public static int loadByte(String name) {
      byte[] data = loadRecord(name);
      // data cannot be empty at this point, because loadRecord returns null for an empty record.
      // The index constants[1], which is zero, therefore always finds a byte.
      return isNull(data) ? constants[55] : data[constants[1]];
   }

   /**
    * Deletes the whole store named by the shared prefix plus name, not just one record. Every
    * failure is swallowed. A missing store is ignored, and so is a store that is still open, since
    * MIDP refuses to delete an open store.
    */
   private static void deleteRecord(String name) {
      try {
         // The same key and cipher arrays as saveRecord and loadRecord. This is what makes
         // deleteRecord remove the store those methods use for the same name.
         byte[] keyBytes = new byte[constants[0]];
         keyBytes[constants[1]] = (byte) constants[1];
         keyBytes[constants[2]] = (byte) constants[3];
         keyBytes[constants[4]] = (byte) constants[1];
         keyBytes[constants[5]] = (byte) constants[6];
         keyBytes[constants[7]] = (byte) constants[1];
         keyBytes[constants[8]] = (byte) constants[9];
         keyBytes[constants[10]] = (byte) constants[1];
         keyBytes[constants[11]] = (byte) constants[12];
         keyBytes[constants[13]] = (byte) constants[1];
         keyBytes[constants[14]] = (byte) constants[15];
         keyBytes[constants[16]] = (byte) constants[1];
         keyBytes[constants[17]] = (byte) constants[18];
         keyBytes[constants[19]] = (byte) constants[1];
         keyBytes[constants[20]] = (byte) constants[21];
         keyBytes[constants[22]] = (byte) constants[1];
         keyBytes[constants[23]] = (byte) constants[24];
         String key = StringDecoder.packBytes(keyBytes);
         byte[] cipherBytes = new byte[constants[25]];
         cipherBytes[constants[1]] = (byte) constants[1];
         cipherBytes[constants[2]] = (byte) constants[26];
         cipherBytes[constants[4]] = (byte) constants[1];
         cipherBytes[constants[5]] = (byte) constants[27];
         cipherBytes[constants[7]] = (byte) constants[1];
         cipherBytes[constants[8]] = (byte) constants[28];
         cipherBytes[constants[10]] = (byte) constants[1];
         cipherBytes[constants[11]] = (byte) constants[29];
         cipherBytes[constants[13]] = (byte) constants[1];
         cipherBytes[constants[14]] = (byte) constants[30];
         cipherBytes[constants[16]] = (byte) constants[1];
         cipherBytes[constants[17]] = (byte) constants[31];
         cipherBytes[constants[19]] = (byte) constants[1];
         cipherBytes[constants[20]] = (byte) constants[32];
         cipherBytes[constants[22]] = (byte) constants[1];
         cipherBytes[constants[23]] = (byte) constants[33];
         cipherBytes[constants[0]] = (byte) constants[1];
         cipherBytes[constants[34]] = (byte) constants[9];
         cipherBytes[constants[35]] = (byte) constants[1];
         cipherBytes[constants[36]] = (byte) constants[37];
         cipherBytes[constants[38]] = (byte) constants[1];
         cipherBytes[constants[39]] = (byte) constants[6];
         cipherBytes[constants[40]] = (byte) constants[1];
         cipherBytes[constants[41]] = (byte) constants[42];
         // The decrypted prefix and name are joined the same way as in saveRecord. A call with
         // name X therefore removes exactly what saveRecord(X, ...) created.
         RecordStore
            .deleteRecordStore(
               String.valueOf(
                  new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)))
                     .append(name)
               )
            );
      } catch (Exception ignored) {
      }
   }

   /**
    * Identical to saveRecord in store naming, record choice and closing. The difference is that a
    * failure prints its stack trace before being dropped. Both methods write the same store for
    * the same name, so either can overwrite what the other saved.
    */
   public static void storeRecord(String name, byte[] data) {
      try {
         // These arrays must stay identical to the ones in saveRecord, loadRecord and
         // deleteRecord. A mismatch would make storeRecord write a store that the loader never
         // opens.
         byte[] keyBytes = new byte[constants[0]];
         keyBytes[constants[1]] = (byte) constants[1];
         keyBytes[constants[2]] = (byte) constants[3];
         keyBytes[constants[4]] = (byte) constants[1];
         keyBytes[constants[5]] = (byte) constants[6];
         keyBytes[constants[7]] = (byte) constants[1];
         keyBytes[constants[8]] = (byte) constants[9];
         keyBytes[constants[10]] = (byte) constants[1];
         keyBytes[constants[11]] = (byte) constants[12];
         keyBytes[constants[13]] = (byte) constants[1];
         keyBytes[constants[14]] = (byte) constants[15];
         keyBytes[constants[16]] = (byte) constants[1];
         keyBytes[constants[17]] = (byte) constants[18];
         keyBytes[constants[19]] = (byte) constants[1];
         keyBytes[constants[20]] = (byte) constants[21];
         keyBytes[constants[22]] = (byte) constants[1];
         keyBytes[constants[23]] = (byte) constants[24];
         String key = StringDecoder.packBytes(keyBytes);
         byte[] cipherBytes = new byte[constants[25]];
         cipherBytes[constants[1]] = (byte) constants[1];
         cipherBytes[constants[2]] = (byte) constants[26];
         cipherBytes[constants[4]] = (byte) constants[1];
         cipherBytes[constants[5]] = (byte) constants[27];
         cipherBytes[constants[7]] = (byte) constants[1];
         cipherBytes[constants[8]] = (byte) constants[28];
         cipherBytes[constants[10]] = (byte) constants[1];
         cipherBytes[constants[11]] = (byte) constants[29];
         cipherBytes[constants[13]] = (byte) constants[1];
         cipherBytes[constants[14]] = (byte) constants[30];
         cipherBytes[constants[16]] = (byte) constants[1];
         cipherBytes[constants[17]] = (byte) constants[31];
         cipherBytes[constants[19]] = (byte) constants[1];
         cipherBytes[constants[20]] = (byte) constants[32];
         cipherBytes[constants[22]] = (byte) constants[1];
         cipherBytes[constants[23]] = (byte) constants[33];
         cipherBytes[constants[0]] = (byte) constants[1];
         cipherBytes[constants[34]] = (byte) constants[9];
         cipherBytes[constants[35]] = (byte) constants[1];
         cipherBytes[constants[36]] = (byte) constants[37];
         cipherBytes[constants[38]] = (byte) constants[1];
         cipherBytes[constants[39]] = (byte) constants[6];
         cipherBytes[constants[40]] = (byte) constants[1];
         cipherBytes[constants[41]] = (byte) constants[42];
         // Created if missing, because constants[2] != 0 is true. This matches saveRecord, so a
         // first call with a new name produces the store and then its first record.
         RecordStore store = RecordStore
            .openRecordStore(
               String.valueOf(
                  new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)))
                     .append(name)
               ),
               constants[2] != 0
            );
         try {
            // A non-empty store has record 1 replaced. An empty one gets addRecord, so repeated
            // calls for the same name keep one record rather than piling up new ones.
            if (isPositive(store.getNumRecords())) {
               store.setRecord(constants[2], data, constants[1], data.length);
            } else {
               store.addRecord(data, constants[1], data.length);
            }
         } finally {
            // Closes the store on both the success and the failure path before the outer catch
            // prints anything.
            store.closeRecordStore();
         }
      } catch (Exception e) {
         // Only a failure is printed. Nothing is returned and nothing is retried, so the caller
         // proceeds as if the write had happened.
         e.printStackTrace();
      }
   }

   /**
    * Deletes thirteen stores in sequence. Each name is decrypted from its own key and cipher pair
    * and passed to deleteRecord, which adds the shared prefix. None of the construction is inside
    * a try. A throw while building or decrypting a name stops the method there and leaves the
    * later stores in place. Failures inside deleteRecord itself are swallowed.
    */
   public static void clearAll() {
      // The first key follows the usual pattern: constants[0] slots, with half of them set to
      // constants[1], which is zero. Each name pair has its own values, and no pair here matches
      // the store-name key.
      byte[] keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[43];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[53];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[21];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[9];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[9];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[51];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[56];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[46];
      String key = StringDecoder.packBytes(keyBytes);
      // This cipher array is sized by constants[45], double the constants[25] size used elsewhere.
      // It also fills the indices from constants[25] through constants[57] before the last zero is
      // written.
      byte[] cipherBytes = new byte[constants[45]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[57];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[57];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[58];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[21];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[59];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[48];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[60];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[61];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[62];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[63];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[64];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[49];
      cipherBytes[constants[25]] = (byte) constants[1];
      cipherBytes[constants[65]] = (byte) constants[33];
      cipherBytes[constants[66]] = (byte) constants[1];
      cipherBytes[constants[67]] = (byte) constants[68];
      cipherBytes[constants[69]] = (byte) constants[1];
      cipherBytes[constants[70]] = (byte) constants[58];
      cipherBytes[constants[71]] = (byte) constants[1];
      cipherBytes[constants[72]] = (byte) constants[44];
      cipherBytes[constants[73]] = (byte) constants[1];
      cipherBytes[constants[74]] = (byte) constants[47];
      cipherBytes[constants[75]] = (byte) constants[1];
      cipherBytes[constants[76]] = (byte) constants[77];
      cipherBytes[constants[78]] = (byte) constants[1];
      cipherBytes[constants[79]] = (byte) constants[80];
      cipherBytes[constants[81]] = (byte) constants[1];
      cipherBytes[constants[82]] = (byte) constants[64];
      cipherBytes[constants[83]] = (byte) constants[1];
      cipherBytes[constants[84]] = (byte) constants[47];
      cipherBytes[constants[85]] = (byte) constants[1];
      cipherBytes[constants[47]] = (byte) constants[62];
      cipherBytes[constants[86]] = (byte) constants[1];
      cipherBytes[constants[87]] = (byte) constants[42];
      cipherBytes[constants[88]] = (byte) constants[1];
      cipherBytes[constants[57]] = (byte) constants[42];
      // The first deletion. The decrypted text becomes the name argument, so the store removed is
      // the shared prefix plus this text. If no such store exists, deleteRecord ignores it.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      // A new array is allocated for each name rather than reused. No value from the previous pair
      // can remain in a slot the next pair does not set.
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[45];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[21];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[12];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[21];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[43];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[56];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[3];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[6];
      key = StringDecoder.packBytes(keyBytes);
      // Again a constants[45]-sized cipher. The long and short sizes alternate between stores
      // here, and each size must match the value table that follows it, or an index lands outside
      // the array.
      cipherBytes = new byte[constants[45]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[89];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[58];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[60];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[90];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[91];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[50];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[92];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[37];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[59];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[63];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[93];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[93];
      cipherBytes[constants[25]] = (byte) constants[1];
      cipherBytes[constants[65]] = (byte) constants[94];
      cipherBytes[constants[66]] = (byte) constants[1];
      cipherBytes[constants[67]] = (byte) constants[95];
      cipherBytes[constants[69]] = (byte) constants[1];
      cipherBytes[constants[70]] = (byte) constants[48];
      cipherBytes[constants[71]] = (byte) constants[1];
      cipherBytes[constants[72]] = (byte) constants[45];
      cipherBytes[constants[73]] = (byte) constants[1];
      cipherBytes[constants[74]] = (byte) constants[59];
      cipherBytes[constants[75]] = (byte) constants[1];
      cipherBytes[constants[76]] = (byte) constants[96];
      cipherBytes[constants[78]] = (byte) constants[1];
      cipherBytes[constants[79]] = (byte) constants[54];
      cipherBytes[constants[81]] = (byte) constants[1];
      cipherBytes[constants[82]] = (byte) constants[56];
      cipherBytes[constants[83]] = (byte) constants[1];
      cipherBytes[constants[84]] = (byte) constants[43];
      cipherBytes[constants[85]] = (byte) constants[1];
      cipherBytes[constants[47]] = (byte) constants[26];
      cipherBytes[constants[86]] = (byte) constants[1];
      cipherBytes[constants[87]] = (byte) constants[42];
      cipherBytes[constants[88]] = (byte) constants[1];
      cipherBytes[constants[57]] = (byte) constants[42];
      // The second deletion. It does not depend on the first, so the order only matters if a name
      // repeats.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[53];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[9];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[97];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[56];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[9];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[9];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[44];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[3];
      key = StringDecoder.packBytes(keyBytes);
      cipherBytes = new byte[constants[45]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[68];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[68];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[91];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[53];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[26];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[91];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[80];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[89];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[45];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[45];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[3];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[98];
      cipherBytes[constants[25]] = (byte) constants[1];
      cipherBytes[constants[65]] = (byte) constants[98];
      cipherBytes[constants[66]] = (byte) constants[1];
      cipherBytes[constants[67]] = (byte) constants[44];
      cipherBytes[constants[69]] = (byte) constants[1];
      cipherBytes[constants[70]] = (byte) constants[33];
      cipherBytes[constants[71]] = (byte) constants[1];
      cipherBytes[constants[72]] = (byte) constants[43];
      cipherBytes[constants[73]] = (byte) constants[1];
      cipherBytes[constants[74]] = (byte) constants[93];
      cipherBytes[constants[75]] = (byte) constants[1];
      cipherBytes[constants[76]] = (byte) constants[56];
      cipherBytes[constants[78]] = (byte) constants[1];
      cipherBytes[constants[79]] = (byte) constants[92];
      cipherBytes[constants[81]] = (byte) constants[1];
      cipherBytes[constants[82]] = (byte) constants[48];
      cipherBytes[constants[83]] = (byte) constants[1];
      cipherBytes[constants[84]] = (byte) constants[99];
      cipherBytes[constants[85]] = (byte) constants[1];
      cipherBytes[constants[47]] = (byte) constants[60];
      cipherBytes[constants[86]] = (byte) constants[1];
      cipherBytes[constants[87]] = (byte) constants[42];
      cipherBytes[constants[88]] = (byte) constants[1];
      cipherBytes[constants[57]] = (byte) constants[42];
      // The third deletion, built from the pair just above.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[56];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[21];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[97];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[45];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[53];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[97];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[56];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[3];
      key = StringDecoder.packBytes(keyBytes);
      // This pair uses the shorter constants[25] cipher size. Only indices up to constants[41] are
      // written before decryption.
      cipherBytes = new byte[constants[25]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[100];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[15];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[59];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[9];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[92];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[98];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[95];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[45];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[15];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[59];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[101];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[42];
      // The fourth deletion.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[6];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[12];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[18];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[56];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[3];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[43];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[97];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[9];
      key = StringDecoder.packBytes(keyBytes);
      cipherBytes = new byte[constants[45]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[59];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[64];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[102];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[91];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[91];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[6];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[91];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[90];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[21];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[43];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[44];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[30];
      cipherBytes[constants[25]] = (byte) constants[1];
      cipherBytes[constants[65]] = (byte) constants[60];
      cipherBytes[constants[66]] = (byte) constants[1];
      cipherBytes[constants[67]] = (byte) constants[33];
      cipherBytes[constants[69]] = (byte) constants[1];
      cipherBytes[constants[70]] = (byte) constants[18];
      cipherBytes[constants[71]] = (byte) constants[1];
      cipherBytes[constants[72]] = (byte) constants[63];
      cipherBytes[constants[73]] = (byte) constants[1];
      cipherBytes[constants[74]] = (byte) constants[61];
      cipherBytes[constants[75]] = (byte) constants[1];
      cipherBytes[constants[76]] = (byte) constants[92];
      cipherBytes[constants[78]] = (byte) constants[1];
      cipherBytes[constants[79]] = (byte) constants[63];
      cipherBytes[constants[81]] = (byte) constants[1];
      cipherBytes[constants[82]] = (byte) constants[99];
      cipherBytes[constants[83]] = (byte) constants[1];
      cipherBytes[constants[84]] = (byte) constants[29];
      cipherBytes[constants[85]] = (byte) constants[1];
      cipherBytes[constants[47]] = (byte) constants[62];
      cipherBytes[constants[86]] = (byte) constants[1];
      cipherBytes[constants[87]] = (byte) constants[42];
      cipherBytes[constants[88]] = (byte) constants[1];
      cipherBytes[constants[57]] = (byte) constants[42];
      // The fifth deletion. Like the others, it succeeds only when no other code holds this store
      // open.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[21];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[43];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[24];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[18];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[3];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[45];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[12];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[9];
      key = StringDecoder.packBytes(keyBytes);
      cipherBytes = new byte[constants[25]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[30];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[37];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[43];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[28];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[101];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[62];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[32];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[49];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[53];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[54];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[101];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[42];
      // The sixth deletion.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[24];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[12];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[53];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[45];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[9];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[3];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[46];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[21];
      key = StringDecoder.packBytes(keyBytes);
      cipherBytes = new byte[constants[45]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[103];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[104];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[49];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[29];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[105];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[92];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[48];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[21];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[26];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[104];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[105];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[44];
      cipherBytes[constants[25]] = (byte) constants[1];
      cipherBytes[constants[65]] = (byte) constants[100];
      cipherBytes[constants[66]] = (byte) constants[1];
      cipherBytes[constants[67]] = (byte) constants[106];
      cipherBytes[constants[69]] = (byte) constants[1];
      cipherBytes[constants[70]] = (byte) constants[64];
      cipherBytes[constants[71]] = (byte) constants[1];
      cipherBytes[constants[72]] = (byte) constants[61];
      cipherBytes[constants[73]] = (byte) constants[1];
      cipherBytes[constants[74]] = (byte) constants[29];
      cipherBytes[constants[75]] = (byte) constants[1];
      cipherBytes[constants[76]] = (byte) constants[60];
      cipherBytes[constants[78]] = (byte) constants[1];
      cipherBytes[constants[79]] = (byte) constants[24];
      cipherBytes[constants[81]] = (byte) constants[1];
      cipherBytes[constants[82]] = (byte) constants[92];
      cipherBytes[constants[83]] = (byte) constants[1];
      cipherBytes[constants[84]] = (byte) constants[61];
      cipherBytes[constants[85]] = (byte) constants[1];
      cipherBytes[constants[47]] = (byte) constants[26];
      cipherBytes[constants[86]] = (byte) constants[1];
      cipherBytes[constants[87]] = (byte) constants[42];
      cipherBytes[constants[88]] = (byte) constants[1];
      cipherBytes[constants[57]] = (byte) constants[42];
      // The seventh deletion.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[24];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[45];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[3];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[18];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[9];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[51];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[24];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[46];
      key = StringDecoder.packBytes(keyBytes);
      cipherBytes = new byte[constants[25]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[103];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[28];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[99];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[62];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[107];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[33];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[108];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[6];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[48];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[59];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[60];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[42];
      // The eighth deletion.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[9];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[45];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[3];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[9];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[12];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[9];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[97];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[9];
      key = StringDecoder.packBytes(keyBytes);
      cipherBytes = new byte[constants[45]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[60];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[6];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[108];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[109];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[51];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[53];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[26];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[32];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[53];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[44];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[3];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[46];
      cipherBytes[constants[25]] = (byte) constants[1];
      cipherBytes[constants[65]] = (byte) constants[33];
      cipherBytes[constants[66]] = (byte) constants[1];
      cipherBytes[constants[67]] = (byte) constants[108];
      cipherBytes[constants[69]] = (byte) constants[1];
      cipherBytes[constants[70]] = (byte) constants[77];
      cipherBytes[constants[71]] = (byte) constants[1];
      cipherBytes[constants[72]] = (byte) constants[100];
      cipherBytes[constants[73]] = (byte) constants[1];
      cipherBytes[constants[74]] = (byte) constants[48];
      cipherBytes[constants[75]] = (byte) constants[1];
      cipherBytes[constants[76]] = (byte) constants[91];
      cipherBytes[constants[78]] = (byte) constants[1];
      cipherBytes[constants[79]] = (byte) constants[107];
      cipherBytes[constants[81]] = (byte) constants[1];
      cipherBytes[constants[82]] = (byte) constants[29];
      cipherBytes[constants[83]] = (byte) constants[1];
      cipherBytes[constants[84]] = (byte) constants[54];
      cipherBytes[constants[85]] = (byte) constants[1];
      cipherBytes[constants[47]] = (byte) constants[60];
      cipherBytes[constants[86]] = (byte) constants[1];
      cipherBytes[constants[87]] = (byte) constants[42];
      cipherBytes[constants[88]] = (byte) constants[1];
      cipherBytes[constants[57]] = (byte) constants[42];
      // The ninth deletion.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[9];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[6];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[53];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[21];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[6];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[45];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[12];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[56];
      key = StringDecoder.packBytes(keyBytes);
      cipherBytes = new byte[constants[25]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[28];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[92];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[106];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[94];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[28];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[109];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[102];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[92];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[105];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[37];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[26];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[42];
      // The tenth deletion.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[12];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[12];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[43];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[44];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[53];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[43];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[12];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[53];
      key = StringDecoder.packBytes(keyBytes);
      cipherBytes = new byte[constants[45]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[56];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[102];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[50];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[104];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[45];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[110];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[45];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[95];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[47];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[30];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[28];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[48];
      cipherBytes[constants[25]] = (byte) constants[1];
      cipherBytes[constants[65]] = (byte) constants[45];
      cipherBytes[constants[66]] = (byte) constants[1];
      cipherBytes[constants[67]] = (byte) constants[27];
      cipherBytes[constants[69]] = (byte) constants[1];
      cipherBytes[constants[70]] = (byte) constants[61];
      cipherBytes[constants[71]] = (byte) constants[1];
      cipherBytes[constants[72]] = (byte) constants[93];
      cipherBytes[constants[73]] = (byte) constants[1];
      cipherBytes[constants[74]] = (byte) constants[50];
      cipherBytes[constants[75]] = (byte) constants[1];
      cipherBytes[constants[76]] = (byte) constants[91];
      cipherBytes[constants[78]] = (byte) constants[1];
      cipherBytes[constants[79]] = (byte) constants[53];
      cipherBytes[constants[81]] = (byte) constants[1];
      cipherBytes[constants[82]] = (byte) constants[48];
      cipherBytes[constants[83]] = (byte) constants[1];
      cipherBytes[constants[84]] = (byte) constants[90];
      cipherBytes[constants[85]] = (byte) constants[1];
      cipherBytes[constants[47]] = (byte) constants[62];
      cipherBytes[constants[86]] = (byte) constants[1];
      cipherBytes[constants[87]] = (byte) constants[42];
      cipherBytes[constants[88]] = (byte) constants[1];
      cipherBytes[constants[57]] = (byte) constants[42];
      // The eleventh deletion.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[56];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[43];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[21];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[21];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[18];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[43];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[6];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[44];
      key = StringDecoder.packBytes(keyBytes);
      cipherBytes = new byte[constants[25]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[80];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[53];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[111];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[29];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[108];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[47];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[18];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[12];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[29];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[6];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[51];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[42];
      // The twelfth deletion.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
      keyBytes = new byte[constants[0]];
      keyBytes[constants[1]] = (byte) constants[1];
      keyBytes[constants[2]] = (byte) constants[56];
      keyBytes[constants[4]] = (byte) constants[1];
      keyBytes[constants[5]] = (byte) constants[45];
      keyBytes[constants[7]] = (byte) constants[1];
      keyBytes[constants[8]] = (byte) constants[6];
      keyBytes[constants[10]] = (byte) constants[1];
      keyBytes[constants[11]] = (byte) constants[21];
      keyBytes[constants[13]] = (byte) constants[1];
      keyBytes[constants[14]] = (byte) constants[6];
      keyBytes[constants[16]] = (byte) constants[1];
      keyBytes[constants[17]] = (byte) constants[3];
      keyBytes[constants[19]] = (byte) constants[1];
      keyBytes[constants[20]] = (byte) constants[44];
      keyBytes[constants[22]] = (byte) constants[1];
      keyBytes[constants[23]] = (byte) constants[18];
      key = StringDecoder.packBytes(keyBytes);
      cipherBytes = new byte[constants[45]];
      cipherBytes[constants[1]] = (byte) constants[1];
      cipherBytes[constants[2]] = (byte) constants[3];
      cipherBytes[constants[4]] = (byte) constants[1];
      cipherBytes[constants[5]] = (byte) constants[91];
      cipherBytes[constants[7]] = (byte) constants[1];
      cipherBytes[constants[8]] = (byte) constants[49];
      cipherBytes[constants[10]] = (byte) constants[1];
      cipherBytes[constants[11]] = (byte) constants[96];
      cipherBytes[constants[13]] = (byte) constants[1];
      cipherBytes[constants[14]] = (byte) constants[21];
      cipherBytes[constants[16]] = (byte) constants[1];
      cipherBytes[constants[17]] = (byte) constants[64];
      cipherBytes[constants[19]] = (byte) constants[1];
      cipherBytes[constants[20]] = (byte) constants[102];
      cipherBytes[constants[22]] = (byte) constants[1];
      cipherBytes[constants[23]] = (byte) constants[99];
      cipherBytes[constants[0]] = (byte) constants[1];
      cipherBytes[constants[34]] = (byte) constants[91];
      cipherBytes[constants[35]] = (byte) constants[1];
      cipherBytes[constants[36]] = (byte) constants[47];
      cipherBytes[constants[38]] = (byte) constants[1];
      cipherBytes[constants[39]] = (byte) constants[24];
      cipherBytes[constants[40]] = (byte) constants[1];
      cipherBytes[constants[41]] = (byte) constants[62];
      cipherBytes[constants[25]] = (byte) constants[1];
      cipherBytes[constants[65]] = (byte) constants[61];
      cipherBytes[constants[66]] = (byte) constants[1];
      cipherBytes[constants[67]] = (byte) constants[51];
      cipherBytes[constants[69]] = (byte) constants[1];
      cipherBytes[constants[70]] = (byte) constants[56];
      cipherBytes[constants[71]] = (byte) constants[1];
      cipherBytes[constants[72]] = (byte) constants[102];
      cipherBytes[constants[73]] = (byte) constants[1];
      cipherBytes[constants[74]] = (byte) constants[18];
      cipherBytes[constants[75]] = (byte) constants[1];
      cipherBytes[constants[76]] = (byte) constants[48];
      cipherBytes[constants[78]] = (byte) constants[1];
      cipherBytes[constants[79]] = (byte) constants[48];
      cipherBytes[constants[81]] = (byte) constants[1];
      cipherBytes[constants[82]] = (byte) constants[61];
      cipherBytes[constants[83]] = (byte) constants[1];
      cipherBytes[constants[84]] = (byte) constants[90];
      cipherBytes[constants[85]] = (byte) constants[1];
      cipherBytes[constants[47]] = (byte) constants[32];
      cipherBytes[constants[86]] = (byte) constants[1];
      cipherBytes[constants[87]] = (byte) constants[42];
      cipherBytes[constants[88]] = (byte) constants[1];
      cipherBytes[constants[57]] = (byte) constants[42];
      // The thirteenth and last deletion. runSyncLoop calls clearAll only after
      // ItemTable.saveTable has returned, so these stores are removed after the new table has been
      // written.
      deleteRecord(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(cipherBytes)));
   }

   // Polls the server until the initial data set has been received and stored.
   public static void runSyncLoop() {
      // The negated isZero makes this a plain while on loaded. The body runs only while loaded is
      // true, and if loaded is false on entry the method returns at once. A pass that installs the
      // data stores false into loaded, so this check then ends the loop.
      while (!isZero(loaded ? 1 : 0)) {
         // This outer try also catches an InterruptedException from the sleep and anything thrown
         // while the host string is built. No failure ends the loop, and the next iteration starts
         // again with another sleep.
         try {
            // Until the first handshake is written, every pass shows the help before waiting.
            // After that, greeted stays true and the call is skipped.
            if (isZero(greeted ? 1 : 0)) {
               Session.showHelp();
            }

            // The 3120 ms wait comes before each connection, including the first. A failed pass
            // therefore retries about every 3.1 seconds, plus however long connecting takes.
            Thread.sleep(3120L);
            // The host name is decrypted from its own key and cipher pair on every pass. Nothing
            // is cached, so the loop never holds the host string between passes.
            byte[] hostKeyBytes = new byte[constants[0]];
            hostKeyBytes[constants[1]] = (byte) constants[1];
            hostKeyBytes[constants[2]] = (byte) constants[12];
            hostKeyBytes[constants[4]] = (byte) constants[1];
            hostKeyBytes[constants[5]] = (byte) constants[97];
            hostKeyBytes[constants[7]] = (byte) constants[1];
            hostKeyBytes[constants[8]] = (byte) constants[12];
            hostKeyBytes[constants[10]] = (byte) constants[1];
            hostKeyBytes[constants[11]] = (byte) constants[15];
            hostKeyBytes[constants[13]] = (byte) constants[1];
            hostKeyBytes[constants[14]] = (byte) constants[44];
            hostKeyBytes[constants[16]] = (byte) constants[1];
            hostKeyBytes[constants[17]] = (byte) constants[21];
            hostKeyBytes[constants[19]] = (byte) constants[1];
            hostKeyBytes[constants[20]] = (byte) constants[24];
            hostKeyBytes[constants[22]] = (byte) constants[1];
            hostKeyBytes[constants[23]] = (byte) constants[97];
            String hostKey = StringDecoder.packBytes(hostKeyBytes);
            byte[] hostCipherBytes = new byte[constants[45]];
            hostCipherBytes[constants[1]] = (byte) constants[1];
            hostCipherBytes[constants[2]] = (byte) constants[94];
            hostCipherBytes[constants[4]] = (byte) constants[1];
            hostCipherBytes[constants[5]] = (byte) constants[33];
            hostCipherBytes[constants[7]] = (byte) constants[1];
            hostCipherBytes[constants[8]] = (byte) constants[96];
            hostCipherBytes[constants[10]] = (byte) constants[1];
            hostCipherBytes[constants[11]] = (byte) constants[32];
            hostCipherBytes[constants[13]] = (byte) constants[1];
            hostCipherBytes[constants[14]] = (byte) constants[89];
            hostCipherBytes[constants[16]] = (byte) constants[1];
            hostCipherBytes[constants[17]] = (byte) constants[94];
            hostCipherBytes[constants[19]] = (byte) constants[1];
            hostCipherBytes[constants[20]] = (byte) constants[77];
            hostCipherBytes[constants[22]] = (byte) constants[1];
            hostCipherBytes[constants[23]] = (byte) constants[28];
            hostCipherBytes[constants[0]] = (byte) constants[1];
            hostCipherBytes[constants[34]] = (byte) constants[109];
            hostCipherBytes[constants[35]] = (byte) constants[1];
            hostCipherBytes[constants[36]] = (byte) constants[29];
            hostCipherBytes[constants[38]] = (byte) constants[1];
            hostCipherBytes[constants[39]] = (byte) constants[32];
            hostCipherBytes[constants[40]] = (byte) constants[1];
            hostCipherBytes[constants[41]] = (byte) constants[12];
            hostCipherBytes[constants[25]] = (byte) constants[1];
            hostCipherBytes[constants[65]] = (byte) constants[90];
            hostCipherBytes[constants[66]] = (byte) constants[1];
            hostCipherBytes[constants[67]] = (byte) constants[59];
            hostCipherBytes[constants[69]] = (byte) constants[1];
            hostCipherBytes[constants[70]] = (byte) constants[52];
            hostCipherBytes[constants[71]] = (byte) constants[1];
            hostCipherBytes[constants[72]] = (byte) constants[56];
            hostCipherBytes[constants[73]] = (byte) constants[1];
            hostCipherBytes[constants[74]] = (byte) constants[32];
            hostCipherBytes[constants[75]] = (byte) constants[1];
            hostCipherBytes[constants[76]] = (byte) constants[92];
            hostCipherBytes[constants[78]] = (byte) constants[1];
            hostCipherBytes[constants[79]] = (byte) constants[54];
            hostCipherBytes[constants[81]] = (byte) constants[1];
            hostCipherBytes[constants[82]] = (byte) constants[60];
            hostCipherBytes[constants[83]] = (byte) constants[1];
            hostCipherBytes[constants[84]] = (byte) constants[51];
            hostCipherBytes[constants[85]] = (byte) constants[1];
            hostCipherBytes[constants[47]] = (byte) constants[32];
            hostCipherBytes[constants[86]] = (byte) constants[1];
            hostCipherBytes[constants[87]] = (byte) constants[42];
            hostCipherBytes[constants[88]] = (byte) constants[1];
            hostCipherBytes[constants[57]] = (byte) constants[42];
            // The decrypted host and the table port are handed to SocketFactory.connect below.
            // Nothing here changes them between passes.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostCipherBytes));
            // The port is constants[112]. To change it, edit that entry in initConstants.
            int port = constants[112];

            try {
               // try-with-resources closes the socket when the block ends, whether it ends by
               // success, by mismatch or by exception. Each pass uses a new connection, which is
               // why the handshake is repeated every time.
               try (Socket socket = SocketFactory.connect(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // The second argument is constants[2] != 0, which is true, so autoflush is on
                  // and println sends the handshake at once. Without it the line could stay in the
                  // buffer while readLine waits for a reply, and both sides would stall.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                     constants[2] != 0
                  );
                  InputStream inputStream = socket.getInputStream();
                  // Both directions use UTF-8 explicitly, so the handshake and the server lines do
                  // not depend on the platform default encoding.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each pass opens its own socket, so the handshake is written on every
                  // connection, a retry after a reply that matched included.
                  authenticated = constants[1] != 0;
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(Protocol.title);
                     // Set as soon as the handshake has been written. Later passes skip
                     // Session.showHelp even if this pass then fails on the reply.
                     greeted = constants[2] != 0;
                  }

                  // Only the first line is trimmed before it is compared. If the server closes the
                  // stream without sending a line, readLine returns null and trim throws
                  // NullPointerException. The catch below then shows the connection-error status
                  // and the loop retries.
                  String reply = reader.readLine().trim();
                  // The expected reply is decrypted from this key and cipher pair. The comparison
                  // with reply is an exact, case-sensitive equals after the trim.
                  byte[] replyKeyBytes = new byte[constants[0]];
                  replyKeyBytes[constants[1]] = (byte) constants[1];
                  replyKeyBytes[constants[2]] = (byte) constants[24];
                  replyKeyBytes[constants[4]] = (byte) constants[1];
                  replyKeyBytes[constants[5]] = (byte) constants[3];
                  replyKeyBytes[constants[7]] = (byte) constants[1];
                  replyKeyBytes[constants[8]] = (byte) constants[51];
                  replyKeyBytes[constants[10]] = (byte) constants[1];
                  replyKeyBytes[constants[11]] = (byte) constants[24];
                  replyKeyBytes[constants[13]] = (byte) constants[1];
                  replyKeyBytes[constants[14]] = (byte) constants[3];
                  replyKeyBytes[constants[16]] = (byte) constants[1];
                  replyKeyBytes[constants[17]] = (byte) constants[97];
                  replyKeyBytes[constants[19]] = (byte) constants[1];
                  replyKeyBytes[constants[20]] = (byte) constants[12];
                  replyKeyBytes[constants[22]] = (byte) constants[1];
                  replyKeyBytes[constants[23]] = (byte) constants[21];
                  String replyKey = StringDecoder.packBytes(replyKeyBytes);
                  byte[] replyCipherBytes = new byte[constants[25]];
                  replyCipherBytes[constants[1]] = (byte) constants[1];
                  replyCipherBytes[constants[2]] = (byte) constants[90];
                  replyCipherBytes[constants[4]] = (byte) constants[1];
                  replyCipherBytes[constants[5]] = (byte) constants[102];
                  replyCipherBytes[constants[7]] = (byte) constants[1];
                  replyCipherBytes[constants[8]] = (byte) constants[31];
                  replyCipherBytes[constants[10]] = (byte) constants[1];
                  replyCipherBytes[constants[11]] = (byte) constants[106];
                  replyCipherBytes[constants[13]] = (byte) constants[1];
                  replyCipherBytes[constants[14]] = (byte) constants[31];
                  replyCipherBytes[constants[16]] = (byte) constants[1];
                  replyCipherBytes[constants[17]] = (byte) constants[58];
                  replyCipherBytes[constants[19]] = (byte) constants[1];
                  replyCipherBytes[constants[20]] = (byte) constants[48];
                  replyCipherBytes[constants[22]] = (byte) constants[1];
                  replyCipherBytes[constants[23]] = (byte) constants[26];
                  replyCipherBytes[constants[0]] = (byte) constants[1];
                  replyCipherBytes[constants[34]] = (byte) constants[27];
                  replyCipherBytes[constants[35]] = (byte) constants[1];
                  replyCipherBytes[constants[36]] = (byte) constants[32];
                  replyCipherBytes[constants[38]] = (byte) constants[1];
                  replyCipherBytes[constants[39]] = (byte) constants[60];
                  replyCipherBytes[constants[40]] = (byte) constants[1];
                  replyCipherBytes[constants[41]] = (byte) constants[42];
                  // authenticated takes the comparison result on every pass.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyCipherBytes)));
                  // When the reply matches, the server is expected to send, in order: a header
                  // line, a count line, that many body lines, a footer line, a record-list line
                  // and an entry-list line. A different layout shifts every later read.
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // Kept as raw text, without trimming. It is added to Results.messages3 only
                     // after every record has parsed.
                     String header = reader.readLine();
                     // This parse sits outside the inner try. A missing or non-numeric count goes
                     // to the connection-error handler, not the parse-error one. For example, a
                     // line reading 12 gives twelve body lines, while a line reading twelve throws
                     // NumberFormatException.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // The body is gathered in this buffer and handed to Results.messages3 only
                     // after all records parse, so a rejected pass leaves nothing from it behind.
                     StringBuffer body = new StringBuffer();

                     // Reads exactly lineCount lines. With 3 it reads three lines and appends each
                     // one followed by the decrypted suffix, so the body becomes line, suffix,
                     // line, suffix, line, suffix. With 0 or a negative count it reads none and
                     // the body stays empty.
                     for (int line = constants[1]; !isAtLeast(line, lineCount); line++) {
                        // If the stream ends early, readLine returns null. StringBuffer.append
                        // then adds the text null instead of throwing, so a short body is not
                        // detected at this point.
                        StringBuffer appended = body.append(reader.readLine());
                        byte[] lineKeyBytes = new byte[constants[0]];
                        lineKeyBytes[constants[1]] = (byte) constants[1];
                        lineKeyBytes[constants[2]] = (byte) constants[45];
                        lineKeyBytes[constants[4]] = (byte) constants[1];
                        lineKeyBytes[constants[5]] = (byte) constants[46];
                        lineKeyBytes[constants[7]] = (byte) constants[1];
                        lineKeyBytes[constants[8]] = (byte) constants[3];
                        lineKeyBytes[constants[10]] = (byte) constants[1];
                        lineKeyBytes[constants[11]] = (byte) constants[43];
                        lineKeyBytes[constants[13]] = (byte) constants[1];
                        lineKeyBytes[constants[14]] = (byte) constants[56];
                        lineKeyBytes[constants[16]] = (byte) constants[1];
                        lineKeyBytes[constants[17]] = (byte) constants[12];
                        lineKeyBytes[constants[19]] = (byte) constants[1];
                        lineKeyBytes[constants[20]] = (byte) constants[46];
                        lineKeyBytes[constants[22]] = (byte) constants[1];
                        lineKeyBytes[constants[23]] = (byte) constants[9];
                        String lineKey = StringDecoder.packBytes(lineKeyBytes);
                        byte[] lineCipherBytes = new byte[constants[25]];
                        lineCipherBytes[constants[1]] = (byte) constants[1];
                        lineCipherBytes[constants[2]] = (byte) constants[108];
                        lineCipherBytes[constants[4]] = (byte) constants[1];
                        lineCipherBytes[constants[5]] = (byte) constants[80];
                        lineCipherBytes[constants[7]] = (byte) constants[1];
                        lineCipherBytes[constants[8]] = (byte) constants[44];
                        lineCipherBytes[constants[10]] = (byte) constants[1];
                        lineCipherBytes[constants[11]] = (byte) constants[107];
                        lineCipherBytes[constants[13]] = (byte) constants[1];
                        lineCipherBytes[constants[14]] = (byte) constants[12];
                        lineCipherBytes[constants[16]] = (byte) constants[1];
                        lineCipherBytes[constants[17]] = (byte) constants[92];
                        lineCipherBytes[constants[19]] = (byte) constants[1];
                        lineCipherBytes[constants[20]] = (byte) constants[52];
                        lineCipherBytes[constants[22]] = (byte) constants[1];
                        lineCipherBytes[constants[23]] = (byte) constants[89];
                        lineCipherBytes[constants[0]] = (byte) constants[1];
                        lineCipherBytes[constants[34]] = (byte) constants[49];
                        lineCipherBytes[constants[35]] = (byte) constants[1];
                        lineCipherBytes[constants[36]] = (byte) constants[97];
                        lineCipherBytes[constants[38]] = (byte) constants[1];
                        lineCipherBytes[constants[39]] = (byte) constants[101];
                        lineCipherBytes[constants[40]] = (byte) constants[1];
                        lineCipherBytes[constants[41]] = (byte) constants[42];
                        // append returns the same buffer, so appended and body are one object, and
                        // the suffix lands right after the line just read. The suffix key and
                        // cipher are rebuilt on every iteration.
                        appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(lineCipherBytes)));
                     }

                     // The footer is read right after the counted body. A wrong count makes this
                     // line hold body text or the record list instead.
                     String footer = reader.readLine();
                     String recordList = reader.readLine();
                     // Read before the record list is parsed, and split before the inner try. A
                     // failure in this split goes to the connection-error handler.
                     String entryList = reader.readLine();
                     // This key and cipher pair is identical to the one used to split the record
                     // list below, so the entry list and the record list share one separator.
                     byte[] sepKeyBytes = new byte[constants[0]];
                     sepKeyBytes[constants[1]] = (byte) constants[1];
                     sepKeyBytes[constants[2]] = (byte) constants[44];
                     sepKeyBytes[constants[4]] = (byte) constants[1];
                     sepKeyBytes[constants[5]] = (byte) constants[45];
                     sepKeyBytes[constants[7]] = (byte) constants[1];
                     sepKeyBytes[constants[8]] = (byte) constants[21];
                     sepKeyBytes[constants[10]] = (byte) constants[1];
                     sepKeyBytes[constants[11]] = (byte) constants[53];
                     sepKeyBytes[constants[13]] = (byte) constants[1];
                     sepKeyBytes[constants[14]] = (byte) constants[45];
                     sepKeyBytes[constants[16]] = (byte) constants[1];
                     sepKeyBytes[constants[17]] = (byte) constants[97];
                     sepKeyBytes[constants[19]] = (byte) constants[1];
                     sepKeyBytes[constants[20]] = (byte) constants[6];
                     sepKeyBytes[constants[22]] = (byte) constants[1];
                     sepKeyBytes[constants[23]] = (byte) constants[56];
                     String sepKey = StringDecoder.packBytes(sepKeyBytes);
                     byte[] sepCipherBytes = new byte[constants[25]];
                     sepCipherBytes[constants[1]] = (byte) constants[1];
                     sepCipherBytes[constants[2]] = (byte) constants[21];
                     sepCipherBytes[constants[4]] = (byte) constants[1];
                     sepCipherBytes[constants[5]] = (byte) constants[90];
                     sepCipherBytes[constants[7]] = (byte) constants[1];
                     sepCipherBytes[constants[8]] = (byte) constants[50];
                     sepCipherBytes[constants[10]] = (byte) constants[1];
                     sepCipherBytes[constants[11]] = (byte) constants[89];
                     sepCipherBytes[constants[13]] = (byte) constants[1];
                     sepCipherBytes[constants[14]] = (byte) constants[109];
                     sepCipherBytes[constants[16]] = (byte) constants[1];
                     sepCipherBytes[constants[17]] = (byte) constants[21];
                     sepCipherBytes[constants[19]] = (byte) constants[1];
                     sepCipherBytes[constants[20]] = (byte) constants[94];
                     sepCipherBytes[constants[22]] = (byte) constants[1];
                     sepCipherBytes[constants[23]] = (byte) constants[28];
                     sepCipherBytes[constants[0]] = (byte) constants[1];
                     sepCipherBytes[constants[34]] = (byte) constants[53];
                     sepCipherBytes[constants[35]] = (byte) constants[1];
                     sepCipherBytes[constants[36]] = (byte) constants[108];
                     sepCipherBytes[constants[38]] = (byte) constants[1];
                     sepCipherBytes[constants[39]] = (byte) constants[60];
                     sepCipherBytes[constants[40]] = (byte) constants[1];
                     sepCipherBytes[constants[41]] = (byte) constants[42];
                     String[] entryParts = Network.split(
                        entryList, StringDecoder.decryptBlowfish(sepKey, StringDecoder.packBytes(sepCipherBytes))
                     );

                     // Cleared before parsing starts. The active dialog is dropped whether or not
                     // the records go on to parse.
                     Session.activeDialog = null;

                     try {
                        // A second copy of the separator pair from just above. Changing the
                        // separator means editing both blocks the same way.
                        byte[] listKeyBytes = new byte[constants[0]];
                        listKeyBytes[constants[1]] = (byte) constants[1];
                        listKeyBytes[constants[2]] = (byte) constants[44];
                        listKeyBytes[constants[4]] = (byte) constants[1];
                        listKeyBytes[constants[5]] = (byte) constants[45];
                        listKeyBytes[constants[7]] = (byte) constants[1];
                        listKeyBytes[constants[8]] = (byte) constants[21];
                        listKeyBytes[constants[10]] = (byte) constants[1];
                        listKeyBytes[constants[11]] = (byte) constants[53];
                        listKeyBytes[constants[13]] = (byte) constants[1];
                        listKeyBytes[constants[14]] = (byte) constants[45];
                        listKeyBytes[constants[16]] = (byte) constants[1];
                        listKeyBytes[constants[17]] = (byte) constants[97];
                        listKeyBytes[constants[19]] = (byte) constants[1];
                        listKeyBytes[constants[20]] = (byte) constants[6];
                        listKeyBytes[constants[22]] = (byte) constants[1];
                        listKeyBytes[constants[23]] = (byte) constants[56];
                        String listKey = StringDecoder.packBytes(listKeyBytes);
                        byte[] listCipherBytes = new byte[constants[25]];
                        listCipherBytes[constants[1]] = (byte) constants[1];
                        listCipherBytes[constants[2]] = (byte) constants[21];
                        listCipherBytes[constants[4]] = (byte) constants[1];
                        listCipherBytes[constants[5]] = (byte) constants[90];
                        listCipherBytes[constants[7]] = (byte) constants[1];
                        listCipherBytes[constants[8]] = (byte) constants[50];
                        listCipherBytes[constants[10]] = (byte) constants[1];
                        listCipherBytes[constants[11]] = (byte) constants[89];
                        listCipherBytes[constants[13]] = (byte) constants[1];
                        listCipherBytes[constants[14]] = (byte) constants[109];
                        listCipherBytes[constants[16]] = (byte) constants[1];
                        listCipherBytes[constants[17]] = (byte) constants[21];
                        listCipherBytes[constants[19]] = (byte) constants[1];
                        listCipherBytes[constants[20]] = (byte) constants[94];
                        listCipherBytes[constants[22]] = (byte) constants[1];
                        listCipherBytes[constants[23]] = (byte) constants[28];
                        listCipherBytes[constants[0]] = (byte) constants[1];
                        listCipherBytes[constants[34]] = (byte) constants[53];
                        listCipherBytes[constants[35]] = (byte) constants[1];
                        listCipherBytes[constants[36]] = (byte) constants[108];
                        listCipherBytes[constants[38]] = (byte) constants[1];
                        listCipherBytes[constants[39]] = (byte) constants[60];
                        listCipherBytes[constants[40]] = (byte) constants[1];
                        listCipherBytes[constants[41]] = (byte) constants[42];
                        String[] records = Network.split(
                           recordList, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listCipherBytes))
                        );
                        // All five arrays are filled aside, sized to the record count, and
                        // replace ItemTable's arrays only once every record has parsed. If a
                        // record fails, the old arrays stay as they were.
                        String[] names = new String[records.length];
                        String[] values = new String[records.length];
                        short[] weights = new short[records.length];
                        byte[] levels = new byte[records.length];
                        // One slot per record. The parallel arrays keep index i for the same
                        // record across names, values, weights, levels and ids.
                        int[] ids = new int[records.length];

                        // Each record is trimmed as a whole, then split into fields. Any exception
                        // during any record abandons the loop, and the catch below rejects the
                        // whole batch rather than skipping the bad record.
                        for (int index = constants[1]; !isAtLeast(index, records.length); index++) {
                           String record = records[index].trim();
                           byte[] fieldKeyBytes = new byte[constants[0]];
                           fieldKeyBytes[constants[1]] = (byte) constants[1];
                           fieldKeyBytes[constants[2]] = (byte) constants[18];
                           fieldKeyBytes[constants[4]] = (byte) constants[1];
                           fieldKeyBytes[constants[5]] = (byte) constants[12];
                           fieldKeyBytes[constants[7]] = (byte) constants[1];
                           fieldKeyBytes[constants[8]] = (byte) constants[43];
                           fieldKeyBytes[constants[10]] = (byte) constants[1];
                           fieldKeyBytes[constants[11]] = (byte) constants[6];
                           fieldKeyBytes[constants[13]] = (byte) constants[1];
                           fieldKeyBytes[constants[14]] = (byte) constants[45];
                           fieldKeyBytes[constants[16]] = (byte) constants[1];
                           fieldKeyBytes[constants[17]] = (byte) constants[12];
                           fieldKeyBytes[constants[19]] = (byte) constants[1];
                           fieldKeyBytes[constants[20]] = (byte) constants[51];
                           fieldKeyBytes[constants[22]] = (byte) constants[1];
                           fieldKeyBytes[constants[23]] = (byte) constants[24];
                           // The field separator has its own key and cipher pair, distinct from
                           // the list separator. It is rebuilt for every record.
                           String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                           byte[] fieldCipherBytes = new byte[constants[25]];
                           fieldCipherBytes[constants[1]] = (byte) constants[1];
                           fieldCipherBytes[constants[2]] = (byte) constants[56];
                           fieldCipherBytes[constants[4]] = (byte) constants[1];
                           fieldCipherBytes[constants[5]] = (byte) constants[104];
                           fieldCipherBytes[constants[7]] = (byte) constants[1];
                           fieldCipherBytes[constants[8]] = (byte) constants[102];
                           fieldCipherBytes[constants[10]] = (byte) constants[1];
                           fieldCipherBytes[constants[11]] = (byte) constants[24];
                           fieldCipherBytes[constants[13]] = (byte) constants[1];
                           fieldCipherBytes[constants[14]] = (byte) constants[45];
                           fieldCipherBytes[constants[16]] = (byte) constants[1];
                           fieldCipherBytes[constants[17]] = (byte) constants[21];
                           fieldCipherBytes[constants[19]] = (byte) constants[1];
                           fieldCipherBytes[constants[20]] = (byte) constants[105];
                           fieldCipherBytes[constants[22]] = (byte) constants[1];
                           fieldCipherBytes[constants[23]] = (byte) constants[62];
                           fieldCipherBytes[constants[0]] = (byte) constants[1];
                           fieldCipherBytes[constants[34]] = (byte) constants[93];
                           fieldCipherBytes[constants[35]] = (byte) constants[1];
                           fieldCipherBytes[constants[36]] = (byte) constants[27];
                           fieldCipherBytes[constants[38]] = (byte) constants[1];
                           fieldCipherBytes[constants[39]] = (byte) constants[45];
                           fieldCipherBytes[constants[40]] = (byte) constants[1];
                           fieldCipherBytes[constants[41]] = (byte) constants[42];
                           String[] fields = Network.split(
                              record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldCipherBytes))
                           );
                           // Only the first four fields are read and any extra fields are ignored.
                           // A record with fewer than four fields throws
                           // ArrayIndexOutOfBoundsException, which rejects the batch.
                           names[index] = fields[constants[1]];
                           values[index] = fields[constants[2]];
                           // Short.parseShort accepts -32768 to 32767 and Byte.parseByte accepts
                           // -128 to 127. A weight of 40000 or a level of 200 throws
                           // NumberFormatException and rejects the batch. Spaces around a single
                           // field also throw, since only the whole record was trimmed.
                           weights[index] = Short.parseShort(fields[constants[4]]);
                           levels[index] = Byte.parseByte(fields[constants[5]]);
                           // ids records each record's position in the list. After the swap ids[i]
                           // equals i, so the third record gets id 2.
                           ids[index] = index;
                        }
                        // The five fields are replaced by the new arrays, not copied into the old
                        // ones. After these lines every ItemTable array has records.length
                        // entries, including zero entries when the list splits into nothing.
                        ItemTable.names = names;
                        ItemTable.values = values;
                        ItemTable.weights = weights;
                        ItemTable.levels = levels;
                        ItemTable.ids = ids;
                        // These three elements are added only once every record has parsed, so a
                        // pass whose record list fails leaves none behind for its retry to repeat.
                        Results.messages3.addElement(header);
                        Results.messages3.addElement(body.toString());
                        Results.messages3.addElement(footer);
                        // Each part is trimmed before it is added. entries is not cleared first,
                        // so the parts follow whatever the list already held.
                        for (int part = constants[1]; !isAtLeast(part, entryParts.length); part++) {
                           entries.addElement(entryParts[part].trim());
                        }

                        // The order here is: save the table, delete the clearAll stores, reset the
                        // session, show the hud, then stop the loop. An exception from any of
                        // these lands in the handler below with loaded still true, so another pass
                        // follows after the sleep.
                        ItemTable.saveTable();
                        clearAll();
                        Session.reset();
                        Session.hud.show();
                        // constants[1] is zero, so this stores false, and the while check then
                        // ends the loop. It is the last statement, so loaded changes only after
                        // every earlier step has succeeded.
                        loaded = constants[1] != 0;
                     } catch (Exception parseError) {
                        // Reached when splitting the record list, parsing a record or any later
                        // step throws. loaded is left alone, so after the status appears the loop
                        // sleeps, reconnects and asks again.
                        byte[] errorKeyBytes = new byte[constants[0]];
                        errorKeyBytes[constants[1]] = (byte) constants[1];
                        errorKeyBytes[constants[2]] = (byte) constants[53];
                        errorKeyBytes[constants[4]] = (byte) constants[1];
                        errorKeyBytes[constants[5]] = (byte) constants[9];
                        errorKeyBytes[constants[7]] = (byte) constants[1];
                        errorKeyBytes[constants[8]] = (byte) constants[51];
                        errorKeyBytes[constants[10]] = (byte) constants[1];
                        errorKeyBytes[constants[11]] = (byte) constants[9];
                        errorKeyBytes[constants[13]] = (byte) constants[1];
                        errorKeyBytes[constants[14]] = (byte) constants[53];
                        errorKeyBytes[constants[16]] = (byte) constants[1];
                        errorKeyBytes[constants[17]] = (byte) constants[51];
                        errorKeyBytes[constants[19]] = (byte) constants[1];
                        errorKeyBytes[constants[20]] = (byte) constants[6];
                        errorKeyBytes[constants[22]] = (byte) constants[1];
                        errorKeyBytes[constants[23]] = (byte) constants[44];
                        String errorKey = StringDecoder.packBytes(errorKeyBytes);
                        // This cipher array is sized by constants[95], larger than the
                        // constants[45] size. Its index list therefore runs on past constants[57]
                        // through entries such as constants[113] to constants[118].
                        byte[] errorCipherBytes = new byte[constants[95]];
                        errorCipherBytes[constants[1]] = (byte) constants[1];
                        errorCipherBytes[constants[2]] = (byte) constants[110];
                        errorCipherBytes[constants[4]] = (byte) constants[1];
                        errorCipherBytes[constants[5]] = (byte) constants[29];
                        errorCipherBytes[constants[7]] = (byte) constants[1];
                        errorCipherBytes[constants[8]] = (byte) constants[6];
                        errorCipherBytes[constants[10]] = (byte) constants[1];
                        errorCipherBytes[constants[11]] = (byte) constants[46];
                        errorCipherBytes[constants[13]] = (byte) constants[1];
                        errorCipherBytes[constants[14]] = (byte) constants[98];
                        errorCipherBytes[constants[16]] = (byte) constants[1];
                        errorCipherBytes[constants[17]] = (byte) constants[47];
                        errorCipherBytes[constants[19]] = (byte) constants[1];
                        errorCipherBytes[constants[20]] = (byte) constants[59];
                        errorCipherBytes[constants[22]] = (byte) constants[1];
                        errorCipherBytes[constants[23]] = (byte) constants[37];
                        errorCipherBytes[constants[0]] = (byte) constants[1];
                        errorCipherBytes[constants[34]] = (byte) constants[52];
                        errorCipherBytes[constants[35]] = (byte) constants[1];
                        errorCipherBytes[constants[36]] = (byte) constants[30];
                        errorCipherBytes[constants[38]] = (byte) constants[1];
                        errorCipherBytes[constants[39]] = (byte) constants[6];
                        errorCipherBytes[constants[40]] = (byte) constants[1];
                        errorCipherBytes[constants[41]] = (byte) constants[106];
                        errorCipherBytes[constants[25]] = (byte) constants[1];
                        errorCipherBytes[constants[65]] = (byte) constants[64];
                        errorCipherBytes[constants[66]] = (byte) constants[1];
                        errorCipherBytes[constants[67]] = (byte) constants[97];
                        errorCipherBytes[constants[69]] = (byte) constants[1];
                        errorCipherBytes[constants[70]] = (byte) constants[97];
                        errorCipherBytes[constants[71]] = (byte) constants[1];
                        errorCipherBytes[constants[72]] = (byte) constants[56];
                        errorCipherBytes[constants[73]] = (byte) constants[1];
                        errorCipherBytes[constants[74]] = (byte) constants[97];
                        errorCipherBytes[constants[75]] = (byte) constants[1];
                        errorCipherBytes[constants[76]] = (byte) constants[60];
                        errorCipherBytes[constants[78]] = (byte) constants[1];
                        errorCipherBytes[constants[79]] = (byte) constants[47];
                        errorCipherBytes[constants[81]] = (byte) constants[1];
                        errorCipherBytes[constants[82]] = (byte) constants[31];
                        errorCipherBytes[constants[83]] = (byte) constants[1];
                        errorCipherBytes[constants[84]] = (byte) constants[68];
                        errorCipherBytes[constants[85]] = (byte) constants[1];
                        errorCipherBytes[constants[47]] = (byte) constants[108];
                        errorCipherBytes[constants[86]] = (byte) constants[1];
                        errorCipherBytes[constants[87]] = (byte) constants[109];
                        errorCipherBytes[constants[88]] = (byte) constants[1];
                        errorCipherBytes[constants[57]] = (byte) constants[98];
                        errorCipherBytes[constants[45]] = (byte) constants[1];
                        errorCipherBytes[constants[46]] = (byte) constants[28];
                        errorCipherBytes[constants[97]] = (byte) constants[1];
                        errorCipherBytes[constants[21]] = (byte) constants[58];
                        errorCipherBytes[constants[56]] = (byte) constants[1];
                        errorCipherBytes[constants[53]] = (byte) constants[45];
                        errorCipherBytes[constants[24]] = (byte) constants[1];
                        errorCipherBytes[constants[12]] = (byte) constants[18];
                        errorCipherBytes[constants[51]] = (byte) constants[1];
                        errorCipherBytes[constants[9]] = (byte) constants[90];
                        errorCipherBytes[constants[113]] = (byte) constants[1];
                        errorCipherBytes[constants[114]] = (byte) constants[105];
                        errorCipherBytes[constants[115]] = (byte) constants[1];
                        errorCipherBytes[constants[42]] = (byte) constants[52];
                        errorCipherBytes[constants[116]] = (byte) constants[1];
                        errorCipherBytes[constants[117]] = (byte) constants[109];
                        errorCipherBytes[constants[118]] = (byte) constants[1];
                        errorCipherBytes[constants[62]] = (byte) constants[37];
                        errorCipherBytes[constants[64]] = (byte) constants[1];
                        errorCipherBytes[constants[104]] = (byte) constants[30];
                        errorCipherBytes[constants[91]] = (byte) constants[1];
                        errorCipherBytes[constants[103]] = (byte) constants[97];
                        errorCipherBytes[constants[111]] = (byte) constants[1];
                        errorCipherBytes[constants[29]] = (byte) constants[26];
                        errorCipherBytes[constants[102]] = (byte) constants[1];
                        errorCipherBytes[constants[33]] = (byte) constants[59];
                        errorCipherBytes[constants[63]] = (byte) constants[1];
                        errorCipherBytes[constants[96]] = (byte) constants[46];
                        errorCipherBytes[constants[99]] = (byte) constants[1];
                        errorCipherBytes[constants[106]] = (byte) constants[59];
                        errorCipherBytes[constants[49]] = (byte) constants[1];
                        errorCipherBytes[constants[27]] = (byte) constants[98];
                        errorCipherBytes[constants[89]] = (byte) constants[1];
                        errorCipherBytes[constants[26]] = (byte) constants[68];
                        errorCipherBytes[constants[100]] = (byte) constants[1];
                        errorCipherBytes[constants[94]] = (byte) constants[96];
                        errorCipherBytes[constants[109]] = (byte) constants[1];
                        errorCipherBytes[constants[101]] = (byte) constants[106];
                        errorCipherBytes[constants[80]] = (byte) constants[1];
                        errorCipherBytes[constants[37]] = (byte) constants[42];
                        // The decrypted text replaces the status shown to the user. Nothing about
                        // the exception itself is shown or printed on this path.
                        Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorCipherBytes)));
                     }
                  } else {
                     // When the reply does not match, the next line is shown as the status text.
                     // The next pass sends the handshake again on its new connection.
                     Session.showStatus(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // Catches failures from connecting, opening the streams, a null reply line, the
               // count parse, reading the sections and the entry-list split. The trace is printed
               // first, then the decrypted status below is shown, and the outer loop carries on.
               e.printStackTrace();
               byte[] errorKeyBytes = new byte[constants[0]];
               errorKeyBytes[constants[1]] = (byte) constants[1];
               errorKeyBytes[constants[2]] = (byte) constants[45];
               errorKeyBytes[constants[4]] = (byte) constants[1];
               errorKeyBytes[constants[5]] = (byte) constants[44];
               errorKeyBytes[constants[7]] = (byte) constants[1];
               errorKeyBytes[constants[8]] = (byte) constants[6];
               errorKeyBytes[constants[10]] = (byte) constants[1];
               errorKeyBytes[constants[11]] = (byte) constants[15];
               errorKeyBytes[constants[13]] = (byte) constants[1];
               errorKeyBytes[constants[14]] = (byte) constants[46];
               errorKeyBytes[constants[16]] = (byte) constants[1];
               errorKeyBytes[constants[17]] = (byte) constants[24];
               errorKeyBytes[constants[19]] = (byte) constants[1];
               errorKeyBytes[constants[20]] = (byte) constants[12];
               errorKeyBytes[constants[22]] = (byte) constants[1];
               errorKeyBytes[constants[23]] = (byte) constants[44];
               String errorKey = StringDecoder.packBytes(errorKeyBytes);
               // The longest cipher in the method, sized by constants[61]. Its index list ends
               // with entries such as constants[119] to constants[124], which are used only here.
               byte[] errorCipherBytes = new byte[constants[61]];
               errorCipherBytes[constants[1]] = (byte) constants[1];
               errorCipherBytes[constants[2]] = (byte) constants[94];
               errorCipherBytes[constants[4]] = (byte) constants[1];
               errorCipherBytes[constants[5]] = (byte) constants[30];
               errorCipherBytes[constants[7]] = (byte) constants[1];
               errorCipherBytes[constants[8]] = (byte) constants[62];
               errorCipherBytes[constants[10]] = (byte) constants[1];
               errorCipherBytes[constants[11]] = (byte) constants[61];
               errorCipherBytes[constants[13]] = (byte) constants[1];
               errorCipherBytes[constants[14]] = (byte) constants[29];
               errorCipherBytes[constants[16]] = (byte) constants[1];
               errorCipherBytes[constants[17]] = (byte) constants[62];
               errorCipherBytes[constants[19]] = (byte) constants[1];
               errorCipherBytes[constants[20]] = (byte) constants[50];
               errorCipherBytes[constants[22]] = (byte) constants[1];
               errorCipherBytes[constants[23]] = (byte) constants[18];
               errorCipherBytes[constants[0]] = (byte) constants[1];
               errorCipherBytes[constants[34]] = (byte) constants[27];
               errorCipherBytes[constants[35]] = (byte) constants[1];
               errorCipherBytes[constants[36]] = (byte) constants[110];
               errorCipherBytes[constants[38]] = (byte) constants[1];
               errorCipherBytes[constants[39]] = (byte) constants[53];
               errorCipherBytes[constants[40]] = (byte) constants[1];
               errorCipherBytes[constants[41]] = (byte) constants[32];
               errorCipherBytes[constants[25]] = (byte) constants[1];
               errorCipherBytes[constants[65]] = (byte) constants[44];
               errorCipherBytes[constants[66]] = (byte) constants[1];
               errorCipherBytes[constants[67]] = (byte) constants[6];
               errorCipherBytes[constants[69]] = (byte) constants[1];
               errorCipherBytes[constants[70]] = (byte) constants[100];
               errorCipherBytes[constants[71]] = (byte) constants[1];
               errorCipherBytes[constants[72]] = (byte) constants[32];
               errorCipherBytes[constants[73]] = (byte) constants[1];
               errorCipherBytes[constants[74]] = (byte) constants[46];
               errorCipherBytes[constants[75]] = (byte) constants[1];
               errorCipherBytes[constants[76]] = (byte) constants[15];
               errorCipherBytes[constants[78]] = (byte) constants[1];
               errorCipherBytes[constants[79]] = (byte) constants[37];
               errorCipherBytes[constants[81]] = (byte) constants[1];
               errorCipherBytes[constants[82]] = (byte) constants[101];
               errorCipherBytes[constants[83]] = (byte) constants[1];
               errorCipherBytes[constants[84]] = (byte) constants[111];
               errorCipherBytes[constants[85]] = (byte) constants[1];
               errorCipherBytes[constants[47]] = (byte) constants[64];
               errorCipherBytes[constants[86]] = (byte) constants[1];
               errorCipherBytes[constants[87]] = (byte) constants[49];
               errorCipherBytes[constants[88]] = (byte) constants[1];
               errorCipherBytes[constants[57]] = (byte) constants[47];
               errorCipherBytes[constants[45]] = (byte) constants[1];
               errorCipherBytes[constants[46]] = (byte) constants[107];
               errorCipherBytes[constants[97]] = (byte) constants[1];
               errorCipherBytes[constants[21]] = (byte) constants[49];
               errorCipherBytes[constants[56]] = (byte) constants[1];
               errorCipherBytes[constants[53]] = (byte) constants[31];
               errorCipherBytes[constants[24]] = (byte) constants[1];
               errorCipherBytes[constants[12]] = (byte) constants[111];
               errorCipherBytes[constants[51]] = (byte) constants[1];
               errorCipherBytes[constants[9]] = (byte) constants[9];
               errorCipherBytes[constants[113]] = (byte) constants[1];
               errorCipherBytes[constants[114]] = (byte) constants[59];
               errorCipherBytes[constants[115]] = (byte) constants[1];
               errorCipherBytes[constants[42]] = (byte) constants[111];
               errorCipherBytes[constants[116]] = (byte) constants[1];
               errorCipherBytes[constants[117]] = (byte) constants[27];
               errorCipherBytes[constants[118]] = (byte) constants[1];
               errorCipherBytes[constants[62]] = (byte) constants[56];
               errorCipherBytes[constants[64]] = (byte) constants[1];
               errorCipherBytes[constants[104]] = (byte) constants[89];
               errorCipherBytes[constants[91]] = (byte) constants[1];
               errorCipherBytes[constants[103]] = (byte) constants[57];
               errorCipherBytes[constants[111]] = (byte) constants[1];
               errorCipherBytes[constants[29]] = (byte) constants[28];
               errorCipherBytes[constants[102]] = (byte) constants[1];
               errorCipherBytes[constants[33]] = (byte) constants[37];
               errorCipherBytes[constants[63]] = (byte) constants[1];
               errorCipherBytes[constants[96]] = (byte) constants[56];
               errorCipherBytes[constants[99]] = (byte) constants[1];
               errorCipherBytes[constants[106]] = (byte) constants[21];
               errorCipherBytes[constants[49]] = (byte) constants[1];
               errorCipherBytes[constants[27]] = (byte) constants[58];
               errorCipherBytes[constants[89]] = (byte) constants[1];
               errorCipherBytes[constants[26]] = (byte) constants[89];
               errorCipherBytes[constants[100]] = (byte) constants[1];
               errorCipherBytes[constants[94]] = (byte) constants[110];
               errorCipherBytes[constants[109]] = (byte) constants[1];
               errorCipherBytes[constants[101]] = (byte) constants[97];
               errorCipherBytes[constants[80]] = (byte) constants[1];
               errorCipherBytes[constants[37]] = (byte) constants[109];
               errorCipherBytes[constants[95]] = (byte) constants[1];
               errorCipherBytes[constants[98]] = (byte) constants[63];
               errorCipherBytes[constants[48]] = (byte) constants[1];
               errorCipherBytes[constants[119]] = (byte) constants[52];
               errorCipherBytes[constants[120]] = (byte) constants[1];
               errorCipherBytes[constants[121]] = (byte) constants[60];
               errorCipherBytes[constants[122]] = (byte) constants[1];
               errorCipherBytes[constants[123]] = (byte) constants[26];
               errorCipherBytes[constants[124]] = (byte) constants[1];
               errorCipherBytes[constants[43]] = (byte) constants[3];
               errorCipherBytes[constants[3]] = (byte) constants[1];
               errorCipherBytes[constants[6]] = (byte) constants[100];
               errorCipherBytes[constants[44]] = (byte) constants[1];
               errorCipherBytes[constants[18]] = (byte) constants[18];
               errorCipherBytes[constants[15]] = (byte) constants[1];
               errorCipherBytes[constants[60]] = (byte) constants[49];
               errorCipherBytes[constants[108]] = (byte) constants[1];
               errorCipherBytes[constants[110]] = (byte) constants[44];
               errorCipherBytes[constants[28]] = (byte) constants[1];
               errorCipherBytes[constants[54]] = (byte) constants[60];
               errorCipherBytes[constants[90]] = (byte) constants[1];
               errorCipherBytes[constants[52]] = (byte) constants[42];
               errorCipherBytes[constants[77]] = (byte) constants[1];
               errorCipherBytes[constants[92]] = (byte) constants[42];
               // Shown after every connection-level failure, so the user sees the same text
               // whatever the cause.
               Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorCipherBytes)));
            }
         } catch (Exception ignored) {
         }
      }
   }

   // Lookup table for the indices and values used to build the encoded byte arrays.
   private static void initConstants() {
      // Java precedence drives these expressions: + and - bind tighter than <<, which binds
      // tighter than &, then ^. For example, entry 8 is ((0xa9 ^ 0x8c) << 1) ^ (0xf9 ^ 0xb6). That
      // is (37 << 1) ^ 79, which is 74 ^ 79, giving 5. Editing an expression without keeping that
      // order changes the value.
      constants = new int[125];
      // 1 << (1 << 2) is 1 << 4, which is 16. It is the length of every key array, and in the
      // longer cipher arrays it is also used as an index.
      constants[0] = 1 << (1 << (1 << 1));
      // 0xa8 ^ 0x8f and 0xe7 ^ 0xc0 are both 0x27, and 0x27 & ~0x27 is 0. This zero is the array
      // offset, the first index, the value written into half of each key, and the false in every
      // constants[1] != 0.
      constants[1] = (0xa8 ^ 0x8f) & ~(0xe7 ^ 0xc0);
      // One: the record ID every store method uses, the length of saveByte's array, and the true
      // in every constants[2] != 0.
      constants[2] = 1;
      constants[3] = ((0x7e ^ 0x29) << 1 ^ 5 + 46 - 21 + 129) << 1;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 0xc9 ^ 0xaa;
      constants[7] = 1 << (1 << 1);
      constants[8] = (0xa9 ^ 0x8c) << 1 ^ (0xf9 ^ 0xb6);
      constants[9] = 20 + 109 - 36 + 34 << 1 ^ 91 + 54 - 66 + 120;
      constants[10] = 3 << 1;
      constants[11] = 0x36 ^ 0x31;
      constants[12] = 0x38 ^ 0xf;
      constants[13] = 1 << 3;
      constants[14] = 0x7c ^ 0x3f ^ (0x66 ^ 0x43) << 1;
      constants[15] = (0x71 ^ 0x42) << 1;
      constants[16] = (0xef ^ 0xc4 ^ (0x3a ^ 0x2d) << 1) << 1;
      constants[17] = 0x24 ^ 0x2f;
      constants[18] = 0x23 ^ 0x7c ^ (2 ^ 0x1f) << 1;
      constants[19] = 3 << (1 << 1);
      constants[20] = 0xbf ^ 0xb2;
      constants[21] = 0x1d ^ 0x2e;
      constants[22] = (0xda ^ 0x9b ^ (0x1b ^ 0x38) << 1) << 1;
      constants[23] = (0x66 ^ 0x61) << (1 << 1) ^ (0x1b ^ 8);
      constants[24] = (0x36 ^ 0x2d) << 1;
      // 3 << 3 is 24. It is the shorter cipher length used by the store-name, charset, reply,
      // separator and field pairs.
      constants[25] = 3 << 3;
      constants[26] = 0x35 ^ 0x64;
      constants[27] = (0x36 ^ 1) << (1 << 1) ^ 139 + 145 - 280 + 143;
      constants[28] = ((0x81 ^ 0x94) << (1 << 1) ^ (0xfa ^ 0x9b)) << 1;
      constants[29] = 0x34 ^ 0x73;
      constants[30] = (0x6f ^ 0xa ^ (0x53 ^ 0x58) << 3) << 1;
      constants[31] = 0x18 ^ 0x6b;
      constants[32] = (0x18 ^ 0x1f) << 3 ^ (0x56 ^ 0x19);
      constants[33] = (0x1d ^ 0x3a) << 1 ^ (0xbe ^ 0xb9);
      constants[34] = 0xed ^ 0x86 ^ (8 ^ 0x35) << 1;
      constants[35] = (0xb2 ^ 0xbb) << 1;
      constants[36] = 0x5f ^ 0x4c;
      constants[37] = 0x5e ^ 9;
      constants[38] = (0xa3 ^ 0xa6) << (1 << 1);
      constants[39] = 0x1f ^ 0x52 ^ (0x45 ^ 0x4e) << 3;
      constants[40] = (0x7c ^ 0x27 ^ (0x40 ^ 0x45) << (1 << (1 << 1))) << 1;
      constants[41] = 0x2a ^ 0x51 ^ (0x2b ^ 0x30) << (1 << 1);
      constants[42] = 138 + 103 - 132 + 50 ^ (0x93 ^ 0xc2) << 1;
      constants[43] = 0x44 ^ 0x4f ^ (9 ^ 0x3c) << 1;
      constants[44] = (0xaa ^ 0xb3) << (1 << 1);
      // 3 << (1 << 2) is 3 << 4, which is 48. It is the longer cipher length used by several
      // clearAll pairs and by the host pair.
      constants[45] = 3 << (1 << (1 << 1));
      constants[46] = 0xb0 ^ 0x81;
      constants[47] = (0x5e ^ 0x57) << (1 << 1) ^ (0x85 ^ 0x8a);
      constants[48] = (0x8d ^ 0xa0) << 1;
      constants[49] = ((0x4d ^ 0x4a) << 1 ^ (0x5f ^ 0x76)) << 1;
      constants[50] = (0xf9 ^ 0xc0) << 1;
      constants[51] = (0x9f ^ 0x98) << 3;
      constants[52] = 0x17 ^ 0x5c ^ (0x3e ^ 0x2d) << 1;
      constants[53] = (0x64 ^ 0x7d) << 1 ^ (0x38 ^ 0x3f);
      constants[54] = 0x2c ^ 0x77 ^ 3 << (1 << (1 << 1));
      // The value loadByte returns when no record exists.
      constants[55] = -1;
      constants[56] = (0x1c ^ 0x11) << (1 << 1);
      constants[57] = 0x3a ^ 0x57 ^ (0x65 ^ 0x44) << 1;
      constants[58] = 0xfd ^ 0x88;
      constants[59] = ((0xef ^ 0xc4) << (1 << 1) ^ 154 + 130 - 214 + 107) << (1 << 1);
      constants[60] = (0x14 ^ 0x2f) << 1 ^ (0xb7 ^ 0xa6);
      constants[61] = (0xb5 ^ 0xb2) << (1 << (1 << 1));
      constants[62] = 0xc6 ^ 0x87;
      constants[63] = ((0x23 ^ 0xa) << (1 << 1) ^ 17 + 66 - -37 + 9) << 1;
      constants[64] = (0xb6 ^ 0x97) << 1;
      constants[65] = 0x95 ^ 0x8c;
      constants[66] = ((0x33 ^ 0x74) << 1 ^ 41 + 39 - 61 + 112) << 1;
      constants[67] = 0xd5 ^ 0x96 ^ (0x9a ^ 0x91) << 3;
      constants[68] = (0x69 ^ 0x24 ^ (0x9c ^ 0xa7) << 1) << 1;
      constants[69] = (0x7c ^ 0x7b) << (1 << 1);
      constants[70] = 0x78 ^ 0x65;
      constants[71] = (111 + 127 - 229 + 182 ^ (0xcd ^ 0xc6) << (1 << (1 << 1))) << 1;
      constants[72] = 8 ^ 0x17;
      constants[73] = 1 << ((0x10 ^ 0x3f) << (1 << 1) ^ 141 + 126 - 236 + 154);
      constants[74] = 0x2c ^ 0xd ^ (0x7a ^ 0x75) << 1 & ~((0xac ^ 0xa3) << 1);
      constants[75] = ((0x40 ^ 0x75) << 1 ^ (7 ^ 0x7c)) << 1;
      constants[76] = (0x5e ^ 0x71) << 1 ^ (2 ^ 0x7f);
      constants[77] = ((0xd9 ^ 0x96) << 1 ^ 101 + 84 - 171 + 155) << 1;
      constants[78] = (0x1a ^ 0x13) << (1 << 1);
      constants[79] = (0x33 ^ 0x2e) << 1 ^ (0x31 ^ 0x2e);
      constants[80] = (0xe9 ^ 0xc2) << 1;
      constants[81] = (0x9f ^ 0x8c ^ (0x5c ^ 0x65) & ~(0x85 ^ 0xbc)) << 1;
      constants[82] = 6 ^ 0x17 ^ (0xa3 ^ 0xb8) << 1;
      constants[83] = (0x59 ^ 0x18 ^ (0xa9 ^ 0xb8) << (1 << 1)) << 3;
      constants[84] = 1 ^ 0x28;
      constants[85] = (0x88 ^ 0x8d ^ 1 << (1 << (1 << 1))) << 1;
      constants[86] = (0xa1 ^ 0xc6 ^ (0x28 ^ 0x33) << (1 << 1)) << (1 << 1);
      constants[87] = 0x59 ^ 0x74;
      constants[88] = (0x4d ^ 0x1a ^ 1 << (3 << 1)) << 1;
      constants[89] = ((0x2c ^ 0x35) << 1 ^ (0x2f ^ 0x18)) << (1 << (1 << 1));
      constants[90] = ((0x67 ^ 0x70) << 3 ^ 112 + 156 - 265 + 160) << (1 << 1);
      constants[91] = (0x9d ^ 0x8c) << (1 << 1);
      constants[92] = (6 ^ 0x1d) << 1 ^ (0xf9 ^ 0xa0);
      constants[93] = (0xc8 ^ 0xc7) << 3;
      constants[94] = 0x60 ^ 0x33;
      constants[95] = (0x4e ^ 0x45) << 3;
      constants[96] = 0x2d ^ 0x3e ^ (0xab ^ 0xa0) << 3;
      constants[97] = ((0x3c ^ 0x7d) << 1 ^ 26 + 141 - 94 + 82) << 1;
      constants[98] = 0x2f ^ 0x76;
      constants[99] = (0x43 ^ 0x50) << (1 << 1);
      constants[100] = ((0xb1 ^ 0x9c) << 1 ^ (0xe6 ^ 0x95)) << 1;
      constants[101] = 75 + 97 - -82 + 1 ^ (0x4c ^ 0x19) << 1;
      constants[102] = (0xaa ^ 0xa3) << 3;
      constants[103] = 0xca ^ 0x8f;
      constants[104] = 197 + 173 - 243 + 84 ^ (0x18 ^ 0x11) << (1 << (1 << 1));
      constants[105] = 0x6f ^ 0x5a ^ (0x73 ^ 0x62) << (1 << 1);
      constants[106] = (0xc1 ^ 0xa4) << 1 ^ 4 + 81 - -48 + 2;
      constants[107] = 0x14 ^ 0x6d;
      constants[108] = (0xaa ^ 0xa7) << 3;
      constants[109] = (8 + 135 - 59 + 101 ^ (0x2f ^ 4) << (1 << 1)) << (1 << 1);
      constants[110] = (0xf ^ 0x34) << (1 << 1) ^ 16 + 96 - -10 + 11;
      constants[111] = (0x7e ^ 0x5d) << 1;
      // Because + binds tighter than <<, the whole sum to the left is computed first and the
      // result is shifted left by one at the end. The value becomes the port in runSyncLoop.
      constants[112] = 830 + 1047 - 1277 + 607 + (630 + 237 - 226 + 32) - ((0x59 ^ 0x60) << (0x98 ^ 0x9d))
            + (883 + 106 - -2143 + 145) << 1;
      constants[113] = (0x1e ^ 0x29 ^ (0x41 ^ 0x54) << 1) << 1;
      constants[114] = (0xa4 ^ 0x83) << (1 << 1) ^ 152 + 133 - 257 + 139;
      constants[115] = ((0x69 ^ 0x56) << 1 ^ (0x75 ^ 4)) << (1 << 1);
      constants[116] = (1 << (0xaa ^ 0xad) ^ 2 + 145 - 39 + 51) << 1;
      constants[117] = (0x8e ^ 0x83) << 1 ^ (0xbb ^ 0x9e);
      constants[118] = 1 << (3 << 1);
      constants[119] = 0x19 ^ 0x26 ^ (0xb0 ^ 0xa9) << (1 << 1);
      constants[120] = (0x50 ^ 7 ^ 1 << (3 << 1)) << (1 << 1);
      constants[121] = (0xb2 ^ 0xbb) << 1 ^ (0xe1 ^ 0xae);
      constants[122] = (0x76 ^ 0x59) << 1;
      constants[123] = 0x9b ^ 0xc4;
      constants[124] = 3 << (0xbd ^ 0xb8);
   }

   /**
    * The loops call !isAtLeast(i, n), which is the same as i < n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Used with the flags mapped to 1 or 0, so isNonZero(flag ? 1 : 0) is just the flag.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Likewise, isZero(flag ? 1 : 0) is the negation of the flag.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Used only on getNumRecords, so it chooses setRecord over addRecord when a store already has
    * at least one record.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static field to its default. After this call initStatics must run before any
    * other method here. With constants null, methods that read it either throw or, inside their
    * own try blocks, fail silently.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }
}
