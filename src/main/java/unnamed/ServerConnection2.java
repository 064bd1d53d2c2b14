/*
 * Keeps one shared client connection and a separate start-up loop that downloads a listing over a
 * text socket. Outgoing packets are queued on the pending list by send and later written by
 * writePacket, which package code reaches only through the static dispatch accessor. Each frame is
 * a kind byte, a two-byte length and the payload, XORed byte by byte with a rolling key while
 * encrypted is set; encryptWith applies the same XOR to incoming bytes using its own key position.
 * runConnectionLoop greets a fixed host on port 6666 every 3120 ms until a matching reply fills
 * ItemTable, Results.items and entries. The constants table must be filled before any instance is
 * built, and clears drops all static state.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

/**
 * Instance members frame packets and tear down the live connection, while static members drive the
 * one-shot listing download and give package code access to private fields.
 */
public final class ServerConnection2 {
   /**
    * Assigned in cinitclone and set to null by clears, so getInstance returns null between clears
    * and the next cinitclone.
    */
   protected static ServerConnection2 instance;
   /**
    * constants[0] is 0, so ready starts false; because this initializer indexes constants,
    * initConstants has to run before any instance is built, which cinitclone ensures by its order.
    */
   public boolean ready = constants[0] != 0;
   /**
    * Assigned only through setOutputStream and closed and nulled by reset, so writePacket needs
    * setOutputStream to have run since the last reset.
    */
   private DataOutputStream out;
   public DataInputStream input;
   /**
    * Assigned by setHandler; nothing in this class reads it.
    */
   public ImageLoader handler;
   public SocketConnection socket;
   /**
    * connected and closing together gate connect: a worker is prepared only while both are false,
    * and reset sets both back to false.
    */
   public boolean connected;
   public boolean closing;
   /**
    * Built with a reference to this connection; send reaches the pending queue through it, and
    * getOutbox hands it to package code.
    */
   private final Session3 outbox = new Session3(this);
   /**
    * These four thread fields are interrupted if alive and then nulled by reset; connect assigns
    * workerThread.
    */
   public Thread workerThread;
   public Thread pingThread;
   public Thread senderThread;
   public Thread receiverThread;
   /**
    * Raised by writePacket by 5 for each packet plus the payload length when there is one; reset
    * leaves it unchanged.
    */
   public int bytesSent;
   public int retries;
   /**
    * When true, writePacket XORs the kind byte, the length bytes except for kind -31, and the
    * payload with key; connect and reset both set it false.
    */
   boolean encrypted;
   /**
    * Rolling XOR key for both directions; it must be non-null and non-empty whenever encrypted is
    * true or encryptWith is called, because both index it directly.
    */
   public byte[] key = null;
   /**
    * Separate positions in key for incoming and outgoing bytes, so reading and writing each walk
    * the key without moving the other; reset returns both to 0.
    */
   private byte inKeyIndex;
   private byte outKeyIndex;
   long lastActivity;
   public String label = "";
   /**
    * Within this class it is only cleared, by clears.
    */
   public static boolean stopped;
   /**
    * Queue of packets waiting to be written; it comes from outside through setPending, and both
    * send and reset use it, so it must be set before either runs.
    */
   private ItemList pending;
   /**
    * Loop condition of runConnectionLoop: the loop runs only while this is true, and a successful
    * listing load sets it false, so it has to be set true before the loop is started.
    */
   public static boolean finished;
   /**
    * Result of the latest status-line comparison in runConnectionLoop.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed pieces of the entries line on a successful load; created in cinitclone
    * and only appended to here.
    */
   public static ItemList entries;
   /**
    * Set once the greeting has been written, so later passes of runConnectionLoop skip the
    * connecting screen.
    */
   public static boolean greeted;
   /**
    * Table of ints indexed by every method; filled by initConstants and nulled by clears.
    */
   private static int[] constants;

   static {
      // Class initialisation registers with Static and then builds the shared state through
      // cinitclone.
      Static.regClass(55);
      cinitclone();
   }

   /**
    * Builds the static state in a fixed order: constants first, since the new instance's ready
    * initializer reads constants[0], then the instance, then a fresh entries list; calling it
    * again after clears restores everything clears dropped.
    */
   public static void cinitclone() {
      initConstants();
      instance = new ServerConnection2();
      entries = new ItemList();
   }

   public static ServerConnection2 getInstance() {
      return instance;
   }

   public final boolean isConnected() {
      return this.connected;
   }

   public final void setHandler(ImageLoader handler) {
      this.handler = handler;
   }

