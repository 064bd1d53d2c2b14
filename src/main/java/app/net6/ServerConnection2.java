/*
 * Runs a static polling loop that, while loaded is true, waits about three seconds, connects
 * through SocketFactory to a host decoded at run time on port constants[74], and reads a
 * line-based reply. When the first reply line equals a second decoded string, it reads a title, a
 * counted body, a footer, a record line and an entry line. It then rebuilds the five ItemTable
 * arrays from the records, queues three messages, appends entries and sets loaded to false so the
 * loop ends. Every decoded byte, index, flag and the port come from the static constants table, so
 * initConstants must run before runLoop or any constructor. clears resets the shared flags and
 * nulls constants and entries.
 */
package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All connection state is static and shared by every caller; an instance only carries the mode,
 * slot, width, height and flags values set by its constructor.
 */
public final class ServerConnection2 {
   /**
    * Loop condition for runLoop: true keeps it polling, and a pass whose records all parse sets it
    * to false. It starts false and nothing in this class sets it true, so runLoop returns at once
    * unless a caller sets it first.
    */
   public static boolean loaded;
   /**
    * Holds whether the last reply matched the expected greeting; while it is false, each
    * connection writes Protocol.title before reading.
    */
   public static boolean greeted;
   /**
    * Collects trimmed entry parts across passes; cinitclone gives it a new empty list and clears
    * sets it to null.
    */
   public static StringList entries = null;
   /**
    * Set to true as soon as the title is written, before the reply is checked, so a failed
    * greeting still counts; while it is false, each pass starts with Session.showHelp().
    */
   public static boolean handshakeSent;

   // Table of small integer constants; the encoded strings below are built from it.
   private static int[] constants = null;

   static {
      // Registration comes first, then cinitclone, so constants is filled before any constructor
      // or runLoop indexes into it.
      Static.regClass(146);
      cinitclone();
   }

   /**
    * initConstants must run before anything reads constants. entries is replaced with a new list,
    * so anything added by an earlier fetch is dropped.
    */
   public static void cinitclone() {
      initConstants();
      // Building a new list here also replaces the null that clears leaves behind.
      entries = new StringList();
   }

   /**
    * mode and slot come from constants[0] and constants[1]; flags stays 0 unless the
    * three-argument constructor sets it.
    */
   public byte mode;
   public int width;
   public int height;
   public short slot;
   public byte flags;

   public ServerConnection2(int width, int height) {
      // Every constructor reads constants, so after clears() it throws NullPointerException until
      // cinitclone runs again. Defaults are mode 0 and slot -1.
      this.mode = (byte)constants[0];
      this.slot = (short)constants[1];
      this.width = width;
      this.height = height;
   }

   /**
    * Same as the two-argument constructor, but flags is narrowed to a byte, so only its low 8 bits
    * remain: 300 is stored as 44.
    */
   public ServerConnection2(int width, int height, int flags) {
      this.mode = (byte)constants[0];
      this.slot = (short)constants[1];
      this.width = width;
      this.height = height;
      this.flags = (byte)flags;
   }

   /**
    * width, height and flags keep their default of 0.
    */
   public ServerConnection2() {
      this.mode = (byte)constants[0];
      this.slot = (short)constants[1];
   }

