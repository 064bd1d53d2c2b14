/*
 * Keeps one shared client whose streams, worker threads and XOR key state are used by both its
 * static helpers and its instance methods. writePacket frames each outgoing packet as a kind byte,
 * a two-byte length and the payload. When encryption is on, each framed byte is passed through a
 * cycling key. connect logs a line and, when the client is neither active nor started, builds a
 * ClientSession thread; reset and disconnect close the streams and interrupt the threads.
 * runConnectionLoop works on its own: it keeps calling a server with a line-based exchange and, on
 * success, refills ItemTable and the message lists.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.PacketListener;
import app.common.Static;
import app.common.Task;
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
 * Every instance and static method reads the shared constant table ints for its indexes, sizes and
 * stored flag values, so ints must be filled before any instance code runs, and it is null again
 * after clears.
 */
public final class NetworkClient {
   /**
    * Set by cinitclone from the static initializer; clears sets it to null, after which
    * getInstance returns null until cinitclone is called again.
    */
   protected static NetworkClient instance;
   /**
    * Assigned once in the constructor from ints[0]; nothing in this class reads it afterwards.
    */
   public boolean ready;
   /**
    * Private and set only through the static setOutput; writePacket writes to it with no null
    * check, so a stream must be installed before the first packet is sent, and reset closes and
    * nulls it.
    */
   private DataOutputStream output;
   /**
    * Public, so code outside this class assigns and reads it; reset closes it after the connection
    * and the output stream and then sets it to null.
    */
   public DataInputStream input;
   /**
    * Replaced by setListener; nothing in this class calls it.
    */
   public PacketListener listener;
   /**
    * connect sets it to null before building the session thread, and reset closes it first of all
    * the resources it releases.
    */
   public SocketConnection connection;
   /**
    * active and started are the two flags connect checks; connect goes on only when both are
    * false, and reset gives both the value in ints[0].
    */
   public boolean active;
   public boolean started;
   /**
    * Final and created in the constructor with a back reference to this client; enqueue adds
    * packets to worker.host.pending and getQueue hands the worker to package code.
    */
   private final SocketWorker worker;
   /**
    * mainThread, pingThread, sendThread and receiveThread are each interrupted by reset only while
    * still alive, and then set to null either way.
    */
   public Thread mainThread;
   public Thread pingThread;
   public Thread sendThread;
   public Thread receiveThread;
   /**
    * Grows by ints[8] plus the payload length for each frame written, or by ints[8] alone for a
    * null payload; a write that throws first adds nothing. As an int it wraps to negative past
    * Integer.MAX_VALUE.
    */
   public int bytesSent;
   /**
    * messageCount and timestamp are public and not used by any method in this class.
    */
   public int messageCount;
   /**
    * When true, writePacket passes the kind byte, the length bytes for most kinds, and every
    * payload byte through encodeByte; connect and reset both assign it from ints[0].
    */
   public boolean encrypted;
   /**
    * Must be non-null and non-empty whenever an encrypted frame is written or encodeByteWith is
    * called, since both index it and take positions modulo its length; only the constructor and
    * reset assign it here, both to null.
    */
   public byte[] key;
   /**
    * Two separate positions into key: encodeByteWith advances encodeKeyPos and encodeByte, used by
    * writePacket, advances decodeKeyPos, so the two streams never shift each other. Both are bytes
    * and reset sets both from ints[0].
    */
   private byte encodeKeyPos;
   private byte decodeKeyPos;
   public long timestamp;
   /**
    * Starts as an empty string in the constructor and is not changed by this class.
    */
   public String address;
   public static boolean stopped;
   /**
    * Installed through setPending and emptied by reset; reset calls removeAllElements outside its
    * try block, so reset throws NullPointerException if setPending never ran.
    */
   private StringList pending;
   /**
    * runConnectionLoop keeps looping only while this is true, and its success path is the only
    * place inside the loop that reassigns it; clears sets it false.
    */
   public static boolean finished;
   /**
    * Holds whether the most recent first reply line in runConnectionLoop matched the expected text
    * exactly.
    */
   public static boolean authenticated;
   /**
    * Created empty in cinitclone and appended to with each trimmed message part after a successful
    * exchange; it is never emptied here, so repeated successes add up; clears sets it to null.
    */
   public static StringList messages;
   /**
    * Turns true right after the first exchange line is sent, which stops runConnectionLoop from
    * calling Session.showHelp on later rounds.
    */
   public static boolean greeted;
   /**
    * Filled by initConstants with 126 values used as array sizes, indexes, byte values, a mask, a
    * frame kind and a port number; clears sets it to null.
    */
   private static int[] ints;


   static {
      // Registration runs before cinitclone, so it comes before the constant table and the
      // instance are built.
      Static.regClass(55);
      // Performs the same setup that a later explicit call to cinitclone repeats after clears.
      cinitclone();
   }

   public NetworkClient() {
      // Reads ints[0], so constructing a client before initConstants or after clears throws
      // NullPointerException.
      ready = !(ints[0] == 0);
      // The worker receives this client before key and address are assigned on the next lines.
      worker = new SocketWorker(this);
      key = null;
      address = "";
   }

   public static void cinitclone() {
      // Order matters: the table must exist first because the constructor indexes ints.
      initConstants();
      instance = new NetworkClient();
      // A new empty list replaces any earlier one, so message parts from before are dropped
      // whenever this runs.
      messages = new StringList();
   }

   public static NetworkClient getInstance() {
      // Returns null after clears until cinitclone runs again.
      return instance;
   }

   public final boolean isActive() {
      // Only connect's guard and reset touch this flag in this class.
      return active;
   }

   public final void setListener(PacketListener account) {
      // Replaces any earlier listener; a null argument is stored as is.
      listener = account;
   }