   /**
    * Logs a line made of a decoded prefix, the target, a decoded separator and ItemTable.current
    * to standard output, then, only while neither connected nor closing is set, prepares a worker
    * for the target and shows Alert; while connected or closing it only logs.
    */
   public final void connect(String target) {
      PrintStream console = System.out;
      StringBuilder message = new StringBuilder(
            StringDecoder.decryptBlowfish(
                  StringDecoder.fromBytePairs(
                        new byte[]{
                              (byte) constants[0],
                              (byte) constants[3],
                              (byte) constants[0],
                              (byte) constants[6],
                              (byte) constants[0],
                              (byte) constants[9],
                              (byte) constants[0],
                              (byte) constants[12],
                              (byte) constants[0],
                              (byte) constants[15],
                              (byte) constants[0],
                              (byte) constants[18],
                              (byte) constants[0],
                              (byte) constants[21],
                              (byte) constants[0],
                              (byte) constants[24]}
                  ),
                  StringDecoder.fromBytePairs(
                        new byte[]{
                              (byte) constants[0],
                              (byte) constants[9],
                              (byte) constants[0],
                              (byte) constants[25],
                              (byte) constants[0],
                              (byte) constants[26],
                              (byte) constants[0],
                              (byte) constants[27],
                              (byte) constants[0],
                              (byte) constants[25],
                              (byte) constants[0],
                              (byte) constants[28],
                              (byte) constants[0],
                              (byte) constants[3],
                              (byte) constants[0],
                              (byte) constants[27],
                              (byte) constants[0],
                              (byte) constants[30],
                              (byte) constants[0],
                              (byte) constants[33],
                              (byte) constants[0],
                              (byte) constants[26],
                              (byte) constants[0],
                              (byte) constants[38],
                              (byte) constants[0],
                              (byte) constants[41],
                              (byte) constants[0],
                              (byte) constants[44],
                              (byte) constants[0],
                              (byte) constants[47],
                              (byte) constants[0],
                              (byte) constants[50],
                              (byte) constants[0],
                              (byte) constants[21],
                              (byte) constants[0],
                              (byte) constants[18],
                              (byte) constants[0],
                              (byte) constants[26],
                              (byte) constants[0],
                              (byte) constants[6],
                              (byte) constants[0],
                              (byte) constants[41],
                              (byte) constants[0],
                              (byte) constants[63],
                              (byte) constants[0],
                              (byte) constants[66],
                              (byte) constants[0],
                              (byte) constants[66]}
                  )
            )
      ).append(target);
      // The key and ciphertext bytes here match those of the row field separator in
      // runConnectionLoop, so the log joins target and ItemTable.current with the same delimiter a
      // table row uses between its fields.
      String suffixKey = StringDecoder.fromBytePairs(
            new byte[]{
                  (byte) constants[0],
                  (byte) constants[12],
                  (byte) constants[0],
                  (byte) constants[47],
                  (byte) constants[0],
                  (byte) constants[15],
                  (byte) constants[0],
                  (byte) constants[3],
                  (byte) constants[0],
                  (byte) constants[6],
                  (byte) constants[0],
                  (byte) constants[47],
                  (byte) constants[0],
                  (byte) constants[69],
                  (byte) constants[0],
                  (byte) constants[18]}
      );
      message.append(
            StringDecoder.decryptBlowfish(
                  suffixKey,
                  StringDecoder.fromBytePairs(
                        new byte[]{
                              (byte) constants[0],
                              (byte) constants[70],
                              (byte) constants[0],
                              (byte) constants[71],
                              (byte) constants[0],
                              (byte) constants[72],
                              (byte) constants[0],
                              (byte) constants[18],
                              (byte) constants[0],
                              (byte) constants[6],
                              (byte) constants[0],
                              (byte) constants[9],
                              (byte) constants[0],
                              (byte) constants[73],
                              (byte) constants[0],
                              (byte) constants[74],
                              (byte) constants[0],
                              (byte) constants[50],
                              (byte) constants[0],
                              (byte) constants[25],
                              (byte) constants[0],
                              (byte) constants[6],
                              (byte) constants[0],
                              (byte) constants[66]}
                  )
            )
      ).append(ItemTable.current);
      // String.valueOf on the builder yields its accumulated text.
      console.println(String.valueOf(message));
      if (!this.connected && !this.closing) {
         // The attempt starts unencrypted and with no socket, so any frame written before
         // encrypted is set again goes out in clear.
         this.encrypted = constants[0] != 0;
         this.socket = null;
         // The worker gets both this connection and the target, and is stored in workerThread so
         // reset can interrupt it.
         this.workerThread = new Thread(new ReaderTask(this, target));
         Alert.show();
      }
   }

   public final void send(Packet packet) {
      // Only queues the packet; no bytes are written here, and writing happens later when
      // writePacket runs through dispatch.
      this.outbox.connection.pending.addElement(packet);
   }

