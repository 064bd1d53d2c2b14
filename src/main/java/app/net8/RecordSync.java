/*
 * Keeps small values in device record stores and pulls the app's content from a server. The store
 * helpers name a store by running a fixed prefix through StringDecoder and appending the caller's
 * name, and they keep one record per store, so saveByte, saveText and their load counterparts only
 * wrap saveRecord and loadRecord with a byte or charset conversion. syncLoop connects, sends the
 * hello line and checks the reply. When the reply matches, it reads a name, a block of lines,
 * content, section rows and titles, and publishes them to ItemMenu, Screen.entries and pending. It
 * then wipes a fixed list of stores through resetStore and starts the session. Every method reads
 * the shared constants table, so initConstants, run from the static block through cinitclone, must
 * come first, and clears() drops that table together with pending and the flags.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.rms.RecordStore;

/**
 * All members are static and the class is final, so the flags, the pending list and the table live
 * in the class itself and are shared by every caller. Nothing here synchronises access, so
 * syncLoop and the store helpers on different threads see whatever values another thread last
 * wrote.
 */
public final class RecordSync {
   /**
    * syncLoop makes passes only while this is true, and a pass that applied everything sets it to
    * false, which ends the loop. It defaults to false, and clears() sets it to false, so a caller
    * must set it to true before calling syncLoop for any pass to run at all.
    */
   public static boolean synced;
   /**
    * Cleared as each new connection opens, so each one sends the hello line first; then set from
    * every server reply, not just once.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed title segments of each sync pass whose section data parses. Items are
    * only added, never removed here. clears() sets it to null, after which a pass that reaches the
    * titles fails and is retried.
    */
   public static LinkClient pending;
   /**
    * Starts false and becomes true once the first hello line has been written; only clears() sets
    * it back. While it is false, each syncLoop pass shows the retry screen before sleeping, so
    * that screen appears on every pass up to and including the one that first sends hello, and not
    * after.
    */
   public static boolean helloSent;

   // Lookup table for the indices and byte values used below.
   private static int[] constants;

   static {
      // Runs once, when the class is initialised, ahead of the table setup, with the argument
      // passed as is.
      Static.regClass(140);
      // Fills constants and creates pending before any static method can run, so every method can
      // index the table from its first call.
      cinitclone();
   }

   /**
    * Rebuilds both pieces of state that clears() drops. The lookup table comes first, since the
    * methods index it, then a fresh pending list. Calling it again after clears() makes the store
    * helpers and syncLoop usable again. synced, authenticated and helloSent are not touched here,
    * so they keep whatever clears() or syncLoop last set.
    */
   public static void cinitclone() {
      initConstants();
      // A new empty list each time; titles queued into an earlier list are no longer reachable
      // through pending after this.
      pending = new LinkClient();
   }

   /**
    * Writes data as the single record of the store named by the decoded prefix plus name, passing
    * true as the open call's second argument. When the store already holds records, record id
    * constants[2], which is 1, is replaced. Otherwise the bytes are added as a new record. Any
    * failure is swallowed, including a null data array or a null table after clears(), so callers
    * cannot tell whether the write happened.
    */
   public static void saveRecord(String name, byte[] data) {
      try {
         // The prefix is produced in two steps. This array, unwrapped, becomes the key. The longer
         // array below, unwrapped and passed with that key to StringDecoder.decode, becomes the
         // text placed before name. The same two arrays are repeated in loadRecord, deleteRecord
         // and overwriteRecord, which is what makes all four reach the same store for a given
         // name; changing one copy and not the others would split them apart.
         byte[] prefixKeyBytes = new byte[constants[0]];
         prefixKeyBytes[constants[1]] = (byte) constants[1];
         prefixKeyBytes[constants[2]] = (byte) constants[3];
         prefixKeyBytes[constants[4]] = (byte) constants[1];
         prefixKeyBytes[constants[5]] = (byte) constants[6];
         prefixKeyBytes[constants[7]] = (byte) constants[1];
         prefixKeyBytes[constants[8]] = (byte) constants[9];
         prefixKeyBytes[constants[10]] = (byte) constants[1];
         prefixKeyBytes[constants[11]] = (byte) constants[12];
         prefixKeyBytes[constants[13]] = (byte) constants[1];
         prefixKeyBytes[constants[14]] = (byte) constants[15];
         prefixKeyBytes[constants[16]] = (byte) constants[1];
         prefixKeyBytes[constants[17]] = (byte) constants[18];
         prefixKeyBytes[constants[19]] = (byte) constants[1];
         prefixKeyBytes[constants[20]] = (byte) constants[21];
         prefixKeyBytes[constants[22]] = (byte) constants[1];
         prefixKeyBytes[constants[23]] = (byte) constants[24];
         String prefixKey = StringDecoder.unwrap(prefixKeyBytes);
         // Its length comes from constants[25], while the key above uses constants[0]. Each slot
         // is set one at a time from a table entry.
         byte[] prefixBytes = new byte[constants[25]];
         prefixBytes[constants[1]] = (byte) constants[1];
         prefixBytes[constants[2]] = (byte) constants[26];
         prefixBytes[constants[4]] = (byte) constants[1];
         prefixBytes[constants[5]] = (byte) constants[27];
         prefixBytes[constants[7]] = (byte) constants[1];
         prefixBytes[constants[8]] = (byte) constants[28];
         prefixBytes[constants[10]] = (byte) constants[1];
         prefixBytes[constants[11]] = (byte) constants[29];
         prefixBytes[constants[13]] = (byte) constants[1];
         prefixBytes[constants[14]] = (byte) constants[30];
         prefixBytes[constants[16]] = (byte) constants[1];
         prefixBytes[constants[17]] = (byte) constants[31];
         prefixBytes[constants[19]] = (byte) constants[1];
         prefixBytes[constants[20]] = (byte) constants[32];
         prefixBytes[constants[22]] = (byte) constants[1];
         prefixBytes[constants[23]] = (byte) constants[33];
         prefixBytes[constants[0]] = (byte) constants[1];
         prefixBytes[constants[34]] = (byte) constants[9];
         prefixBytes[constants[35]] = (byte) constants[1];
         prefixBytes[constants[36]] = (byte) constants[37];
         prefixBytes[constants[38]] = (byte) constants[1];
         prefixBytes[constants[39]] = (byte) constants[6];
         prefixBytes[constants[40]] = (byte) constants[1];
         prefixBytes[constants[41]] = (byte) constants[42];
         // Prefix first, then name, so any two callers passing the same name share one store. A
         // null name appends the text null, as Java string concatenation does.
         RecordStore store = lib.RecordStore.ipenRecordStore(
               StringDecoder.decode(prefixKey, StringDecoder.unwrap(prefixBytes)) + name, constants[2] != 0);
         try {
            // The record count decides between replace and add. Example: a fresh store reports 0,
            // so addRecord runs and the data becomes its first record, which in a new MIDP record
            // store gets id 1. On the next save the count is 1, so setRecord overwrites record 1
            // in place instead of adding a second record.
            int count = store.getNumRecords();
            if (isPositive(count)) {
               // Offset constants[1], which is 0, together with data.length copies the whole
               // array; an empty array writes a record with no bytes.
               store.setRecord(constants[2], data, constants[1], data.length);
            } else {
               store.addRecord(data, constants[1], data.length);
            }
         } finally {
            // Closing in finally releases the store even when setRecord or addRecord throws. That
            // exception then reaches the outer catch and is dropped.
            store.closeRecordStore();
         }
      } catch (Exception e) {
      }
   }

   /**
    * Returns record 1 from the store named prefix plus path, or null. The open call passes false
    * as its second argument (constants[1] != 0), where the save methods pass true. Every exception
    * ends in the catch, which returns null. A null result therefore covers a missing store, a
    * missing record and any other failure alike, and callers cannot tell them apart.
    */
   public static byte[] loadRecord(String path) {
      try {
         // Built from exactly the same table entries as in saveRecord, so a name saved there
         // resolves to the same store here.
         byte[] prefixKeyBytes = new byte[constants[0]];
         prefixKeyBytes[constants[1]] = (byte) constants[1];
         prefixKeyBytes[constants[2]] = (byte) constants[3];
         prefixKeyBytes[constants[4]] = (byte) constants[1];
         prefixKeyBytes[constants[5]] = (byte) constants[6];
         prefixKeyBytes[constants[7]] = (byte) constants[1];
         prefixKeyBytes[constants[8]] = (byte) constants[9];
         prefixKeyBytes[constants[10]] = (byte) constants[1];
         prefixKeyBytes[constants[11]] = (byte) constants[12];
         prefixKeyBytes[constants[13]] = (byte) constants[1];
         prefixKeyBytes[constants[14]] = (byte) constants[15];
         prefixKeyBytes[constants[16]] = (byte) constants[1];
         prefixKeyBytes[constants[17]] = (byte) constants[18];
         prefixKeyBytes[constants[19]] = (byte) constants[1];
         prefixKeyBytes[constants[20]] = (byte) constants[21];
         prefixKeyBytes[constants[22]] = (byte) constants[1];
         prefixKeyBytes[constants[23]] = (byte) constants[24];
         String prefixKey = StringDecoder.unwrap(prefixKeyBytes);
         byte[] prefixBytes = new byte[constants[25]];
         prefixBytes[constants[1]] = (byte) constants[1];
         prefixBytes[constants[2]] = (byte) constants[26];
         prefixBytes[constants[4]] = (byte) constants[1];
         prefixBytes[constants[5]] = (byte) constants[27];
         prefixBytes[constants[7]] = (byte) constants[1];
         prefixBytes[constants[8]] = (byte) constants[28];
         prefixBytes[constants[10]] = (byte) constants[1];
         prefixBytes[constants[11]] = (byte) constants[29];
         prefixBytes[constants[13]] = (byte) constants[1];
         prefixBytes[constants[14]] = (byte) constants[30];
         prefixBytes[constants[16]] = (byte) constants[1];
         prefixBytes[constants[17]] = (byte) constants[31];
         prefixBytes[constants[19]] = (byte) constants[1];
         prefixBytes[constants[20]] = (byte) constants[32];
         prefixBytes[constants[22]] = (byte) constants[1];
         prefixBytes[constants[23]] = (byte) constants[33];
         prefixBytes[constants[0]] = (byte) constants[1];
         prefixBytes[constants[34]] = (byte) constants[9];
         prefixBytes[constants[35]] = (byte) constants[1];
         prefixBytes[constants[36]] = (byte) constants[37];
         prefixBytes[constants[38]] = (byte) constants[1];
         prefixBytes[constants[39]] = (byte) constants[6];
         prefixBytes[constants[40]] = (byte) constants[1];
         prefixBytes[constants[41]] = (byte) constants[42];
         RecordStore store = lib.RecordStore.ipenRecordStore(
               StringDecoder.decode(prefixKey, StringDecoder.unwrap(prefixBytes)) + path, constants[1] != 0);
         try {
            // Record 1 is read because the save methods either replace that id or add the store's
            // first record, and they keep each store at one record.
            byte[] data = store.getRecord(constants[2]);
            // The return inside the try still runs the finally block, so the store is closed
            // before the data reaches the caller.
            return data;
         } finally {
            store.closeRecordStore();
         }
      } catch (Exception e) {
         // Catches every exception, including the NullPointerException from a null table after
         // clears(), so callers need to check only for null.
         return null;
      }
   }

   /**
    * Stores the low eight bits of value as a one-byte record through saveRecord. Example: 300 is
    * cast to (byte) 44, and 200 becomes -56, which loadByte then returns as -56 rather than 200.
    * Values from -128 to 127 round-trip unchanged. A stored -1 reads back the same as a key that
    * was never saved.
    */
   public static void saveByte(String key, int value) {
      try {
         // Length constants[2], which is 1. Index constants[1], which is 0, is the single slot.
         byte[] data = new byte[constants[2]];
         data[constants[1]] = (byte) value;
         // saveRecord swallows its own failures, so the catch here only matters for errors before
         // the call, such as a null table.
         saveRecord(key, data);
      } catch (Exception e) {
      }
   }

   /**
    * Turns text into bytes with the charset name built below and saves them under key through
    * saveRecord. If getBytes throws, for an unsupported charset or a null text, the exception is
    * only printed. Nothing is written in that case, and any earlier record under key is left as it
    * was.
    */
   public static void saveText(String key, String text) {
      try {
         // The charset name is built like the store prefix, from a key array and a value array.
         // loadText repeats the same entries, so text is read back with the charset it was written
         // with.
         byte[] charsetKeyBytes = new byte[constants[0]];
         charsetKeyBytes[constants[1]] = (byte) constants[1];
         charsetKeyBytes[constants[2]] = (byte) constants[21];
         charsetKeyBytes[constants[4]] = (byte) constants[1];
         charsetKeyBytes[constants[5]] = (byte) constants[43];
         charsetKeyBytes[constants[7]] = (byte) constants[1];
         charsetKeyBytes[constants[8]] = (byte) constants[44];
         charsetKeyBytes[constants[10]] = (byte) constants[1];
         charsetKeyBytes[constants[11]] = (byte) constants[21];
         charsetKeyBytes[constants[13]] = (byte) constants[1];
         charsetKeyBytes[constants[14]] = (byte) constants[45];
         charsetKeyBytes[constants[16]] = (byte) constants[1];
         charsetKeyBytes[constants[17]] = (byte) constants[21];
         charsetKeyBytes[constants[19]] = (byte) constants[1];
         charsetKeyBytes[constants[20]] = (byte) constants[46];
         charsetKeyBytes[constants[22]] = (byte) constants[1];
         charsetKeyBytes[constants[23]] = (byte) constants[15];
         String charsetKey = StringDecoder.unwrap(charsetKeyBytes);
         // As with the prefix, its length is constants[25] and each slot is filled from the table.
         byte[] charsetBytes = new byte[constants[25]];
         charsetBytes[constants[1]] = (byte) constants[1];
         charsetBytes[constants[2]] = (byte) constants[47];
         charsetBytes[constants[4]] = (byte) constants[1];
         charsetBytes[constants[5]] = (byte) constants[48];
         charsetBytes[constants[7]] = (byte) constants[1];
         charsetBytes[constants[8]] = (byte) constants[33];
         charsetBytes[constants[10]] = (byte) constants[1];
         charsetBytes[constants[11]] = (byte) constants[44];
         charsetBytes[constants[13]] = (byte) constants[1];
         charsetBytes[constants[14]] = (byte) constants[49];
         charsetBytes[constants[16]] = (byte) constants[1];
         charsetBytes[constants[17]] = (byte) constants[50];
         charsetBytes[constants[19]] = (byte) constants[1];
         charsetBytes[constants[20]] = (byte) constants[51];
         charsetBytes[constants[22]] = (byte) constants[1];
         charsetBytes[constants[23]] = (byte) constants[52];
         charsetBytes[constants[0]] = (byte) constants[1];
         charsetBytes[constants[34]] = (byte) constants[27];
         charsetBytes[constants[35]] = (byte) constants[1];
         charsetBytes[constants[36]] = (byte) constants[53];
         charsetBytes[constants[38]] = (byte) constants[1];
         charsetBytes[constants[39]] = (byte) constants[54];
         charsetBytes[constants[40]] = (byte) constants[1];
         charsetBytes[constants[41]] = (byte) constants[42];
         // Only errors before the write reach the catch below: building the charset name, or
         // getBytes. saveRecord keeps its own failures to itself.
         saveRecord(key, text.getBytes(StringDecoder.decode(charsetKey, StringDecoder.unwrap(charsetBytes))));
      } catch (Exception e) {
         // Prints the stack trace to the error stream and returns normally, with no record
         // written.
         e.printStackTrace();
      }
   }

