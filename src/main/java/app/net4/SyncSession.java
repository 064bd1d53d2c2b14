/*
 * Runs a retrying client exchange that fetches a data set from a server and installs it into
 * shared game state. connectAndSync loops while loaded is true: it waits, connects, sends a
 * handshake unless already authenticated, and compares the first reply line with an expected text.
 * On a match it reads a header, a counted body, a footer, a record line and an entry line. Records
 * are split into names, values, sizes and kinds for MidletMain, messages go to
 * ConnectScreen2.messages11 and entries to the static entries list, and then loaded is cleared.
 * Every fixed text, the host included, is rebuilt at run time from the constants table through
 * StringDecoder, so the table must exist, and clears() empties all of this shared state.
 */
package app.net4;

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
 * Each instance holds a position, mode, flags and priority, but all networking is static, so every
 * caller shares one set of session flags.
 */
public final class SyncSession {
  /**
   * Shared by every static method and by each instance's field initializers. It is null until
   * cinitclone runs and again after clears.
   */
  private static int[] constants;
  /**
   * Set by the two constructors that take coordinates; the no-argument constructor leaves it at 0.
   */
  public int posX;
  public int posY;
  /**
   * Only the three-argument constructor sets this; otherwise it stays 0.
   */
  public byte mode;
  /**
   * Set from constants[0], which evaluates to 0, when each instance is built. Because this reads
   * the table, construction needs the table to be non-null.
   */
  public byte flags = (byte)constants[0];
  /**
   * constants[1] is -1, so every new instance starts with priority -1.
   */
  public short priority = (short)constants[1];
  /**
   * connectAndSync loops while this is true, so it must be set before that call or the method
   * returns at once. A successful sync clears it, and so does clears.
   */
  public static boolean loaded;
  /**
   * Set once a handshake has been written. While it is false, each attempt opens the loading
   * prompt first.
   */
  public static boolean greeted;

  static {
    // Runs once when the class loads. cinitclone follows it here, so the table and the entry list
    // exist before code outside the initializer uses the class.
    Static.regClass(146);
    cinitclone();
  }

  /**
   * Set true only by a matching server reply. Every failure path and clears set it false. With no
   * initializer, declaring it after the static block leaves it at its default false.
   */
  public static boolean authenticated;

  /**
   * Declared after the static block without an initializer, so the list created in cinitclone
   * survives class initialization. An initializer here would run after the block and replace that
   * list. Successful syncs append trimmed entries to it, and clears sets it to null.
   */
  public static ServerLink7 entries;

  /**
   * Builds the constants table and a new entries list. It can be called again after clears to
   * restore both.
   */
  public static void cinitclone() {
    // Fills the table first, since everything after it, including instance construction, reads it.
    initConstants();
    entries = new ServerLink7();
  }

