/*
 * Keeps one shared client connection and a background poll of a remote service. Callers queue
 * packets with send onto the pending list, and write turns each packet into an opcode byte, a
 * length field and a payload; when the encrypted flag is set it XORs these with cipherKey using a
 * cycling send index, and encryptFor runs the same key for incoming bytes with its own receive
 * index. close and reset clear the key, indices and flags, close the socket and streams, and
 * interrupt whichever worker threads are alive. Package-level static helpers let other classes in
 * the package reach the private stream, pending list, write path and reset. receiveLoop repeatedly
 * connects, sends Session.info and, on a matching status line, fills ServerList, Messages.queue
 * and lines before updating MainScreen. The constants table must be filled before the singleton is
 * built, and cinitclone keeps that order; clears drops all static state again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

/**
 * One object is held in the static field instance, and most state is public, so other classes read
 * and change connection fields directly instead of going through methods.
 */
public final class Connection {
   /**
    * Built by cinitclone and set to null by clears, so getInstance returns null between a clears
    * call and the next cinitclone.
    */
   protected static Connection instance;
   /**
    * Evaluated inside the constructor and reads the constants table, which is why the table must
    * exist before new Connection() runs.
    */
   public boolean enabled = constants[0] != 0;
   /**
    * Written only through setOutput and reset; write and the closing step in reset both hold this
    * object's monitor, so a frame write never overlaps the stream being closed and set to null.
    */
   private DataOutputStream output;
   public DataInputStream input;
   public KeyNormalizer listener;
   /**
    * connect drops the reference before a new attempt, and reset closes and drops it.
    */
   public SocketConnection socket;
   /**
    * ready and started together gate connect: a new attempt is prepared only while both are false,
    * and reset clears both.
    */
   public boolean ready;
   public boolean started;
   /**
    * Created with this connection during construction and handed out by getHandler; send reaches
    * the pending list through this handler's connection field.
    */
   private final ClientRunner handler = new ClientRunner(this);
   /**
    * The four thread fields are only interrupted and nulled by reset, which does not wait for them
    * to end.
    */
   public Thread connectThread;
   public Thread sendThread;
   public Thread receiveThread;
   public Thread pingThread;
   /**
    * Running total raised by write for every frame it finishes; reset does not clear it.
    */
   public int bytesSent;
   public int retryCount;
   /**
    * Chooses between plain and XOR output in write; connect and reset both set it from the same
    * constants[0] expression.
    */
   boolean encrypted;
   /**
    * Shared by encrypt and encryptFor; whenever encrypted is set it must be non-null and
    * non-empty, because both methods index into it and take the remainder by its length.
    */
   public byte[] cipherKey = null;
   /**
    * recvIndex and sendIndex are separate positions into cipherKey, so incoming and outgoing bytes
    * each walk the key on their own; both are stored as bytes and restarted together in reset.
    */
   private byte recvIndex;
   private byte sendIndex;
   long lastActivity;
   public String host = "";
   public static boolean authenticated;
   /**
    * Queue that send appends to; it has to be set with setPending before send or reset run, since
    * both call methods on it with no null check.
    */
   private StringList pending;
   /**
    * Loop condition of receiveLoop: the loop body runs only while this is true, and the success
    * path is the only place the loop assigns it.
    */
   public static boolean finished;
   /**
    * Result of comparing the first reply line in receiveLoop with the expected status text.
    */
   public static boolean verified;
   /**
    * Receives the trimmed pieces of the last reply line in receiveLoop; cinitclone creates it and
    * clears sets it to null.
    */
   public static StringList lines;
   /**
    * Set once a request line has been sent in receiveLoop; while it is true the loop no longer
    * calls MainScreen.refresh before waiting.
    */
   public static boolean refreshNeeded;
   // lookup table for every numeric constant used by this class
   private static int[] constants;

   static {
      // Runs once when the class loads; the registration call comes before cinitclone, so it has
      // already happened if building the static state then throws.
      Static.regClass(55);
      cinitclone();
   }

   /**
    * Order matters: initConstants must run first because constructing the instance reads the table
    * in the enabled initializer, and only then is lines replaced by a fresh empty list. Calling it
    * again after clears restores instance, lines and the table, while authenticated, finished,
    * verified and refreshNeeded keep the values clears gave them.
    */
   public static void cinitclone() {
      initConstants();
      instance = new Connection();
      lines = new StringList();
   }

   /**
    * Hands back the shared object, or null once clears has run.
    */
   public static Connection getInstance() {
      return instance;
   }

   public final boolean isReady() {
      return this.ready;
   }

   public final void setListener(KeyNormalizer listener) {
      this.listener = listener;
   }

