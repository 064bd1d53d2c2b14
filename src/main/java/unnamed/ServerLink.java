package unnamed;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.net9.StringList;
import app.net4.ScaledGraphics;
import app.common.Strings;
import app.common.World;
import app.common.Fonts;
import app.net.Session;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
import app.common.Settings;
/**
 * Static state for one server link: the settings draw uses to show the host, and the polling loop
 * that fetches and stores the server's data. All fields are shared, and pollServer writes several
 * of them while it runs.
 */
public final class ServerLink {
  static boolean active;
  private static String host;
  private static String secondaryHost;
  public static int port;
  public static boolean loaded;
  /**
   * pollServer loops only while this is true, and a successful load sets it to false.
   */
  public static boolean finished;
  /**
   * Set when a reply is accepted. pollServer clears it on each new connection, so every
   * connection sends the status line.
   */
  public static boolean verified;
  /**
   * Filled by pollServer with the trimmed parts of the entry line. It is created by cinitclone and
   * set to null by clears.
   */
  public static StringList entries;
  /**
   * Set once the status line has been sent. While it is false, pollServer flushes pending output
   * before each wait.
   */
  public static boolean greeted;
  private static int[] constants;

  /**
   * initConstants must run first, because every other method indexes constants and entries is
   * created only after it.
   */
  public static void cinitclone() {
    initConstants();
    entries = new StringList();
  }

  /**
   * A null serverHost leaves every field unchanged. Otherwise the link becomes active
   * (constants[0] is 1), and alternateHost may be null.
   */
  public static void configure(String serverHost, String alternateHost, int serverPort) {
    if (isNotNull(serverHost)) {
      active = constants[0] != 0;
      host = serverHost;
      secondaryHost = alternateHost;
      port = serverPort;
    }
  }

  /**
   * constants[1] evaluates to 625 << 3, which is 5000, so both connect methods set port 5000 and
   * mark the link loaded.
   */
  public static void connectDefault() {
    configure(Strings.defaultHost, null, constants[1]);
    loaded = constants[0] != 0;
  }

  public static void connectTo(String serverHost) {
    configure(serverHost, null, constants[1]);
    loaded = constants[0] != 0;
  }

  /**
   * Draws the server banner only when a host has been configured (active), the link is not loaded
   * or the port is at most 4990, and World.hidden is false.
   */
  public static void draw(ScaledGraphics canvas) {
    String serverHost = host;
    // The host from Settings, when set, replaces the configured host for display only.
    // secondaryHost is never replaced.
    if (isNotNull(Settings.serverHost)) {
      serverHost = Settings.serverHost;
    }
    // constants[2] evaluates to 2495 << 1, which is 4990. After connectDefault or connectTo,
    // loaded is true and port is 5000, so this test fails and nothing is drawn.
    if (isTrue(active ? 1 : 0) && (!isTrue(loaded ? 1 : 0) || isAtMost(port, constants[2]))
        && isFalse(World.hidden ? 1 : 0)) {
      // The frame starts 64 (constants[3]) left of the screen centre, at y 10 (constants[4]).
      Renderer.drawBorder(Session.tileWidth - constants[3], constants[4], constants[5],
          constants[6], canvas);
      if (isTrue(loaded ? 1 : 0)) {
        // The label is centred on the host text's width and then moved 10 further left. For
        // example, with halfScreenWidth 120 and a host 60 wide, x is 120 - 30 - 10 = 80. The last
        // argument is false, since constants[9] is 0.
        Session.drawCursor(Session.tileWidth - Fonts.font.stringWidth(serverHost)
            / constants[7] - constants[4], constants[8], canvas, constants[9] != 0);
        Fonts.font.draw(canvas, serverHost,
            Session.tileWidth + constants[10], constants[11], constants[7]);
        " ".length();
      } else if (isNotNull(secondaryHost)) {
        // With a second host, the first line is drawn at y 18 and the second, in the shadow font,
        // at y 32. Otherwise the single line is drawn at y 23.
        Fonts.font.draw(canvas, serverHost, Session.tileWidth, constants[12],
            constants[7]);
        Fonts.shadow.draw(canvas, secondaryHost, Session.tileWidth,
            constants[13], constants[7]);
        "".length();
      } else {
        Fonts.font.draw(canvas, serverHost, Session.tileWidth, constants[11],
            constants[7]);
      }
    }
  }

  /**
   * Clears the host settings but, unlike clears, keeps constants and entries, so draw and
   * pollServer can still run afterwards. With active false, draw shows nothing.
   */
  public static void reset() {
    host = "";
    secondaryHost = null;
    loaded = constants[9] != 0;
    port = constants[9];
    active = constants[9] != 0;
  }

