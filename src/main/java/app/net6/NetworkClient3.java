/*
 * Runs a blocking client loop that connects to a server, checks the server's first reply against
 * an expected value, and on a match loads a text body, an item list and a record table into static
 * state held by other classes. The host, the port, the keys, the separators, the fixed status
 * messages and every array size and index come from the static constants table. Byte arrays are
 * filled from that table and turned into strings through StringDecoder, so the table must be built
 * before run is called. The static initializer builds the table and items, clears wipes every
 * static field here, and cinitclone rebuilds the table and the list. Within one pass, data moves
 * from the socket into Results.messages3, items and the ItemTable arrays, and then
 * ItemTable.saveTable, RecordSync.clearAll and the Session updates run.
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
 * All the work goes through static members, so every caller shares one set of flags, one items
 * list and one constants table; run is the entry point, and clears and cinitclone reset or rebuild
 * that shared state.
 */
public final class NetworkClient3 {
  public short shortCount;
  public byte byteMode;
  public byte byteLevel;
  
  /**
   * Controls run's loop: a pass starts only while this is true. A fully parsed record line
   * reassigns it from constants[1], and clears sets it back to false.
   */
  public static boolean done;
  
  /**
   * Reassigned on every connection that gets a first reply, from whether that reply matches the
   * decrypted expected value. While it is true, later connections skip sending Protocol.title
   * before they read.
   */
  public static boolean authenticated;
  
  /**
   * Gathers the trimmed pieces of each itemLine received and is never emptied between passes.
   * cinitclone swaps in a new empty list and clears sets it to null.
   */
  public static StringList items;
  
  /**
   * When this is false at the top of a pass, run calls Session.showHelp first. It takes the same
   * truth value as the writer's autoflush flag once the title has been sent.
   */
  public static boolean sent;
  
  /**
   * Holds 124 ints built by initConstants. run reads array lengths, slot indexes, byte values, the
   * port, the autoflush flag and the done value from it, so it must be non-null before any pass.
   */
  private static int[] constants;
  
  static {
    // Runs once, when the class is first initialized, before any static method here can execute.
    Static.regClass(41);
    // Builds constants and items at load time, so run can start without a separate setup call; a
    // later clears undoes this until cinitclone is called again.
    cinitclone();
  }
  
  /**
   * constants must be filled before run reads it. Calling this again replaces items with a new empty
   * list, dropping anything added so far.
   */
  public static void cinitclone() {
    // Always allocates a new array rather than refilling the old one, so it also recovers from
    // clears having set constants to null.
    initConstants();
    items = new StringList();
  }
  
