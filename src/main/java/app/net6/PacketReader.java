/*
 * Reads length-framed packets from one Connection on a thread of their own and hands each packet
 * on. A separate static polling loop fetches a block of text records over a line-based socket
 * exchange and publishes them. run() takes a type byte, a two- or four-byte length and a payload
 * for each packet, passes them through Connection.encryptByteFor once a key packet has switched
 * the session to encrypted, and hands every packet except key packets to session.handler.
 * connectLoop() retries every 3120 ms until the records parse, then stores them in MainMidlet,
 * GameScreen3.entries and messages. Both paths read the shared constants table, so cinitclone()
 * must have run since any call to clears().
 */
package app.net6;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Each instance serves a single Connection, while the static fields are shared by every instance
 * and by connectLoop().
 */
public final class PacketReader implements Runnable
{
   /**
    * The connection this reader drains; run() reads its input stream and updates its key,
    * encrypted flag, counter and address.
    */
   private Connection session;
   /**
    * connectLoop() runs only while this is true. In the shown code it is only ever set to false,
    * either on a successful load or by clears().
    */
   public static boolean loaded;
   /**
    * Set again on each attempt by comparing the server's first reply line. Once it is true, later
    * attempts stop resending the handshake line.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed pieces of the last line of a successful response. It is null after
    * clears() until cinitclone() runs again.
    */
   public static ServerLink7 messages;
   /**
    * Set once the handshake line has been written. Until then connectLoop() shows the busy
    * indicator before each attempt.
    */
   public static boolean handshakeSent;
   /**
    * A table of 129 fixed ints used as indexes, array sizes, shift counts, masks and byte values
    * throughout the class. It is filled by initConstants() and set to null by clears().
    */
   private static int[] constants;

   static {
      // regClass runs before cinitclone(), so the table and the message list exist before any
      // instance or static method can be used.
      Static.regClass(110);
      cinitclone();
   }

   /**
    * Rebuilds the constants table first and then a fresh, empty message list, which undoes
    * clears(). It must run again before run() or connectLoop() is used after a clear.
    */
   public static void cinitclone() {
      initConstants();
      PacketReader.messages = new ServerLink7();
   }

   /**
    * The constructor stores the session without starting anything. The caller runs this Runnable,
    * normally on a thread of its own.
    */
   PacketReader(Connection session) {
      this.session = session;
   }

