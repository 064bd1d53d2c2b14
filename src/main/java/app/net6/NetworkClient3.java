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

public final class NetworkClient3 {
  public short shortCount;
  public byte byteMode;
  public byte byteLevel;
  
  public static boolean done;
  
  public static boolean authenticated;
  
  public static StringList items;
  
  public static boolean sent;
  
  private static int[] table;
  
  static {
    // Registration happens before the tables and list are built, so it cannot rely on them.
    Static.regClass(41);
    cinitclone();
  }
  
  /**
   * table must be filled before run reads it. Calling this again replaces items with a new empty
   * list, dropping anything added so far.
   */
  public static void cinitclone() {
    initConstants();
    items = new StringList();
  }
  
  /**
   * The table must hold 124 entries, indexed 0..123. run uses them both as array sizes and indexes
   * and as byte values. Every expression is a compile-time constant, so the values never vary
   * between runs.
   */
  private static void initConstants() {
    table = new int[124];
    table[0] = 1 << (1 << (1 << 1));
    table[1] = (3 << (0x38 ^ 0x3d) ^ (0xc0 ^ 0x9d)) & (0xa ^ 0x1b ^ (0xb3 ^ 0xb8) << (1 << 1) ^ -1);
    table[2] = 1;
    table[3] = 0x62 ^ 0x3b ^ (0x51 ^ 0x66) << 1;
    table[4] = 1 << 1;
    table[5] = 3;
    table[6] = (0xa9 ^ 0xb0) << 1;
    table[7] = 1 << (1 << 1);
    table[8] = 0x5a ^ 0x5f;
    table[9] = 3 << 1;
    table[10] = 3 << (1 << 1) ^ (0xa ^ 1);
    table[11] = (0x87 ^ 0xba ^ (0x69 ^ 0x6e) << 1) << 1;
    table[12] = 1 << 3;
    table[13] = 119 + 20 - 96 + 116 ^ (0xf0 ^ 0xbb) << 1;
    table[14] = (3 << (1 << (1 << 1)) ^ (0xc ^ 0x25)) << (1 << 1);
    table[15] = (0 ^ 5) << 1;
    table[16] = 0x3a ^ 0x31;
    table[17] = 4 ^ 0x3b ^ 3 << (1 << 1);
    table[18] = 3 << (1 << 1);
    table[19] = (0x36 ^ 0x2d) << 1 ^ (0x5e ^ 0x65);
    table[20] = (0x73 ^ 0x68) << 1;
    table[21] = (0x57 ^ 0x50) << 1;
    table[22] = 0xa7 ^ 0xa8;
    table[23] = 3 << (1 << (1 << 1));
    table[24] = 99 + 16 - -42 + 80 ^ (0xdf ^ 0x80) << 1;
    table[25] = (0x38 ^ 0x7f) << 1 ^ 51 + 85 - -25 + 38;
    table[26] = 0x77 ^ 0x3c;
    table[27] = 191 + 193 - 264 + 111 ^ (0x27 ^ 0x2e) << (1 << (1 << 1));
    table[28] = (0x5d ^ 0x7e ^ (0x7d ^ 0x6e) << 1) << (1 << (1 << 1));
    table[29] = (111 + 125 - 141 + 56 ^ (0x80 ^ 0x85) << (0x4d ^ 0x48)) << 1;
    table[30] = (3 << (0xbf ^ 0xba) ^ (0x92 ^ 0xc7)) << 1;
    table[31] = 11 + 79 - 1 + 54 ^ (0x16 ^ 0x59) << 1;
    table[32] = (0xbe ^ 0xab) << (1 << 1);
    table[33] = ((0x27 ^ 0x3a) << (1 << 1) ^ (0x50 ^ 0x2d)) << 1;
    table[34] = (0x72 ^ 0x33) << 1 ^ 40 + 92 - 122 + 135;
    table[35] = (0xb7 ^ 0x88) << (1 << 1) ^ 24 + 56 - 16 + 123;
    table[36] = ((0xfb ^ 0x9a) << 1 ^ 167 + 49 - 21 + 4) << (1 << 1);
    table[37] = (0x61 ^ 0x76) << (1 << 1) ^ (0xc9 ^ 0x80);
    table[38] = (0xbc ^ 0xb9 ^ (0xa8 ^ 0xaf) << 1) << 1;
    table[39] = 0x4b ^ 0x5c;
    table[40] = 3 << 3;
    table[41] = 4 ^ 0x71 ^ (0x37 ^ 0x2c) << (1 << 1);
    table[42] = ((0x87 ^ 0xc2) << 1 ^ 14 + 94 - 89 + 126) << (1 << 1);
    table[43] = ((0x68 ^ 0x49) << 1 ^ (0x4f ^ 0)) << 1;
    table[44] = 5 ^ 0x1e;
    table[45] = (0x78 ^ 0x65) << (1 << 1);
    table[46] = (0x4b ^ 0x4c) << (1 << 1);
    table[47] = 0xa6 ^ 0xbb;
    table[48] = (0x88 ^ 0x8d) << (1 << 1) ^ (0x69 ^ 0x10);
    table[49] = (0x99 ^ 0x96) << 1;
    table[50] = (0x64 ^ 0x6f) << (1 << (1 << 1)) ^ 120 + 75 - 123 + 103;
    table[51] = (0x27 ^ 0x2a) << (1 << 1);
    table[52] = 1 << (0x1c ^ 0x19);
    table[53] = (0xaa ^ 0xa5) << (1 << 1) ^ (0x92 ^ 0x8f);
    table[54] = ((0x1d ^ 0x52) << 1 ^ 20 + 37 - -29 + 57) << 1;
    table[55] = 9 ^ 0x2a;
    table[56] = 0xf0 ^ 0x9f;
    table[57] = (0x69 ^ 0x60) << (1 << 1);
    table[58] = 0x8d ^ 0xa8;
    table[59] = 82 + 200 - 233 + 188 ^ (0xc0 ^ 0x83) << 1;
    table[60] = (1 << (3 << 1) ^ (0xa ^ 0x59)) << 1;
    table[61] = 0xec ^ 0x9f ^ (0xb3 ^ 0xa6) << (1 << 1);
    table[62] = 0x2c ^ 0x4b;
    table[63] = (97 + 18 - 83 + 101 ^ 1 << (0xa5 ^ 0xa2)) << 3;
    table[64] = 0x30 ^ 0x19;
    table[65] = (0x10 ^ 0x17) << 3;
    table[66] = (0xb1 ^ 0xa4) << 1;
    table[67] = 0x3b ^ 0x10;
    table[68] = (0x65 ^ 0x6e) << (1 << 1);
    table[69] = (0x25 ^ 0x2e) << 3 ^ (0x7f ^ 0xa);
    table[70] = 0x59 ^ 0x4c ^ (0x29 ^ 0x2c) << 3;
    table[71] = (0x72 ^ 0x65) << 1;
    table[72] = 0x93 ^ 0xbc;
    table[73] = (56 + 42 - -130 + 105 << (1 << 1)) + (0x9a ^ 0x85)
        - (297 + 644 - 384 + 90 << 1) + ((0x45 ^ 0x76) << (3 << 1))
        << 1;
    table[74] = (0xf2 ^ 0xc3) << 1;
    table[75] = (0xdc ^ 0xaf ^ (0xfb ^ 0xc6) << 1) << 3;
    table[76] = (0xb0 ^ 0x9b) << 1 ^ (0x2d ^ 8);
    table[77] = (0x1d ^ 0x3e) << (1 << 1) ^ 93 + 123 - 24 + 1;
    table[78] = 0xd7 ^ 0xa2;
    table[79] = (60 + 64 - 111 + 114 ^ (0x78 ^ 0x51) << 1) << 1;
    table[80] = 0xe2 ^ 0xb5 ^ 3 << 1;
    table[81] = 3 ^ (0xb4 ^ 0xa7) << (1 << 1);
    table[82] = 54 + 181 - 77 + 31 ^ (0x92 ^ 0xb1) << (1 << 1);
    table[83] = 0xfd ^ 0x9c;
    table[84] = 0x6a ^ 0x27 ^ (0x2b ^ 0x36) << (1 << 1);
    table[85] = ((0xb4 ^ 0xaf) << (1 << 1) ^ (5 ^ 0x64)) << 3;
    table[86] = (126 + 93 - 116 + 76 ^ (0x80 ^ 0x93) << 3) << 1;
    table[87] = 0x13 ^ 0x6a;
    table[88] = (0x25 ^ 2) << 1;
    table[89] = (0xa1 ^ 0xac) << (1 << 1) ^ (0x46 ^ 0x27);
    table[90] = (0xc8 ^ 0x93) << 1 ^ 63 + 95 - 147 + 120;
    table[91] = 0x70 ^ 0x67 ^ (0x33 ^ 0x2e) << (1 << 1);
    table[92] = (1 << (0x10 ^ 0x17) ^ 162 + 13 - -7 + 3) << 1;
    table[93] = 0x11 ^ 0x74;
    table[94] = 0xe1 ^ 0xa2;
    table[95] = 0x39 ^ 0x48;
    table[96] = 0xdb ^ 0x9a;
    table[97] = (0x47 ^ 0x48) << 3;
    table[98] = ((0xe4 ^ 0xb5) & ~(0xe3 ^ 0xb2) ^ (0x8d ^ 0x86)) << 3;
    table[99] = 0x3f ^ 0x56;
    table[100] = 0xd1 ^ 0x88;
    table[101] = 0xdc ^ 0x8b;
    table[102] = (0xb9 ^ 0xa6 ^ (0x41 ^ 0x50) << 1) << 1;
    table[103] = ((0x63 ^ 0x7c) << 1 ^ (6 ^ 0x19)) << 1;
    table[104] = (0xa5 ^ 0x9e) << 1;
    table[105] = (0xb0 ^ 0xad) << 1;
    table[106] = 0x3f ^ 0x3a ^ (0x5c ^ 0x43) << 1;
    table[107] = ((0xf5 ^ 0xc2) << 1 ^ (0x21 ^ 0x40)) << (1 << 1);
    table[108] = ((0x71 ^ 0x6e) << (1 << 1) ^ (7 ^ 0x64)) << 1;
    table[109] = (0x75 ^ 0x7c) << (1 << 1) ^ (0x40 ^ 0x5b);
    table[110] = 1 << (3 << 1);
    table[111] = (0x2b ^ 0x3a) << (1 << 1);
    table[112] = 3 ^ (0xe7 ^ 0xc4) << 1;
    table[113] = (0x43 ^ 0x60) << 1;
    table[114] = (0x9c ^ 0xb9) << 1;
    table[115] = ((0x54 ^ 0x43) << 1 ^ (0x13 ^ 0x2e)) << (1 << 1);
    table[116] = (35 + 80 - 75 + 99 ^ (0x5b ^ 0xa) << 1) << 1;
    table[117] = (0x46 ^ 0x41) << (1 << (1 << 1));
    table[118] = 112 + 134 - 235 + 192 ^ (0x4d ^ 0x44) << (1 << (1 << 1));
    table[119] = (0x63 ^ 0x74) << (1 << 1);
    table[120] = 0x2c ^ 0x71;
    table[121] = (0xa8 ^ 0x87) << 1;
    table[122] = 8 ^ 0x57;
    table[123] = 3 << (0xd ^ 8);
  }
  