  // Fills the table of indices and byte values that the rest of the class reads from.
  private static void initConstants() {
    // The table has 125 entries, indices 0 to 124. Values serve both as array positions and as
    // byte contents for the texts built in connectAndSync, and some serve as both.
    constants = new int[125];
    // Evaluates to 0. The left side is 42 ^ 21 = 63, the right side is 65 ^ 126 ^ -1 = ~63 = -64,
    // and 63 & -64 = 0. This entry serves as index 0, as the false value and as flags.
    constants[0] = ((135 ^ 146) << 1 ^ (112 ^ 101)) & (223 ^ 158 ^ (73 ^ 118) << 1 ^ -1);
    // -1, read as the starting priority of each instance.
    constants[1] = -1;
    // 1 << (1 << 2) = 1 << 4 = 16, the length of many byte arrays built in connectAndSync.
    constants[2] = 1 << (1 << (1 << 1));
    // 1, used as index 1 and as the true value for greeted and for writer autoflush.
    constants[3] = 1;
    constants[4] = 3 << (1 << 1) ^ (163 ^ 152);
    // Together with entries 0, 1 and 6, which hold 0, 1 and 3, this gives 2, and the four are the
    // field positions read from each record.
    constants[5] = 1 << 1;
    constants[6] = 3;
    constants[7] = (63 ^ 66 ^ (13 ^ 20) << (1 << 1)) << 1;
    constants[8] = 1 << (1 << 1);
    constants[9] = 132 ^ 129;
    constants[10] = 3 << 1;
    constants[11] = 247 ^ 186 ^ (83 ^ 118) << 1;
    constants[12] = (138 ^ 185) << 1;
    constants[13] = 1 << 3;
    constants[14] = 48 + 31 - -6 + 52 ^ 1 << (150 ^ 145);
    constants[15] = (19 + 62 - 80 + 160 ^ (208 ^ 199) << 3) << (1 << 1);
    constants[16] = (39 + 110 - 77 + 109 ^ (100 ^ 111) << (1 << (1 << 1))) << 1;
    constants[17] = 104 ^ 33 ^ (140 ^ 173) << 1;
    constants[18] = (92 ^ 79) ^ 1 << (35 ^ 38);
    constants[19] = 3 << (1 << 1);
    constants[20] = (84 ^ 89) ;
    constants[21] = (216 ^ 195) << 1;
    constants[22] = (10 ^ 13) << 1;
    constants[23] = 120 ^ 119;
    constants[24] = 3 << (1 << (1 << 1));
    constants[25] = 227 ^ 176;
    constants[26] = (1 ^ 42) ^ (159 ^ 174) << 1;
    constants[27] = (17 ^ 42) << (1 << 1) ^ 17 + 34 - -115 + 1;
    constants[28] = (166 ^ 181) ^ (132 ^ 157) << (1 << 1);
    constants[29] = (118 ^ 115) << (1 << (1 << 1));
    constants[30] = (246 ^ 193) << 1;
    constants[31] = (77 ^ 88 ^ 1 << (130 ^ 135)) << 1;
    constants[32] = (253 ^ 172) << 1 ^ (105 + 18 - 90 + 146);
    // Read only as the connection port; nothing decodes it further.
    constants[33] = (112 ^ 101) << (1 << 1) ;
    constants[34] = (6 ^ 53 ^ (154 ^ 135) << 1) << 1;
    constants[35] = 9 ^ 26;
    constants[36] = 222 ^ 153;
    constants[37] = ((57 ^ 14) ^ (50 ^ 43) << 1) << (1 << 1) ;
    constants[38] = (117 ^ 70) << 1 ^ (53 ^ 70);
    constants[39] = (181 ^ 190) << 1;
    constants[40] = 48 ^ 39;
    constants[41] = 3 << 3;
    constants[42] = 1 << (1 << 1) ^ (28 ^ 1);
    constants[43] = (103 ^ 124) << (1 << 1);
    constants[44] = (83 ^ 94) << 1;
    constants[45] = 57 ^ 34;
    constants[46] = (103 ^ 122) << (1 << 1);
    constants[47] = (19 ^ 20) << (1 << 1);
    constants[48] = 83 ^ 34 ^ (108 ^ 119) << (1 << 1);
    constants[49] = (45 ^ 48) << (1 << 1) ^ (46 ^ 55);
    constants[50] = (40 ^ 39) << 1;
    constants[51] = 142 ^ 145;
    constants[52] = ((129 ^ 146) << 1 ^ (177 ^ 154)) << (1 << 1) ;
    constants[53] = 1 << ((239 ^ 178) << 1 ^ 77 + 162 - 51 + 3);
    constants[54] = (114 ^ 59) << 1 ^ (55 + 130 - 131 + 125);
    constants[55] = (210 ^ 195) << 1;
    constants[56] = 91 ^ 120;
    constants[57] = 115 ^ 28;
    constants[58] = (11 ^ 2) << (1 << 1);
    constants[59] = (2 ^ 13) << 1 ^ (95 ^ 100);
    constants[60] = 73 ^ 34;
    constants[61] = ((205 ^ 132) << 1 ^ 89 + 124 - 200 + 116) << 1;
    constants[62] = 155 ^ 188;
    constants[63] = (75 ^ 86) << 1 ^ (31 ^ 66);
    constants[64] = ((83 ^ 120) << 1 ^ (64 ^ 19)) << 3 ;
    constants[65] = 60 + 16 - -134 + 23 ^ 3 << (3 << 1);
    constants[66] = (133 ^ 130) << 3 ;
    constants[67] = (181 ^ 160) << 1;
    constants[68] = ((37 ^ 46) << 3) ^ (89 ^ 42);
    constants[69] = (60 + 78 - 48 + 63 ^ (139 ^ 194) << 1) << (1 << 1);
    constants[70] = 67 ^ 110;
    constants[71] = 181 ^ 136;
    constants[72] = (7 + 94 - 21 + 63 ^ (115 ^ 96) << 3) << 1;
    constants[73] = ((24 ^ 85) << 1) ^ (82 + 8 - -91 + 0);
    constants[74] = 1990 + 1231 - 2344 + 1464 + (142 + 558 - 607 + 536) - (614 + 1297 - 1318 + 2268) + (250 + 402 - 420 + 171 << 3) << 1;
    constants[75] = ((31 ^ 70) << 1 ^ (102 + 119 - 187 + 97)) << 1;
    constants[76] = (12 + 23 - 13 + 109 ^ (24 ^ 93) << 1) << 3;
    constants[77] = 63 ^ 24 ^ (47 ^ 58) << (1 << 1);
    constants[78] = (165 ^ 184) << 1 ^ (73 ^ 62);
    constants[79] = (230 ^ 189) << 1 ^ (96 + 15 - -82 + 2);
    constants[80] = (3 << 1 ^ (27 ^ 48)) << 1;
    constants[81] = 42 ^ 123;
    constants[82] = 198 ^ 137;
    constants[83] = 246 ^ 199;
    constants[84] = 29 ^ 124;
    constants[85] = 2 ^ 59;
    constants[86] = (3 ^ 18 ^ (28 ^ 27) << (1 << 1)) << 3;
    constants[87] = (132 ^ 163 ^ 3 << (1 << 1)) << 1;
    constants[88] = 54 ^ 79;
    constants[89] = (186 ^ 157) << 1;
    constants[90] = ((96 ^ 117) << 1) ^ (36 + 42 - -33 + 16);
    constants[91] = 242 ^ 199;
    constants[92] = ((67 ^ 94) << (1 << 1) ^ (111 ^ 120));
    constants[93] = (117 ^ 72 ^ 1 << (1 << 1)) << 1;
    constants[94] = 40 ^ 77;
    constants[95] = 114 ^ 39 ^ (5 ^ 14) << 1;
    constants[96] = 0 ^ 113;
    constants[97] = ((15 ^ 30) << (1 << 1)) ^ (36 ^ 33);
    constants[98] = ((181 ^ 160) << (1 << 1) ^ (68 ^ 31)) << 3;
    constants[99] = (42 ^ 33) << 3;
    constants[100] = 67 ^ 42;
    constants[101] = (77 ^ 72) << 3 ^ (237 ^ 156);
    constants[102] = 82 ^ 5;
    constants[103] = ((37 ^ 24) << 1);
    constants[104] = ((102 ^ 71) << 1);
    constants[105] = (177 ^ 138) << 1;
    constants[106] = (37 + 28 - -16 + 56 ^ (131 ^ 166) << (1 << 1)) << 1;
    constants[107] = 164 ^ 159;
    constants[108] = (107 ^ 100) << (1 << 1);
    constants[109] = (34 ^ 61) << 1;
    constants[110] = 87 ^ 104;
    constants[111] = 1 << (3 << 1);
    constants[112] = ((108 ^ 77) << (1 << 1) ^ 2 + 41 - -80 + 26) << (1 << 1) ;
    constants[113] = (200 ^ 189) ^ 3 << (1 << (1 << 1));
    constants[114] = ((43 ^ 8) << 1);
    constants[115] = (87 ^ 114) << 1;
    constants[116] = ((57 + 96 - 82 + 104) ^ (126 ^ 81) << (1 << 1)) << (1 << 1) ;
    constants[117] = ((132 + 90 - 121 + 72) ^ (144 ^ 177) << (1 << 1)) << 1;
    constants[118] = ((12 + 6 - -1 + 126) ^ (218 ^ 145) << 1) << (1 << (1 << 1));
    constants[119] = 13 ^ 86;
    constants[120] = (16 ^ 7) << (1 << 1);
    constants[121] = 247 ^ 170;
    constants[122] = (74 ^ 101) << 1;
    constants[123] = (41 + 126 - 89 + 77) ^ (168 ^ 153) << (1 << 1);
    constants[124] = 3 << (10 ^ 15);
  }

  /**
   * Wraps value >= bound. The loops here run while this is false, so they read as index < bound.
   */
  private static boolean isAtLeast(int value, int bound) {
    return value >= bound;
  }

  /**
   * Compares by reference, not with equals. It keeps a throwable from being added as suppressed to
   * itself.
   */
  private static boolean notSame(Object first, Object second) {
    return first != second;
  }

  /**
   * Reference null test, used for the socket and the primary failure.
   */
  private static boolean isNotNull(Object value) {
    return value != null;
  }

  /**
   * Reference null test, used for an ended body stream and for the first recorded failure.
   */
  private static boolean isNull(Object value) {
    return value == null;
  }

  /**
   * Applied to booleans turned into 1 or 0, so isNonZero(flag ? 1 : 0) means the flag is true.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  /**
   * Same encoding as isNonZero: isZero(flag ? 1 : 0) means the flag is false.
   */
  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Sets only the position. mode stays 0, and flags and priority take their table values.
   */
  public SyncSession(int x, int y) {
    super();
    posX = x;
    posY = y;
  }

  /**
   * The mode argument is narrowed to byte, so 300 is stored as 300 - 256 = 44 and 128 becomes
   * -128.
   */
  public SyncSession(int x, int y, int modeValue) {
    super();
    posX = x;
    posY = y;
    mode = (byte)modeValue;
  }

  /**
   * Leaves position and mode at 0. flags and priority still take their table values, so the table
   * must be built.
   */
  public SyncSession() {
    super();
  }