   /**
    * Returns null when loadRecord finds nothing. Otherwise it returns the record read with the
    * same charset name saveText used. If that name cannot be used, for example because the charset
    * is not supported, the bytes are read with the platform default charset instead. That can give
    * different characters from the ones that were saved.
    */
   public static String loadText(String key) {
      byte[] data = loadRecord(key);
      // Checked first, so the charset name is built only when there is data to turn into text. It
      // also means loadText still returns null after clears(), because loadRecord catches the
      // null-table failure before this method needs the table.
      if (isNull(data)) {
         return null;
      } else {
         try {
            // Same key and value entries as in saveText; the name is rebuilt on every call rather
            // than kept.
            byte[] charsetKeyBytes = new byte[constants[0]];
            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[21];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[43];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[44];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[21];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[45];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[21];
            charsetKeyBytes[constants[19]] = (byte) constants[1];
            charsetKeyBytes[constants[20]] = (byte) constants[46];
            charsetKeyBytes[constants[22]] = (byte) constants[1];
            charsetKeyBytes[constants[23]] = (byte) constants[15];
            String charsetKey = StringDecoder.unwrap(charsetKeyBytes);
            byte[] charsetBytes = new byte[constants[25]];
            charsetBytes[constants[1]] = (byte) constants[1];
            charsetBytes[constants[2]] = (byte) constants[47];
            charsetBytes[constants[4]] = (byte) constants[1];
            charsetBytes[constants[5]] = (byte) constants[48];
            charsetBytes[constants[7]] = (byte) constants[1];
            charsetBytes[constants[8]] = (byte) constants[33];
            charsetBytes[constants[10]] = (byte) constants[1];
            charsetBytes[constants[11]] = (byte) constants[44];
            charsetBytes[constants[13]] = (byte) constants[1];
            charsetBytes[constants[14]] = (byte) constants[49];
            charsetBytes[constants[16]] = (byte) constants[1];
            charsetBytes[constants[17]] = (byte) constants[50];
            charsetBytes[constants[19]] = (byte) constants[1];
            charsetBytes[constants[20]] = (byte) constants[51];
            charsetBytes[constants[22]] = (byte) constants[1];
            charsetBytes[constants[23]] = (byte) constants[52];
            charsetBytes[constants[0]] = (byte) constants[1];
            charsetBytes[constants[34]] = (byte) constants[27];
            charsetBytes[constants[35]] = (byte) constants[1];
            charsetBytes[constants[36]] = (byte) constants[53];
            charsetBytes[constants[38]] = (byte) constants[1];
            charsetBytes[constants[39]] = (byte) constants[54];
            charsetBytes[constants[40]] = (byte) constants[1];
            charsetBytes[constants[41]] = (byte) constants[42];
            // data is known to be non-null here, so any exception comes from the charset name or
            // the conversion, not from the record.
            return new String(data, StringDecoder.decode(charsetKey, StringDecoder.unwrap(charsetBytes)));
         } catch (Exception e) {
            // Fallback with the platform default charset. It is reached only when the named
            // conversion threw, and it does not report the failure.
            return new String(data);
         }
      }
   }

   /**
    * Returns the first byte of the record, sign-extended to int, or constants[55], which is -1,
    * when loadRecord returns null. Example: a record written by saveByte(key, 255) holds (byte) -1
    * and reads back as -1, the same value as a missing key. There is no try here, so after
    * clears() the table read for the missing case throws NullPointerException to the caller.
    */
   public static int loadByte(String key) {
      byte[] data = loadRecord(key);
      // Only index constants[1], which is 0, is read; any further bytes in the record are ignored.
      return isNull(data) ? constants[55] : data[constants[1]];
   }

   /**
    * Removes the whole store named prefix plus path through lib.RecordStore.ieleteRecordStore,
    * using the same prefix entries as saveRecord and loadRecord. Every exception is swallowed, so
    * deleting a name that was never saved, or any deletion that fails, passes silently. It is
    * private and called only from resetStore, which relies on this to get through its whole list
    * whatever each deletion does.
    */
   private static void deleteRecord(String path) {
      try {
         // Same prefix key entries as the other store helpers; the name must match exactly, or a
         // different store is targeted.
         byte[] prefixKeyBytes = new byte[constants[0]];
         prefixKeyBytes[constants[1]] = (byte) constants[1];
         prefixKeyBytes[constants[2]] = (byte) constants[3];
         prefixKeyBytes[constants[4]] = (byte) constants[1];
         prefixKeyBytes[constants[5]] = (byte) constants[6];
         prefixKeyBytes[constants[7]] = (byte) constants[1];
         prefixKeyBytes[constants[8]] = (byte) constants[9];
         prefixKeyBytes[constants[10]] = (byte) constants[1];
         prefixKeyBytes[constants[11]] = (byte) constants[12];
         prefixKeyBytes[constants[13]] = (byte) constants[1];
         prefixKeyBytes[constants[14]] = (byte) constants[15];
         prefixKeyBytes[constants[16]] = (byte) constants[1];
         prefixKeyBytes[constants[17]] = (byte) constants[18];
         prefixKeyBytes[constants[19]] = (byte) constants[1];
         prefixKeyBytes[constants[20]] = (byte) constants[21];
         prefixKeyBytes[constants[22]] = (byte) constants[1];
         prefixKeyBytes[constants[23]] = (byte) constants[24];
         String prefixKey = StringDecoder.unwrap(prefixKeyBytes);
         byte[] prefixBytes = new byte[constants[25]];
         prefixBytes[constants[1]] = (byte) constants[1];
         prefixBytes[constants[2]] = (byte) constants[26];
         prefixBytes[constants[4]] = (byte) constants[1];
         prefixBytes[constants[5]] = (byte) constants[27];
         prefixBytes[constants[7]] = (byte) constants[1];
         prefixBytes[constants[8]] = (byte) constants[28];
         prefixBytes[constants[10]] = (byte) constants[1];
         prefixBytes[constants[11]] = (byte) constants[29];
         prefixBytes[constants[13]] = (byte) constants[1];
         prefixBytes[constants[14]] = (byte) constants[30];
         prefixBytes[constants[16]] = (byte) constants[1];
         prefixBytes[constants[17]] = (byte) constants[31];
         prefixBytes[constants[19]] = (byte) constants[1];
         prefixBytes[constants[20]] = (byte) constants[32];
         prefixBytes[constants[22]] = (byte) constants[1];
         prefixBytes[constants[23]] = (byte) constants[33];
         prefixBytes[constants[0]] = (byte) constants[1];
         prefixBytes[constants[34]] = (byte) constants[9];
         prefixBytes[constants[35]] = (byte) constants[1];
         prefixBytes[constants[36]] = (byte) constants[37];
         prefixBytes[constants[38]] = (byte) constants[1];
         prefixBytes[constants[39]] = (byte) constants[6];
         prefixBytes[constants[40]] = (byte) constants[1];
         prefixBytes[constants[41]] = (byte) constants[42];
         // No store is opened or closed here; only the full name is passed to the delete call.
         lib.RecordStore.ieleteRecordStore(StringDecoder.decode(prefixKey, StringDecoder.unwrap(prefixBytes)) + path);
      } catch (Exception e) {
      }
   }

   /**
    * Performs the same open, replace-or-add and close steps as saveRecord on the same store name,
    * so the two write to the same record for a given path. The difference is the catch: failures
    * are printed with their stack trace instead of being dropped, so a lost write leaves a trace
    * on the error stream.
    */
   public static void overwriteRecord(String path, byte[] data) {
      try {
         // Same prefix entries as saveRecord. If either copy is changed alone, the two methods
         // stop writing to the same store.
         byte[] prefixKeyBytes = new byte[constants[0]];
         prefixKeyBytes[constants[1]] = (byte) constants[1];
         prefixKeyBytes[constants[2]] = (byte) constants[3];
         prefixKeyBytes[constants[4]] = (byte) constants[1];
         prefixKeyBytes[constants[5]] = (byte) constants[6];
         prefixKeyBytes[constants[7]] = (byte) constants[1];
         prefixKeyBytes[constants[8]] = (byte) constants[9];
         prefixKeyBytes[constants[10]] = (byte) constants[1];
         prefixKeyBytes[constants[11]] = (byte) constants[12];
         prefixKeyBytes[constants[13]] = (byte) constants[1];
         prefixKeyBytes[constants[14]] = (byte) constants[15];
         prefixKeyBytes[constants[16]] = (byte) constants[1];
         prefixKeyBytes[constants[17]] = (byte) constants[18];
         prefixKeyBytes[constants[19]] = (byte) constants[1];
         prefixKeyBytes[constants[20]] = (byte) constants[21];
         prefixKeyBytes[constants[22]] = (byte) constants[1];
         prefixKeyBytes[constants[23]] = (byte) constants[24];
         String prefixKey = StringDecoder.unwrap(prefixKeyBytes);
         byte[] prefixBytes = new byte[constants[25]];
         prefixBytes[constants[1]] = (byte) constants[1];
         prefixBytes[constants[2]] = (byte) constants[26];
         prefixBytes[constants[4]] = (byte) constants[1];
         prefixBytes[constants[5]] = (byte) constants[27];
         prefixBytes[constants[7]] = (byte) constants[1];
         prefixBytes[constants[8]] = (byte) constants[28];
         prefixBytes[constants[10]] = (byte) constants[1];
         prefixBytes[constants[11]] = (byte) constants[29];
         prefixBytes[constants[13]] = (byte) constants[1];
         prefixBytes[constants[14]] = (byte) constants[30];
         prefixBytes[constants[16]] = (byte) constants[1];
         prefixBytes[constants[17]] = (byte) constants[31];
         prefixBytes[constants[19]] = (byte) constants[1];
         prefixBytes[constants[20]] = (byte) constants[32];
         prefixBytes[constants[22]] = (byte) constants[1];
         prefixBytes[constants[23]] = (byte) constants[33];
         prefixBytes[constants[0]] = (byte) constants[1];
         prefixBytes[constants[34]] = (byte) constants[9];
         prefixBytes[constants[35]] = (byte) constants[1];
         prefixBytes[constants[36]] = (byte) constants[37];
         prefixBytes[constants[38]] = (byte) constants[1];
         prefixBytes[constants[39]] = (byte) constants[6];
         prefixBytes[constants[40]] = (byte) constants[1];
         prefixBytes[constants[41]] = (byte) constants[42];
         // true as the second argument, as in saveRecord, while loadRecord passes false.
         RecordStore store = lib.RecordStore.ipenRecordStore(
               StringDecoder.decode(prefixKey, StringDecoder.unwrap(prefixBytes)) + path, constants[2] != 0);
         try {
            int count = store.getNumRecords();
            // The same rule as saveRecord: a count above 0 replaces record 1, and a count of 0
            // adds the first record.
            if (isPositive(count)) {
               store.setRecord(constants[2], data, constants[1], data.length);
            } else {
               store.addRecord(data, constants[1], data.length);
            }
         } finally {
            // The finally closes the store before any exception reaches the printing catch.
            store.closeRecordStore();
         }
      } catch (Exception e) {
         // Writes the trace to the standard error stream; the method still returns normally and
         // the caller is not told.
         e.printStackTrace();
      }
   }

