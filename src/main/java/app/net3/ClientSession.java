/*
 * Runs the client side of two network paths that share the static state held here. run executes on
 * its own thread and starts a ServerSync thread. It then opens the connection at url, attaches the
 * streams to the NetworkClient state, starts receive and ping threads and sends an opening packet;
 * any failure tears the state down and notifies the listener. runSessionLoop polls a second server
 * every few seconds while finished is true, and an accepted reply fills Results.messages3,
 * messages and the ItemTable arrays. Both paths read the constants table, which initStatics fills
 * at class load and clears discards.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.ConnectionWorker;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.Packet;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Holds the NetworkClient state and URL for one connection attempt, and implements Runnable so run
 * can be handed to a Thread. Every other member is static and shared by all instances and by any
 * caller of runSessionLoop.
 */
public final class ClientSession implements Runnable {
   /**
    * run writes the connection, streams, thread handles and flags into this object, and passes the
    * same object to the ConnectionWorker and to NetworkClient.getQueue.
    */
   private NetworkClient state;
   /**
    * Acts as the keep-running flag of runSessionLoop: the loop runs only while this is true, and a
    * fully parsed table sets it false. It starts false, so a caller must set it true before
    * calling runSessionLoop.
    */
   public static boolean finished;
   /**
    * Set from the first reply line of each poll; while it is true, later polls skip sending
    * Protocol.title.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed pieces of the item line on each accepted reply; nothing clears it
    * between polls, and clears sets it to null.
    */
   public static StringList messages;
   /**
    * Becomes true once the title has been sent; until then each poll calls Session.showHelp before
    * sleeping.
    */
   public static boolean helloSent;
   /**
    * Integer table built by initConstants; every flag, loop start, field position and encoded byte
    * in this class is read from it, so it must be filled before run or runSessionLoop.
    */
   private static int[] constants;
   private final String url;
   static {
      // Runs once at class load, passing 88, before the statics are built.
      Static.regClass(88);
      // Fills constants and creates an empty messages list, so the static methods work without an
      // explicit setup call.
      initStatics();
   }

   /**
    * Can be called again after clears to rebuild the table and a fresh empty messages list; it
    * does not reset the boolean flags.
    */
   public static void initStatics() {
      initConstants();
      messages = new StringList();
   }

   /**
    * Stores references only; nothing connects until run executes.
    */
   ClientSession(final NetworkClient state, final String url) {
      this.state = state;
      this.url = url;
   }