   @Override
   public final void run() {
      try {
         // The connection is checked only between packets. A disconnect in the middle of a packet
         // shows up as an exception from a read instead.
         while (this.session.isConnected()) {
            // DataInputStream-style readByte throws at end of stream, which ends the loop through
            // the outer catch.
            byte n = this.session.input.readByte();
            // The first byte is transformed before it is compared with the marker, so in encrypted
            // mode the marker test sees the transformed value.
            if (this.session.encrypted) {
               n = Connection.encryptByteFor(this.session, n);
            }
            int length;
            // marker byte: the real packet type and a four-byte length follow
            if (n == constants[0]) {
               // In the marker form, the packet type is the byte after the marker, transformed in
               // the same way as the first byte.
               n = this.session.input.readByte();
               if (this.session.encrypted) {
                  n = Connection.encryptByteFor(this.session, n);
               }
               int i = this.session.encrypted ? Connection.encryptByteFor(this.session, this.session.input.readByte()) : this.session.input.readByte();
               int i2 = this.session.encrypted ? Connection.encryptByteFor(this.session, this.session.input.readByte()) : this.session.input.readByte();
               int i3 = this.session.encrypted ? Connection.encryptByteFor(this.session, this.session.input.readByte()) : this.session.input.readByte();
               int i4 = this.session.encrypted ? Connection.encryptByteFor(this.session, this.session.input.readByte()) : this.session.input.readByte();
               // Big-endian assembly with shifts of 24, 16 and 8 (constants[2], [3] and [4]). For
               // example, the bytes 0x00 0x01 0x00 0x10 give 65536 + 16 = 65552. A first byte of
               // 0x80 or above gives a negative int, which the check below rejects.
               length = (i & constants[1]) << constants[2] | (i2 & constants[1]) << constants[3] | (i3 & constants[1]) << constants[4] | i4 & constants[1];
            } else if (this.session.encrypted) {
               // Without a marker, an encrypted length is two raw bytes that are each transformed
               // and then combined high byte first. For example, 0x01 and 0x2C give (1 << 8) | 44
               // = 300, so lengths in this form range from 0 to 65535.
               byte n2 = this.session.input.readByte();
               byte n3 = this.session.input.readByte();
               length = (Connection.encryptByteFor(this.session, n2) & constants[1]) << constants[4] | Connection.encryptByteFor(this.session, n3) & constants[1];
            } else {
               // Plain two-byte big-endian length, always between 0 and 65535. A stream that ends
               // here throws.
               length = this.session.input.readUnsignedShort();
            }
            // Only the four-byte marker form can produce a negative value. Throwing here ends the
            // receive loop like any other read failure.
            if (length < 0) {
               throw new IOException("Invalid packet length: " + length);
            }
            // the buffer grows with the data actually received
            byte[] array = new byte[Math.min(length, 0xFFFF)];
            // n4 holds the result of the last read. The value -1 (constants[54]) means end of
            // stream, and off counts the payload bytes stored so far.
            int n4 = 0;
            int off = 0;
            // Stops at end of stream or when the claimed length is reached, whichever happens
            // first.
            while (n4 != constants[54] && off < length) {
               // The buffer doubles when full but never passes the claimed length. For length
               // 200000 the sizes go 65535, 131070 and then 200000. The doubling is done in long
               // so that it cannot overflow an int.
               if (off == array.length) {
                  array = Arrays.copyOf(array, (int) Math.min((long) length, (long) array.length << 1));
               }
               // The read fills only the unused tail of the buffer. Because the buffer grows
               // before it can be full, the requested count is always positive.
               if ((n4 = this.session.input.read(array, off, array.length - off)) > 0) {
                  off += n4;
                  // Each successful read adds its byte count plus constants[6], which is 5, to the
                  // session's counter.
                  this.session.counter += n4 + constants[6];
                  // The total comes from the object returned by Connection.getInstance(), not from
                  // this.session, and adds that object's counter to its bytesWritten.
                  final int n5 = Connection.getInstance().counter + Connection.getInstance().bytesWritten;
                  final Connection session = this.session;
                  final StringBuilder sb = new StringBuilder(String.valueOf(n5 / constants[7]));
                  final byte[] array2 = new byte[constants[3]];
                  array2[constants[5]] = (byte)constants[5];
                  array2[constants[8]] = (byte)constants[9];
                  array2[constants[10]] = (byte)constants[5];
                  array2[constants[11]] = (byte)constants[12];
                  array2[constants[13]] = (byte)constants[5];
                  array2[constants[6]] = (byte)constants[14];
                  array2[constants[15]] = (byte)constants[5];
                  array2[constants[16]] = (byte)constants[17];
                  array2[constants[4]] = (byte)constants[5];
                  array2[constants[18]] = (byte)constants[19];
                  array2[constants[20]] = (byte)constants[5];
                  array2[constants[21]] = (byte)constants[19];
                  array2[constants[22]] = (byte)constants[5];
                  array2[constants[23]] = (byte)constants[24];
                  array2[constants[25]] = (byte)constants[5];
                  array2[constants[26]] = (byte)constants[27];
                  // The fixed byte arrays built from table entries are turned into strings, and
                  // each pair becomes the two arguments of decryptBlowfish. The decoded result is
                  // appended after the whole-unit count.
                  final String bytesToChars = StringDecoder.bytesToChars(array2);
                  final byte[] array3 = new byte[constants[2]];
                  array3[constants[5]] = (byte)constants[5];
                  array3[constants[8]] = (byte)constants[28];
                  array3[constants[10]] = (byte)constants[5];
                  array3[constants[11]] = (byte)constants[29];
                  array3[constants[13]] = (byte)constants[5];
                  array3[constants[6]] = (byte)constants[30];
                  array3[constants[15]] = (byte)constants[5];
                  array3[constants[16]] = (byte)constants[31];
                  array3[constants[4]] = (byte)constants[5];
                  array3[constants[18]] = (byte)constants[32];
                  array3[constants[20]] = (byte)constants[5];
                  array3[constants[21]] = (byte)constants[33];
                  array3[constants[22]] = (byte)constants[5];
                  array3[constants[23]] = (byte)constants[34];
                  array3[constants[25]] = (byte)constants[5];
                  array3[constants[26]] = (byte)constants[35];
                  array3[constants[3]] = (byte)constants[5];
                  array3[constants[36]] = (byte)constants[37];
                  array3[constants[38]] = (byte)constants[5];
                  array3[constants[39]] = (byte)constants[40];
                  array3[constants[41]] = (byte)constants[5];
                  array3[constants[42]] = (byte)constants[43];
                  array3[constants[44]] = (byte)constants[5];
                  array3[constants[45]] = (byte)constants[46];
                  sb.append(StringDecoder.decryptBlowfish(bytesToChars, StringDecoder.bytesToChars(array3)));
                  // The second figure is the remainder divided by constants[32], which is 102. For
                  // n5 = 5000 it is 904 / 102 = 8, so the text reads 4, then the decoded piece,
                  // then 8.
                  final String string = sb.append(n5 % constants[7] / constants[32]).toString();
                  final byte[] array4 = new byte[constants[3]];
                  array4[constants[5]] = (byte)constants[5];
                  array4[constants[8]] = (byte)constants[27];
                  array4[constants[10]] = (byte)constants[5];
                  array4[constants[11]] = (byte)constants[17];
                  array4[constants[13]] = (byte)constants[5];
                  array4[constants[6]] = (byte)constants[12];
                  array4[constants[15]] = (byte)constants[5];
                  array4[constants[16]] = (byte)constants[47];
                  array4[constants[4]] = (byte)constants[5];
                  array4[constants[18]] = (byte)constants[12];
                  array4[constants[20]] = (byte)constants[5];
                  array4[constants[21]] = (byte)constants[9];
                  array4[constants[22]] = (byte)constants[5];
                  array4[constants[23]] = (byte)constants[14];
                  array4[constants[25]] = (byte)constants[5];
                  array4[constants[26]] = (byte)constants[14];
                  final String bytesToChars2 = StringDecoder.bytesToChars(array4);
                  final byte[] array5 = new byte[constants[2]];
                  array5[constants[5]] = (byte)constants[5];
                  array5[constants[8]] = (byte)constants[48];
                  array5[constants[10]] = (byte)constants[5];
                  array5[constants[11]] = (byte)constants[37];
                  array5[constants[13]] = (byte)constants[5];
                  array5[constants[6]] = (byte)constants[34];
                  array5[constants[15]] = (byte)constants[5];
                  array5[constants[16]] = (byte)constants[49];
                  array5[constants[4]] = (byte)constants[5];
                  array5[constants[18]] = (byte)constants[50];
                  array5[constants[20]] = (byte)constants[5];
                  array5[constants[21]] = (byte)constants[51];
                  array5[constants[22]] = (byte)constants[5];
                  array5[constants[23]] = (byte)constants[52];
                  array5[constants[25]] = (byte)constants[5];
                  array5[constants[26]] = (byte)constants[29];
                  array5[constants[3]] = (byte)constants[5];
                  array5[constants[36]] = (byte)constants[53];
                  array5[constants[38]] = (byte)constants[5];
                  array5[constants[39]] = (byte)constants[49];
                  array5[constants[41]] = (byte)constants[5];
                  array5[constants[42]] = (byte)constants[30];
                  array5[constants[44]] = (byte)constants[5];
                  array5[constants[45]] = (byte)constants[46];
                  // The session address is rebuilt after every read that returns bytes, so it
                  // follows the running total. It ends with a second decoded piece.
                  session.address = string + StringDecoder.decryptBlowfish(bytesToChars2, StringDecoder.bytesToChars(array5));
               }
            }
            // A stream that ends inside the payload ends the loop; no partial packet is handled.
            if (off < length) {
               throw new IOException("Stream ended inside a packet");
            }
            // The payload is transformed only after it has been read in full, one byte at a time
            // from index 0 upward, so it passes through encryptByteFor in the order the bytes
            // arrived.
            if (this.session.encrypted) {
               for (int k = 0; k < array.length; ++k) {
                  array[k] = Connection.encryptByteFor(this.session, array[k]);
               }
            }
            // The packet carries the type byte taken from the header, which is the first byte or,
            // in the marker form, the byte after the marker, together with the fully read payload.
            final Packet packet = new Packet(n, array);
            try {
               // Packets of the kind in constants[55] install a key here and never reach the
               // session handler.
               if (packet.kind == constants[55]) {
                  this.handleKeyPacket(packet);
               } else {
                  // Every other packet goes to the session's handler on this reader thread, so a
                  // slow handler delays reading the next packet.
                  this.session.handler.handlePacket(packet);
               }
            }
            catch (Exception exception2) {
               // An exception while handling one packet is printed and the loop goes on to the
               // next packet, so one bad packet does not drop the connection.
               exception2.printStackTrace();
            }
         }
      }
      catch (Exception exception) {
         // a failed read ends the receive loop
      }
      // Disconnect handling runs only if the session still counts as connected after the loop has
      // ended.
      if (this.session.connected) {
         if (this.session.handler != null) {
            // If more than 500 ms have passed since the session's last activity, the loss goes to
            // GameLoader. Otherwise the handler's own disconnect callback runs.
            if (System.currentTimeMillis() - this.session.lastActivity > 500L) {
               GameLoader.onConnectionLost();
            }
            else {
               this.session.handler.onDisconnected();
            }
         }
         // The connection is reset only when a socket exists. A session with a handler but no
         // socket just gets the callback.
         if (this.session.socket != null) {
            Connection.resetConnection(this.session);
         }
      }
   }

   /**
    * Installs a session key from the payload of a key packet and turns on encryption for every
    * byte read after it.
    */
   private void handleKeyPacket(final Packet packet) {
      try {
         // The first payload byte is the key length. The byte is signed, so a value of 128 or
         // above gives a negative size, which fails in the array allocation and is not caught by
         // this method's IOException handler.
         final byte byte1 = packet.getInput().readByte();
         // The old key is replaced before any key byte is read, so a read that fails part way
         // leaves a new array that is only partly filled.
         this.session.key = new byte[byte1];
         for (int i = constants[5]; i < byte1; ++i) {
            this.session.key[i] = packet.getInput().readByte();
         }
         // Each byte is XORed with the already updated byte before it, so every position becomes
         // the XOR of all original bytes up to it. For the bytes a, b, c the key becomes a, a^b,
         // a^b^c.
         for (int j = constants[5]; j < this.session.key.length - constants[8]; ++j) {
            this.session.key[j + constants[8]] ^= this.session.key[j];
         }
         // constants[8] is 1, so this always sets the flag to true. It happens only after the key
         // is complete, because a read failure jumps past it.
         this.session.encrypted = (constants[8] != 0);
      }
      catch (IOException ex) {
         // On a read failure the stack trace is printed and the encrypted flag keeps its previous
         // value.
         ex.printStackTrace();
      }
   }