   /**
    * Writes one frame: kind byte, two-byte length, then the payload, XORing each byte with the
    * outgoing key when encrypted. It is synchronized so frames from different threads do not
    * interleave and outKeyIndex advances in frame order. I/O errors are printed and swallowed, so
    * a caller cannot tell that a write failed.
    */
   private synchronized void writePacket(Packet packet) {
      byte[] payload = packet.getOutputBytes();

      try {
         if (this.encrypted) {
            // Encrypting the kind consumes one key byte, so a reader has to decode the kind first
            // to stay aligned with the key.
            byte kind = this.encrypt(packet.kind);
            this.out.writeByte(kind);
         } else {
            this.out.writeByte(packet.kind);
         }

         new StringBuffer(
               StringDecoder.decryptBlowfish(
                     StringDecoder.fromBytePairs(
                           new byte[]{
                                 (byte) constants[0],
                                 (byte) constants[69],
                                 (byte) constants[0],
                                 (byte) constants[21],
                                 (byte) constants[0],
                                 (byte) constants[12],
                                 (byte) constants[0],
                                 (byte) constants[75],
                                 (byte) constants[0],
                                 (byte) constants[24],
                                 (byte) constants[0],
                                 (byte) constants[18],
                                 (byte) constants[0],
                                 (byte) constants[18],
                                 (byte) constants[0],
                                 (byte) constants[75]}
                     ),
                     StringDecoder.fromBytePairs(
                           new byte[]{
                                 (byte) constants[0],
                                 (byte) constants[76],
                                 (byte) constants[0],
                                 (byte) constants[6],
                                 (byte) constants[0],
                                 (byte) constants[77],
                                 (byte) constants[0],
                                 (byte) constants[78],
                                 (byte) constants[0],
                                 (byte) constants[63],
                                 (byte) constants[0],
                                 (byte) constants[79],
                                 (byte) constants[0],
                                 (byte) constants[80],
                                 (byte) constants[0],
                                 (byte) constants[81],
                                 (byte) constants[0],
                                 (byte) constants[82],
                                 (byte) constants[0],
                                 (byte) constants[15],
                                 (byte) constants[0],
                                 (byte) constants[83],
                                 (byte) constants[0],
                                 (byte) constants[81],
                                 (byte) constants[0],
                                 (byte) constants[63],
                                 (byte) constants[0],
                                 (byte) constants[84],
                                 (byte) constants[0],
                                 (byte) constants[78],
                                 (byte) constants[0],
                                 (byte) constants[85],
                                 (byte) constants[0],
                                 (byte) constants[86],
                                 (byte) constants[0],
                                 (byte) constants[87],
                                 (byte) constants[0],
                                 (byte) constants[88],
                                 (byte) constants[0],
                                 (byte) constants[89],
                                 (byte) constants[0],
                                 (byte) constants[71],
                                 (byte) constants[0],
                                 (byte) constants[63],
                                 (byte) constants[0],
                                 (byte) constants[66],
                                 (byte) constants[0],
                                 (byte) constants[66]}
                     )
               )
         ).append(packet.kind).toString();
         // A null payload is framed as a zero length with no body.
         if (payload != null) {
            int length = payload.length;
            // packets of the kind constants[90] always carry their length in clear
            if (packet.kind != constants[90] && this.encrypted) {
               // constants[13] is 8, so the high byte is length shifted right by 8 and the low
               // byte is the plain cast; for 300 that gives 1 then 44, each XORed with the next
               // key byte, in the same big-endian order writeShort would use.
               byte high = this.encrypt((byte)(length >> constants[13]));
               this.out.writeByte(high);
               byte low = this.encrypt((byte)length);
               this.out.writeByte(low);
            } else {
               // Kind -31, or any kind while unencrypted, writes the length as a plain big-endian
               // short, so 300 goes out as 0x01 0x2C.
               this.out.writeShort(length);
            }

            // Payload bytes are XORed in place in the array returned by getOutputBytes, continuing
            // from the key position left after the kind and length bytes.
            if (this.encrypted) {
               for (int i = constants[0]; i < payload.length; ++i) {
                  payload[i] = this.encrypt(payload[i]);
               }
            }

            this.out.write(payload);
            // constants[8] is 5, so a 10-byte payload adds 15 to bytesSent.
            this.bytesSent += constants[8] + payload.length;
         } else {
            // The zero length is written with writeShort even while encrypted, so the kind byte is
            // the only one in such a frame that uses the key.
            this.out.writeShort(constants[0]);
            this.bytesSent += constants[8];
         }

         // Flushing each frame pushes it through any buffering beneath out before the lock is
         // released.
         this.out.flush();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   // XORs one byte with the rolling key used for outgoing data
   private byte encrypt(byte value) {
      byte[] key = this.key;
      byte index = this.outKeyIndex;
      // The current index is used and the stored index moves on by one, constants[2].
      this.outKeyIndex = (byte)(index + constants[2]);
      // Masking both operands with 255, constants[91], keeps the XOR to eight bits before the
      // cast; key byte 0x5A with value 0x41 gives 0x1B.
      byte result = (byte)(key[index] & constants[91] ^ value & constants[91]);
      // Wraps to the start: with a 4-byte key, index 3 is used, outKeyIndex becomes 4, and the
      // modulo turns it into 0.
      if (this.outKeyIndex >= this.key.length) {
         this.outKeyIndex %= this.key.length;
      }

      return result;
   }

   /**
    * Stops the shared Splitter instance first, then tears down all connection state through reset.
    */
   public final void disconnect() {
      Splitter.instance.stop();
      this.reset();
   }

   /**
    * Returns to the unconnected state: clears key, indices and flags, empties pending, closes
    * socket, output and input in that order, and interrupts and drops each live thread. Any
    * exception inside the try is printed and skips the remaining steps of that block, so a failing
    * close leaves later streams and threads as they were.
    */
   private void reset() {
      this.key = null;
      this.inKeyIndex = (byte) constants[0];
      this.outKeyIndex = (byte) constants[0];
      this.encrypted = constants[0] != 0;
      this.connected = constants[0] != 0;
      this.closing = constants[0] != 0;
      // pending must have been set through setPending; this call sits outside the try, so a
      // failure here is not caught by it.
      this.pending.removeAllElements();

      try {
         if (this.socket != null) {
            this.socket.close();
            this.socket = null;
         }

         if (this.out != null) {
            this.out.close();
            this.out = null;
         }

         if (this.input != null) {
            this.input.close();
            this.input = null;
         }

         // Each thread is interrupted only if still alive, and its field is nulled in either case
         // so later code sees no thread.
         if (this.senderThread != null) {
            if (this.senderThread.isAlive()) {
               this.senderThread.interrupt();
            }

            this.senderThread = null;
         }

         if (this.receiverThread != null) {
            if (this.receiverThread.isAlive()) {
               this.receiverThread.interrupt();
            }

            this.receiverThread = null;
         }

         if (this.workerThread != null) {
            if (this.workerThread.isAlive()) {
               this.workerThread.interrupt();
            }

            this.workerThread = null;
         }

         if (this.pingThread != null) {
            if (this.pingThread.isAlive()) {
               this.pingThread.interrupt();
            }

            this.pingThread = null;
         }

         // Asks for a collection once the references have been dropped.
         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * These package accessors give other classes access to the private out, outbox, pending, reset
    * and writePacket.
    */
   static void setOutputStream(ServerConnection2 connection, DataOutputStream out) {
      connection.out = out;
   }

   static Session3 getOutbox(ServerConnection2 connection) {
      return connection.outbox;
   }

   /**
    * Writes the packet on the caller's thread, holding this connection's lock for the whole frame.
    */
   static void dispatch(ServerConnection2 connection, Packet packet) {
      connection.writePacket(packet);
   }

   static void setPending(ServerConnection2 connection, ItemList pending) {
      connection.pending = pending;
   }

   static ItemList getPending(ServerConnection2 connection) {
      return connection.pending;
   }

   /**
    * Same teardown as disconnect but without stopping Splitter.
    */
   static void resetState(ServerConnection2 connection) {
      connection.reset();
   }

   // XORs one byte with the rolling key used for incoming data
   static byte encryptWith(ServerConnection2 connection, byte value) {
      byte[] key = connection.key;
      byte index = connection.inKeyIndex;
      connection.inKeyIndex = (byte)(index + constants[2]);
      byte result = (byte)(key[index] & constants[91] ^ value & constants[91]);
      // Same wrap as in encrypt, applied to the incoming position.
      if (connection.inKeyIndex >= connection.key.length) {
         connection.inKeyIndex %= connection.key.length;
      }

      return result;
   }

   /**
    * While finished is true, waits 3120 ms, connects to a fixed host on port 6666, sends the
    * greeting and compares the first reply line. On a match it reads a listing into ItemTable,
    * Results.items and entries and clears finished. A mismatch shows the server's next line, and a
    * failure shows an error message; both leave finished true, so the loop tries again.
    */
   public static void runConnectionLoop() {
      while (finished) {
         try {
            // Shows the connecting screen only until the first greeting has been written.
            if (!greeted) {
               Screen.showConnecting();
            }

            // The wait comes before every attempt, including the first; an interrupt here is
            // swallowed by the outermost catch and the loop carries on.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
                  StringDecoder.fromBytePairs(
                        new byte[]{
                              (byte) constants[0],
                              (byte) constants[47],
                              (byte) constants[0],
                              (byte) constants[27],
                              (byte) constants[0],
                              (byte) constants[47],
                              (byte) constants[0],
                              (byte) constants[21],
                              (byte) constants[0],
                              (byte) constants[28],
                              (byte) constants[0],
                              (byte) constants[9],
                              (byte) constants[0],
                              (byte) constants[18],
                              (byte) constants[0],
                              (byte) constants[27]}
                  ),
                  StringDecoder.fromBytePairs(
                        new byte[]{
                              (byte) constants[0],
                              (byte) constants[92],
                              (byte) constants[0],
                              (byte) constants[26],
                              (byte) constants[0],
                              (byte) constants[93],
                              (byte) constants[0],
                              (byte) constants[94],
                              (byte) constants[0],
                              (byte) constants[95],
                              (byte) constants[0],
                              (byte) constants[92],
                              (byte) constants[0],
                              (byte) constants[96],
                              (byte) constants[0],
                              (byte) constants[85],
                              (byte) constants[0],
                              (byte) constants[97],
                              (byte) constants[0],
                              (byte) constants[79],
                              (byte) constants[0],
                              (byte) constants[94],
                              (byte) constants[0],
                              (byte) constants[47],
                              (byte) constants[0],
                              (byte) constants[98],
                              (byte) constants[0],
                              (byte) constants[99],
                              (byte) constants[0],
                              (byte) constants[41],
                              (byte) constants[0],
                              (byte) constants[70],
                              (byte) constants[0],
                              (byte) constants[94],
                              (byte) constants[0],
                              (byte) constants[100],
                              (byte) constants[0],
                              (byte) constants[101],
                              (byte) constants[0],
                              (byte) constants[63],
                              (byte) constants[0],
                              (byte) constants[69],
                              (byte) constants[0],
                              (byte) constants[94],
                              (byte) constants[0],
                              (byte) constants[66],
                              (byte) constants[0],
                              (byte) constants[66]}
                  )
            );
            // constants[102] is 6666.
            int port = constants[102];

            try {
               // The socket opened here is closed in the finally below whether the exchange
               // succeeds or fails.
               Socket connection = SocketFactory.open(host, port);
               Throwable failure = null;

               try {
                  OutputStream outputStream = connection.getOutputStream();
                  // constants[2] is 1, so autoflush is on and println sends the greeting
                  // immediately.
                  PrintWriter writer = new PrintWriter(
                        new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                        constants[2] != 0
                  );
                  InputStream inputStream = connection.getInputStream();
                  BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream, StandardCharsets.UTF_8)
                  );
                  writer.println(Protocol.greeting);
                  // Marked as greeted as soon as the greeting is written, even if the reply later
                  // fails.
                  greeted = constants[2] != 0;

                  // If the server closes first, readLine returns null and trim throws, which ends
                  // in the catch that shows the error message.
                  String status = reader.readLine().trim();
                  authenticated = status.equals(
                        StringDecoder.decryptBlowfish(
                              StringDecoder.fromBytePairs(
                                    new byte[]{
                                          (byte) constants[0],
                                          (byte) constants[18],
                                          (byte) constants[0],
                                          (byte) constants[24],
                                          (byte) constants[0],
                                          (byte) constants[69],
                                          (byte) constants[0],
                                          (byte) constants[18],
                                          (byte) constants[0],
                                          (byte) constants[24],
                                          (byte) constants[0],
                                          (byte) constants[27],
                                          (byte) constants[0],
                                          (byte) constants[47],
                                          (byte) constants[0],
                                          (byte) constants[9]}
                              ),
                              StringDecoder.fromBytePairs(
                                    new byte[]{
                                          (byte) constants[0],
                                          (byte) constants[98],
                                          (byte) constants[0],
                                          (byte) constants[72],
                                          (byte) constants[0],
                                          (byte) constants[103],
                                          (byte) constants[0],
                                          (byte) constants[104],
                                          (byte) constants[0],
                                          (byte) constants[103],
                                          (byte) constants[0],
                                          (byte) constants[105],
                                          (byte) constants[0],
                                          (byte) constants[76],
                                          (byte) constants[0],
                                          (byte) constants[106],
                                          (byte) constants[0],
                                          (byte) constants[25],
                                          (byte) constants[0],
                                          (byte) constants[94],
                                          (byte) constants[0],
                                          (byte) constants[63],
                                          (byte) constants[0],
                                          (byte) constants[66]}
                              )
                        )
                  );
                  // After a matching status the server sends, in order: title, a line count, that
                  // many body lines, footer, a table line and an entries line.
                  if (authenticated) {
                     String title = reader.readLine();
                     String lineCountText = reader.readLine();
                     // A non-numeric count throws NumberFormatException, which ends in the outer
                     // error message; a count of 0 or less leaves the body empty.
                     int lineCount = Integer.parseInt(lineCountText);
                     StringBuffer body = new StringBuffer();

                     // the body arrives as a counted block of lines
                     for (int i = constants[0]; i < lineCount; ++i) {
                        // append returns body itself, so line and body are the same buffer; each
                        // received line is followed by a decoded separator, so lines A and B
                        // become A, separator, B, separator.
                        StringBuffer line = body.append(reader.readLine());
                        line.append(
                              StringDecoder.decryptBlowfish(
                                    StringDecoder.fromBytePairs(
                                          new byte[]{
                                                (byte) constants[0],
                                                (byte) constants[6],
                                                (byte) constants[0],
                                                (byte) constants[44],
                                                (byte) constants[0],
                                                (byte) constants[24],
                                                (byte) constants[0],
                                                (byte) constants[15],
                                                (byte) constants[0],
                                                (byte) constants[70],
                                                (byte) constants[0],
                                                (byte) constants[47],
                                                (byte) constants[0],
                                                (byte) constants[44],
                                                (byte) constants[0],
                                                (byte) constants[75]}
                                    ),
                                    StringDecoder.fromBytePairs(
                                          new byte[]{
                                                (byte) constants[0],
                                                (byte) constants[107],
                                                (byte) constants[0],
                                                (byte) constants[82],
                                                (byte) constants[0],
                                                (byte) constants[28],
                                                (byte) constants[0],
                                                (byte) constants[108],
                                                (byte) constants[0],
                                                (byte) constants[47],
                                                (byte) constants[0],
                                                (byte) constants[100],
                                                (byte) constants[0],
                                                (byte) constants[41],
                                                (byte) constants[0],
                                                (byte) constants[95],
                                                (byte) constants[0],
                                                (byte) constants[77],
                                                (byte) constants[0],
                                                (byte) constants[27],
                                                (byte) constants[0],
                                                (byte) constants[109],
                                                (byte) constants[0],
                                                (byte) constants[66]}
                                    )
                              )
                        );
                     }

                     String footer = reader.readLine();
                     String tableText = reader.readLine();
                     String entriesText = reader.readLine();
                     // The entries line is split before the table; the table split below uses the
                     // same encoded delimiter bytes, so both lines share one separator.
                     String[] parts = Splitter.split(
                           entriesText,
                           StringDecoder.decryptBlowfish(
                                 StringDecoder.fromBytePairs(
                                       new byte[]{
                                             (byte) constants[0],
                                             (byte) constants[28],
                                             (byte) constants[0],
                                             (byte) constants[6],
                                             (byte) constants[0],
                                             (byte) constants[9],
                                             (byte) constants[0],
                                             (byte) constants[30],
                                             (byte) constants[0],
                                             (byte) constants[6],
                                             (byte) constants[0],
                                             (byte) constants[27],
                                             (byte) constants[0],
                                             (byte) constants[3],
                                             (byte) constants[0],
                                             (byte) constants[70]}
                                 ),
                                 StringDecoder.fromBytePairs(
                                       new byte[]{
                                             (byte) constants[0],
                                             (byte) constants[9],
                                             (byte) constants[0],
                                             (byte) constants[98],
                                             (byte) constants[0],
                                             (byte) constants[110],
                                             (byte) constants[0],
                                             (byte) constants[95],
                                             (byte) constants[0],
                                             (byte) constants[97],
                                             (byte) constants[0],
                                             (byte) constants[9],
                                             (byte) constants[0],
                                             (byte) constants[92],
                                             (byte) constants[0],
                                             (byte) constants[85],
                                             (byte) constants[0],
                                             (byte) constants[30],
                                             (byte) constants[0],
                                             (byte) constants[107],
                                             (byte) constants[0],
                                             (byte) constants[63],
                                             (byte) constants[0],
                                             (byte) constants[66]}
                                 )
                           )
                     );

                     // Clears any notice before the table is parsed.
                     Screen.notice = null;

                     try {
                        String[] rows = Splitter.split(
                              tableText,
                              StringDecoder.decryptBlowfish(
                                    StringDecoder.fromBytePairs(
                                          new byte[]{
                                                (byte) constants[0],
                                                (byte) constants[28],
                                                (byte) constants[0],
                                                (byte) constants[6],
                                                (byte) constants[0],
                                                (byte) constants[9],
                                                (byte) constants[0],
                                                (byte) constants[30],
                                                (byte) constants[0],
                                                (byte) constants[6],
                                                (byte) constants[0],
                                                (byte) constants[27],
                                                (byte) constants[0],
                                                (byte) constants[3],
                                                (byte) constants[0],
                                                (byte) constants[70]}
                                    ),
                                    StringDecoder.fromBytePairs(
                                          new byte[]{
                                                (byte) constants[0],
                                                (byte) constants[9],
                                                (byte) constants[0],
                                                (byte) constants[98],
                                                (byte) constants[0],
                                                (byte) constants[110],
                                                (byte) constants[0],
                                                (byte) constants[95],
                                                (byte) constants[0],
                                                (byte) constants[97],
                                                (byte) constants[0],
                                                (byte) constants[9],
                                                (byte) constants[0],
                                                (byte) constants[92],
                                                (byte) constants[0],
                                                (byte) constants[85],
                                                (byte) constants[0],
                                                (byte) constants[30],
                                                (byte) constants[0],
                                                (byte) constants[107],
                                                (byte) constants[0],
                                                (byte) constants[63],
                                                (byte) constants[0],
                                                (byte) constants[66]}
                                    )
                              )
                        );
                        // All five arrays are replaced with rows.length slots before filling, so a
                        // failure partway leaves the later slots null or zero.
                        ItemTable.names = new String[rows.length];
                        ItemTable.addresses = new String[rows.length];
                        ItemTable.ports = new short[rows.length];
                        ItemTable.flags = new byte[rows.length];
                        ItemTable.order = new int[rows.length];

                        for (int i = constants[0]; i < rows.length; ++i) {
                           String row = rows[i].trim();
                           // Each trimmed row is split with the same separator connect uses in its
                           // log line; field 0 is the name, 1 the address, 2 the port and 3 the
                           // flag.
                           String[] fields = Splitter.split(
                                 row,
                                 StringDecoder.decryptBlowfish(
                                       StringDecoder.fromBytePairs(
                                             new byte[]{
                                                   (byte) constants[0],
                                                   (byte) constants[12],
                                                   (byte) constants[0],
                                                   (byte) constants[47],
                                                   (byte) constants[0],
                                                   (byte) constants[15],
                                                   (byte) constants[0],
                                                   (byte) constants[3],
                                                   (byte) constants[0],
                                                   (byte) constants[6],
                                                   (byte) constants[0],
                                                   (byte) constants[47],
                                                   (byte) constants[0],
                                                   (byte) constants[69],
                                                   (byte) constants[0],
                                                   (byte) constants[18]}
                                       ),
                                       StringDecoder.fromBytePairs(
                                             new byte[]{
                                                   (byte) constants[0],
                                                   (byte) constants[70],
                                                   (byte) constants[0],
                                                   (byte) constants[71],
                                                   (byte) constants[0],
                                                   (byte) constants[72],
                                                   (byte) constants[0],
                                                   (byte) constants[18],
                                                   (byte) constants[0],
                                                   (byte) constants[6],
                                                   (byte) constants[0],
                                                   (byte) constants[9],
                                                   (byte) constants[0],
                                                   (byte) constants[73],
                                                   (byte) constants[0],
                                                   (byte) constants[74],
                                                   (byte) constants[0],
                                                   (byte) constants[50],
                                                   (byte) constants[0],
                                                   (byte) constants[25],
                                                   (byte) constants[0],
                                                   (byte) constants[6],
                                                   (byte) constants[0],
                                                   (byte) constants[66]}
                                       )
                                 )
                           );
                           ItemTable.names[i] = fields[constants[0]];
                           ItemTable.addresses[i] = fields[constants[2]];
                           // Parsed as an int and narrowed to short, so values above 32767 wrap:
                           // 40000 is stored as -25536.
                           ItemTable.ports[i] = (short) Integer.parseInt(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127; anything else throws and
                           // ends in the table error message below.
                           ItemTable.flags[i] = Byte.parseByte(fields[constants[5]]);
                           // order starts as the identity sequence 0, 1, 2 and so on.
                           ItemTable.order[i] = i;
                        }

                        // Title, body and footer are appended as three consecutive items;
                        // Results.items is not cleared here first.
                        Results.items.addElement(title);
                        Results.items.addElement(body.toString());
                        Results.items.addElement(footer);
                        for (int i = constants[0]; i < parts.length; ++i) {
                           // Each entry is trimmed before it is stored; entries is not cleared, so
                           // it keeps anything added on earlier passes.
                           entries.addElement(parts[i].trim());
                        }
                        // The refresh steps run only after all the data has been stored.
                        ItemTable.rebuild();
                        Refresher.start();
                        Screen.refresh();
                        Screen.display.update();
                        // Ends the loop after this pass.
                        finished = constants[0] != 0;
                     } catch (Exception e) {
                        // A table failure shows a fixed decoded message and leaves finished true,
                        // so the whole exchange repeats on the next pass.
                        Screen.showMessage(
                              StringDecoder.decryptBlowfish(
                                    StringDecoder.fromBytePairs(
                                          new byte[]{
                                                (byte) constants[0],
                                                (byte) constants[30],
                                                (byte) constants[0],
                                                (byte) constants[75],
                                                (byte) constants[0],
                                                (byte) constants[69],
                                                (byte) constants[0],
                                                (byte) constants[75],
                                                (byte) constants[0],
                                                (byte) constants[30],
                                                (byte) constants[0],
                                                (byte) constants[69],
                                                (byte) constants[0],
                                                (byte) constants[3],
                                                (byte) constants[0],
                                                (byte) constants[28]}
                                    ),
                                    StringDecoder.fromBytePairs(
                                          new byte[]{
                                                (byte) constants[0],
                                                (byte) constants[84],
                                                (byte) constants[0],
                                                (byte) constants[79],
                                                (byte) constants[0],
                                                (byte) constants[3],
                                                (byte) constants[0],
                                                (byte) constants[44],
                                                (byte) constants[0],
                                                (byte) constants[111],
                                                (byte) constants[0],
                                                (byte) constants[62],
                                                (byte) constants[0],
                                                (byte) constants[99],
                                                (byte) constants[0],
                                                (byte) constants[89],
                                                (byte) constants[0],
                                                (byte) constants[41],
                                                (byte) constants[0],
                                                (byte) constants[80],
                                                (byte) constants[0],
                                                (byte) constants[3],
                                                (byte) constants[0],
                                                (byte) constants[104],
                                                (byte) constants[0],
                                                (byte) constants[112],
                                                (byte) constants[0],
                                                (byte) constants[27],
                                                (byte) constants[0],
                                                (byte) constants[27],
                                                (byte) constants[0],
                                                (byte) constants[70],
                                                (byte) constants[0],
                                                (byte) constants[27],
                                                (byte) constants[0],
                                                (byte) constants[63],
                                                (byte) constants[0],
                                                (byte) constants[62],
                                                (byte) constants[0],
                                                (byte) constants[103],
                                                (byte) constants[0],
                                                (byte) constants[83],
                                                (byte) constants[0],
                                                (byte) constants[107],
                                                (byte) constants[0],
                                                (byte) constants[97],
                                                (byte) constants[0],
                                                (byte) constants[111],
                                                (byte) constants[0],
                                                (byte) constants[85],
                                                (byte) constants[0],
                                                (byte) constants[105],
                                                (byte) constants[0],
                                                (byte) constants[6],
                                                (byte) constants[0],
                                                (byte) constants[12],
                                                (byte) constants[0],
                                                (byte) constants[98],
                                                (byte) constants[0],
                                                (byte) constants[73],
                                                (byte) constants[0],
                                                (byte) constants[41],
                                                (byte) constants[0],
                                                (byte) constants[97],
                                                (byte) constants[0],
                                                (byte) constants[89],
                                                (byte) constants[0],
                                                (byte) constants[80],
                                                (byte) constants[0],
                                                (byte) constants[27],
                                                (byte) constants[0],
                                                (byte) constants[106],
                                                (byte) constants[0],
                                                (byte) constants[99],
                                                (byte) constants[0],
                                                (byte) constants[44],
                                                (byte) constants[0],
                                                (byte) constants[99],
                                                (byte) constants[0],
                                                (byte) constants[111],
                                                (byte) constants[0],
                                                (byte) constants[83],
                                                (byte) constants[0],
                                                (byte) constants[93],
                                                (byte) constants[0],
                                                (byte) constants[104],
                                                (byte) constants[0],
                                                (byte) constants[66]}
                                    )
                              )
                        );
                     }
                  } else {
                     // With a non-matching status, the following line from the server is shown as
                     // the message, passed on even if it is null.
                     Screen.showMessage(reader.readLine());
                  }
               } catch (Throwable e) {
                  // Records the failure so that an error from close in the finally is attached to
                  // it as suppressed instead of replacing it.
                  failure = e;
                  throw e;
               } finally {
                  // Closes only a socket that was actually returned.
                  if (connection != null) {
                     if (failure != null) {
                        try {
                           connection.close();
                        } catch (Throwable closeFailure) {
                           failure.addSuppressed(closeFailure);
                        }
                     } else {
                        // With no earlier failure, an error from close goes on to the catch below.
                        connection.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Any failure to connect, read or parse outside the table block ends here: the
               // trace is printed and a decoded error message shown, and finished is left
               // unchanged so the loop retries.
               e.printStackTrace();
               String errorKey = StringDecoder.fromBytePairs(
                     new byte[]{
                           (byte) constants[0],
                           (byte) constants[6],
                           (byte) constants[0],
                           (byte) constants[28],
                           (byte) constants[0],
                           (byte) constants[3],
                           (byte) constants[0],
                           (byte) constants[21],
                           (byte) constants[0],
                           (byte) constants[44],
                           (byte) constants[0],
                           (byte) constants[18],
                           (byte) constants[0],
                           (byte) constants[47],
                           (byte) constants[0],
                           (byte) constants[28]}
               );
               Screen.showMessage(
                     StringDecoder.decryptBlowfish(
                           errorKey,
                           StringDecoder.fromBytePairs(
                                 new byte[]{
                                       (byte) constants[0],
                                       (byte) constants[92],
                                       (byte) constants[0],
                                       (byte) constants[80],
                                       (byte) constants[0],
                                       (byte) constants[74],
                                       (byte) constants[0],
                                       (byte) constants[38],
                                       (byte) constants[0],
                                       (byte) constants[79],
                                       (byte) constants[0],
                                       (byte) constants[74],
                                       (byte) constants[0],
                                       (byte) constants[110],
                                       (byte) constants[0],
                                       (byte) constants[12],
                                       (byte) constants[0],
                                       (byte) constants[25],
                                       (byte) constants[0],
                                       (byte) constants[84],
                                       (byte) constants[0],
                                       (byte) constants[30],
                                       (byte) constants[0],
                                       (byte) constants[94],
                                       (byte) constants[0],
                                       (byte) constants[28],
                                       (byte) constants[0],
                                       (byte) constants[3],
                                       (byte) constants[0],
                                       (byte) constants[87],
                                       (byte) constants[0],
                                       (byte) constants[94],
                                       (byte) constants[0],
                                       (byte) constants[44],
                                       (byte) constants[0],
                                       (byte) constants[21],
                                       (byte) constants[0],
                                       (byte) constants[89],
                                       (byte) constants[0],
                                       (byte) constants[109],
                                       (byte) constants[0],
                                       (byte) constants[119],
                                       (byte) constants[0],
                                       (byte) constants[112],
                                       (byte) constants[0],
                                       (byte) constants[77],
                                       (byte) constants[0],
                                       (byte) constants[62],
                                       (byte) constants[0],
                                       (byte) constants[108],
                                       (byte) constants[0],
                                       (byte) constants[77],
                                       (byte) constants[0],
                                       (byte) constants[103],
                                       (byte) constants[0],
                                       (byte) constants[119],
                                       (byte) constants[0],
                                       (byte) constants[75],
                                       (byte) constants[0],
                                       (byte) constants[99],
                                       (byte) constants[0],
                                       (byte) constants[119],
                                       (byte) constants[0],
                                       (byte) constants[25],
                                       (byte) constants[0],
                                       (byte) constants[70],
                                       (byte) constants[0],
                                       (byte) constants[95],
                                       (byte) constants[0],
                                       (byte) constants[68],
                                       (byte) constants[0],
                                       (byte) constants[85],
                                       (byte) constants[0],
                                       (byte) constants[89],
                                       (byte) constants[0],
                                       (byte) constants[70],
                                       (byte) constants[0],
                                       (byte) constants[9],
                                       (byte) constants[0],
                                       (byte) constants[105],
                                       (byte) constants[0],
                                       (byte) constants[95],
                                       (byte) constants[0],
                                       (byte) constants[84],
                                       (byte) constants[0],
                                       (byte) constants[27],
                                       (byte) constants[0],
                                       (byte) constants[97],
                                       (byte) constants[0],
                                       (byte) constants[86],
                                       (byte) constants[0],
                                       (byte) constants[41],
                                       (byte) constants[0],
                                       (byte) constants[63],
                                       (byte) constants[0],
                                       (byte) constants[106],
                                       (byte) constants[0],
                                       (byte) constants[24],
                                       (byte) constants[0],
                                       (byte) constants[87],
                                       (byte) constants[0],
                                       (byte) constants[12],
                                       (byte) constants[0],
                                       (byte) constants[77],
                                       (byte) constants[0],
                                       (byte) constants[28],
                                       (byte) constants[0],
                                       (byte) constants[63],
                                       (byte) constants[0],
                                       (byte) constants[66],
                                       (byte) constants[0],
                                       (byte) constants[66]}
                           )
                     )
               );
            }
         } catch (Exception e) {
            // try again on the next pass
         }
      }
   }

   /**
    * Fills the 126-entry table that every method indexes; cinitclone runs this before building the
    * instance because the ready field initializer reads from it.
    */
   private static void initConstants() {
      constants = new int[126];
      constants[0] = 0;
      constants[1] = 16;
      constants[2] = 1;
      constants[3] = 99;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 48;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 51;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 101;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 97;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 54;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 102;
      constants[22] = 14;
      constants[23] = 15;
      constants[24] = 98;
      constants[25] = 79;
      constants[26] = 73;
      constants[27] = 50;
      constants[28] = 100;
      constants[29] = 17;
      constants[30] = 53;
      constants[31] = 18;
      constants[32] = 19;
      constants[33] = 69;
      constants[34] = 20;
      constants[35] = 21;
      constants[36] = 22;
      constants[37] = 23;
      constants[38] = 112;
      constants[39] = 24;
      constants[40] = 25;
      constants[41] = 109;
      constants[42] = 26;
      constants[43] = 27;
      constants[44] = 49;
      constants[45] = 28;
      constants[46] = 29;
      constants[47] = 55;
      constants[48] = 30;
      constants[49] = 31;
      constants[50] = 120;
      constants[51] = 32;
      constants[52] = 33;
      constants[53] = 34;
      constants[54] = 35;
      constants[55] = 36;
      constants[56] = 37;
      constants[57] = 38;
      constants[58] = 39;
      constants[59] = 40;
      constants[60] = 41;
      constants[61] = 42;
      constants[62] = 43;
      constants[63] = 103;
      constants[64] = 44;
      constants[65] = 45;
      constants[66] = 61;
      constants[67] = 46;
      constants[68] = 47;
      constants[69] = 56;
      constants[70] = 52;
      constants[71] = 67;
      constants[72] = 72;
      constants[73] = 113;
      constants[74] = 65;
      constants[75] = 57;
      constants[76] = 90;
      constants[77] = 78;
      constants[78] = 68;
      constants[79] = 71;
      constants[80] = 122;
      constants[81] = 76;
      constants[82] = 86;
      constants[83] = 118;
      constants[84] = 105;
      constants[85] = 106;
      constants[86] = 74;
      constants[87] = 82;
      constants[88] = 88;
      constants[89] = 87;
      constants[90] = -31;
      constants[91] = 255;
      constants[92] = 83;
      constants[93] = 75;
      constants[94] = 119;
      constants[95] = 80;
      constants[96] = 110;
      constants[97] = 84;
      constants[98] = 108;
      constants[99] = 116;
      constants[100] = 111;
      constants[101] = 107;
      constants[102] = 6666;
      constants[103] = 115;
      constants[104] = 77;
      constants[105] = 117;
      constants[106] = 81;
      constants[107] = 104;
      constants[108] = 121;
      constants[109] = 85;
      constants[110] = 114;
      constants[111] = 89;
      constants[112] = 66;
      constants[113] = 58;
      constants[114] = 59;
      constants[115] = 60;
      constants[116] = 62;
      constants[117] = 63;
      constants[118] = 64;
      constants[119] = 70;
      constants[120] = 91;
      constants[121] = 92;
      constants[122] = 93;
      constants[123] = 94;
      constants[124] = 95;
      constants[125] = 96;
   }

   /**
    * Drops all static state: afterwards getInstance returns null, runConnectionLoop exits at its
    * next check, and any method that indexes constants fails until cinitclone runs again.
    */
   public static void clears() {
      instance = null;
      stopped = false;
      finished = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }
}