  /**
   * Allocates a fresh 124-slot array and fills each slot from a fixed integer expression. In Java,
   * shifts bind tighter than XOR and AND, and additions bind tighter than shifts, so each
   * expression is evaluated in that precedence and not left to right. No slot reads another, so
   * the assignments may be reordered, but the array must stay long enough for every index run
   * uses, up to 123.
   */
  private static void initConstants() {
    constants = new int[124];
    constants[0] = 1 << (1 << (1 << 1));
    constants[1] = (3 << (0x38 ^ 0x3d) ^ (0xc0 ^ 0x9d)) & (0xa ^ 0x1b ^ (0xb3 ^ 0xb8) << (1 << 1) ^ -1);
    constants[2] = 1;
    constants[3] = 0x62 ^ 0x3b ^ (0x51 ^ 0x66) << 1;
    constants[4] = 1 << 1;
    constants[5] = 3;
    constants[6] = (0xa9 ^ 0xb0) << 1;
    constants[7] = 1 << (1 << 1);
    constants[8] = 0x5a ^ 0x5f;
    constants[9] = 3 << 1;
    constants[10] = 3 << (1 << 1) ^ (0xa ^ 1);
    constants[11] = (0x87 ^ 0xba ^ (0x69 ^ 0x6e) << 1) << 1;
    constants[12] = 1 << 3;
    constants[13] = 119 + 20 - 96 + 116 ^ (0xf0 ^ 0xbb) << 1;
    constants[14] = (3 << (1 << (1 << 1)) ^ (0xc ^ 0x25)) << (1 << 1);
    constants[15] = (0 ^ 5) << 1;
    constants[16] = 0x3a ^ 0x31;
    constants[17] = 4 ^ 0x3b ^ 3 << (1 << 1);
    constants[18] = 3 << (1 << 1);
    // Becomes the port passed to SocketFactory.connect. The additions and subtractions of this
    // multi-line expression are done first, and the trailing << 1 then shifts the whole sum,
    // because additive operators bind tighter than shifts.
    constants[19] = (0x36 ^ 0x2d) << 1 ^ (0x5e ^ 0x65);
    constants[20] = (0x73 ^ 0x68) << 1;
    constants[21] = (0x57 ^ 0x50) << 1;
    constants[22] = 0xa7 ^ 0xa8;
    constants[23] = 3 << (1 << (1 << 1));
    constants[24] = 99 + 16 - -42 + 80 ^ (0xdf ^ 0x80) << 1;
    constants[25] = (0x38 ^ 0x7f) << 1 ^ 51 + 85 - -25 + 38;
    constants[26] = 0x77 ^ 0x3c;
    constants[27] = 191 + 193 - 264 + 111 ^ (0x27 ^ 0x2e) << (1 << (1 << 1));
    constants[28] = (0x5d ^ 0x7e ^ (0x7d ^ 0x6e) << 1) << (1 << (1 << 1));
    constants[29] = (111 + 125 - 141 + 56 ^ (0x80 ^ 0x85) << (0x4d ^ 0x48)) << 1;
    constants[30] = (3 << (0xbf ^ 0xba) ^ (0x92 ^ 0xc7)) << 1;
    constants[31] = 11 + 79 - 1 + 54 ^ (0x16 ^ 0x59) << 1;
    constants[32] = (0xbe ^ 0xab) << (1 << 1);
    constants[33] = ((0x27 ^ 0x3a) << (1 << 1) ^ (0x50 ^ 0x2d)) << 1;
    constants[34] = (0x72 ^ 0x33) << 1 ^ 40 + 92 - 122 + 135;
    constants[35] = (0xb7 ^ 0x88) << (1 << 1) ^ 24 + 56 - 16 + 123;
    constants[36] = ((0xfb ^ 0x9a) << 1 ^ 167 + 49 - 21 + 4) << (1 << 1);
    constants[37] = (0x61 ^ 0x76) << (1 << 1) ^ (0xc9 ^ 0x80);
    constants[38] = (0xbc ^ 0xb9 ^ (0xa8 ^ 0xaf) << 1) << 1;
    constants[39] = 0x4b ^ 0x5c;
    constants[40] = 3 << 3;
    constants[41] = 4 ^ 0x71 ^ (0x37 ^ 0x2c) << (1 << 1);
    constants[42] = ((0x87 ^ 0xc2) << 1 ^ 14 + 94 - 89 + 126) << (1 << 1);
    constants[43] = ((0x68 ^ 0x49) << 1 ^ (0x4f ^ 0)) << 1;
    constants[44] = 5 ^ 0x1e;
    constants[45] = (0x78 ^ 0x65) << (1 << 1);
    constants[46] = (0x4b ^ 0x4c) << (1 << 1);
    constants[47] = 0xa6 ^ 0xbb;
    constants[48] = (0x88 ^ 0x8d) << (1 << 1) ^ (0x69 ^ 0x10);
    constants[49] = (0x99 ^ 0x96) << 1;
    constants[50] = (0x64 ^ 0x6f) << (1 << (1 << 1)) ^ 120 + 75 - 123 + 103;
    constants[51] = (0x27 ^ 0x2a) << (1 << 1);
    constants[52] = 1 << (0x1c ^ 0x19);
    constants[53] = (0xaa ^ 0xa5) << (1 << 1) ^ (0x92 ^ 0x8f);
    constants[54] = ((0x1d ^ 0x52) << 1 ^ 20 + 37 - -29 + 57) << 1;
    constants[55] = 9 ^ 0x2a;
    constants[56] = 0xf0 ^ 0x9f;
    constants[57] = (0x69 ^ 0x60) << (1 << 1);
    constants[58] = 0x8d ^ 0xa8;
    constants[59] = 82 + 200 - 233 + 188 ^ (0xc0 ^ 0x83) << 1;
    constants[60] = (1 << (3 << 1) ^ (0xa ^ 0x59)) << 1;
    constants[61] = 0xec ^ 0x9f ^ (0xb3 ^ 0xa6) << (1 << 1);
    constants[62] = 0x2c ^ 0x4b;
    constants[63] = (97 + 18 - 83 + 101 ^ 1 << (0xa5 ^ 0xa2)) << 3;
    constants[64] = 0x30 ^ 0x19;
    constants[65] = (0x10 ^ 0x17) << 3;
    constants[66] = (0xb1 ^ 0xa4) << 1;
    constants[67] = 0x3b ^ 0x10;
    constants[68] = (0x65 ^ 0x6e) << (1 << 1);
    constants[69] = (0x25 ^ 0x2e) << 3 ^ (0x7f ^ 0xa);
    constants[70] = 0x59 ^ 0x4c ^ (0x29 ^ 0x2c) << 3;
    constants[71] = (0x72 ^ 0x65) << 1;
    constants[72] = 0x93 ^ 0xbc;
    constants[73] = (56 + 42 - -130 + 105 << (1 << 1)) + (0x9a ^ 0x85)
        - (297 + 644 - 384 + 90 << 1) + ((0x45 ^ 0x76) << (3 << 1))
        << 1;
    constants[74] = (0xf2 ^ 0xc3) << 1;
    constants[75] = (0xdc ^ 0xaf ^ (0xfb ^ 0xc6) << 1) << 3;
    constants[76] = (0xb0 ^ 0x9b) << 1 ^ (0x2d ^ 8);
    constants[77] = (0x1d ^ 0x3e) << (1 << 1) ^ 93 + 123 - 24 + 1;
    constants[78] = 0xd7 ^ 0xa2;
    constants[79] = (60 + 64 - 111 + 114 ^ (0x78 ^ 0x51) << 1) << 1;
    constants[80] = 0xe2 ^ 0xb5 ^ 3 << 1;
    constants[81] = 3 ^ (0xb4 ^ 0xa7) << (1 << 1);
    constants[82] = 54 + 181 - 77 + 31 ^ (0x92 ^ 0xb1) << (1 << 1);
    constants[83] = 0xfd ^ 0x9c;
    constants[84] = 0x6a ^ 0x27 ^ (0x2b ^ 0x36) << (1 << 1);
    constants[85] = ((0xb4 ^ 0xaf) << (1 << 1) ^ (5 ^ 0x64)) << 3;
    constants[86] = (126 + 93 - 116 + 76 ^ (0x80 ^ 0x93) << 3) << 1;
    constants[87] = 0x13 ^ 0x6a;
    constants[88] = (0x25 ^ 2) << 1;
    constants[89] = (0xa1 ^ 0xac) << (1 << 1) ^ (0x46 ^ 0x27);
    constants[90] = (0xc8 ^ 0x93) << 1 ^ 63 + 95 - 147 + 120;
    constants[91] = 0x70 ^ 0x67 ^ (0x33 ^ 0x2e) << (1 << 1);
    constants[92] = (1 << (0x10 ^ 0x17) ^ 162 + 13 - -7 + 3) << 1;
    constants[93] = 0x11 ^ 0x74;
    constants[94] = 0xe1 ^ 0xa2;
    constants[95] = 0x39 ^ 0x48;
    constants[96] = 0xdb ^ 0x9a;
    constants[97] = (0x47 ^ 0x48) << 3;
    constants[98] = ((0xe4 ^ 0xb5) & ~(0xe3 ^ 0xb2) ^ (0x8d ^ 0x86)) << 3;
    constants[99] = 0x3f ^ 0x56;
    constants[100] = 0xd1 ^ 0x88;
    constants[101] = 0xdc ^ 0x8b;
    constants[102] = (0xb9 ^ 0xa6 ^ (0x41 ^ 0x50) << 1) << 1;
    constants[103] = ((0x63 ^ 0x7c) << 1 ^ (6 ^ 0x19)) << 1;
    constants[104] = (0xa5 ^ 0x9e) << 1;
    constants[105] = (0xb0 ^ 0xad) << 1;
    constants[106] = 0x3f ^ 0x3a ^ (0x5c ^ 0x43) << 1;
    constants[107] = ((0xf5 ^ 0xc2) << 1 ^ (0x21 ^ 0x40)) << (1 << 1);
    constants[108] = ((0x71 ^ 0x6e) << (1 << 1) ^ (7 ^ 0x64)) << 1;
    constants[109] = (0x75 ^ 0x7c) << (1 << 1) ^ (0x40 ^ 0x5b);
    constants[110] = 1 << (3 << 1);
    constants[111] = (0x2b ^ 0x3a) << (1 << 1);
    constants[112] = 3 ^ (0xe7 ^ 0xc4) << 1;
    constants[113] = (0x43 ^ 0x60) << 1;
    constants[114] = (0x9c ^ 0xb9) << 1;
    constants[115] = ((0x54 ^ 0x43) << 1 ^ (0x13 ^ 0x2e)) << (1 << 1);
    constants[116] = (35 + 80 - 75 + 99 ^ (0x5b ^ 0xa) << 1) << 1;
    constants[117] = (0x46 ^ 0x41) << (1 << (1 << 1));
    constants[118] = 112 + 134 - 235 + 192 ^ (0x4d ^ 0x44) << (1 << (1 << 1));
    constants[119] = (0x63 ^ 0x74) << (1 << 1);
    constants[120] = 0x2c ^ 0x71;
    constants[121] = (0xa8 ^ 0x87) << 1;
    constants[122] = 8 ^ 0x57;
    constants[123] = 3 << (0xd ^ 8);
  }
  