   /**
    * Deletes thirteen stores one after another. Each name is built from its own key array and
    * value array and handed to deleteRecord, which adds the shared prefix. The deletions are
    * independent and their errors stay inside deleteRecord, so their order has no effect on the
    * outcome. Building the names is outside any try block, so with a null table after clears() the
    * first array access throws NullPointerException to the caller and nothing is deleted. syncLoop
    * calls this after new section data is applied and before Session.init().
    */
   public static void resetStore() {
      // First of the thirteen pairs. Every key array here has length constants[0], like the prefix
      // and charset keys elsewhere in the class.
      byte[] keyBytes1 = new byte[constants[0]];
      keyBytes1[constants[1]] = (byte) constants[1];
      keyBytes1[constants[2]] = (byte) constants[43];
      keyBytes1[constants[4]] = (byte) constants[1];
      keyBytes1[constants[5]] = (byte) constants[53];
      keyBytes1[constants[7]] = (byte) constants[1];
      keyBytes1[constants[8]] = (byte) constants[21];
      keyBytes1[constants[10]] = (byte) constants[1];
      keyBytes1[constants[11]] = (byte) constants[9];
      keyBytes1[constants[13]] = (byte) constants[1];
      keyBytes1[constants[14]] = (byte) constants[9];
      keyBytes1[constants[16]] = (byte) constants[1];
      keyBytes1[constants[17]] = (byte) constants[51];
      keyBytes1[constants[19]] = (byte) constants[1];
      keyBytes1[constants[20]] = (byte) constants[56];
      keyBytes1[constants[22]] = (byte) constants[1];
      keyBytes1[constants[23]] = (byte) constants[46];
      String key1 = StringDecoder.unwrap(keyBytes1);
      // Value arrays in this method come in two lengths, constants[45] or constants[25]. The
      // longer ones fill further slots, from constants[65] through constants[57], while the
      // shorter ones stop at constants[41].
      byte[] nameBytes1 = new byte[constants[45]];
      nameBytes1[constants[1]] = (byte) constants[1];
      nameBytes1[constants[2]] = (byte) constants[57];
      nameBytes1[constants[4]] = (byte) constants[1];
      nameBytes1[constants[5]] = (byte) constants[57];
      nameBytes1[constants[7]] = (byte) constants[1];
      nameBytes1[constants[8]] = (byte) constants[58];
      nameBytes1[constants[10]] = (byte) constants[1];
      nameBytes1[constants[11]] = (byte) constants[21];
      nameBytes1[constants[13]] = (byte) constants[1];
      nameBytes1[constants[14]] = (byte) constants[59];
      nameBytes1[constants[16]] = (byte) constants[1];
      nameBytes1[constants[17]] = (byte) constants[48];
      nameBytes1[constants[19]] = (byte) constants[1];
      nameBytes1[constants[20]] = (byte) constants[60];
      nameBytes1[constants[22]] = (byte) constants[1];
      nameBytes1[constants[23]] = (byte) constants[61];
      nameBytes1[constants[0]] = (byte) constants[1];
      nameBytes1[constants[34]] = (byte) constants[62];
      nameBytes1[constants[35]] = (byte) constants[1];
      nameBytes1[constants[36]] = (byte) constants[63];
      nameBytes1[constants[38]] = (byte) constants[1];
      nameBytes1[constants[39]] = (byte) constants[64];
      nameBytes1[constants[40]] = (byte) constants[1];
      nameBytes1[constants[41]] = (byte) constants[49];
      nameBytes1[constants[25]] = (byte) constants[1];
      nameBytes1[constants[65]] = (byte) constants[33];
      nameBytes1[constants[66]] = (byte) constants[1];
      nameBytes1[constants[67]] = (byte) constants[68];
      nameBytes1[constants[69]] = (byte) constants[1];
      nameBytes1[constants[70]] = (byte) constants[58];
      nameBytes1[constants[71]] = (byte) constants[1];
      nameBytes1[constants[72]] = (byte) constants[44];
      nameBytes1[constants[73]] = (byte) constants[1];
      nameBytes1[constants[74]] = (byte) constants[47];
      nameBytes1[constants[75]] = (byte) constants[1];
      nameBytes1[constants[76]] = (byte) constants[77];
      nameBytes1[constants[78]] = (byte) constants[1];
      nameBytes1[constants[79]] = (byte) constants[80];
      nameBytes1[constants[81]] = (byte) constants[1];
      nameBytes1[constants[82]] = (byte) constants[64];
      nameBytes1[constants[83]] = (byte) constants[1];
      nameBytes1[constants[84]] = (byte) constants[47];
      nameBytes1[constants[85]] = (byte) constants[1];
      nameBytes1[constants[47]] = (byte) constants[62];
      nameBytes1[constants[86]] = (byte) constants[1];
      nameBytes1[constants[87]] = (byte) constants[42];
      nameBytes1[constants[88]] = (byte) constants[1];
      nameBytes1[constants[57]] = (byte) constants[42];
      // deleteRecord puts the shared store prefix in front of this name, so names here are given
      // without it.
      deleteRecord(StringDecoder.decode(key1, StringDecoder.unwrap(nameBytes1)));
      // Runs whether or not the first deletion succeeded, because deleteRecord keeps every
      // exception to itself.
      byte[] keyBytes2 = new byte[constants[0]];
      keyBytes2[constants[1]] = (byte) constants[1];
      keyBytes2[constants[2]] = (byte) constants[45];
      keyBytes2[constants[4]] = (byte) constants[1];
      keyBytes2[constants[5]] = (byte) constants[21];
      keyBytes2[constants[7]] = (byte) constants[1];
      keyBytes2[constants[8]] = (byte) constants[12];
      keyBytes2[constants[10]] = (byte) constants[1];
      keyBytes2[constants[11]] = (byte) constants[21];
      keyBytes2[constants[13]] = (byte) constants[1];
      keyBytes2[constants[14]] = (byte) constants[43];
      keyBytes2[constants[16]] = (byte) constants[1];
      keyBytes2[constants[17]] = (byte) constants[56];
      keyBytes2[constants[19]] = (byte) constants[1];
      keyBytes2[constants[20]] = (byte) constants[3];
      keyBytes2[constants[22]] = (byte) constants[1];
      keyBytes2[constants[23]] = (byte) constants[6];
      String key2 = StringDecoder.unwrap(keyBytes2);
      byte[] nameBytes2 = new byte[constants[45]];
      nameBytes2[constants[1]] = (byte) constants[1];
      nameBytes2[constants[2]] = (byte) constants[89];
      nameBytes2[constants[4]] = (byte) constants[1];
      nameBytes2[constants[5]] = (byte) constants[58];
      nameBytes2[constants[7]] = (byte) constants[1];
      nameBytes2[constants[8]] = (byte) constants[60];
      nameBytes2[constants[10]] = (byte) constants[1];
      nameBytes2[constants[11]] = (byte) constants[90];
      nameBytes2[constants[13]] = (byte) constants[1];
      nameBytes2[constants[14]] = (byte) constants[91];
      nameBytes2[constants[16]] = (byte) constants[1];
      nameBytes2[constants[17]] = (byte) constants[50];
      nameBytes2[constants[19]] = (byte) constants[1];
      nameBytes2[constants[20]] = (byte) constants[92];
      nameBytes2[constants[22]] = (byte) constants[1];
      nameBytes2[constants[23]] = (byte) constants[37];
      nameBytes2[constants[0]] = (byte) constants[1];
      nameBytes2[constants[34]] = (byte) constants[59];
      nameBytes2[constants[35]] = (byte) constants[1];
      nameBytes2[constants[36]] = (byte) constants[63];
      nameBytes2[constants[38]] = (byte) constants[1];
      nameBytes2[constants[39]] = (byte) constants[93];
      nameBytes2[constants[40]] = (byte) constants[1];
      nameBytes2[constants[41]] = (byte) constants[93];
      nameBytes2[constants[25]] = (byte) constants[1];
      nameBytes2[constants[65]] = (byte) constants[94];
      nameBytes2[constants[66]] = (byte) constants[1];
      nameBytes2[constants[67]] = (byte) constants[95];
      nameBytes2[constants[69]] = (byte) constants[1];
      nameBytes2[constants[70]] = (byte) constants[48];
      nameBytes2[constants[71]] = (byte) constants[1];
      nameBytes2[constants[72]] = (byte) constants[45];
      nameBytes2[constants[73]] = (byte) constants[1];
      nameBytes2[constants[74]] = (byte) constants[59];
      nameBytes2[constants[75]] = (byte) constants[1];
      nameBytes2[constants[76]] = (byte) constants[96];
      nameBytes2[constants[78]] = (byte) constants[1];
      nameBytes2[constants[79]] = (byte) constants[54];
      nameBytes2[constants[81]] = (byte) constants[1];
      nameBytes2[constants[82]] = (byte) constants[56];
      nameBytes2[constants[83]] = (byte) constants[1];
      nameBytes2[constants[84]] = (byte) constants[43];
      nameBytes2[constants[85]] = (byte) constants[1];
      nameBytes2[constants[47]] = (byte) constants[26];
      nameBytes2[constants[86]] = (byte) constants[1];
      nameBytes2[constants[87]] = (byte) constants[42];
      nameBytes2[constants[88]] = (byte) constants[1];
      nameBytes2[constants[57]] = (byte) constants[42];
      // Second deletion. Like every name here it is fixed, so each call of resetStore targets the
      // same stores.
      deleteRecord(StringDecoder.decode(key2, StringDecoder.unwrap(nameBytes2)));
      // Third pair, built the same way; a key and its value array must stay together, since the
      // key is what StringDecoder.decode is given for that value.
      byte[] keyBytes3 = new byte[constants[0]];
      keyBytes3[constants[1]] = (byte) constants[1];
      keyBytes3[constants[2]] = (byte) constants[53];
      keyBytes3[constants[4]] = (byte) constants[1];
      keyBytes3[constants[5]] = (byte) constants[9];
      keyBytes3[constants[7]] = (byte) constants[1];
      keyBytes3[constants[8]] = (byte) constants[97];
      keyBytes3[constants[10]] = (byte) constants[1];
      keyBytes3[constants[11]] = (byte) constants[56];
      keyBytes3[constants[13]] = (byte) constants[1];
      keyBytes3[constants[14]] = (byte) constants[9];
      keyBytes3[constants[16]] = (byte) constants[1];
      keyBytes3[constants[17]] = (byte) constants[9];
      keyBytes3[constants[19]] = (byte) constants[1];
      keyBytes3[constants[20]] = (byte) constants[44];
      keyBytes3[constants[22]] = (byte) constants[1];
      keyBytes3[constants[23]] = (byte) constants[3];
      String key3 = StringDecoder.unwrap(keyBytes3);
      byte[] nameBytes3 = new byte[constants[45]];
      nameBytes3[constants[1]] = (byte) constants[1];
      nameBytes3[constants[2]] = (byte) constants[68];
      nameBytes3[constants[4]] = (byte) constants[1];
      nameBytes3[constants[5]] = (byte) constants[68];
      nameBytes3[constants[7]] = (byte) constants[1];
      nameBytes3[constants[8]] = (byte) constants[91];
      nameBytes3[constants[10]] = (byte) constants[1];
      nameBytes3[constants[11]] = (byte) constants[53];
      nameBytes3[constants[13]] = (byte) constants[1];
      nameBytes3[constants[14]] = (byte) constants[26];
      nameBytes3[constants[16]] = (byte) constants[1];
      nameBytes3[constants[17]] = (byte) constants[91];
      nameBytes3[constants[19]] = (byte) constants[1];
      nameBytes3[constants[20]] = (byte) constants[80];
      nameBytes3[constants[22]] = (byte) constants[1];
      nameBytes3[constants[23]] = (byte) constants[89];
      nameBytes3[constants[0]] = (byte) constants[1];
      nameBytes3[constants[34]] = (byte) constants[45];
      nameBytes3[constants[35]] = (byte) constants[1];
      nameBytes3[constants[36]] = (byte) constants[45];
      nameBytes3[constants[38]] = (byte) constants[1];
      nameBytes3[constants[39]] = (byte) constants[3];
      nameBytes3[constants[40]] = (byte) constants[1];
      nameBytes3[constants[41]] = (byte) constants[98];
      nameBytes3[constants[25]] = (byte) constants[1];
      nameBytes3[constants[65]] = (byte) constants[98];
      nameBytes3[constants[66]] = (byte) constants[1];
      nameBytes3[constants[67]] = (byte) constants[44];
      nameBytes3[constants[69]] = (byte) constants[1];
      nameBytes3[constants[70]] = (byte) constants[33];
      nameBytes3[constants[71]] = (byte) constants[1];
      nameBytes3[constants[72]] = (byte) constants[43];
      nameBytes3[constants[73]] = (byte) constants[1];
      nameBytes3[constants[74]] = (byte) constants[93];
      nameBytes3[constants[75]] = (byte) constants[1];
      nameBytes3[constants[76]] = (byte) constants[56];
      nameBytes3[constants[78]] = (byte) constants[1];
      nameBytes3[constants[79]] = (byte) constants[92];
      nameBytes3[constants[81]] = (byte) constants[1];
      nameBytes3[constants[82]] = (byte) constants[48];
      nameBytes3[constants[83]] = (byte) constants[1];
      nameBytes3[constants[84]] = (byte) constants[99];
      nameBytes3[constants[85]] = (byte) constants[1];
      nameBytes3[constants[47]] = (byte) constants[60];
      nameBytes3[constants[86]] = (byte) constants[1];
      nameBytes3[constants[87]] = (byte) constants[42];
      nameBytes3[constants[88]] = (byte) constants[1];
      nameBytes3[constants[57]] = (byte) constants[42];
      // Third deletion; a failure here does not stop the ten that follow.
      deleteRecord(StringDecoder.decode(key3, StringDecoder.unwrap(nameBytes3)));
      byte[] keyBytes4 = new byte[constants[0]];
      keyBytes4[constants[1]] = (byte) constants[1];
      keyBytes4[constants[2]] = (byte) constants[56];
      keyBytes4[constants[4]] = (byte) constants[1];
      keyBytes4[constants[5]] = (byte) constants[21];
      keyBytes4[constants[7]] = (byte) constants[1];
      keyBytes4[constants[8]] = (byte) constants[97];
      keyBytes4[constants[10]] = (byte) constants[1];
      keyBytes4[constants[11]] = (byte) constants[45];
      keyBytes4[constants[13]] = (byte) constants[1];
      keyBytes4[constants[14]] = (byte) constants[53];
      keyBytes4[constants[16]] = (byte) constants[1];
      keyBytes4[constants[17]] = (byte) constants[97];
      keyBytes4[constants[19]] = (byte) constants[1];
      keyBytes4[constants[20]] = (byte) constants[56];
      keyBytes4[constants[22]] = (byte) constants[1];
      keyBytes4[constants[23]] = (byte) constants[3];
      String key4 = StringDecoder.unwrap(keyBytes4);
      byte[] nameBytes4 = new byte[constants[25]];
      nameBytes4[constants[1]] = (byte) constants[1];
      nameBytes4[constants[2]] = (byte) constants[100];
      nameBytes4[constants[4]] = (byte) constants[1];
      nameBytes4[constants[5]] = (byte) constants[15];
      nameBytes4[constants[7]] = (byte) constants[1];
      nameBytes4[constants[8]] = (byte) constants[59];
      nameBytes4[constants[10]] = (byte) constants[1];
      nameBytes4[constants[11]] = (byte) constants[9];
      nameBytes4[constants[13]] = (byte) constants[1];
      nameBytes4[constants[14]] = (byte) constants[92];
      nameBytes4[constants[16]] = (byte) constants[1];
      nameBytes4[constants[17]] = (byte) constants[98];
      nameBytes4[constants[19]] = (byte) constants[1];
      nameBytes4[constants[20]] = (byte) constants[95];
      nameBytes4[constants[22]] = (byte) constants[1];
      nameBytes4[constants[23]] = (byte) constants[45];
      nameBytes4[constants[0]] = (byte) constants[1];
      nameBytes4[constants[34]] = (byte) constants[15];
      nameBytes4[constants[35]] = (byte) constants[1];
      nameBytes4[constants[36]] = (byte) constants[59];
      nameBytes4[constants[38]] = (byte) constants[1];
      nameBytes4[constants[39]] = (byte) constants[101];
      nameBytes4[constants[40]] = (byte) constants[1];
      nameBytes4[constants[41]] = (byte) constants[42];
      // Fourth deletion, whose value array is the shorter, constants[25]-long kind.
      deleteRecord(StringDecoder.decode(key4, StringDecoder.unwrap(nameBytes4)));
      byte[] keyBytes5 = new byte[constants[0]];
      keyBytes5[constants[1]] = (byte) constants[1];
      keyBytes5[constants[2]] = (byte) constants[6];
      keyBytes5[constants[4]] = (byte) constants[1];
      keyBytes5[constants[5]] = (byte) constants[12];
      keyBytes5[constants[7]] = (byte) constants[1];
      keyBytes5[constants[8]] = (byte) constants[18];
      keyBytes5[constants[10]] = (byte) constants[1];
      keyBytes5[constants[11]] = (byte) constants[56];
      keyBytes5[constants[13]] = (byte) constants[1];
      keyBytes5[constants[14]] = (byte) constants[3];
      keyBytes5[constants[16]] = (byte) constants[1];
      keyBytes5[constants[17]] = (byte) constants[43];
      keyBytes5[constants[19]] = (byte) constants[1];
      keyBytes5[constants[20]] = (byte) constants[97];
      keyBytes5[constants[22]] = (byte) constants[1];
      keyBytes5[constants[23]] = (byte) constants[9];
      String key5 = StringDecoder.unwrap(keyBytes5);
      byte[] nameBytes5 = new byte[constants[45]];
      nameBytes5[constants[1]] = (byte) constants[1];
      nameBytes5[constants[2]] = (byte) constants[59];
      nameBytes5[constants[4]] = (byte) constants[1];
      nameBytes5[constants[5]] = (byte) constants[64];
      nameBytes5[constants[7]] = (byte) constants[1];
      nameBytes5[constants[8]] = (byte) constants[102];
      nameBytes5[constants[10]] = (byte) constants[1];
      nameBytes5[constants[11]] = (byte) constants[91];
      nameBytes5[constants[13]] = (byte) constants[1];
      nameBytes5[constants[14]] = (byte) constants[91];
      nameBytes5[constants[16]] = (byte) constants[1];
      nameBytes5[constants[17]] = (byte) constants[6];
      nameBytes5[constants[19]] = (byte) constants[1];
      nameBytes5[constants[20]] = (byte) constants[91];
      nameBytes5[constants[22]] = (byte) constants[1];
      nameBytes5[constants[23]] = (byte) constants[90];
      nameBytes5[constants[0]] = (byte) constants[1];
      nameBytes5[constants[34]] = (byte) constants[21];
      nameBytes5[constants[35]] = (byte) constants[1];
      nameBytes5[constants[36]] = (byte) constants[43];
      nameBytes5[constants[38]] = (byte) constants[1];
      nameBytes5[constants[39]] = (byte) constants[44];
      nameBytes5[constants[40]] = (byte) constants[1];
      nameBytes5[constants[41]] = (byte) constants[30];
      nameBytes5[constants[25]] = (byte) constants[1];
      nameBytes5[constants[65]] = (byte) constants[60];
      nameBytes5[constants[66]] = (byte) constants[1];
      nameBytes5[constants[67]] = (byte) constants[33];
      nameBytes5[constants[69]] = (byte) constants[1];
      nameBytes5[constants[70]] = (byte) constants[18];
      nameBytes5[constants[71]] = (byte) constants[1];
      nameBytes5[constants[72]] = (byte) constants[63];
      nameBytes5[constants[73]] = (byte) constants[1];
      nameBytes5[constants[74]] = (byte) constants[61];
      nameBytes5[constants[75]] = (byte) constants[1];
      nameBytes5[constants[76]] = (byte) constants[92];
      nameBytes5[constants[78]] = (byte) constants[1];
      nameBytes5[constants[79]] = (byte) constants[63];
      nameBytes5[constants[81]] = (byte) constants[1];
      nameBytes5[constants[82]] = (byte) constants[99];
      nameBytes5[constants[83]] = (byte) constants[1];
      nameBytes5[constants[84]] = (byte) constants[29];
      nameBytes5[constants[85]] = (byte) constants[1];
      nameBytes5[constants[47]] = (byte) constants[62];
      nameBytes5[constants[86]] = (byte) constants[1];
      nameBytes5[constants[87]] = (byte) constants[42];
      nameBytes5[constants[88]] = (byte) constants[1];
      nameBytes5[constants[57]] = (byte) constants[42];
      // Fifth deletion. Nothing is cached between calls, so all 26 arrays in this method are
      // allocated and filled again every time resetStore runs.
      deleteRecord(StringDecoder.decode(key5, StringDecoder.unwrap(nameBytes5)));
      byte[] keyBytes6 = new byte[constants[0]];
      keyBytes6[constants[1]] = (byte) constants[1];
      keyBytes6[constants[2]] = (byte) constants[21];
      keyBytes6[constants[4]] = (byte) constants[1];
      keyBytes6[constants[5]] = (byte) constants[43];
      keyBytes6[constants[7]] = (byte) constants[1];
      keyBytes6[constants[8]] = (byte) constants[24];
      keyBytes6[constants[10]] = (byte) constants[1];
      keyBytes6[constants[11]] = (byte) constants[18];
      keyBytes6[constants[13]] = (byte) constants[1];
      keyBytes6[constants[14]] = (byte) constants[3];
      keyBytes6[constants[16]] = (byte) constants[1];
      keyBytes6[constants[17]] = (byte) constants[45];
      keyBytes6[constants[19]] = (byte) constants[1];
      keyBytes6[constants[20]] = (byte) constants[12];
      keyBytes6[constants[22]] = (byte) constants[1];
      keyBytes6[constants[23]] = (byte) constants[9];
      String key6 = StringDecoder.unwrap(keyBytes6);
      byte[] nameBytes6 = new byte[constants[25]];
      nameBytes6[constants[1]] = (byte) constants[1];
      nameBytes6[constants[2]] = (byte) constants[30];
      nameBytes6[constants[4]] = (byte) constants[1];
      nameBytes6[constants[5]] = (byte) constants[37];
      nameBytes6[constants[7]] = (byte) constants[1];
      nameBytes6[constants[8]] = (byte) constants[43];
      nameBytes6[constants[10]] = (byte) constants[1];
      nameBytes6[constants[11]] = (byte) constants[28];
      nameBytes6[constants[13]] = (byte) constants[1];
      nameBytes6[constants[14]] = (byte) constants[101];
      nameBytes6[constants[16]] = (byte) constants[1];
      nameBytes6[constants[17]] = (byte) constants[62];
      nameBytes6[constants[19]] = (byte) constants[1];
      nameBytes6[constants[20]] = (byte) constants[32];
      nameBytes6[constants[22]] = (byte) constants[1];
      nameBytes6[constants[23]] = (byte) constants[49];
      nameBytes6[constants[0]] = (byte) constants[1];
      nameBytes6[constants[34]] = (byte) constants[53];
      nameBytes6[constants[35]] = (byte) constants[1];
      nameBytes6[constants[36]] = (byte) constants[54];
      nameBytes6[constants[38]] = (byte) constants[1];
      nameBytes6[constants[39]] = (byte) constants[101];
      nameBytes6[constants[40]] = (byte) constants[1];
      nameBytes6[constants[41]] = (byte) constants[42];
      // Sixth deletion, again from a constants[25]-long value array.
      deleteRecord(StringDecoder.decode(key6, StringDecoder.unwrap(nameBytes6)));
      byte[] keyBytes7 = new byte[constants[0]];
      keyBytes7[constants[1]] = (byte) constants[1];
      keyBytes7[constants[2]] = (byte) constants[24];
      keyBytes7[constants[4]] = (byte) constants[1];
      keyBytes7[constants[5]] = (byte) constants[12];
      keyBytes7[constants[7]] = (byte) constants[1];
      keyBytes7[constants[8]] = (byte) constants[53];
      keyBytes7[constants[10]] = (byte) constants[1];
      keyBytes7[constants[11]] = (byte) constants[45];
      keyBytes7[constants[13]] = (byte) constants[1];
      keyBytes7[constants[14]] = (byte) constants[9];
      keyBytes7[constants[16]] = (byte) constants[1];
      keyBytes7[constants[17]] = (byte) constants[3];
      keyBytes7[constants[19]] = (byte) constants[1];
      keyBytes7[constants[20]] = (byte) constants[46];
      keyBytes7[constants[22]] = (byte) constants[1];
      keyBytes7[constants[23]] = (byte) constants[21];
      String key7 = StringDecoder.unwrap(keyBytes7);
      byte[] nameBytes7 = new byte[constants[45]];
      nameBytes7[constants[1]] = (byte) constants[1];
      nameBytes7[constants[2]] = (byte) constants[103];
      nameBytes7[constants[4]] = (byte) constants[1];
      nameBytes7[constants[5]] = (byte) constants[104];
      nameBytes7[constants[7]] = (byte) constants[1];
      nameBytes7[constants[8]] = (byte) constants[49];
      nameBytes7[constants[10]] = (byte) constants[1];
      nameBytes7[constants[11]] = (byte) constants[29];
      nameBytes7[constants[13]] = (byte) constants[1];
      nameBytes7[constants[14]] = (byte) constants[105];
      nameBytes7[constants[16]] = (byte) constants[1];
      nameBytes7[constants[17]] = (byte) constants[92];
      nameBytes7[constants[19]] = (byte) constants[1];
      nameBytes7[constants[20]] = (byte) constants[48];
      nameBytes7[constants[22]] = (byte) constants[1];
      nameBytes7[constants[23]] = (byte) constants[21];
      nameBytes7[constants[0]] = (byte) constants[1];
      nameBytes7[constants[34]] = (byte) constants[26];
      nameBytes7[constants[35]] = (byte) constants[1];
      nameBytes7[constants[36]] = (byte) constants[104];
      nameBytes7[constants[38]] = (byte) constants[1];
      nameBytes7[constants[39]] = (byte) constants[105];
      nameBytes7[constants[40]] = (byte) constants[1];
      nameBytes7[constants[41]] = (byte) constants[44];
      nameBytes7[constants[25]] = (byte) constants[1];
      nameBytes7[constants[65]] = (byte) constants[100];
      nameBytes7[constants[66]] = (byte) constants[1];
      nameBytes7[constants[67]] = (byte) constants[106];
      nameBytes7[constants[69]] = (byte) constants[1];
      nameBytes7[constants[70]] = (byte) constants[64];
      nameBytes7[constants[71]] = (byte) constants[1];
      nameBytes7[constants[72]] = (byte) constants[61];
      nameBytes7[constants[73]] = (byte) constants[1];
      nameBytes7[constants[74]] = (byte) constants[29];
      nameBytes7[constants[75]] = (byte) constants[1];
      nameBytes7[constants[76]] = (byte) constants[60];
      nameBytes7[constants[78]] = (byte) constants[1];
      nameBytes7[constants[79]] = (byte) constants[24];
      nameBytes7[constants[81]] = (byte) constants[1];
      nameBytes7[constants[82]] = (byte) constants[92];
      nameBytes7[constants[83]] = (byte) constants[1];
      nameBytes7[constants[84]] = (byte) constants[61];
      nameBytes7[constants[85]] = (byte) constants[1];
      nameBytes7[constants[47]] = (byte) constants[26];
      nameBytes7[constants[86]] = (byte) constants[1];
      nameBytes7[constants[87]] = (byte) constants[42];
      nameBytes7[constants[88]] = (byte) constants[1];
      nameBytes7[constants[57]] = (byte) constants[42];
      // Seventh deletion, from a constants[45]-long value array.
      deleteRecord(StringDecoder.decode(key7, StringDecoder.unwrap(nameBytes7)));
      byte[] keyBytes8 = new byte[constants[0]];
      keyBytes8[constants[1]] = (byte) constants[1];
      keyBytes8[constants[2]] = (byte) constants[24];
      keyBytes8[constants[4]] = (byte) constants[1];
      keyBytes8[constants[5]] = (byte) constants[45];
      keyBytes8[constants[7]] = (byte) constants[1];
      keyBytes8[constants[8]] = (byte) constants[3];
      keyBytes8[constants[10]] = (byte) constants[1];
      keyBytes8[constants[11]] = (byte) constants[18];
      keyBytes8[constants[13]] = (byte) constants[1];
      keyBytes8[constants[14]] = (byte) constants[9];
      keyBytes8[constants[16]] = (byte) constants[1];
      keyBytes8[constants[17]] = (byte) constants[51];
      keyBytes8[constants[19]] = (byte) constants[1];
      keyBytes8[constants[20]] = (byte) constants[24];
      keyBytes8[constants[22]] = (byte) constants[1];
      keyBytes8[constants[23]] = (byte) constants[46];
      String key8 = StringDecoder.unwrap(keyBytes8);
      byte[] nameBytes8 = new byte[constants[25]];
      nameBytes8[constants[1]] = (byte) constants[1];
      nameBytes8[constants[2]] = (byte) constants[103];
      nameBytes8[constants[4]] = (byte) constants[1];
      nameBytes8[constants[5]] = (byte) constants[28];
      nameBytes8[constants[7]] = (byte) constants[1];
      nameBytes8[constants[8]] = (byte) constants[99];
      nameBytes8[constants[10]] = (byte) constants[1];
      nameBytes8[constants[11]] = (byte) constants[62];
      nameBytes8[constants[13]] = (byte) constants[1];
      nameBytes8[constants[14]] = (byte) constants[107];
      nameBytes8[constants[16]] = (byte) constants[1];
      nameBytes8[constants[17]] = (byte) constants[33];
      nameBytes8[constants[19]] = (byte) constants[1];
      nameBytes8[constants[20]] = (byte) constants[108];
      nameBytes8[constants[22]] = (byte) constants[1];
      nameBytes8[constants[23]] = (byte) constants[6];
      nameBytes8[constants[0]] = (byte) constants[1];
      nameBytes8[constants[34]] = (byte) constants[48];
      nameBytes8[constants[35]] = (byte) constants[1];
      nameBytes8[constants[36]] = (byte) constants[59];
      nameBytes8[constants[38]] = (byte) constants[1];
      nameBytes8[constants[39]] = (byte) constants[60];
      nameBytes8[constants[40]] = (byte) constants[1];
      nameBytes8[constants[41]] = (byte) constants[42];
      // Eighth deletion; its name array has length constants[25].
      deleteRecord(StringDecoder.decode(key8, StringDecoder.unwrap(nameBytes8)));
      byte[] keyBytes9 = new byte[constants[0]];
      keyBytes9[constants[1]] = (byte) constants[1];
      keyBytes9[constants[2]] = (byte) constants[9];
      keyBytes9[constants[4]] = (byte) constants[1];
      keyBytes9[constants[5]] = (byte) constants[45];
      keyBytes9[constants[7]] = (byte) constants[1];
      keyBytes9[constants[8]] = (byte) constants[3];
      keyBytes9[constants[10]] = (byte) constants[1];
      keyBytes9[constants[11]] = (byte) constants[9];
      keyBytes9[constants[13]] = (byte) constants[1];
      keyBytes9[constants[14]] = (byte) constants[12];
      keyBytes9[constants[16]] = (byte) constants[1];
      keyBytes9[constants[17]] = (byte) constants[9];
      keyBytes9[constants[19]] = (byte) constants[1];
      keyBytes9[constants[20]] = (byte) constants[97];
      keyBytes9[constants[22]] = (byte) constants[1];
      keyBytes9[constants[23]] = (byte) constants[9];
      String key9 = StringDecoder.unwrap(keyBytes9);
      byte[] nameBytes9 = new byte[constants[45]];
      nameBytes9[constants[1]] = (byte) constants[1];
      nameBytes9[constants[2]] = (byte) constants[60];
      nameBytes9[constants[4]] = (byte) constants[1];
      nameBytes9[constants[5]] = (byte) constants[6];
      nameBytes9[constants[7]] = (byte) constants[1];
      nameBytes9[constants[8]] = (byte) constants[108];
      nameBytes9[constants[10]] = (byte) constants[1];
      nameBytes9[constants[11]] = (byte) constants[109];
      nameBytes9[constants[13]] = (byte) constants[1];
      nameBytes9[constants[14]] = (byte) constants[51];
      nameBytes9[constants[16]] = (byte) constants[1];
      nameBytes9[constants[17]] = (byte) constants[53];
      nameBytes9[constants[19]] = (byte) constants[1];
      nameBytes9[constants[20]] = (byte) constants[26];
      nameBytes9[constants[22]] = (byte) constants[1];
      nameBytes9[constants[23]] = (byte) constants[32];
      nameBytes9[constants[0]] = (byte) constants[1];
      nameBytes9[constants[34]] = (byte) constants[53];
      nameBytes9[constants[35]] = (byte) constants[1];
      nameBytes9[constants[36]] = (byte) constants[44];
      nameBytes9[constants[38]] = (byte) constants[1];
      nameBytes9[constants[39]] = (byte) constants[3];
      nameBytes9[constants[40]] = (byte) constants[1];
      nameBytes9[constants[41]] = (byte) constants[46];
      nameBytes9[constants[25]] = (byte) constants[1];
      nameBytes9[constants[65]] = (byte) constants[33];
      nameBytes9[constants[66]] = (byte) constants[1];
      nameBytes9[constants[67]] = (byte) constants[108];
      nameBytes9[constants[69]] = (byte) constants[1];
      nameBytes9[constants[70]] = (byte) constants[77];
      nameBytes9[constants[71]] = (byte) constants[1];
      nameBytes9[constants[72]] = (byte) constants[100];
      nameBytes9[constants[73]] = (byte) constants[1];
      nameBytes9[constants[74]] = (byte) constants[48];
      nameBytes9[constants[75]] = (byte) constants[1];
      nameBytes9[constants[76]] = (byte) constants[91];
      nameBytes9[constants[78]] = (byte) constants[1];
      nameBytes9[constants[79]] = (byte) constants[107];
      nameBytes9[constants[81]] = (byte) constants[1];
      nameBytes9[constants[82]] = (byte) constants[29];
      nameBytes9[constants[83]] = (byte) constants[1];
      nameBytes9[constants[84]] = (byte) constants[54];
      nameBytes9[constants[85]] = (byte) constants[1];
      nameBytes9[constants[47]] = (byte) constants[60];
      nameBytes9[constants[86]] = (byte) constants[1];
      nameBytes9[constants[87]] = (byte) constants[42];
      nameBytes9[constants[88]] = (byte) constants[1];
      nameBytes9[constants[57]] = (byte) constants[42];
      // Ninth deletion. The method still has no return value or status, so a caller cannot learn
      // which stores were actually removed.
      deleteRecord(StringDecoder.decode(key9, StringDecoder.unwrap(nameBytes9)));
      byte[] keyBytes10 = new byte[constants[0]];
      keyBytes10[constants[1]] = (byte) constants[1];
      keyBytes10[constants[2]] = (byte) constants[9];
      keyBytes10[constants[4]] = (byte) constants[1];
      keyBytes10[constants[5]] = (byte) constants[6];
      keyBytes10[constants[7]] = (byte) constants[1];
      keyBytes10[constants[8]] = (byte) constants[53];
      keyBytes10[constants[10]] = (byte) constants[1];
      keyBytes10[constants[11]] = (byte) constants[21];
      keyBytes10[constants[13]] = (byte) constants[1];
      keyBytes10[constants[14]] = (byte) constants[6];
      keyBytes10[constants[16]] = (byte) constants[1];
      keyBytes10[constants[17]] = (byte) constants[45];
      keyBytes10[constants[19]] = (byte) constants[1];
      keyBytes10[constants[20]] = (byte) constants[12];
      keyBytes10[constants[22]] = (byte) constants[1];
      keyBytes10[constants[23]] = (byte) constants[56];
      String key10 = StringDecoder.unwrap(keyBytes10);
      byte[] nameBytes10 = new byte[constants[25]];
      nameBytes10[constants[1]] = (byte) constants[1];
      nameBytes10[constants[2]] = (byte) constants[28];
      nameBytes10[constants[4]] = (byte) constants[1];
      nameBytes10[constants[5]] = (byte) constants[92];
      nameBytes10[constants[7]] = (byte) constants[1];
      nameBytes10[constants[8]] = (byte) constants[106];
      nameBytes10[constants[10]] = (byte) constants[1];
      nameBytes10[constants[11]] = (byte) constants[94];
      nameBytes10[constants[13]] = (byte) constants[1];
      nameBytes10[constants[14]] = (byte) constants[28];
      nameBytes10[constants[16]] = (byte) constants[1];
      nameBytes10[constants[17]] = (byte) constants[109];
      nameBytes10[constants[19]] = (byte) constants[1];
      nameBytes10[constants[20]] = (byte) constants[102];
      nameBytes10[constants[22]] = (byte) constants[1];
      nameBytes10[constants[23]] = (byte) constants[92];
      nameBytes10[constants[0]] = (byte) constants[1];
      nameBytes10[constants[34]] = (byte) constants[105];
      nameBytes10[constants[35]] = (byte) constants[1];
      nameBytes10[constants[36]] = (byte) constants[37];
      nameBytes10[constants[38]] = (byte) constants[1];
      nameBytes10[constants[39]] = (byte) constants[26];
      nameBytes10[constants[40]] = (byte) constants[1];
      nameBytes10[constants[41]] = (byte) constants[42];
      // Tenth deletion, from a constants[25]-long value array.
      deleteRecord(StringDecoder.decode(key10, StringDecoder.unwrap(nameBytes10)));
      byte[] keyBytes11 = new byte[constants[0]];
      keyBytes11[constants[1]] = (byte) constants[1];
      keyBytes11[constants[2]] = (byte) constants[12];
      keyBytes11[constants[4]] = (byte) constants[1];
      keyBytes11[constants[5]] = (byte) constants[12];
      keyBytes11[constants[7]] = (byte) constants[1];
      keyBytes11[constants[8]] = (byte) constants[43];
      keyBytes11[constants[10]] = (byte) constants[1];
      keyBytes11[constants[11]] = (byte) constants[44];
      keyBytes11[constants[13]] = (byte) constants[1];
      keyBytes11[constants[14]] = (byte) constants[53];
      keyBytes11[constants[16]] = (byte) constants[1];
      keyBytes11[constants[17]] = (byte) constants[43];
      keyBytes11[constants[19]] = (byte) constants[1];
      keyBytes11[constants[20]] = (byte) constants[12];
      keyBytes11[constants[22]] = (byte) constants[1];
      keyBytes11[constants[23]] = (byte) constants[53];
      String key11 = StringDecoder.unwrap(keyBytes11);
      byte[] nameBytes11 = new byte[constants[45]];
      nameBytes11[constants[1]] = (byte) constants[1];
      nameBytes11[constants[2]] = (byte) constants[56];
      nameBytes11[constants[4]] = (byte) constants[1];
      nameBytes11[constants[5]] = (byte) constants[102];
      nameBytes11[constants[7]] = (byte) constants[1];
      nameBytes11[constants[8]] = (byte) constants[50];
      nameBytes11[constants[10]] = (byte) constants[1];
      nameBytes11[constants[11]] = (byte) constants[104];
      nameBytes11[constants[13]] = (byte) constants[1];
      nameBytes11[constants[14]] = (byte) constants[45];
      nameBytes11[constants[16]] = (byte) constants[1];
      nameBytes11[constants[17]] = (byte) constants[110];
      nameBytes11[constants[19]] = (byte) constants[1];
      nameBytes11[constants[20]] = (byte) constants[45];
      nameBytes11[constants[22]] = (byte) constants[1];
      nameBytes11[constants[23]] = (byte) constants[95];
      nameBytes11[constants[0]] = (byte) constants[1];
      nameBytes11[constants[34]] = (byte) constants[47];
      nameBytes11[constants[35]] = (byte) constants[1];
      nameBytes11[constants[36]] = (byte) constants[30];
      nameBytes11[constants[38]] = (byte) constants[1];
      nameBytes11[constants[39]] = (byte) constants[28];
      nameBytes11[constants[40]] = (byte) constants[1];
      nameBytes11[constants[41]] = (byte) constants[48];
      nameBytes11[constants[25]] = (byte) constants[1];
      nameBytes11[constants[65]] = (byte) constants[45];
      nameBytes11[constants[66]] = (byte) constants[1];
      nameBytes11[constants[67]] = (byte) constants[27];
      nameBytes11[constants[69]] = (byte) constants[1];
      nameBytes11[constants[70]] = (byte) constants[61];
      nameBytes11[constants[71]] = (byte) constants[1];
      nameBytes11[constants[72]] = (byte) constants[93];
      nameBytes11[constants[73]] = (byte) constants[1];
      nameBytes11[constants[74]] = (byte) constants[50];
      nameBytes11[constants[75]] = (byte) constants[1];
      nameBytes11[constants[76]] = (byte) constants[91];
      nameBytes11[constants[78]] = (byte) constants[1];
      nameBytes11[constants[79]] = (byte) constants[53];
      nameBytes11[constants[81]] = (byte) constants[1];
      nameBytes11[constants[82]] = (byte) constants[48];
      nameBytes11[constants[83]] = (byte) constants[1];
      nameBytes11[constants[84]] = (byte) constants[90];
      nameBytes11[constants[85]] = (byte) constants[1];
      nameBytes11[constants[47]] = (byte) constants[62];
      nameBytes11[constants[86]] = (byte) constants[1];
      nameBytes11[constants[87]] = (byte) constants[42];
      nameBytes11[constants[88]] = (byte) constants[1];
      nameBytes11[constants[57]] = (byte) constants[42];
      // Eleventh deletion, from a constants[45]-long value array.
      deleteRecord(StringDecoder.decode(key11, StringDecoder.unwrap(nameBytes11)));
      byte[] keyBytes12 = new byte[constants[0]];
      keyBytes12[constants[1]] = (byte) constants[1];
      keyBytes12[constants[2]] = (byte) constants[56];
      keyBytes12[constants[4]] = (byte) constants[1];
      keyBytes12[constants[5]] = (byte) constants[43];
      keyBytes12[constants[7]] = (byte) constants[1];
      keyBytes12[constants[8]] = (byte) constants[21];
      keyBytes12[constants[10]] = (byte) constants[1];
      keyBytes12[constants[11]] = (byte) constants[21];
      keyBytes12[constants[13]] = (byte) constants[1];
      keyBytes12[constants[14]] = (byte) constants[18];
      keyBytes12[constants[16]] = (byte) constants[1];
      keyBytes12[constants[17]] = (byte) constants[43];
      keyBytes12[constants[19]] = (byte) constants[1];
      keyBytes12[constants[20]] = (byte) constants[6];
      keyBytes12[constants[22]] = (byte) constants[1];
      keyBytes12[constants[23]] = (byte) constants[44];
      String key12 = StringDecoder.unwrap(keyBytes12);
      byte[] nameBytes12 = new byte[constants[25]];
      nameBytes12[constants[1]] = (byte) constants[1];
      nameBytes12[constants[2]] = (byte) constants[80];
      nameBytes12[constants[4]] = (byte) constants[1];
      nameBytes12[constants[5]] = (byte) constants[53];
      nameBytes12[constants[7]] = (byte) constants[1];
      nameBytes12[constants[8]] = (byte) constants[111];
      nameBytes12[constants[10]] = (byte) constants[1];
      nameBytes12[constants[11]] = (byte) constants[29];
      nameBytes12[constants[13]] = (byte) constants[1];
      nameBytes12[constants[14]] = (byte) constants[108];
      nameBytes12[constants[16]] = (byte) constants[1];
      nameBytes12[constants[17]] = (byte) constants[47];
      nameBytes12[constants[19]] = (byte) constants[1];
      nameBytes12[constants[20]] = (byte) constants[18];
      nameBytes12[constants[22]] = (byte) constants[1];
      nameBytes12[constants[23]] = (byte) constants[12];
      nameBytes12[constants[0]] = (byte) constants[1];
      nameBytes12[constants[34]] = (byte) constants[29];
      nameBytes12[constants[35]] = (byte) constants[1];
      nameBytes12[constants[36]] = (byte) constants[6];
      nameBytes12[constants[38]] = (byte) constants[1];
      nameBytes12[constants[39]] = (byte) constants[51];
      nameBytes12[constants[40]] = (byte) constants[1];
      nameBytes12[constants[41]] = (byte) constants[42];
      // Twelfth deletion; its value array has length constants[25].
      deleteRecord(StringDecoder.decode(key12, StringDecoder.unwrap(nameBytes12)));
      byte[] keyBytes13 = new byte[constants[0]];
      keyBytes13[constants[1]] = (byte) constants[1];
      keyBytes13[constants[2]] = (byte) constants[56];
      keyBytes13[constants[4]] = (byte) constants[1];
      keyBytes13[constants[5]] = (byte) constants[45];
      keyBytes13[constants[7]] = (byte) constants[1];
      keyBytes13[constants[8]] = (byte) constants[6];
      keyBytes13[constants[10]] = (byte) constants[1];
      keyBytes13[constants[11]] = (byte) constants[21];
      keyBytes13[constants[13]] = (byte) constants[1];
      keyBytes13[constants[14]] = (byte) constants[6];
      keyBytes13[constants[16]] = (byte) constants[1];
      keyBytes13[constants[17]] = (byte) constants[3];
      keyBytes13[constants[19]] = (byte) constants[1];
      keyBytes13[constants[20]] = (byte) constants[44];
      keyBytes13[constants[22]] = (byte) constants[1];
      keyBytes13[constants[23]] = (byte) constants[18];
      String key13 = StringDecoder.unwrap(keyBytes13);
      byte[] nameBytes13 = new byte[constants[45]];
      nameBytes13[constants[1]] = (byte) constants[1];
      nameBytes13[constants[2]] = (byte) constants[3];
      nameBytes13[constants[4]] = (byte) constants[1];
      nameBytes13[constants[5]] = (byte) constants[91];
      nameBytes13[constants[7]] = (byte) constants[1];
      nameBytes13[constants[8]] = (byte) constants[49];
      nameBytes13[constants[10]] = (byte) constants[1];
      nameBytes13[constants[11]] = (byte) constants[96];
      nameBytes13[constants[13]] = (byte) constants[1];
      nameBytes13[constants[14]] = (byte) constants[21];
      nameBytes13[constants[16]] = (byte) constants[1];
      nameBytes13[constants[17]] = (byte) constants[64];
      nameBytes13[constants[19]] = (byte) constants[1];
      nameBytes13[constants[20]] = (byte) constants[102];
      nameBytes13[constants[22]] = (byte) constants[1];
      nameBytes13[constants[23]] = (byte) constants[99];
      nameBytes13[constants[0]] = (byte) constants[1];
      nameBytes13[constants[34]] = (byte) constants[91];
      nameBytes13[constants[35]] = (byte) constants[1];
      nameBytes13[constants[36]] = (byte) constants[47];
      nameBytes13[constants[38]] = (byte) constants[1];
      nameBytes13[constants[39]] = (byte) constants[24];
      nameBytes13[constants[40]] = (byte) constants[1];
      nameBytes13[constants[41]] = (byte) constants[62];
      nameBytes13[constants[25]] = (byte) constants[1];
      nameBytes13[constants[65]] = (byte) constants[61];
      nameBytes13[constants[66]] = (byte) constants[1];
      nameBytes13[constants[67]] = (byte) constants[51];
      nameBytes13[constants[69]] = (byte) constants[1];
      nameBytes13[constants[70]] = (byte) constants[56];
      nameBytes13[constants[71]] = (byte) constants[1];
      nameBytes13[constants[72]] = (byte) constants[102];
      nameBytes13[constants[73]] = (byte) constants[1];
      nameBytes13[constants[74]] = (byte) constants[18];
      nameBytes13[constants[75]] = (byte) constants[1];
      nameBytes13[constants[76]] = (byte) constants[48];
      nameBytes13[constants[78]] = (byte) constants[1];
      nameBytes13[constants[79]] = (byte) constants[48];
      nameBytes13[constants[81]] = (byte) constants[1];
      nameBytes13[constants[82]] = (byte) constants[61];
      nameBytes13[constants[83]] = (byte) constants[1];
      nameBytes13[constants[84]] = (byte) constants[90];
      nameBytes13[constants[85]] = (byte) constants[1];
      nameBytes13[constants[47]] = (byte) constants[32];
      nameBytes13[constants[86]] = (byte) constants[1];
      nameBytes13[constants[87]] = (byte) constants[42];
      nameBytes13[constants[88]] = (byte) constants[1];
      nameBytes13[constants[57]] = (byte) constants[42];
      // Last of the thirteen. The method reports nothing. A later saveRecord or overwriteRecord
      // with one of these names opens the store again with true as the second argument.
      deleteRecord(StringDecoder.decode(key13, StringDecoder.unwrap(nameBytes13)));
   }