   public final void connect(String target) {
      // A diagnostic line goes to standard output before any connection work starts.
      PrintStream out = System.out;
      // The logged line is a decoded prefix, then the target, then a decoded suffix and
      // ItemTable.flags; each text piece comes from packing two byte arrays with
      // StringDecoder.packBytes and passing both results to StringDecoder.decryptBlowfish.
      byte[] prefixBytes = new byte[ints[1]];
      prefixBytes[ints[0]] = (byte)ints[0];
      prefixBytes[ints[2]] = (byte)ints[3];
      prefixBytes[ints[4]] = (byte)ints[0];
      prefixBytes[ints[5]] = (byte)ints[6];
      prefixBytes[ints[7]] = (byte)ints[0];
      prefixBytes[ints[8]] = (byte)ints[9];
      prefixBytes[ints[10]] = (byte)ints[0];
      prefixBytes[ints[11]] = (byte)ints[12];
      prefixBytes[ints[13]] = (byte)ints[0];
      prefixBytes[ints[14]] = (byte)ints[15];
      prefixBytes[ints[16]] = (byte)ints[0];
      prefixBytes[ints[17]] = (byte)ints[18];
      prefixBytes[ints[19]] = (byte)ints[0];
      prefixBytes[ints[20]] = (byte)ints[21];
      prefixBytes[ints[22]] = (byte)ints[0];
      prefixBytes[ints[23]] = (byte)ints[24];
      String prefix = StringDecoder.packBytes(prefixBytes);
      byte[] prefixData = new byte[ints[6]];
      prefixData[ints[0]] = (byte)ints[0];
      prefixData[ints[2]] = (byte)ints[9];
      prefixData[ints[4]] = (byte)ints[0];
      prefixData[ints[5]] = (byte)ints[25];
      prefixData[ints[7]] = (byte)ints[0];
      prefixData[ints[8]] = (byte)ints[26];
      prefixData[ints[10]] = (byte)ints[0];
      prefixData[ints[11]] = (byte)ints[27];
      prefixData[ints[13]] = (byte)ints[0];
      prefixData[ints[14]] = (byte)ints[25];
      prefixData[ints[16]] = (byte)ints[0];
      prefixData[ints[17]] = (byte)ints[28];
      prefixData[ints[19]] = (byte)ints[0];
      prefixData[ints[20]] = (byte)ints[3];
      prefixData[ints[22]] = (byte)ints[0];
      prefixData[ints[23]] = (byte)ints[27];
      prefixData[ints[1]] = (byte)ints[0];
      prefixData[ints[29]] = (byte)ints[30];
      prefixData[ints[31]] = (byte)ints[0];
      prefixData[ints[32]] = (byte)ints[33];
      prefixData[ints[34]] = (byte)ints[0];
      prefixData[ints[35]] = (byte)ints[26];
      prefixData[ints[36]] = (byte)ints[0];
      prefixData[ints[37]] = (byte)ints[38];
      prefixData[ints[39]] = (byte)ints[0];
      prefixData[ints[40]] = (byte)ints[41];
      prefixData[ints[42]] = (byte)ints[0];
      prefixData[ints[43]] = (byte)ints[44];
      prefixData[ints[45]] = (byte)ints[0];
      prefixData[ints[46]] = (byte)ints[47];
      prefixData[ints[48]] = (byte)ints[0];
      prefixData[ints[49]] = (byte)ints[50];
      prefixData[ints[51]] = (byte)ints[0];
      prefixData[ints[52]] = (byte)ints[21];
      prefixData[ints[53]] = (byte)ints[0];
      prefixData[ints[54]] = (byte)ints[18];
      prefixData[ints[55]] = (byte)ints[0];
      prefixData[ints[56]] = (byte)ints[26];
      prefixData[ints[57]] = (byte)ints[0];
      prefixData[ints[58]] = (byte)ints[6];
      prefixData[ints[59]] = (byte)ints[0];
      prefixData[ints[60]] = (byte)ints[41];
      prefixData[ints[61]] = (byte)ints[0];
      prefixData[ints[62]] = (byte)ints[63];
      prefixData[ints[64]] = (byte)ints[0];
      prefixData[ints[65]] = (byte)ints[66];
      prefixData[ints[67]] = (byte)ints[0];
      prefixData[ints[68]] = (byte)ints[66];
      // The target is appended right after the decoded prefix; StringBuilder turns a null target
      // into the text null.
      StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytes(prefixData))).append(target);
      byte[] suffixBytes = new byte[ints[1]];
      suffixBytes[ints[0]] = (byte)ints[0];
      suffixBytes[ints[2]] = (byte)ints[12];
      suffixBytes[ints[4]] = (byte)ints[0];
      suffixBytes[ints[5]] = (byte)ints[47];
      suffixBytes[ints[7]] = (byte)ints[0];
      suffixBytes[ints[8]] = (byte)ints[15];
      suffixBytes[ints[10]] = (byte)ints[0];
      suffixBytes[ints[11]] = (byte)ints[3];
      suffixBytes[ints[13]] = (byte)ints[0];
      suffixBytes[ints[14]] = (byte)ints[6];
      suffixBytes[ints[16]] = (byte)ints[0];
      suffixBytes[ints[17]] = (byte)ints[47];
      suffixBytes[ints[19]] = (byte)ints[0];
      suffixBytes[ints[20]] = (byte)ints[69];
      suffixBytes[ints[22]] = (byte)ints[0];
      suffixBytes[ints[23]] = (byte)ints[18];
      String suffix = StringDecoder.packBytes(suffixBytes);
      // suffixBytes and suffixData hold exactly the values runConnectionLoop uses for its field
      // delimiter, so this suffix is the same text that separates fields within an item entry.
      byte[] suffixData = new byte[ints[39]];
      suffixData[ints[0]] = (byte)ints[0];
      suffixData[ints[2]] = (byte)ints[70];
      suffixData[ints[4]] = (byte)ints[0];
      suffixData[ints[5]] = (byte)ints[71];
      suffixData[ints[7]] = (byte)ints[0];
      suffixData[ints[8]] = (byte)ints[72];
      suffixData[ints[10]] = (byte)ints[0];
      suffixData[ints[11]] = (byte)ints[18];
      suffixData[ints[13]] = (byte)ints[0];
      suffixData[ints[14]] = (byte)ints[6];
      suffixData[ints[16]] = (byte)ints[0];
      suffixData[ints[17]] = (byte)ints[9];
      suffixData[ints[19]] = (byte)ints[0];
      suffixData[ints[20]] = (byte)ints[73];
      suffixData[ints[22]] = (byte)ints[0];
      suffixData[ints[23]] = (byte)ints[74];
      suffixData[ints[1]] = (byte)ints[0];
      suffixData[ints[29]] = (byte)ints[50];
      suffixData[ints[31]] = (byte)ints[0];
      suffixData[ints[32]] = (byte)ints[25];
      suffixData[ints[34]] = (byte)ints[0];
      suffixData[ints[35]] = (byte)ints[6];
      suffixData[ints[36]] = (byte)ints[0];
      suffixData[ints[37]] = (byte)ints[66];
      // ItemTable.flags is appended last, after the decoded suffix.
      out.println(String.valueOf(builder.append(StringDecoder.decryptBlowfish(suffix, StringDecoder.packBytes(suffixData))).append(ItemTable.flags)));
      // Both checks must pass, so a second connect while active or started only prints the log
      // line and returns.
      if(isZero(active?1:0)) {
         if(isZero(started?1:0)) {
            // Encryption for the new session is set from ints[0], the same value reset uses, and
            // connection is cleared before the session thread is built.
            encrypted = !(ints[0] == 0);
            connection = null;
            // The system property game.url, when set, overrides the target passed in. The thread
            // is only constructed here; this method never calls start on it.
            mainThread = new Thread(new ClientSession(this, System.getProperty("game.url", target)));
            // Called after mainThread is assigned, so the new thread reference is already in place
            // when the worker starts.
            SocketClient.startWorker();
         }
      }

   }

   public final void enqueue(Packet packet) {
      // Nothing is written here; the packet only joins the worker host's pending list, and a null
      // packet is added as is.
      worker.host.pending.addElement(packet);
   }

   /**
    * synchronized keeps a whole frame and its key positions together when several threads send,
    * because each frame uses up key bytes in a fixed order.
    */
   private synchronized void writePacket(Packet packet) {
      // payload may be null, which sends a zero length and no body further down.
      byte[] payload = packet.toBytes();

      try {
         // In encrypted mode the kind byte uses the first key position of the frame, so whatever
         // reads it must decode in the same order: kind, length high byte, length low byte, then
         // payload.
         if(isNonZero(encrypted?1:0)) {
            byte kind = encodeByte(packet.kind);
            output.writeByte(kind);
         } else {
            output.writeByte(packet.kind);
         }

         byte[] traceBytes = new byte[ints[1]];
         traceBytes[ints[0]] = (byte)ints[0];
         traceBytes[ints[2]] = (byte)ints[69];
         traceBytes[ints[4]] = (byte)ints[0];
         traceBytes[ints[5]] = (byte)ints[21];
         traceBytes[ints[7]] = (byte)ints[0];
         traceBytes[ints[8]] = (byte)ints[12];
         traceBytes[ints[10]] = (byte)ints[0];
         traceBytes[ints[11]] = (byte)ints[75];
         traceBytes[ints[13]] = (byte)ints[0];
         traceBytes[ints[14]] = (byte)ints[24];
         traceBytes[ints[16]] = (byte)ints[0];
         traceBytes[ints[17]] = (byte)ints[18];
         traceBytes[ints[19]] = (byte)ints[0];
         traceBytes[ints[20]] = (byte)ints[18];
         traceBytes[ints[22]] = (byte)ints[0];
         traceBytes[ints[23]] = (byte)ints[75];
         String trace = StringDecoder.packBytes(traceBytes);
         byte[] traceData = new byte[ints[6]];
         traceData[ints[0]] = (byte)ints[0];
         traceData[ints[2]] = (byte)ints[76];
         traceData[ints[4]] = (byte)ints[0];
         traceData[ints[5]] = (byte)ints[6];
         traceData[ints[7]] = (byte)ints[0];
         traceData[ints[8]] = (byte)ints[77];
         traceData[ints[10]] = (byte)ints[0];
         traceData[ints[11]] = (byte)ints[78];
         traceData[ints[13]] = (byte)ints[0];
         traceData[ints[14]] = (byte)ints[63];
         traceData[ints[16]] = (byte)ints[0];
         traceData[ints[17]] = (byte)ints[79];
         traceData[ints[19]] = (byte)ints[0];
         traceData[ints[20]] = (byte)ints[80];
         traceData[ints[22]] = (byte)ints[0];
         traceData[ints[23]] = (byte)ints[81];
         traceData[ints[1]] = (byte)ints[0];
         traceData[ints[29]] = (byte)ints[82];
         traceData[ints[31]] = (byte)ints[0];
         traceData[ints[32]] = (byte)ints[15];
         traceData[ints[34]] = (byte)ints[0];
         traceData[ints[35]] = (byte)ints[83];
         traceData[ints[36]] = (byte)ints[0];
         traceData[ints[37]] = (byte)ints[81];
         traceData[ints[39]] = (byte)ints[0];
         traceData[ints[40]] = (byte)ints[63];
         traceData[ints[42]] = (byte)ints[0];
         traceData[ints[43]] = (byte)ints[84];
         traceData[ints[45]] = (byte)ints[0];
         traceData[ints[46]] = (byte)ints[78];
         traceData[ints[48]] = (byte)ints[0];
         traceData[ints[49]] = (byte)ints[85];
         traceData[ints[51]] = (byte)ints[0];
         traceData[ints[52]] = (byte)ints[86];
         traceData[ints[53]] = (byte)ints[0];
         traceData[ints[54]] = (byte)ints[87];
         traceData[ints[55]] = (byte)ints[0];
         traceData[ints[56]] = (byte)ints[88];
         traceData[ints[57]] = (byte)ints[0];
         traceData[ints[58]] = (byte)ints[89];
         traceData[ints[59]] = (byte)ints[0];
         traceData[ints[60]] = (byte)ints[71];
         traceData[ints[61]] = (byte)ints[0];
         traceData[ints[62]] = (byte)ints[63];
         traceData[ints[64]] = (byte)ints[0];
         traceData[ints[65]] = (byte)ints[66];
         traceData[ints[67]] = (byte)ints[0];
         traceData[ints[68]] = (byte)ints[66];
         // the trace text is built but never used
         (new StringBuffer(StringDecoder.decryptBlowfish(trace, StringDecoder.packBytes(traceData)))).append(packet.kind).toString();
         // Worked unencrypted frame: kind 7 with a 300-byte payload goes out as the byte 7,
         // writeShort(300) as 0x01 0x2C, then the 300 bytes.
         if(isNotNull(payload)) {
            int length = payload.length;
            // A frame whose kind equals ints[90] keeps its length unencoded through writeShort
            // even when encryption is on, though its kind and payload are still encoded; every
            // other encrypted frame encodes both length bytes.
            if(notEquals(packet.kind, ints[90]) && isNonZero(encrypted?1:0)) {
               // Splits the length big-endian like writeShort: for length 300, shifting by
               // ints[13], which is 8, gives 1 and the byte cast gives 44, and each is then XORed
               // with the next key byte. Bits above 65535 are lost on both paths.
               byte high = encodeByte((byte)(length >> ints[13]));
               output.writeByte(high);
               byte low = encodeByte((byte)length);
               output.writeByte(low);
            } else {
               output.writeShort(length);
            }

            if(isNonZero(encrypted?1:0)) {
               // Encodes the payload in place, so the array from toBytes holds encoded bytes
               // afterwards. With a 4-byte key at position 0, kind uses key[0], high key[1], low
               // key[2], payload[0] key[3], and payload[1] wraps back to key[0].
               for(int i = ints[0]; !isAtLeast(i, payload.length); ++i) {
                  payload[i] = encodeByte(payload[i]);
               }
            }

            output.write(payload);
            bytesSent += ints[8] + payload.length;
         } else {
            // A null payload still sends a two-byte length taken from ints[0], written unencoded
            // even in encrypted mode, so the key position moves only for the kind byte.
            output.writeShort(ints[0]);
            bytesSent += ints[8];
         }

         // Flushing after every frame pushes each packet out at once instead of leaving it in the
         // stream's buffer.
         output.flush();
      } catch (IOException e) {
         // Errors are only printed and the caller gets no signal; key positions already used for
         // this frame stay advanced even if its bytes never left.
         e.printStackTrace();
      }
   }

   // XORs the byte with the key at the current position, then advances the position cyclically
   private byte encodeByte(byte value) {
      // Both bytes are masked with ints[91] before the XOR and the result is cast back to a byte.
      // Applying the same key byte twice returns the input, since x ^ k ^ k equals x.
      value = (byte)(this.key[this.decodeKeyPos] & ints[91] ^ value & ints[91]);
      // The position is a byte, so the compound addition narrows back to a byte; the wrap below
      // keeps it inside key only for keys of at most 127 bytes.
      this.decodeKeyPos += ints[2];
      // For a 5-byte key, position 4 becomes 5, which is at least the length, and 5 % 5 brings it
      // back to 0.
      if(isAtLeast(this.decodeKeyPos, this.key.length)) {
         this.decodeKeyPos = (byte)(this.decodeKeyPos % this.key.length);
      }
      return value;
   }

   public final void disconnect() {
      // Running tasks are stopped first, and the connection state is torn down only afterwards.
      Task.stopAll();
      this.reset();
   }

   private void reset() {
      // Key and flags are cleared before anything is closed; pending.removeAllElements sits
      // outside the try, so a null pending list stops reset before any stream is closed.
      this.key = null;
      this.encodeKeyPos = (byte)ints[0];
      this.decodeKeyPos = (byte)ints[0];
      this.encrypted = !(ints[0] == 0);
      this.active = !(ints[0] == 0);
      this.started = !(ints[0] == 0);
      this.pending.removeAllElements();

      // One try covers every close and interrupt, so an exception from an earlier step skips all
      // later ones: if connection.close throws, connection, output, input and all four threads are
      // left as they were.
      try {
         if(isNotNull(this.connection)) {
            this.connection.close();
            this.connection = null;
         }

         if(isNotNull(this.output)) {
            this.output.close();
            this.output = null;
         }

         if(isNotNull(this.input)) {
            this.input.close();
            this.input = null;
         }

         if(isNotNull(this.sendThread)) {
            if(isNonZero(this.sendThread.isAlive()?1:0)) {
               // Threads are interrupted, not joined, so they may still be running for a while
               // after reset returns.
               this.sendThread.interrupt();
            }

            this.sendThread = null;
         }

         if(isNotNull(this.receiveThread)) {
            if(isNonZero(this.receiveThread.isAlive()?1:0)) {
               this.receiveThread.interrupt();
            }

            this.receiveThread = null;
         }

         if(isNotNull(this.mainThread)) {
            if(isNonZero(this.mainThread.isAlive()?1:0)) {
               this.mainThread.interrupt();
            }

            this.mainThread = null;
         }

         if(isNotNull(this.pingThread)) {
            if(isNonZero(this.pingThread.isAlive()?1:0)) {
               this.pingThread.interrupt();
            }

            this.pingThread = null;
         }

         // Only asks the JVM to collect garbage; nothing here waits for or depends on it.
         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   static void setOutput(NetworkClient client, DataOutputStream stream) {
      // Lets package code install the stream writePacket uses; it must run before any frame is
      // sent, and reset closes whatever it installed.
      client.output = stream;
   }

   static SocketWorker getQueue(NetworkClient client) {
      // Gives package code the final worker created in the constructor.
      return client.worker;
   }

   static void sendPacket(NetworkClient client, Packet packet) {
      // Goes through the synchronized writePacket, so frames sent this way are ordered with all
      // others on the same client.
      client.writePacket(packet);
   }

   static void setPending(NetworkClient client, StringList list) {
      // Must run before reset, which empties this list without a null check.
      client.pending = list;
   }

   static StringList getPending(NetworkClient client) {
      // Returns the list installed by setPending, or null if none was set.
      return client.pending;
   }

   public static void doReset(NetworkClient client) {
      // Public route to the private reset; unlike disconnect it does not call Task.stopAll first.
      client.reset();
   }

   // same key stream as encodeByte, but with its own position
   public static byte encodeByteWith(NetworkClient client, byte value) {
      // Reads and advances encodeKeyPos on the given client, leaving decodeKeyPos and so
      // writePacket's stream untouched; it is not synchronized, and client.key must be non-null
      // and non-empty.
      value = (byte)(client.key[client.encodeKeyPos] & ints[91] ^ value & ints[91]);
      client.encodeKeyPos += ints[2];
      if(isAtLeast(client.encodeKeyPos, client.key.length)) {
         // Same wrap as encodeByte: a 3-byte key at position 2 moves to 3, and 3 % 3 returns it to
         // 0.
         client.encodeKeyPos = (byte)(client.encodeKeyPos % client.key.length);
      }

      return value;
   }

   public static void runConnectionLoop() {
      // Loops while finished is true; every round opens a fresh socket, and only the full success
      // path reassigns finished, so any failure simply retries after the next pause.
      while(!isZero(finished?1:0)) {
         try {
            // Help is shown at the start of every round until the first exchange line has been
            // sent.
            if(isZero(greeted?1:0)) {
               Session.showHelp();
            }

            // A fixed pause of 3120 milliseconds comes before every attempt, the first included;
            // an interrupt here is caught by the outer handler and the loop carries on.
            Thread.sleep(3120L);
            // The host name is decoded from two packed arrays like the texts in connect, and the
            // port comes from ints[102].
            byte[] hostBytes = new byte[ints[1]];
            hostBytes[ints[0]] = (byte)ints[0];
            hostBytes[ints[2]] = (byte)ints[47];
            hostBytes[ints[4]] = (byte)ints[0];
            hostBytes[ints[5]] = (byte)ints[27];
            hostBytes[ints[7]] = (byte)ints[0];
            hostBytes[ints[8]] = (byte)ints[47];
            hostBytes[ints[10]] = (byte)ints[0];
            hostBytes[ints[11]] = (byte)ints[21];
            hostBytes[ints[13]] = (byte)ints[0];
            hostBytes[ints[14]] = (byte)ints[28];
            hostBytes[ints[16]] = (byte)ints[0];
            hostBytes[ints[17]] = (byte)ints[9];
            hostBytes[ints[19]] = (byte)ints[0];
            hostBytes[ints[20]] = (byte)ints[18];
            hostBytes[ints[22]] = (byte)ints[0];
            hostBytes[ints[23]] = (byte)ints[27];
            String hostPart = StringDecoder.packBytes(hostBytes);
            byte[] hostData = new byte[ints[6]];
            hostData[ints[0]] = (byte)ints[0];
            hostData[ints[2]] = (byte)ints[92];
            hostData[ints[4]] = (byte)ints[0];
            hostData[ints[5]] = (byte)ints[26];
            hostData[ints[7]] = (byte)ints[0];
            hostData[ints[8]] = (byte)ints[93];
            hostData[ints[10]] = (byte)ints[0];
            hostData[ints[11]] = (byte)ints[94];
            hostData[ints[13]] = (byte)ints[0];
            hostData[ints[14]] = (byte)ints[95];
            hostData[ints[16]] = (byte)ints[0];
            hostData[ints[17]] = (byte)ints[92];
            hostData[ints[19]] = (byte)ints[0];
            hostData[ints[20]] = (byte)ints[96];
            hostData[ints[22]] = (byte)ints[0];
            hostData[ints[23]] = (byte)ints[85];
            hostData[ints[1]] = (byte)ints[0];
            hostData[ints[29]] = (byte)ints[97];
            hostData[ints[31]] = (byte)ints[0];
            hostData[ints[32]] = (byte)ints[79];
            hostData[ints[34]] = (byte)ints[0];
            hostData[ints[35]] = (byte)ints[94];
            hostData[ints[36]] = (byte)ints[0];
            hostData[ints[37]] = (byte)ints[47];
            hostData[ints[39]] = (byte)ints[0];
            hostData[ints[40]] = (byte)ints[98];
            hostData[ints[42]] = (byte)ints[0];
            hostData[ints[43]] = (byte)ints[99];
            hostData[ints[45]] = (byte)ints[0];
            hostData[ints[46]] = (byte)ints[41];
            hostData[ints[48]] = (byte)ints[0];
            hostData[ints[49]] = (byte)ints[70];
            hostData[ints[51]] = (byte)ints[0];
            hostData[ints[52]] = (byte)ints[94];
            hostData[ints[53]] = (byte)ints[0];
            hostData[ints[54]] = (byte)ints[100];
            hostData[ints[55]] = (byte)ints[0];
            hostData[ints[56]] = (byte)ints[101];
            hostData[ints[57]] = (byte)ints[0];
            hostData[ints[58]] = (byte)ints[63];
            hostData[ints[59]] = (byte)ints[0];
            hostData[ints[60]] = (byte)ints[69];
            hostData[ints[61]] = (byte)ints[0];
            hostData[ints[62]] = (byte)ints[94];
            hostData[ints[64]] = (byte)ints[0];
            hostData[ints[65]] = (byte)ints[66];
            hostData[ints[67]] = (byte)ints[0];
            hostData[ints[68]] = (byte)ints[66];
            String host = StringDecoder.decryptBlowfish(hostPart, StringDecoder.packBytes(hostData));
            int port = ints[102];

            // try-with-resources closes the socket at the end of each round, whether the exchange
            // succeeded or threw.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The second argument, ints[2] != 0, is true because ints[2] is 1, so each println
               // is flushed straight to the socket.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ints[2] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Protocol.title is the first line sent; greeted turns true right after, even if
               // the server never answers.
               writer.println(Protocol.title);
               greeted = !(ints[2] == 0);

               // readLine returns null once the server closes the stream, and trim then throws
               // NullPointerException, which the connectError handler below catches.
               String reply = reader.readLine().trim();
               byte[] replyBytes = new byte[ints[1]];
               replyBytes[ints[0]] = (byte)ints[0];
               replyBytes[ints[2]] = (byte)ints[18];
               replyBytes[ints[4]] = (byte)ints[0];
               replyBytes[ints[5]] = (byte)ints[24];
               replyBytes[ints[7]] = (byte)ints[0];
               replyBytes[ints[8]] = (byte)ints[69];
               replyBytes[ints[10]] = (byte)ints[0];
               replyBytes[ints[11]] = (byte)ints[18];
               replyBytes[ints[13]] = (byte)ints[0];
               replyBytes[ints[14]] = (byte)ints[24];
               replyBytes[ints[16]] = (byte)ints[0];
               replyBytes[ints[17]] = (byte)ints[27];
               replyBytes[ints[19]] = (byte)ints[0];
               replyBytes[ints[20]] = (byte)ints[47];
               replyBytes[ints[22]] = (byte)ints[0];
               replyBytes[ints[23]] = (byte)ints[9];
               String replyPart = StringDecoder.packBytes(replyBytes);
               byte[] replyData = new byte[ints[39]];
               replyData[ints[0]] = (byte)ints[0];
               replyData[ints[2]] = (byte)ints[98];
               replyData[ints[4]] = (byte)ints[0];
               replyData[ints[5]] = (byte)ints[72];
               replyData[ints[7]] = (byte)ints[0];
               replyData[ints[8]] = (byte)ints[103];
               replyData[ints[10]] = (byte)ints[0];
               replyData[ints[11]] = (byte)ints[104];
               replyData[ints[13]] = (byte)ints[0];
               replyData[ints[14]] = (byte)ints[103];
               replyData[ints[16]] = (byte)ints[0];
               replyData[ints[17]] = (byte)ints[105];
               replyData[ints[19]] = (byte)ints[0];
               replyData[ints[20]] = (byte)ints[76];
               replyData[ints[22]] = (byte)ints[0];
               replyData[ints[23]] = (byte)ints[106];
               replyData[ints[1]] = (byte)ints[0];
               replyData[ints[29]] = (byte)ints[25];
               replyData[ints[31]] = (byte)ints[0];
               replyData[ints[32]] = (byte)ints[94];
               replyData[ints[34]] = (byte)ints[0];
               replyData[ints[35]] = (byte)ints[63];
               replyData[ints[36]] = (byte)ints[0];
               replyData[ints[37]] = (byte)ints[66];
               // The server's first line, after trimming, must equal the decoded text exactly; any
               // other line sends control to the else branch, which shows the server's next line
               // as a status.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyPart, StringDecoder.packBytes(replyData)));
               if(isNonZero(authenticated?1:0)) {
                  // After a match the server must send, in order: a title line, a count line, that
                  // many body lines, a footer, an entry line and a message line.
                  String title = reader.readLine();
                  String countLine = reader.readLine();
                  // A count line that is not a plain integer throws NumberFormatException, caught
                  // by the connectError handler, so the round fails before ItemTable is touched.
                  int lineCount = Integer.parseInt(countLine);
                  StringBuffer body = new StringBuffer();

                  // For a count of 3 the loop reads three lines and appends each followed by the
                  // decoded separator; a null line ends it early with fewer lines, and a zero or
                  // negative count reads none.
                  for(int i = ints[0]; !isAtLeast(i, lineCount); ++i) {
                     String line = reader.readLine();
                     if(!isNotNull(line)) {
                        break;
                     }

                     StringBuffer appended = body.append(line);
                     // These arrays are rebuilt on every pass, and the separator is appended after
                     // each line, the last one included.
                     byte[] lineBytes = new byte[ints[1]];
                     lineBytes[ints[0]] = (byte)ints[0];
                     lineBytes[ints[2]] = (byte)ints[6];
                     lineBytes[ints[4]] = (byte)ints[0];
                     lineBytes[ints[5]] = (byte)ints[44];
                     lineBytes[ints[7]] = (byte)ints[0];
                     lineBytes[ints[8]] = (byte)ints[24];
                     lineBytes[ints[10]] = (byte)ints[0];
                     lineBytes[ints[11]] = (byte)ints[15];
                     lineBytes[ints[13]] = (byte)ints[0];
                     lineBytes[ints[14]] = (byte)ints[70];
                     lineBytes[ints[16]] = (byte)ints[0];
                     lineBytes[ints[17]] = (byte)ints[47];
                     lineBytes[ints[19]] = (byte)ints[0];
                     lineBytes[ints[20]] = (byte)ints[44];
                     lineBytes[ints[22]] = (byte)ints[0];
                     lineBytes[ints[23]] = (byte)ints[75];
                     String linePart = StringDecoder.packBytes(lineBytes);
                     byte[] lineData = new byte[ints[39]];
                     lineData[ints[0]] = (byte)ints[0];
                     lineData[ints[2]] = (byte)ints[107];
                     lineData[ints[4]] = (byte)ints[0];
                     lineData[ints[5]] = (byte)ints[82];
                     lineData[ints[7]] = (byte)ints[0];
                     lineData[ints[8]] = (byte)ints[28];
                     lineData[ints[10]] = (byte)ints[0];
                     lineData[ints[11]] = (byte)ints[108];
                     lineData[ints[13]] = (byte)ints[0];
                     lineData[ints[14]] = (byte)ints[47];
                     lineData[ints[16]] = (byte)ints[0];
                     lineData[ints[17]] = (byte)ints[100];
                     lineData[ints[19]] = (byte)ints[0];
                     lineData[ints[20]] = (byte)ints[41];
                     lineData[ints[22]] = (byte)ints[0];
                     lineData[ints[23]] = (byte)ints[95];
                     lineData[ints[1]] = (byte)ints[0];
                     lineData[ints[29]] = (byte)ints[77];
                     lineData[ints[31]] = (byte)ints[0];
                     lineData[ints[32]] = (byte)ints[27];
                     lineData[ints[34]] = (byte)ints[0];
                     lineData[ints[35]] = (byte)ints[109];
                     lineData[ints[36]] = (byte)ints[0];
                     lineData[ints[37]] = (byte)ints[66];
                     appended.append(StringDecoder.decryptBlowfish(linePart, StringDecoder.packBytes(lineData)));
                  }

                  // The footer is stored as read, so a null footer is added to Results.messages3
                  // as null.
                  String footer = reader.readLine();
                  String entryLine = reader.readLine();
                  String messageLine = reader.readLine();
                  byte[] listBytes = new byte[ints[1]];
                  listBytes[ints[0]] = (byte)ints[0];
                  listBytes[ints[2]] = (byte)ints[28];
                  listBytes[ints[4]] = (byte)ints[0];
                  listBytes[ints[5]] = (byte)ints[6];
                  listBytes[ints[7]] = (byte)ints[0];
                  listBytes[ints[8]] = (byte)ints[9];
                  listBytes[ints[10]] = (byte)ints[0];
                  listBytes[ints[11]] = (byte)ints[30];
                  listBytes[ints[13]] = (byte)ints[0];
                  listBytes[ints[14]] = (byte)ints[6];
                  listBytes[ints[16]] = (byte)ints[0];
                  listBytes[ints[17]] = (byte)ints[27];
                  listBytes[ints[19]] = (byte)ints[0];
                  listBytes[ints[20]] = (byte)ints[3];
                  listBytes[ints[22]] = (byte)ints[0];
                  listBytes[ints[23]] = (byte)ints[70];
                  String listPart = StringDecoder.packBytes(listBytes);
                  byte[] listData = new byte[ints[39]];
                  listData[ints[0]] = (byte)ints[0];
                  listData[ints[2]] = (byte)ints[9];
                  listData[ints[4]] = (byte)ints[0];
                  listData[ints[5]] = (byte)ints[98];
                  listData[ints[7]] = (byte)ints[0];
                  listData[ints[8]] = (byte)ints[110];
                  listData[ints[10]] = (byte)ints[0];
                  listData[ints[11]] = (byte)ints[95];
                  listData[ints[13]] = (byte)ints[0];
                  listData[ints[14]] = (byte)ints[97];
                  listData[ints[16]] = (byte)ints[0];
                  listData[ints[17]] = (byte)ints[9];
                  listData[ints[19]] = (byte)ints[0];
                  listData[ints[20]] = (byte)ints[92];
                  listData[ints[22]] = (byte)ints[0];
                  listData[ints[23]] = (byte)ints[85];
                  listData[ints[1]] = (byte)ints[0];
                  listData[ints[29]] = (byte)ints[30];
                  listData[ints[31]] = (byte)ints[0];
                  listData[ints[32]] = (byte)ints[107];
                  listData[ints[34]] = (byte)ints[0];
                  listData[ints[35]] = (byte)ints[63];
                  listData[ints[36]] = (byte)ints[0];
                  listData[ints[37]] = (byte)ints[66];
                  // messageLine is split on the decoded delimiter here, but its parts are trimmed
                  // and stored only after every item entry has parsed.
                  String[] parts = Network.split(messageLine, StringDecoder.decryptBlowfish(listPart, StringDecoder.packBytes(listData)));

                  // Cleared before parsing begins, so it stays null even when the parse below
                  // fails.
                  Session.activeDialog = null;

                  try {
                     // entryListBytes and entryListData hold the same values as listBytes and
                     // listData above, so entries and message parts are split on the same text.
                     byte[] entryListBytes = new byte[ints[1]];
                     entryListBytes[ints[0]] = (byte)ints[0];
                     entryListBytes[ints[2]] = (byte)ints[28];
                     entryListBytes[ints[4]] = (byte)ints[0];
                     entryListBytes[ints[5]] = (byte)ints[6];
                     entryListBytes[ints[7]] = (byte)ints[0];
                     entryListBytes[ints[8]] = (byte)ints[9];
                     entryListBytes[ints[10]] = (byte)ints[0];
                     entryListBytes[ints[11]] = (byte)ints[30];
                     entryListBytes[ints[13]] = (byte)ints[0];
                     entryListBytes[ints[14]] = (byte)ints[6];
                     entryListBytes[ints[16]] = (byte)ints[0];
                     entryListBytes[ints[17]] = (byte)ints[27];
                     entryListBytes[ints[19]] = (byte)ints[0];
                     entryListBytes[ints[20]] = (byte)ints[3];
                     entryListBytes[ints[22]] = (byte)ints[0];
                     entryListBytes[ints[23]] = (byte)ints[70];
                     String entryListPart = StringDecoder.packBytes(entryListBytes);
                     byte[] entryListData = new byte[ints[39]];
                     entryListData[ints[0]] = (byte)ints[0];
                     entryListData[ints[2]] = (byte)ints[9];
                     entryListData[ints[4]] = (byte)ints[0];
                     entryListData[ints[5]] = (byte)ints[98];
                     entryListData[ints[7]] = (byte)ints[0];
                     entryListData[ints[8]] = (byte)ints[110];
                     entryListData[ints[10]] = (byte)ints[0];
                     entryListData[ints[11]] = (byte)ints[95];
                     entryListData[ints[13]] = (byte)ints[0];
                     entryListData[ints[14]] = (byte)ints[97];
                     entryListData[ints[16]] = (byte)ints[0];
                     entryListData[ints[17]] = (byte)ints[9];
                     entryListData[ints[19]] = (byte)ints[0];
                     entryListData[ints[20]] = (byte)ints[92];
                     entryListData[ints[22]] = (byte)ints[0];
                     entryListData[ints[23]] = (byte)ints[85];
                     entryListData[ints[1]] = (byte)ints[0];
                     entryListData[ints[29]] = (byte)ints[30];
                     entryListData[ints[31]] = (byte)ints[0];
                     entryListData[ints[32]] = (byte)ints[107];
                     entryListData[ints[34]] = (byte)ints[0];
                     entryListData[ints[35]] = (byte)ints[63];
                     entryListData[ints[36]] = (byte)ints[0];
                     entryListData[ints[37]] = (byte)ints[66];
                     String[] entries = Network.split(entryLine, StringDecoder.decryptBlowfish(entryListPart, StringDecoder.packBytes(entryListData)));
                     // All five tables are replaced and sized to the entry count before any entry
                     // is parsed; if one fails, they keep the new size with the later slots left
                     // null or zero.
                     ItemTable.names = new String[entries.length];
                     ItemTable.values = new String[entries.length];
                     ItemTable.weights = new short[entries.length];
                     ItemTable.levels = new byte[entries.length];
                     ItemTable.ids = new int[entries.length];

                     for(int i = ints[0]; !isAtLeast(i, entries.length); ++i) {
                        // Each entry is trimmed before it is split; its field delimiter is built
                        // from the same values as the suffix in connect.
                        String entry = entries[i].trim();
                        byte[] fieldBytes = new byte[ints[1]];
                        fieldBytes[ints[0]] = (byte)ints[0];
                        fieldBytes[ints[2]] = (byte)ints[12];
                        fieldBytes[ints[4]] = (byte)ints[0];
                        fieldBytes[ints[5]] = (byte)ints[47];
                        fieldBytes[ints[7]] = (byte)ints[0];
                        fieldBytes[ints[8]] = (byte)ints[15];
                        fieldBytes[ints[10]] = (byte)ints[0];
                        fieldBytes[ints[11]] = (byte)ints[3];
                        fieldBytes[ints[13]] = (byte)ints[0];
                        fieldBytes[ints[14]] = (byte)ints[6];
                        fieldBytes[ints[16]] = (byte)ints[0];
                        fieldBytes[ints[17]] = (byte)ints[47];
                        fieldBytes[ints[19]] = (byte)ints[0];
                        fieldBytes[ints[20]] = (byte)ints[69];
                        fieldBytes[ints[22]] = (byte)ints[0];
                        fieldBytes[ints[23]] = (byte)ints[18];
                        String fieldPart = StringDecoder.packBytes(fieldBytes);
                        byte[] fieldData = new byte[ints[39]];
                        fieldData[ints[0]] = (byte)ints[0];
                        fieldData[ints[2]] = (byte)ints[70];
                        fieldData[ints[4]] = (byte)ints[0];
                        fieldData[ints[5]] = (byte)ints[71];
                        fieldData[ints[7]] = (byte)ints[0];
                        fieldData[ints[8]] = (byte)ints[72];
                        fieldData[ints[10]] = (byte)ints[0];
                        fieldData[ints[11]] = (byte)ints[18];
                        fieldData[ints[13]] = (byte)ints[0];
                        fieldData[ints[14]] = (byte)ints[6];
                        fieldData[ints[16]] = (byte)ints[0];
                        fieldData[ints[17]] = (byte)ints[9];
                        fieldData[ints[19]] = (byte)ints[0];
                        fieldData[ints[20]] = (byte)ints[73];
                        fieldData[ints[22]] = (byte)ints[0];
                        fieldData[ints[23]] = (byte)ints[74];
                        fieldData[ints[1]] = (byte)ints[0];
                        fieldData[ints[29]] = (byte)ints[50];
                        fieldData[ints[31]] = (byte)ints[0];
                        fieldData[ints[32]] = (byte)ints[25];
                        fieldData[ints[34]] = (byte)ints[0];
                        fieldData[ints[35]] = (byte)ints[6];
                        fieldData[ints[36]] = (byte)ints[0];
                        fieldData[ints[37]] = (byte)ints[66];
                        String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldPart, StringDecoder.packBytes(fieldData)));
                        // Each entry needs at least four fields, taken at ints[0], ints[2],
                        // ints[4] and ints[5]; fewer throws ArrayIndexOutOfBoundsException, which
                        // parseError catches, and extra fields are ignored.
                        ItemTable.names[i] = fields[ints[0]];
                        ItemTable.values[i] = fields[ints[2]];
                        // Parsed as an int and then cast to short, so values outside the short
                        // range wrap: 70000 becomes 4464. Non-numeric text throws
                        // NumberFormatException.
                        ItemTable.weights[i] = (short) Integer.parseInt(fields[ints[4]]);
                        // Byte.parseByte rejects anything outside -128 to 127, so a level of 200
                        // throws and fails the whole parse.
                        ItemTable.levels[i] = Byte.parseByte(fields[ints[5]]);
                        // ids simply record each entry's position in the received list.
                        ItemTable.ids[i] = i;
                     }

                     // Appended only once every entry has parsed, so a retry adds nothing twice.
                     Results.messages3.addElement(title);
                     Results.messages3.addElement(body.toString());
                     Results.messages3.addElement(footer);
                     // Each message part is trimmed and appended to the static messages list,
                     // which is not cleared first.
                     for(int i = ints[0]; !isAtLeast(i, parts.length); ++i) {
                        messages.addElement(parts[i].trim());
                     }

                     // The new table is saved, then records are cleared, the session is reset and
                     // the HUD is shown, in that order, before the loop is allowed to end.
                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     // Assigned from ints[0]; this is the only reassignment of finished inside the
                     // loop, so it is what can end the loop after a full success.
                     finished = !(ints[0] == 0);
                  } catch (Exception parseError) {
                     // Any failure while parsing entries shows a decoded status message and leaves
                     // finished unchanged, so the next round repeats the whole exchange.
                     byte[] errorBytes = new byte[ints[1]];
                     errorBytes[ints[0]] = (byte)ints[0];
                     errorBytes[ints[2]] = (byte)ints[30];
                     errorBytes[ints[4]] = (byte)ints[0];
                     errorBytes[ints[5]] = (byte)ints[75];
                     errorBytes[ints[7]] = (byte)ints[0];
                     errorBytes[ints[8]] = (byte)ints[69];
                     errorBytes[ints[10]] = (byte)ints[0];
                     errorBytes[ints[11]] = (byte)ints[75];
                     errorBytes[ints[13]] = (byte)ints[0];
                     errorBytes[ints[14]] = (byte)ints[30];
                     errorBytes[ints[16]] = (byte)ints[0];
                     errorBytes[ints[17]] = (byte)ints[69];
                     errorBytes[ints[19]] = (byte)ints[0];
                     errorBytes[ints[20]] = (byte)ints[3];
                     errorBytes[ints[22]] = (byte)ints[0];
                     errorBytes[ints[23]] = (byte)ints[28];
                     String errorPart = StringDecoder.packBytes(errorBytes);
                     // errorData is sized by ints[88], (0x41 ^ 0x4a) << 3, which is 11 << 3 or 88,
                     // so this second array is longer than those of the short texts.
                     byte[] errorData = new byte[ints[88]];
                     errorData[ints[0]] = (byte)ints[0];
                     errorData[ints[2]] = (byte)ints[84];
                     errorData[ints[4]] = (byte)ints[0];
                     errorData[ints[5]] = (byte)ints[79];
                     errorData[ints[7]] = (byte)ints[0];
                     errorData[ints[8]] = (byte)ints[3];
                     errorData[ints[10]] = (byte)ints[0];
                     errorData[ints[11]] = (byte)ints[44];
                     errorData[ints[13]] = (byte)ints[0];
                     errorData[ints[14]] = (byte)ints[111];
                     errorData[ints[16]] = (byte)ints[0];
                     errorData[ints[17]] = (byte)ints[62];
                     errorData[ints[19]] = (byte)ints[0];
                     errorData[ints[20]] = (byte)ints[99];
                     errorData[ints[22]] = (byte)ints[0];
                     errorData[ints[23]] = (byte)ints[89];
                     errorData[ints[1]] = (byte)ints[0];
                     errorData[ints[29]] = (byte)ints[41];
                     errorData[ints[31]] = (byte)ints[0];
                     errorData[ints[32]] = (byte)ints[80];
                     errorData[ints[34]] = (byte)ints[0];
                     errorData[ints[35]] = (byte)ints[3];
                     errorData[ints[36]] = (byte)ints[0];
                     errorData[ints[37]] = (byte)ints[104];
                     errorData[ints[39]] = (byte)ints[0];
                     errorData[ints[40]] = (byte)ints[112];
                     errorData[ints[42]] = (byte)ints[0];
                     errorData[ints[43]] = (byte)ints[27];
                     errorData[ints[45]] = (byte)ints[0];
                     errorData[ints[46]] = (byte)ints[27];
                     errorData[ints[48]] = (byte)ints[0];
                     errorData[ints[49]] = (byte)ints[70];
                     errorData[ints[51]] = (byte)ints[0];
                     errorData[ints[52]] = (byte)ints[27];
                     errorData[ints[53]] = (byte)ints[0];
                     errorData[ints[54]] = (byte)ints[63];
                     errorData[ints[55]] = (byte)ints[0];
                     errorData[ints[56]] = (byte)ints[62];
                     errorData[ints[57]] = (byte)ints[0];
                     errorData[ints[58]] = (byte)ints[103];
                     errorData[ints[59]] = (byte)ints[0];
                     errorData[ints[60]] = (byte)ints[83];
                     errorData[ints[61]] = (byte)ints[0];
                     errorData[ints[62]] = (byte)ints[107];
                     errorData[ints[64]] = (byte)ints[0];
                     errorData[ints[65]] = (byte)ints[97];
                     errorData[ints[67]] = (byte)ints[0];
                     errorData[ints[68]] = (byte)ints[111];
                     errorData[ints[6]] = (byte)ints[0];
                     errorData[ints[44]] = (byte)ints[85];
                     errorData[ints[27]] = (byte)ints[0];
                     errorData[ints[9]] = (byte)ints[105];
                     errorData[ints[70]] = (byte)ints[0];
                     errorData[ints[30]] = (byte)ints[6];
                     errorData[ints[18]] = (byte)ints[0];
                     errorData[ints[47]] = (byte)ints[12];
                     errorData[ints[69]] = (byte)ints[0];
                     errorData[ints[75]] = (byte)ints[98];
                     errorData[ints[113]] = (byte)ints[0];
                     errorData[ints[114]] = (byte)ints[73];
                     errorData[ints[115]] = (byte)ints[0];
                     errorData[ints[66]] = (byte)ints[41];
                     errorData[ints[116]] = (byte)ints[0];
                     errorData[ints[117]] = (byte)ints[97];
                     errorData[ints[118]] = (byte)ints[0];
                     errorData[ints[74]] = (byte)ints[89];
                     errorData[ints[112]] = (byte)ints[0];
                     errorData[ints[71]] = (byte)ints[80];
                     errorData[ints[78]] = (byte)ints[0];
                     errorData[ints[33]] = (byte)ints[27];
                     errorData[ints[119]] = (byte)ints[0];
                     errorData[ints[79]] = (byte)ints[106];
                     errorData[ints[72]] = (byte)ints[0];
                     errorData[ints[26]] = (byte)ints[99];
                     errorData[ints[86]] = (byte)ints[0];
                     errorData[ints[93]] = (byte)ints[44];
                     errorData[ints[81]] = (byte)ints[0];
                     errorData[ints[104]] = (byte)ints[99];
                     errorData[ints[77]] = (byte)ints[0];
                     errorData[ints[25]] = (byte)ints[111];
                     errorData[ints[95]] = (byte)ints[0];
                     errorData[ints[106]] = (byte)ints[83];
                     errorData[ints[87]] = (byte)ints[0];
                     errorData[ints[92]] = (byte)ints[93];
                     errorData[ints[97]] = (byte)ints[0];
                     errorData[ints[109]] = (byte)ints[104];
                     errorData[ints[82]] = (byte)ints[0];
                     errorData[ints[89]] = (byte)ints[66];
                     Session.showStatus(StringDecoder.decryptBlowfish(errorPart, StringDecoder.packBytes(errorData)));
                  }
               } else {
                  // When the first line does not match, the server's next line is shown directly
                  // as a status, and it can be null if the server closed.
                  Session.showStatus(reader.readLine());
               }
            } catch (Exception connectError) {
               // Connection, read and count-parse failures print the stack trace and show a
               // decoded failure message; the round then ends and the loop pauses again.
               connectError.printStackTrace();
               byte[] failBytes = new byte[ints[1]];
               failBytes[ints[0]] = (byte)ints[0];
               failBytes[ints[2]] = (byte)ints[6];
               failBytes[ints[4]] = (byte)ints[0];
               failBytes[ints[5]] = (byte)ints[28];
               failBytes[ints[7]] = (byte)ints[0];
               failBytes[ints[8]] = (byte)ints[3];
               failBytes[ints[10]] = (byte)ints[0];
               failBytes[ints[11]] = (byte)ints[21];
               failBytes[ints[13]] = (byte)ints[0];
               failBytes[ints[14]] = (byte)ints[44];
               failBytes[ints[16]] = (byte)ints[0];
               failBytes[ints[17]] = (byte)ints[18];
               failBytes[ints[19]] = (byte)ints[0];
               failBytes[ints[20]] = (byte)ints[47];
               failBytes[ints[22]] = (byte)ints[0];
               failBytes[ints[23]] = (byte)ints[28];
               String failPart = StringDecoder.packBytes(failBytes);
               // failData is sized by ints[38], (0x57 ^ 0x50) << 4, which is 7 << 4 or 112, the
               // largest second array in this class.
               byte[] failData = new byte[ints[38]];
               failData[ints[0]] = (byte)ints[0];
               failData[ints[2]] = (byte)ints[92];
               failData[ints[4]] = (byte)ints[0];
               failData[ints[5]] = (byte)ints[80];
               failData[ints[7]] = (byte)ints[0];
               failData[ints[8]] = (byte)ints[74];
               failData[ints[10]] = (byte)ints[0];
               failData[ints[11]] = (byte)ints[38];
               failData[ints[13]] = (byte)ints[0];
               failData[ints[14]] = (byte)ints[79];
               failData[ints[16]] = (byte)ints[0];
               failData[ints[17]] = (byte)ints[74];
               failData[ints[19]] = (byte)ints[0];
               failData[ints[20]] = (byte)ints[110];
               failData[ints[22]] = (byte)ints[0];
               failData[ints[23]] = (byte)ints[12];
               failData[ints[1]] = (byte)ints[0];
               failData[ints[29]] = (byte)ints[25];
               failData[ints[31]] = (byte)ints[0];
               failData[ints[32]] = (byte)ints[84];
               failData[ints[34]] = (byte)ints[0];
               failData[ints[35]] = (byte)ints[30];
               failData[ints[36]] = (byte)ints[0];
               failData[ints[37]] = (byte)ints[94];
               failData[ints[39]] = (byte)ints[0];
               failData[ints[40]] = (byte)ints[28];
               failData[ints[42]] = (byte)ints[0];
               failData[ints[43]] = (byte)ints[3];
               failData[ints[45]] = (byte)ints[0];
               failData[ints[46]] = (byte)ints[87];
               failData[ints[48]] = (byte)ints[0];
               failData[ints[49]] = (byte)ints[94];
               failData[ints[51]] = (byte)ints[0];
               failData[ints[52]] = (byte)ints[44];
               failData[ints[53]] = (byte)ints[0];
               failData[ints[54]] = (byte)ints[21];
               failData[ints[55]] = (byte)ints[0];
               failData[ints[56]] = (byte)ints[89];
               failData[ints[57]] = (byte)ints[0];
               failData[ints[58]] = (byte)ints[109];
               failData[ints[59]] = (byte)ints[0];
               failData[ints[60]] = (byte)ints[119];
               failData[ints[61]] = (byte)ints[0];
               failData[ints[62]] = (byte)ints[112];
               failData[ints[64]] = (byte)ints[0];
               failData[ints[65]] = (byte)ints[77];
               failData[ints[67]] = (byte)ints[0];
               failData[ints[68]] = (byte)ints[62];
               failData[ints[6]] = (byte)ints[0];
               failData[ints[44]] = (byte)ints[108];
               failData[ints[27]] = (byte)ints[0];
               failData[ints[9]] = (byte)ints[77];
               failData[ints[70]] = (byte)ints[0];
               failData[ints[30]] = (byte)ints[103];
               failData[ints[18]] = (byte)ints[0];
               failData[ints[47]] = (byte)ints[119];
               failData[ints[69]] = (byte)ints[0];
               failData[ints[75]] = (byte)ints[75];
               failData[ints[113]] = (byte)ints[0];
               failData[ints[114]] = (byte)ints[99];
               failData[ints[115]] = (byte)ints[0];
               failData[ints[66]] = (byte)ints[119];
               failData[ints[116]] = (byte)ints[0];
               failData[ints[117]] = (byte)ints[25];
               failData[ints[118]] = (byte)ints[0];
               failData[ints[74]] = (byte)ints[70];
               failData[ints[112]] = (byte)ints[0];
               failData[ints[71]] = (byte)ints[95];
               failData[ints[78]] = (byte)ints[0];
               failData[ints[33]] = (byte)ints[68];
               failData[ints[119]] = (byte)ints[0];
               failData[ints[79]] = (byte)ints[85];
               failData[ints[72]] = (byte)ints[0];
               failData[ints[26]] = (byte)ints[89];
               failData[ints[86]] = (byte)ints[0];
               failData[ints[93]] = (byte)ints[70];
               failData[ints[81]] = (byte)ints[0];
               failData[ints[104]] = (byte)ints[9];
               failData[ints[77]] = (byte)ints[0];
               failData[ints[25]] = (byte)ints[105];
               failData[ints[95]] = (byte)ints[0];
               failData[ints[106]] = (byte)ints[95];
               failData[ints[87]] = (byte)ints[0];
               failData[ints[92]] = (byte)ints[84];
               failData[ints[97]] = (byte)ints[0];
               failData[ints[109]] = (byte)ints[27];
               failData[ints[82]] = (byte)ints[0];
               failData[ints[89]] = (byte)ints[97];
               failData[ints[88]] = (byte)ints[0];
               failData[ints[111]] = (byte)ints[86];
               failData[ints[76]] = (byte)ints[0];
               failData[ints[120]] = (byte)ints[41];
               failData[ints[121]] = (byte)ints[0];
               failData[ints[122]] = (byte)ints[63];
               failData[ints[123]] = (byte)ints[0];
               failData[ints[124]] = (byte)ints[106];
               failData[ints[125]] = (byte)ints[0];
               failData[ints[15]] = (byte)ints[24];
               failData[ints[24]] = (byte)ints[0];
               failData[ints[3]] = (byte)ints[87];
               failData[ints[28]] = (byte)ints[0];
               failData[ints[12]] = (byte)ints[12];
               failData[ints[21]] = (byte)ints[0];
               failData[ints[63]] = (byte)ints[77];
               failData[ints[107]] = (byte)ints[0];
               failData[ints[84]] = (byte)ints[28];
               failData[ints[85]] = (byte)ints[0];
               failData[ints[101]] = (byte)ints[63];
               failData[ints[98]] = (byte)ints[0];
               failData[ints[41]] = (byte)ints[66];
               failData[ints[96]] = (byte)ints[0];
               failData[ints[100]] = (byte)ints[66];
               Session.showStatus(StringDecoder.decryptBlowfish(failPart, StringDecoder.packBytes(failData)));
            }
         } catch (Exception ignored) {
            // any other failure just starts the next round
            continue;
         }
      }

   }

   private static void initConstants() {
      // Every slot is filled from constant expressions alone, so each call produces the same
      // table; cinitclone runs this before the constructor, which reads ints[0].
      ints = new int[126];
      ints[0] = ((0xb0 ^ 0xa1) << 3 ^ 115 + 145 - 219 + 114) & (0xe ^ 0x1d ^ (0x4c ^ 0x41) & ~(0x5f ^ 0x52) ^ -1);
      // 1 << (1 << (1 << 1)) is 1 << 4, which is 16, the length of the first byte array built for
      // each decoded text.
      ints[1] = 1 << (1 << (1 << 1));
      // ints[2] is 1: the step for both key positions and the autoflush flag in runConnectionLoop.
      ints[2] = 1;
      ints[3] = 151 + 107 - 55 + 22 ^ (0xdd ^ 0x9c) << 1;
      ints[4] = 1 << 1;
      ints[5] = 3;
      // 3 << (1 << (1 << 1)) is 3 << 4, which is 48, the length of second arrays such as
      // prefixData, traceData and hostData.
      ints[6] = 3 << (1 << (1 << 1));
      ints[7] = 1 << (1 << 1);
      // 0 ^ 5 is 5, the amount writePacket adds to bytesSent for each frame on top of the payload
      // length.
      ints[8] = 0 ^ 5;
      ints[9] = (0x5b ^ 0x1e) << 1 ^ 59 + 104 - 69 + 91;
      ints[10] = 3 << 1;
      ints[11] = 0xf6 ^ 0x99 ^ (0x66 ^ 0x6b) << 3;
      ints[12] = 1 << (1 << 1) ^ (0xfc ^ 0x9d);
      // 1 << 3 is 8, the shift that takes the high byte of a frame length.
      ints[13] = 1 << 3;
      ints[14] = 46 + 165 - 59 + 51 ^ (0xf0 ^ 0x91) << 1;
      ints[15] = 0x6b ^ 0xa;
      ints[16] = (0xac ^ 0xc3 ^ (0xb1 ^ 0x84) << 1) << 1;
      ints[17] = 0x87 ^ 0x8c;
      ints[18] = (0x47 ^ 0x5c) << 1;
      ints[19] = 3 << (1 << 1);
      ints[20] = (0xb8 ^ 0xad) << 3 ^ 62 + 108 - 76 + 71;
      ints[21] = ((0xfe ^ 0xa1) << 1 ^ 105 + 46 - 17 + 7) << 1;
      ints[22] = ((0xcb ^ 0x8a) << 1 ^ 5 + 20 - 20 + 128) << 1;
      ints[23] = 0x2c ^ 0x23;
      ints[24] = (91 + 58 - 80 + 96 ^ (0xb0 ^ 0x95) << (1 << 1)) << 1;
      ints[25] = 3 << (1 << (1 << 1)) ^ 40 + 44 - 81 + 124;
      ints[26] = 1 << (1 << (1 << 1)) ^ (0x38 ^ 0x61);
      ints[27] = (0x8e ^ 0x97) << 1;
      ints[28] = ((0x97 ^ 0xa2) << 1 ^ (7 ^ 0x74)) << (1 << 1);
      ints[29] = 0xa ^ 0x1b;
      ints[30] = (0xe3 ^ 0xc0) << 1 ^ (0x5a ^ 0x29);
      ints[31] = (0xe ^ 0x25 ^ (0x82 ^ 0x93) << 1) << 1;
      ints[32] = 0x7e ^ 0x6d;
      ints[33] = 18 + 24 - -159 + 44 ^ (0x95 ^ 0x9e) << (1 << (1 << 1));
      ints[34] = ((0xa3 ^ 0xac) << (1 << 1) ^ (0x98 ^ 0xa1)) << (1 << 1);
      ints[35] = 0xc6 ^ 0x9d ^ (0x8e ^ 0xa9) << 1;
      ints[36] = ((0x91 ^ 0x8a) << 1 ^ (0x43 ^ 0x7e)) << 1;
      ints[37] = 0x22 ^ 0x15 ^ 1 << (0x3e ^ 0x3b);
      ints[38] = (0x57 ^ 0x50) << (1 << (1 << 1));
      // 3 << 3 is 24, the length of suffixData, replyData, lineData and the two delimiter arrays.
      ints[39] = 3 << 3;
      ints[40] = (0x16 ^ 5) << (1 << 1) ^ (0x7a ^ 0x2f);
      ints[41] = (0xb1 ^ 0xb4) << 1 ^ (0x18 ^ 0x7f);
      ints[42] = ((0x7f ^ 0x54) << 1 ^ (0x41 ^ 0x1a)) << 1;
      ints[43] = 0x13 ^ 8;
      ints[44] = 0xb2 ^ 0x83;
      ints[45] = (0x77 ^ 0x46 ^ (0x2c ^ 0x37) << 1) << (1 << 1);
      ints[46] = 8 ^ 0x15;
      ints[47] = 0xf5 ^ 0xc2;
      ints[48] = (0x18 ^ 0x5d ^ (0x3d ^ 0x18) << 1) << 1;
      ints[49] = 0xb ^ 0x14;
      ints[50] = (3 << (1 << (1 << 1)) ^ (0x9c ^ 0xa3)) << 3;
      ints[51] = 1 << (0x32 ^ 0x37);
      ints[52] = 0x81 ^ 0xa0;
      ints[53] = (0x2b ^ 0x3a) << 1;
      ints[54] = 0x1a ^ 0x39;
      ints[55] = (3 << (0xb7 ^ 0xb2) ^ (0x7f ^ 0x16)) << (1 << 1);
      ints[56] = (0x20 ^ 0x25) << (1 << (1 << 1)) ^ (0x4e ^ 0x3b);
      ints[57] = ((0xcc ^ 0x83) << 1 ^ 82 + 48 - 77 + 88) << 1;
      ints[58] = (0xb4 ^ 0xb9) << 1 ^ (0x72 ^ 0x4f);
      ints[59] = (0x3b ^ 0x3e) << 3;
      ints[60] = 0x40 ^ 0x4f ^ (0x52 ^ 0x41) << 1;
      ints[61] = (0xc ^ 0x19) << 1;
      ints[62] = 0x75 ^ 4 ^ (0xb8 ^ 0x95) << 1;
      ints[63] = 0x82 ^ 0xc3 ^ (0x57 ^ 0x44) << 1;
      ints[64] = (0x48 ^ 0x43) << (1 << 1);
      ints[65] = (0x71 ^ 0x5c) << 1 ^ (0xe2 ^ 0x95);
      ints[66] = (0x27 ^ 0xe) << (1 << 1) ^ 56 + 82 - 128 + 143;
      ints[67] = ((0x6c ^ 0x63) << 3 ^ (0x4e ^ 0x21)) << 1;
      ints[68] = (0xda ^ 0x99) << 1 ^ 15 + 43 - -98 + 13;
      ints[69] = (0xc5 ^ 0xc0 ^ 1 << 1) << 3;
      ints[70] = (1 << (1 << (1 << 1)) ^ (0x75 ^ 0x68)) << (1 << 1);
      ints[71] = (0x46 ^ 0x5b) << 3 ^ 151 + 0 - 138 + 158;
      ints[72] = (32 + 125 - 131 + 101 ^ (0x20 ^ 0x1b) << 1) << 3;
      ints[73] = 0x39 ^ 0x48;
      ints[74] = 0x20 ^ 0x61;
      ints[75] = 0x6e ^ 0x33 ^ (0x11 ^ 8) << (1 << 1);
      ints[76] = (0xb8 ^ 0x95) << 1;
      ints[77] = (0xae ^ 0x89) << 1;
      ints[78] = ((0x48 ^ 9) << 1 ^ 92 + 25 - 34 + 64) << (1 << 1);
      ints[79] = 0x70 ^ 0x37;
      ints[80] = (1 << (1 << (1 << 1)) ^ (0x9e ^ 0xb3)) << 1;
      ints[81] = (0x36 ^ 0x25) << (1 << 1);
      ints[82] = (1 ^ 0x2a) << 1;
      ints[83] = (80 + 58 - 112 + 133 ^ (0x61 ^ 0x48) << (1 << 1)) << 1;
      ints[84] = 0x20 ^ 0x49;
      ints[85] = (7 ^ 0x32) << 1;
      ints[86] = (0x38 ^ 0x1d) << 1;
      ints[87] = (0x89 ^ 0xa0) << 1;
      ints[88] = (0x41 ^ 0x4a) << 3;
      ints[89] = 0x91 ^ 0xc6;
      // This negative value is compared with packet.kind, a byte that widens to int with its sign,
      // so a negative kind byte can match it.
      ints[90] = -(0x35 ^ 0x2c ^ 3 << 1);
      // The mask applied to both the key byte and the data byte before each XOR in encodeByte and
      // encodeByteWith.
      ints[91] = 55 + 82 - 15 + 103 + (36 + 18 - -84 + 49) - (140 + 165 - 254 + 124) + ((0x68 ^ 0x61) << 1);
      ints[92] = 1 + 71 - 7 + 130 ^ (0x14 ^ 0x1d) << (1 << (1 << 1));
      ints[93] = 0x75 ^ 0x3e;
      ints[94] = 0x3c ^ 0x4b;
      ints[95] = (0xba ^ 0xbf) << (1 << (1 << 1));
      ints[96] = (0x37 ^ 0) << 1;
      ints[97] = ((0x50 ^ 0x73) << 1 ^ (0xe6 ^ 0xb5)) << (1 << 1);
      ints[98] = (0x49 ^ 0x52) << (1 << 1);
      ints[99] = (0x54 ^ 0x49) << (1 << 1);
      ints[100] = 0xe9 ^ 0x86;
      ints[101] = 0x37 ^ 0x28 ^ (0x1d ^ 0) << (1 << 1);
      // The port runConnectionLoop passes to SocketFactory.connect.
      ints[102] = (868 + 138 - 391 + 630 << 1) + (15 + 23 - -151 + 402) - -(145 + 83 - 165 + 90) + (0x33 ^ 0x50) << 1;
      ints[103] = (0xc1 ^ 0xb6) << 1 ^ 106 + 121 - 189 + 119;
      ints[104] = 0x49 ^ 4;
      ints[105] = 0xd0 ^ 0xa5;
      ints[106] = 0xfd ^ 0xac;
      ints[107] = ((0x20 ^ 0x25) << 1 & ~((0x78 ^ 0x7d) << 1) ^ (0xac ^ 0xa1)) << 3;
      ints[108] = 135 + 210 - 281 + 151 ^ (0x74 ^ 0x23) << 1;
      ints[109] = 161 + 202 - 305 + 161 ^ (0xc6 ^ 0x81) << 1;
      ints[110] = ((0xc4 ^ 0xc1) << (1 << (1 << 1)) ^ (0x5c ^ 0x35)) << 1;
      ints[111] = (0x29 ^ 0x22) << (1 << 1) ^ (0xcd ^ 0xb8);
      ints[112] = ((0x82 ^ 0x8b) << (1 << 1) ^ (0xc3 ^ 0xc6)) << 1;
      ints[113] = (0xf7 ^ 0x8e ^ (0x81 ^ 0x98) << (1 << 1)) << 1;
      ints[114] = 0x67 ^ 0x5c;
      ints[115] = (0x73 ^ 0x7c) << (1 << 1);
      ints[116] = (122 + 94 - 115 + 72 ^ (0xc9 ^ 0x90) << 1) << 1;
      ints[117] = 0xa ^ 0x35;
      ints[118] = 1 << (3 << 1);
      ints[119] = (0x87 ^ 0x9e ^ (0x51 ^ 0x4c) << 1) << 1;
      ints[120] = 0xda ^ 0x91 ^ 1 << (1 << (1 << 1));
      ints[121] = ((0x1f ^ 0xe) << 1 ^ (0x87 ^ 0xb2)) << (1 << 1);
      ints[122] = (0x59 ^ 0x32) << 1 ^ 50 + 133 - 90 + 46;
      ints[123] = (0x75 ^ 0x3e ^ (0x3f ^ 0x26) << (1 << 1)) << 1;
      ints[124] = 0xe1 ^ 0xbe;
      ints[125] = 3 << (0x11 ^ 0x14);
   }

   private static boolean isAtLeast(int a, int b) {
      // Loops test !isAtLeast(i, n), which is the same as i < n.
      return a >= b;
   }

   private static boolean isNotNull(Object a) {
      // In the body-reading loop a false result here ends reading early.
      return a != null;
   }

   private static boolean isNonZero(int a) {
      // Booleans are turned into 1 or 0 before reaching this and isZero, so isNonZero(flag ? 1 :
      // 0) means the flag is true.
      return a != 0;
   }

   private static boolean isZero(int a) {
      // isZero(flag ? 1 : 0) means the flag is false, as in connect's guard and the greeted check.
      return a == 0;
   }

   private static boolean notEquals(int a, int b) {
      // Used only to pick out the frame kind whose length stays unencoded.
      return a != b;
   }

   public static void clears() {
      // Returns every static to its default; afterwards getInstance returns null and any method
      // that reads ints throws NullPointerException until cinitclone rebuilds the table, the
      // instance and messages.
      instance = null;
      stopped = false;
      finished = false;
      authenticated = false;
      messages = null;
      greeted = false;
      ints = null;
   }

}