  /**
   * Both loops in run use this as their bound check, written as !isAtLeast(i, n), which reads as i
   * < n.
   */
  private static boolean isAtLeast(int a, int b) {
    return a >= b;
  }
  
  /**
   * Compares references, not equals, so two equal strings that are distinct objects count as
   * different here.
   */
  private static boolean isDifferent(Object w, Object p) {
    return w != p;
  }
  
  /**
   * True for any non-null reference, whatever its type.
   */
  private static boolean isNotNull(Object s) {
    return s != null;
  }
  
  /**
   * The body-reading loop uses this to spot a readLine result of null, which means the stream has
   * ended.
   */
  private static boolean isNull(Object w) {
    return w == null;
  }
  
  /**
   * run turns each boolean into 1 or 0 and tests it through this helper and isZero.
   */
  private static boolean isNonZero(int m) {
    return m != 0;
  }
  
  private static boolean isZero(int o) {
    return o == 0;
  }
  
  /**
   * Blocks the calling thread: each pass sleeps 3120 ms, opens a new connection and waits on
   * socket reads. The outer try turns any Throwable into an unchecked rethrow. The middle catches
   * stop the loop on interrupt and skip to the next pass on any other exception. The innermost
   * catch covers one connection and shows a status message.
   */
  public static void run() {
    try {
      // Keeps polling the server until the received data has been loaded.
      while (!isZero(done ? 1 : 0)) {
        // The loop condition holds only while done is true, so run returns at once if done is
        // false on entry. A failure inside this try never ends the loop except through
        // interruption.
        try {
          // sent is false on the first pass and after clears, so Session.showHelp is called on
          // each pass until a title has been sent with a non-zero constants[2].
          if (isZero(sent ? 1 : 0)) {
            Session.showHelp();
          }
          // The fixed wait comes before every connection attempt, the first included. An interrupt
          // during the sleep throws InterruptedException, which the matching catch below turns
          // into leaving the loop.
          Thread.sleep(3120L);
          // The array length and every slot index and value are read from constants, so editing a
          // shared table entry changes every string built from it, not only this one.
          byte[] data = new byte[constants[0]];
          data[constants[1]] = (byte)constants[1];
          data[constants[2]] = (byte)constants[3];
          data[constants[4]] = (byte)constants[1];
          data[constants[5]] = (byte)constants[6];
          data[constants[7]] = (byte)constants[1];
          data[constants[8]] = (byte)constants[3];
          data[constants[9]] = (byte)constants[1];
          data[constants[10]] = (byte)constants[11];
          data[constants[12]] = (byte)constants[1];
          data[constants[13]] = (byte)constants[14];
          data[constants[15]] = (byte)constants[1];
          data[constants[16]] = (byte)constants[17];
          data[constants[18]] = (byte)constants[1];
          data[constants[19]] = (byte)constants[20];
          data[constants[21]] = (byte)constants[1];
          data[constants[22]] = (byte)constants[6];
          // packBytes turns the filled array into the key string; key2 and the packed data2 then
          // go to decryptBlowfish together to give the host.
          String key2 = StringDecoder.packBytes(data);
          byte[] data2 = new byte[constants[23]];
          data2[constants[1]] = (byte)constants[1];
          data2[constants[2]] = (byte)constants[24];
          data2[constants[4]] = (byte)constants[1];
          data2[constants[5]] = (byte)constants[25];
          data2[constants[7]] = (byte)constants[1];
          data2[constants[8]] = (byte)constants[26];
          data2[constants[9]] = (byte)constants[1];
          data2[constants[10]] = (byte)constants[27];
          data2[constants[12]] = (byte)constants[1];
          data2[constants[13]] = (byte)constants[28];
          data2[constants[15]] = (byte)constants[1];
          data2[constants[16]] = (byte)constants[24];
          data2[constants[18]] = (byte)constants[1];
          data2[constants[19]] = (byte)constants[29];
          data2[constants[21]] = (byte)constants[1];
          data2[constants[22]] = (byte)constants[30];
          data2[constants[0]] = (byte)constants[1];
          data2[constants[31]] = (byte)constants[32];
          data2[constants[33]] = (byte)constants[1];
          data2[constants[34]] = (byte)constants[35];
          data2[constants[36]] = (byte)constants[1];
          data2[constants[37]] = (byte)constants[27];
          data2[constants[38]] = (byte)constants[1];
          data2[constants[39]] = (byte)constants[3];
          data2[constants[40]] = (byte)constants[1];
          data2[constants[41]] = (byte)constants[42];
          data2[constants[43]] = (byte)constants[1];
          data2[constants[44]] = (byte)constants[45];
          data2[constants[46]] = (byte)constants[1];
          data2[constants[47]] = (byte)constants[48];
          data2[constants[49]] = (byte)constants[1];
          data2[constants[50]] = (byte)constants[51];
          data2[constants[52]] = (byte)constants[1];
          data2[constants[53]] = (byte)constants[27];
          data2[constants[54]] = (byte)constants[1];
          data2[constants[55]] = (byte)constants[56];
          data2[constants[57]] = (byte)constants[1];
          data2[constants[58]] = (byte)constants[59];
          data2[constants[60]] = (byte)constants[1];
          data2[constants[61]] = (byte)constants[62];
          data2[constants[63]] = (byte)constants[1];
          data2[constants[64]] = (byte)constants[65];
          data2[constants[66]] = (byte)constants[1];
          data2[constants[67]] = (byte)constants[27];
          data2[constants[68]] = (byte)constants[1];
          data2[constants[69]] = (byte)constants[70];
          data2[constants[71]] = (byte)constants[1];
          data2[constants[72]] = (byte)constants[70];
          String host = StringDecoder.decryptBlowfish(key2, StringDecoder.packBytes(data2));
          // Rebuilt on each pass along with the host, so changes to constants made through
          // cinitclone take effect on the next connection.
          int port = constants[73];

          // try-with-resources closes the socket, and with it both streams, at the end of each
          // pass whether the exchange succeeds or throws; nothing is kept open between passes.
          try (Socket socket = SocketFactory.connect(host, port)) {
            OutputStream outputStream = socket.getOutputStream();
            // Autoflush is turned on or off by constants[2]. println flushes the handshake only when
            // autoflush is on, and nothing else here flushes the writer.
            PrintWriter output = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
            InputStream inputStream = socket.getInputStream();
            BufferedReader input = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // Sends the title only while not yet authenticated. Once an earlier pass has matched,
            // the next connection reads the reply without sending anything first.
            if (isZero(authenticated ? 1 : 0)) {
              output.println(Protocol.title);
              // Gets the same truth value used for autoflush, so sent becomes true only when the
              // title line was also flushed by println.
              sent = constants[2] != 0;
            } 
            // Blocks until the server sends a line. If the stream ends first, readLine returns
            // null and trim throws NullPointerException, which the connection catch below handles;
            // only outer whitespace is removed.
            String str = input.readLine().trim();
            
            byte[] data4 = new byte[constants[0]];
            data4[constants[1]] = (byte)constants[1];
            data4[constants[2]] = (byte)constants[20];
            data4[constants[4]] = (byte)constants[1];
            data4[constants[5]] = (byte)constants[74];
            data4[constants[7]] = (byte)constants[1];
            data4[constants[8]] = (byte)constants[65];
            data4[constants[9]] = (byte)constants[1];
            data4[constants[10]] = (byte)constants[20];
            data4[constants[12]] = (byte)constants[1];
            data4[constants[13]] = (byte)constants[74];
            data4[constants[15]] = (byte)constants[1];
            data4[constants[16]] = (byte)constants[6];
            data4[constants[18]] = (byte)constants[1];
            data4[constants[19]] = (byte)constants[3];
            data4[constants[21]] = (byte)constants[1];
            data4[constants[22]] = (byte)constants[17];
            String key4 = StringDecoder.packBytes(data4);
            byte[] data5 = new byte[constants[40]];
            data5[constants[1]] = (byte)constants[1];
            data5[constants[2]] = (byte)constants[42];
            data5[constants[4]] = (byte)constants[1];
            data5[constants[5]] = (byte)constants[75];
            data5[constants[7]] = (byte)constants[1];
            data5[constants[8]] = (byte)constants[76];
            data5[constants[9]] = (byte)constants[1];
            data5[constants[10]] = (byte)constants[77];
            data5[constants[12]] = (byte)constants[1];
            data5[constants[13]] = (byte)constants[76];
            data5[constants[15]] = (byte)constants[1];
            data5[constants[16]] = (byte)constants[78];
            data5[constants[18]] = (byte)constants[1];
            data5[constants[19]] = (byte)constants[79];
            data5[constants[21]] = (byte)constants[1];
            data5[constants[22]] = (byte)constants[80];
            data5[constants[0]] = (byte)constants[1];
            data5[constants[31]] = (byte)constants[81];
            data5[constants[33]] = (byte)constants[1];
            data5[constants[34]] = (byte)constants[27];
            data5[constants[36]] = (byte)constants[1];
            data5[constants[37]] = (byte)constants[62];
            data5[constants[38]] = (byte)constants[1];
            data5[constants[39]] = (byte)constants[70];
            // key4 and key5 are built on every pass, so the expected reply is decrypted again for
            // each connection.
            String key5 = StringDecoder.packBytes(data5);
            // Compares with equals, so case or inner spacing differences fail the check. The flag
            // is overwritten here, so one non-matching reply clears an earlier match for the
            // passes that follow.
            authenticated = str.equals(StringDecoder.decryptBlowfish(key4, key5));
            if (isNonZero(authenticated ? 1 : 0)) {
              // Read before the count, and stored later as the first of three entries in
              // Results.messages3.
              String heading = input.readLine();
              // Text that is not a decimal int throws NumberFormatException into the connection
              // catch. A count of zero or less skips the loop and leaves buffer empty.
              int count = Integer.parseInt(input.readLine());
              StringBuffer buffer = new StringBuffer();
              // Reads exactly count lines; reading fewer or more would shift trailer, recordLine
              // and itemLine onto the wrong lines.
              for (int i = constants[1]; !isAtLeast(i, count); i++) {
                String line = input.readLine();
                // An early end of stream stops the body with EOFException rather than appending
                // the text "null".
                if (isNull(line)) {
                  throw new EOFException();
                }
                // append returns the same buffer, so stringBuffer and buffer are one object and
                // the append at the end of this loop adds to the body too.
                StringBuffer stringBuffer = buffer.append(line);
                byte[] data6 = new byte[constants[0]];
                data6[constants[1]] = (byte)constants[1];
                data6[constants[2]] = (byte)constants[23];
                data6[constants[4]] = (byte)constants[1];
                data6[constants[5]] = (byte)constants[82];
                data6[constants[7]] = (byte)constants[1];
                data6[constants[8]] = (byte)constants[74];
                data6[constants[9]] = (byte)constants[1];
                data6[constants[10]] = (byte)constants[83];
                data6[constants[12]] = (byte)constants[1];
                data6[constants[13]] = (byte)constants[51];
                data6[constants[15]] = (byte)constants[1];
                data6[constants[16]] = (byte)constants[3];
                data6[constants[18]] = (byte)constants[1];
                data6[constants[19]] = (byte)constants[82];
                data6[constants[21]] = (byte)constants[1];
                data6[constants[22]] = (byte)constants[84];
                // key6 and key7 are rebuilt on every iteration, so the same decrypted text is
                // produced once per body line.
                String key6 = StringDecoder.packBytes(data6);
                byte[] data7 = new byte[constants[40]];
                data7[constants[1]] = (byte)constants[1];
                data7[constants[2]] = (byte)constants[85];
                data7[constants[4]] = (byte)constants[1];
                data7[constants[5]] = (byte)constants[86];
                data7[constants[7]] = (byte)constants[1];
                data7[constants[8]] = (byte)constants[14];
                data7[constants[9]] = (byte)constants[1];
                data7[constants[10]] = (byte)constants[87];
                data7[constants[12]] = (byte)constants[1];
                data7[constants[13]] = (byte)constants[3];
                data7[constants[15]] = (byte)constants[1];
                data7[constants[16]] = (byte)constants[56];
                data7[constants[18]] = (byte)constants[1];
                data7[constants[19]] = (byte)constants[48];
                data7[constants[21]] = (byte)constants[1];
                data7[constants[22]] = (byte)constants[28];
                data7[constants[0]] = (byte)constants[1];
                data7[constants[31]] = (byte)constants[88];
                data7[constants[33]] = (byte)constants[1];
                data7[constants[34]] = (byte)constants[6];
                data7[constants[36]] = (byte)constants[1];
                data7[constants[37]] = (byte)constants[89];
                data7[constants[38]] = (byte)constants[1];
                data7[constants[39]] = (byte)constants[70];
                String key7 = StringDecoder.packBytes(data7);
                // Adds the decrypted text after every body line, the last included: for a count of
                // 3 with lines A, B, C and decrypted text S, the body becomes ASBSCS.
                stringBuffer.append(StringDecoder.decryptBlowfish(key6, key7));
              } 
              // The server must send, in order: a reply line, heading, a count, that many lines,
              // trailer, recordLine and then itemLine. Reading out of this order misaligns every later field.
              String trailer = input.readLine();
              // Stored in the fixed order heading, body, trailer, so readers of Results.messages3
              // can find each one by position; heading or trailer is null if the stream had
              // already ended.
              Results.messages3.addElement(heading);
              Results.messages3.addElement(buffer.toString());
              Results.messages3.addElement(trailer);
              // Both lines are read before either is parsed, so a parse failure further down
              // leaves nothing unread that the protocol expects on this connection.
              String recordLine = input.readLine();
              String itemLine = input.readLine();
              
              byte[] data6 = new byte[constants[0]];
              data6[constants[1]] = (byte)constants[1];
              data6[constants[2]] = (byte)constants[14];
              data6[constants[4]] = (byte)constants[1];
              data6[constants[5]] = (byte)constants[23];
              data6[constants[7]] = (byte)constants[1];
              data6[constants[8]] = (byte)constants[17];
              data6[constants[9]] = (byte)constants[1];
              data6[constants[10]] = (byte)constants[90];
              data6[constants[12]] = (byte)constants[1];
              data6[constants[13]] = (byte)constants[23];
              data6[constants[15]] = (byte)constants[1];
              data6[constants[16]] = (byte)constants[6];
              data6[constants[18]] = (byte)constants[1];
              data6[constants[19]] = (byte)constants[91];
              data6[constants[21]] = (byte)constants[1];
              data6[constants[22]] = (byte)constants[51];
              // key6 and key7 here decrypt the separator for itemLine; they reuse the local names
              // from the loop above, which were scoped to its body.
              String key6 = StringDecoder.packBytes(data6);
              byte[] data7 = new byte[constants[40]];
              data7[constants[1]] = (byte)constants[1];
              data7[constants[2]] = (byte)constants[17];
              data7[constants[4]] = (byte)constants[1];
              data7[constants[5]] = (byte)constants[42];
              data7[constants[7]] = (byte)constants[1];
              data7[constants[8]] = (byte)constants[92];
              data7[constants[9]] = (byte)constants[1];
              data7[constants[10]] = (byte)constants[28];
              data7[constants[12]] = (byte)constants[1];
              data7[constants[13]] = (byte)constants[32];
              data7[constants[15]] = (byte)constants[1];
              data7[constants[16]] = (byte)constants[17];
              data7[constants[18]] = (byte)constants[1];
              data7[constants[19]] = (byte)constants[24];
              data7[constants[21]] = (byte)constants[1];
              data7[constants[22]] = (byte)constants[30];
              data7[constants[0]] = (byte)constants[1];
              data7[constants[31]] = (byte)constants[90];
              data7[constants[33]] = (byte)constants[1];
              data7[constants[34]] = (byte)constants[85];
              data7[constants[36]] = (byte)constants[1];
              data7[constants[37]] = (byte)constants[62];
              data7[constants[38]] = (byte)constants[1];
              data7[constants[39]] = (byte)constants[70];
              String key7 = StringDecoder.packBytes(data7);
              // Each piece of itemLine is trimmed before being added to items. items is null after
              // clears(), so this pass fails unless cinitclone() runs again first.
              String[] array = Network.split(itemLine, StringDecoder.decryptBlowfish(key6, key7));
              // An empty itemLine split result adds nothing to items. The loop bound is checked before
              // each index is read.
              for (int index = constants[1]; !isAtLeast(index, array.length); index++)
                items.addElement(array[index].trim()); 
              // Cleared before the record parse, so the dialog is gone whether or not the parse
              // below succeeds. items has already received this pass's pieces, and a failure below
              // does not remove them.
              Session.activeDialog = null;
              // Failures in this block show their own status message and never reach the
              // connection catch, so done keeps its old value and the loop runs another pass.
              try {
                byte[] data8 = new byte[constants[0]];
                data8[constants[1]] = (byte)constants[1];
                data8[constants[2]] = (byte)constants[14];
                data8[constants[4]] = (byte)constants[1];
                data8[constants[5]] = (byte)constants[23];
                data8[constants[7]] = (byte)constants[1];
                data8[constants[8]] = (byte)constants[17];
                data8[constants[9]] = (byte)constants[1];
                data8[constants[10]] = (byte)constants[90];
                data8[constants[12]] = (byte)constants[1];
                data8[constants[13]] = (byte)constants[23];
                data8[constants[15]] = (byte)constants[1];
                data8[constants[16]] = (byte)constants[6];
                data8[constants[18]] = (byte)constants[1];
                data8[constants[19]] = (byte)constants[91];
                data8[constants[21]] = (byte)constants[1];
                data8[constants[22]] = (byte)constants[51];
                String key8 = StringDecoder.packBytes(data8);
                byte[] data9 = new byte[constants[40]];
                data9[constants[1]] = (byte)constants[1];
                data9[constants[2]] = (byte)constants[17];
                data9[constants[4]] = (byte)constants[1];
                data9[constants[5]] = (byte)constants[42];
                data9[constants[7]] = (byte)constants[1];
                data9[constants[8]] = (byte)constants[92];
                data9[constants[9]] = (byte)constants[1];
                data9[constants[10]] = (byte)constants[28];
                data9[constants[12]] = (byte)constants[1];
                data9[constants[13]] = (byte)constants[32];
                data9[constants[15]] = (byte)constants[1];
                data9[constants[16]] = (byte)constants[17];
                data9[constants[18]] = (byte)constants[1];
                data9[constants[19]] = (byte)constants[24];
                data9[constants[21]] = (byte)constants[1];
                data9[constants[22]] = (byte)constants[30];
                data9[constants[0]] = (byte)constants[1];
                data9[constants[31]] = (byte)constants[90];
                data9[constants[33]] = (byte)constants[1];
                data9[constants[34]] = (byte)constants[85];
                data9[constants[36]] = (byte)constants[1];
                data9[constants[37]] = (byte)constants[62];
                data9[constants[38]] = (byte)constants[1];
                data9[constants[39]] = (byte)constants[70];
                // Decrypts to the same text as the itemLine separator built with key6 and key7
                // above, so the two table readings must be kept in step if either changes.
                String key9 = StringDecoder.packBytes(data9);
                // The separator decrypted here is built from the same table entries as the one
                // used for itemLine above, so both lines are split on the same delimiter.
                array = Network.split(recordLine, StringDecoder.decryptBlowfish(key8, key9));
                
                // All five arrays are replaced before any record is parsed, so earlier table
                // contents are gone even if a later record fails. In that case the arrays stay
                // partly filled, with nulls or zeros in the slots after the failing record.
                ItemTable.names = new String[array.length];
                ItemTable.values = new String[array.length];
                ItemTable.weights = new short[array.length];
                ItemTable.levels = new byte[array.length];
                ItemTable.ids = new int[array.length];
                // Records are processed in the order received, and each array slot index is filled
                // from record index.
                for (int index = constants[1]; !isAtLeast(index, array.length); index++) {
                  // Trimming here keeps the whitespace around a record from ending up in its first
                  // or last part.
                  String record = array[index].trim();
                  
                  byte[] data10 = new byte[constants[0]];
                  data10[constants[1]] = (byte)constants[1];
                  data10[constants[2]] = (byte)constants[93];
                  data10[constants[4]] = (byte)constants[1];
                  data10[constants[5]] = (byte)constants[3];
                  data10[constants[7]] = (byte)constants[1];
                  data10[constants[8]] = (byte)constants[83];
                  data10[constants[9]] = (byte)constants[1];
                  data10[constants[10]] = (byte)constants[91];
                  data10[constants[12]] = (byte)constants[1];
                  data10[constants[13]] = (byte)constants[23];
                  data10[constants[15]] = (byte)constants[1];
                  data10[constants[16]] = (byte)constants[3];
                  data10[constants[18]] = (byte)constants[1];
                  data10[constants[19]] = (byte)constants[65];
                  data10[constants[21]] = (byte)constants[1];
                  data10[constants[22]] = (byte)constants[20];
                  String key10 = StringDecoder.packBytes(data10);
                  byte[] data11 = new byte[constants[40]];
                  data11[constants[1]] = (byte)constants[1];
                  data11[constants[2]] = (byte)constants[51];
                  data11[constants[4]] = (byte)constants[1];
                  data11[constants[5]] = (byte)constants[94];
                  data11[constants[7]] = (byte)constants[1];
                  data11[constants[8]] = (byte)constants[75];
                  data11[constants[9]] = (byte)constants[1];
                  data11[constants[10]] = (byte)constants[20];
                  data11[constants[12]] = (byte)constants[1];
                  data11[constants[13]] = (byte)constants[23];
                  data11[constants[15]] = (byte)constants[1];
                  data11[constants[16]] = (byte)constants[17];
                  data11[constants[18]] = (byte)constants[1];
                  data11[constants[19]] = (byte)constants[95];
                  data11[constants[21]] = (byte)constants[1];
                  data11[constants[22]] = (byte)constants[96];
                  data11[constants[0]] = (byte)constants[1];
                  data11[constants[31]] = (byte)constants[97];
                  data11[constants[33]] = (byte)constants[1];
                  data11[constants[34]] = (byte)constants[81];
                  data11[constants[36]] = (byte)constants[1];
                  data11[constants[37]] = (byte)constants[23];
                  data11[constants[38]] = (byte)constants[1];
                  data11[constants[39]] = (byte)constants[70];
                  // The record separator has its own key pair and is distinct from the list
                  // separators decrypted above.
                  String key11 = StringDecoder.packBytes(data11);
                  // parts is read at the positions given by constants[1], [2], [4] and [5]. A
                  // record with too few parts throws ArrayIndexOutOfBoundsException into the catch
                  // below.
                  String[] parts = Network.split(record, StringDecoder.decryptBlowfish(key10, key11));
                  ItemTable.names[index] = parts[constants[1]];
                  ItemTable.values[index] = parts[constants[2]];
                  // Short.parseShort and Byte.parseByte throw NumberFormatException for text
                  // outside their ranges. For example, a weight of 40000 exceeds 32767 and a level
                  // of 200 exceeds 127, and either one ends the parse in the catch.
                  ItemTable.weights[index] = Short.parseShort(parts[constants[4]]);
                  ItemTable.levels[index] = Byte.parseByte(parts[constants[5]]);
                  // Each id is the record's position in recordLine and is not read from the record
                  // text, so the first record always gets 0.
                  ItemTable.ids[index] = index;
                } 
                // Reached only after every record has parsed, so a failed parse never saves, even
                // though the arrays were already replaced above.
                ItemTable.saveTable();
                RecordSync.clearAll();
                Session.reset();
                Session.hud.show();
                // done takes whether constants[1] is non-zero, and with the loop condition this
                // decides whether run starts another pass.
                done = (constants[1] != 0);
              } catch (Exception parseError) {
                
                // Builds a separate key and a longer data array for the status text shown when any
                // step of the record parse throws. The caught exception is neither printed nor
                // rethrown.
                byte[] data8 = new byte[constants[0]];
                data8[constants[1]] = (byte)constants[1];
                data8[constants[2]] = (byte)constants[90];
                data8[constants[4]] = (byte)constants[1];
                data8[constants[5]] = (byte)constants[84];
                data8[constants[7]] = (byte)constants[1];
                data8[constants[8]] = (byte)constants[65];
                data8[constants[9]] = (byte)constants[1];
                data8[constants[10]] = (byte)constants[84];
                data8[constants[12]] = (byte)constants[1];
                data8[constants[13]] = (byte)constants[90];
                data8[constants[15]] = (byte)constants[1];
                data8[constants[16]] = (byte)constants[65];
                data8[constants[18]] = (byte)constants[1];
                data8[constants[19]] = (byte)constants[91];
                data8[constants[21]] = (byte)constants[1];
                data8[constants[22]] = (byte)constants[14];
                String key8 = StringDecoder.packBytes(data8);
                byte[] data9 = new byte[constants[98]];
                data9[constants[1]] = (byte)constants[1];
                data9[constants[2]] = (byte)constants[99];
                data9[constants[4]] = (byte)constants[1];
                data9[constants[5]] = (byte)constants[35];
                data9[constants[7]] = (byte)constants[1];
                data9[constants[8]] = (byte)constants[91];
                data9[constants[9]] = (byte)constants[1];
                data9[constants[10]] = (byte)constants[82];
                data9[constants[12]] = (byte)constants[1];
                data9[constants[13]] = (byte)constants[100];
                data9[constants[15]] = (byte)constants[1];
                data9[constants[16]] = (byte)constants[67];
                data9[constants[18]] = (byte)constants[1];
                data9[constants[19]] = (byte)constants[45];
                data9[constants[21]] = (byte)constants[1];
                data9[constants[22]] = (byte)constants[101];
                data9[constants[0]] = (byte)constants[1];
                data9[constants[31]] = (byte)constants[48];
                data9[constants[33]] = (byte)constants[1];
                data9[constants[34]] = (byte)constants[102];
                data9[constants[36]] = (byte)constants[1];
                data9[constants[37]] = (byte)constants[91];
                data9[constants[38]] = (byte)constants[1];
                data9[constants[39]] = (byte)constants[77];
                data9[constants[40]] = (byte)constants[1];
                data9[constants[41]] = (byte)constants[103];
                data9[constants[43]] = (byte)constants[1];
                data9[constants[44]] = (byte)constants[6];
                data9[constants[46]] = (byte)constants[1];
                data9[constants[47]] = (byte)constants[6];
                data9[constants[49]] = (byte)constants[1];
                data9[constants[50]] = (byte)constants[51];
                data9[constants[52]] = (byte)constants[1];
                data9[constants[53]] = (byte)constants[6];
                data9[constants[54]] = (byte)constants[1];
                data9[constants[55]] = (byte)constants[62];
                data9[constants[57]] = (byte)constants[1];
                data9[constants[58]] = (byte)constants[67];
                data9[constants[60]] = (byte)constants[1];
                data9[constants[61]] = (byte)constants[76];
                data9[constants[63]] = (byte)constants[1];
                data9[constants[64]] = (byte)constants[104];
                data9[constants[66]] = (byte)constants[1];
                data9[constants[67]] = (byte)constants[85];
                data9[constants[68]] = (byte)constants[1];
                data9[constants[69]] = (byte)constants[32];
                data9[constants[71]] = (byte)constants[1];
                data9[constants[72]] = (byte)constants[100];
                data9[constants[23]] = (byte)constants[1];
                data9[constants[82]] = (byte)constants[30];
                data9[constants[6]] = (byte)constants[1];
                data9[constants[17]] = (byte)constants[78];
                data9[constants[51]] = (byte)constants[1];
                data9[constants[90]] = (byte)constants[23];
                data9[constants[20]] = (byte)constants[1];
                data9[constants[3]] = (byte)constants[93];
                data9[constants[65]] = (byte)constants[1];
                data9[constants[84]] = (byte)constants[42];
                data9[constants[105]] = (byte)constants[1];
                data9[constants[106]] = (byte)constants[95];
                data9[constants[107]] = (byte)constants[1];
                data9[constants[70]] = (byte)constants[48];
                data9[constants[108]] = (byte)constants[1];
                data9[constants[109]] = (byte)constants[32];
                data9[constants[110]] = (byte)constants[1];
                data9[constants[96]] = (byte)constants[101];
                data9[constants[103]] = (byte)constants[1];
                data9[constants[94]] = (byte)constants[102];
                data9[constants[111]] = (byte)constants[1];
                data9[constants[112]] = (byte)constants[6];
                data9[constants[113]] = (byte)constants[1];
                data9[constants[35]] = (byte)constants[80];
                data9[constants[75]] = (byte)constants[1];
                data9[constants[25]] = (byte)constants[45];
                data9[constants[114]] = (byte)constants[1];
                data9[constants[26]] = (byte)constants[82];
                data9[constants[115]] = (byte)constants[1];
                data9[constants[77]] = (byte)constants[45];
                data9[constants[88]] = (byte)constants[1];
                data9[constants[81]] = (byte)constants[100];
                data9[constants[28]] = (byte)constants[1];
                data9[constants[80]] = (byte)constants[104];
                data9[constants[116]] = (byte)constants[1];
                data9[constants[24]] = (byte)constants[26];
                data9[constants[32]] = (byte)constants[1];
                data9[constants[89]] = (byte)constants[77];
                data9[constants[86]] = (byte)constants[1];
                data9[constants[101]] = (byte)constants[70];
                String key9 = StringDecoder.packBytes(data9);
                // The decrypted text goes straight to the status display, and the pass then ends
                // normally.
                Session.showStatus(StringDecoder.decryptBlowfish(key8, key9));
              } 
            } else {
              // A non-matching reply shows the server's next line as the status. It is null if the
              // stream ended, and what showStatus does with null depends on Session.
              Session.showStatus(input.readLine());
            }
          } catch (Exception e) {
            // Reached for failures in connecting, in the handshake or in the body reads. The stack
            // trace is printed, a fixed decrypted status is shown, and the loop goes on to its
            // next pass.
            e.printStackTrace();
            byte[] data12 = new byte[constants[0]];
            data12[constants[1]] = (byte)constants[1];
            data12[constants[2]] = (byte)constants[23];
            data12[constants[4]] = (byte)constants[1];
            data12[constants[5]] = (byte)constants[14];
            data12[constants[7]] = (byte)constants[1];
            data12[constants[8]] = (byte)constants[91];
            data12[constants[9]] = (byte)constants[1];
            data12[constants[10]] = (byte)constants[11];
            data12[constants[12]] = (byte)constants[1];
            data12[constants[13]] = (byte)constants[82];
            data12[constants[15]] = (byte)constants[1];
            data12[constants[16]] = (byte)constants[20];
            data12[constants[18]] = (byte)constants[1];
            data12[constants[19]] = (byte)constants[3];
            data12[constants[21]] = (byte)constants[1];
            data12[constants[22]] = (byte)constants[14];
            String key12 = StringDecoder.packBytes(data12);
            byte[] data13 = new byte[constants[117]];
            data13[constants[1]] = (byte)constants[1];
            data13[constants[2]] = (byte)constants[24];
            data13[constants[4]] = (byte)constants[1];
            data13[constants[5]] = (byte)constants[102];
            data13[constants[7]] = (byte)constants[1];
            data13[constants[8]] = (byte)constants[96];
            data13[constants[9]] = (byte)constants[1];
            data13[constants[10]] = (byte)constants[117];
            data13[constants[12]] = (byte)constants[1];
            data13[constants[13]] = (byte)constants[35];
            data13[constants[15]] = (byte)constants[1];
            data13[constants[16]] = (byte)constants[96];
            data13[constants[18]] = (byte)constants[1];
            data13[constants[19]] = (byte)constants[92];
            data13[constants[21]] = (byte)constants[1];
            data13[constants[22]] = (byte)constants[93];
            data13[constants[0]] = (byte)constants[1];
            data13[constants[31]] = (byte)constants[81];
            data13[constants[33]] = (byte)constants[1];
            data13[constants[34]] = (byte)constants[99];
            data13[constants[36]] = (byte)constants[1];
            data13[constants[37]] = (byte)constants[90];
            data13[constants[38]] = (byte)constants[1];
            data13[constants[39]] = (byte)constants[27];
            data13[constants[40]] = (byte)constants[1];
            data13[constants[41]] = (byte)constants[14];
            data13[constants[43]] = (byte)constants[1];
            data13[constants[44]] = (byte)constants[91];
            data13[constants[46]] = (byte)constants[1];
            data13[constants[47]] = (byte)constants[116];
            data13[constants[49]] = (byte)constants[1];
            data13[constants[50]] = (byte)constants[27];
            data13[constants[52]] = (byte)constants[1];
            data13[constants[53]] = (byte)constants[82];
            data13[constants[54]] = (byte)constants[1];
            data13[constants[55]] = (byte)constants[11];
            data13[constants[57]] = (byte)constants[1];
            data13[constants[58]] = (byte)constants[101];
            data13[constants[60]] = (byte)constants[1];
            data13[constants[61]] = (byte)constants[89];
            data13[constants[63]] = (byte)constants[1];
            data13[constants[64]] = (byte)constants[113];
            data13[constants[66]] = (byte)constants[1];
            data13[constants[67]] = (byte)constants[103];
            data13[constants[68]] = (byte)constants[1];
            data13[constants[69]] = (byte)constants[88];
            data13[constants[71]] = (byte)constants[1];
            data13[constants[72]] = (byte)constants[67];
            data13[constants[23]] = (byte)constants[1];
            data13[constants[82]] = (byte)constants[87];
            data13[constants[6]] = (byte)constants[1];
            data13[constants[17]] = (byte)constants[88];
            data13[constants[51]] = (byte)constants[1];
            data13[constants[90]] = (byte)constants[76];
            data13[constants[20]] = (byte)constants[1];
            data13[constants[3]] = (byte)constants[113];
            data13[constants[65]] = (byte)constants[1];
            data13[constants[84]] = (byte)constants[84];
            data13[constants[105]] = (byte)constants[1];
            data13[constants[106]] = (byte)constants[45];
            data13[constants[107]] = (byte)constants[1];
            data13[constants[70]] = (byte)constants[113];
            data13[constants[108]] = (byte)constants[1];
            data13[constants[109]] = (byte)constants[81];
            data13[constants[110]] = (byte)constants[1];
            data13[constants[96]] = (byte)constants[51];
            data13[constants[103]] = (byte)constants[1];
            data13[constants[94]] = (byte)constants[28];
            data13[constants[111]] = (byte)constants[1];
            data13[constants[112]] = (byte)constants[72];
            data13[constants[113]] = (byte)constants[1];
            data13[constants[35]] = (byte)constants[30];
            data13[constants[75]] = (byte)constants[1];
            data13[constants[25]] = (byte)constants[101];
            data13[constants[114]] = (byte)constants[1];
            data13[constants[26]] = (byte)constants[51];
            data13[constants[115]] = (byte)constants[1];
            data13[constants[77]] = (byte)constants[17];
            data13[constants[88]] = (byte)constants[1];
            data13[constants[81]] = (byte)constants[78];
            data13[constants[28]] = (byte)constants[1];
            data13[constants[80]] = (byte)constants[28];
            data13[constants[116]] = (byte)constants[1];
            data13[constants[24]] = (byte)constants[99];
            data13[constants[32]] = (byte)constants[1];
            data13[constants[89]] = (byte)constants[6];
            data13[constants[86]] = (byte)constants[1];
            data13[constants[101]] = (byte)constants[32];
            data13[constants[98]] = (byte)constants[1];
            data13[constants[100]] = (byte)constants[114];
            data13[constants[79]] = (byte)constants[1];
            data13[constants[118]] = (byte)constants[48];
            data13[constants[119]] = (byte)constants[1];
            data13[constants[120]] = (byte)constants[62];
            data13[constants[121]] = (byte)constants[1];
            data13[constants[122]] = (byte)constants[80];
            data13[constants[123]] = (byte)constants[1];
            data13[constants[83]] = (byte)constants[74];
            data13[constants[74]] = (byte)constants[1];
            data13[constants[91]] = (byte)constants[116];
            data13[constants[14]] = (byte)constants[1];
            data13[constants[93]] = (byte)constants[93];
            data13[constants[11]] = (byte)constants[1];
            data13[constants[62]] = (byte)constants[88];
            data13[constants[85]] = (byte)constants[1];
            data13[constants[99]] = (byte)constants[14];
            data13[constants[30]] = (byte)constants[1];
            data13[constants[59]] = (byte)constants[62];
            data13[constants[42]] = (byte)constants[1];
            data13[constants[48]] = (byte)constants[70];
            data13[constants[29]] = (byte)constants[1];
            data13[constants[56]] = (byte)constants[70];
            // Uses the largest data array in run, sized from constants[117], and fills most of its
            // slots through indexes from the upper part of the table.
            Session.showStatus(StringDecoder.decryptBlowfish(key12, StringDecoder.packBytes(data13)));
          }
        } catch (InterruptedException interrupted) {
          // Catching InterruptedException clears the thread's interrupt flag, so it is set again
          // before leaving the loop and callers can still see the interrupt.
          Thread.currentThread().interrupt();
          break;
        } catch (Exception ignored) {
          // Handles exceptions thrown outside the connection block, such as from Session.showHelp
          // or from building the host, and also any exception thrown inside the connection catch
          // itself.
          ignored.printStackTrace();
          continue;
        }
      }
    } catch (Throwable undeclared) {
      // Any Throwable escaping the loop, errors included, is rethrown unchanged without a throws
      // clause on run. The throw keyword is only there for the compiler, because rethrow$ never
      // returns normally.
      throw rethrow$(undeclared);
    }
  }
  
  /**
   * The cast targets an erased type parameter, so no check happens at run time and a checked
   * exception passes through as if unchecked; the declared return type is never produced.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * This resets every static field to its default. constants becomes null, so run and any later use of
   * constants throw NullPointerException until cinitclone() is called again. It should not be called
   * while run is still looping.
   */
  public static void clears() {
    done = false;
    authenticated = false;
    items = null;
    sent = false;
    // Only this class's fields are reset; ItemTable, Results.messages3 and Session keep what
    // earlier passes of run wrote.
    constants = null;
  }
}