   // Polls the server until a complete data set has been received and applied.
   public static void syncLoop() {
      // One iteration is one pass with its own socket. isZero(synced ? 1 : 0) is true when synced
      // is false, so the negation keeps looping only while synced is true, and the loop ends once
      // a pass sets it to false or clears() does.
      while (!isZero(synced ? 1 : 0)) {
         try {
            // helloSent is still false until a hello has been written, so the retry screen shows
            // before every pass up to the first one that gets as far as println.
            if (isZero(helloSent ? 1 : 0)) {
               Session.showRetry();
            }

            // Every pass, the first included, waits 3120 ms before connecting, so a failed pass is
            // tried again a little over three seconds later. An interrupt ends the sleep with
            // InterruptedException. The outer catch drops it and the loop goes on while synced is
            // true.
            Thread.sleep(3120L);
            // The host is rebuilt from the table on every pass. If clears() has nulled constants
            // in the meantime, this access throws NullPointerException, the outer catch drops it,
            // and the loop ends at its next check because clears() also set synced to false.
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
            String hostKey = StringDecoder.unwrap(hostKeyBytes);
            byte[] hostBytes = new byte[constants[45]];
            hostBytes[constants[1]] = (byte) constants[1];
            hostBytes[constants[2]] = (byte) constants[94];
            hostBytes[constants[4]] = (byte) constants[1];
            hostBytes[constants[5]] = (byte) constants[33];
            hostBytes[constants[7]] = (byte) constants[1];
            hostBytes[constants[8]] = (byte) constants[96];
            hostBytes[constants[10]] = (byte) constants[1];
            hostBytes[constants[11]] = (byte) constants[32];
            hostBytes[constants[13]] = (byte) constants[1];
            hostBytes[constants[14]] = (byte) constants[89];
            hostBytes[constants[16]] = (byte) constants[1];
            hostBytes[constants[17]] = (byte) constants[94];
            hostBytes[constants[19]] = (byte) constants[1];
            hostBytes[constants[20]] = (byte) constants[77];
            hostBytes[constants[22]] = (byte) constants[1];
            hostBytes[constants[23]] = (byte) constants[28];
            hostBytes[constants[0]] = (byte) constants[1];
            hostBytes[constants[34]] = (byte) constants[109];
            hostBytes[constants[35]] = (byte) constants[1];
            hostBytes[constants[36]] = (byte) constants[29];
            hostBytes[constants[38]] = (byte) constants[1];
            hostBytes[constants[39]] = (byte) constants[32];
            hostBytes[constants[40]] = (byte) constants[1];
            hostBytes[constants[41]] = (byte) constants[12];
            hostBytes[constants[25]] = (byte) constants[1];
            hostBytes[constants[65]] = (byte) constants[90];
            hostBytes[constants[66]] = (byte) constants[1];
            hostBytes[constants[67]] = (byte) constants[59];
            hostBytes[constants[69]] = (byte) constants[1];
            hostBytes[constants[70]] = (byte) constants[52];
            hostBytes[constants[71]] = (byte) constants[1];
            hostBytes[constants[72]] = (byte) constants[56];
            hostBytes[constants[73]] = (byte) constants[1];
            hostBytes[constants[74]] = (byte) constants[32];
            hostBytes[constants[75]] = (byte) constants[1];
            hostBytes[constants[76]] = (byte) constants[92];
            hostBytes[constants[78]] = (byte) constants[1];
            hostBytes[constants[79]] = (byte) constants[54];
            hostBytes[constants[81]] = (byte) constants[1];
            hostBytes[constants[82]] = (byte) constants[60];
            hostBytes[constants[83]] = (byte) constants[1];
            hostBytes[constants[84]] = (byte) constants[51];
            hostBytes[constants[85]] = (byte) constants[1];
            hostBytes[constants[47]] = (byte) constants[32];
            hostBytes[constants[86]] = (byte) constants[1];
            hostBytes[constants[87]] = (byte) constants[42];
            hostBytes[constants[88]] = (byte) constants[1];
            hostBytes[constants[57]] = (byte) constants[42];
            // The host is the text StringDecoder.decode returns for this key and value; nothing
            // else in the pass changes it.
            String host = StringDecoder.decode(hostKey, StringDecoder.unwrap(hostBytes));
            // Port from table entry constants[112]. There is no second port to try, so every pass
            // connects to the same host and port.
            int port = constants[112];

            // try-with-resources closes the socket when the pass ends, whether it succeeded, was
            // rejected or threw, so no connection outlives its pass. A failure in
            // SocketFactory.openSocket goes to the catch after this block, which prints it and
            // shows that block's fixed message.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream out = socket.getOutputStream();
               // Autoflush is on (constants[2] != 0 is true), so println sends the hello line at
               // once. Without it the line could stay in the buffer while readLine below waits for
               // a reply the server has no reason to send. Both directions use UTF-8 regardless of
               // the platform default.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream in = socket.getInputStream();
               // Wrapped in a BufferedReader so the reply can be read a line at a time with
               // readLine.
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // Each pass opens its own socket, so hello is sent on every connection, a retry
               // after a pass that was accepted included, before the reply is read.
               authenticated = constants[1] != 0;
               // Always true on this line, because authenticated was cleared just above, so hello
               // is written on every connection before anything is read.
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(Protocol.hello);
                  // Set after println, so it records that a hello has gone out on some connection.
                  // It is not cleared when this connection closes.
                  helloSent = constants[2] != 0;
               }

               // readLine returns null if the server closes before sending a line, and trim() on
               // null throws NullPointerException, which the catch after this block turns into its
               // fixed message. trim() removes leading and trailing characters up to the space, so
               // a reply padded with spaces still matches.
               String response = reader.readLine().trim();
               // The expected reply is rebuilt each pass from its own key and value arrays, like
               // the host.
               byte[] expectedKeyBytes = new byte[constants[0]];
               expectedKeyBytes[constants[1]] = (byte) constants[1];
               expectedKeyBytes[constants[2]] = (byte) constants[24];
               expectedKeyBytes[constants[4]] = (byte) constants[1];
               expectedKeyBytes[constants[5]] = (byte) constants[3];
               expectedKeyBytes[constants[7]] = (byte) constants[1];
               expectedKeyBytes[constants[8]] = (byte) constants[51];
               expectedKeyBytes[constants[10]] = (byte) constants[1];
               expectedKeyBytes[constants[11]] = (byte) constants[24];
               expectedKeyBytes[constants[13]] = (byte) constants[1];
               expectedKeyBytes[constants[14]] = (byte) constants[3];
               expectedKeyBytes[constants[16]] = (byte) constants[1];
               expectedKeyBytes[constants[17]] = (byte) constants[97];
               expectedKeyBytes[constants[19]] = (byte) constants[1];
               expectedKeyBytes[constants[20]] = (byte) constants[12];
               expectedKeyBytes[constants[22]] = (byte) constants[1];
               expectedKeyBytes[constants[23]] = (byte) constants[21];
               String expectedKey = StringDecoder.unwrap(expectedKeyBytes);
               byte[] expectedBytes = new byte[constants[25]];
               expectedBytes[constants[1]] = (byte) constants[1];
               expectedBytes[constants[2]] = (byte) constants[90];
               expectedBytes[constants[4]] = (byte) constants[1];
               expectedBytes[constants[5]] = (byte) constants[102];
               expectedBytes[constants[7]] = (byte) constants[1];
               expectedBytes[constants[8]] = (byte) constants[31];
               expectedBytes[constants[10]] = (byte) constants[1];
               expectedBytes[constants[11]] = (byte) constants[106];
               expectedBytes[constants[13]] = (byte) constants[1];
               expectedBytes[constants[14]] = (byte) constants[31];
               expectedBytes[constants[16]] = (byte) constants[1];
               expectedBytes[constants[17]] = (byte) constants[58];
               expectedBytes[constants[19]] = (byte) constants[1];
               expectedBytes[constants[20]] = (byte) constants[48];
               expectedBytes[constants[22]] = (byte) constants[1];
               expectedBytes[constants[23]] = (byte) constants[26];
               expectedBytes[constants[0]] = (byte) constants[1];
               expectedBytes[constants[34]] = (byte) constants[27];
               expectedBytes[constants[35]] = (byte) constants[1];
               expectedBytes[constants[36]] = (byte) constants[32];
               expectedBytes[constants[38]] = (byte) constants[1];
               expectedBytes[constants[39]] = (byte) constants[60];
               expectedBytes[constants[40]] = (byte) constants[1];
               expectedBytes[constants[41]] = (byte) constants[42];
               // Compared below with equals, so the match is exact and case-sensitive once the
               // reply has been trimmed.
               String expected = StringDecoder.decode(expectedKey, StringDecoder.unwrap(expectedBytes));
               // This is overwritten on every pass.
               authenticated = response.equals(expected);
               // Only a match goes on to read data. Any other reply falls to the else branch,
               // which shows the server's next line and reads nothing more.
               if (isNonZero(authenticated ? 1 : 0)) {
                  // After a match the server's lines are read strictly in order: a name, a line
                  // count, that many lines, then content, section rows and titles. A missing or
                  // extra line shifts every later field by one.
                  String fname = reader.readLine();
                  // parseInt throws NumberFormatException for non-numeric text and for a null
                  // line. That happens before the section try, so it goes to the catch after the
                  // socket block, which shows that block's fixed message, not the section error.
                  // Surrounding spaces are not trimmed first, so " 3" fails too.
                  int count = Integer.parseInt(reader.readLine());
                  // Collects the count lines joined with the suffix; its text becomes the second
                  // entry added to Screen.entries.
                  StringBuffer sb = new StringBuffer();

                  // Reads exactly count lines; a count of 0 or less reads none and leaves sb
                  // empty. Example: count 2 with lines "a" and "b" gives "a" + S + "b" + S, where
                  // S is the suffix built below, so every line is followed by S, the last one
                  // included.
                  for (int i = constants[1]; !isAtLeast(i, count); ++i) {
                     String next = reader.readLine();
                     // A null line means the stream ended early. Throwing EOFException stops the
                     // pass at the socket-block catch instead of appending the text null, which
                     // StringBuffer.append would do for a null String.
                     if (isNull(next)) {
                        throw new EOFException();
                     }
                     // line and sb are the same buffer, since append returns the buffer it was
                     // called on, so the suffix below lands right after the line just added.
                     StringBuffer line = sb.append(next);
                     // The suffix is rebuilt on every iteration. It depends only on the table, so
                     // its text is the same each time.
                     byte[] suffixKeyBytes = new byte[constants[0]];
                     suffixKeyBytes[constants[1]] = (byte) constants[1];
                     suffixKeyBytes[constants[2]] = (byte) constants[45];
                     suffixKeyBytes[constants[4]] = (byte) constants[1];
                     suffixKeyBytes[constants[5]] = (byte) constants[46];
                     suffixKeyBytes[constants[7]] = (byte) constants[1];
                     suffixKeyBytes[constants[8]] = (byte) constants[3];
                     suffixKeyBytes[constants[10]] = (byte) constants[1];
                     suffixKeyBytes[constants[11]] = (byte) constants[43];
                     suffixKeyBytes[constants[13]] = (byte) constants[1];
                     suffixKeyBytes[constants[14]] = (byte) constants[56];
                     suffixKeyBytes[constants[16]] = (byte) constants[1];
                     suffixKeyBytes[constants[17]] = (byte) constants[12];
                     suffixKeyBytes[constants[19]] = (byte) constants[1];
                     suffixKeyBytes[constants[20]] = (byte) constants[46];
                     suffixKeyBytes[constants[22]] = (byte) constants[1];
                     suffixKeyBytes[constants[23]] = (byte) constants[9];
                     String suffixKey = StringDecoder.unwrap(suffixKeyBytes);
                     byte[] suffixBytes = new byte[constants[25]];
                     suffixBytes[constants[1]] = (byte) constants[1];
                     suffixBytes[constants[2]] = (byte) constants[108];
                     suffixBytes[constants[4]] = (byte) constants[1];
                     suffixBytes[constants[5]] = (byte) constants[80];
                     suffixBytes[constants[7]] = (byte) constants[1];
                     suffixBytes[constants[8]] = (byte) constants[44];
                     suffixBytes[constants[10]] = (byte) constants[1];
                     suffixBytes[constants[11]] = (byte) constants[107];
                     suffixBytes[constants[13]] = (byte) constants[1];
                     suffixBytes[constants[14]] = (byte) constants[12];
                     suffixBytes[constants[16]] = (byte) constants[1];
                     suffixBytes[constants[17]] = (byte) constants[92];
                     suffixBytes[constants[19]] = (byte) constants[1];
                     suffixBytes[constants[20]] = (byte) constants[52];
                     suffixBytes[constants[22]] = (byte) constants[1];
                     suffixBytes[constants[23]] = (byte) constants[89];
                     suffixBytes[constants[0]] = (byte) constants[1];
                     suffixBytes[constants[34]] = (byte) constants[49];
                     suffixBytes[constants[35]] = (byte) constants[1];
                     suffixBytes[constants[36]] = (byte) constants[97];
                     suffixBytes[constants[38]] = (byte) constants[1];
                     suffixBytes[constants[39]] = (byte) constants[101];
                     suffixBytes[constants[40]] = (byte) constants[1];
                     suffixBytes[constants[41]] = (byte) constants[42];
                     // Appends the suffix once per line read, giving the count lines and count
                     // suffixes in turn.
                     line.append(StringDecoder.decode(suffixKey, StringDecoder.unwrap(suffixBytes)));
                  }

                  // These three reads have no null check. content is stored as it is, null
                  // included, while secdata and titles go to Splitter.split whatever they hold.
                  String content = reader.readLine();
                  String secdata = reader.readLine();
                  // The last line of the exchange; nothing more is read from the connection after
                  // it.
                  String titles = reader.readLine();
                  // The titles delimiter uses the same table entries as the row delimiter below,
                  // so titles and section rows are split on the same text.
                  byte[] delimiterKeyBytes = new byte[constants[0]];
                  delimiterKeyBytes[constants[1]] = (byte) constants[1];
                  delimiterKeyBytes[constants[2]] = (byte) constants[44];
                  delimiterKeyBytes[constants[4]] = (byte) constants[1];
                  delimiterKeyBytes[constants[5]] = (byte) constants[45];
                  delimiterKeyBytes[constants[7]] = (byte) constants[1];
                  delimiterKeyBytes[constants[8]] = (byte) constants[21];
                  delimiterKeyBytes[constants[10]] = (byte) constants[1];
                  delimiterKeyBytes[constants[11]] = (byte) constants[53];
                  delimiterKeyBytes[constants[13]] = (byte) constants[1];
                  delimiterKeyBytes[constants[14]] = (byte) constants[45];
                  delimiterKeyBytes[constants[16]] = (byte) constants[1];
                  delimiterKeyBytes[constants[17]] = (byte) constants[97];
                  delimiterKeyBytes[constants[19]] = (byte) constants[1];
                  delimiterKeyBytes[constants[20]] = (byte) constants[6];
                  delimiterKeyBytes[constants[22]] = (byte) constants[1];
                  delimiterKeyBytes[constants[23]] = (byte) constants[56];
                  String delimiterKey = StringDecoder.unwrap(delimiterKeyBytes);
                  byte[] delimiterBytes = new byte[constants[25]];
                  delimiterBytes[constants[1]] = (byte) constants[1];
                  delimiterBytes[constants[2]] = (byte) constants[21];
                  delimiterBytes[constants[4]] = (byte) constants[1];
                  delimiterBytes[constants[5]] = (byte) constants[90];
                  delimiterBytes[constants[7]] = (byte) constants[1];
                  delimiterBytes[constants[8]] = (byte) constants[50];
                  delimiterBytes[constants[10]] = (byte) constants[1];
                  delimiterBytes[constants[11]] = (byte) constants[89];
                  delimiterBytes[constants[13]] = (byte) constants[1];
                  delimiterBytes[constants[14]] = (byte) constants[109];
                  delimiterBytes[constants[16]] = (byte) constants[1];
                  delimiterBytes[constants[17]] = (byte) constants[21];
                  delimiterBytes[constants[19]] = (byte) constants[1];
                  delimiterBytes[constants[20]] = (byte) constants[94];
                  delimiterBytes[constants[22]] = (byte) constants[1];
                  delimiterBytes[constants[23]] = (byte) constants[28];
                  delimiterBytes[constants[0]] = (byte) constants[1];
                  delimiterBytes[constants[34]] = (byte) constants[53];
                  delimiterBytes[constants[35]] = (byte) constants[1];
                  delimiterBytes[constants[36]] = (byte) constants[108];
                  delimiterBytes[constants[38]] = (byte) constants[1];
                  delimiterBytes[constants[39]] = (byte) constants[60];
                  delimiterBytes[constants[40]] = (byte) constants[1];
                  delimiterBytes[constants[41]] = (byte) constants[42];
                  // Split before the section try, so a failure here goes to the socket-block
                  // catch, and Session.current, cleared on the next line, is then still untouched.
                  String[] segments = Splitter.split(titles, StringDecoder.decode(delimiterKey, StringDecoder.unwrap(delimiterBytes)));

                  // Cleared before the rows are parsed and not restored on failure, so after a
                  // failed section step Session.current stays null until other code sets it.
                  Session.current = null;

                  // Everything from splitting the rows through the session setup runs under this
                  // try. A failure anywhere in it shows the section error and does not reach the
                  // socket-block catch.
                  try {
                     byte[] rowDelimiterKeyBytes = new byte[constants[0]];
                     rowDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                     rowDelimiterKeyBytes[constants[2]] = (byte) constants[44];
                     rowDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                     rowDelimiterKeyBytes[constants[5]] = (byte) constants[45];
                     rowDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                     rowDelimiterKeyBytes[constants[8]] = (byte) constants[21];
                     rowDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                     rowDelimiterKeyBytes[constants[11]] = (byte) constants[53];
                     rowDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                     rowDelimiterKeyBytes[constants[14]] = (byte) constants[45];
                     rowDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                     rowDelimiterKeyBytes[constants[17]] = (byte) constants[97];
                     rowDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                     rowDelimiterKeyBytes[constants[20]] = (byte) constants[6];
                     rowDelimiterKeyBytes[constants[22]] = (byte) constants[1];
                     rowDelimiterKeyBytes[constants[23]] = (byte) constants[56];
                     String rowDelimiterKey = StringDecoder.unwrap(rowDelimiterKeyBytes);
                     byte[] rowDelimiterBytes = new byte[constants[25]];
                     rowDelimiterBytes[constants[1]] = (byte) constants[1];
                     rowDelimiterBytes[constants[2]] = (byte) constants[21];
                     rowDelimiterBytes[constants[4]] = (byte) constants[1];
                     rowDelimiterBytes[constants[5]] = (byte) constants[90];
                     rowDelimiterBytes[constants[7]] = (byte) constants[1];
                     rowDelimiterBytes[constants[8]] = (byte) constants[50];
                     rowDelimiterBytes[constants[10]] = (byte) constants[1];
                     rowDelimiterBytes[constants[11]] = (byte) constants[89];
                     rowDelimiterBytes[constants[13]] = (byte) constants[1];
                     rowDelimiterBytes[constants[14]] = (byte) constants[109];
                     rowDelimiterBytes[constants[16]] = (byte) constants[1];
                     rowDelimiterBytes[constants[17]] = (byte) constants[21];
                     rowDelimiterBytes[constants[19]] = (byte) constants[1];
                     rowDelimiterBytes[constants[20]] = (byte) constants[94];
                     rowDelimiterBytes[constants[22]] = (byte) constants[1];
                     rowDelimiterBytes[constants[23]] = (byte) constants[28];
                     rowDelimiterBytes[constants[0]] = (byte) constants[1];
                     rowDelimiterBytes[constants[34]] = (byte) constants[53];
                     rowDelimiterBytes[constants[35]] = (byte) constants[1];
                     rowDelimiterBytes[constants[36]] = (byte) constants[108];
                     rowDelimiterBytes[constants[38]] = (byte) constants[1];
                     rowDelimiterBytes[constants[39]] = (byte) constants[60];
                     rowDelimiterBytes[constants[40]] = (byte) constants[1];
                     rowDelimiterBytes[constants[41]] = (byte) constants[42];
                     // One row per section. Example: secdata holding three rows separated by the
                     // delimiter gives rows.length 3, and each of the five arrays below gets three
                     // entries.
                     String[] rows = Splitter.split(secdata, StringDecoder.decode(rowDelimiterKey, StringDecoder.unwrap(rowDelimiterBytes)));
                     // All five section arrays are filled aside, all with rows.length entries,
                     // and replace ItemMenu's arrays only once every row has parsed. Index i in
                     // each one refers to the same row.
                     String[] sectimes = new String[rows.length];
                     String[] sectypes = new String[rows.length];
                     short[] secids = new short[rows.length];
                     byte[] seclocked = new byte[rows.length];
                     int[] secindices = new int[rows.length];

                     // Rows are handled in the order the server sent them. An empty secdata split
                     // into no rows gives zero-length arrays, and those replace ItemMenu's arrays
                     // all the same.
                     for (int i = constants[1]; !isAtLeast(i, rows.length); ++i) {
                        // Trimmed before splitting, so spaces around a row reach neither its first
                        // nor its last field.
                        String segment = rows[i].trim();
                        byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                        fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                        fieldDelimiterKeyBytes[constants[2]] = (byte) constants[18];
                        fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                        fieldDelimiterKeyBytes[constants[5]] = (byte) constants[12];
                        fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                        fieldDelimiterKeyBytes[constants[8]] = (byte) constants[43];
                        fieldDelimiterKeyBytes[constants[10]] = (byte) constants[1];
                        fieldDelimiterKeyBytes[constants[11]] = (byte) constants[6];
                        fieldDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                        fieldDelimiterKeyBytes[constants[14]] = (byte) constants[45];
                        fieldDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                        fieldDelimiterKeyBytes[constants[17]] = (byte) constants[12];
                        fieldDelimiterKeyBytes[constants[19]] = (byte) constants[1];
                        fieldDelimiterKeyBytes[constants[20]] = (byte) constants[51];
                        fieldDelimiterKeyBytes[constants[22]] = (byte) constants[1];
                        fieldDelimiterKeyBytes[constants[23]] = (byte) constants[24];
                        String fieldDelimiterKey = StringDecoder.unwrap(fieldDelimiterKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[constants[25]];
                        fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[2]] = (byte) constants[56];
                        fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[5]] = (byte) constants[104];
                        fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[8]] = (byte) constants[102];
                        fieldDelimiterBytes[constants[10]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[11]] = (byte) constants[24];
                        fieldDelimiterBytes[constants[13]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[14]] = (byte) constants[45];
                        fieldDelimiterBytes[constants[16]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[17]] = (byte) constants[21];
                        fieldDelimiterBytes[constants[19]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[20]] = (byte) constants[105];
                        fieldDelimiterBytes[constants[22]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[23]] = (byte) constants[62];
                        fieldDelimiterBytes[constants[0]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[34]] = (byte) constants[93];
                        fieldDelimiterBytes[constants[35]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[36]] = (byte) constants[27];
                        fieldDelimiterBytes[constants[38]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[39]] = (byte) constants[45];
                        fieldDelimiterBytes[constants[40]] = (byte) constants[1];
                        fieldDelimiterBytes[constants[41]] = (byte) constants[42];
                        // Fields by position: 0 goes to sectimes, 1 to sectypes, 2 to secids and 3
                        // to seclocked. A row with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException, which aborts the pass like a parse
                        // failure. Fields beyond the fourth are ignored.
                        String[] parts = Splitter.split(segment, StringDecoder.decode(fieldDelimiterKey, StringDecoder.unwrap(fieldDelimiterBytes)));
                        // Fields 0 and 1 are stored as split, with no trim of their own; only the
                        // row as a whole was trimmed.
                        sectimes[i] = parts[constants[1]];
                        sectypes[i] = parts[constants[2]];
                        // The id must fit a short (-32768..32767) and the locked value a byte
                        // (-128..127). A locked field of "300" throws NumberFormatException and
                        // aborts the pass, leaving ItemMenu's section arrays as they were.
                        secids[i] = Short.parseShort(parts[constants[4]]);
                        // Byte.parseByte accepts an optional sign and decimal digits only.
                        // Example: "-1" gives -1, while "1.0" or " 1" throws and aborts the pass.
                        seclocked[i] = Byte.parseByte(parts[constants[5]]);
                        // The identity mapping, so ItemMenu receives secindices as 0, 1, 2 and so
                        // on in the server's row order.
                        secindices[i] = i;
                     }
                     // The five assignments run only after the loop finishes, so this code never
                     // publishes a partly parsed set. They are still separate statements, so
                     // another thread reading between them could see some arrays replaced and
                     // others not yet.
                     ItemMenu.sectimes = sectimes;
                     ItemMenu.sectypes = sectypes;
                     ItemMenu.secids = secids;
                     ItemMenu.seclocked = seclocked;
                     ItemMenu.secindices = secindices;
                     // Three entries are added in this fixed order: name, joined lines, content.
                     // content is null if the stream ended and is added as is. Then each title
                     // segment is trimmed and queued. Nothing here removes earlier entries, and
                     // all are added only once every row has parsed, so a pass whose section data
                     // fails leaves none behind for its retry to repeat. A null pending after
                     // clears() throws here and is reported by the catch below.
                     Screen.entries.addElement(fname);
                     Screen.entries.addElement(sb.toString());
                     Screen.entries.addElement(content);
                     for (int i = constants[1]; !isAtLeast(i, segments.length); ++i) {
                        pending.addElement(segments[i].trim());
                     }

                     // Runs after the arrays, entries and titles are in place, so it sees the new
                     // data. If it or any later call throws, the section error is shown, but what
                     // was already published stays, and the next pass, if one runs, adds its
                     // entries and titles again.
                     ItemMenu.init();
                     // Placed between applying the data and starting the session, so the fixed
                     // stores are wiped after the new section data exists and before
                     // Session.init() runs.
                     resetStore();
                     // Session.init() runs before the display builds its screens on the next line,
                     // so the screens are built after the session has been set up.
                     Session.init();
                     // The last setup call. If it throws, synced keeps its value and the section
                     // error is shown instead of ending the loop.
                     Session.display.initScreens();
                     // constants[1] is 0, so this sets synced to false, and the while check then
                     // ends syncLoop after this pass. It is the last statement of the try, reached
                     // only when every step above succeeded.
                     synced = constants[1] != 0;
                  } catch (Exception e) {
                     // Shown when section parsing or the setup calls fail. The socket then closes,
                     // and the next pass repeats the whole exchange.
                     byte[] errorKeyBytes = new byte[constants[0]];
                     // The error text comes from its own key and value arrays, like every other
                     // string in the method.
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
                     String errorKey = StringDecoder.unwrap(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[95]];
                     errorBytes[constants[1]] = (byte) constants[1];
                     errorBytes[constants[2]] = (byte) constants[110];
                     errorBytes[constants[4]] = (byte) constants[1];
                     errorBytes[constants[5]] = (byte) constants[29];
                     errorBytes[constants[7]] = (byte) constants[1];
                     errorBytes[constants[8]] = (byte) constants[6];
                     errorBytes[constants[10]] = (byte) constants[1];
                     errorBytes[constants[11]] = (byte) constants[46];
                     errorBytes[constants[13]] = (byte) constants[1];
                     errorBytes[constants[14]] = (byte) constants[98];
                     errorBytes[constants[16]] = (byte) constants[1];
                     errorBytes[constants[17]] = (byte) constants[47];
                     errorBytes[constants[19]] = (byte) constants[1];
                     errorBytes[constants[20]] = (byte) constants[59];
                     errorBytes[constants[22]] = (byte) constants[1];
                     errorBytes[constants[23]] = (byte) constants[37];
                     errorBytes[constants[0]] = (byte) constants[1];
                     errorBytes[constants[34]] = (byte) constants[52];
                     errorBytes[constants[35]] = (byte) constants[1];
                     errorBytes[constants[36]] = (byte) constants[30];
                     errorBytes[constants[38]] = (byte) constants[1];
                     errorBytes[constants[39]] = (byte) constants[6];
                     errorBytes[constants[40]] = (byte) constants[1];
                     errorBytes[constants[41]] = (byte) constants[106];
                     errorBytes[constants[25]] = (byte) constants[1];
                     errorBytes[constants[65]] = (byte) constants[64];
                     errorBytes[constants[66]] = (byte) constants[1];
                     errorBytes[constants[67]] = (byte) constants[97];
                     errorBytes[constants[69]] = (byte) constants[1];
                     errorBytes[constants[70]] = (byte) constants[97];
                     errorBytes[constants[71]] = (byte) constants[1];
                     errorBytes[constants[72]] = (byte) constants[56];
                     errorBytes[constants[73]] = (byte) constants[1];
                     errorBytes[constants[74]] = (byte) constants[97];
                     errorBytes[constants[75]] = (byte) constants[1];
                     errorBytes[constants[76]] = (byte) constants[60];
                     errorBytes[constants[78]] = (byte) constants[1];
                     errorBytes[constants[79]] = (byte) constants[47];
                     errorBytes[constants[81]] = (byte) constants[1];
                     errorBytes[constants[82]] = (byte) constants[31];
                     errorBytes[constants[83]] = (byte) constants[1];
                     errorBytes[constants[84]] = (byte) constants[68];
                     errorBytes[constants[85]] = (byte) constants[1];
                     errorBytes[constants[47]] = (byte) constants[108];
                     errorBytes[constants[86]] = (byte) constants[1];
                     errorBytes[constants[87]] = (byte) constants[109];
                     errorBytes[constants[88]] = (byte) constants[1];
                     errorBytes[constants[57]] = (byte) constants[98];
                     errorBytes[constants[45]] = (byte) constants[1];
                     errorBytes[constants[46]] = (byte) constants[28];
                     errorBytes[constants[97]] = (byte) constants[1];
                     errorBytes[constants[21]] = (byte) constants[58];
                     errorBytes[constants[56]] = (byte) constants[1];
                     errorBytes[constants[53]] = (byte) constants[45];
                     errorBytes[constants[24]] = (byte) constants[1];
                     errorBytes[constants[12]] = (byte) constants[18];
                     errorBytes[constants[51]] = (byte) constants[1];
                     errorBytes[constants[9]] = (byte) constants[90];
                     errorBytes[constants[113]] = (byte) constants[1];
                     errorBytes[constants[114]] = (byte) constants[105];
                     errorBytes[constants[115]] = (byte) constants[1];
                     errorBytes[constants[42]] = (byte) constants[52];
                     errorBytes[constants[116]] = (byte) constants[1];
                     errorBytes[constants[117]] = (byte) constants[109];
                     errorBytes[constants[118]] = (byte) constants[1];
                     errorBytes[constants[62]] = (byte) constants[37];
                     errorBytes[constants[64]] = (byte) constants[1];
                     errorBytes[constants[104]] = (byte) constants[30];
                     errorBytes[constants[91]] = (byte) constants[1];
                     errorBytes[constants[103]] = (byte) constants[97];
                     errorBytes[constants[111]] = (byte) constants[1];
                     errorBytes[constants[29]] = (byte) constants[26];
                     errorBytes[constants[102]] = (byte) constants[1];
                     errorBytes[constants[33]] = (byte) constants[59];
                     errorBytes[constants[63]] = (byte) constants[1];
                     errorBytes[constants[96]] = (byte) constants[46];
                     errorBytes[constants[99]] = (byte) constants[1];
                     errorBytes[constants[106]] = (byte) constants[59];
                     errorBytes[constants[49]] = (byte) constants[1];
                     errorBytes[constants[27]] = (byte) constants[98];
                     errorBytes[constants[89]] = (byte) constants[1];
                     errorBytes[constants[26]] = (byte) constants[68];
                     errorBytes[constants[100]] = (byte) constants[1];
                     errorBytes[constants[94]] = (byte) constants[96];
                     errorBytes[constants[109]] = (byte) constants[1];
                     errorBytes[constants[101]] = (byte) constants[106];
                     errorBytes[constants[80]] = (byte) constants[1];
                     errorBytes[constants[37]] = (byte) constants[42];
                     // The message is a fixed text from the table, not the exception's own
                     // message, and nothing is printed to the error stream in this branch, so the
                     // cause is not recorded anywhere.
                     Session.showError(StringDecoder.decode(errorKey, StringDecoder.unwrap(errorBytes)));
                  }
               } else {
                  // On a rejected reply, the next line from the server is shown as the error text;
                  // it is null if the server has closed the connection. The next pass sends hello
                  // again on its new connection.
                  Session.showError(reader.readLine());
               }
            } catch (Exception e) {
               // Reached for socket failures, a missing first reply, a bad count line, an early
               // end of the line block, a failed titles split, and anything the else branch
               // throws. The trace is printed first, then a fixed message is shown.
               e.printStackTrace();
               // Rebuilt from the table like the section error. If the table is null, this line
               // throws in turn and the outer catch drops it.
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
               String errorKey = StringDecoder.unwrap(errorKeyBytes);
               byte[] errorBytes = new byte[constants[61]];
               errorBytes[constants[1]] = (byte) constants[1];
               errorBytes[constants[2]] = (byte) constants[94];
               errorBytes[constants[4]] = (byte) constants[1];
               errorBytes[constants[5]] = (byte) constants[30];
               errorBytes[constants[7]] = (byte) constants[1];
               errorBytes[constants[8]] = (byte) constants[62];
               errorBytes[constants[10]] = (byte) constants[1];
               errorBytes[constants[11]] = (byte) constants[61];
               errorBytes[constants[13]] = (byte) constants[1];
               errorBytes[constants[14]] = (byte) constants[29];
               errorBytes[constants[16]] = (byte) constants[1];
               errorBytes[constants[17]] = (byte) constants[62];
               errorBytes[constants[19]] = (byte) constants[1];
               errorBytes[constants[20]] = (byte) constants[50];
               errorBytes[constants[22]] = (byte) constants[1];
               errorBytes[constants[23]] = (byte) constants[18];
               errorBytes[constants[0]] = (byte) constants[1];
               errorBytes[constants[34]] = (byte) constants[27];
               errorBytes[constants[35]] = (byte) constants[1];
               errorBytes[constants[36]] = (byte) constants[110];
               errorBytes[constants[38]] = (byte) constants[1];
               errorBytes[constants[39]] = (byte) constants[53];
               errorBytes[constants[40]] = (byte) constants[1];
               errorBytes[constants[41]] = (byte) constants[32];
               errorBytes[constants[25]] = (byte) constants[1];
               errorBytes[constants[65]] = (byte) constants[44];
               errorBytes[constants[66]] = (byte) constants[1];
               errorBytes[constants[67]] = (byte) constants[6];
               errorBytes[constants[69]] = (byte) constants[1];
               errorBytes[constants[70]] = (byte) constants[100];
               errorBytes[constants[71]] = (byte) constants[1];
               errorBytes[constants[72]] = (byte) constants[32];
               errorBytes[constants[73]] = (byte) constants[1];
               errorBytes[constants[74]] = (byte) constants[46];
               errorBytes[constants[75]] = (byte) constants[1];
               errorBytes[constants[76]] = (byte) constants[15];
               errorBytes[constants[78]] = (byte) constants[1];
               errorBytes[constants[79]] = (byte) constants[37];
               errorBytes[constants[81]] = (byte) constants[1];
               errorBytes[constants[82]] = (byte) constants[101];
               errorBytes[constants[83]] = (byte) constants[1];
               errorBytes[constants[84]] = (byte) constants[111];
               errorBytes[constants[85]] = (byte) constants[1];
               errorBytes[constants[47]] = (byte) constants[64];
               errorBytes[constants[86]] = (byte) constants[1];
               errorBytes[constants[87]] = (byte) constants[49];
               errorBytes[constants[88]] = (byte) constants[1];
               errorBytes[constants[57]] = (byte) constants[47];
               errorBytes[constants[45]] = (byte) constants[1];
               errorBytes[constants[46]] = (byte) constants[107];
               errorBytes[constants[97]] = (byte) constants[1];
               errorBytes[constants[21]] = (byte) constants[49];
               errorBytes[constants[56]] = (byte) constants[1];
               errorBytes[constants[53]] = (byte) constants[31];
               errorBytes[constants[24]] = (byte) constants[1];
               errorBytes[constants[12]] = (byte) constants[111];
               errorBytes[constants[51]] = (byte) constants[1];
               errorBytes[constants[9]] = (byte) constants[9];
               errorBytes[constants[113]] = (byte) constants[1];
               errorBytes[constants[114]] = (byte) constants[59];
               errorBytes[constants[115]] = (byte) constants[1];
               errorBytes[constants[42]] = (byte) constants[111];
               errorBytes[constants[116]] = (byte) constants[1];
               errorBytes[constants[117]] = (byte) constants[27];
               errorBytes[constants[118]] = (byte) constants[1];
               errorBytes[constants[62]] = (byte) constants[56];
               errorBytes[constants[64]] = (byte) constants[1];
               errorBytes[constants[104]] = (byte) constants[89];
               errorBytes[constants[91]] = (byte) constants[1];
               errorBytes[constants[103]] = (byte) constants[57];
               errorBytes[constants[111]] = (byte) constants[1];
               errorBytes[constants[29]] = (byte) constants[28];
               errorBytes[constants[102]] = (byte) constants[1];
               errorBytes[constants[33]] = (byte) constants[37];
               errorBytes[constants[63]] = (byte) constants[1];
               errorBytes[constants[96]] = (byte) constants[56];
               errorBytes[constants[99]] = (byte) constants[1];
               errorBytes[constants[106]] = (byte) constants[21];
               errorBytes[constants[49]] = (byte) constants[1];
               errorBytes[constants[27]] = (byte) constants[58];
               errorBytes[constants[89]] = (byte) constants[1];
               errorBytes[constants[26]] = (byte) constants[89];
               errorBytes[constants[100]] = (byte) constants[1];
               errorBytes[constants[94]] = (byte) constants[110];
               errorBytes[constants[109]] = (byte) constants[1];
               errorBytes[constants[101]] = (byte) constants[97];
               errorBytes[constants[80]] = (byte) constants[1];
               errorBytes[constants[37]] = (byte) constants[109];
               errorBytes[constants[95]] = (byte) constants[1];
               errorBytes[constants[98]] = (byte) constants[63];
               errorBytes[constants[48]] = (byte) constants[1];
               errorBytes[constants[119]] = (byte) constants[52];
               errorBytes[constants[120]] = (byte) constants[1];
               errorBytes[constants[121]] = (byte) constants[60];
               errorBytes[constants[122]] = (byte) constants[1];
               errorBytes[constants[123]] = (byte) constants[26];
               errorBytes[constants[124]] = (byte) constants[1];
               errorBytes[constants[43]] = (byte) constants[3];
               errorBytes[constants[3]] = (byte) constants[1];
               errorBytes[constants[6]] = (byte) constants[100];
               errorBytes[constants[44]] = (byte) constants[1];
               errorBytes[constants[18]] = (byte) constants[18];
               errorBytes[constants[15]] = (byte) constants[1];
               errorBytes[constants[60]] = (byte) constants[49];
               errorBytes[constants[108]] = (byte) constants[1];
               errorBytes[constants[110]] = (byte) constants[44];
               errorBytes[constants[28]] = (byte) constants[1];
               errorBytes[constants[54]] = (byte) constants[60];
               errorBytes[constants[90]] = (byte) constants[1];
               errorBytes[constants[52]] = (byte) constants[42];
               errorBytes[constants[77]] = (byte) constants[1];
               errorBytes[constants[92]] = (byte) constants[42];
               // By the time this shows, try-with-resources has closed the socket. The loop then
               // sleeps again before reconnecting, as long as synced is still true.
               Session.showError(StringDecoder.decode(errorKey, StringDecoder.unwrap(errorBytes)));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }
   }

   /**
    * Fills the 125-entry table that every other method indexes. Each entry is computed from fixed
    * literals, so the values are the same on every run. Structurally the class relies on
    * constants[1] being 0, used as index, offset and false; constants[2] being 1, used as record
    * id, one-element length and true; and constants[55] being -1, the missing-byte result of
    * loadByte.
    */
   private static void initConstants() {
      // A new array on each call, so running it again after clears() gives a fresh table with the
      // same values.
      constants = new int[125];
      // " ".length() is 1 and "   ".length() is 3 throughout this method, so every line reduces to
      // shifts, XORs and sums of literals.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Worked example: 0xa8 ^ 0x8f is 0x27 and 0xe7 ^ 0xc0 is also 0x27, so the result is 0x27 &
      // ~0x27, which is 0.
      constants[1] = (0xa8 ^ 0x8f) & ~(0xe7 ^ 0xc0);
      // 1: used as the record id, as the length of saveByte's array and, compared with 0, as true.
      constants[2] = " ".length();
      // Operator precedence matters in these lines: + and - bind tighter than <<, which binds
      // tighter than &, then ^. So a ^ b << c means a ^ (b << c), and 5 + 46 - 21 + 129 is summed
      // before any shift or XOR.
      constants[3] = ((0x7e ^ 0x29) << " ".length() ^ 5 + 46 - 21 + 129) << " ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = 0xc9 ^ 0xaa;
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0xa9 ^ 0x8c) << " ".length() ^ (0xf9 ^ 0xb6);
      constants[9] = 20 + 109 - 36 + 34 << " ".length() ^ 91 + 54 - 66 + 120;
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x36 ^ 0x31;
      constants[12] = 0x38 ^ 0xf;
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x7c ^ 0x3f ^ (0x66 ^ 0x43) << " ".length();
      constants[15] = (0x71 ^ 0x42) << " ".length();
      constants[16] = (0xef ^ 0xc4 ^ (0x3a ^ 0x2d) << " ".length()) << " ".length();
      constants[17] = 0x24 ^ 0x2f;
      constants[18] = 0x23 ^ 0x7c ^ (2 ^ 0x1f) << " ".length();
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0xbf ^ 0xb2;
      constants[21] = 0x1d ^ 0x2e;
      constants[22] = (0xda ^ 0x9b ^ (0x1b ^ 0x38) << " ".length()) << " ".length();
      constants[23] = (0x66 ^ 0x61) << (" ".length() << " ".length()) ^ (0x1b ^ 8);
      constants[24] = (0x36 ^ 0x2d) << " ".length();
      constants[25] = "   ".length() << "   ".length();
      constants[26] = 0x35 ^ 0x64;
      constants[27] = (0x36 ^ 1) << (" ".length() << " ".length()) ^ 139 + 145 - 280 + 143;
      constants[28] = ((0x81 ^ 0x94) << (" ".length() << " ".length()) ^ (0xfa ^ 0x9b)) << " ".length();
      constants[29] = 0x34 ^ 0x73;
      constants[30] = (0x6f ^ 0xa ^ (0x53 ^ 0x58) << "   ".length()) << " ".length();
      constants[31] = 0x18 ^ 0x6b;
      constants[32] = (0x18 ^ 0x1f) << "   ".length() ^ (0x56 ^ 0x19);
      constants[33] = (0x1d ^ 0x3a) << " ".length() ^ (0xbe ^ 0xb9);
      constants[34] = 0xed ^ 0x86 ^ (8 ^ 0x35) << " ".length();
      constants[35] = (0xb2 ^ 0xbb) << " ".length();
      constants[36] = 0x5f ^ 0x4c;
      constants[37] = 0x5e ^ 9;
      constants[38] = (0xa3 ^ 0xa6) << (" ".length() << " ".length());
      constants[39] = 0x1f ^ 0x52 ^ (0x45 ^ 0x4e) << "   ".length();
      constants[40] = (0x7c ^ 0x27 ^ (0x40 ^ 0x45) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[41] = 0x2a ^ 0x51 ^ (0x2b ^ 0x30) << (" ".length() << " ".length());
      constants[42] = 138 + 103 - 132 + 50 ^ (0x93 ^ 0xc2) << " ".length();
      constants[43] = 0x44 ^ 0x4f ^ (9 ^ 0x3c) << " ".length();
      constants[44] = (0xaa ^ 0xb3) << (" ".length() << " ".length());
      constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[46] = 0xb0 ^ 0x81;
      constants[47] = (0x5e ^ 0x57) << (" ".length() << " ".length()) ^ (0x85 ^ 0x8a);
      constants[48] = (0x8d ^ 0xa0) << " ".length();
      constants[49] = ((0x4d ^ 0x4a) << " ".length() ^ (0x5f ^ 0x76)) << " ".length();
      constants[50] = (0xf9 ^ 0xc0) << " ".length();
      constants[51] = (0x9f ^ 0x98) << "   ".length();
      constants[52] = 0x17 ^ 0x5c ^ (0x3e ^ 0x2d) << " ".length();
      constants[53] = (0x64 ^ 0x7d) << " ".length() ^ (0x38 ^ 0x3f);
      constants[54] = 0x2c ^ 0x77 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      // -1, the value loadByte returns when no record is found.
      constants[55] = -" ".length();
      constants[56] = (0x1c ^ 0x11) << (" ".length() << " ".length());
      constants[57] = 0x3a ^ 0x57 ^ (0x65 ^ 0x44) << " ".length();
      constants[58] = 0xfd ^ 0x88;
      constants[59] = ((0xef ^ 0xc4) << (" ".length() << " ".length()) ^ 154 + 130 - 214 + 107)
            << (" ".length() << " ".length());
      constants[60] = (0x14 ^ 0x2f) << " ".length() ^ (0xb7 ^ 0xa6);
      constants[61] = (0xb5 ^ 0xb2) << (" ".length() << (" ".length() << " ".length()));
      constants[62] = 0xc6 ^ 0x87;
      constants[63] = ((0x23 ^ 0xa) << (" ".length() << " ".length()) ^ 17 + 66 - -37 + 9) << " ".length();
      constants[64] = (0xb6 ^ 0x97) << " ".length();
      constants[65] = 0x95 ^ 0x8c;
      constants[66] = ((0x33 ^ 0x74) << " ".length() ^ 41 + 39 - 61 + 112) << " ".length();
      constants[67] = 0xd5 ^ 0x96 ^ (0x9a ^ 0x91) << "   ".length();
      constants[68] = (0x69 ^ 0x24 ^ (0x9c ^ 0xa7) << " ".length()) << " ".length();
      constants[69] = (0x7c ^ 0x7b) << (" ".length() << " ".length());
      constants[70] = 0x78 ^ 0x65;
      constants[71] = (111 + 127 - 229 + 182 ^ (0xcd ^ 0xc6) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      constants[72] = 8 ^ 0x17;
      constants[73] = " ".length() << ((0x10 ^ 0x3f) << (" ".length() << " ".length()) ^ 141 + 126 - 236 + 154);
      // Here & binds tighter than ^, so the & ~(...) applies only to the shifted term, not to the
      // XOR of the first two literals.
      constants[74] = 0x2c ^ 0xd ^ (0x7a ^ 0x75) << " ".length() & ~((0xac ^ 0xa3) << " ".length());
      constants[75] = ((0x40 ^ 0x75) << " ".length() ^ (7 ^ 0x7c)) << " ".length();
      constants[76] = (0x5e ^ 0x71) << " ".length() ^ (2 ^ 0x7f);
      constants[77] = ((0xd9 ^ 0x96) << " ".length() ^ 101 + 84 - 171 + 155) << " ".length();
      constants[78] = (0x1a ^ 0x13) << (" ".length() << " ".length());
      constants[79] = (0x33 ^ 0x2e) << " ".length() ^ (0x31 ^ 0x2e);
      constants[80] = (0xe9 ^ 0xc2) << " ".length();
      // Inside the parentheses the & again applies only to the term just before it. The XOR of the
      // rest is taken afterwards, then the whole result is shifted.
      constants[81] = (0x9f ^ 0x8c ^ (0x5c ^ 0x65) & ~(0x85 ^ 0xbc)) << " ".length();
      constants[82] = 6 ^ 0x17 ^ (0xa3 ^ 0xb8) << " ".length();
      constants[83] = (0x59 ^ 0x18 ^ (0xa9 ^ 0xb8) << (" ".length() << " ".length())) << "   ".length();
      constants[84] = 1 ^ 0x28;
      constants[85] = (0x88 ^ 0x8d ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[86] = (0xa1 ^ 0xc6 ^ (0x28 ^ 0x33) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[87] = 0x59 ^ 0x74;
      constants[88] = (0x4d ^ 0x1a ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[89] = ((0x2c ^ 0x35) << " ".length() ^ (0x2f ^ 0x18))
            << (" ".length() << (" ".length() << " ".length()));
      constants[90] = ((0x67 ^ 0x70) << "   ".length() ^ 112 + 156 - 265 + 160) << (" ".length() << " ".length());
      constants[91] = (0x9d ^ 0x8c) << (" ".length() << " ".length());
      constants[92] = (6 ^ 0x1d) << " ".length() ^ (0xf9 ^ 0xa0);
      constants[93] = (0xc8 ^ 0xc7) << "   ".length();
      constants[94] = 0x60 ^ 0x33;
      constants[95] = (0x4e ^ 0x45) << "   ".length();
      constants[96] = 0x2d ^ 0x3e ^ (0xab ^ 0xa0) << "   ".length();
      constants[97] = ((0x3c ^ 0x7d) << " ".length() ^ 26 + 141 - 94 + 82) << " ".length();
      constants[98] = 0x2f ^ 0x76;
      constants[99] = (0x43 ^ 0x50) << (" ".length() << " ".length());
      constants[100] = ((0xb1 ^ 0x9c) << " ".length() ^ (0xe6 ^ 0x95)) << " ".length();
      constants[101] = 75 + 97 - -82 + 1 ^ (0x4c ^ 0x19) << " ".length();
      constants[102] = (0xaa ^ 0xa3) << "   ".length();
      constants[103] = 0xca ^ 0x8f;
      constants[104] = 197 + 173 - 243 + 84 ^ (0x18 ^ 0x11) << (" ".length() << (" ".length() << " ".length()));
      constants[105] = 0x6f ^ 0x5a ^ (0x73 ^ 0x62) << (" ".length() << " ".length());
      constants[106] = (0xc1 ^ 0xa4) << " ".length() ^ 4 + 81 - -48 + 2;
      constants[107] = 0x14 ^ 0x6d;
      constants[108] = (0xaa ^ 0xa7) << "   ".length();
      constants[109] = (8 + 135 - 59 + 101 ^ (0x2f ^ 4) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[110] = (0xf ^ 0x34) << (" ".length() << " ".length()) ^ 16 + 96 - -10 + 11;
      constants[111] = (0x7e ^ 0x5d) << " ".length();
      // Read by syncLoop as the port. The additions and subtractions, including the parenthesised
      // group and the subtracted shift, are evaluated first, and the total is shifted by "
      // ".length() last, since << binds more loosely than + and -.
      constants[112] = 830 + 1047 - 1277 + 607 + (630 + 237 - 226 + 32) - ((0x59 ^ 0x60) << (0x98 ^ 0x9d))
            + (883 + 106 - -2143 + 145) << " ".length();
      constants[113] = (0x1e ^ 0x29 ^ (0x41 ^ 0x54) << " ".length()) << " ".length();
      constants[114] = (0xa4 ^ 0x83) << (" ".length() << " ".length()) ^ 152 + 133 - 257 + 139;
      constants[115] = ((0x69 ^ 0x56) << " ".length() ^ (0x75 ^ 4)) << (" ".length() << " ".length());
      constants[116] = (" ".length() << (0xaa ^ 0xad) ^ 2 + 145 - 39 + 51) << " ".length();
      constants[117] = (0x8e ^ 0x83) << " ".length() ^ (0xbb ^ 0x9e);
      constants[118] = " ".length() << ("   ".length() << " ".length());
      constants[119] = 0x19 ^ 0x26 ^ (0xb0 ^ 0xa9) << (" ".length() << " ".length());
      constants[120] = (0x50 ^ 7 ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
      constants[121] = (0xb2 ^ 0xbb) << " ".length() ^ (0xe1 ^ 0xae);
      constants[122] = (0x76 ^ 0x59) << " ".length();
      constants[123] = 0x9b ^ 0xc4;
      constants[124] = "   ".length() << (0xbd ^ 0xb8);
   }

   /**
    * Used as !isAtLeast(i, n), that is i < n, so with n at 0 or below the loops run zero times.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Reference test used on loadRecord and readLine results.
    */
   private static boolean isNull(Object obj) {
      return obj == null;
   }

   /**
    * Used with a boolean turned into 1 or 0, so it is true exactly when that boolean is true.
    */
   private static boolean isNonZero(int val) {
      return val != 0;
   }

   /**
    * isZero(flag ? 1 : 0) is true exactly when flag is false; syncLoop's while and if checks rely
    * on that.
    */
   private static boolean isZero(int val) {
      return val == 0;
   }

   /**
    * Strictly above zero: a record count of 0 sends the save methods to addRecord, and any higher
    * count to setRecord.
    */
   private static boolean isPositive(int val) {
      return val > 0;
   }

   /**
    * Returns the class to a blank state: the three flags become false, and pending and the table
    * become null. A running syncLoop stops at its next while check, since synced is now false; any
    * table access before that throws into its catch blocks. Until cinitclone runs again, the save
    * methods and loadRecord fall into their own catch blocks, and loadText returns null. loadByte
    * and resetStore throw NullPointerException to their callers.
    */
   public static void clears() {
      // With synced false, syncLoop's while condition fails, so a later call to syncLoop returns
      // without making a pass until something sets synced to true.
      synced = false;
      authenticated = false;
      // The next titles loop in syncLoop would throw on this null list, while cinitclone replaces
      // it with an empty one.
      pending = null;
      helloSent = false;
      // Dropped last. cinitclone rebuilds it along with a fresh pending list, but leaves the three
      // flags as set here.
      constants = null;
   }
}