  /**
   * These helpers replace the plain comparisons in run. isZero on a boolean converted to 1 or 0 is
   * simply a negation of that boolean.
   */
  private static boolean isAtLeast(int a, int b) {
    return a >= b;
  }
  
  private static boolean isDifferent(Object w, Object p) {
    return w != p;
  }
  
  private static boolean isNotNull(Object s) {
    return s != null;
  }
  
  private static boolean isNull(Object w) {
    return w == null;
  }
  
  private static boolean isNonZero(int m) {
    return m != 0;
  }
  
  private static boolean isZero(int o) {
    return o == 0;
  }
  
  public static void run() {
    try {
      // Keeps polling the server until the received data has been loaded.
      while (!isZero(done ? 1 : 0)) {
        try {
          // The busy indicator is shown before every attempt until a handshake has been written.
          // After that, sent stays true, because nothing in this class resets it apart from
          // clears().
          if (isZero(sent ? 1 : 0)) {
            Session.showHelp();
          }
          // This pause comes before each attempt, including the first, so there are always 3120 ms
          // between connection attempts.
          Thread.sleep(3120L);
          // Each key and text here is built byte by byte from table entries and converted by
          // StringDecoder.bytesToChars. Reordering or reusing a different table index changes the
          // resulting string.
          byte[] data = new byte[table[0]];
          data[table[1]] = (byte)table[1];
          data[table[2]] = (byte)table[3];
          data[table[4]] = (byte)table[1];
          data[table[5]] = (byte)table[6];
          data[table[7]] = (byte)table[1];
          data[table[8]] = (byte)table[3];
          data[table[9]] = (byte)table[1];
          data[table[10]] = (byte)table[11];
          data[table[12]] = (byte)table[1];
          data[table[13]] = (byte)table[14];
          data[table[15]] = (byte)table[1];
          data[table[16]] = (byte)table[17];
          data[table[18]] = (byte)table[1];
          data[table[19]] = (byte)table[20];
          data[table[21]] = (byte)table[1];
          data[table[22]] = (byte)table[6];
          String key2 = StringDecoder.packBytes(data);
          byte[] data2 = new byte[table[23]];
          data2[table[1]] = (byte)table[1];
          data2[table[2]] = (byte)table[24];
          data2[table[4]] = (byte)table[1];
          data2[table[5]] = (byte)table[25];
          data2[table[7]] = (byte)table[1];
          data2[table[8]] = (byte)table[26];
          data2[table[9]] = (byte)table[1];
          data2[table[10]] = (byte)table[27];
          data2[table[12]] = (byte)table[1];
          data2[table[13]] = (byte)table[28];
          data2[table[15]] = (byte)table[1];
          data2[table[16]] = (byte)table[24];
          data2[table[18]] = (byte)table[1];
          data2[table[19]] = (byte)table[29];
          data2[table[21]] = (byte)table[1];
          data2[table[22]] = (byte)table[30];
          data2[table[0]] = (byte)table[1];
          data2[table[31]] = (byte)table[32];
          data2[table[33]] = (byte)table[1];
          data2[table[34]] = (byte)table[35];
          data2[table[36]] = (byte)table[1];
          data2[table[37]] = (byte)table[27];
          data2[table[38]] = (byte)table[1];
          data2[table[39]] = (byte)table[3];
          data2[table[40]] = (byte)table[1];
          data2[table[41]] = (byte)table[42];
          data2[table[43]] = (byte)table[1];
          data2[table[44]] = (byte)table[45];
          data2[table[46]] = (byte)table[1];
          data2[table[47]] = (byte)table[48];
          data2[table[49]] = (byte)table[1];
          data2[table[50]] = (byte)table[51];
          data2[table[52]] = (byte)table[1];
          data2[table[53]] = (byte)table[27];
          data2[table[54]] = (byte)table[1];
          data2[table[55]] = (byte)table[56];
          data2[table[57]] = (byte)table[1];
          data2[table[58]] = (byte)table[59];
          data2[table[60]] = (byte)table[1];
          data2[table[61]] = (byte)table[62];
          data2[table[63]] = (byte)table[1];
          data2[table[64]] = (byte)table[65];
          data2[table[66]] = (byte)table[1];
          data2[table[67]] = (byte)table[27];
          data2[table[68]] = (byte)table[1];
          data2[table[69]] = (byte)table[70];
          data2[table[71]] = (byte)table[1];
          data2[table[72]] = (byte)table[70];
          // The host is decrypted again on every pass. It is never cached, so a failure here
          // repeats every time.
          String host = StringDecoder.decryptBlowfish(key2, StringDecoder.packBytes(data2));
          int port = table[73];

          // try-with-resources closes the socket at the end of every pass, whether it succeeds or
          // fails. Each pass opens a new connection.
          try (Socket socket = SocketFactory.connect(host, port)) {
            OutputStream outputStream = socket.getOutputStream();
            // Autoflush is turned on or off by table[2]. println flushes the handshake only when
            // autoflush is on, and nothing else here flushes the writer.
            PrintWriter output = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), table[2] != 0);
            InputStream inputStream = socket.getInputStream();
            BufferedReader input = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // The handshake is sent only until the server has accepted it once. sent is set right
            // after writing, even though the server may still reject the reply.
            if (isZero(authenticated ? 1 : 0)) {
              output.println(Protocol.title);
              sent = table[2] != 0;
            } 
            // readLine returns null when the server closes the stream. trim() then throws
            // NullPointerException, which is handled by the catch at the end of this block like
            // any other I/O failure.
            String str = input.readLine().trim();
            
            byte[] data4 = new byte[table[0]];
            data4[table[1]] = (byte)table[1];
            data4[table[2]] = (byte)table[20];
            data4[table[4]] = (byte)table[1];
            data4[table[5]] = (byte)table[74];
            data4[table[7]] = (byte)table[1];
            data4[table[8]] = (byte)table[65];
            data4[table[9]] = (byte)table[1];
            data4[table[10]] = (byte)table[20];
            data4[table[12]] = (byte)table[1];
            data4[table[13]] = (byte)table[74];
            data4[table[15]] = (byte)table[1];
            data4[table[16]] = (byte)table[6];
            data4[table[18]] = (byte)table[1];
            data4[table[19]] = (byte)table[3];
            data4[table[21]] = (byte)table[1];
            data4[table[22]] = (byte)table[17];
            String key4 = StringDecoder.packBytes(data4);
            byte[] data5 = new byte[table[40]];
            data5[table[1]] = (byte)table[1];
            data5[table[2]] = (byte)table[42];
            data5[table[4]] = (byte)table[1];
            data5[table[5]] = (byte)table[75];
            data5[table[7]] = (byte)table[1];
            data5[table[8]] = (byte)table[76];
            data5[table[9]] = (byte)table[1];
            data5[table[10]] = (byte)table[77];
            data5[table[12]] = (byte)table[1];
            data5[table[13]] = (byte)table[76];
            data5[table[15]] = (byte)table[1];
            data5[table[16]] = (byte)table[78];
            data5[table[18]] = (byte)table[1];
            data5[table[19]] = (byte)table[79];
            data5[table[21]] = (byte)table[1];
            data5[table[22]] = (byte)table[80];
            data5[table[0]] = (byte)table[1];
            data5[table[31]] = (byte)table[81];
            data5[table[33]] = (byte)table[1];
            data5[table[34]] = (byte)table[27];
            data5[table[36]] = (byte)table[1];
            data5[table[37]] = (byte)table[62];
            data5[table[38]] = (byte)table[1];
            data5[table[39]] = (byte)table[70];
            String key5 = StringDecoder.packBytes(data5);
            // authenticated stays true across passes once the server's reply matches the decrypted
            // string. Later passes then skip the handshake and read the reply line directly. A
            // mismatch resets it to false, and the handshake is sent again next time.
            authenticated = str.equals(StringDecoder.decryptBlowfish(key4, key5));
            if (isNonZero(authenticated ? 1 : 0)) {
              String str2 = input.readLine();
              // The second line must be a decimal count. A null line or non-numeric text throws
              // NumberFormatException, which ends this pass in the catch below. A count of zero or
              // less leaves the body empty.
              int count = Integer.parseInt(input.readLine());
              StringBuffer buffer = new StringBuffer();
              for (int i2 = table[1]; !isAtLeast(i2, count); i2++) {
                String line = input.readLine();
                // An early end of stream inside the counted block is turned into an EOFException.
                // Without this check, a null line would be appended as the text "null".
                if (isNull(line)) {
                  throw new EOFException();
                }
                // append returns the same buffer, so each received line is followed by the
                // decrypted separator appended below.
                StringBuffer stringBuffer = buffer.append(line);
                // This key and text are rebuilt from the table on every line of the block. They
                // give the same separator each time.
                byte[] data6 = new byte[table[0]];
                data6[table[1]] = (byte)table[1];
                data6[table[2]] = (byte)table[23];
                data6[table[4]] = (byte)table[1];
                data6[table[5]] = (byte)table[82];
                data6[table[7]] = (byte)table[1];
                data6[table[8]] = (byte)table[74];
                data6[table[9]] = (byte)table[1];
                data6[table[10]] = (byte)table[83];
                data6[table[12]] = (byte)table[1];
                data6[table[13]] = (byte)table[51];
                data6[table[15]] = (byte)table[1];
                data6[table[16]] = (byte)table[3];
                data6[table[18]] = (byte)table[1];
                data6[table[19]] = (byte)table[82];
                data6[table[21]] = (byte)table[1];
                data6[table[22]] = (byte)table[84];
                String key6 = StringDecoder.packBytes(data6);
                byte[] data7 = new byte[table[40]];
                data7[table[1]] = (byte)table[1];
                data7[table[2]] = (byte)table[85];
                data7[table[4]] = (byte)table[1];
                data7[table[5]] = (byte)table[86];
                data7[table[7]] = (byte)table[1];
                data7[table[8]] = (byte)table[14];
                data7[table[9]] = (byte)table[1];
                data7[table[10]] = (byte)table[87];
                data7[table[12]] = (byte)table[1];
                data7[table[13]] = (byte)table[3];
                data7[table[15]] = (byte)table[1];
                data7[table[16]] = (byte)table[56];
                data7[table[18]] = (byte)table[1];
                data7[table[19]] = (byte)table[48];
                data7[table[21]] = (byte)table[1];
                data7[table[22]] = (byte)table[28];
                data7[table[0]] = (byte)table[1];
                data7[table[31]] = (byte)table[88];
                data7[table[33]] = (byte)table[1];
                data7[table[34]] = (byte)table[6];
                data7[table[36]] = (byte)table[1];
                data7[table[37]] = (byte)table[89];
                data7[table[38]] = (byte)table[1];
                data7[table[39]] = (byte)table[70];
                String key7 = StringDecoder.packBytes(data7);
                stringBuffer.append(StringDecoder.decryptBlowfish(key6, key7));
              } 
              // The server must send, in order: a reply line, str2, a count, that many lines,
              // str3, str4 and then str5. Reading out of this order misaligns every later field.
              String str3 = input.readLine();
              // These three entries and the items below are appended on every authenticated pass
              // and are never cleared here. A pass that reaches this point and then fails record
              // parsing will add the same data again on the retry.
              Results.messages3.addElement(str2);
              Results.messages3.addElement(buffer.toString());
              Results.messages3.addElement(str3);
              String str4 = input.readLine();
              String str5 = input.readLine();
              
              byte[] data6 = new byte[table[0]];
              data6[table[1]] = (byte)table[1];
              data6[table[2]] = (byte)table[14];
              data6[table[4]] = (byte)table[1];
              data6[table[5]] = (byte)table[23];
              data6[table[7]] = (byte)table[1];
              data6[table[8]] = (byte)table[17];
              data6[table[9]] = (byte)table[1];
              data6[table[10]] = (byte)table[90];
              data6[table[12]] = (byte)table[1];
              data6[table[13]] = (byte)table[23];
              data6[table[15]] = (byte)table[1];
              data6[table[16]] = (byte)table[6];
              data6[table[18]] = (byte)table[1];
              data6[table[19]] = (byte)table[91];
              data6[table[21]] = (byte)table[1];
              data6[table[22]] = (byte)table[51];
              String key6 = StringDecoder.packBytes(data6);
              byte[] data7 = new byte[table[40]];
              data7[table[1]] = (byte)table[1];
              data7[table[2]] = (byte)table[17];
              data7[table[4]] = (byte)table[1];
              data7[table[5]] = (byte)table[42];
              data7[table[7]] = (byte)table[1];
              data7[table[8]] = (byte)table[92];
              data7[table[9]] = (byte)table[1];
              data7[table[10]] = (byte)table[28];
              data7[table[12]] = (byte)table[1];
              data7[table[13]] = (byte)table[32];
              data7[table[15]] = (byte)table[1];
              data7[table[16]] = (byte)table[17];
              data7[table[18]] = (byte)table[1];
              data7[table[19]] = (byte)table[24];
              data7[table[21]] = (byte)table[1];
              data7[table[22]] = (byte)table[30];
              data7[table[0]] = (byte)table[1];
              data7[table[31]] = (byte)table[90];
              data7[table[33]] = (byte)table[1];
              data7[table[34]] = (byte)table[85];
              data7[table[36]] = (byte)table[1];
              data7[table[37]] = (byte)table[62];
              data7[table[38]] = (byte)table[1];
              data7[table[39]] = (byte)table[70];
              String key7 = StringDecoder.packBytes(data7);
              // Each piece of str5 is trimmed before being added to items. items is null after
              // clears(), so this pass fails unless cinitclone() runs again first.
              String[] array = Network.split(str5, StringDecoder.decryptBlowfish(key6, key7));
              // An empty str5 split result adds nothing to items. The loop bound is checked before
              // each index is read.
              for (int i3 = table[1]; !isAtLeast(i3, array.length); i3++)
                items.addElement(array[i3].trim()); 
              // The active dialog is cleared before the records are parsed, so it stays cleared
              // even when parsing fails.
              Session.activeDialog = null;
              try {
                byte[] data8 = new byte[table[0]];
                data8[table[1]] = (byte)table[1];
                data8[table[2]] = (byte)table[14];
                data8[table[4]] = (byte)table[1];
                data8[table[5]] = (byte)table[23];
                data8[table[7]] = (byte)table[1];
                data8[table[8]] = (byte)table[17];
                data8[table[9]] = (byte)table[1];
                data8[table[10]] = (byte)table[90];
                data8[table[12]] = (byte)table[1];
                data8[table[13]] = (byte)table[23];
                data8[table[15]] = (byte)table[1];
                data8[table[16]] = (byte)table[6];
                data8[table[18]] = (byte)table[1];
                data8[table[19]] = (byte)table[91];
                data8[table[21]] = (byte)table[1];
                data8[table[22]] = (byte)table[51];
                String key8 = StringDecoder.packBytes(data8);
                byte[] data9 = new byte[table[40]];
                data9[table[1]] = (byte)table[1];
                data9[table[2]] = (byte)table[17];
                data9[table[4]] = (byte)table[1];
                data9[table[5]] = (byte)table[42];
                data9[table[7]] = (byte)table[1];
                data9[table[8]] = (byte)table[92];
                data9[table[9]] = (byte)table[1];
                data9[table[10]] = (byte)table[28];
                data9[table[12]] = (byte)table[1];
                data9[table[13]] = (byte)table[32];
                data9[table[15]] = (byte)table[1];
                data9[table[16]] = (byte)table[17];
                data9[table[18]] = (byte)table[1];
                data9[table[19]] = (byte)table[24];
                data9[table[21]] = (byte)table[1];
                data9[table[22]] = (byte)table[30];
                data9[table[0]] = (byte)table[1];
                data9[table[31]] = (byte)table[90];
                data9[table[33]] = (byte)table[1];
                data9[table[34]] = (byte)table[85];
                data9[table[36]] = (byte)table[1];
                data9[table[37]] = (byte)table[62];
                data9[table[38]] = (byte)table[1];
                data9[table[39]] = (byte)table[70];
                String key9 = StringDecoder.packBytes(data9);
                // The separator decrypted here is built from the same table entries as the one
                // used for str5 above, so both lines are split on the same delimiter.
                array = Network.split(str4, StringDecoder.decryptBlowfish(key8, key9));
                
                // All five arrays are replaced before any record is parsed. If parsing fails
                // partway, they keep the new length with null or zero slots past the failed
                // record, and saveRecords is not reached.
                ItemTable.names = new String[array.length];
                ItemTable.values = new String[array.length];
                ItemTable.weights = new short[array.length];
                ItemTable.levels = new byte[array.length];
                ItemTable.ids = new int[array.length];
                // Records are processed in the order received, and each array slot i3 is filled
                // from record i3.
                for (int i3 = table[1]; !isAtLeast(i3, array.length); i3++) {
                  String str6 = array[i3].trim();
                  
                  byte[] data10 = new byte[table[0]];
                  data10[table[1]] = (byte)table[1];
                  data10[table[2]] = (byte)table[93];
                  data10[table[4]] = (byte)table[1];
                  data10[table[5]] = (byte)table[3];
                  data10[table[7]] = (byte)table[1];
                  data10[table[8]] = (byte)table[83];
                  data10[table[9]] = (byte)table[1];
                  data10[table[10]] = (byte)table[91];
                  data10[table[12]] = (byte)table[1];
                  data10[table[13]] = (byte)table[23];
                  data10[table[15]] = (byte)table[1];
                  data10[table[16]] = (byte)table[3];
                  data10[table[18]] = (byte)table[1];
                  data10[table[19]] = (byte)table[65];
                  data10[table[21]] = (byte)table[1];
                  data10[table[22]] = (byte)table[20];
                  String key10 = StringDecoder.packBytes(data10);
                  byte[] data11 = new byte[table[40]];
                  data11[table[1]] = (byte)table[1];
                  data11[table[2]] = (byte)table[51];
                  data11[table[4]] = (byte)table[1];
                  data11[table[5]] = (byte)table[94];
                  data11[table[7]] = (byte)table[1];
                  data11[table[8]] = (byte)table[75];
                  data11[table[9]] = (byte)table[1];
                  data11[table[10]] = (byte)table[20];
                  data11[table[12]] = (byte)table[1];
                  data11[table[13]] = (byte)table[23];
                  data11[table[15]] = (byte)table[1];
                  data11[table[16]] = (byte)table[17];
                  data11[table[18]] = (byte)table[1];
                  data11[table[19]] = (byte)table[95];
                  data11[table[21]] = (byte)table[1];
                  data11[table[22]] = (byte)table[96];
                  data11[table[0]] = (byte)table[1];
                  data11[table[31]] = (byte)table[97];
                  data11[table[33]] = (byte)table[1];
                  data11[table[34]] = (byte)table[81];
                  data11[table[36]] = (byte)table[1];
                  data11[table[37]] = (byte)table[23];
                  data11[table[38]] = (byte)table[1];
                  data11[table[39]] = (byte)table[70];
                  String key11 = StringDecoder.packBytes(data11);
                  // Each record must split into at least four parts. With fewer, the index reads
                  // below throw ArrayIndexOutOfBoundsException, which the catch handles by showing
                  // a status message.
                  String[] parts = Network.split(str6, StringDecoder.decryptBlowfish(key10, key11));
                  ItemTable.names[i3] = parts[table[1]];
                  ItemTable.values[i3] = parts[table[2]];
                  // Short.parseShort accepts only -32768..32767 and Byte.parseByte only -128..127.
                  // A value outside these ranges, or any non-numeric text, throws
                  // NumberFormatException and aborts the whole record load.
                  ItemTable.weights[i3] = Short.parseShort(parts[table[4]]);
                  ItemTable.levels[i3] = Byte.parseByte(parts[table[5]]);
                  // ids holds the record's position in the list received from the server, starting
                  // at 0.
                  ItemTable.ids[i3] = i3;
                } 
                ItemTable.saveTable();
                RecordSync.clearAll();
                Session.reset();
                Session.hud.show();
                // done is written last. If saving, clearing or screen setup throws, the catch
                // below shows a status instead, done keeps its value and the loop tries again on
                // the next pass.
                done = (table[1] != 0);
              } catch (Exception e2) {
                
                byte[] data8 = new byte[table[0]];
                data8[table[1]] = (byte)table[1];
                data8[table[2]] = (byte)table[90];
                data8[table[4]] = (byte)table[1];
                data8[table[5]] = (byte)table[84];
                data8[table[7]] = (byte)table[1];
                data8[table[8]] = (byte)table[65];
                data8[table[9]] = (byte)table[1];
                data8[table[10]] = (byte)table[84];
                data8[table[12]] = (byte)table[1];
                data8[table[13]] = (byte)table[90];
                data8[table[15]] = (byte)table[1];
                data8[table[16]] = (byte)table[65];
                data8[table[18]] = (byte)table[1];
                data8[table[19]] = (byte)table[91];
                data8[table[21]] = (byte)table[1];
                data8[table[22]] = (byte)table[14];
                String key8 = StringDecoder.packBytes(data8);
                byte[] data9 = new byte[table[98]];
                data9[table[1]] = (byte)table[1];
                data9[table[2]] = (byte)table[99];
                data9[table[4]] = (byte)table[1];
                data9[table[5]] = (byte)table[35];
                data9[table[7]] = (byte)table[1];
                data9[table[8]] = (byte)table[91];
                data9[table[9]] = (byte)table[1];
                data9[table[10]] = (byte)table[82];
                data9[table[12]] = (byte)table[1];
                data9[table[13]] = (byte)table[100];
                data9[table[15]] = (byte)table[1];
                data9[table[16]] = (byte)table[67];
                data9[table[18]] = (byte)table[1];
                data9[table[19]] = (byte)table[45];
                data9[table[21]] = (byte)table[1];
                data9[table[22]] = (byte)table[101];
                data9[table[0]] = (byte)table[1];
                data9[table[31]] = (byte)table[48];
                data9[table[33]] = (byte)table[1];
                data9[table[34]] = (byte)table[102];
                data9[table[36]] = (byte)table[1];
                data9[table[37]] = (byte)table[91];
                data9[table[38]] = (byte)table[1];
                data9[table[39]] = (byte)table[77];
                data9[table[40]] = (byte)table[1];
                data9[table[41]] = (byte)table[103];
                data9[table[43]] = (byte)table[1];
                data9[table[44]] = (byte)table[6];
                data9[table[46]] = (byte)table[1];
                data9[table[47]] = (byte)table[6];
                data9[table[49]] = (byte)table[1];
                data9[table[50]] = (byte)table[51];
                data9[table[52]] = (byte)table[1];
                data9[table[53]] = (byte)table[6];
                data9[table[54]] = (byte)table[1];
                data9[table[55]] = (byte)table[62];
                data9[table[57]] = (byte)table[1];
                data9[table[58]] = (byte)table[67];
                data9[table[60]] = (byte)table[1];
                data9[table[61]] = (byte)table[76];
                data9[table[63]] = (byte)table[1];
                data9[table[64]] = (byte)table[104];
                data9[table[66]] = (byte)table[1];
                data9[table[67]] = (byte)table[85];
                data9[table[68]] = (byte)table[1];
                data9[table[69]] = (byte)table[32];
                data9[table[71]] = (byte)table[1];
                data9[table[72]] = (byte)table[100];
                data9[table[23]] = (byte)table[1];
                data9[table[82]] = (byte)table[30];
                data9[table[6]] = (byte)table[1];
                data9[table[17]] = (byte)table[78];
                data9[table[51]] = (byte)table[1];
                data9[table[90]] = (byte)table[23];
                data9[table[20]] = (byte)table[1];
                data9[table[3]] = (byte)table[93];
                data9[table[65]] = (byte)table[1];
                data9[table[84]] = (byte)table[42];
                data9[table[105]] = (byte)table[1];
                data9[table[106]] = (byte)table[95];
                data9[table[107]] = (byte)table[1];
                data9[table[70]] = (byte)table[48];
                data9[table[108]] = (byte)table[1];
                data9[table[109]] = (byte)table[32];
                data9[table[110]] = (byte)table[1];
                data9[table[96]] = (byte)table[101];
                data9[table[103]] = (byte)table[1];
                data9[table[94]] = (byte)table[102];
                data9[table[111]] = (byte)table[1];
                data9[table[112]] = (byte)table[6];
                data9[table[113]] = (byte)table[1];
                data9[table[35]] = (byte)table[80];
                data9[table[75]] = (byte)table[1];
                data9[table[25]] = (byte)table[45];
                data9[table[114]] = (byte)table[1];
                data9[table[26]] = (byte)table[82];
                data9[table[115]] = (byte)table[1];
                data9[table[77]] = (byte)table[45];
                data9[table[88]] = (byte)table[1];
                data9[table[81]] = (byte)table[100];
                data9[table[28]] = (byte)table[1];
                data9[table[80]] = (byte)table[104];
                data9[table[116]] = (byte)table[1];
                data9[table[24]] = (byte)table[26];
                data9[table[32]] = (byte)table[1];
                data9[table[89]] = (byte)table[77];
                data9[table[86]] = (byte)table[1];
                data9[table[101]] = (byte)table[70];
                String key9 = StringDecoder.packBytes(data9);
                Session.showStatus(StringDecoder.decryptBlowfish(key8, key9));
              } 
            } else {
              // When the reply does not match, the server's next line is shown as the status. It
              // may be null if the server has already closed the stream.
              Session.showStatus(input.readLine());
            }
          } catch (Exception e) {
            // Any failure in connecting, the handshake or reading lands here. The stack trace is
            // printed and a fixed decrypted message is shown. done is left unchanged, so the loop
            // retries after the next sleep.
            e.printStackTrace();
            byte[] data12 = new byte[table[0]];
            data12[table[1]] = (byte)table[1];
            data12[table[2]] = (byte)table[23];
            data12[table[4]] = (byte)table[1];
            data12[table[5]] = (byte)table[14];
            data12[table[7]] = (byte)table[1];
            data12[table[8]] = (byte)table[91];
            data12[table[9]] = (byte)table[1];
            data12[table[10]] = (byte)table[11];
            data12[table[12]] = (byte)table[1];
            data12[table[13]] = (byte)table[82];
            data12[table[15]] = (byte)table[1];
            data12[table[16]] = (byte)table[20];
            data12[table[18]] = (byte)table[1];
            data12[table[19]] = (byte)table[3];
            data12[table[21]] = (byte)table[1];
            data12[table[22]] = (byte)table[14];
            String key12 = StringDecoder.packBytes(data12);
            byte[] data13 = new byte[table[117]];
            data13[table[1]] = (byte)table[1];
            data13[table[2]] = (byte)table[24];
            data13[table[4]] = (byte)table[1];
            data13[table[5]] = (byte)table[102];
            data13[table[7]] = (byte)table[1];
            data13[table[8]] = (byte)table[96];
            data13[table[9]] = (byte)table[1];
            data13[table[10]] = (byte)table[117];
            data13[table[12]] = (byte)table[1];
            data13[table[13]] = (byte)table[35];
            data13[table[15]] = (byte)table[1];
            data13[table[16]] = (byte)table[96];
            data13[table[18]] = (byte)table[1];
            data13[table[19]] = (byte)table[92];
            data13[table[21]] = (byte)table[1];
            data13[table[22]] = (byte)table[93];
            data13[table[0]] = (byte)table[1];
            data13[table[31]] = (byte)table[81];
            data13[table[33]] = (byte)table[1];
            data13[table[34]] = (byte)table[99];
            data13[table[36]] = (byte)table[1];
            data13[table[37]] = (byte)table[90];
            data13[table[38]] = (byte)table[1];
            data13[table[39]] = (byte)table[27];
            data13[table[40]] = (byte)table[1];
            data13[table[41]] = (byte)table[14];
            data13[table[43]] = (byte)table[1];
            data13[table[44]] = (byte)table[91];
            data13[table[46]] = (byte)table[1];
            data13[table[47]] = (byte)table[116];
            data13[table[49]] = (byte)table[1];
            data13[table[50]] = (byte)table[27];
            data13[table[52]] = (byte)table[1];
            data13[table[53]] = (byte)table[82];
            data13[table[54]] = (byte)table[1];
            data13[table[55]] = (byte)table[11];
            data13[table[57]] = (byte)table[1];
            data13[table[58]] = (byte)table[101];
            data13[table[60]] = (byte)table[1];
            data13[table[61]] = (byte)table[89];
            data13[table[63]] = (byte)table[1];
            data13[table[64]] = (byte)table[113];
            data13[table[66]] = (byte)table[1];
            data13[table[67]] = (byte)table[103];
            data13[table[68]] = (byte)table[1];
            data13[table[69]] = (byte)table[88];
            data13[table[71]] = (byte)table[1];
            data13[table[72]] = (byte)table[67];
            data13[table[23]] = (byte)table[1];
            data13[table[82]] = (byte)table[87];
            data13[table[6]] = (byte)table[1];
            data13[table[17]] = (byte)table[88];
            data13[table[51]] = (byte)table[1];
            data13[table[90]] = (byte)table[76];
            data13[table[20]] = (byte)table[1];
            data13[table[3]] = (byte)table[113];
            data13[table[65]] = (byte)table[1];
            data13[table[84]] = (byte)table[84];
            data13[table[105]] = (byte)table[1];
            data13[table[106]] = (byte)table[45];
            data13[table[107]] = (byte)table[1];
            data13[table[70]] = (byte)table[113];
            data13[table[108]] = (byte)table[1];
            data13[table[109]] = (byte)table[81];
            data13[table[110]] = (byte)table[1];
            data13[table[96]] = (byte)table[51];
            data13[table[103]] = (byte)table[1];
            data13[table[94]] = (byte)table[28];
            data13[table[111]] = (byte)table[1];
            data13[table[112]] = (byte)table[72];
            data13[table[113]] = (byte)table[1];
            data13[table[35]] = (byte)table[30];
            data13[table[75]] = (byte)table[1];
            data13[table[25]] = (byte)table[101];
            data13[table[114]] = (byte)table[1];
            data13[table[26]] = (byte)table[51];
            data13[table[115]] = (byte)table[1];
            data13[table[77]] = (byte)table[17];
            data13[table[88]] = (byte)table[1];
            data13[table[81]] = (byte)table[78];
            data13[table[28]] = (byte)table[1];
            data13[table[80]] = (byte)table[28];
            data13[table[116]] = (byte)table[1];
            data13[table[24]] = (byte)table[99];
            data13[table[32]] = (byte)table[1];
            data13[table[89]] = (byte)table[6];
            data13[table[86]] = (byte)table[1];
            data13[table[101]] = (byte)table[32];
            data13[table[98]] = (byte)table[1];
            data13[table[100]] = (byte)table[114];
            data13[table[79]] = (byte)table[1];
            data13[table[118]] = (byte)table[48];
            data13[table[119]] = (byte)table[1];
            data13[table[120]] = (byte)table[62];
            data13[table[121]] = (byte)table[1];
            data13[table[122]] = (byte)table[80];
            data13[table[123]] = (byte)table[1];
            data13[table[83]] = (byte)table[74];
            data13[table[74]] = (byte)table[1];
            data13[table[91]] = (byte)table[116];
            data13[table[14]] = (byte)table[1];
            data13[table[93]] = (byte)table[93];
            data13[table[11]] = (byte)table[1];
            data13[table[62]] = (byte)table[88];
            data13[table[85]] = (byte)table[1];
            data13[table[99]] = (byte)table[14];
            data13[table[30]] = (byte)table[1];
            data13[table[59]] = (byte)table[62];
            data13[table[42]] = (byte)table[1];
            data13[table[48]] = (byte)table[70];
            data13[table[29]] = (byte)table[1];
            data13[table[56]] = (byte)table[70];
            Session.showStatus(StringDecoder.decryptBlowfish(key12, StringDecoder.packBytes(data13)));
          }
        } catch (InterruptedException interrupted) {
          Thread.currentThread().interrupt();
          break;
        } catch (Exception ignored) {
          ignored.printStackTrace();
          continue;
        }
      }
    } catch (Throwable undeclared) {
      // Any Throwable that escapes the loop, including an Error, is rethrown unchanged through
      // rethrow$. It is not wrapped, so callers see the original type even though run declares no
      // checked exceptions.
      throw rethrow$(undeclared);
    }
  }
  
  /**
   * Generic erasure means the cast to T is never checked at run time. This lets a checked
   * Throwable leave a method that does not declare it. The method never returns normally, and its
   * RuntimeException return type only lets callers write "throw rethrow$(...)" so the compiler
   * sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * This resets every static field to its default. table becomes null, so run and any later use of
   * table throw NullPointerException until cinitclone() is called again. It should not be called
   * while run is still looping.
   */
  public static void clears() {
    done = false;
    authenticated = false;
    items = null;
    sent = false;
    table = null;
  }
}