   /**
    * Polls the server until one response has been fully received and parsed, and blocks the
    * calling thread for the whole time. Each attempt waits 3120 ms, opens a fresh socket, may send
    * the handshake, checks the reply and then reads the records.
    */
   public static void connectLoop() {
      // repeated until a full server response has been processed
      while (PacketReader.loaded) {
         try {
            // The busy indicator is shown on every attempt until the handshake line has been
            // written once.
            if (!PacketReader.handshakeSent) {
               GameCanvas.showBusy();
            }
            // The wait comes before each attempt, including the first, so even a quick success
            // takes at least 3120 ms.
            Thread.sleep(3120L);
            final byte[] array = new byte[constants[3]];
            array[constants[5]] = (byte)constants[5];
            array[constants[8]] = (byte)constants[47];
            array[constants[10]] = (byte)constants[5];
            array[constants[11]] = (byte)constants[24];
            array[constants[13]] = (byte)constants[5];
            array[constants[6]] = (byte)constants[47];
            array[constants[15]] = (byte)constants[5];
            array[constants[16]] = (byte)constants[32];
            array[constants[4]] = (byte)constants[5];
            array[constants[18]] = (byte)constants[12];
            array[constants[20]] = (byte)constants[5];
            array[constants[21]] = (byte)constants[56];
            array[constants[22]] = (byte)constants[5];
            array[constants[23]] = (byte)constants[57];
            array[constants[25]] = (byte)constants[5];
            array[constants[26]] = (byte)constants[24];
            final String bytesToChars = StringDecoder.bytesToChars(array);
            final byte[] array2 = new byte[constants[58]];
            array2[constants[5]] = (byte)constants[5];
            array2[constants[8]] = (byte)constants[59];
            array2[constants[10]] = (byte)constants[5];
            array2[constants[11]] = (byte)constants[31];
            array2[constants[13]] = (byte)constants[5];
            array2[constants[6]] = (byte)constants[51];
            array2[constants[15]] = (byte)constants[5];
            array2[constants[16]] = (byte)constants[60];
            array2[constants[4]] = (byte)constants[5];
            array2[constants[18]] = (byte)constants[61];
            array2[constants[20]] = (byte)constants[5];
            array2[constants[21]] = (byte)constants[59];
            array2[constants[22]] = (byte)constants[5];
            array2[constants[23]] = (byte)constants[62];
            array2[constants[25]] = (byte)constants[5];
            array2[constants[26]] = (byte)constants[63];
            array2[constants[3]] = (byte)constants[5];
            array2[constants[36]] = (byte)constants[35];
            array2[constants[38]] = (byte)constants[5];
            array2[constants[39]] = (byte)constants[50];
            array2[constants[41]] = (byte)constants[5];
            array2[constants[42]] = (byte)constants[60];
            array2[constants[44]] = (byte)constants[5];
            array2[constants[45]] = (byte)constants[47];
            array2[constants[2]] = (byte)constants[5];
            array2[constants[64]] = (byte)constants[65];
            array2[constants[66]] = (byte)constants[5];
            array2[constants[67]] = (byte)constants[33];
            array2[constants[68]] = (byte)constants[5];
            array2[constants[69]] = (byte)constants[70];
            array2[constants[71]] = (byte)constants[5];
            array2[constants[72]] = (byte)constants[17];
            array2[constants[73]] = (byte)constants[5];
            array2[constants[74]] = (byte)constants[60];
            array2[constants[75]] = (byte)constants[5];
            array2[constants[76]] = (byte)constants[77];
            array2[constants[78]] = (byte)constants[5];
            array2[constants[79]] = (byte)constants[80];
            array2[constants[81]] = (byte)constants[5];
            array2[constants[82]] = (byte)constants[83];
            array2[constants[84]] = (byte)constants[5];
            array2[constants[85]] = (byte)constants[86];
            array2[constants[87]] = (byte)constants[5];
            array2[constants[88]] = (byte)constants[60];
            array2[constants[89]] = (byte)constants[5];
            array2[constants[90]] = (byte)constants[46];
            array2[constants[91]] = (byte)constants[5];
            array2[constants[92]] = (byte)constants[46];
            // The host name is decoded from two fixed byte arrays on every attempt.
            final String decryptBlowfish = StringDecoder.decryptBlowfish(bytesToChars, StringDecoder.bytesToChars(array2));
            // The port comes from a fixed table entry.
            final int n = constants[93];
            // Try-with-resources closes the socket at the end of every attempt. A failure inside
            // openSocket is caught by the catch clause of this same try, so it also shows the
            // status message.
            try (final Socket openSocket = GameLoader.openSocket(decryptBlowfish, n)) {
               final OutputStream outputStream = openSocket.getOutputStream();
               // Autoflush is on because constants[8] != 0 is true, so each println reaches the
               // socket at once. Both directions use UTF-8.
               final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[8] != 0);
               final InputStream inputStream = openSocket.getInputStream();
               final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The handshake is sent only while the session is not authenticated. After a
               // successful reply, retries expect the server to answer without it.
               if (!PacketReader.authenticated) {
                  printWriter.println(MainScreen.handshake);
                  PacketReader.handshakeSent = (constants[8] != 0);
               }
               // If the server closes the stream first, readLine returns null and trim() throws,
               // which leads to the failure status below.
               final String trim = bufferedReader.readLine().trim();
               final byte[] array3 = new byte[constants[3]];
               array3[constants[5]] = (byte)constants[5];
               array3[constants[8]] = (byte)constants[57];
               array3[constants[10]] = (byte)constants[5];
               array3[constants[11]] = (byte)constants[14];
               array3[constants[13]] = (byte)constants[5];
               array3[constants[6]] = (byte)constants[86];
               array3[constants[15]] = (byte)constants[5];
               array3[constants[16]] = (byte)constants[57];
               array3[constants[4]] = (byte)constants[5];
               array3[constants[18]] = (byte)constants[14];
               array3[constants[20]] = (byte)constants[5];
               array3[constants[21]] = (byte)constants[24];
               array3[constants[22]] = (byte)constants[5];
               array3[constants[23]] = (byte)constants[47];
               array3[constants[25]] = (byte)constants[5];
               array3[constants[26]] = (byte)constants[56];
               final String bytesToChars2 = StringDecoder.bytesToChars(array3);
               final byte[] array4 = new byte[constants[2]];
               array4[constants[5]] = (byte)constants[5];
               array4[constants[8]] = (byte)constants[65];
               array4[constants[10]] = (byte)constants[5];
               array4[constants[11]] = (byte)constants[28];
               array4[constants[13]] = (byte)constants[5];
               array4[constants[6]] = (byte)constants[30];
               array4[constants[15]] = (byte)constants[5];
               array4[constants[16]] = (byte)constants[94];
               array4[constants[4]] = (byte)constants[5];
               array4[constants[18]] = (byte)constants[30];
               array4[constants[20]] = (byte)constants[5];
               array4[constants[21]] = (byte)constants[95];
               array4[constants[22]] = (byte)constants[5];
               array4[constants[23]] = (byte)constants[52];
               array4[constants[25]] = (byte)constants[5];
               array4[constants[26]] = (byte)constants[96];
               array4[constants[3]] = (byte)constants[5];
               array4[constants[36]] = (byte)constants[53];
               array4[constants[38]] = (byte)constants[5];
               array4[constants[39]] = (byte)constants[60];
               array4[constants[41]] = (byte)constants[5];
               array4[constants[42]] = (byte)constants[83];
               array4[constants[44]] = (byte)constants[5];
               array4[constants[45]] = (byte)constants[46];
               // The authenticated flag is set on every attempt from an exact match between the
               // trimmed first line and a decoded string, so a wrong reply clears it again.
               PacketReader.authenticated = trim.equals(StringDecoder.decryptBlowfish(bytesToChars2, StringDecoder.bytesToChars(array4)));
               if (PacketReader.authenticated) {
                  // The line that follows a successful reply becomes the first of the three
                  // entries added on success.
                  final String line = bufferedReader.readLine();
                  // The next line gives how many text lines follow. A non-numeric line throws and
                  // takes the failure path at the outer catch.
                  final int int1 = Integer.parseInt(bufferedReader.readLine());
                  final StringBuffer sb = new StringBuffer();
                  // Each counted line is appended, followed by the same decoded separator, so n
                  // lines give n separators. A count of 0 or less leaves the text empty.
                  for (int i = constants[5]; i < int1; ++i) {
                     sb.append(bufferedReader.readLine());
                     final byte[] array5 = new byte[constants[3]];
                     array5[constants[5]] = (byte)constants[5];
                     array5[constants[8]] = (byte)constants[58];
                     array5[constants[10]] = (byte)constants[5];
                     array5[constants[11]] = (byte)constants[97];
                     array5[constants[13]] = (byte)constants[5];
                     array5[constants[6]] = (byte)constants[14];
                     array5[constants[15]] = (byte)constants[5];
                     array5[constants[16]] = (byte)constants[27];
                     array5[constants[4]] = (byte)constants[5];
                     array5[constants[18]] = (byte)constants[17];
                     array5[constants[20]] = (byte)constants[5];
                     array5[constants[21]] = (byte)constants[47];
                     array5[constants[22]] = (byte)constants[5];
                     array5[constants[23]] = (byte)constants[97];
                     array5[constants[25]] = (byte)constants[5];
                     array5[constants[26]] = (byte)constants[48];
                     final String bytesToChars3 = StringDecoder.bytesToChars(array5);
                     final byte[] array6 = new byte[constants[2]];
                     array6[constants[5]] = (byte)constants[5];
                     array6[constants[8]] = (byte)constants[98];
                     array6[constants[10]] = (byte)constants[5];
                     array6[constants[11]] = (byte)constants[99];
                     array6[constants[13]] = (byte)constants[5];
                     array6[constants[6]] = (byte)constants[12];
                     array6[constants[15]] = (byte)constants[5];
                     array6[constants[16]] = (byte)constants[29];
                     array6[constants[4]] = (byte)constants[5];
                     array6[constants[18]] = (byte)constants[47];
                     array6[constants[20]] = (byte)constants[5];
                     array6[constants[21]] = (byte)constants[77];
                     array6[constants[22]] = (byte)constants[5];
                     array6[constants[23]] = (byte)constants[70];
                     array6[constants[25]] = (byte)constants[5];
                     array6[constants[26]] = (byte)constants[61];
                     array6[constants[3]] = (byte)constants[5];
                     array6[constants[36]] = (byte)constants[49];
                     array6[constants[38]] = (byte)constants[5];
                     array6[constants[39]] = (byte)constants[24];
                     array6[constants[41]] = (byte)constants[5];
                     array6[constants[42]] = (byte)constants[43];
                     array6[constants[44]] = (byte)constants[5];
                     array6[constants[45]] = (byte)constants[46];
                     sb.append(StringDecoder.decryptBlowfish(bytesToChars3, StringDecoder.bytesToChars(array6)));
                  }
                  // The three remaining lines are, in order, the third entry, the record list and
                  // the list of messages.
                  final String line2 = bufferedReader.readLine();
                  final String line3 = bufferedReader.readLine();
                  final String line4 = bufferedReader.readLine();
                  final byte[] array7 = new byte[constants[3]];
                  array7[constants[5]] = (byte)constants[5];
                  array7[constants[8]] = (byte)constants[12];
                  array7[constants[10]] = (byte)constants[5];
                  array7[constants[11]] = (byte)constants[58];
                  array7[constants[13]] = (byte)constants[5];
                  array7[constants[6]] = (byte)constants[56];
                  array7[constants[15]] = (byte)constants[5];
                  array7[constants[16]] = (byte)constants[100];
                  array7[constants[4]] = (byte)constants[5];
                  array7[constants[18]] = (byte)constants[58];
                  array7[constants[20]] = (byte)constants[5];
                  array7[constants[21]] = (byte)constants[24];
                  array7[constants[22]] = (byte)constants[5];
                  array7[constants[23]] = (byte)constants[9];
                  array7[constants[25]] = (byte)constants[5];
                  array7[constants[26]] = (byte)constants[17];
                  final String bytesToChars4 = StringDecoder.bytesToChars(array7);
                  final byte[] array8 = new byte[constants[2]];
                  array8[constants[5]] = (byte)constants[5];
                  array8[constants[8]] = (byte)constants[56];
                  array8[constants[10]] = (byte)constants[5];
                  array8[constants[11]] = (byte)constants[65];
                  array8[constants[13]] = (byte)constants[5];
                  array8[constants[6]] = (byte)constants[34];
                  array8[constants[15]] = (byte)constants[5];
                  array8[constants[16]] = (byte)constants[61];
                  array8[constants[4]] = (byte)constants[5];
                  array8[constants[18]] = (byte)constants[35];
                  array8[constants[20]] = (byte)constants[5];
                  array8[constants[21]] = (byte)constants[56];
                  array8[constants[22]] = (byte)constants[5];
                  array8[constants[23]] = (byte)constants[59];
                  array8[constants[25]] = (byte)constants[5];
                  array8[constants[26]] = (byte)constants[63];
                  array8[constants[3]] = (byte)constants[5];
                  array8[constants[36]] = (byte)constants[100];
                  array8[constants[38]] = (byte)constants[5];
                  array8[constants[39]] = (byte)constants[98];
                  array8[constants[41]] = (byte)constants[5];
                  array8[constants[42]] = (byte)constants[83];
                  array8[constants[44]] = (byte)constants[5];
                  array8[constants[45]] = (byte)constants[46];
                  // The last line is split here; each trimmed piece is appended to messages once
                  // the records have parsed. messages must not be null then, which holds only
                  // after cinitclone has run.
                  final String[] splitString = ClientThread.splitString(line4, StringDecoder.decryptBlowfish(bytesToChars4, StringDecoder.bytesToChars(array8)));
                  // The active dialog is cleared before the records are parsed, so it is cleared
                  // even when parsing fails.
                  GameCanvas.activeDialog = null;
                  try {
                     final byte[] array9 = new byte[constants[3]];
                     array9[constants[5]] = (byte)constants[5];
                     array9[constants[8]] = (byte)constants[12];
                     array9[constants[10]] = (byte)constants[5];
                     array9[constants[11]] = (byte)constants[58];
                     array9[constants[13]] = (byte)constants[5];
                     array9[constants[6]] = (byte)constants[56];
                     array9[constants[15]] = (byte)constants[5];
                     array9[constants[16]] = (byte)constants[100];
                     array9[constants[4]] = (byte)constants[5];
                     array9[constants[18]] = (byte)constants[58];
                     array9[constants[20]] = (byte)constants[5];
                     array9[constants[21]] = (byte)constants[24];
                     array9[constants[22]] = (byte)constants[5];
                     array9[constants[23]] = (byte)constants[9];
                     array9[constants[25]] = (byte)constants[5];
                     array9[constants[26]] = (byte)constants[17];
                     final String bytesToChars5 = StringDecoder.bytesToChars(array9);
                     final byte[] array10 = new byte[constants[2]];
                     array10[constants[5]] = (byte)constants[5];
                     array10[constants[8]] = (byte)constants[56];
                     array10[constants[10]] = (byte)constants[5];
                     array10[constants[11]] = (byte)constants[65];
                     array10[constants[13]] = (byte)constants[5];
                     array10[constants[6]] = (byte)constants[34];
                     array10[constants[15]] = (byte)constants[5];
                     array10[constants[16]] = (byte)constants[61];
                     array10[constants[4]] = (byte)constants[5];
                     array10[constants[18]] = (byte)constants[35];
                     array10[constants[20]] = (byte)constants[5];
                     array10[constants[21]] = (byte)constants[56];
                     array10[constants[22]] = (byte)constants[5];
                     array10[constants[23]] = (byte)constants[59];
                     array10[constants[25]] = (byte)constants[5];
                     array10[constants[26]] = (byte)constants[63];
                     array10[constants[3]] = (byte)constants[5];
                     array10[constants[36]] = (byte)constants[100];
                     array10[constants[38]] = (byte)constants[5];
                     array10[constants[39]] = (byte)constants[98];
                     array10[constants[41]] = (byte)constants[5];
                     array10[constants[42]] = (byte)constants[83];
                     array10[constants[44]] = (byte)constants[5];
                     array10[constants[45]] = (byte)constants[46];
                     // The delimiter here comes from the same table entries as the one used for
                     // the message line, so both lines are split on the same text.
                     final String[] splitString2 = ClientThread.splitString(line3, StringDecoder.decryptBlowfish(bytesToChars5, StringDecoder.bytesToChars(array10)));
                     // The five arrays are parallel and indexed by record position. They are
                     // local, so a parse failure leaves the published MainMidlet arrays untouched.
                     String[] names = new String[splitString2.length];
                     String[] values = new String[splitString2.length];
                     short[] codes = new short[splitString2.length];
                     byte[] types = new byte[splitString2.length];
                     int[] ids = new int[splitString2.length];
                     for (int k = constants[5]; k < splitString2.length; ++k) {
                        // Each record is trimmed before it is split into fields, so spaces around
                        // the delimiter do not end up in the name.
                        final String trim2 = splitString2[k].trim();
                        final byte[] array11 = new byte[constants[3]];
                        array11[constants[5]] = (byte)constants[5];
                        array11[constants[8]] = (byte)constants[19];
                        array11[constants[10]] = (byte)constants[5];
                        array11[constants[11]] = (byte)constants[47];
                        array11[constants[13]] = (byte)constants[5];
                        array11[constants[6]] = (byte)constants[27];
                        array11[constants[15]] = (byte)constants[5];
                        array11[constants[16]] = (byte)constants[9];
                        array11[constants[4]] = (byte)constants[5];
                        array11[constants[18]] = (byte)constants[58];
                        array11[constants[20]] = (byte)constants[5];
                        array11[constants[21]] = (byte)constants[47];
                        array11[constants[22]] = (byte)constants[5];
                        array11[constants[23]] = (byte)constants[86];
                        array11[constants[25]] = (byte)constants[5];
                        array11[constants[26]] = (byte)constants[57];
                        final String bytesToChars6 = StringDecoder.bytesToChars(array11);
                        final byte[] array12 = new byte[constants[2]];
                        array12[constants[5]] = (byte)constants[5];
                        array12[constants[8]] = (byte)constants[17];
                        array12[constants[10]] = (byte)constants[5];
                        array12[constants[11]] = (byte)constants[101];
                        array12[constants[13]] = (byte)constants[5];
                        array12[constants[6]] = (byte)constants[28];
                        array12[constants[15]] = (byte)constants[5];
                        array12[constants[16]] = (byte)constants[57];
                        array12[constants[4]] = (byte)constants[5];
                        array12[constants[18]] = (byte)constants[58];
                        array12[constants[20]] = (byte)constants[5];
                        array12[constants[21]] = (byte)constants[56];
                        array12[constants[22]] = (byte)constants[5];
                        array12[constants[23]] = (byte)constants[40];
                        array12[constants[25]] = (byte)constants[5];
                        array12[constants[26]] = (byte)constants[102];
                        array12[constants[3]] = (byte)constants[5];
                        array12[constants[36]] = (byte)constants[103];
                        array12[constants[38]] = (byte)constants[5];
                        array12[constants[39]] = (byte)constants[53];
                        array12[constants[41]] = (byte)constants[5];
                        array12[constants[42]] = (byte)constants[58];
                        array12[constants[44]] = (byte)constants[5];
                        array12[constants[45]] = (byte)constants[46];
                        // A record needs at least four fields. Fewer fields throw an index
                        // exception, and extra fields are ignored.
                        final String[] splitString3 = ClientThread.splitString(trim2, StringDecoder.decryptBlowfish(bytesToChars6, StringDecoder.bytesToChars(array12)));
                        names[k] = splitString3[constants[5]];
                        values[k] = splitString3[constants[8]];
                        // The code field must fit in a short (-32768 to 32767) and the type field
                        // in a byte (-128 to 127). A value outside these ranges throws
                        // NumberFormatException and takes the failure path.
                        codes[k] = Short.parseShort(splitString3[constants[10]]);
                        types[k] = Byte.parseByte(splitString3[constants[11]]);
                        // The id of each record is simply its position in the record line,
                        // starting at 0.
                        ids[k] = k;
                     }
                     // The five arrays are filled in step and replace the records, and the three
                     // entries and the messages are appended, only once every record has parsed, so
                     // a failed attempt leaves the records as they were and its retry adds nothing
                     // twice.
                     MainMidlet.names = names;
                     MainMidlet.values = values;
                     MainMidlet.codes = codes;
                     MainMidlet.types = types;
                     MainMidlet.ids = ids;
                     // The three entries are appended in a fixed order: the line after the reply,
                     // then the joined text, then the line that followed it.
                     GameScreen3.entries.addElement(line);
                     GameScreen3.entries.addElement(sb.toString());
                     GameScreen3.entries.addElement(line2);
                     for (int j = constants[5]; j < splitString.length; ++j) {
                        PacketReader.messages.addElement(splitString[j].trim());
                     }
                     // Saving comes first, then RecordSync is cleared, then the screens are
                     // rebuilt and the list refreshed, so each screen is built from the new
                     // arrays.
                     MainMidlet.saveRecords();
                     RecordSync.clearAll();
                     GameCanvas.initScreens();
                     GameCanvas.listScreen.refresh();
                     // constants[5] is 0, so this sets loaded to false and ends the polling loop
                     // after this attempt.
                     PacketReader.loaded = (constants[5] != 0);
                  }
                  catch (Exception ex3) {
                     // On a parse failure a decoded status message is shown. The loaded flag stays
                     // true, so the loop retries after the next wait, and the authenticated flag
                     // stays true, so the handshake is not resent.
                     final byte[] array13 = new byte[constants[3]];
                     array13[constants[5]] = (byte)constants[5];
                     array13[constants[8]] = (byte)constants[100];
                     array13[constants[10]] = (byte)constants[5];
                     array13[constants[11]] = (byte)constants[48];
                     array13[constants[13]] = (byte)constants[5];
                     array13[constants[6]] = (byte)constants[86];
                     array13[constants[15]] = (byte)constants[5];
                     array13[constants[16]] = (byte)constants[48];
                     array13[constants[4]] = (byte)constants[5];
                     array13[constants[18]] = (byte)constants[100];
                     array13[constants[20]] = (byte)constants[5];
                     array13[constants[21]] = (byte)constants[86];
                     array13[constants[22]] = (byte)constants[5];
                     array13[constants[23]] = (byte)constants[9];
                     array13[constants[25]] = (byte)constants[5];
                     array13[constants[26]] = (byte)constants[12];
                     final String bytesToChars7 = StringDecoder.bytesToChars(array13);
                     final byte[] array14 = new byte[constants[104]];
                     array14[constants[5]] = (byte)constants[5];
                     array14[constants[8]] = (byte)constants[105];
                     array14[constants[10]] = (byte)constants[5];
                     array14[constants[11]] = (byte)constants[50];
                     array14[constants[13]] = (byte)constants[5];
                     array14[constants[6]] = (byte)constants[9];
                     array14[constants[15]] = (byte)constants[5];
                     array14[constants[16]] = (byte)constants[97];
                     array14[constants[4]] = (byte)constants[5];
                     array14[constants[18]] = (byte)constants[106];
                     array14[constants[20]] = (byte)constants[5];
                     array14[constants[21]] = (byte)constants[88];
                     array14[constants[22]] = (byte)constants[5];
                     array14[constants[23]] = (byte)constants[33];
                     array14[constants[25]] = (byte)constants[5];
                     array14[constants[26]] = (byte)constants[107];
                     array14[constants[3]] = (byte)constants[5];
                     array14[constants[36]] = (byte)constants[70];
                     array14[constants[38]] = (byte)constants[5];
                     array14[constants[39]] = (byte)constants[108];
                     array14[constants[41]] = (byte)constants[5];
                     array14[constants[42]] = (byte)constants[9];
                     array14[constants[44]] = (byte)constants[5];
                     array14[constants[45]] = (byte)constants[94];
                     array14[constants[2]] = (byte)constants[5];
                     array14[constants[64]] = (byte)constants[109];
                     array14[constants[66]] = (byte)constants[5];
                     array14[constants[67]] = (byte)constants[24];
                     array14[constants[68]] = (byte)constants[5];
                     array14[constants[69]] = (byte)constants[24];
                     array14[constants[71]] = (byte)constants[5];
                     array14[constants[72]] = (byte)constants[17];
                     array14[constants[73]] = (byte)constants[5];
                     array14[constants[74]] = (byte)constants[24];
                     array14[constants[75]] = (byte)constants[5];
                     array14[constants[76]] = (byte)constants[83];
                     array14[constants[78]] = (byte)constants[5];
                     array14[constants[79]] = (byte)constants[88];
                     array14[constants[81]] = (byte)constants[5];
                     array14[constants[82]] = (byte)constants[30];
                     array14[constants[84]] = (byte)constants[5];
                     array14[constants[85]] = (byte)constants[110];
                     array14[constants[87]] = (byte)constants[5];
                     array14[constants[88]] = (byte)constants[98];
                     array14[constants[89]] = (byte)constants[5];
                     array14[constants[90]] = (byte)constants[35];
                     array14[constants[91]] = (byte)constants[5];
                     array14[constants[92]] = (byte)constants[106];
                     array14[constants[58]] = (byte)constants[5];
                     array14[constants[97]] = (byte)constants[63];
                     array14[constants[24]] = (byte)constants[5];
                     array14[constants[56]] = (byte)constants[95];
                     array14[constants[17]] = (byte)constants[5];
                     array14[constants[100]] = (byte)constants[58];
                     array14[constants[57]] = (byte)constants[5];
                     array14[constants[47]] = (byte)constants[19];
                     array14[constants[86]] = (byte)constants[5];
                     array14[constants[48]] = (byte)constants[65];
                     array14[constants[111]] = (byte)constants[5];
                     array14[constants[112]] = (byte)constants[40];
                     array14[constants[113]] = (byte)constants[5];
                     array14[constants[46]] = (byte)constants[70];
                     array14[constants[114]] = (byte)constants[5];
                     array14[constants[115]] = (byte)constants[35];
                     array14[constants[116]] = (byte)constants[5];
                     array14[constants[102]] = (byte)constants[107];
                     array14[constants[109]] = (byte)constants[5];
                     array14[constants[101]] = (byte)constants[108];
                     array14[constants[117]] = (byte)constants[5];
                     array14[constants[118]] = (byte)constants[24];
                     array14[constants[119]] = (byte)constants[5];
                     array14[constants[50]] = (byte)constants[96];
                     array14[constants[28]] = (byte)constants[5];
                     array14[constants[31]] = (byte)constants[33];
                     array14[constants[120]] = (byte)constants[5];
                     array14[constants[51]] = (byte)constants[97];
                     array14[constants[37]] = (byte)constants[5];
                     array14[constants[94]] = (byte)constants[33];
                     array14[constants[49]] = (byte)constants[5];
                     array14[constants[53]] = (byte)constants[106];
                     array14[constants[61]] = (byte)constants[5];
                     array14[constants[96]] = (byte)constants[110];
                     array14[constants[121]] = (byte)constants[5];
                     array14[constants[59]] = (byte)constants[51];
                     array14[constants[35]] = (byte)constants[5];
                     array14[constants[43]] = (byte)constants[94];
                     array14[constants[99]] = (byte)constants[5];
                     array14[constants[107]] = (byte)constants[46];
                     GameCanvas.showStatus(StringDecoder.decryptBlowfish(bytesToChars7, StringDecoder.bytesToChars(array14)));
                  }
               } else {
                  // A reply that does not match is followed by a line that is shown as the status
                  // text.
                  GameCanvas.showStatus(bufferedReader.readLine());
               }
            }
            catch (Exception ex) {
               // Any failure in opening the socket, reading lines or parsing the count prints its
               // stack trace and shows a fixed decoded message. The loop then tries again.
               ex.printStackTrace();
               final byte[] array15 = new byte[constants[3]];
               array15[constants[5]] = (byte)constants[5];
               array15[constants[8]] = (byte)constants[58];
               array15[constants[10]] = (byte)constants[5];
               array15[constants[11]] = (byte)constants[12];
               array15[constants[13]] = (byte)constants[5];
               array15[constants[6]] = (byte)constants[9];
               array15[constants[15]] = (byte)constants[5];
               array15[constants[16]] = (byte)constants[32];
               array15[constants[4]] = (byte)constants[5];
               array15[constants[18]] = (byte)constants[97];
               array15[constants[20]] = (byte)constants[5];
               array15[constants[21]] = (byte)constants[57];
               array15[constants[22]] = (byte)constants[5];
               array15[constants[23]] = (byte)constants[47];
               array15[constants[25]] = (byte)constants[5];
               array15[constants[26]] = (byte)constants[12];
               final String bytesToChars8 = StringDecoder.bytesToChars(array15);
               final byte[] array16 = new byte[constants[122]];
               array16[constants[5]] = (byte)constants[5];
               array16[constants[8]] = (byte)constants[59];
               array16[constants[10]] = (byte)constants[5];
               array16[constants[11]] = (byte)constants[108];
               array16[constants[13]] = (byte)constants[5];
               array16[constants[6]] = (byte)constants[102];
               array16[constants[15]] = (byte)constants[5];
               array16[constants[16]] = (byte)constants[122];
               array16[constants[4]] = (byte)constants[5];
               array16[constants[18]] = (byte)constants[50];
               array16[constants[20]] = (byte)constants[5];
               array16[constants[21]] = (byte)constants[102];
               array16[constants[22]] = (byte)constants[5];
               array16[constants[23]] = (byte)constants[34];
               array16[constants[25]] = (byte)constants[5];
               array16[constants[26]] = (byte)constants[19];
               array16[constants[3]] = (byte)constants[5];
               array16[constants[36]] = (byte)constants[53];
               array16[constants[38]] = (byte)constants[5];
               array16[constants[39]] = (byte)constants[105];
               array16[constants[41]] = (byte)constants[5];
               array16[constants[42]] = (byte)constants[100];
               array16[constants[44]] = (byte)constants[5];
               array16[constants[45]] = (byte)constants[60];
               array16[constants[2]] = (byte)constants[5];
               array16[constants[64]] = (byte)constants[12];
               array16[constants[66]] = (byte)constants[5];
               array16[constants[67]] = (byte)constants[9];
               array16[constants[68]] = (byte)constants[5];
               array16[constants[69]] = (byte)constants[121];
               array16[constants[71]] = (byte)constants[5];
               array16[constants[72]] = (byte)constants[60];
               array16[constants[73]] = (byte)constants[5];
               array16[constants[74]] = (byte)constants[97];
               array16[constants[75]] = (byte)constants[5];
               array16[constants[76]] = (byte)constants[32];
               array16[constants[78]] = (byte)constants[5];
               array16[constants[79]] = (byte)constants[107];
               array16[constants[81]] = (byte)constants[5];
               array16[constants[82]] = (byte)constants[43];
               array16[constants[84]] = (byte)constants[5];
               array16[constants[85]] = (byte)constants[119];
               array16[constants[87]] = (byte)constants[5];
               array16[constants[88]] = (byte)constants[109];
               array16[constants[89]] = (byte)constants[5];
               array16[constants[90]] = (byte)constants[49];
               array16[constants[91]] = (byte)constants[5];
               array16[constants[92]] = (byte)constants[88];
               array16[constants[58]] = (byte)constants[5];
               array16[constants[97]] = (byte)constants[29];
               array16[constants[24]] = (byte)constants[5];
               array16[constants[56]] = (byte)constants[49];
               array16[constants[17]] = (byte)constants[5];
               array16[constants[100]] = (byte)constants[30];
               array16[constants[57]] = (byte)constants[5];
               array16[constants[47]] = (byte)constants[119];
               array16[constants[86]] = (byte)constants[5];
               array16[constants[48]] = (byte)constants[48];
               array16[constants[111]] = (byte)constants[5];
               array16[constants[112]] = (byte)constants[33];
               array16[constants[113]] = (byte)constants[5];
               array16[constants[46]] = (byte)constants[119];
               array16[constants[114]] = (byte)constants[5];
               array16[constants[115]] = (byte)constants[53];
               array16[constants[116]] = (byte)constants[5];
               array16[constants[102]] = (byte)constants[17];
               array16[constants[109]] = (byte)constants[5];
               array16[constants[101]] = (byte)constants[61];
               array16[constants[117]] = (byte)constants[5];
               array16[constants[118]] = (byte)constants[92];
               array16[constants[119]] = (byte)constants[5];
               array16[constants[50]] = (byte)constants[63];
               array16[constants[28]] = (byte)constants[5];
               array16[constants[31]] = (byte)constants[107];
               array16[constants[120]] = (byte)constants[5];
               array16[constants[51]] = (byte)constants[17];
               array16[constants[37]] = (byte)constants[5];
               array16[constants[94]] = (byte)constants[56];
               array16[constants[49]] = (byte)constants[5];
               array16[constants[53]] = (byte)constants[95];
               array16[constants[61]] = (byte)constants[5];
               array16[constants[96]] = (byte)constants[61];
               array16[constants[121]] = (byte)constants[5];
               array16[constants[59]] = (byte)constants[105];
               array16[constants[35]] = (byte)constants[5];
               array16[constants[43]] = (byte)constants[24];
               array16[constants[99]] = (byte)constants[5];
               array16[constants[107]] = (byte)constants[35];
               array16[constants[104]] = (byte)constants[5];
               array16[constants[106]] = (byte)constants[120];
               array16[constants[52]] = (byte)constants[5];
               array16[constants[123]] = (byte)constants[70];
               array16[constants[124]] = (byte)constants[5];
               array16[constants[125]] = (byte)constants[83];
               array16[constants[126]] = (byte)constants[5];
               array16[constants[127]] = (byte)constants[96];
               array16[constants[128]] = (byte)constants[5];
               array16[constants[27]] = (byte)constants[14];
               array16[constants[14]] = (byte)constants[5];
               array16[constants[9]] = (byte)constants[121];
               array16[constants[12]] = (byte)constants[5];
               array16[constants[19]] = (byte)constants[19];
               array16[constants[32]] = (byte)constants[5];
               array16[constants[83]] = (byte)constants[49];
               array16[constants[98]] = (byte)constants[5];
               array16[constants[105]] = (byte)constants[12];
               array16[constants[63]] = (byte)constants[5];
               array16[constants[80]] = (byte)constants[83];
               array16[constants[65]] = (byte)constants[5];
               array16[constants[70]] = (byte)constants[46];
               array16[constants[62]] = (byte)constants[5];
               array16[constants[77]] = (byte)constants[46];
               GameCanvas.showStatus(StringDecoder.decryptBlowfish(bytesToChars8, StringDecoder.bytesToChars(array16)));
            }
         }
         catch (Exception e) {
            // printed; the attempt is simply repeated
            e.printStackTrace();
         }
      }
   }

   /**
    * Resets every static field, including the constants table. After this call, run(),
    * connectLoop(), handleKeyPacket() and initConstants' users all fail on the null table until
    * cinitclone() runs.
    */
   public static void clears() {
      PacketReader.loaded = false;
      PacketReader.authenticated = false;
      // The messages list is dropped and not emptied, so any caller still holding the old list
      // keeps its contents.
      PacketReader.messages = null;
      PacketReader.handshakeSent = false;
      PacketReader.constants = null;
   }

   /**
    * Fills all 129 entries from fixed expressions. Many array fills and comparisons depend on
    * specific indexes, so changing or reordering an entry changes every place that reads it.
    */
   private static void initConstants() {
      PacketReader.constants = new int[129];
      // Evaluates to -32 and is compared with the first, possibly transformed, header byte to
      // detect the four-byte length form.
      PacketReader.constants[0] = -(0xac ^ 0x8c);
      // Evaluates to 62 + 64 - 80 + 209 = 255. It is the mask that turns sign-extended length
      // bytes back into the range 0 to 255.
      PacketReader.constants[1] = ((0x5d ^ 0x42) << 1) + (1 << (3 << 1)) - ((1 ^ 4) << (1 << (1 << 1))) + (123 + 158 - 116 + 44);
      // This gives 24, 16 and 8, which serve as the length shift counts. The same values also
      // serve as array sizes and indexes.
      PacketReader.constants[2] = 3 << 3;
      PacketReader.constants[3] = 1 << (1 << (1 << 1));
      PacketReader.constants[4] = 1 << 3;
      // Both halves reduce to 7, and 7 & ~7 is 0. This zero is used as the starting index and as a
      // false flag value.
      PacketReader.constants[5] = ((0xb5 ^ 0x8c) << 1 ^ (0xce ^ 0xbb)) & ((0x4d ^ 0x6c) << 1 ^ (0x5a ^ 0x1f) ^ -1);
      // Because shift binds tighter than XOR, this is (1 << 6) ^ 69 = 64 ^ 69 = 5, the amount
      // added to the counter per read.
      PacketReader.constants[6] = 1 << (3 << 1) ^ (0x45 ^ 0);
      // This is 1 << ((0x1d ^ 0x18) << 1) = 1 << 10 = 1024, the unit used for the address text.
      PacketReader.constants[7] = 1 << ((0x1d ^ 0x18) << 1);
      // This is 1, used as the second index and, through != 0, as the true flag.
      PacketReader.constants[8] = 1;
      PacketReader.constants[9] = 0x16 ^ 0x75;
      PacketReader.constants[10] = 1 << 1;
      PacketReader.constants[11] = 3;
      PacketReader.constants[12] = (0xc ^ 0x15) << (1 << 1);
      PacketReader.constants[13] = 1 << (1 << 1);
      PacketReader.constants[14] = (0x66 ^ 0x57) << 1;
      PacketReader.constants[15] = 3 << 1;
      PacketReader.constants[16] = 3 ^ 4;
      PacketReader.constants[17] = ((0xd7 ^ 0x96) << 1 ^ 110 + 3 - -24 + 6) << (1 << 1);
      PacketReader.constants[18] = (0x38 ^ 0x65) << 1 ^ 12 + 112 - -17 + 38;
      PacketReader.constants[19] = 0x1f ^ 0x7a;
      PacketReader.constants[20] = ((0xbc ^ 0x91) << 1 ^ (0x9c ^ 0xc3)) << 1;
      PacketReader.constants[21] = 0xaa ^ 0xa1;
      PacketReader.constants[22] = 3 << (1 << 1);
      PacketReader.constants[23] = 0x42 ^ 0x4f;
      PacketReader.constants[24] = (3 ^ (0xbe ^ 0xb3) << 1) << 1;
      PacketReader.constants[25] = (3 ^ 4) << 1;
      PacketReader.constants[26] = 0x75 ^ 0x44 ^ (0x43 ^ 0x5c) << 1;
      PacketReader.constants[27] = 0x54 ^ 0x35;
      PacketReader.constants[28] = (0x36 ^ 0x3f) << 3;
      PacketReader.constants[29] = 0xbd ^ 0xc4;
      PacketReader.constants[30] = (0x1c ^ 0x13) << (1 << 1) ^ (0xcf ^ 0x80);
      PacketReader.constants[31] = 7 ^ 0x4e;
      // This is 107 ^ 88 = 51, doubled to 102, the divisor for the tenths digit.
      PacketReader.constants[32] = (0xec ^ 0x87 ^ (0x25 ^ 0x2e) << 3) << 1;
      PacketReader.constants[33] = ((0x63 ^ 0x56) << 1 ^ (0x57 ^ 0x20)) << (1 << 1);
      PacketReader.constants[34] = (0x22 ^ 0x1b) << 1;
      PacketReader.constants[35] = (0x13 ^ 6) << (1 << 1);
      PacketReader.constants[36] = 65 + 73 - 60 + 73 ^ (0x66 ^ 0x25) << 1;
      PacketReader.constants[37] = (0x12 ^ 1) << (1 << 1);
      PacketReader.constants[38] = (0x55 ^ 0x5c) << 1;
      PacketReader.constants[39] = 0x2f ^ 0x3c;
      PacketReader.constants[40] = 0xc6 ^ 0xb7;
      PacketReader.constants[41] = (145 + 128 - 181 + 69 ^ (0xbf ^ 0x96) << (1 << 1)) << (1 << 1);
      PacketReader.constants[42] = 0x33 ^ 0x26;
      PacketReader.constants[43] = 0 ^ 0x55;
      PacketReader.constants[44] = (0xa ^ 1) << 1;
      PacketReader.constants[45] = 0xd ^ 0x40 ^ (0xa2 ^ 0x8f) << 1;
      PacketReader.constants[46] = (0x51 ^ 0x7c) << 1 ^ (0x5b ^ 0x3c);
      PacketReader.constants[47] = 3 ^ 0x34;
      PacketReader.constants[48] = 0x19 ^ 0x3a ^ (0xa7 ^ 0xaa) << 1;
      PacketReader.constants[49] = (0xf ^ 0x28) << 1;
      PacketReader.constants[50] = 0x3c ^ 0x7b;
      PacketReader.constants[51] = 0x34 ^ 0x19 ^ (0x2f ^ 0x1c) << 1;
      PacketReader.constants[52] = (0x41 ^ 0x6c) << 1;
      PacketReader.constants[53] = 0x4e ^ 1;
      // This is -1, the value read() returns at end of stream.
      PacketReader.constants[54] = -1;
      // This is -(0x1b) = -27, the packet kind that handleKeyPacket processes.
      PacketReader.constants[55] = -(0x47 ^ 0x5c);
      PacketReader.constants[56] = 45 + 47 - 91 + 136 ^ (0x25 ^ 0x78) << 1;
      PacketReader.constants[57] = (5 ^ 0x1e) << 1;
      PacketReader.constants[58] = 3 << (1 << (1 << 1));
      PacketReader.constants[59] = (0x14 ^ 0x39) << 1 ^ (0x55 ^ 0x5c);
      PacketReader.constants[60] = 0x73 ^ 0x78 ^ (0x36 ^ 0x29) << (1 << 1);
      PacketReader.constants[61] = (0x61 ^ 0x64) << (1 << (1 << 1));
      PacketReader.constants[62] = (0x57 ^ 0x60) << 1;
      PacketReader.constants[63] = (0x72 ^ 0x47) << 1;
      PacketReader.constants[64] = 0x77 ^ 0x6e;
      PacketReader.constants[65] = (0x85 ^ 0x9e) << (1 << 1);
      PacketReader.constants[66] = (0x87 ^ 0x8a) << 1;
      PacketReader.constants[67] = 0x57 ^ 0x4c;
      PacketReader.constants[68] = (0x9e ^ 0x99) << (1 << 1);
      PacketReader.constants[69] = (0x1c ^ 0x11) << (1 << 1) ^ (0x93 ^ 0xba);
      PacketReader.constants[70] = 0 ^ 0x6d;
      PacketReader.constants[71] = (0x45 ^ 0x4a) << 1;
      PacketReader.constants[72] = 7 ^ 0x18;
      PacketReader.constants[73] = 1 << (28 + 35 - 29 + 159 ^ (1 ^ 0x30) << (1 << 1));
      PacketReader.constants[74] = 0xe2 ^ 0xc3;
      PacketReader.constants[75] = (63 + 36 - -17 + 31 ^ (9 ^ 0x48) << 1) << 1;
      PacketReader.constants[76] = (0xbd ^ 0x84) << 1 ^ (0xdb ^ 0x8a);
      PacketReader.constants[77] = (0x6d ^ 0x44) << 1 ^ (0x6c ^ 0x51);
      PacketReader.constants[78] = (58 + 43 - -10 + 18 ^ (0xe ^ 0x1f) << 3) << (1 << 1);
      PacketReader.constants[79] = (0x64 ^ 0x77) << 3 ^ 27 + 8 - -40 + 114;
      PacketReader.constants[80] = 0x26 ^ 0x4d;
      PacketReader.constants[81] = (0x13 ^ 0) << 1;
      PacketReader.constants[82] = 88 + 113 - 63 + 1 ^ (0x35 ^ 0x1e) << (1 << 1);
      PacketReader.constants[83] = 0xb ^ 0x6c;
      PacketReader.constants[84] = (0x8c ^ 0x89) << 3;
      PacketReader.constants[85] = (0xa ^ 1) << 1 ^ (0xae ^ 0x91);
      PacketReader.constants[86] = (0x5c ^ 0x5b) << 3;
      PacketReader.constants[87] = (0x6f ^ 0x72 ^ 1 << 3) << 1;
      PacketReader.constants[88] = 0x61 ^ 0x4a;
      PacketReader.constants[89] = (0x14 ^ 0x5b ^ (0xb2 ^ 0xa3) << (1 << 1)) << (1 << 1);
      PacketReader.constants[90] = (0x20 ^ 0x7b) << 1 ^ 149 + 73 - 174 + 107;
      PacketReader.constants[91] = ((0x2a ^ 0x13) << 1 ^ (0xed ^ 0x88)) << 1;
      PacketReader.constants[92] = 0x7f ^ 0x50;
      PacketReader.constants[93] = 1984 + 361 - -26 + 428 + ((0x7d ^ 0x18) << (0x3c ^ 0x39)) - (1293 + 588 - 302 + 3350) + (674 + 1533 - 1034 + 1058) << 1;
      PacketReader.constants[94] = 0xcd ^ 0x80;
      PacketReader.constants[95] = 3 + 73 - -32 + 101 ^ (0x49 ^ 0x60) << (1 << 1);
      PacketReader.constants[96] = 1 ^ (0x6f ^ 0x6a) << (1 << (1 << 1));
      PacketReader.constants[97] = 0xa5 ^ 0x94;
      PacketReader.constants[98] = ((0x4e ^ 0x61) << (1 << 1) ^ 169 + 50 - 53 + 11) << 3;
      PacketReader.constants[99] = (0x42 ^ 0x77 ^ (0xb2 ^ 0xbd) << 1) << 1;
      PacketReader.constants[100] = 0x57 ^ 0x62;
      PacketReader.constants[101] = (0x12 ^ 0x1b) << 3 ^ (0x63 ^ 0x68);
      PacketReader.constants[102] = (0xcb ^ 0xbc) << 1 ^ 94 + 111 - 184 + 154;
      PacketReader.constants[103] = ((0x75 ^ 0x7e) << (1 << (1 << 1)) ^ 95 + 66 - 56 + 86) << 3;
      PacketReader.constants[104] = (0xa5 ^ 0x8a ^ (0x7b ^ 0x72) << (1 << 1)) << 3;
      PacketReader.constants[105] = 0xfa ^ 0x93;
      PacketReader.constants[106] = 5 ^ 0x22 ^ (0x7c ^ 0x43) << 1;
      PacketReader.constants[107] = 0xfe ^ 0xa9;
      PacketReader.constants[108] = (6 ^ 0x3b) << 1;
      PacketReader.constants[109] = (0x73 ^ 0x52) << 1;
      PacketReader.constants[110] = (0x58 ^ 0x63) << 1;
      PacketReader.constants[111] = (0x21 ^ 0x3c) << 1;
      PacketReader.constants[112] = 0x4d ^ 0x74 ^ 1 << 1;
      PacketReader.constants[113] = (0x5d ^ 0x52) << (1 << 1);
      PacketReader.constants[114] = ((0x88 ^ 0xad) << (1 << 1) ^ 92 + 35 - 80 + 92) << 1;
      PacketReader.constants[115] = 0x85 ^ 0xba;
      PacketReader.constants[116] = 1 << (3 << 1);
      PacketReader.constants[117] = (17 + 133 - 118 + 153 ^ (0x28 ^ 0x3d) << 3) << (1 << 1);
      PacketReader.constants[118] = 0xc ^ 0x49;
      PacketReader.constants[119] = (9 ^ 0x2a) << 1;
      PacketReader.constants[120] = (0x6c ^ 0x49) << 1;
      PacketReader.constants[121] = (0xe9 ^ 0xc0) << 1;
      PacketReader.constants[122] = (163 + 66 - 127 + 73 ^ (0x90 ^ 0x85) << 3) << (1 << (1 << 1));
      PacketReader.constants[123] = 0x2e ^ 0x57 ^ (0xa0 ^ 0xb1) << 1;
      PacketReader.constants[124] = (0x74 ^ 0x63) << (1 << 1);
      PacketReader.constants[125] = 0x7c ^ 0x21;
      PacketReader.constants[126] = (1 ^ (0xb5 ^ 0xa2) << 1) << 1;
      PacketReader.constants[127] = 0x16 ^ 0x49;
      PacketReader.constants[128] = 3 << (0x42 ^ 0x47);
   }
}