   // Polls the server until the data has been received and loaded.
   public static void runLoop() {
      while(loaded) {
         // InterruptedException from the sleep and any Exception thrown by showHelp or a status
         // display are swallowed by the outer catch, so the loop just checks loaded again.
         try {
            if(!handshakeSent) {
               Session.showHelp();
            }

            // The 3120 ms pause comes before every connection attempt, the first included, so each
            // retry after a failure also waits at least this long.
            Thread.sleep(3120L);
            // Each byte array alternates constants[0] with a selected entry before packBytes and
            // decryptBlowfish turn the pair into the host name, so editing one constants entry
            // changes this string too.
            String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[7]}), StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[71]}));
            int port = constants[74];

            try {
               // A failure to connect is caught by the outer handler, which prints the trace,
               // shows a status and leaves the loop to retry.
               Socket socket = SocketFactory.connect(host, port);

               try {
                  OutputStream output = socket.getOutputStream();
                  // Autoflush is on because constants[3] is 1. Without it, println could sit in
                  // the buffer while readLine waits for a reply that never comes.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
                  InputStream input = socket.getInputStream();
                  // Reader and writer both use UTF-8, so the title written and the lines read
                  // share one encoding.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The title is written only while greeted is false, so a pass that follows a
                  // matched greeting skips it.
                  if(!greeted) {
                     writer.println(Protocol.title);
                     handshakeSent = constants[3] != 0;
                  }

                  // readLine returns null at end of stream, so trim throws NullPointerException if
                  // the server closes before replying; the socket is still closed by the handler
                  // below.
                  String reply = reader.readLine().trim();
                  String expectedReply = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[18]}), StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[71]}));
                  // Only an exact match after trimming counts; any other reply leaves greeted
                  // false, so the next pass sends the title again.
                  greeted = reply.equals(expectedReply);
                  if(greeted) {
                     // The expected wire order after the greeting is title, line count, that many
                     // body lines, footer, record line and entry line.
                     String title = reader.readLine();
                     // A missing or non-numeric count makes parseInt throw NumberFormatException
                     // before anything is changed; a count of 0 or less gives an empty body.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     int lineIndex;
                     // Each body line is followed by one decoded suffix, so with a count of 2 and
                     // lines a and b the body is a, suffix, b, suffix.
                     for(lineIndex = constants[0]; lineIndex < lineCount; ++lineIndex) {
                        String line = reader.readLine();
                        // An early end of stream leaves through the outer catch, so no table,
                        // message or entry is touched.
                        if(line == null) {
                           throw new EOFException();
                        }

                        body.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[85]}), StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[71]})));
                     }

                     // footer, recordData and entryData are read without checks and may be null if
                     // the stream has ended.
                     String footer = reader.readLine();
                     String recordData = reader.readLine();
                     String entryData = reader.readLine();
                     // The same pair of byte arrays is decoded again at the records split, so
                     // entries and records are separated by one string.
                     String separator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[52]}), StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[71]}));
                     // This split sits outside the parse try, so a failure here reaches the
                     // general error status, not the parse-error one.
                     String[] entryParts = Network.split(entryData, separator);

                     // Cleared before the records are parsed, so it stays null even when parsing
                     // then fails.
                     Session.activeDialog = null;

                     try {
                        // Records are split with the same separator as entryData; each record is
                        // later split again by its own field separator.
                        String[] records = Network.split(recordData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[52]}), StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[71]})));
                        // Five new arrays share one length, and index i in each describes the same
                        // record. They replace the tables only once every record has parsed.
                        String[] names = new String[records.length];
                        String[] values = new String[records.length];
                        short[] weights = new short[records.length];
                        byte[] levels = new byte[records.length];
                        int[] ids = new int[records.length];

                        // ids[i] is just the position, so ids runs 0, 1, 2 in record order.
                        for(int i = constants[0]; i < records.length; ++i) {
                           // Trimming drops whitespace around each record before its fields are
                           // split.
                           String record = records[i].trim();
                           // A record needs at least four fields, or
                           // ArrayIndexOutOfBoundsException is thrown. Field 2 is kept as its low
                           // 16 bits and field 3 must fit a byte (-128..127), or
                           // NumberFormatException is thrown.
                           String[] fields = Network.split(record, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[21]}), StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[71]})));
                           // Fields 0 and 1 are kept as strings; for fields a, b, 70000, 5 the
                           // weight becomes 70000 - 65536 = 4464 and the level 5.
                           names[i] = fields[constants[0]];
                           values[i] = fields[constants[3]];
                           weights[i] = (short) Integer.parseInt(fields[constants[5]]);
                           levels[i] = Byte.parseByte(fields[constants[6]]);
                           ids[i] = i;
                        }
                        // The five static arrays are assigned one after another, so ItemTable
                        // holds a consistent set only after all five lines have run.
                        ItemTable.names = names;
                        ItemTable.values = values;
                        ItemTable.weights = weights;
                        ItemTable.levels = levels;
                        ItemTable.ids = ids;
                        // The three messages are added in order title, body, footer, even when
                        // title or footer is null, once every record has parsed.
                        Results.messages3.addElement(title);
                        Results.messages3.addElement(body.toString());
                        Results.messages3.addElement(footer);
                        // Parts are trimmed and appended to entries, which keeps anything already
                        // in it. A pass whose records fail appends nothing.
                        for(int i = constants[0]; i < entryParts.length; ++i) {
                           entries.addElement(entryParts[i].trim());
                        }

                        // These calls come after the table swap, the messages and the entries, so
                        // they run against the new data.
                        ItemTable.saveTable();
                        RecordSync.clearAll();
                        Session.reset();
                        Session.hud.show();
                        // constants[0] is 0, so loaded becomes false and the while check ends
                        // runLoop after this pass.
                        loaded = constants[0] != 0;
                     } catch (Exception parseError) {
                        // Any Exception while parsing or applying lands here; arrays, messages or
                        // entries already set by then stay set, and loaded stays true, so the loop
                        // tries again.
                        Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[15]}), StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[71]})));
                     }
                  } else {
                     // On a mismatched greeting the next line is passed to showStatus as it is,
                     // null included.
                     Session.showStatus(reader.readLine());
                  }
               } catch (Throwable error) {
                  // On any Throwable the socket is closed first, a failure while closing is
                  // attached as suppressed, and the original is rethrown.
                  if(socket != null) {
                     try {
                        socket.close();
                     } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                     }
                  }

                  throw error;
               }

               // A normal pass closes its socket here, so each pass opens and closes its own
               // connection.
               if(socket != null) {
                  socket.close();
               }
            } catch (Exception e) {
               // Only Exceptions are caught here; an Error rethrown above passes this catch and
               // the outer one and leaves runLoop.
               e.printStackTrace();
               Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[4], (byte)constants[0], (byte)constants[15]}), StringDecoder.packBytes(new byte[]{(byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[71], (byte)constants[0], (byte)constants[71]})));
            }
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }

   }

   /**
    * Each encoded string refers to entries by index, so changing a value changes every string that
    * uses that index. For example, constants[74] = 6666 is the port and constants[1] = -1 is the
    * default slot. The array must hold at least 125 entries, since index 124 is the highest one
    * set.
    */
   private static void initConstants() {
      constants = new int[125];
      // Entries 0, 3, 5 and 6 double as the numbers 0, 1, 2 and 3 used for loop starts, the
      // autoflush flag and the record field indexes.
      constants[0] = 0;
      constants[1] = -1;
      constants[2] = 16;
      constants[3] = 1;
      constants[4] = 55;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 50;
      constants[8] = 4;
      constants[9] = 5;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 102;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 100;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 54;
      constants[22] = 14;
      constants[23] = 15;
      constants[24] = 48;
      constants[25] = 83;
      constants[26] = 73;
      constants[27] = 75;
      constants[28] = 119;
      constants[29] = 80;
      constants[30] = 110;
      constants[31] = 106;
      constants[32] = 17;
      constants[33] = 84;
      constants[34] = 18;
      constants[35] = 19;
      constants[36] = 71;
      constants[37] = 20;
      constants[38] = 21;
      constants[39] = 22;
      constants[40] = 23;
      constants[41] = 24;
      constants[42] = 25;
      constants[43] = 108;
      constants[44] = 26;
      constants[45] = 27;
      constants[46] = 116;
      constants[47] = 28;
      constants[48] = 29;
      constants[49] = 109;
      constants[50] = 30;
      constants[51] = 31;
      constants[52] = 52;
      constants[53] = 32;
      constants[54] = 33;
      constants[55] = 34;
      constants[56] = 35;
      constants[57] = 111;
      constants[58] = 36;
      constants[59] = 37;
      constants[60] = 107;
      constants[61] = 38;
      constants[62] = 39;
      constants[63] = 103;
      constants[64] = 40;
      constants[65] = 41;
      constants[66] = 56;
      constants[67] = 42;
      constants[68] = 43;
      constants[69] = 44;
      constants[70] = 45;
      constants[71] = 61;
      constants[72] = 46;
      constants[73] = 47;
      constants[74] = 6666;
      constants[75] = 98;
      constants[76] = 72;
      constants[77] = 115;
      constants[78] = 77;
      constants[79] = 117;
      constants[80] = 90;
      constants[81] = 81;
      constants[82] = 79;
      constants[83] = 49;
      constants[84] = 97;
      constants[85] = 57;
      constants[86] = 104;
      constants[87] = 86;
      constants[88] = 121;
      constants[89] = 78;
      constants[90] = 85;
      constants[91] = 53;
      constants[92] = 99;
      constants[93] = 114;
      constants[94] = 101;
      constants[95] = 67;
      constants[96] = 113;
      constants[97] = 65;
      constants[98] = 120;
      constants[99] = 88;
      constants[100] = 105;
      constants[101] = 89;
      constants[102] = 87;
      constants[103] = 122;
      constants[104] = 66;
      constants[105] = 118;
      constants[106] = 58;
      constants[107] = 59;
      constants[108] = 60;
      constants[109] = 62;
      constants[110] = 63;
      constants[111] = 64;
      constants[112] = 68;
      constants[113] = 69;
      constants[114] = 70;
      constants[115] = 74;
      constants[116] = 76;
      constants[117] = 82;
      constants[118] = 112;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
   }

   /**
    * Afterwards constants and entries are null, so constructors throw, and each runLoop pass fails
    * on the encoded strings until cinitclone runs again. loaded is false, so runLoop keeps
    * looping.
    */
   public static void clears() {
      // With loaded false the while check fails, so a running loop stops at its next check.
      loaded = false;
      // Resetting greeted makes the next connection write the title again.
      greeted = false;
      entries = null;
      // Resetting handshakeSent brings back the showHelp call at the start of each pass.
      handshakeSent = false;
      // Nulled last; any later read of constants throws NullPointerException until cinitclone
      // rebuilds the table.
      constants = null;
   }
}