  // Keeps contacting the server while the flag is set; a successful sync clears it.
  public static void connectAndSync() {
    // Wraps the whole loop so that only a Throwable that is not an Exception ever reaches the
    // outermost handler.
    try {
      // The loop ends only when loaded is false when this test runs. Otherwise it ends when an
      // Error escapes to the outermost catch, because every Exception inside is caught within the
      // loop.
      while (!isZero(loaded ? 1 : 0)) {
        try {
          // Until a handshake has been written, each pass reopens the loading prompt.
          if (isZero(greeted ? 1 : 0)) {
            GameCanvas
                .openLoadingPrompt();
          }

          // Waits 3120 ms before every attempt, including the first, which also spaces out retries
          // after a failure. An interrupt here is caught below and does not stop the loop.
          Thread.sleep(3120L);
          // Each fixed text below is built the same way. One byte array filled from constants goes
          // through StringDecoder.decodePairs to give a ciphertext, a second array gives its key,
          // and both go to StringDecoder.decryptBlowfish. Changing a constants entry changes every
          // text and index that reads it.
          byte[] hostBytes = new byte[constants[2]];
          hostBytes[constants[0]] = (byte)constants[0];
          hostBytes[constants[3]] = (byte)constants[4];
          hostBytes[constants[5]] = (byte)constants[0];
          hostBytes[constants[6]] = (byte)constants[7];
          hostBytes[constants[8]] = (byte)constants[0];
          hostBytes[constants[9]] = (byte)constants[4];
          hostBytes[constants[10]] = (byte)constants[0];
          hostBytes[constants[11]] = (byte)constants[12];
          hostBytes[constants[13]] = (byte)constants[0];
          hostBytes[constants[14]] = (byte)constants[15];
          hostBytes[constants[16]] = (byte)constants[0];
          hostBytes[constants[17]] = (byte)constants[18];
          hostBytes[constants[19]] = (byte)constants[0];
          hostBytes[constants[20]] = (byte)constants[21];
          hostBytes[constants[22]] = (byte)constants[0];
          hostBytes[constants[23]] = (byte)constants[7];
          // The decodePairs result is passed on as ciphertext; the readable host exists only after
          // decryptBlowfish below.
          String hostCipher = StringDecoder.decodePairs(hostBytes);
          byte[] hostKeyBytes = new byte[constants[24]];
          hostKeyBytes[constants[0]] = (byte)constants[0];
          hostKeyBytes[constants[3]] = (byte)constants[25];
          hostKeyBytes[constants[5]] = (byte)constants[0];
          hostKeyBytes[constants[6]] = (byte)constants[26];
          hostKeyBytes[constants[8]] = (byte)constants[0];
          hostKeyBytes[constants[9]] = (byte)constants[27];
          hostKeyBytes[constants[10]] = (byte)constants[0];
          hostKeyBytes[constants[11]] = (byte)constants[28];
          hostKeyBytes[constants[13]] = (byte)constants[0];
          hostKeyBytes[constants[14]] = (byte)constants[29];
          hostKeyBytes[constants[16]] = (byte)constants[0];
          hostKeyBytes[constants[17]] = (byte)constants[25];
          hostKeyBytes[constants[19]] = (byte)constants[0];
          hostKeyBytes[constants[20]] = (byte)constants[30];
          hostKeyBytes[constants[22]] = (byte)constants[0];
          hostKeyBytes[constants[23]] = (byte)constants[31];
          hostKeyBytes[constants[2]] = (byte)constants[0];
          hostKeyBytes[constants[32]] = (byte)constants[33];
          hostKeyBytes[constants[34]] = (byte)constants[0];
          hostKeyBytes[constants[35]] = (byte)constants[36];
          hostKeyBytes[constants[37]] = (byte)constants[0];
          hostKeyBytes[constants[38]] = (byte)constants[28];
          hostKeyBytes[constants[39]] = (byte)constants[0];
          hostKeyBytes[constants[40]] = (byte)constants[4];
          hostKeyBytes[constants[41]] = (byte)constants[0];
          hostKeyBytes[constants[42]] = (byte)constants[43];
          hostKeyBytes[constants[44]] = (byte)constants[0];
          hostKeyBytes[constants[45]] = (byte)constants[46];
          hostKeyBytes[constants[47]] = (byte)constants[0];
          hostKeyBytes[constants[48]] = (byte)constants[49];
          hostKeyBytes[constants[50]] = (byte)constants[0];
          hostKeyBytes[constants[51]] = (byte)constants[52];
          hostKeyBytes[constants[53]] = (byte)constants[0];
          hostKeyBytes[constants[54]] = (byte)constants[28];
          hostKeyBytes[constants[55]] = (byte)constants[0];
          hostKeyBytes[constants[56]] = (byte)constants[57];
          hostKeyBytes[constants[58]] = (byte)constants[0];
          hostKeyBytes[constants[59]] = (byte)constants[60];
          hostKeyBytes[constants[61]] = (byte)constants[0];
          hostKeyBytes[constants[62]] = (byte)constants[63];
          hostKeyBytes[constants[64]] = (byte)constants[0];
          hostKeyBytes[constants[65]] = (byte)constants[66];
          hostKeyBytes[constants[67]] = (byte)constants[0];
          hostKeyBytes[constants[68]] = (byte)constants[28];
          hostKeyBytes[constants[69]] = (byte)constants[0];
          hostKeyBytes[constants[70]] = (byte)constants[71];
          hostKeyBytes[constants[72]] = (byte)constants[0];
          hostKeyBytes[constants[73]] = (byte)constants[71];
          // The host is rebuilt on every pass rather than kept. A decoding failure here is outside
          // the connect handling, so it goes to the loop's last catch and the pass is retried.
          String host = StringDecoder
              .decryptBlowfish(hostCipher, StringDecoder.decodePairs(hostKeyBytes));
          // Like the host, the port is taken afresh on each attempt.
          int port = constants[74];

          // Any Exception that escapes the connect block ends up in this try's catch. It is
          // printed there, a fixed failure message is shown, and the loop goes on.
          try {
            // First failure wins; later ones are attached to it as suppressed.
            Throwable primary = null;

            try {
              // If connect throws, there is no socket to close, and the failure goes straight to
              // the handler below with primary still null.
              Socket socket = SocketConnector.connect(host, port);
              // Breaking out of l2 skips the rest of the exchange but still reaches the normal
              // socket close and the continue after the block.
              l2:
              {
                try {
                  OutputStream output = socket.getOutputStream();
                  // Autoflush is on because constants[3] is 1, so println sends the handshake at
                  // once instead of leaving it buffered.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                      StandardCharsets.UTF_8), constants[3] != 0);
                  // Both directions use UTF-8 explicitly, so the exchange does not depend on the
                  // platform's default charset.
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                      StandardCharsets.UTF_8));
                  // The handshake is written only while authenticated is false. Every failure path
                  // below resets it to false, so each retry greets the server again.
                  if (isZero(authenticated ? 1 : 0)) {
                    writer.println(Protocol.handshake);
                    // Marks that a handshake has gone out, which stops the loading prompt from
                    // opening on later passes.
                    greeted = constants[3] != 0;
                  }

                  // Blocks for one line. If the server closes first, readLine returns null and
                  // trim throws NullPointerException, which the Throwable handler turns into a
                  // failed attempt.
                  String reply = reader.readLine().trim();
                  byte[] expectedBytes = new byte[constants[2]];
                  expectedBytes[constants[0]] = (byte)constants[0];
                  expectedBytes[constants[3]] = (byte)constants[21];
                  expectedBytes[constants[5]] = (byte)constants[0];
                  expectedBytes[constants[6]] = (byte)constants[75];
                  expectedBytes[constants[8]] = (byte)constants[0];
                  expectedBytes[constants[9]] = (byte)constants[66];
                  expectedBytes[constants[10]] = (byte)constants[0];
                  expectedBytes[constants[11]] = (byte)constants[21];
                  expectedBytes[constants[13]] = (byte)constants[0];
                  expectedBytes[constants[14]] = (byte)constants[75];
                  expectedBytes[constants[16]] = (byte)constants[0];
                  expectedBytes[constants[17]] = (byte)constants[7];
                  expectedBytes[constants[19]] = (byte)constants[0];
                  expectedBytes[constants[20]] = (byte)constants[4];
                  expectedBytes[constants[22]] = (byte)constants[0];
                  expectedBytes[constants[23]] = (byte)constants[18];
                  // The expected reply is rebuilt on every attempt, from a separate array and key.
                  String expectedCipher = StringDecoder.decodePairs(expectedBytes);
                  byte[] expectedKeyBytes = new byte[constants[41]];
                  expectedKeyBytes[constants[0]] = (byte)constants[0];
                  expectedKeyBytes[constants[3]] = (byte)constants[43];
                  expectedKeyBytes[constants[5]] = (byte)constants[0];
                  expectedKeyBytes[constants[6]] = (byte)constants[76];
                  expectedKeyBytes[constants[8]] = (byte)constants[0];
                  expectedKeyBytes[constants[9]] = (byte)constants[77];
                  expectedKeyBytes[constants[10]] = (byte)constants[0];
                  expectedKeyBytes[constants[11]] = (byte)constants[78];
                  expectedKeyBytes[constants[13]] = (byte)constants[0];
                  expectedKeyBytes[constants[14]] = (byte)constants[77];
                  expectedKeyBytes[constants[16]] = (byte)constants[0];
                  expectedKeyBytes[constants[17]] = (byte)constants[79];
                  expectedKeyBytes[constants[19]] = (byte)constants[0];
                  expectedKeyBytes[constants[20]] = (byte)constants[80];
                  expectedKeyBytes[constants[22]] = (byte)constants[0];
                  expectedKeyBytes[constants[23]] = (byte)constants[81];
                  expectedKeyBytes[constants[2]] = (byte)constants[0];
                  expectedKeyBytes[constants[32]] = (byte)constants[82];
                  expectedKeyBytes[constants[34]] = (byte)constants[0];
                  expectedKeyBytes[constants[35]] = (byte)constants[28];
                  expectedKeyBytes[constants[37]] = (byte)constants[0];
                  expectedKeyBytes[constants[38]] = (byte)constants[63];
                  expectedKeyBytes[constants[39]] = (byte)constants[0];
                  expectedKeyBytes[constants[40]] = (byte)constants[71];
                  // An exact, case-sensitive match of the trimmed reply. Any other reply,
                  // including one that differs only in case, takes the else branch.
                  authenticated = reply
                      .equals(StringDecoder.decryptBlowfish(expectedCipher, StringDecoder.decodePairs(expectedKeyBytes)));
                  // The whole data exchange runs only on a match; on a mismatch nothing is parsed
                  // or installed.
                  if (isNonZero(authenticated ? 1 : 0)) {
                    // After a match the server is read in a fixed line order: header, body line
                    // count, that many body lines, footer, record line, entry line.
                    String header = reader.readLine();
                    // A count that is not a plain decimal integer throws NumberFormatException.
                    // This is outside the inner record try, so it fails the attempt through the
                    // Throwable handler and shows the generic failure message.
                    int lineCount = Integer.parseInt(reader.readLine());
                    StringBuffer body = new StringBuffer();
                    // Body lines are counted from 0 up to lineCount - 1.
                    int line = constants[0];

                    // Reads exactly lineCount lines. A count of zero or below reads none and
                    // leaves body empty.
                    while (!isAtLeast(line, lineCount)) {
                      String bodyLine = reader.readLine();
                      // A stream that ends before lineCount lines arrive throws EOFException, so a
                      // short body fails the attempt instead of being accepted.
                      if (isNull(bodyLine)) {
                        throw new EOFException();
                      }
                      // The decrypted suffix is appended after every body line, the last one
                      // included. With lineCount 2 and lines a and b, body becomes a, suffix, b,
                      // suffix.
                      body.append(bodyLine);
                      // The suffix arrays and their decryption are redone on each pass of this
                      // loop, so that work grows with lineCount.
                      byte[] suffixBytes = new byte[constants[2]];
                      suffixBytes[constants[0]] = (byte)constants[0];
                      suffixBytes[constants[3]] = (byte)constants[24];
                      suffixBytes[constants[5]] = (byte)constants[0];
                      suffixBytes[constants[6]] = (byte)constants[83];
                      suffixBytes[constants[8]] = (byte)constants[0];
                      suffixBytes[constants[9]] = (byte)constants[75];
                      suffixBytes[constants[10]] = (byte)constants[0];
                      suffixBytes[constants[11]] = (byte)constants[84];
                      suffixBytes[constants[13]] = (byte)constants[0];
                      suffixBytes[constants[14]] = (byte)constants[52];
                      suffixBytes[constants[16]] = (byte)constants[0];
                      suffixBytes[constants[17]] = (byte)constants[4];
                      suffixBytes[constants[19]] = (byte)constants[0];
                      suffixBytes[constants[20]] = (byte)constants[83];
                      suffixBytes[constants[22]] = (byte)constants[0];
                      suffixBytes[constants[23]] = (byte)constants[85];
                      String suffixCipher = StringDecoder.decodePairs(suffixBytes);
                      byte[] suffixKeyBytes = new byte[constants[41]];
                      suffixKeyBytes[constants[0]] = (byte)constants[0];
                      suffixKeyBytes[constants[3]] = (byte)constants[86];
                      suffixKeyBytes[constants[5]] = (byte)constants[0];
                      suffixKeyBytes[constants[6]] = (byte)constants[87];
                      suffixKeyBytes[constants[8]] = (byte)constants[0];
                      suffixKeyBytes[constants[9]] = (byte)constants[15];
                      suffixKeyBytes[constants[10]] = (byte)constants[0];
                      suffixKeyBytes[constants[11]] = (byte)constants[88];
                      suffixKeyBytes[constants[13]] = (byte)constants[0];
                      suffixKeyBytes[constants[14]] = (byte)constants[4];
                      suffixKeyBytes[constants[16]] = (byte)constants[0];
                      suffixKeyBytes[constants[17]] = (byte)constants[57];
                      suffixKeyBytes[constants[19]] = (byte)constants[0];
                      suffixKeyBytes[constants[20]] = (byte)constants[49];
                      suffixKeyBytes[constants[22]] = (byte)constants[0];
                      suffixKeyBytes[constants[23]] = (byte)constants[29];
                      suffixKeyBytes[constants[2]] = (byte)constants[0];
                      suffixKeyBytes[constants[32]] = (byte)constants[89];
                      suffixKeyBytes[constants[34]] = (byte)constants[0];
                      suffixKeyBytes[constants[35]] = (byte)constants[7];
                      suffixKeyBytes[constants[37]] = (byte)constants[0];
                      suffixKeyBytes[constants[38]] = (byte)constants[90];
                      suffixKeyBytes[constants[39]] = (byte)constants[0];
                      suffixKeyBytes[constants[40]] = (byte)constants[71];
                      body.append(StringDecoder.decryptBlowfish(suffixCipher, StringDecoder.decodePairs(suffixKeyBytes)));
                      ++line;
                    }

                    // Unlike body lines, these three reads have no null check. A missing footer is
                    // stored as null, and missing record or entry lines reach GameController.split
                    // as null.
                    String footer = reader.readLine();
                    String recordData = reader.readLine();
                    String entryData = reader.readLine();
                    // The list delimiter arrays hold the same table entries as the record
                    // delimiter arrays below, so entries and records are split on the same text.
                    byte[] listDelimiterBytes = new byte[constants[2]];
                    listDelimiterBytes[constants[0]] = (byte)constants[0];
                    listDelimiterBytes[constants[3]] = (byte)constants[15];
                    listDelimiterBytes[constants[5]] = (byte)constants[0];
                    listDelimiterBytes[constants[6]] = (byte)constants[24];
                    listDelimiterBytes[constants[8]] = (byte)constants[0];
                    listDelimiterBytes[constants[9]] = (byte)constants[18];
                    listDelimiterBytes[constants[10]] = (byte)constants[0];
                    listDelimiterBytes[constants[11]] = (byte)constants[91];
                    listDelimiterBytes[constants[13]] = (byte)constants[0];
                    listDelimiterBytes[constants[14]] = (byte)constants[24];
                    listDelimiterBytes[constants[16]] = (byte)constants[0];
                    listDelimiterBytes[constants[17]] = (byte)constants[7];
                    listDelimiterBytes[constants[19]] = (byte)constants[0];
                    listDelimiterBytes[constants[20]] = (byte)constants[92];
                    listDelimiterBytes[constants[22]] = (byte)constants[0];
                    listDelimiterBytes[constants[23]] = (byte)constants[52];
                    String listDelimiterCipher = StringDecoder.decodePairs(listDelimiterBytes);
                    byte[] listDelimiterKeyBytes = new byte[constants[41]];
                    listDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[3]] = (byte)constants[18];
                    listDelimiterKeyBytes[constants[5]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[6]] = (byte)constants[43];
                    listDelimiterKeyBytes[constants[8]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[9]] = (byte)constants[93];
                    listDelimiterKeyBytes[constants[10]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[11]] = (byte)constants[29];
                    listDelimiterKeyBytes[constants[13]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[14]] = (byte)constants[33];
                    listDelimiterKeyBytes[constants[16]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                    listDelimiterKeyBytes[constants[19]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[20]] = (byte)constants[25];
                    listDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[23]] = (byte)constants[31];
                    listDelimiterKeyBytes[constants[2]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[32]] = (byte)constants[91];
                    listDelimiterKeyBytes[constants[34]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[35]] = (byte)constants[86];
                    listDelimiterKeyBytes[constants[37]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[38]] = (byte)constants[63];
                    listDelimiterKeyBytes[constants[39]] = (byte)constants[0];
                    listDelimiterKeyBytes[constants[40]] = (byte)constants[71];
                    // The entry line is split before the inner try. A failure here skips the
                    // record handler and fails the whole attempt through the Throwable handler.
                    String[] entryParts = GameController
                        .split(entryData, StringDecoder.decryptBlowfish(listDelimiterCipher, StringDecoder.decodePairs(listDelimiterKeyBytes)));
                    // Clears the current transition before any parsed data is installed. This
                    // happens even if record parsing then fails.
                    GameCanvas.transition = null;

                    // Failures in parsing or installing the data land in this try's catch. It
                    // shows a fixed error, resets authenticated and leaves loaded set, so the next
                    // pass tries again.
                    try {
                      byte[] recordDelimiterBytes = new byte[constants[2]];
                      recordDelimiterBytes[constants[0]] = (byte)constants[0];
                      recordDelimiterBytes[constants[3]] = (byte)constants[15];
                      recordDelimiterBytes[constants[5]] = (byte)constants[0];
                      recordDelimiterBytes[constants[6]] = (byte)constants[24];
                      recordDelimiterBytes[constants[8]] = (byte)constants[0];
                      recordDelimiterBytes[constants[9]] = (byte)constants[18];
                      recordDelimiterBytes[constants[10]] = (byte)constants[0];
                      recordDelimiterBytes[constants[11]] = (byte)constants[91];
                      recordDelimiterBytes[constants[13]] = (byte)constants[0];
                      recordDelimiterBytes[constants[14]] = (byte)constants[24];
                      recordDelimiterBytes[constants[16]] = (byte)constants[0];
                      recordDelimiterBytes[constants[17]] = (byte)constants[7];
                      recordDelimiterBytes[constants[19]] = (byte)constants[0];
                      recordDelimiterBytes[constants[20]] = (byte)constants[92];
                      recordDelimiterBytes[constants[22]] = (byte)constants[0];
                      recordDelimiterBytes[constants[23]] = (byte)constants[52];
                      String recordDelimiterCipher = StringDecoder.decodePairs(recordDelimiterBytes);
                      byte[] recordDelimiterKeyBytes = new byte[constants[41]];
                      recordDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[3]] = (byte)constants[18];
                      recordDelimiterKeyBytes[constants[5]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[6]] = (byte)constants[43];
                      recordDelimiterKeyBytes[constants[8]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[9]] = (byte)constants[93];
                      recordDelimiterKeyBytes[constants[10]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[11]] = (byte)constants[29];
                      recordDelimiterKeyBytes[constants[13]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[14]] = (byte)constants[33];
                      recordDelimiterKeyBytes[constants[16]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                      recordDelimiterKeyBytes[constants[19]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[20]] = (byte)constants[25];
                      recordDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[23]] = (byte)constants[31];
                      recordDelimiterKeyBytes[constants[2]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[32]] = (byte)constants[91];
                      recordDelimiterKeyBytes[constants[34]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[35]] = (byte)constants[86];
                      recordDelimiterKeyBytes[constants[37]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[38]] = (byte)constants[63];
                      recordDelimiterKeyBytes[constants[39]] = (byte)constants[0];
                      recordDelimiterKeyBytes[constants[40]] = (byte)constants[71];
                      // The record line is split into records here, and each record is split into
                      // fields below.
                      String[] records = GameController
                          .split(recordData, StringDecoder.decryptBlowfish(recordDelimiterCipher, StringDecoder.decodePairs(recordDelimiterKeyBytes)));
                      // Five parallel arrays with one slot per record, so position i in each
                      // describes record i.
                      String[] names = new String[records.length];
                      String[] values = new String[records.length];
                      short[] sizes = new short[records.length];
                      byte[] kinds = new byte[records.length];
                      int[] indices = new int[records.length];
                      int index = constants[0];

                      while (!isAtLeast(index, records.length)) {
                        // Each record is trimmed before splitting, but its fields are not, so a
                        // size field with a leading space fails Integer.parseInt.
                        String record = records[index].trim();
                        // The field delimiter is decoded again for every record, from the same
                        // table entries each time.
                        byte[] fieldDelimiterBytes = new byte[constants[2]];
                        fieldDelimiterBytes[constants[0]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[3]] = (byte)constants[94];
                        fieldDelimiterBytes[constants[5]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[6]] = (byte)constants[4];
                        fieldDelimiterBytes[constants[8]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[9]] = (byte)constants[84];
                        fieldDelimiterBytes[constants[10]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[11]] = (byte)constants[92];
                        fieldDelimiterBytes[constants[13]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[14]] = (byte)constants[24];
                        fieldDelimiterBytes[constants[16]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[17]] = (byte)constants[4];
                        fieldDelimiterBytes[constants[19]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[20]] = (byte)constants[66];
                        fieldDelimiterBytes[constants[22]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[23]] = (byte)constants[21];
                        String fieldDelimiterCipher = StringDecoder.decodePairs(fieldDelimiterBytes);
                        byte[] fieldDelimiterKeyBytes = new byte[constants[41]];
                        fieldDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[3]] = (byte)constants[52];
                        fieldDelimiterKeyBytes[constants[5]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[6]] = (byte)constants[95];
                        fieldDelimiterKeyBytes[constants[8]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[9]] = (byte)constants[76];
                        fieldDelimiterKeyBytes[constants[10]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[11]] = (byte)constants[21];
                        fieldDelimiterKeyBytes[constants[13]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[14]] = (byte)constants[24];
                        fieldDelimiterKeyBytes[constants[16]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                        fieldDelimiterKeyBytes[constants[19]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[20]] = (byte)constants[96];
                        fieldDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[23]] = (byte)constants[97];
                        fieldDelimiterKeyBytes[constants[2]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[32]] = (byte)constants[98];
                        fieldDelimiterKeyBytes[constants[34]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[35]] = (byte)constants[82];
                        fieldDelimiterKeyBytes[constants[37]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[38]] = (byte)constants[24];
                        fieldDelimiterKeyBytes[constants[39]] = (byte)constants[0];
                        fieldDelimiterKeyBytes[constants[40]] = (byte)constants[71];
                        // Only the first four fields are read and any extra ones are ignored. A
                        // record with fewer than four fields throws ArrayIndexOutOfBoundsException
                        // into the record handler.
                        String[] fields = GameController
                            .split(record, StringDecoder.decryptBlowfish(fieldDelimiterCipher, StringDecoder.decodePairs(fieldDelimiterKeyBytes)));
                        names[index] = fields[constants[0]];
                        values[index] = fields[constants[3]];
                        // The size is parsed as an int and narrowed to short, so values above
                        // 32767 wrap: 70000 becomes 70000 - 65536 = 4464.
                        sizes[index] = (short) Integer.parseInt(fields[constants[5]]);
                        // Byte.parseByte rejects anything outside -128 to 127. A kind of 200
                        // therefore throws NumberFormatException instead of wrapping like the size
                        // does.
                        kinds[index] = Byte.parseByte(fields[constants[6]]);
                        // indices starts in identity order; with three records it is {0, 1, 2}.
                        indices[index] = index;
                        ++index;
                      }
                      // MidletMain's arrays are replaced together, and only after every record has
                      // parsed, so a bad record leaves the previous arrays in place.
                      MidletMain.names = names;
                      MidletMain.values = values;
                      MidletMain.sizes = sizes;
                      MidletMain.kinds = kinds;
                      MidletMain.indices = indices;
                      // Header, body and footer are appended in that order after whatever
                      // messages11 already holds. Nothing here clears it first, so if a later step
                      // fails and the sync is retried, they are appended again.
                      ConnectScreen2.messages11.addElement(header);
                      ConnectScreen2.messages11.addElement(body.toString());
                      ConnectScreen2.messages11.addElement(footer);
                      int entryIndex = constants[0];

                      // Each entry is trimmed and appended to the static entries list after its
                      // earlier contents.
                      while (!isAtLeast(entryIndex, entryParts.length)) {
                        entries.addElement(entryParts[entryIndex].trim());
                        ++entryIndex;
                      }

                      // Saving, store deletion, screen setup and the refresh run in this order,
                      // after the data is in memory. If any of them throws, the record handler
                      // reports it and loaded stays true.
                      MidletMain.saveRecords();
                      RecordStorage.deleteAllStores();
                      GameCanvas.initScreens();
                      GameCanvas.sceneRenderer.refresh();
                      // constants[0] is 0, so this sets loaded to false. The loop then ends when
                      // its condition is next checked after the continue below.
                      loaded = constants[0] != 0;
                    } catch (Exception e) {
                      // Builds the fixed error text for a data set that could not be parsed or
                      // installed, in the same way as every other text here.
                      byte[] errorBytes = new byte[constants[2]];
                      errorBytes[constants[0]] = (byte)constants[0];
                      errorBytes[constants[3]] = (byte)constants[91];
                      errorBytes[constants[5]] = (byte)constants[0];
                      errorBytes[constants[6]] = (byte)constants[85];
                      errorBytes[constants[8]] = (byte)constants[0];
                      errorBytes[constants[9]] = (byte)constants[66];
                      errorBytes[constants[10]] = (byte)constants[0];
                      errorBytes[constants[11]] = (byte)constants[85];
                      errorBytes[constants[13]] = (byte)constants[0];
                      errorBytes[constants[14]] = (byte)constants[91];
                      errorBytes[constants[16]] = (byte)constants[0];
                      errorBytes[constants[17]] = (byte)constants[66];
                      errorBytes[constants[19]] = (byte)constants[0];
                      errorBytes[constants[20]] = (byte)constants[92];
                      errorBytes[constants[22]] = (byte)constants[0];
                      errorBytes[constants[23]] = (byte)constants[15];
                      String errorCipher = StringDecoder.decodePairs(errorBytes);
                      byte[] errorKeyBytes = new byte[constants[99]];
                      errorKeyBytes[constants[0]] = (byte)constants[0];
                      errorKeyBytes[constants[3]] = (byte)constants[100];
                      errorKeyBytes[constants[5]] = (byte)constants[0];
                      errorKeyBytes[constants[6]] = (byte)constants[36];
                      errorKeyBytes[constants[8]] = (byte)constants[0];
                      errorKeyBytes[constants[9]] = (byte)constants[92];
                      errorKeyBytes[constants[10]] = (byte)constants[0];
                      errorKeyBytes[constants[11]] = (byte)constants[83];
                      errorKeyBytes[constants[13]] = (byte)constants[0];
                      errorKeyBytes[constants[14]] = (byte)constants[101];
                      errorKeyBytes[constants[16]] = (byte)constants[0];
                      errorKeyBytes[constants[17]] = (byte)constants[68];
                      errorKeyBytes[constants[19]] = (byte)constants[0];
                      errorKeyBytes[constants[20]] = (byte)constants[46];
                      errorKeyBytes[constants[22]] = (byte)constants[0];
                      errorKeyBytes[constants[23]] = (byte)constants[102];
                      errorKeyBytes[constants[2]] = (byte)constants[0];
                      errorKeyBytes[constants[32]] = (byte)constants[49];
                      errorKeyBytes[constants[34]] = (byte)constants[0];
                      errorKeyBytes[constants[35]] = (byte)constants[103];
                      errorKeyBytes[constants[37]] = (byte)constants[0];
                      errorKeyBytes[constants[38]] = (byte)constants[92];
                      errorKeyBytes[constants[39]] = (byte)constants[0];
                      errorKeyBytes[constants[40]] = (byte)constants[78];
                      errorKeyBytes[constants[41]] = (byte)constants[0];
                      errorKeyBytes[constants[42]] = (byte)constants[104];
                      errorKeyBytes[constants[44]] = (byte)constants[0];
                      errorKeyBytes[constants[45]] = (byte)constants[7];
                      errorKeyBytes[constants[47]] = (byte)constants[0];
                      errorKeyBytes[constants[48]] = (byte)constants[7];
                      errorKeyBytes[constants[50]] = (byte)constants[0];
                      errorKeyBytes[constants[51]] = (byte)constants[52];
                      errorKeyBytes[constants[53]] = (byte)constants[0];
                      errorKeyBytes[constants[54]] = (byte)constants[7];
                      errorKeyBytes[constants[55]] = (byte)constants[0];
                      errorKeyBytes[constants[56]] = (byte)constants[63];
                      errorKeyBytes[constants[58]] = (byte)constants[0];
                      errorKeyBytes[constants[59]] = (byte)constants[68];
                      errorKeyBytes[constants[61]] = (byte)constants[0];
                      errorKeyBytes[constants[62]] = (byte)constants[77];
                      errorKeyBytes[constants[64]] = (byte)constants[0];
                      errorKeyBytes[constants[65]] = (byte)constants[105];
                      errorKeyBytes[constants[67]] = (byte)constants[0];
                      errorKeyBytes[constants[68]] = (byte)constants[86];
                      errorKeyBytes[constants[69]] = (byte)constants[0];
                      errorKeyBytes[constants[70]] = (byte)constants[33];
                      errorKeyBytes[constants[72]] = (byte)constants[0];
                      errorKeyBytes[constants[73]] = (byte)constants[101];
                      errorKeyBytes[constants[24]] = (byte)constants[0];
                      errorKeyBytes[constants[83]] = (byte)constants[31];
                      errorKeyBytes[constants[7]] = (byte)constants[0];
                      errorKeyBytes[constants[18]] = (byte)constants[79];
                      errorKeyBytes[constants[52]] = (byte)constants[0];
                      errorKeyBytes[constants[91]] = (byte)constants[24];
                      errorKeyBytes[constants[21]] = (byte)constants[0];
                      errorKeyBytes[constants[4]] = (byte)constants[94];
                      errorKeyBytes[constants[66]] = (byte)constants[0];
                      errorKeyBytes[constants[85]] = (byte)constants[43];
                      errorKeyBytes[constants[106]] = (byte)constants[0];
                      errorKeyBytes[constants[107]] = (byte)constants[96];
                      errorKeyBytes[constants[108]] = (byte)constants[0];
                      errorKeyBytes[constants[71]] = (byte)constants[49];
                      errorKeyBytes[constants[109]] = (byte)constants[0];
                      errorKeyBytes[constants[110]] = (byte)constants[33];
                      errorKeyBytes[constants[111]] = (byte)constants[0];
                      errorKeyBytes[constants[97]] = (byte)constants[102];
                      errorKeyBytes[constants[104]] = (byte)constants[0];
                      errorKeyBytes[constants[95]] = (byte)constants[103];
                      errorKeyBytes[constants[112]] = (byte)constants[0];
                      errorKeyBytes[constants[113]] = (byte)constants[7];
                      errorKeyBytes[constants[114]] = (byte)constants[0];
                      errorKeyBytes[constants[36]] = (byte)constants[81];
                      errorKeyBytes[constants[76]] = (byte)constants[0];
                      errorKeyBytes[constants[26]] = (byte)constants[46];
                      errorKeyBytes[constants[115]] = (byte)constants[0];
                      errorKeyBytes[constants[27]] = (byte)constants[83];
                      errorKeyBytes[constants[116]] = (byte)constants[0];
                      errorKeyBytes[constants[78]] = (byte)constants[46];
                      errorKeyBytes[constants[89]] = (byte)constants[0];
                      errorKeyBytes[constants[82]] = (byte)constants[101];
                      errorKeyBytes[constants[29]] = (byte)constants[0];
                      errorKeyBytes[constants[81]] = (byte)constants[105];
                      errorKeyBytes[constants[117]] = (byte)constants[0];
                      errorKeyBytes[constants[25]] = (byte)constants[27];
                      errorKeyBytes[constants[33]] = (byte)constants[0];
                      errorKeyBytes[constants[90]] = (byte)constants[78];
                      errorKeyBytes[constants[87]] = (byte)constants[0];
                      errorKeyBytes[constants[102]] = (byte)constants[71];
                      GameCanvas
                          .showError(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.decodePairs(errorKeyBytes)));
                      // Resetting authenticated makes the next pass send the handshake again.
                      authenticated = false;
                      // Leaves the exchange but still closes the socket and continues the loop,
                      // since this failure was already reported and is not rethrown.
                      break l2;
                    }
                  } else {
                    // On a reply mismatch, the server's next line is shown as the error text.
                    // authenticated is already false, so the loop retries with a new handshake.
                    GameCanvas.showError(reader.readLine());
                  }
                } catch (Throwable t) {
                  primary = t;
                  authenticated = false;
                  // socket is null only if connect returned null. In that case the streams were
                  // never opened and there is nothing to close.
                  if (isNotNull(socket)) {
                    socket.close();
                  }

                  // If close itself throws, that exception goes to the handler below and is
                  // attached to primary as suppressed.
                  throw primary;
                }
              }