   @Override
   public final void run() {
      // The ServerSync thread is started before the try, so it is already running whether or not
      // the connection below succeeds.
      this.state.sendThread = new Thread(new ServerSync());
      this.state.sendThread.start();
      // constants[0] is 1, so started and active both become true before connecting.
      this.state.started = (constants[0] != 0);
      this.state.active = (constants[0] != 0);
      try {
         // Connector.open returns a general connection; a URL that yields anything other than a
         // SocketConnection fails the cast with ClassCastException, which the catch below handles
         // like an I/O error.
         this.state.connection = (SocketConnection)Connector.open(this.url);
         // The output stream is attached before any thread starts or any packet is sent; the
         // opening packet below goes out through this same state.
         NetworkClient.setOutput(this.state, this.state.connection.openDataOutputStream());
         this.state.input = this.state.connection.openDataInputStream();
         // The receive thread runs whatever NetworkClient.getQueue returns for this state, and
         // starts only after input has been assigned.
         this.state.receiveThread = new Thread(NetworkClient.getQueue(this.state));
         this.state.receiveThread.start();
         // The ping thread gets the same state object as the rest of this method.
         this.state.pingThread = new Thread(new ConnectionWorker(this.state));
         this.state.pingThread.start();
         // Records the time just before the opening packet is sent.
         this.state.timestamp = System.currentTimeMillis();
         // constants[1] is -27, which fits a byte unchanged, so the opening Packet is built from
         // byte -27.
         NetworkClient.sendPacket(this.state, new Packet((byte)constants[1]));
         // constants[2] is 0, so started goes back to false once the opening packet has been sent;
         // active stays true.
         this.state.started = (constants[2] != 0);
         // Decodes a string from two byte lists read out of the table and prints it; a decode
         // failure also lands in the catch below.
         System.out.println(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24] }), StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[73] })));
      }
      catch (Exception x) {
         // Waits 500 ms before teardown; an interrupt only cuts the wait short, and teardown still
         // runs.
         try {
            Thread.sleep(500L);
         }
         catch (InterruptedException ex) {}
         // disconnect runs no matter how far setup got, so it sees a state in which only some of
         // the streams and threads may be set.
         this.state.disconnect();
         // The listener is optional, and the failure is reported only when one is set.
         if (this.state.listener != null) {
            this.state.listener.onConnectionFailed();
         }
      }
   }

   /**
    * Blocks the calling thread in a polling loop. Each pass may show help, sleeps 3120 ms, then
    * makes one socket exchange. It returns only when finished is false at the top of a pass, and
    * an exception anywhere in a pass is absorbed so that the next pass starts.
    */
   public static void runSessionLoop() {
      while (finished) {
         try {
            if (!helloSent) {
               Session.showHelp();
            }
            // The fixed pause comes before every attempt, including the first, and also spaces out
            // retries after failures.
            Thread.sleep(3120L);
            // The host string is decoded again on every pass from two byte lists.
            final String decryptBlowfish = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[76] }), StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[73] }));
            // constants[88] is 6666; it goes to SocketFactory.connect as the second argument, next
            // to the decoded string.
            final int n = constants[88];
            try {
               // try-with-resources closes the socket at the end of every pass, whether the
               // exchange succeeded, was rejected or threw.
               try (Socket openSocket = SocketFactory.connect(decryptBlowfish, n)) {
                  // Autoflush is on because constants[0] is 1, so println sends the title at once;
                  // both directions use UTF-8.
                  final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(openSocket.getOutputStream(), StandardCharsets.UTF_8), constants[0] != 0);
                  final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openSocket.getInputStream(), StandardCharsets.UTF_8));
                  // The title is sent only while authenticated is false, which holds on the first
                  // pass and after any rejected reply.
                  if (!authenticated) {
                     printWriter.println(Protocol.title);
                     helloSent = (constants[0] != 0);
                  }
                  // The first reply line decides acceptance; at end of stream readLine gives null
                  // and trim throws NullPointerException, which the catch below turns into a
                  // status message.
                  final String trim = bufferedReader.readLine().trim();
                  // The trimmed line must equal the decoded string exactly; the result also stays
                  // set for the next pass.
                  authenticated = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[18] }), StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[73] })));
                  if (authenticated) {
                     // An accepted reply is read in this order: header line, count, that many body
                     // lines, footer, table line, item line.
                     final String line = bufferedReader.readLine();
                     // A non-numeric count throws NumberFormatException into the status catch; a
                     // count of zero or less reads no body lines.
                     final int lineCount = Integer.parseInt(bufferedReader.readLine());
                     final StringBuffer sb = new StringBuffer();
                     // constants[2] is 0, so i runs from 0 to lineCount minus 1.
                     for (int i = constants[2]; i < lineCount; ++i) {
                        final String part = bufferedReader.readLine();
                        // readLine returns null at end of stream, and EOFException sends a short
                        // body down the same failure path.
                        if (part == null) {
                           throw new EOFException();
                        }
                        final StringBuffer sb2 = sb.append(part);
                        final String pairsToString = StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[96] });
                        final String pairsToString2 = StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[73] });
                        // A decoded string S is appended after each part, so a count of 2 with
                        // parts A and B builds A, S, B, S.
                        sb2.append(StringDecoder.decryptBlowfish(pairsToString, pairsToString2));
                     }
                     final String footer = bufferedReader.readLine();
                     // Three entries are added in this order: header, joined body, footer.
                     Results.messages3.addElement(line);
                     Results.messages3.addElement(sb.toString());
                     Results.messages3.addElement(footer);
                     // The table line is read before the item line but parsed after it.
                     final String tableLine = bufferedReader.readLine();
                     final String itemLine = bufferedReader.readLine();
                     // The item line is split on a decoded delimiter; the table line below is
                     // split with the same two byte lists, so both lines use one delimiter.
                     final String[] split = Network.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[21] }), StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[73] })));
                     for (int i = constants[2]; i < split.length; ++i) {
                        // Each piece is trimmed before it is added; messages is not emptied first,
                        // so each accepted poll appends more.
                        messages.addElement(split[i].trim());
                     }
                     // Cleared before the table is parsed, so it stays null even if parsing then
                     // fails.
                     Session.activeDialog = null;
                     try {
                        final String[] entries = Network.split(tableLine, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[21] }), StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[73] })));
                        // All five arrays are replaced with length entries.length before any entry
                        // is parsed; a failure part-way leaves the later slots null or zero.
                        ItemTable.names = new String[entries.length];
                        ItemTable.values = new String[entries.length];
                        ItemTable.weights = new short[entries.length];
                        ItemTable.levels = new byte[entries.length];
                        ItemTable.ids = new int[entries.length];
                        // One entry of the table line fills slot i of every array.
                        for (int i = constants[2]; i < entries.length; ++i) {
                           final String entry = entries[i].trim();
                           final String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[60] }), StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[73] }));
                           // Each entry needs at least four fields: name at index 0, value at 1,
                           // weight at 2 and level at 3, since constants 2, 0, 5 and 6 hold 0, 1,
                           // 2 and 3; fewer fields throw ArrayIndexOutOfBoundsException into the
                           // catch.
                           final String[] fields = Network.split(entry, fieldSeparator);
                           ItemTable.names[i] = fields[constants[2]];
                           ItemTable.values[i] = fields[constants[0]];
                           // parseShort accepts -32768 to 32767 and parseByte accepts -128 to 127,
                           // so a weight of 40000 or a level of 200 throws NumberFormatException
                           // and ends parsing through the catch.
                           ItemTable.weights[i] = Short.parseShort(fields[constants[5]]);
                           ItemTable.levels[i] = Byte.parseByte(fields[constants[6]]);
                           // ids are just the positions 0 to n minus 1.
                           ItemTable.ids[i] = i;
                        }
                        // Saving and the resets below run only after every entry has parsed.
                        ItemTable.saveTable();
                        RecordSync.clearAll();
                        Session.reset();
                        Session.hud.show();
                        // constants[2] is 0, so finished becomes false and the loop ends after
                        // this pass; on any failure it stays true and polling continues.
                        ClientSession.finished = (constants[2] != 0);
                     }
                     catch (Exception x) {
                        // A table parse failure shows a decoded status and leaves finished true,
                        // so the next pass repeats the whole exchange, including the header and
                        // item lines.
                        Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[77] }), StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[73] })));
                     }
                  }
                  else {
                     // On rejection the next line is shown as the status text, and it may be null
                     // if the server has closed the stream.
                     Session.showStatus(bufferedReader.readLine());
                  }
               }
            }
            catch (Exception ex) {
               // Connect, read and count failures outside the table step print a stack trace and
               // show a decoded status, and the loop goes on.
               ex.printStackTrace();
               Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[77] }), StringDecoder.packBytes(new byte[] { (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[118], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[118], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[73] })));
            }
         }
         catch (Exception ex) {
            // errors are ignored and the poll is retried
         }
      }
   }

    // Index and byte values used to build the encoded strings above
    private static void initConstants() {
             // Index 0 holds 1 and index 2 holds 0, which serve as the true and false flags and as
             // loop starts; indices 5 and 6 hold the field positions 2 and 3. The encoded byte
             // lists read indices up to 118 of the 125 slots.
             constants = new int[125];
             constants[0] = 1;
             // A negative value that fits a byte, so the cast in run keeps it as -27.
             constants[1] = -27;
             constants[2] = 0;
             constants[3] = 16;
             constants[4] = 56;
             constants[5] = 2;
             constants[6] = 3;
             constants[7] = 49;
             constants[8] = 4;
             constants[9] = 5;
             constants[10] = 101;
             constants[11] = 6;
             constants[12] = 7;
             constants[13] = 102;
             constants[14] = 8;
             constants[15] = 9;
             constants[16] = 10;
             constants[17] = 11;
             constants[18] = 51;
             constants[19] = 12;
             constants[20] = 13;
             constants[21] = 52;
             constants[22] = 14;
             constants[23] = 15;
             constants[24] = 98;
             constants[25] = 48;
             constants[26] = 99;
             constants[27] = 118;
             constants[28] = 68;
             constants[29] = 112;
             constants[30] = 121;
             constants[31] = 72;
             constants[32] = 76;
             constants[33] = 17;
             constants[34] = 114;
             constants[35] = 18;
             constants[36] = 19;
             constants[37] = 47;
             constants[38] = 20;
             constants[39] = 21;
             constants[40] = 70;
             constants[41] = 22;
             constants[42] = 23;
             constants[43] = 85;
             constants[44] = 24;
             constants[45] = 25;
             constants[46] = 89;
             constants[47] = 26;
             constants[48] = 27;
             constants[49] = 109;
             constants[50] = 28;
             constants[51] = 29;
             constants[52] = 83;
             constants[53] = 30;
             constants[54] = 31;
             constants[55] = 103;
             constants[56] = 32;
             constants[57] = 33;
             constants[58] = 34;
             constants[59] = 35;
             constants[60] = 54;
             constants[61] = 36;
             constants[62] = 37;
             constants[63] = 119;
             constants[64] = 38;
             constants[65] = 39;
             constants[66] = 40;
             constants[67] = 41;
             constants[68] = 111;
             constants[69] = 42;
             constants[70] = 43;
             constants[71] = 44;
             constants[72] = 45;
             constants[73] = 61;
             constants[74] = 46;
             constants[75] = 55;
             constants[76] = 50;
             constants[77] = 100;
             constants[78] = 73;
             constants[79] = 75;
             constants[80] = 80;
             constants[81] = 110;
             constants[82] = 106;
             constants[83] = 84;
             constants[84] = 71;
             constants[85] = 108;
             constants[86] = 116;
             constants[87] = 107;
             // Read once per pass as n in runSessionLoop.
             constants[88] = 6666;
             constants[89] = 115;
             constants[90] = 77;
             constants[91] = 117;
             constants[92] = 90;
             constants[93] = 81;
             constants[94] = 79;
             constants[95] = 97;
             constants[96] = 57;
             constants[97] = 104;
             constants[98] = 86;
             constants[99] = 78;
             constants[100] = 53;
             constants[101] = 67;
             constants[102] = 113;
             constants[103] = 65;
             constants[104] = 120;
             constants[105] = 88;
             constants[106] = 105;
             constants[107] = 87;
             constants[108] = 122;
             constants[109] = 66;
             constants[110] = 58;
             constants[111] = 59;
             constants[112] = 60;
             constants[113] = 62;
             constants[114] = 63;
             constants[115] = 64;
             constants[116] = 69;
             constants[117] = 74;
             constants[118] = 82;
             constants[119] = 91;
             constants[120] = 92;
             constants[121] = 93;
             constants[122] = 94;
             constants[123] = 95;
             constants[124] = 96;
         }

    /**
     * Resets the flags to false and drops the constants table and the message list. initStatics
     * must be called again before run or runSessionLoop, since both read constants and would throw
     * NullPointerException; with messages null, an accepted poll would also fail at addElement.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        messages = null;
        helloSent = false;
        constants = null;
    }
}