   /**
    * Always prints one line built from a prefix string, the given address, a second string and
    * ServerList.label; only after that does it decide whether to prepare a connection attempt.
    */
   public final void connect(String address) {
      System.out
            .println(
                  String.valueOf(
                        new StringBuilder(
                              StringCipher.decryptBlowfish(
                                    StringCipher.decodePairs(
                                          new byte[]{
                                                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[6],
                                                (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12],
                                                (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18],
                                                (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[24]
                                          }
                                    ),
                                    StringCipher.decodePairs(
                                          new byte[]{
                                                (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[25],
                                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                                                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[28],
                                                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[27],
                                                (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[33],
                                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[38],
                                                (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[44],
                                                (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50],
                                                (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[18],
                                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[6],
                                                (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[63],
                                                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66]
                                          }
                                    )
                              )
                        )
                              .append(address)
                              .append(
                                    StringCipher.decryptBlowfish(
                                          StringCipher.decodePairs(
                                                new byte[]{
                                                      (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47],
                                                      (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[3],
                                                      (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[47],
                                                      (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[18]
                                                }
                                          ),
                                          StringCipher.decodePairs(
                                                new byte[]{
                                                      (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[71],
                                                      (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[18],
                                                      (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9],
                                                      (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[74],
                                                      (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[25],
                                                      (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[66]
                                                }
                                          )
                                    )
                              )
                              .append(ServerList.label)
                  )
            );
      // When ready or started is set, the call only prints. Otherwise encryption is switched off
      // for the new attempt, the old socket reference is dropped, and a thread wrapping a
      // ServerConnector that holds this connection and the address is created before
      // AppMidlet.update runs.
      if (!this.ready && !this.started) {
         this.encrypted = constants[0] != 0;
         this.socket = null;
         this.connectThread = new Thread(new ServerConnector(this, address));
         AppMidlet.update();
      }
   }

   /**
    * Does no I/O: it appends the packet to the pending list reached through the handler and
    * returns at once, so the caller never blocks on the socket; frames reach the stream through
    * writeVia, which calls write.
    */
   public final void send(Packet packet) {
      this.handler.connection.pending.addElement(packet);
   }

   /**
    * Frames one packet as opcode byte, length field and payload, then flushes. Holding the monitor
    * keeps frames from different threads from interleaving and keeps the send index advancing in
    * frame order. A null output makes the call do nothing, which covers the time before setOutput
    * and after reset.
    */
   private synchronized void write(Packet packet) {
      if (this.output == null) {
         return;
      }

      // getBytes is called once; with encryption on, the entries of the returned array are
      // overwritten in place further down.
      byte[] bytes = packet.getBytes();

      try {
         // The opcode is the first byte of a frame to pass through encrypt, so it takes the first
         // key byte of that frame and the receiving side must undo the bytes in the same order.
         if (this.encrypted) {
            this.output.writeByte(this.encrypt(packet.opcode));
         } else {
            this.output.writeByte(packet.opcode);
         }

         // builds a log line that is never printed
         new StringBuffer(
               StringCipher.decryptBlowfish(
                     StringCipher.decodePairs(
                           new byte[]{
                                 (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[21],
                                 (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[75],
                                 (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[18],
                                 (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[75]
                           }
                     ),
                     StringCipher.decodePairs(
                           new byte[]{
                                 (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[6],
                                 (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78],
                                 (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[79],
                                 (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81],
                                 (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[15],
                                 (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[81],
                                 (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[84],
                                 (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[85],
                                 (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[87],
                                 (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[89],
                                 (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[63],
                                 (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66]
                           }
                     )
               )
         ).append(packet.opcode).toString();

         // A null payload and an empty array take different paths: null writes the constants[0]
         // short directly, while an empty array goes through the length logic below with length 0.
         if (bytes != null) {
            int length = bytes.length;
            // The length goes out as two XORed bytes unless the opcode equals constants[90] or
            // encryption is off, in which case writeShort sends it plain. constants[13] is 1 << 3
            // = 8, so the two calls write the high byte and then the low byte; a length of 300
            // gives 1 and then 44 before the XOR.
            if (packet.opcode != constants[90] && this.encrypted) {
               this.output.writeByte(this.encrypt((byte)(length >> constants[13])));
               this.output.writeByte(this.encrypt((byte)length));
            } else {
               this.output.writeShort(length);
            }

            // Each payload byte takes one more key byte after the header, so with a 4-byte key an
            // encrypted frame of opcode, two length bytes and a 3-byte payload uses key positions
            // 0, 1, 2, 3, 0, 1. For the constants[90] opcode the length skips encrypt, so the
            // payload starts one key byte after the opcode.
            if (this.encrypted) {
               for (int i = constants[0]; i < bytes.length; i++) {
                  bytes[i] = this.encrypt(bytes[i]);
               }
            }

            this.output.write(bytes);
            // Adds constants[8], which is 0 ^ 5 = 5, plus the payload length, so a 10-byte payload
            // adds 15 to the total.
            this.bytesSent += constants[8] + bytes.length;
         } else {
            // Without a payload the length field is still sent, as a plain short even when
            // encryption is on, so the send index moves by the opcode only.
            this.output.writeShort(constants[0]);
            this.bytesSent += constants[8];
         }

         // The flush sends the whole frame before the monitor is released. An IOException at any
         // point is only printed and the method returns normally, so the caller learns nothing and
         // bytesSent is not raised for that frame.
         this.output.flush();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   // XORs the byte with the next byte of the key, cycling through the key for outgoing data
   private byte encrypt(byte value) {
      value = (byte)(value & constants[91]);
      byte keyByte = this.cipherKey[this.sendIndex];
      // The index moves by constants[2], which is " ".length() = 1, and is reduced modulo the key
      // length once it reaches it, so with a 3-byte key it runs 0, 1, 2, 0, 1.
      this.sendIndex = (byte)(this.sendIndex + constants[2]);
      // Because & binds tighter than ^, the key byte is masked first and then XORed into the
      // already masked value.
      value = (byte)(value ^ keyByte & constants[91]);
      if (this.sendIndex >= this.cipherKey.length) {
         this.sendIndex = (byte)(this.sendIndex % this.cipherKey.length);
      }

      return value;
   }

   /**
    * Stops Bot.instance before the teardown; with no try around the call, an exception from stop
    * propagates and reset does not run.
    */
   public final void close() {
      Bot.instance.stop();
      this.reset();
   }

   /**
    * Resets the key, both indices and all three flags, and empties the pending queue, before
    * touching any stream, so the next connection starts its key positions from the same point a
    * new object would. pending must be non-null here.
    */
   private void reset() {
      this.cipherKey = null;
      this.recvIndex = (byte)constants[0];
      this.sendIndex = (byte)constants[0];
      this.encrypted = constants[0] != 0;
      this.ready = constants[0] != 0;
      this.started = constants[0] != 0;
      this.pending.removeAllElements();

      // One try block covers every closing step, so an exception from the socket, output or input
      // close skips all the steps after it, thread interrupts included, and is only printed.
      try {
         if (this.socket != null) {
            this.socket.close();
            this.socket = null;
         }

         // The output is closed and nulled under the same monitor write holds, so a write either
         // finishes its frame first or finds null and returns.
         synchronized (this) {
            if (this.output != null) {
               this.output.close();
               this.output = null;
            }
         }

         // Unlike the output, the input is closed without holding the monitor.
         if (this.input != null) {
            this.input.close();
            this.input = null;
         }

         // Each thread is only interrupted, not joined, so one still blocked in I/O can go on
         // running after its field is cleared.
         if (this.receiveThread != null) {
            if (this.receiveThread.isAlive()) {
               this.receiveThread.interrupt();
            }

            this.receiveThread = null;
         }

         if (this.pingThread != null) {
            if (this.pingThread.isAlive()) {
               this.pingThread.interrupt();
            }

            this.pingThread = null;
         }

         if (this.connectThread != null) {
            if (this.connectThread.isAlive()) {
               this.connectThread.interrupt();
            }

            this.connectThread = null;
         }

         if (this.sendThread != null) {
            if (this.sendThread.isAlive()) {
               this.sendThread.interrupt();
            }

            this.sendThread = null;
         }

         // Asks for a collection once the references are dropped; the VM is free to ignore it.
         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Stores the output stream that write uses; until this is called with a non-null stream, write
    * returns without sending.
    */
   static void setOutput(Connection connection, DataOutputStream output) {
      connection.output = output;
   }

   /**
    * Exposes the handler built in the constructor to other classes in the package.
    */
   static ClientRunner getHandler(Connection connection) {
      return connection.handler;
   }

   /**
    * Runs the synchronized write, so the caller takes this connection's monitor for the length of
    * one frame.
    */
   static void writeVia(Connection connection, Packet packet) {
      connection.write(packet);
   }

   /**
    * Replaces the list that send and reset act on; a null list makes both of them throw.
    */
   static void setPending(Connection connection, StringList pending) {
      connection.pending = pending;
   }

   static StringList getPending(Connection connection) {
      return connection.pending;
   }

   /**
    * Same teardown as close but without stopping Bot.instance first.
    */
   static void resetFor(Connection connection) {
      connection.reset();
   }

   // same key stream as encrypt, but with its own index for incoming data
   static byte encryptFor(Connection connection, byte value) {
      // XOR undoes itself, so a received byte run through here with recvIndex at the sender's
      // matching key position gets its original value back. Like encrypt, it needs a non-null,
      // non-empty cipherKey and wraps the index by modulo, so a 2-byte key gives positions 0, 1,
      // 0.
      value = (byte)(value & constants[91]);
      byte keyByte = connection.cipherKey[connection.recvIndex];
      connection.recvIndex = (byte)(connection.recvIndex + constants[2]);
      value = (byte)(value ^ keyByte & constants[91]);
      if (connection.recvIndex >= connection.cipherKey.length) {
         connection.recvIndex = (byte)(connection.recvIndex % connection.cipherKey.length);
      }

      return value;
   }

   // polls the remote server for notices and the server list until a valid reply has been processed
   public static void receiveLoop() {
      // The body runs only while finished is true, so a call that finds it false returns at once;
      // each pass waits 3120 ms before it connects.
      while (finished) {
         try {
            // After the first request has been sent, refreshNeeded stays true and later passes
            // stop refreshing the screen here.
            if (!refreshNeeded) {
               MainScreen.refresh();
            }

            // An InterruptedException from this wait reaches the outermost catch, which just
            // starts the next pass.
            Thread.sleep(3120L);
            // The host string is rebuilt on every pass, and the port comes from constants[102].
            String address = StringCipher.decryptBlowfish(
                  StringCipher.decodePairs(
                        new byte[]{
                              (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[27],
                              (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[21],
                              (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[9],
                              (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[27]
                        }
                  ),
                  StringCipher.decodePairs(
                        new byte[]{
                              (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[26],
                              (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[94],
                              (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[92],
                              (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[85],
                              (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[79],
                              (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[47],
                              (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[99],
                              (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[70],
                              (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[100],
                              (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[63],
                              (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[94],
                              (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66]
                        }
                  )
            );
            int port = constants[102];

            // try-with-resources closes the socket at the end of every pass whatever happens; a
            // failure to open it lands in the catch below, which prints and shows a message.
            try (Socket socket = NetUtil.open(address, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush is on because constants[2] != 0 holds, so println sends Session.info
               // at once without an explicit flush.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               writer.println(Session.info);
               // Set right after the request is written and before any reply is read, so even a
               // failed reply stops the screen refreshes on later passes.
               refreshNeeded = constants[2] != 0;

               // readLine returns null if the server closes without sending a line, and trim then
               // throws, which ends in the generic failure message below.
               String status = reader.readLine().trim();
               verified = status.equals(
                     StringCipher.decryptBlowfish(
                           StringCipher.decodePairs(
                                 new byte[]{
                                       (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[24],
                                       (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[18],
                                       (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[27],
                                       (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[9]
                                 }
                           ),
                           StringCipher.decodePairs(
                                 new byte[]{
                                       (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[72],
                                       (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[104],
                                       (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[105],
                                       (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[106],
                                       (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[94],
                                       (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66]
                                 }
                           )
                     )
               );
               // On a match the reply must hold, in order: a title line, a count line, that many
               // body lines, a footer line, the server list line and one more line that is split
               // into lines.
               if (verified) {
                  String title = reader.readLine();
                  String countLine = reader.readLine();
                  // A count that is not a number throws before the inner try, so it is reported
                  // through the outer catch message, not the parse-failure message.
                  int count = Integer.parseInt(countLine);
                  StringBuffer buffer = new StringBuffer();

                  // Every body line is followed by the built separator string, the last one too;
                  // with a count of 0 the body is empty.
                  for (int i = constants[0]; i < count; i++) {
                     StringBuffer appended = buffer.append(reader.readLine());
                     appended.append(
                           StringCipher.decryptBlowfish(
                                 StringCipher.decodePairs(
                                       new byte[]{
                                             (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[44],
                                             (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[15],
                                             (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[47],
                                             (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[75]
                                       }
                                 ),
                                 StringCipher.decodePairs(
                                       new byte[]{
                                             (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[82],
                                             (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[108],
                                             (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[100],
                                             (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[95],
                                             (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[27],
                                             (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[66]
                                       }
                                 )
                           )
                     );
                  }

                  String footer = reader.readLine();
                  String serverData = reader.readLine();
                  String lineData = reader.readLine();
                  // lineData and serverData are both split on the same built separator string.
                  String[] parts = Bot.split(
                        lineData,
                        StringCipher.decryptBlowfish(
                              StringCipher.decodePairs(
                                    new byte[]{
                                          (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[6],
                                          (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[30],
                                          (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[27],
                                          (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[70]
                                    }
                              ),
                              StringCipher.decodePairs(
                                    new byte[]{
                                          (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[98],
                                          (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[95],
                                          (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[9],
                                          (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[85],
                                          (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[107],
                                          (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66]
                                    }
                              )
                        )
                  );

                  // The selection is cleared before the server list is parsed, so it stays null
                  // even if parsing fails.
                  MainScreen.selection = null;

                  try {
                     String[] entries = Bot.split(
                           serverData,
                           StringCipher.decryptBlowfish(
                                 StringCipher.decodePairs(
                                       new byte[]{
                                             (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[6],
                                             (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[30],
                                             (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[27],
                                             (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[70]
                                       }
                                 ),
                                 StringCipher.decodePairs(
                                       new byte[]{
                                             (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[98],
                                             (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[95],
                                             (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[9],
                                             (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[85],
                                             (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[107],
                                             (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66]
                                       }
                                 )
                           )
                     );
                     // All five arrays are replaced with new ones of the entry count before any
                     // entry is parsed; if an entry fails, the slots after it keep their defaults
                     // of null or zero.
                     ServerList.names = new String[entries.length];
                     ServerList.addresses = new String[entries.length];
                     ServerList.ports = new short[entries.length];
                     ServerList.types = new byte[entries.length];
                     ServerList.order = new int[entries.length];

                     for (int i = constants[0]; i < entries.length; i++) {
                        String entry = entries[i].trim();
                        // Fields are split on a string built from the same two arrays as the text
                        // connect prints after the address.
                        String[] fields = Bot.split(
                              entry,
                              StringCipher.decryptBlowfish(
                                    StringCipher.decodePairs(
                                          new byte[]{
                                                (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47],
                                                (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[3],
                                                (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[47],
                                                (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[18]
                                          }
                                    ),
                                    StringCipher.decodePairs(
                                          new byte[]{
                                                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[71],
                                                (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[18],
                                                (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9],
                                                (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[74],
                                                (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[25],
                                                (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[66]
                                          }
                                    )
                              )
                        );
                        // Each entry needs at least four fields, read as name, address, port and
                        // type; constants[2], constants[4] and constants[5] are 1, 1 << 1 = 2 and
                        // "   ".length() = 3, and fewer fields throw into the parse-failure
                        // message.
                        ServerList.names[i] = fields[constants[0]];
                        ServerList.addresses[i] = fields[constants[2]];
                        // The port is parsed as an int and cast to short, so a value above 32767
                        // wraps negative; 40000 becomes -25536.
                        ServerList.ports[i] = (short) Integer.parseInt(fields[constants[4]]);
                        ServerList.types[i] = Byte.parseByte(fields[constants[5]]);
                        // order starts as the identity, e.g. 0, 1, 2 for three entries, and
                        // ServerList.sort runs only after every entry has parsed.
                        ServerList.order[i] = i;
                     }

                     // Messages and lines are filled only after all entries parse, so a bad entry
                     // leaves both untouched; lines is added to, not cleared first.
                     Messages.queue.addElement(title);
                     Messages.queue.addElement(buffer.toString());
                     Messages.queue.addElement(footer);
                     for (int i = constants[0]; i < parts.length; i++) {
                        lines.addElement(parts[i].trim());
                     }
                     // The sort, Config.apply and the screen updates run in this order before
                     // finished is assigned, so an exception in any of them also reaches the
                     // parse-failure message and the loop makes another request.
                     ServerList.sort();
                     Config.apply();
                     MainScreen.update();
                     MainScreen.menu.rebuild();
                     // finished takes the same constants[0] expression that reset uses for its
                     // flags; this is the only place in the loop that assigns it.
                     finished = constants[0] != 0;
                  } catch (Exception e) {
                     // A parse failure shows a fixed built message and leaves finished as it was,
                     // so another request follows after the next wait.
                     MainScreen.showMessage(
                           StringCipher.decryptBlowfish(
                                 StringCipher.decodePairs(
                                       new byte[]{
                                             (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[75],
                                             (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[75],
                                             (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[69],
                                             (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[28]
                                       }
                                 ),
                                 StringCipher.decodePairs(
                                       new byte[]{
                                             (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[79],
                                             (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[44],
                                             (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[62],
                                             (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[89],
                                             (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[80],
                                             (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[104],
                                             (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[27],
                                             (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[70],
                                             (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[63],
                                             (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[103],
                                             (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[107],
                                             (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[111],
                                             (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[105],
                                             (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[12],
                                             (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[73],
                                             (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[97],
                                             (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[80],
                                             (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[106],
                                             (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[44],
                                             (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[111],
                                             (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[93],
                                             (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[66]
                                       }
                                 )
                           )
                     );
                  }
               } else {
                  // When the status does not match, the next reply line is shown as sent; if the
                  // stream has ended that line is null and is passed on unchanged.
                  MainScreen.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Open, read and count errors print a trace and show a fixed built message;
               // finished is not changed, so the loop tries again.
               e.printStackTrace();
               MainScreen.showMessage(
                     StringCipher.decryptBlowfish(
                           StringCipher.decodePairs(
                                 new byte[]{
                                       (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[28],
                                       (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[21],
                                       (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[18],
                                       (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[28]
                                 }
                           ),
                           StringCipher.decodePairs(
                                 new byte[]{
                                       (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[80],
                                       (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[38],
                                       (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[74],
                                       (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[12],
                                       (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[84],
                                       (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[94],
                                       (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[3],
                                       (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[94],
                                       (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[21],
                                       (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[109],
                                       (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[112],
                                       (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[62],
                                       (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[77],
                                       (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[119],
                                       (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[99],
                                       (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[25],
                                       (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[95],
                                       (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[85],
                                       (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[70],
                                       (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[105],
                                       (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[84],
                                       (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[97],
                                       (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[41],
                                       (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[106],
                                       (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[87],
                                       (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[77],
                                       (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[63],
                                       (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66]
                                 }
                           )
                     )
               );
            }
         } catch (Exception e) {
            // Anything that gets past the inner handlers, such as an interrupted wait or an
            // exception from showMessage itself, is dropped and the loop goes on to its next pass.
            continue;
         }
      }
   }

   /**
    * Every entry is built from XOR, shift and string-length expressions; e.g. constants[2] is "
    * ".length() = 1 and constants[4] is 1 << 1 = 2. It must run before any constructor or method
    * that indexes the table, which cinitclone ensures, and each call allocates a new array of 126
    * entries.
    */
   private static void initConstants() {
      constants = new int[126];
      constants[0] = ((0xb0 ^ 0xa1) << "   ".length() ^ 115 + 145 - 219 + 114)
            & (0xe ^ 0x1d ^ (0x4c ^ 0x41) & ~(0x5f ^ 0x52) ^ -" ".length());
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = 151 + 107 - 55 + 22 ^ (0xdd ^ 0x9c) << " ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0 ^ 5;
      constants[9] = (0x5b ^ 0x1e) << " ".length() ^ 59 + 104 - 69 + 91;
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0xf6 ^ 0x99 ^ (0x66 ^ 0x6b) << "   ".length();
      constants[12] = " ".length() << (" ".length() << " ".length()) ^ (0xfc ^ 0x9d);
      constants[13] = " ".length() << "   ".length();
      constants[14] = 46 + 165 - 59 + 51 ^ (0xf0 ^ 0x91) << " ".length();
      constants[15] = 0x6b ^ 0xa;
      constants[16] = (0xac ^ 0xc3 ^ (0xb1 ^ 0x84) << " ".length()) << " ".length();
      constants[17] = 0x87 ^ 0x8c;
      constants[18] = (0x47 ^ 0x5c) << " ".length();
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = (0xb8 ^ 0xad) << "   ".length() ^ 62 + 108 - 76 + 71;
      constants[21] = ((0xfe ^ 0xa1) << " ".length() ^ 105 + 46 - 17 + 7) << " ".length();
      constants[22] = ((0xcb ^ 0x8a) << " ".length() ^ 5 + 20 - 20 + 128) << " ".length();
      constants[23] = 0x2c ^ 0x23;
      constants[24] = (91 + 58 - 80 + 96 ^ (0xb0 ^ 0x95) << (" ".length() << " ".length())) << " ".length();
      constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ 40 + 44 - 81 + 124;
      constants[26] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x38 ^ 0x61);
      constants[27] = (0x8e ^ 0x97) << " ".length();
      constants[28] = ((0x97 ^ 0xa2) << " ".length() ^ (7 ^ 0x74)) << (" ".length() << " ".length());
      constants[29] = 0xa ^ 0x1b;
      constants[30] = (0xe3 ^ 0xc0) << " ".length() ^ (0x5a ^ 0x29);
      constants[31] = (0xe ^ 0x25 ^ (0x82 ^ 0x93) << " ".length()) << " ".length();
      constants[32] = 0x7e ^ 0x6d;
      constants[33] = 18 + 24 - -159 + 44 ^ (0x95 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
      constants[34] = ((0xa3 ^ 0xac) << (" ".length() << " ".length()) ^ (0x98 ^ 0xa1)) << (" ".length() << " ".length());
      constants[35] = 0xc6 ^ 0x9d ^ (0x8e ^ 0xa9) << " ".length();
      constants[36] = ((0x91 ^ 0x8a) << " ".length() ^ (0x43 ^ 0x7e)) << " ".length();
      constants[37] = 0x22 ^ 0x15 ^ " ".length() << (0x3e ^ 0x3b);
      constants[38] = (0x57 ^ 0x50) << (" ".length() << (" ".length() << " ".length()));
      constants[39] = "   ".length() << "   ".length();
      constants[40] = (0x16 ^ 5) << (" ".length() << " ".length()) ^ (0x7a ^ 0x2f);
      constants[41] = (0xb1 ^ 0xb4) << " ".length() ^ (0x18 ^ 0x7f);
      constants[42] = ((0x7f ^ 0x54) << " ".length() ^ (0x41 ^ 0x1a)) << " ".length();
      constants[43] = 0x13 ^ 8;
      constants[44] = 0xb2 ^ 0x83;
      constants[45] = (0x77 ^ 0x46 ^ (0x2c ^ 0x37) << " ".length()) << (" ".length() << " ".length());
      constants[46] = 8 ^ 0x15;
      constants[47] = 0xf5 ^ 0xc2;
      constants[48] = (0x18 ^ 0x5d ^ (0x3d ^ 0x18) << " ".length()) << " ".length();
      constants[49] = 0xb ^ 0x14;
      constants[50] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9c ^ 0xa3))
            << "   ".length();
      constants[51] = " ".length() << (0x32 ^ 0x37);
      constants[52] = 0x81 ^ 0xa0;
      constants[53] = (0x2b ^ 0x3a) << " ".length();
      constants[54] = 0x1a ^ 0x39;
      constants[55] = ("   ".length() << (0xb7 ^ 0xb2) ^ (0x7f ^ 0x16)) << (" ".length() << " ".length());
      constants[56] = (0x20 ^ 0x25) << (" ".length() << (" ".length() << " ".length())) ^ (0x4e ^ 0x3b);
      constants[57] = ((0xcc ^ 0x83) << " ".length() ^ 82 + 48 - 77 + 88) << " ".length();
      constants[58] = (0xb4 ^ 0xb9) << " ".length() ^ (0x72 ^ 0x4f);
      constants[59] = (0x3b ^ 0x3e) << "   ".length();
      constants[60] = 0x40 ^ 0x4f ^ (0x52 ^ 0x41) << " ".length();
      constants[61] = (0xc ^ 0x19) << " ".length();
      constants[62] = 0x75 ^ 4 ^ (0xb8 ^ 0x95) << " ".length();
      constants[63] = 0x82 ^ 0xc3 ^ (0x57 ^ 0x44) << " ".length();
      constants[64] = (0x48 ^ 0x43) << (" ".length() << " ".length());
      constants[65] = (0x71 ^ 0x5c) << " ".length() ^ (0xe2 ^ 0x95);
      constants[66] = (0x27 ^ 0xe) << (" ".length() << " ".length()) ^ 56 + 82 - 128 + 143;
      constants[67] = ((0x6c ^ 0x63) << "   ".length() ^ (0x4e ^ 0x21)) << " ".length();
      constants[68] = (0xda ^ 0x99) << " ".length() ^ 15 + 43 - -98 + 13;
      constants[69] = (0xc5 ^ 0xc0 ^ " ".length() << " ".length()) << "   ".length();
      constants[70] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x75 ^ 0x68))
            << (" ".length() << " ".length());
      constants[71] = (0x46 ^ 0x5b) << "   ".length() ^ 151 + 0 - 138 + 158;
      constants[72] = (32 + 125 - 131 + 101 ^ (0x20 ^ 0x1b) << " ".length()) << "   ".length();
      constants[73] = 0x39 ^ 0x48;
      constants[74] = 0x20 ^ 0x61;
      constants[75] = 0x6e ^ 0x33 ^ (0x11 ^ 8) << (" ".length() << " ".length());
      constants[76] = (0xb8 ^ 0x95) << " ".length();
      constants[77] = (0xae ^ 0x89) << " ".length();
      constants[78] = ((0x48 ^ 9) << " ".length() ^ 92 + 25 - 34 + 64) << (" ".length() << " ".length());
      constants[79] = 0x70 ^ 0x37;
      constants[80] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9e ^ 0xb3)) << " ".length();
      constants[81] = (0x36 ^ 0x25) << (" ".length() << " ".length());
      constants[82] = (1 ^ 0x2a) << " ".length();
      constants[83] = (80 + 58 - 112 + 133 ^ (0x61 ^ 0x48) << (" ".length() << " ".length())) << " ".length();
      constants[84] = 0x20 ^ 0x49;
      constants[85] = (7 ^ 0x32) << " ".length();
      constants[86] = (0x38 ^ 0x1d) << " ".length();
      constants[87] = (0x89 ^ 0xa0) << " ".length();
      constants[88] = (0x41 ^ 0x4a) << "   ".length();
      constants[89] = 0x91 ^ 0xc6;
      constants[90] = -(0x35 ^ 0x2c ^ "   ".length() << " ".length());
      constants[91] = 55 + 82 - 15 + 103 + (36 + 18 - -84 + 49) - (140 + 165 - 254 + 124)
            + ((0x68 ^ 0x61) << " ".length());
      constants[92] = 1 + 71 - 7 + 130 ^ (0x14 ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
      constants[93] = 0x75 ^ 0x3e;
      constants[94] = 0x3c ^ 0x4b;
      constants[95] = (0xba ^ 0xbf) << (" ".length() << (" ".length() << " ".length()));
      constants[96] = (0x37 ^ 0) << " ".length();
      constants[97] = ((0x50 ^ 0x73) << " ".length() ^ (0xe6 ^ 0xb5)) << (" ".length() << " ".length());
      constants[98] = (0x49 ^ 0x52) << (" ".length() << " ".length());
      constants[99] = (0x54 ^ 0x49) << (" ".length() << " ".length());
      constants[100] = 0xe9 ^ 0x86;
      constants[101] = 0x37 ^ 0x28 ^ (0x1d ^ 0) << (" ".length() << " ".length());
      constants[102] = (868 + 138 - 391 + 630 << " ".length()) + (15 + 23 - -151 + 402) - -(145 + 83 - 165 + 90)
            + (0x33 ^ 0x50) << " ".length();
      constants[103] = (0xc1 ^ 0xb6) << " ".length() ^ 106 + 121 - 189 + 119;
      constants[104] = 0x49 ^ 4;
      constants[105] = 0xd0 ^ 0xa5;
      constants[106] = 0xfd ^ 0xac;
      constants[107] = ((0x20 ^ 0x25) << " ".length() & ~((0x78 ^ 0x7d) << " ".length()) ^ (0xac ^ 0xa1))
            << "   ".length();
      constants[108] = 135 + 210 - 281 + 151 ^ (0x74 ^ 0x23) << " ".length();
      constants[109] = 161 + 202 - 305 + 161 ^ (0xc6 ^ 0x81) << " ".length();
      constants[110] = ((0xc4 ^ 0xc1) << (" ".length() << (" ".length() << " ".length())) ^ (0x5c ^ 0x35))
            << " ".length();
      constants[111] = (0x29 ^ 0x22) << (" ".length() << " ".length()) ^ (0xcd ^ 0xb8);
      constants[112] = ((0x82 ^ 0x8b) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xc6)) << " ".length();
      constants[113] = (0xf7 ^ 0x8e ^ (0x81 ^ 0x98) << (" ".length() << " ".length())) << " ".length();
      constants[114] = 0x67 ^ 0x5c;
      constants[115] = (0x73 ^ 0x7c) << (" ".length() << " ".length());
      constants[116] = (122 + 94 - 115 + 72 ^ (0xc9 ^ 0x90) << " ".length()) << " ".length();
      constants[117] = 0xa ^ 0x35;
      constants[118] = " ".length() << ("   ".length() << " ".length());
      constants[119] = (0x87 ^ 0x9e ^ (0x51 ^ 0x4c) << " ".length()) << " ".length();
      constants[120] = 0xda ^ 0x91 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[121] = ((0x1f ^ 0xe) << " ".length() ^ (0x87 ^ 0xb2)) << (" ".length() << " ".length());
      constants[122] = (0x59 ^ 0x32) << " ".length() ^ 50 + 133 - 90 + 46;
      constants[123] = (0x75 ^ 0x3e ^ (0x3f ^ 0x26) << (" ".length() << " ".length())) << " ".length();
      constants[124] = 0xe1 ^ 0xbe;
      constants[125] = "   ".length() << (0x11 ^ 0x14);
   }

   /**
    * Drops all static state, the constants table included. Afterwards getInstance returns null,
    * and new Connection() or any method that reads the table throws NullPointerException until
    * cinitclone runs again. The old instance's socket, streams and threads are not closed here, so
    * close should run first if they are in use.
    */
   public static void clears() {
      instance = null;
      authenticated = false;
      finished = false;
      verified = false;
      lines = null;
      refreshNeeded = false;
      constants = null;
   }
}