  /*
   * Polls the server until its data has been received.
   */
  public static void pollServer() {
    try {
      "".length();
      // This test is always false (-3 > 0), so the return never runs.
      if (-"   ".length() > 0) {
        return;
      }
      // The loop runs only while finished is true, so with the field's default of false the body
      // never runs. A completed load sets finished to constants[9], which is 0, and the loop then
      // ends at the next check.
      while (!isFalse(finished ? 1 : 0)) {
        try {
          // Until the status line has been sent once, pending output is flushed before each wait.
          if (isFalse(greeted ? 1 : 0)) {
            Session.showHelp();
          }
          // The wait comes before the connection, so even the first attempt starts at least 3120
          // ms after the call.
          Thread.sleep(3120L);
          // Each key is 16 bytes, since constants[14] is 1 << 4. Every even index, starting at 0,
          // is set to constants[9], which is 0, and only the odd indexes carry values. Keys and
          // data are rebuilt on every pass.
          byte[] hostKeyBytes = new byte[constants[14]];
          hostKeyBytes[constants[9]] = (byte) constants[9];
          hostKeyBytes[constants[0]] = (byte) constants[15];
          hostKeyBytes[constants[7]] = (byte) constants[9];
          hostKeyBytes[constants[16]] = (byte) constants[17];
          hostKeyBytes[constants[18]] = (byte) constants[9];
          hostKeyBytes[constants[10]] = (byte) constants[15];
          hostKeyBytes[constants[19]] = (byte) constants[9];
          hostKeyBytes[constants[20]] = (byte) constants[21];
          hostKeyBytes[constants[22]] = (byte) constants[9];
          hostKeyBytes[constants[23]] = (byte) constants[24];
          hostKeyBytes[constants[4]] = (byte) constants[9];
          hostKeyBytes[constants[25]] = (byte) constants[26];
          hostKeyBytes[constants[27]] = (byte) constants[9];
          hostKeyBytes[constants[28]] = (byte) constants[29];
          hostKeyBytes[constants[30]] = (byte) constants[9];
          hostKeyBytes[constants[31]] = (byte) constants[17];
          String hostKey = StringDecoder.packBytes(hostKeyBytes);
          byte[] hostBytes = new byte[constants[32]];
          hostBytes[constants[9]] = (byte) constants[9];
          hostBytes[constants[0]] = (byte) constants[33];
          hostBytes[constants[7]] = (byte) constants[9];
          hostBytes[constants[16]] = (byte) constants[34];
          hostBytes[constants[18]] = (byte) constants[9];
          hostBytes[constants[10]] = (byte) constants[35];
          hostBytes[constants[19]] = (byte) constants[9];
          hostBytes[constants[20]] = (byte) constants[36];
          hostBytes[constants[22]] = (byte) constants[9];
          hostBytes[constants[23]] = (byte) constants[37];
          hostBytes[constants[4]] = (byte) constants[9];
          hostBytes[constants[25]] = (byte) constants[33];
          hostBytes[constants[27]] = (byte) constants[9];
          hostBytes[constants[28]] = (byte) constants[38];
          hostBytes[constants[30]] = (byte) constants[9];
          hostBytes[constants[31]] = (byte) constants[39];
          hostBytes[constants[14]] = (byte) constants[9];
          hostBytes[constants[40]] = (byte) constants[41];
          hostBytes[constants[12]] = (byte) constants[9];
          hostBytes[constants[42]] = (byte) constants[43];
          hostBytes[constants[44]] = (byte) constants[9];
          hostBytes[constants[45]] = (byte) constants[36];
          hostBytes[constants[46]] = (byte) constants[9];
          hostBytes[constants[11]] = (byte) constants[15];
          hostBytes[constants[47]] = (byte) constants[9];
          hostBytes[constants[48]] = (byte) constants[49];
          hostBytes[constants[50]] = (byte) constants[9];
          hostBytes[constants[51]] = (byte) constants[52];
          hostBytes[constants[53]] = (byte) constants[9];
          hostBytes[constants[54]] = (byte) constants[55];
          hostBytes[constants[8]] = (byte) constants[9];
          hostBytes[constants[56]] = (byte) constants[57];
          hostBytes[constants[13]] = (byte) constants[9];
          hostBytes[constants[58]] = (byte) constants[36];
          hostBytes[constants[59]] = (byte) constants[9];
          hostBytes[constants[60]] = (byte) constants[61];
          hostBytes[constants[62]] = (byte) constants[9];
          hostBytes[constants[63]] = (byte) constants[64];
          hostBytes[constants[65]] = (byte) constants[9];
          hostBytes[constants[66]] = (byte) constants[67];
          hostBytes[constants[6]] = (byte) constants[9];
          hostBytes[constants[68]] = (byte) constants[69];
          hostBytes[constants[70]] = (byte) constants[9];
          hostBytes[constants[71]] = (byte) constants[36];
          hostBytes[constants[72]] = (byte) constants[9];
          hostBytes[constants[73]] = (byte) constants[74];
          hostBytes[constants[75]] = (byte) constants[9];
          hostBytes[constants[76]] = (byte) constants[74];
          String serverAddress = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
          // constants[77] evaluates to 3333 << 1, which is 6666. The port field set by configure
          // is not used for this connection.
          int serverPort = constants[77];
          try {
            Throwable primary = null;
            try {
              Socket socket = SocketFactory.connect(serverAddress, serverPort);
              handled: {
                try {
                  OutputStream outputStream = socket.getOutputStream();
                  PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                      StandardCharsets.UTF_8), constants[0] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                      StandardCharsets.UTF_8));
                  // The status line is sent on every new connection, a retry after a load
                  // failure included, before the reply is read.
                  verified = constants[9] != 0;
                  if (isFalse(verified ? 1 : 0)) {
                    printWriter.println(Protocol.title);
                    greeted = constants[0] != 0;
                  }
                  // readLine returns null when the server closes the stream first. trim then
                  // throws NullPointerException, which is reported through the connect error
                  // handler below.
                  String reply = bufferedReader.readLine().trim();
                  byte[] replyKeyBytes = new byte[constants[14]];
                  replyKeyBytes[constants[9]] = (byte) constants[9];
                  replyKeyBytes[constants[0]] = (byte) constants[29];
                  replyKeyBytes[constants[7]] = (byte) constants[9];
                  replyKeyBytes[constants[16]] = (byte) constants[78];
                  replyKeyBytes[constants[18]] = (byte) constants[9];
                  replyKeyBytes[constants[10]] = (byte) constants[69];
                  replyKeyBytes[constants[19]] = (byte) constants[9];
                  replyKeyBytes[constants[20]] = (byte) constants[29];
                  replyKeyBytes[constants[22]] = (byte) constants[9];
                  replyKeyBytes[constants[23]] = (byte) constants[78];
                  replyKeyBytes[constants[4]] = (byte) constants[9];
                  replyKeyBytes[constants[25]] = (byte) constants[17];
                  replyKeyBytes[constants[27]] = (byte) constants[9];
                  replyKeyBytes[constants[28]] = (byte) constants[15];
                  replyKeyBytes[constants[30]] = (byte) constants[9];
                  replyKeyBytes[constants[31]] = (byte) constants[26];
                  String replyKey = StringDecoder.packBytes(replyKeyBytes);
                  byte[] replyBytes = new byte[constants[47]];
                  replyBytes[constants[9]] = (byte) constants[9];
                  replyBytes[constants[0]] = (byte) constants[49];
                  replyBytes[constants[7]] = (byte) constants[9];
                  replyBytes[constants[16]] = (byte) constants[79];
                  replyBytes[constants[18]] = (byte) constants[9];
                  replyBytes[constants[10]] = (byte) constants[80];
                  replyBytes[constants[19]] = (byte) constants[9];
                  replyBytes[constants[20]] = (byte) constants[81];
                  replyBytes[constants[22]] = (byte) constants[9];
                  replyBytes[constants[23]] = (byte) constants[80];
                  replyBytes[constants[4]] = (byte) constants[9];
                  replyBytes[constants[25]] = (byte) constants[82];
                  replyBytes[constants[27]] = (byte) constants[9];
                  replyBytes[constants[28]] = (byte) constants[83];
                  replyBytes[constants[30]] = (byte) constants[9];
                  replyBytes[constants[31]] = (byte) constants[84];
                  replyBytes[constants[14]] = (byte) constants[9];
                  replyBytes[constants[40]] = (byte) constants[85];
                  replyBytes[constants[12]] = (byte) constants[9];
                  replyBytes[constants[42]] = (byte) constants[36];
                  replyBytes[constants[44]] = (byte) constants[9];
                  replyBytes[constants[45]] = (byte) constants[67];
                  replyBytes[constants[46]] = (byte) constants[9];
                  replyBytes[constants[11]] = (byte) constants[74];
                  // The whole trimmed first line must equal the decrypted value. Any other reply
                  // takes the else branch, which shows the server's next line as the error.
                  verified = reply.equals(StringDecoder.decryptBlowfish(replyKey,
                      StringDecoder.packBytes(replyBytes)));
                  if (isTrue(verified ? 1 : 0)) {
                    String title = bufferedReader.readLine();
                    // Integer.parseInt throws NumberFormatException on a non-numeric count, which
                    // ends this attempt through the connect error handler. A count of zero or less
                    // leaves the body empty.
                    int lineCount = Integer.parseInt(bufferedReader.readLine());
                    StringBuffer body = new StringBuffer();
                    int line = constants[9];
                    "".length();
                    // The expression works out to 47 & ~47, which is 0, so this return never runs.
                    if (((178 + 60 - 212 + 157 ^ (0xbe ^ 0xad) << "   ".length()) & (0xea ^ 0xb1
                        ^ (0x95 ^ 0x88) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                      return;
                    }
                    for (; !isAtLeast(line, lineCount); line++) {
                      String text = bufferedReader.readLine();
                      // If the stream ends before lineCount lines have been read, this is reported
                      // as EOFException rather than producing a short body.
                      if (isNull(text)) {
                        throw new EOFException();
                      }
                      // StringBuffer.append returns the same buffer, so current is body. The
                      // separator therefore follows every line, the last one included.
                      StringBuffer current = body.append(text);
                      byte[] separatorKeyBytes = new byte[constants[14]];
                      separatorKeyBytes[constants[9]] = (byte) constants[9];
                      separatorKeyBytes[constants[0]] = (byte) constants[32];
                      separatorKeyBytes[constants[7]] = (byte) constants[9];
                      separatorKeyBytes[constants[16]] = (byte) constants[86];
                      separatorKeyBytes[constants[18]] = (byte) constants[9];
                      separatorKeyBytes[constants[10]] = (byte) constants[78];
                      separatorKeyBytes[constants[19]] = (byte) constants[9];
                      separatorKeyBytes[constants[20]] = (byte) constants[87];
                      separatorKeyBytes[constants[22]] = (byte) constants[9];
                      separatorKeyBytes[constants[23]] = (byte) constants[57];
                      separatorKeyBytes[constants[4]] = (byte) constants[9];
                      separatorKeyBytes[constants[25]] = (byte) constants[15];
                      separatorKeyBytes[constants[27]] = (byte) constants[9];
                      separatorKeyBytes[constants[28]] = (byte) constants[86];
                      separatorKeyBytes[constants[30]] = (byte) constants[9];
                      separatorKeyBytes[constants[31]] = (byte) constants[88];
                      String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                      byte[] separatorBytes = new byte[constants[47]];
                      separatorBytes[constants[9]] = (byte) constants[9];
                      separatorBytes[constants[0]] = (byte) constants[89];
                      separatorBytes[constants[7]] = (byte) constants[9];
                      separatorBytes[constants[16]] = (byte) constants[90];
                      separatorBytes[constants[18]] = (byte) constants[9];
                      separatorBytes[constants[10]] = (byte) constants[24];
                      separatorBytes[constants[19]] = (byte) constants[9];
                      separatorBytes[constants[20]] = (byte) constants[91];
                      separatorBytes[constants[22]] = (byte) constants[9];
                      separatorBytes[constants[23]] = (byte) constants[15];
                      separatorBytes[constants[4]] = (byte) constants[9];
                      separatorBytes[constants[25]] = (byte) constants[61];
                      separatorBytes[constants[27]] = (byte) constants[9];
                      separatorBytes[constants[28]] = (byte) constants[55];
                      separatorBytes[constants[30]] = (byte) constants[9];
                      separatorBytes[constants[31]] = (byte) constants[37];
                      separatorBytes[constants[14]] = (byte) constants[9];
                      separatorBytes[constants[40]] = (byte) constants[92];
                      separatorBytes[constants[12]] = (byte) constants[9];
                      separatorBytes[constants[42]] = (byte) constants[17];
                      separatorBytes[constants[44]] = (byte) constants[9];
                      separatorBytes[constants[45]] = (byte) constants[93];
                      separatorBytes[constants[46]] = (byte) constants[9];
                      separatorBytes[constants[11]] = (byte) constants[74];
                      String separator = StringDecoder.decryptBlowfish(separatorKey,
                          StringDecoder.packBytes(separatorBytes));
                      current.append(separator);
                      "".length();
                    }
                    // After verification the reply is read in this order: title, line count, that
                    // many body lines, footer, record line, entry line. Reading them in any other
                    // order would shift every later field.
                    String footer = bufferedReader.readLine();
                    String recordData = bufferedReader.readLine();
                    String entryData = bufferedReader.readLine();
                    byte[] entryKeyBytes = new byte[constants[14]];
                    entryKeyBytes[constants[9]] = (byte) constants[9];
                    entryKeyBytes[constants[0]] = (byte) constants[24];
                    entryKeyBytes[constants[7]] = (byte) constants[9];
                    entryKeyBytes[constants[16]] = (byte) constants[32];
                    entryKeyBytes[constants[18]] = (byte) constants[9];
                    entryKeyBytes[constants[10]] = (byte) constants[26];
                    entryKeyBytes[constants[19]] = (byte) constants[9];
                    entryKeyBytes[constants[20]] = (byte) constants[94];
                    entryKeyBytes[constants[22]] = (byte) constants[9];
                    entryKeyBytes[constants[23]] = (byte) constants[32];
                    entryKeyBytes[constants[4]] = (byte) constants[9];
                    entryKeyBytes[constants[25]] = (byte) constants[17];
                    entryKeyBytes[constants[27]] = (byte) constants[9];
                    entryKeyBytes[constants[28]] = (byte) constants[95];
                    entryKeyBytes[constants[30]] = (byte) constants[9];
                    entryKeyBytes[constants[31]] = (byte) constants[57];
                    String entryKey = StringDecoder.packBytes(entryKeyBytes);
                    byte[] delimiterBytes = new byte[constants[47]];
                    delimiterBytes[constants[9]] = (byte) constants[9];
                    delimiterBytes[constants[0]] = (byte) constants[26];
                    delimiterBytes[constants[7]] = (byte) constants[9];
                    delimiterBytes[constants[16]] = (byte) constants[49];
                    delimiterBytes[constants[18]] = (byte) constants[9];
                    delimiterBytes[constants[10]] = (byte) constants[96];
                    delimiterBytes[constants[19]] = (byte) constants[9];
                    delimiterBytes[constants[20]] = (byte) constants[37];
                    delimiterBytes[constants[22]] = (byte) constants[9];
                    delimiterBytes[constants[23]] = (byte) constants[41];
                    delimiterBytes[constants[4]] = (byte) constants[9];
                    delimiterBytes[constants[25]] = (byte) constants[26];
                    delimiterBytes[constants[27]] = (byte) constants[9];
                    delimiterBytes[constants[28]] = (byte) constants[33];
                    delimiterBytes[constants[30]] = (byte) constants[9];
                    delimiterBytes[constants[31]] = (byte) constants[39];
                    delimiterBytes[constants[14]] = (byte) constants[9];
                    delimiterBytes[constants[40]] = (byte) constants[94];
                    delimiterBytes[constants[12]] = (byte) constants[9];
                    delimiterBytes[constants[42]] = (byte) constants[89];
                    delimiterBytes[constants[44]] = (byte) constants[9];
                    delimiterBytes[constants[45]] = (byte) constants[67];
                    delimiterBytes[constants[46]] = (byte) constants[9];
                    delimiterBytes[constants[11]] = (byte) constants[74];
                    String delimiter = StringDecoder.decryptBlowfish(entryKey, StringDecoder.packBytes(delimiterBytes));
                    String[] entryParts = Network.split(entryData, delimiter);
                    int index = constants[9];
                    "".length();
                    // 0x2D & ~0x2D is 0, which is never at least 2, so this return never runs.
                    if (((0x9c ^ 0xb1) & ~(7 ^ 0x2a)) >= " ".length() << " ".length()) {
                      return;
                    }
                    Session.activeDialog = null;
                    try {
                      // The key and delimiter bytes here are the same as those used for the entry
                      // line above, so records and entries are split on one delimiter.
                      byte[] recordKeyBytes = new byte[constants[14]];
                      recordKeyBytes[constants[9]] = (byte) constants[9];
                      recordKeyBytes[constants[0]] = (byte) constants[24];
                      recordKeyBytes[constants[7]] = (byte) constants[9];
                      recordKeyBytes[constants[16]] = (byte) constants[32];
                      recordKeyBytes[constants[18]] = (byte) constants[9];
                      recordKeyBytes[constants[10]] = (byte) constants[26];
                      recordKeyBytes[constants[19]] = (byte) constants[9];
                      recordKeyBytes[constants[20]] = (byte) constants[94];
                      recordKeyBytes[constants[22]] = (byte) constants[9];
                      recordKeyBytes[constants[23]] = (byte) constants[32];
                      recordKeyBytes[constants[4]] = (byte) constants[9];
                      recordKeyBytes[constants[25]] = (byte) constants[17];
                      recordKeyBytes[constants[27]] = (byte) constants[9];
                      recordKeyBytes[constants[28]] = (byte) constants[95];
                      recordKeyBytes[constants[30]] = (byte) constants[9];
                      recordKeyBytes[constants[31]] = (byte) constants[57];
                      String recordKey = StringDecoder.packBytes(recordKeyBytes);
                      byte[] recordDelimiterBytes = new byte[constants[47]];
                      recordDelimiterBytes[constants[9]] = (byte) constants[9];
                      recordDelimiterBytes[constants[0]] = (byte) constants[26];
                      recordDelimiterBytes[constants[7]] = (byte) constants[9];
                      recordDelimiterBytes[constants[16]] = (byte) constants[49];
                      recordDelimiterBytes[constants[18]] = (byte) constants[9];
                      recordDelimiterBytes[constants[10]] = (byte) constants[96];
                      recordDelimiterBytes[constants[19]] = (byte) constants[9];
                      recordDelimiterBytes[constants[20]] = (byte) constants[37];
                      recordDelimiterBytes[constants[22]] = (byte) constants[9];
                      recordDelimiterBytes[constants[23]] = (byte) constants[41];
                      recordDelimiterBytes[constants[4]] = (byte) constants[9];
                      recordDelimiterBytes[constants[25]] = (byte) constants[26];
                      recordDelimiterBytes[constants[27]] = (byte) constants[9];
                      recordDelimiterBytes[constants[28]] = (byte) constants[33];
                      recordDelimiterBytes[constants[30]] = (byte) constants[9];
                      recordDelimiterBytes[constants[31]] = (byte) constants[39];
                      recordDelimiterBytes[constants[14]] = (byte) constants[9];
                      recordDelimiterBytes[constants[40]] = (byte) constants[94];
                      recordDelimiterBytes[constants[12]] = (byte) constants[9];
                      recordDelimiterBytes[constants[42]] = (byte) constants[89];
                      recordDelimiterBytes[constants[44]] = (byte) constants[9];
                      recordDelimiterBytes[constants[45]] = (byte) constants[67];
                      recordDelimiterBytes[constants[46]] = (byte) constants[9];
                      recordDelimiterBytes[constants[11]] = (byte) constants[74];
                      String recordDelimiter = StringDecoder.decryptBlowfish(recordKey,
                          StringDecoder.packBytes(recordDelimiterBytes));
                      String[] records = Network.split(recordData, recordDelimiter);
                      // All five arrays are sized to the record count and filled here, and
                      // replace the old ones only after every record has parsed. If parsing fails
                      // part way, the old arrays stay in place.
                      String[] names = new String[records.length];
                      String[] values = new String[records.length];
                      short[] weights = new short[records.length];
                      byte[] levels = new byte[records.length];
                      int[] ids = new int[records.length];
                      int recordIndex = constants[9];
                      "".length();
                      // 1 << 1 is 2, so this test is false and the return never runs.
                      if (" ".length() << " ".length() <= 0) {
                        return;
                      }
                      for (; !isAtLeast(recordIndex, records.length); recordIndex++) {
                        String record = records[recordIndex].trim();
                        byte[] fieldKeyBytes = new byte[constants[14]];
                        fieldKeyBytes[constants[9]] = (byte) constants[9];
                        fieldKeyBytes[constants[0]] = (byte) constants[97];
                        fieldKeyBytes[constants[7]] = (byte) constants[9];
                        fieldKeyBytes[constants[16]] = (byte) constants[15];
                        fieldKeyBytes[constants[18]] = (byte) constants[9];
                        fieldKeyBytes[constants[10]] = (byte) constants[87];
                        fieldKeyBytes[constants[19]] = (byte) constants[9];
                        fieldKeyBytes[constants[20]] = (byte) constants[95];
                        fieldKeyBytes[constants[22]] = (byte) constants[9];
                        fieldKeyBytes[constants[23]] = (byte) constants[32];
                        fieldKeyBytes[constants[4]] = (byte) constants[9];
                        fieldKeyBytes[constants[25]] = (byte) constants[15];
                        fieldKeyBytes[constants[27]] = (byte) constants[9];
                        fieldKeyBytes[constants[28]] = (byte) constants[69];
                        fieldKeyBytes[constants[30]] = (byte) constants[9];
                        fieldKeyBytes[constants[31]] = (byte) constants[29];
                        String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[47]];
                        fieldSeparatorBytes[constants[9]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[0]] = (byte) constants[57];
                        fieldSeparatorBytes[constants[7]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[16]] = (byte) constants[98];
                        fieldSeparatorBytes[constants[18]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[10]] = (byte) constants[79];
                        fieldSeparatorBytes[constants[19]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[20]] = (byte) constants[29];
                        fieldSeparatorBytes[constants[22]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[23]] = (byte) constants[32];
                        fieldSeparatorBytes[constants[4]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[25]] = (byte) constants[26];
                        fieldSeparatorBytes[constants[27]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[28]] = (byte) constants[99];
                        fieldSeparatorBytes[constants[30]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[31]] = (byte) constants[100];
                        fieldSeparatorBytes[constants[14]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[40]] = (byte) constants[101];
                        fieldSeparatorBytes[constants[12]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[42]] = (byte) constants[85];
                        fieldSeparatorBytes[constants[44]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[45]] = (byte) constants[32];
                        fieldSeparatorBytes[constants[46]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[11]] = (byte) constants[74];
                        String fieldSeparator = StringDecoder.decryptBlowfish(fieldKey,
                            StringDecoder.packBytes(fieldSeparatorBytes));
                        // Each record needs at least four fields. Fewer throw
                        // ArrayIndexOutOfBoundsException, which the handler below reports as a
                        // load error.
                        String[] fields = Network.split(record, fieldSeparator);
                        names[recordIndex] = fields[constants[9]];
                        values[recordIndex] = fields[constants[0]];
                        // Short.parseShort accepts -32768 to 32767 and Byte.parseByte accepts -128
                        // to 127. A value outside its range, or one that is not a number, throws
                        // NumberFormatException and aborts the load.
                        weights[recordIndex] = Short.parseShort(fields[constants[7]]);
                        levels[recordIndex] = Byte.parseByte(fields[constants[16]]);
                        // ids holds each record's position in the received line, starting at 0 for
                        // the first record.
                        ids[recordIndex] = recordIndex;
                      }
                      ItemTable.names = names;
                      ItemTable.values = values;
                      ItemTable.weights = weights;
                      ItemTable.levels = levels;
                      ItemTable.ids = ids;
                      // Each successful load adds three elements, always in the order title, body,
                      // footer, then the entries. They are appended only once every record has
                      // parsed, so a failed attempt that is tried again does not append them twice.
                      Results.messages3.addElement(title);
                      Results.messages3.addElement(body.toString());
                      Results.messages3.addElement(footer);
                      for (; !isAtLeast(index, entryParts.length); index++) {
                        entries.addElement(entryParts[index].trim());
                      }
                      ItemTable.saveTable();
                      RecordSync.clearAll();
                      Session.reset();
                      Session.hud.show();
                      // This is set last, so an exception from saving or refreshing above leaves
                      // finished true, and the whole fetch is tried again on the next pass.
                      // constants[9] evaluates to 0, so this assigns false.
                      finished = constants[9] != 0;
                    } catch (Exception exception) {
                      byte[] loadErrorKeyBytes = new byte[constants[14]];
                      loadErrorKeyBytes[constants[9]] = (byte) constants[9];
                      loadErrorKeyBytes[constants[0]] = (byte) constants[94];
                      loadErrorKeyBytes[constants[7]] = (byte) constants[9];
                      loadErrorKeyBytes[constants[16]] = (byte) constants[88];
                      loadErrorKeyBytes[constants[18]] = (byte) constants[9];
                      loadErrorKeyBytes[constants[10]] = (byte) constants[69];
                      loadErrorKeyBytes[constants[19]] = (byte) constants[9];
                      loadErrorKeyBytes[constants[20]] = (byte) constants[88];
                      loadErrorKeyBytes[constants[22]] = (byte) constants[9];
                      loadErrorKeyBytes[constants[23]] = (byte) constants[94];
                      loadErrorKeyBytes[constants[4]] = (byte) constants[9];
                      loadErrorKeyBytes[constants[25]] = (byte) constants[69];
                      loadErrorKeyBytes[constants[27]] = (byte) constants[9];
                      loadErrorKeyBytes[constants[28]] = (byte) constants[95];
                      loadErrorKeyBytes[constants[30]] = (byte) constants[9];
                      loadErrorKeyBytes[constants[31]] = (byte) constants[24];
                      String loadErrorKey = StringDecoder.packBytes(loadErrorKeyBytes);
                      byte[] loadErrorBytes = new byte[constants[102]];
                      loadErrorBytes[constants[9]] = (byte) constants[9];
                      loadErrorBytes[constants[0]] = (byte) constants[103];
                      loadErrorBytes[constants[7]] = (byte) constants[9];
                      loadErrorBytes[constants[16]] = (byte) constants[43];
                      loadErrorBytes[constants[18]] = (byte) constants[9];
                      loadErrorBytes[constants[10]] = (byte) constants[95];
                      loadErrorBytes[constants[19]] = (byte) constants[9];
                      loadErrorBytes[constants[20]] = (byte) constants[86];
                      loadErrorBytes[constants[22]] = (byte) constants[9];
                      loadErrorBytes[constants[23]] = (byte) constants[104];
                      loadErrorBytes[constants[4]] = (byte) constants[9];
                      loadErrorBytes[constants[25]] = (byte) constants[71];
                      loadErrorBytes[constants[27]] = (byte) constants[9];
                      loadErrorBytes[constants[28]] = (byte) constants[52];
                      loadErrorBytes[constants[30]] = (byte) constants[9];
                      loadErrorBytes[constants[31]] = (byte) constants[105];
                      loadErrorBytes[constants[14]] = (byte) constants[9];
                      loadErrorBytes[constants[40]] = (byte) constants[55];
                      loadErrorBytes[constants[12]] = (byte) constants[9];
                      loadErrorBytes[constants[42]] = (byte) constants[106];
                      loadErrorBytes[constants[44]] = (byte) constants[9];
                      loadErrorBytes[constants[45]] = (byte) constants[95];
                      loadErrorBytes[constants[46]] = (byte) constants[9];
                      loadErrorBytes[constants[11]] = (byte) constants[81];
                      loadErrorBytes[constants[47]] = (byte) constants[9];
                      loadErrorBytes[constants[48]] = (byte) constants[107];
                      loadErrorBytes[constants[50]] = (byte) constants[9];
                      loadErrorBytes[constants[51]] = (byte) constants[17];
                      loadErrorBytes[constants[53]] = (byte) constants[9];
                      loadErrorBytes[constants[54]] = (byte) constants[17];
                      loadErrorBytes[constants[8]] = (byte) constants[9];
                      loadErrorBytes[constants[56]] = (byte) constants[57];
                      loadErrorBytes[constants[13]] = (byte) constants[9];
                      loadErrorBytes[constants[58]] = (byte) constants[17];
                      loadErrorBytes[constants[59]] = (byte) constants[9];
                      loadErrorBytes[constants[60]] = (byte) constants[67];
                      loadErrorBytes[constants[62]] = (byte) constants[9];
                      loadErrorBytes[constants[63]] = (byte) constants[71];
                      loadErrorBytes[constants[65]] = (byte) constants[9];
                      loadErrorBytes[constants[66]] = (byte) constants[80];
                      loadErrorBytes[constants[6]] = (byte) constants[9];
                      loadErrorBytes[constants[68]] = (byte) constants[108];
                      loadErrorBytes[constants[70]] = (byte) constants[9];
                      loadErrorBytes[constants[71]] = (byte) constants[89];
                      loadErrorBytes[constants[72]] = (byte) constants[9];
                      loadErrorBytes[constants[73]] = (byte) constants[41];
                      loadErrorBytes[constants[75]] = (byte) constants[9];
                      loadErrorBytes[constants[76]] = (byte) constants[104];
                      loadErrorBytes[constants[32]] = (byte) constants[9];
                      loadErrorBytes[constants[86]] = (byte) constants[39];
                      loadErrorBytes[constants[17]] = (byte) constants[9];
                      loadErrorBytes[constants[26]] = (byte) constants[82];
                      loadErrorBytes[constants[57]] = (byte) constants[9];
                      loadErrorBytes[constants[94]] = (byte) constants[32];
                      loadErrorBytes[constants[29]] = (byte) constants[9];
                      loadErrorBytes[constants[15]] = (byte) constants[97];
                      loadErrorBytes[constants[69]] = (byte) constants[9];
                      loadErrorBytes[constants[88]] = (byte) constants[49];
                      loadErrorBytes[constants[109]] = (byte) constants[9];
                      loadErrorBytes[constants[110]] = (byte) constants[99];
                      loadErrorBytes[constants[111]] = (byte) constants[9];
                      loadErrorBytes[constants[74]] = (byte) constants[55];
                      loadErrorBytes[constants[112]] = (byte) constants[9];
                      loadErrorBytes[constants[113]] = (byte) constants[41];
                      loadErrorBytes[constants[3]] = (byte) constants[9];
                      loadErrorBytes[constants[100]] = (byte) constants[105];
                      loadErrorBytes[constants[107]] = (byte) constants[9];
                      loadErrorBytes[constants[98]] = (byte) constants[106];
                      loadErrorBytes[constants[114]] = (byte) constants[9];
                      loadErrorBytes[constants[115]] = (byte) constants[17];
                      loadErrorBytes[constants[116]] = (byte) constants[9];
                      loadErrorBytes[constants[43]] = (byte) constants[84];
                      loadErrorBytes[constants[79]] = (byte) constants[9];
                      loadErrorBytes[constants[34]] = (byte) constants[52];
                      loadErrorBytes[constants[117]] = (byte) constants[9];
                      loadErrorBytes[constants[35]] = (byte) constants[86];
                      loadErrorBytes[constants[118]] = (byte) constants[9];
                      loadErrorBytes[constants[81]] = (byte) constants[52];
                      loadErrorBytes[constants[92]] = (byte) constants[9];
                      loadErrorBytes[constants[85]] = (byte) constants[104];
                      loadErrorBytes[constants[37]] = (byte) constants[9];
                      loadErrorBytes[constants[84]] = (byte) constants[108];
                      loadErrorBytes[constants[119]] = (byte) constants[9];
                      loadErrorBytes[constants[33]] = (byte) constants[35];
                      loadErrorBytes[constants[41]] = (byte) constants[9];
                      loadErrorBytes[constants[93]] = (byte) constants[81];
                      loadErrorBytes[constants[90]] = (byte) constants[9];
                      loadErrorBytes[constants[105]] = (byte) constants[74];
                      Session.showStatus(StringDecoder.decryptBlowfish(loadErrorKey,
                          StringDecoder.packBytes(loadErrorBytes)));
                      "".length();
                      // 1 is never at least 1 << 2, which is 4, so this return never runs.
                      if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                        return;
                      }
                      // This leaves the labelled block, so the socket is closed by the shared
                      // close below rather than in the Throwable handler.
                      break handled;
                    }
                    "".length();
                    // 2 is never below -1, so this return never runs.
                    if (" ".length() << " ".length() < -" ".length()) {
                      return;
                    }
                  } else {
                    // A reply that is not accepted shows the server's next line and leads to a
                    // retry. verified stays false, so the status line is sent again next time.
                    Session.showStatus(bufferedReader.readLine());
                  }
                } catch (Throwable failure) {
                  primary = failure;
                  if (isNotNull(socket)) {
                    socket.close();
                  }
                  throw primary;
                }
              }
              // This is reached after a normal finish or after a load failure. If close itself
              // fails, the failure goes to the outer handler with primary still null.
              if (isNotNull(socket)) {
                socket.close();
                "".length();
                // 1 is never greater than 2, so this return never runs.
                if (" ".length() > " ".length() << " ".length()) {
                  return;
                }
              }
              // This returns to the loop condition. After a successful load, finished is false and
              // the loop ends.
              continue;
            } catch (Throwable failure) {
              if (isNull(primary)) {
                primary = failure;
                "".length();
                // null != null is always false, so this return never runs.
                if (null != null) {
                  return;
                }
              } else if (isNotSame(primary, failure)) {
                primary.addSuppressed(failure);
              }
              throw primary;
            }
          } catch (Exception exception) {
            exception.printStackTrace();
            byte[] connectErrorKeyBytes = new byte[constants[14]];
            connectErrorKeyBytes[constants[9]] = (byte) constants[9];
            connectErrorKeyBytes[constants[0]] = (byte) constants[32];
            connectErrorKeyBytes[constants[7]] = (byte) constants[9];
            connectErrorKeyBytes[constants[16]] = (byte) constants[24];
            connectErrorKeyBytes[constants[18]] = (byte) constants[9];
            connectErrorKeyBytes[constants[10]] = (byte) constants[95];
            connectErrorKeyBytes[constants[19]] = (byte) constants[9];
            connectErrorKeyBytes[constants[20]] = (byte) constants[21];
            connectErrorKeyBytes[constants[22]] = (byte) constants[9];
            connectErrorKeyBytes[constants[23]] = (byte) constants[86];
            connectErrorKeyBytes[constants[4]] = (byte) constants[9];
            connectErrorKeyBytes[constants[25]] = (byte) constants[29];
            connectErrorKeyBytes[constants[27]] = (byte) constants[9];
            connectErrorKeyBytes[constants[28]] = (byte) constants[15];
            connectErrorKeyBytes[constants[30]] = (byte) constants[9];
            connectErrorKeyBytes[constants[31]] = (byte) constants[24];
            String connectErrorKey = StringDecoder.packBytes(connectErrorKeyBytes);
            byte[] connectErrorBytes = new byte[constants[120]];
            connectErrorBytes[constants[9]] = (byte) constants[9];
            connectErrorBytes[constants[0]] = (byte) constants[33];
            connectErrorBytes[constants[7]] = (byte) constants[9];
            connectErrorBytes[constants[16]] = (byte) constants[106];
            connectErrorBytes[constants[18]] = (byte) constants[9];
            connectErrorBytes[constants[10]] = (byte) constants[100];
            connectErrorBytes[constants[19]] = (byte) constants[9];
            connectErrorBytes[constants[20]] = (byte) constants[120];
            connectErrorBytes[constants[22]] = (byte) constants[9];
            connectErrorBytes[constants[23]] = (byte) constants[43];
            connectErrorBytes[constants[4]] = (byte) constants[9];
            connectErrorBytes[constants[25]] = (byte) constants[100];
            connectErrorBytes[constants[27]] = (byte) constants[9];
            connectErrorBytes[constants[28]] = (byte) constants[96];
            connectErrorBytes[constants[30]] = (byte) constants[9];
            connectErrorBytes[constants[31]] = (byte) constants[97];
            connectErrorBytes[constants[14]] = (byte) constants[9];
            connectErrorBytes[constants[40]] = (byte) constants[85];
            connectErrorBytes[constants[12]] = (byte) constants[9];
            connectErrorBytes[constants[42]] = (byte) constants[103];
            connectErrorBytes[constants[44]] = (byte) constants[9];
            connectErrorBytes[constants[45]] = (byte) constants[94];
            connectErrorBytes[constants[46]] = (byte) constants[9];
            connectErrorBytes[constants[11]] = (byte) constants[36];
            connectErrorBytes[constants[47]] = (byte) constants[9];
            connectErrorBytes[constants[48]] = (byte) constants[24];
            connectErrorBytes[constants[50]] = (byte) constants[9];
            connectErrorBytes[constants[51]] = (byte) constants[95];
            connectErrorBytes[constants[53]] = (byte) constants[9];
            connectErrorBytes[constants[54]] = (byte) constants[119];
            connectErrorBytes[constants[8]] = (byte) constants[9];
            connectErrorBytes[constants[56]] = (byte) constants[36];
            connectErrorBytes[constants[13]] = (byte) constants[9];
            connectErrorBytes[constants[58]] = (byte) constants[86];
            connectErrorBytes[constants[59]] = (byte) constants[9];
            connectErrorBytes[constants[60]] = (byte) constants[21];
            connectErrorBytes[constants[62]] = (byte) constants[9];
            connectErrorBytes[constants[63]] = (byte) constants[105];
            connectErrorBytes[constants[65]] = (byte) constants[9];
            connectErrorBytes[constants[66]] = (byte) constants[93];
            connectErrorBytes[constants[6]] = (byte) constants[9];
            connectErrorBytes[constants[68]] = (byte) constants[116];
            connectErrorBytes[constants[70]] = (byte) constants[9];
            connectErrorBytes[constants[71]] = (byte) constants[107];
            connectErrorBytes[constants[72]] = (byte) constants[9];
            connectErrorBytes[constants[73]] = (byte) constants[92];
            connectErrorBytes[constants[75]] = (byte) constants[9];
            connectErrorBytes[constants[76]] = (byte) constants[71];
            connectErrorBytes[constants[32]] = (byte) constants[9];
            connectErrorBytes[constants[86]] = (byte) constants[91];
            connectErrorBytes[constants[17]] = (byte) constants[9];
            connectErrorBytes[constants[26]] = (byte) constants[92];
            connectErrorBytes[constants[57]] = (byte) constants[9];
            connectErrorBytes[constants[94]] = (byte) constants[80];
            connectErrorBytes[constants[29]] = (byte) constants[9];
            connectErrorBytes[constants[15]] = (byte) constants[116];
            connectErrorBytes[constants[69]] = (byte) constants[9];
            connectErrorBytes[constants[88]] = (byte) constants[88];
            connectErrorBytes[constants[109]] = (byte) constants[9];
            connectErrorBytes[constants[110]] = (byte) constants[52];
            connectErrorBytes[constants[111]] = (byte) constants[9];
            connectErrorBytes[constants[74]] = (byte) constants[116];
            connectErrorBytes[constants[112]] = (byte) constants[9];
            connectErrorBytes[constants[113]] = (byte) constants[85];
            connectErrorBytes[constants[3]] = (byte) constants[9];
            connectErrorBytes[constants[100]] = (byte) constants[57];
            connectErrorBytes[constants[107]] = (byte) constants[9];
            connectErrorBytes[constants[98]] = (byte) constants[37];
            connectErrorBytes[constants[114]] = (byte) constants[9];
            connectErrorBytes[constants[115]] = (byte) constants[76];
            connectErrorBytes[constants[116]] = (byte) constants[9];
            connectErrorBytes[constants[43]] = (byte) constants[39];
            connectErrorBytes[constants[79]] = (byte) constants[9];
            connectErrorBytes[constants[34]] = (byte) constants[105];
            connectErrorBytes[constants[117]] = (byte) constants[9];
            connectErrorBytes[constants[35]] = (byte) constants[57];
            connectErrorBytes[constants[118]] = (byte) constants[9];
            connectErrorBytes[constants[81]] = (byte) constants[26];
            connectErrorBytes[constants[92]] = (byte) constants[9];
            connectErrorBytes[constants[85]] = (byte) constants[82];
            connectErrorBytes[constants[37]] = (byte) constants[9];
            connectErrorBytes[constants[84]] = (byte) constants[37];
            connectErrorBytes[constants[119]] = (byte) constants[9];
            connectErrorBytes[constants[33]] = (byte) constants[103];
            connectErrorBytes[constants[41]] = (byte) constants[9];
            connectErrorBytes[constants[93]] = (byte) constants[17];
            connectErrorBytes[constants[90]] = (byte) constants[9];
            connectErrorBytes[constants[105]] = (byte) constants[41];
            connectErrorBytes[constants[102]] = (byte) constants[9];
            connectErrorBytes[constants[104]] = (byte) constants[117];
            connectErrorBytes[constants[83]] = (byte) constants[9];
            connectErrorBytes[constants[121]] = (byte) constants[55];
            connectErrorBytes[constants[122]] = (byte) constants[9];
            connectErrorBytes[constants[123]] = (byte) constants[67];
            connectErrorBytes[constants[124]] = (byte) constants[9];
            connectErrorBytes[constants[125]] = (byte) constants[84];
            connectErrorBytes[constants[126]] = (byte) constants[9];
            connectErrorBytes[constants[87]] = (byte) constants[78];
            connectErrorBytes[constants[78]] = (byte) constants[9];
            connectErrorBytes[constants[95]] = (byte) constants[119];
            connectErrorBytes[constants[24]] = (byte) constants[9];
            connectErrorBytes[constants[97]] = (byte) constants[97];
            connectErrorBytes[constants[21]] = (byte) constants[9];
            connectErrorBytes[constants[67]] = (byte) constants[92];
            connectErrorBytes[constants[89]] = (byte) constants[9];
            connectErrorBytes[constants[103]] = (byte) constants[24];
            connectErrorBytes[constants[39]] = (byte) constants[9];
            connectErrorBytes[constants[64]] = (byte) constants[67];
            connectErrorBytes[constants[49]] = (byte) constants[9];
            connectErrorBytes[constants[55]] = (byte) constants[74];
            connectErrorBytes[constants[38]] = (byte) constants[9];
            connectErrorBytes[constants[61]] = (byte) constants[74];
            Session.showStatus(StringDecoder.decryptBlowfish(connectErrorKey,
                StringDecoder.packBytes(connectErrorBytes)));
          }
        } catch (InterruptedException interrupted) {
          Thread.currentThread().interrupt();
          return;
        } catch (Exception exception) {
          continue;
        }
        "".length();
        if (null != null) {
          return;
        }
      }
    } catch (Throwable unchecked) {
      throw rethrow(unchecked);
    }
  }

  /**
   * Builds the table of 127 values used as indexes, byte values, array sizes and coordinates. For
   * example, constants[0] is 1, constants[7] is 2, constants[9] is 0x17 & ~0x17, which is 0, and
   * constants[14] is 1 << 4, which is 16.
   */
  private static void initConstants() {
    constants = new int[127];
    constants[0] = " ".length();
    constants[1] = 496 + 494 - 385 + 20 << "   ".length();
    constants[2] = 1204 + 746 - 1713 + 2258 << " ".length();
    constants[3] = " ".length() << ("   ".length() << " ".length());
    constants[4] = (0xd4 ^ 0x91 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
    constants[5] = " ".length() << (0x8b ^ 0x8c);
    constants[6] = (0xb8 ^ 0xbd) << "   ".length();
    constants[7] = " ".length() << " ".length();
    constants[8] = (0x7e ^ 0x39 ^ (0x22 ^ 0x2b) << "   ".length()) << " ".length();
    constants[9] = (0xae ^ 0xb9) & ~(0x51 ^ 0x46);
    constants[10] = 0x48 ^ 3 ^ (3 ^ 0x24) << " ".length();
    constants[11] = 0x6e ^ 0x1f ^ (0x47 ^ 0x74) << " ".length();
    constants[12] = ((0x33 ^ 0x3e) << "   ".length() ^ (0x75 ^ 0x14)) << " ".length();
    constants[13] = " ".length() << ((0x92 ^ 0xbd) << " ".length() ^ (0xdf ^ 0x84));
    constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[15] = 0x8d ^ 0xba;
    constants[16] = "   ".length();
    constants[17] = ((0xb ^ 0x18) << (" ".length() << " ".length()) ^ (0x75 ^ 0x20)) << " ".length();
    constants[18] = " ".length() << (" ".length() << " ".length());
    constants[19] = "   ".length() << " ".length();
    constants[20] = 0x34 ^ 0x2b ^ "   ".length() << "   ".length();
    constants[21] = ((0x29 ^ 0x7e) << " ".length() ^ 66 + 138 - 184 + 137) << " ".length();
    constants[22] = " ".length() << "   ".length();
    constants[23] = 0xc9 ^ 0xc0;
    constants[24] = (0x8c ^ 0x95) << (" ".length() << " ".length());
    constants[25] = 0x71 ^ 0x7a;
    constants[26] = (0x1a ^ 0x53) << " ".length() ^ 9 + 35 - -116 + 1;
    constants[27] = "   ".length() << (" ".length() << " ".length());
    constants[28] = 0x51 ^ 0x4c ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[29] = (171 + 72 - 158 + 88 ^ (0xd8 ^ 0x83) << " ".length()) << " ".length();
    constants[30] = (30 + 96 - 4 + 21 ^ (0x27 ^ 0x36) << "   ".length()) << " ".length();
    constants[31] = 9 ^ 6;
    constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[33] = 0x95 ^ 0xc6;
    constants[34] = 0x30 ^ 0x79;
    constants[35] = 0xc8 ^ 0x83;
    constants[36] = "   ".length() << (0x77 ^ 0x72) ^ (0x9f ^ 0x88);
    constants[37] = (" ".length() << " ".length() ^ (0x7f ^ 0x78))
        << (" ".length() << (" ".length() << " ".length()));
    constants[38] = ((0x91 ^ 0x96) << " ".length() ^ (0x67 ^ 0x5e)) << " ".length();
    constants[39] = ("   ".length() << (" ".length() << (" ".length() << " ".length()))
        ^ (0x68 ^ 0x6d)) << " ".length();
    constants[40] = 0x50 ^ 0x41;
    constants[41] = (0x5e ^ 0x4b) << (" ".length() << " ".length());
    constants[42] = 0xd7 ^ 0xc4;
    constants[43] = 0xe9 ^ 0xae;
    constants[44] = (0xfe ^ 0xa1 ^ (0x57 ^ 0x7a) << " ".length()) << (" ".length() << " ".length());
    constants[45] = 0x55 ^ 0x40;
    constants[46] = (0xa2 ^ 0xa9) << " ".length();
    constants[47] = "   ".length() << "   ".length();
    constants[48] = 79 + 104 - 161 + 121 ^ (0x5a ^ 0x11) << " ".length();
    constants[49] = (0x8f ^ 0x94) << (" ".length() << " ".length());
    constants[50] = (120 + 172 - 108 + 5
        ^ (0x3f ^ 0x34) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constants[51] = 0xc4 ^ 0x91 ^ (0x2c ^ 0xb) << " ".length();
    constants[52] = ((0x9a ^ 0xb1) << (" ".length() << " ".length()) ^ 6 + 81 - -73 + 17)
        << (" ".length() << " ".length());
    constants[53] = (0x1d ^ 0x1a) << (" ".length() << " ".length());
    constants[54] = 0x80 ^ 0x9d;
    constants[55] = 0xdd ^ 0xb0;
    constants[56] = (0x28 ^ 0x45) << " ".length() ^ 140 + 135 - 246 + 168;
    constants[57] = (0xa8 ^ 0xa5) << (" ".length() << " ".length());
    constants[58] = 0x6e ^ 0x4f;
    constants[59] = (2 ^ 0x35 ^ (0xb7 ^ 0xa4) << " ".length()) << " ".length();
    constants[60] = 0x53 ^ 0x14 ^ (0x16 ^ 0xf) << (" ".length() << " ".length());
    constants[61] = (0xa ^ 5) << (" ".length() << " ".length())
        & ~((0x41 ^ 0x4e) << (" ".length() << " ".length())) ^ (0x1d ^ 0x72);
    constants[62] = (0x7d ^ 0x74) << (" ".length() << " ".length());
    constants[63] = 0x44 ^ 0x61;
    constants[64] = 0x5c ^ 0x37;
    constants[65] = (24 + 142 - 46 + 71 ^ (0x3b ^ 0x10) << (" ".length() << " ".length())) << " ".length();
    constants[66] = 0x8e ^ 0xa9;
    constants[67] = 0x74 ^ 0x13;
    constants[68] = 0x34 ^ 0x1d;
    constants[69] = (0xb4 ^ 0xb3) << "   ".length();
    constants[70] = (0x7c ^ 0x69) << " ".length();
    constants[71] = 0xb7 ^ 0x9c;
    constants[72] = (0xa7 ^ 0xac) << (" ".length() << " ".length());
    constants[73] = 0x2e ^ 3;
    constants[74] = 4 ^ 0x39;
    constants[75] = (21 + 77 - 94 + 125 ^ (0x64 ^ 0x2f) << " ".length()) << " ".length();
    constants[76] = 7 ^ 0x28;
    constants[77] = 613 + 433 - 740 + 3027 << " ".length();
    constants[78] = ((0x29 ^ 0x2c) << "   ".length() ^ (0x77 ^ 0x6e)) << " ".length();
    constants[79] = (126 + 145 - 212 + 100 ^ (0x6d ^ 0x26) << " ".length()) << "   ".length();
    constants[80] = 0x7a ^ 0x47 ^ (0xaa ^ 0x8d) << " ".length();
    constants[81] = 0x19 ^ 0x20 ^ (0x3e ^ 0x23) << (" ".length() << " ".length());
    constants[82] = 0xee ^ 0x9b;
    constants[83] = (0x58 ^ 0x75) << " ".length();
    constants[84] = 0x3c ^ 0x6d;
    constants[85] = 0x77 ^ 0x38;
    constants[86] = 0xb7 ^ 0x86;
    constants[87] = (0x76 ^ 0x73) << "   ".length() ^ (0x19 ^ 0x50);
    constants[88] = 29 + 4 - -108 + 4 ^ (0x9e ^ 0x8b) << "   ".length();
    constants[89] = (" ".length() << "   ".length() ^ (0x68 ^ 0x6d)) << "   ".length();
    constants[90] = (0x75 ^ 0x5e) << " ".length();
    constants[91] = 0x2f ^ 0x56;
    constants[92] = (131 + 49 - 53 + 34 ^ (0xf ^ 0x4c) << " ".length()) << " ".length();
    constants[93] = 0x64 ^ 0x31;
    constants[94] = 0xb5 ^ 0x80;
    constants[95] = 0x59 ^ 0x12 ^ (0xb8 ^ 0xbd) << "   ".length();
    constants[96] = ((0x53 ^ 0x4c) << "   ".length()
        ^ 10 + 127 - 126 + 182) << " ".length();
    constants[97] = (0x1f ^ 0x14) << " ".length() ^ (0xd6 ^ 0xa5);
    constants[98] = (0x9e ^ 0x8d) << " ".length() ^ (0x77 ^ 0x12);
    constants[99] = 0x14 ^ 0x2d ^ (0x6b ^ 0x62) << "   ".length();
    constants[100] = 0x26 ^ 0x67;
    constants[101] = (0x73 ^ 0x4c ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
        << "   ".length();
    constants[102] = ((0x6a ^ 0x33) << " ".length()
        ^ 22 + 183 - 193 + 173) << "   ".length();
    constants[103] = 0x79 ^ 0x10;
    constants[104] = 0x67 ^ 0x3e;
    constants[105] = 0x85 ^ 0xc2 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[106] = ((0xe7 ^ 0xa6) << " ".length()
        ^ 12 + 85 - 44 + 138) << " ".length();
    constants[107] = ((0x6e ^ 0x71) << (" ".length() << " ".length()) ^ (0x3c ^ 0x61)) << " ".length();
    constants[108] = ((0x29 ^ 0x30) << (" ".length() << " ".length()) ^ (0x3f ^ 0x60)) << " ".length();
    constants[109] = (0x3a ^ 0x27) << " ".length();
    constants[110] = (9 ^ 0x24) << " ".length() ^ (0xa5 ^ 0xc4);
    constants[111] = (9 ^ 6) << (" ".length() << " ".length());
    constants[112] = (0x11 ^ 0xe) << " ".length();
    constants[113] = 0x3e ^ 0x61 ^ "   ".length() << (0x65 ^ 0x60);
    constants[114] = (0x12 ^ 0x33 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
        << (" ".length() << " ".length());
    constants[115] = 0x25 ^ 0x60;
    constants[116] = (0x70 ^ 0x53) << " ".length();
    constants[117] = (0xaf ^ 0x8a) << " ".length();
    constants[118] = ((0x42 ^ 0x5f) << (" ".length() << " ".length()) ^ (8 ^ 0x6f))
        << (" ".length() << " ".length());
    constants[119] = (187 + 105 - 188 + 131 ^ (0x27 ^ 0x46) << " ".length()) << " ".length();
    constants[120] = (102 + 74 - 75 + 58 ^ (0xc ^ 0x1f) << "   ".length())
        << (" ".length() << (" ".length() << " ".length()));
    constants[121] = (0x5f ^ 0x50) << " ".length() ^ (0xfe ^ 0xbb);
    constants[122] = (0xae ^ 0xb9) << (" ".length() << " ".length());
    constants[123] = 0xba ^ 0xbd ^ (0x7c ^ 0x51) << " ".length();
    constants[124] = (0x8c ^ 0xc1 ^ (0x83 ^ 0xb2) << " ".length()) << " ".length();
    constants[125] = 0x36 ^ 1 ^ (0x4e ^ 0x43) << "   ".length();
    constants[126] = "   ".length() << ((0x24 ^ 0x35) << "   ".length()
        ^ 15 + 20 - 31 + 137);
  }

  private static boolean isAtLeast(int n, int n2) {
    return n >= n2;
  }

  private static boolean isAtMost(int n, int n2) {
    return n <= n2;
  }

  private static boolean isNotSame(Object object, Object object2) {
    return object != object2;
  }

  private static boolean isNotNull(Object object) {
    return object != null;
  }

  private static boolean isNull(Object object) {
    return object == null;
  }

  private static boolean isTrue(int n) {
    return n != 0;
  }

  private static boolean isFalse(int n) {
    return n == 0;
  }

  /**
   * After this, constants and entries are null. Any method that reads them throws
   * NullPointerException until cinitclone runs again.
   */
  public static void clears() {
    active = false;
    host = null;
    secondaryHost = null;
    port = 0;
    loaded = false;
    finished = false;
    verified = false;
    entries = null;
    greeted = false;
    constants = null;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(...); the method never
    // returns.
    throw (T) thrown;
  }

  static {
    // cinitclone runs here, so constants is filled before any static method of this class can be
    // called.
    Static.regClass(74);
    cinitclone();
  }
}