              // This close is reached on success, on a reply mismatch and after a reported record
              // failure. A failure here becomes the primary failure, since primary is still null.
              if (isNotNull(socket)) {
                socket.close();
              }
              // Goes back to the loop test. After a success loaded is false and the loop ends;
              // otherwise another attempt starts after the wait.
              continue;
            } catch (Throwable t) {
              // Keeps the first failure as the one rethrown, as try-with-resources does. A close
              // failure after an exchange failure is added as suppressed, and a throwable is never
              // added to itself, which addSuppressed would reject.
              if (isNull(primary)) {
                primary = t;
              } else if (notSame(primary, t)) {
                primary.addSuppressed(t);
              }

              // An Exception is caught by this try's own catch. An Error passes both Exception
              // handlers and reaches the outermost handler, which ends the method.
              throw primary;
            }
          } catch (Exception e) {
            // Prints the trace and shows a fixed failure message. loaded is untouched, so the loop
            // retries after the next wait.
            e.printStackTrace();
            byte[] failureBytes = new byte[constants[2]];
            failureBytes[constants[0]] = (byte)constants[0];
            failureBytes[constants[3]] = (byte)constants[24];
            failureBytes[constants[5]] = (byte)constants[0];
            failureBytes[constants[6]] = (byte)constants[15];
            failureBytes[constants[8]] = (byte)constants[0];
            failureBytes[constants[9]] = (byte)constants[92];
            failureBytes[constants[10]] = (byte)constants[0];
            failureBytes[constants[11]] = (byte)constants[12];
            failureBytes[constants[13]] = (byte)constants[0];
            failureBytes[constants[14]] = (byte)constants[83];
            failureBytes[constants[16]] = (byte)constants[0];
            failureBytes[constants[17]] = (byte)constants[21];
            failureBytes[constants[19]] = (byte)constants[0];
            failureBytes[constants[20]] = (byte)constants[4];
            failureBytes[constants[22]] = (byte)constants[0];
            failureBytes[constants[23]] = (byte)constants[15];
            String failureCipher = StringDecoder.decodePairs(failureBytes);
            byte[] failureKeyBytes = new byte[constants[118]];
            failureKeyBytes[constants[0]] = (byte)constants[0];
            failureKeyBytes[constants[3]] = (byte)constants[25];
            failureKeyBytes[constants[5]] = (byte)constants[0];
            failureKeyBytes[constants[6]] = (byte)constants[103];
            failureKeyBytes[constants[8]] = (byte)constants[0];
            failureKeyBytes[constants[9]] = (byte)constants[97];
            failureKeyBytes[constants[10]] = (byte)constants[0];
            failureKeyBytes[constants[11]] = (byte)constants[118];
            failureKeyBytes[constants[13]] = (byte)constants[0];
            failureKeyBytes[constants[14]] = (byte)constants[36];
            failureKeyBytes[constants[16]] = (byte)constants[0];
            failureKeyBytes[constants[17]] = (byte)constants[97];
            failureKeyBytes[constants[19]] = (byte)constants[0];
            failureKeyBytes[constants[20]] = (byte)constants[93];
            failureKeyBytes[constants[22]] = (byte)constants[0];
            failureKeyBytes[constants[23]] = (byte)constants[94];
            failureKeyBytes[constants[2]] = (byte)constants[0];
            failureKeyBytes[constants[32]] = (byte)constants[82];
            failureKeyBytes[constants[34]] = (byte)constants[0];
            failureKeyBytes[constants[35]] = (byte)constants[100];
            failureKeyBytes[constants[37]] = (byte)constants[0];
            failureKeyBytes[constants[38]] = (byte)constants[91];
            failureKeyBytes[constants[39]] = (byte)constants[0];
            failureKeyBytes[constants[40]] = (byte)constants[28];
            failureKeyBytes[constants[41]] = (byte)constants[0];
            failureKeyBytes[constants[42]] = (byte)constants[15];
            failureKeyBytes[constants[44]] = (byte)constants[0];
            failureKeyBytes[constants[45]] = (byte)constants[92];
            failureKeyBytes[constants[47]] = (byte)constants[0];
            failureKeyBytes[constants[48]] = (byte)constants[117];
            failureKeyBytes[constants[50]] = (byte)constants[0];
            failureKeyBytes[constants[51]] = (byte)constants[28];
            failureKeyBytes[constants[53]] = (byte)constants[0];
            failureKeyBytes[constants[54]] = (byte)constants[83];
            failureKeyBytes[constants[55]] = (byte)constants[0];
            failureKeyBytes[constants[56]] = (byte)constants[12];
            failureKeyBytes[constants[58]] = (byte)constants[0];
            failureKeyBytes[constants[59]] = (byte)constants[102];
            failureKeyBytes[constants[61]] = (byte)constants[0];
            failureKeyBytes[constants[62]] = (byte)constants[90];
            failureKeyBytes[constants[64]] = (byte)constants[0];
            failureKeyBytes[constants[65]] = (byte)constants[114];
            failureKeyBytes[constants[67]] = (byte)constants[0];
            failureKeyBytes[constants[68]] = (byte)constants[104];
            failureKeyBytes[constants[69]] = (byte)constants[0];
            failureKeyBytes[constants[70]] = (byte)constants[89];
            failureKeyBytes[constants[72]] = (byte)constants[0];
            failureKeyBytes[constants[73]] = (byte)constants[68];
            failureKeyBytes[constants[24]] = (byte)constants[0];
            failureKeyBytes[constants[83]] = (byte)constants[88];
            failureKeyBytes[constants[7]] = (byte)constants[0];
            failureKeyBytes[constants[18]] = (byte)constants[89];
            failureKeyBytes[constants[52]] = (byte)constants[0];
            failureKeyBytes[constants[91]] = (byte)constants[77];
            failureKeyBytes[constants[21]] = (byte)constants[0];
            failureKeyBytes[constants[4]] = (byte)constants[114];
            failureKeyBytes[constants[66]] = (byte)constants[0];
            failureKeyBytes[constants[85]] = (byte)constants[85];
            failureKeyBytes[constants[106]] = (byte)constants[0];
            failureKeyBytes[constants[107]] = (byte)constants[46];
            failureKeyBytes[constants[108]] = (byte)constants[0];
            failureKeyBytes[constants[71]] = (byte)constants[114];
            failureKeyBytes[constants[109]] = (byte)constants[0];
            failureKeyBytes[constants[110]] = (byte)constants[82];
            failureKeyBytes[constants[111]] = (byte)constants[0];
            failureKeyBytes[constants[97]] = (byte)constants[52];
            failureKeyBytes[constants[104]] = (byte)constants[0];
            failureKeyBytes[constants[95]] = (byte)constants[29];
            failureKeyBytes[constants[112]] = (byte)constants[0];
            failureKeyBytes[constants[113]] = (byte)constants[73];
            failureKeyBytes[constants[114]] = (byte)constants[0];
            failureKeyBytes[constants[36]] = (byte)constants[31];
            failureKeyBytes[constants[76]] = (byte)constants[0];
            failureKeyBytes[constants[26]] = (byte)constants[102];
            failureKeyBytes[constants[115]] = (byte)constants[0];
            failureKeyBytes[constants[27]] = (byte)constants[52];
            failureKeyBytes[constants[116]] = (byte)constants[0];
            failureKeyBytes[constants[78]] = (byte)constants[18];
            failureKeyBytes[constants[89]] = (byte)constants[0];
            failureKeyBytes[constants[82]] = (byte)constants[79];
            failureKeyBytes[constants[29]] = (byte)constants[0];
            failureKeyBytes[constants[81]] = (byte)constants[29];
            failureKeyBytes[constants[117]] = (byte)constants[0];
            failureKeyBytes[constants[25]] = (byte)constants[100];
            failureKeyBytes[constants[33]] = (byte)constants[0];
            failureKeyBytes[constants[90]] = (byte)constants[7];
            failureKeyBytes[constants[87]] = (byte)constants[0];
            failureKeyBytes[constants[102]] = (byte)constants[33];
            failureKeyBytes[constants[99]] = (byte)constants[0];
            failureKeyBytes[constants[101]] = (byte)constants[115];
            failureKeyBytes[constants[80]] = (byte)constants[0];
            failureKeyBytes[constants[119]] = (byte)constants[49];
            failureKeyBytes[constants[120]] = (byte)constants[0];
            failureKeyBytes[constants[121]] = (byte)constants[63];
            failureKeyBytes[constants[122]] = (byte)constants[0];
            failureKeyBytes[constants[123]] = (byte)constants[81];
            failureKeyBytes[constants[124]] = (byte)constants[0];
            failureKeyBytes[constants[84]] = (byte)constants[75];
            failureKeyBytes[constants[75]] = (byte)constants[0];
            failureKeyBytes[constants[92]] = (byte)constants[117];
            failureKeyBytes[constants[15]] = (byte)constants[0];
            failureKeyBytes[constants[94]] = (byte)constants[94];
            failureKeyBytes[constants[12]] = (byte)constants[0];
            failureKeyBytes[constants[63]] = (byte)constants[89];
            failureKeyBytes[constants[86]] = (byte)constants[0];
            failureKeyBytes[constants[100]] = (byte)constants[15];
            failureKeyBytes[constants[31]] = (byte)constants[0];
            failureKeyBytes[constants[60]] = (byte)constants[63];
            failureKeyBytes[constants[43]] = (byte)constants[0];
            failureKeyBytes[constants[49]] = (byte)constants[71];
            failureKeyBytes[constants[30]] = (byte)constants[0];
            failureKeyBytes[constants[57]] = (byte)constants[71];
            // If building or showing this message throws, the surrounding catch swallows that too
            // and the loop continues.
            GameCanvas.showError(StringDecoder.decryptBlowfish(failureCipher, StringDecoder.decodePairs(failureKeyBytes)));
          }
        } catch (Exception e) {
          continue;
        }
      }
    } catch (Throwable undeclared) {
      // Rethrows what reached here unchanged, which in practice is an Error because Exceptions are
      // caught inside the loop. sneakyThrow itself throws, so the outer throw statement never
      // completes.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Resets all static session state: the loop flag, authentication, the greeting mark, the entry
   * list and the constants table. Afterwards connectAndSync returns at once because loaded is
   * false. cinitclone must run before the table or entries are used again, and constructing a
   * SyncSession also reads the table.
   */
  public static void clears() {
    loaded = false;
    authenticated = false;
    entries = null;
    greeted = false;
    constants = null;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable is thrown as-is. The
    // RuntimeException return type only lets callers write throw in front of the call.
    throw (T) thrown;
  }
}
