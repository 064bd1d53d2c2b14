/*
 * Runs a background polling loop that, while loaded is set, waits, connects to a host and port
 * built from constTable through StringCipher, sends Session.token and reads a line-based reply. If
 * the first reply line exactly matches a decrypted constant, the loop reads a title, a counted
 * body, a footer, a catalog line and an item list; any other reply has its next line shown through
 * Game.showMessage. Catalog records are parsed into five local arrays that replace Catalog's
 * arrays together, after which messages are queued, items are appended and several refresh calls
 * run. constTable is built through the static initializer and cinitclone and must exist before
 * connectLoop runs, while clears wipes every static field.
 */
package app.net8;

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
 * Every member shown here is static, so the class works as a holder of shared link state;
 * instances built through the constructor carry nothing of their own.
 */
public final class ServerLink extends RemoteClient {

  /**
   * Volatile, so a write from another thread is visible at connectLoop's next while check. That
   * check runs only between passes, so a pass that is already sleeping or reading finishes before
   * a change takes effect. A fully successful pass reassigns it from the same table entry used to
   * clear authenticated.
   */
  public static volatile boolean  loaded;
  /**
   * Result of the last reply check. Each pass clears it first, so every pass sends Session.token.
   */
  public static boolean           authenticated;
  /**
   * Shared list that successful passes append trimmed item-list entries to. It is created in
   * cinitclone and set to null by clears, and nothing in this class empties it between passes.
   */
  public static LinkClient        items;
  /**
   * Starts false and becomes true the first time a pass writes the token. Until then every pass
   * calls Game.showRetry before it sleeps. Only clears sets it back to false.
   */
  public static boolean           handshakeSent;

  /**
   * Table of ints that supplies array lengths, array indices, byte values, the port and flag
   * values for connectLoop. It stays null until initConstTable runs and becomes null again after
   * clears.
   */
  private static int[]            constTable;

  static {
    // Runs once when the class is initialised, which happens before the first static method call,
    // so constTable and items are ready before connectLoop can index them. The registration
    // happens before cinitclone builds that state.
    Static.regClass(152);
    cinitclone();
  }

  /**
   * Builds a fresh constTable and replaces items with a new empty LinkClient, so any entries
   * collected earlier are dropped from this field. Calling it after clears restores the two fields
   * that connectLoop reads.
   */
  public static void cinitclone() {
    initConstTable();
    items = new LinkClient();
  }

  /**
   * Ignores all four arguments and sets no fields, because all state this class uses is static.
   */
  ServerLink(Context context, Entity2 entity, int x, int y) {}

  /**
   * Polls the server while {@link #loaded} is set and loads the item list and catalog it sends.
   */
  public static void connectLoop() {
    // The outer try catches any Throwable that escapes a pass, including checked ones, and
    // rethrows it unchanged through sneakyThrow, so connectLoop declares no throws clause.
    try {
      "".length();
      if ((((0x45 ^ 0x36) << " ".length() ^ 120 + 1 - 102 + 178) << " ".length()
          & (((0xa7 ^ 0xa0) << "   ".length() ^ (0x45 ^ 0x5e)) << " ".length() ^ -" ".length())) != 0) {
        return;
      }
      // Equivalent to while (loaded). If loaded is false on entry, the method returns at once
      // without sleeping or connecting.
      while (!isZero(loaded ? 1 : 0)) {
        // Each pass has its own try. An InterruptedException ends the method, and any other
        // Exception that gets past the inner handler starts the next pass, so one failed pass
        // never stops the loop.
        try {
          // Keeps calling Game.showRetry on each pass until some pass has written the token at
          // least once.
          if (isZero(handshakeSent ? 1 : 0)) {
            Game.showRetry();
          }
          // Each attempt waits 3120 ms first, including the very first one, so no connection
          // happens until this sleep has elapsed. The sleep sits outside the inner catch, so an
          // InterruptedException falls to the outermost per-pass catch, which stops the loop.
          Thread.sleep(3120L);
          // The host string is assembled in two steps. A key byte array and a data byte array are
          // filled slot by slot from constTable and packed with StringCipher.packBytes, then both
          // strings go to StringCipher.decrypt. Every protocol string below is built the same way
          // and rebuilt each time it is used.
          byte[] hostKeyBytes = new byte[constTable[0]];
          hostKeyBytes[constTable[1]] = (byte) constTable[1];
          hostKeyBytes[constTable[2]] = (byte) constTable[3];
          hostKeyBytes[constTable[4]] = (byte) constTable[1];
          hostKeyBytes[constTable[5]] = (byte) constTable[6];
          hostKeyBytes[constTable[7]] = (byte) constTable[1];
          hostKeyBytes[constTable[8]] = (byte) constTable[3];
          hostKeyBytes[constTable[9]] = (byte) constTable[1];
          hostKeyBytes[constTable[10]] = (byte) constTable[11];
          hostKeyBytes[constTable[12]] = (byte) constTable[1];
          hostKeyBytes[constTable[13]] = (byte) constTable[14];
          hostKeyBytes[constTable[15]] = (byte) constTable[1];
          hostKeyBytes[constTable[16]] = (byte) constTable[17];
          hostKeyBytes[constTable[18]] = (byte) constTable[1];
          hostKeyBytes[constTable[19]] = (byte) constTable[20];
          hostKeyBytes[constTable[21]] = (byte) constTable[1];
          hostKeyBytes[constTable[22]] = (byte) constTable[6];
          String hostKey = StringCipher.packBytes(hostKeyBytes);
          // The data array takes its length from constTable[23], while key arrays always take
          // theirs from constTable[0]. Changing a length means updating every index write that
          // follows it.
          byte[] hostBytes = new byte[constTable[23]];
          hostBytes[constTable[1]] = (byte) constTable[1];
          hostBytes[constTable[2]] = (byte) constTable[24];
          hostBytes[constTable[4]] = (byte) constTable[1];
          hostBytes[constTable[5]] = (byte) constTable[25];
          hostBytes[constTable[7]] = (byte) constTable[1];
          hostBytes[constTable[8]] = (byte) constTable[26];
          hostBytes[constTable[9]] = (byte) constTable[1];
          hostBytes[constTable[10]] = (byte) constTable[27];
          hostBytes[constTable[12]] = (byte) constTable[1];
          hostBytes[constTable[13]] = (byte) constTable[28];
          hostBytes[constTable[15]] = (byte) constTable[1];
          hostBytes[constTable[16]] = (byte) constTable[24];
          hostBytes[constTable[18]] = (byte) constTable[1];
          hostBytes[constTable[19]] = (byte) constTable[29];
          hostBytes[constTable[21]] = (byte) constTable[1];
          hostBytes[constTable[22]] = (byte) constTable[30];
          hostBytes[constTable[0]] = (byte) constTable[1];
          hostBytes[constTable[31]] = (byte) constTable[32];
          hostBytes[constTable[33]] = (byte) constTable[1];
          hostBytes[constTable[34]] = (byte) constTable[35];
          hostBytes[constTable[36]] = (byte) constTable[1];
          hostBytes[constTable[37]] = (byte) constTable[27];
          hostBytes[constTable[38]] = (byte) constTable[1];
          hostBytes[constTable[39]] = (byte) constTable[3];
          hostBytes[constTable[40]] = (byte) constTable[1];
          hostBytes[constTable[41]] = (byte) constTable[42];
          hostBytes[constTable[43]] = (byte) constTable[1];
          hostBytes[constTable[44]] = (byte) constTable[45];
          hostBytes[constTable[46]] = (byte) constTable[1];
          hostBytes[constTable[47]] = (byte) constTable[48];
          hostBytes[constTable[49]] = (byte) constTable[1];
          hostBytes[constTable[50]] = (byte) constTable[51];
          hostBytes[constTable[52]] = (byte) constTable[1];
          hostBytes[constTable[53]] = (byte) constTable[27];
          hostBytes[constTable[54]] = (byte) constTable[1];
          hostBytes[constTable[55]] = (byte) constTable[56];
          hostBytes[constTable[57]] = (byte) constTable[1];
          hostBytes[constTable[58]] = (byte) constTable[59];
          hostBytes[constTable[60]] = (byte) constTable[1];
          hostBytes[constTable[61]] = (byte) constTable[62];
          hostBytes[constTable[63]] = (byte) constTable[1];
          hostBytes[constTable[64]] = (byte) constTable[65];
          hostBytes[constTable[66]] = (byte) constTable[1];
          hostBytes[constTable[67]] = (byte) constTable[27];
          hostBytes[constTable[68]] = (byte) constTable[1];
          hostBytes[constTable[69]] = (byte) constTable[70];
          hostBytes[constTable[71]] = (byte) constTable[1];
          hostBytes[constTable[72]] = (byte) constTable[70];
          // Host building runs outside the inner try at 126. An exception here goes straight to
          // the catch at 732, which shows no message and moves on to the next pass.
          String host = StringCipher.decrypt(hostKey, StringCipher.packBytes(hostBytes));
          // The port is the precomputed table entry 73 and is the same on every pass.
          int port = constTable[73];
          try {
            // Shared by the inner catch at 565 and the outer catch at 581. An error raised while
            // closing the socket can then be attached to the first error as suppressed instead of
            // replacing it.
            Throwable failure = null;
            try {
              // If opening the connection throws, socket is never assigned and failure is still
              // null. The catch at 581 takes the error as failure and rethrows it to 593, which
              // logs it and shows the fixed failure message.
              Socket socket = Connections.open(host, port);
              // The label lets the parse-error handler leave with break session, which skips to
              // the normal close at 573 and then to the next pass.
              session: {
                try {
                  OutputStream outputStream = socket.getOutputStream();
                  // The second argument is constTable[2] != 0, which is true because that entry is
                  // the length of a one-space string. Autoflush makes println send the token at
                  // once; without it the token could stay buffered while readLine waits for a
                  // reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                      StandardCharsets.UTF_8), constTable[2] != 0);
                  // Both directions use UTF-8, so the token and every reply line are encoded the
                  // same way on the wire.
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                      StandardCharsets.UTF_8));
                  // Each new connection starts unauthenticated, so the token is sent on every
                  // pass before the reply line is read.
                  authenticated = constTable[1] != 0;
                  // Because authenticated was just cleared, this branch is taken on every pass, so
                  // the token is sent exactly once per connection.
                  if (isZero(authenticated ? 1 : 0)) {
                    writer.println(Session.token);
                    // Set from the same always-true entry used for autoflush. From now on the
                    // check at 50 skips Game.showRetry.
                    handshakeSent = constTable[2] != 0;
                  }
                  // Blocks until the server sends a line. If the stream ends first, readLine
                  // returns null and trim throws NullPointerException, which leads to the failure
                  // message at 593 rather than the rejection branch.
                  String response = reader.readLine().trim();
                  // Builds the key for the expected acknowledgement line. Its packed data array
                  // has length constTable[40].
                  byte[] okKeyBytes = new byte[constTable[0]];
                  okKeyBytes[constTable[1]] = (byte) constTable[1];
                  okKeyBytes[constTable[2]] = (byte) constTable[20];
                  okKeyBytes[constTable[4]] = (byte) constTable[1];
                  okKeyBytes[constTable[5]] = (byte) constTable[74];
                  okKeyBytes[constTable[7]] = (byte) constTable[1];
                  okKeyBytes[constTable[8]] = (byte) constTable[65];
                  okKeyBytes[constTable[9]] = (byte) constTable[1];
                  okKeyBytes[constTable[10]] = (byte) constTable[20];
                  okKeyBytes[constTable[12]] = (byte) constTable[1];
                  okKeyBytes[constTable[13]] = (byte) constTable[74];
                  okKeyBytes[constTable[15]] = (byte) constTable[1];
                  okKeyBytes[constTable[16]] = (byte) constTable[6];
                  okKeyBytes[constTable[18]] = (byte) constTable[1];
                  okKeyBytes[constTable[19]] = (byte) constTable[3];
                  okKeyBytes[constTable[21]] = (byte) constTable[1];
                  okKeyBytes[constTable[22]] = (byte) constTable[17];
                  String okKey = StringCipher.packBytes(okKeyBytes);
                  byte[] okBytes = new byte[constTable[40]];
                  okBytes[constTable[1]] = (byte) constTable[1];
                  okBytes[constTable[2]] = (byte) constTable[42];
                  okBytes[constTable[4]] = (byte) constTable[1];
                  okBytes[constTable[5]] = (byte) constTable[75];
                  okBytes[constTable[7]] = (byte) constTable[1];
                  okBytes[constTable[8]] = (byte) constTable[76];
                  okBytes[constTable[9]] = (byte) constTable[1];
                  okBytes[constTable[10]] = (byte) constTable[77];
                  okBytes[constTable[12]] = (byte) constTable[1];
                  okBytes[constTable[13]] = (byte) constTable[76];
                  okBytes[constTable[15]] = (byte) constTable[1];
                  okBytes[constTable[16]] = (byte) constTable[78];
                  okBytes[constTable[18]] = (byte) constTable[1];
                  okBytes[constTable[19]] = (byte) constTable[79];
                  okBytes[constTable[21]] = (byte) constTable[1];
                  okBytes[constTable[22]] = (byte) constTable[80];
                  okBytes[constTable[0]] = (byte) constTable[1];
                  okBytes[constTable[31]] = (byte) constTable[81];
                  okBytes[constTable[33]] = (byte) constTable[1];
                  okBytes[constTable[34]] = (byte) constTable[27];
                  okBytes[constTable[36]] = (byte) constTable[1];
                  okBytes[constTable[37]] = (byte) constTable[62];
                  okBytes[constTable[38]] = (byte) constTable[1];
                  okBytes[constTable[39]] = (byte) constTable[70];
                  // Exact, case-sensitive comparison after trimming the received line. Any other
                  // text, including the same text with different case, takes the else branch at
                  // 563.
                  authenticated = response.equals(StringCipher.decrypt(okKey, StringCipher.packBytes(okBytes)));
                  if (isNonZero(authenticated ? 1 : 0)) {
                    // After an accepted reply the server must send lines in this order: title,
                    // line count, that many body lines, footer, catalog line, item-list line. One
                    // missing or extra line shifts every field after it.
                    String title = reader.readLine();
                    // Not trimmed, so a count with surrounding spaces, a non-numeric count or a
                    // null line at end of stream throws NumberFormatException. That happens before
                    // the parse try at 309, so it ends in the generic failure message.
                    int lineCount = Integer.parseInt(reader.readLine());
                    // Collects the body lines; a count of 3 with lines a, b, c gives a, separator,
                    // b, separator, c, separator.
                    StringBuffer body = new StringBuffer();
                    int line = constTable[1];
                    "".length();
                    if (" ".length() != " ".length()) {
                      return;
                    }
                    // Every body line is followed by the decrypted separator, including the last
                    // one. If the stream ends early, the pass fails with an EOFException.
                    for (; !isAtLeast(line, lineCount); line++) {
                      String bodyLine = reader.readLine();
                      if (bodyLine == null) {
                        throw new EOFException();
                      }
                      // append returns the same buffer, so the separator appended to appended at
                      // 250 lands directly after this line in body.
                      StringBuffer appended = body.append(bodyLine);
                      byte[] separatorKeyBytes = new byte[constTable[0]];
                      separatorKeyBytes[constTable[1]] = (byte) constTable[1];
                      separatorKeyBytes[constTable[2]] = (byte) constTable[23];
                      separatorKeyBytes[constTable[4]] = (byte) constTable[1];
                      separatorKeyBytes[constTable[5]] = (byte) constTable[82];
                      separatorKeyBytes[constTable[7]] = (byte) constTable[1];
                      separatorKeyBytes[constTable[8]] = (byte) constTable[74];
                      separatorKeyBytes[constTable[9]] = (byte) constTable[1];
                      separatorKeyBytes[constTable[10]] = (byte) constTable[83];
                      separatorKeyBytes[constTable[12]] = (byte) constTable[1];
                      separatorKeyBytes[constTable[13]] = (byte) constTable[51];
                      separatorKeyBytes[constTable[15]] = (byte) constTable[1];
                      separatorKeyBytes[constTable[16]] = (byte) constTable[3];
                      separatorKeyBytes[constTable[18]] = (byte) constTable[1];
                      separatorKeyBytes[constTable[19]] = (byte) constTable[82];
                      separatorKeyBytes[constTable[21]] = (byte) constTable[1];
                      separatorKeyBytes[constTable[22]] = (byte) constTable[84];
                      String separatorKey = StringCipher.packBytes(separatorKeyBytes);
                      byte[] separatorBytes = new byte[constTable[40]];
                      separatorBytes[constTable[1]] = (byte) constTable[1];
                      separatorBytes[constTable[2]] = (byte) constTable[85];
                      separatorBytes[constTable[4]] = (byte) constTable[1];
                      separatorBytes[constTable[5]] = (byte) constTable[86];
                      separatorBytes[constTable[7]] = (byte) constTable[1];
                      separatorBytes[constTable[8]] = (byte) constTable[14];
                      separatorBytes[constTable[9]] = (byte) constTable[1];
                      separatorBytes[constTable[10]] = (byte) constTable[87];
                      separatorBytes[constTable[12]] = (byte) constTable[1];
                      separatorBytes[constTable[13]] = (byte) constTable[3];
                      separatorBytes[constTable[15]] = (byte) constTable[1];
                      separatorBytes[constTable[16]] = (byte) constTable[56];
                      separatorBytes[constTable[18]] = (byte) constTable[1];
                      separatorBytes[constTable[19]] = (byte) constTable[48];
                      separatorBytes[constTable[21]] = (byte) constTable[1];
                      separatorBytes[constTable[22]] = (byte) constTable[28];
                      separatorBytes[constTable[0]] = (byte) constTable[1];
                      separatorBytes[constTable[31]] = (byte) constTable[88];
                      separatorBytes[constTable[33]] = (byte) constTable[1];
                      separatorBytes[constTable[34]] = (byte) constTable[6];
                      separatorBytes[constTable[36]] = (byte) constTable[1];
                      separatorBytes[constTable[37]] = (byte) constTable[89];
                      separatorBytes[constTable[38]] = (byte) constTable[1];
                      separatorBytes[constTable[39]] = (byte) constTable[70];
                      // The separator is decrypted again on every iteration; its key and data
                      // slots are the same each time, so every line gets the same separator.
                      appended.append(StringCipher.decrypt(separatorKey, StringCipher.packBytes(separatorBytes)));
                      "".length();
                    }
                    // Unlike body lines, these three reads are not null-checked. A null footer is
                    // queued as null later, and a null catalog or item-list line is handed to
                    // TextUtil.split as is.
                    String footer = reader.readLine();
                    String catalogData = reader.readLine();
                    String itemList = reader.readLine();
                    // The key and separator data for the item list use the same table entries as
                    // the catalog's at 310 and 328, so both lines are split on the same delimiter.
                    byte[] listKeyBytes = new byte[constTable[0]];
                    listKeyBytes[constTable[1]] = (byte) constTable[1];
                    listKeyBytes[constTable[2]] = (byte) constTable[14];
                    listKeyBytes[constTable[4]] = (byte) constTable[1];
                    listKeyBytes[constTable[5]] = (byte) constTable[23];
                    listKeyBytes[constTable[7]] = (byte) constTable[1];
                    listKeyBytes[constTable[8]] = (byte) constTable[17];
                    listKeyBytes[constTable[9]] = (byte) constTable[1];
                    listKeyBytes[constTable[10]] = (byte) constTable[90];
                    listKeyBytes[constTable[12]] = (byte) constTable[1];
                    listKeyBytes[constTable[13]] = (byte) constTable[23];
                    listKeyBytes[constTable[15]] = (byte) constTable[1];
                    listKeyBytes[constTable[16]] = (byte) constTable[6];
                    listKeyBytes[constTable[18]] = (byte) constTable[1];
                    listKeyBytes[constTable[19]] = (byte) constTable[91];
                    listKeyBytes[constTable[21]] = (byte) constTable[1];
                    listKeyBytes[constTable[22]] = (byte) constTable[51];
                    String listKey = StringCipher.packBytes(listKeyBytes);
                    byte[] listSeparatorBytes = new byte[constTable[40]];
                    listSeparatorBytes[constTable[1]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[2]] = (byte) constTable[17];
                    listSeparatorBytes[constTable[4]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[5]] = (byte) constTable[42];
                    listSeparatorBytes[constTable[7]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[8]] = (byte) constTable[92];
                    listSeparatorBytes[constTable[9]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[10]] = (byte) constTable[28];
                    listSeparatorBytes[constTable[12]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[13]] = (byte) constTable[32];
                    listSeparatorBytes[constTable[15]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[16]] = (byte) constTable[17];
                    listSeparatorBytes[constTable[18]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[19]] = (byte) constTable[24];
                    listSeparatorBytes[constTable[21]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[22]] = (byte) constTable[30];
                    listSeparatorBytes[constTable[0]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[31]] = (byte) constTable[90];
                    listSeparatorBytes[constTable[33]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[34]] = (byte) constTable[85];
                    listSeparatorBytes[constTable[36]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[37]] = (byte) constTable[62];
                    listSeparatorBytes[constTable[38]] = (byte) constTable[1];
                    listSeparatorBytes[constTable[39]] = (byte) constTable[70];
                    String[] listEntries = TextUtil.split(itemList,
                        StringCipher.decrypt(listKey, StringCipher.packBytes(listSeparatorBytes)));
                    // Declared here but used only by the loop at 435, so items are appended only
                    // after the catalog has parsed.
                    int entry = constTable[1];
                    "".length();
                    if ((((0x55 ^ 0x12) << " ".length() ^ 40 + 6 - 35 + 180) << " ".length()
                        & ((0xcb ^ 0xc4 ^ (0x29 ^ 0x36) << " ".length()) << " ".length()
                        ^ -" ".length())) != 0) {
                      return;
                    }
                    // Cleared before parsing starts and left cleared even if the parse below
                    // fails.
                    Game.dialog = null;
                    // Only exceptions thrown from here on reach the parse-error message at 443.
                    // Failures in reading the header and body go to the failure message at 593
                    // instead.
                    try {
                      byte[] catalogKeyBytes = new byte[constTable[0]];
                      catalogKeyBytes[constTable[1]] = (byte) constTable[1];
                      catalogKeyBytes[constTable[2]] = (byte) constTable[14];
                      catalogKeyBytes[constTable[4]] = (byte) constTable[1];
                      catalogKeyBytes[constTable[5]] = (byte) constTable[23];
                      catalogKeyBytes[constTable[7]] = (byte) constTable[1];
                      catalogKeyBytes[constTable[8]] = (byte) constTable[17];
                      catalogKeyBytes[constTable[9]] = (byte) constTable[1];
                      catalogKeyBytes[constTable[10]] = (byte) constTable[90];
                      catalogKeyBytes[constTable[12]] = (byte) constTable[1];
                      catalogKeyBytes[constTable[13]] = (byte) constTable[23];
                      catalogKeyBytes[constTable[15]] = (byte) constTable[1];
                      catalogKeyBytes[constTable[16]] = (byte) constTable[6];
                      catalogKeyBytes[constTable[18]] = (byte) constTable[1];
                      catalogKeyBytes[constTable[19]] = (byte) constTable[91];
                      catalogKeyBytes[constTable[21]] = (byte) constTable[1];
                      catalogKeyBytes[constTable[22]] = (byte) constTable[51];
                      String catalogKey = StringCipher.packBytes(catalogKeyBytes);
                      byte[] catalogSeparatorBytes = new byte[constTable[40]];
                      catalogSeparatorBytes[constTable[1]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[2]] = (byte) constTable[17];
                      catalogSeparatorBytes[constTable[4]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[5]] = (byte) constTable[42];
                      catalogSeparatorBytes[constTable[7]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[8]] = (byte) constTable[92];
                      catalogSeparatorBytes[constTable[9]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[10]] = (byte) constTable[28];
                      catalogSeparatorBytes[constTable[12]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[13]] = (byte) constTable[32];
                      catalogSeparatorBytes[constTable[15]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[16]] = (byte) constTable[17];
                      catalogSeparatorBytes[constTable[18]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[19]] = (byte) constTable[24];
                      catalogSeparatorBytes[constTable[21]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[22]] = (byte) constTable[30];
                      catalogSeparatorBytes[constTable[0]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[31]] = (byte) constTable[90];
                      catalogSeparatorBytes[constTable[33]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[34]] = (byte) constTable[85];
                      catalogSeparatorBytes[constTable[36]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[37]] = (byte) constTable[62];
                      catalogSeparatorBytes[constTable[38]] = (byte) constTable[1];
                      catalogSeparatorBytes[constTable[39]] = (byte) constTable[70];
                      String[] catalogEntries = TextUtil.split(catalogData,
                          StringCipher.decrypt(catalogKey, StringCipher.packBytes(catalogSeparatorBytes)));
                      // All five arrays are filled in locals with the same length as the record
                      // count and replace the catalog only once every record has parsed, so a
                      // failure midway keeps the previous catalog.
                      String[] names = new String[catalogEntries.length];
                      String[] descriptions = new String[catalogEntries.length];
                      short[] prices = new short[catalogEntries.length];
                      byte[] types = new byte[catalogEntries.length];
                      int[] ids = new int[catalogEntries.length];
                      int index = constTable[1];
                      "".length();
                      if (" ".length() << " ".length() < ((" ".length() << (0x9c ^ 0x99)
                          ^ (0x77 ^ 0xc)) & (146 + 7 - -51 + 11
                          ^ (0xb8 ^ 0x9b) << (" ".length() << " ".length()) ^ -" ".length()))) {
                        return;
                      }
                      // Runs once per catalog record. If the split yields no records, zero-length
                      // arrays replace the catalog.
                      for (; !isAtLeast(index, catalogEntries.length); index++) {
                        // Each record is trimmed before splitting, so spaces around a record do
                        // not end up in the first or last field.
                        String record = catalogEntries[index].trim();
                        byte[] fieldKeyBytes = new byte[constTable[0]];
                        fieldKeyBytes[constTable[1]] = (byte) constTable[1];
                        fieldKeyBytes[constTable[2]] = (byte) constTable[93];
                        fieldKeyBytes[constTable[4]] = (byte) constTable[1];
                        fieldKeyBytes[constTable[5]] = (byte) constTable[3];
                        fieldKeyBytes[constTable[7]] = (byte) constTable[1];
                        fieldKeyBytes[constTable[8]] = (byte) constTable[83];
                        fieldKeyBytes[constTable[9]] = (byte) constTable[1];
                        fieldKeyBytes[constTable[10]] = (byte) constTable[91];
                        fieldKeyBytes[constTable[12]] = (byte) constTable[1];
                        fieldKeyBytes[constTable[13]] = (byte) constTable[23];
                        fieldKeyBytes[constTable[15]] = (byte) constTable[1];
                        fieldKeyBytes[constTable[16]] = (byte) constTable[3];
                        fieldKeyBytes[constTable[18]] = (byte) constTable[1];
                        fieldKeyBytes[constTable[19]] = (byte) constTable[65];
                        fieldKeyBytes[constTable[21]] = (byte) constTable[1];
                        fieldKeyBytes[constTable[22]] = (byte) constTable[20];
                        String fieldKey = StringCipher.packBytes(fieldKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constTable[40]];
                        fieldSeparatorBytes[constTable[1]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[2]] = (byte) constTable[51];
                        fieldSeparatorBytes[constTable[4]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[5]] = (byte) constTable[94];
                        fieldSeparatorBytes[constTable[7]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[8]] = (byte) constTable[75];
                        fieldSeparatorBytes[constTable[9]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[10]] = (byte) constTable[20];
                        fieldSeparatorBytes[constTable[12]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[13]] = (byte) constTable[23];
                        fieldSeparatorBytes[constTable[15]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[16]] = (byte) constTable[17];
                        fieldSeparatorBytes[constTable[18]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[19]] = (byte) constTable[95];
                        fieldSeparatorBytes[constTable[21]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[22]] = (byte) constTable[96];
                        fieldSeparatorBytes[constTable[0]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[31]] = (byte) constTable[97];
                        fieldSeparatorBytes[constTable[33]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[34]] = (byte) constTable[81];
                        fieldSeparatorBytes[constTable[36]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[37]] = (byte) constTable[23];
                        fieldSeparatorBytes[constTable[38]] = (byte) constTable[1];
                        fieldSeparatorBytes[constTable[39]] = (byte) constTable[70];
                        // The field separator is decrypted again for each record from the same
                        // table slots, so every record is split on the same delimiter.
                        String[] fields = TextUtil.split(record,
                            StringCipher.decrypt(fieldKey, StringCipher.packBytes(fieldSeparatorBytes)));
                        // Four fields are read by table-driven positions: name, description, price
                        // and type. Fields beyond those are ignored, and a record missing any of
                        // them throws ArrayIndexOutOfBoundsException, which ends the whole parse.
                        names[index] = fields[constTable[1]];
                        descriptions[index] = fields[constTable[2]];
                        // Short.parseShort accepts only -32768 to 32767 with no spaces, so a price
                        // of 40000 throws NumberFormatException and the previous catalog stays in
                        // place.
                        prices[index] = Short.parseShort(fields[constTable[4]]);
                        // Byte.parseByte accepts only -128 to 127, so a type of 200 fails the
                        // parse the same way.
                        types[index] = Byte.parseByte(fields[constTable[5]]);
                        // The id is the record's position rather than a value sent by the server;
                        // the third record gets id 2.
                        ids[index] = index;
                      }
                      // The five assignments keep the arrays parallel: each has one slot per
                      // record, and slot i in every array describes record i.
                      Catalog.names = names;
                      Catalog.descriptions = descriptions;
                      Catalog.prices = prices;
                      Catalog.types = types;
                      Catalog.ids = ids;
                      // Title, body and footer are queued in this fixed order, three elements per
                      // successful pass, and the trimmed entries appended to the shared items list,
                      // only once the catalog has parsed, so a retry does not add them again.
                      // Consumers of Messages.queue depend on that grouping.
                      Messages.queue.addElement(title);
                      Messages.queue.addElement(body.toString());
                      Messages.queue.addElement(footer);
                      // Appends without removing earlier entries, so the list grows with each
                      // successful pass.
                      for (; !isAtLeast(entry, listEntries.length); entry++) {
                        items.addElement(listEntries[entry].trim());
                      }
                      // The refresh calls run only after all five Catalog arrays and the queued
                      // messages are in place, so each one sees the new data.
                      Catalog.rebuild();
                      Store.refresh();
                      Game.reload();
                      Game.menu.refresh();
                      // Uses the same table entry that clears authenticated at the start of a
                      // pass. The while condition at 48 then decides, at its next check, whether
                      // polling stops.
                      loaded = constTable[1] != 0;
                    } catch (Exception parseError) {
                      // Builds the parse-error message; its data array length comes from
                      // constTable[98].
                      byte[] errorKeyBytes = new byte[constTable[0]];
                      errorKeyBytes[constTable[1]] = (byte) constTable[1];
                      errorKeyBytes[constTable[2]] = (byte) constTable[90];
                      errorKeyBytes[constTable[4]] = (byte) constTable[1];
                      errorKeyBytes[constTable[5]] = (byte) constTable[84];
                      errorKeyBytes[constTable[7]] = (byte) constTable[1];
                      errorKeyBytes[constTable[8]] = (byte) constTable[65];
                      errorKeyBytes[constTable[9]] = (byte) constTable[1];
                      errorKeyBytes[constTable[10]] = (byte) constTable[84];
                      errorKeyBytes[constTable[12]] = (byte) constTable[1];
                      errorKeyBytes[constTable[13]] = (byte) constTable[90];
                      errorKeyBytes[constTable[15]] = (byte) constTable[1];
                      errorKeyBytes[constTable[16]] = (byte) constTable[65];
                      errorKeyBytes[constTable[18]] = (byte) constTable[1];
                      errorKeyBytes[constTable[19]] = (byte) constTable[91];
                      errorKeyBytes[constTable[21]] = (byte) constTable[1];
                      errorKeyBytes[constTable[22]] = (byte) constTable[14];
                      String errorKey = StringCipher.packBytes(errorKeyBytes);
                      byte[] errorBytes = new byte[constTable[98]];
                      errorBytes[constTable[1]] = (byte) constTable[1];
                      errorBytes[constTable[2]] = (byte) constTable[99];
                      errorBytes[constTable[4]] = (byte) constTable[1];
                      errorBytes[constTable[5]] = (byte) constTable[35];
                      errorBytes[constTable[7]] = (byte) constTable[1];
                      errorBytes[constTable[8]] = (byte) constTable[91];
                      errorBytes[constTable[9]] = (byte) constTable[1];
                      errorBytes[constTable[10]] = (byte) constTable[82];
                      errorBytes[constTable[12]] = (byte) constTable[1];
                      errorBytes[constTable[13]] = (byte) constTable[100];
                      errorBytes[constTable[15]] = (byte) constTable[1];
                      errorBytes[constTable[16]] = (byte) constTable[67];
                      errorBytes[constTable[18]] = (byte) constTable[1];
                      errorBytes[constTable[19]] = (byte) constTable[45];
                      errorBytes[constTable[21]] = (byte) constTable[1];
                      errorBytes[constTable[22]] = (byte) constTable[101];
                      errorBytes[constTable[0]] = (byte) constTable[1];
                      errorBytes[constTable[31]] = (byte) constTable[48];
                      errorBytes[constTable[33]] = (byte) constTable[1];
                      errorBytes[constTable[34]] = (byte) constTable[102];
                      errorBytes[constTable[36]] = (byte) constTable[1];
                      errorBytes[constTable[37]] = (byte) constTable[91];
                      errorBytes[constTable[38]] = (byte) constTable[1];
                      errorBytes[constTable[39]] = (byte) constTable[77];
                      errorBytes[constTable[40]] = (byte) constTable[1];
                      errorBytes[constTable[41]] = (byte) constTable[103];
                      errorBytes[constTable[43]] = (byte) constTable[1];
                      errorBytes[constTable[44]] = (byte) constTable[6];
                      errorBytes[constTable[46]] = (byte) constTable[1];
                      errorBytes[constTable[47]] = (byte) constTable[6];
                      errorBytes[constTable[49]] = (byte) constTable[1];
                      errorBytes[constTable[50]] = (byte) constTable[51];
                      errorBytes[constTable[52]] = (byte) constTable[1];
                      errorBytes[constTable[53]] = (byte) constTable[6];
                      errorBytes[constTable[54]] = (byte) constTable[1];
                      errorBytes[constTable[55]] = (byte) constTable[62];
                      errorBytes[constTable[57]] = (byte) constTable[1];
                      errorBytes[constTable[58]] = (byte) constTable[67];
                      errorBytes[constTable[60]] = (byte) constTable[1];
                      errorBytes[constTable[61]] = (byte) constTable[76];
                      errorBytes[constTable[63]] = (byte) constTable[1];
                      errorBytes[constTable[64]] = (byte) constTable[104];
                      errorBytes[constTable[66]] = (byte) constTable[1];
                      errorBytes[constTable[67]] = (byte) constTable[85];
                      errorBytes[constTable[68]] = (byte) constTable[1];
                      errorBytes[constTable[69]] = (byte) constTable[32];
                      errorBytes[constTable[71]] = (byte) constTable[1];
                      errorBytes[constTable[72]] = (byte) constTable[100];
                      errorBytes[constTable[23]] = (byte) constTable[1];
                      errorBytes[constTable[82]] = (byte) constTable[30];
                      errorBytes[constTable[6]] = (byte) constTable[1];
                      errorBytes[constTable[17]] = (byte) constTable[78];
                      errorBytes[constTable[51]] = (byte) constTable[1];
                      errorBytes[constTable[90]] = (byte) constTable[23];
                      errorBytes[constTable[20]] = (byte) constTable[1];
                      errorBytes[constTable[3]] = (byte) constTable[93];
                      errorBytes[constTable[65]] = (byte) constTable[1];
                      errorBytes[constTable[84]] = (byte) constTable[42];
                      errorBytes[constTable[105]] = (byte) constTable[1];
                      errorBytes[constTable[106]] = (byte) constTable[95];
                      errorBytes[constTable[107]] = (byte) constTable[1];
                      errorBytes[constTable[70]] = (byte) constTable[48];
                      errorBytes[constTable[108]] = (byte) constTable[1];
                      errorBytes[constTable[109]] = (byte) constTable[32];
                      errorBytes[constTable[110]] = (byte) constTable[1];
                      errorBytes[constTable[96]] = (byte) constTable[101];
                      errorBytes[constTable[103]] = (byte) constTable[1];
                      errorBytes[constTable[94]] = (byte) constTable[102];
                      errorBytes[constTable[111]] = (byte) constTable[1];
                      errorBytes[constTable[112]] = (byte) constTable[6];
                      errorBytes[constTable[113]] = (byte) constTable[1];
                      errorBytes[constTable[35]] = (byte) constTable[80];
                      errorBytes[constTable[75]] = (byte) constTable[1];
                      errorBytes[constTable[25]] = (byte) constTable[45];
                      errorBytes[constTable[114]] = (byte) constTable[1];
                      errorBytes[constTable[26]] = (byte) constTable[82];
                      errorBytes[constTable[115]] = (byte) constTable[1];
                      errorBytes[constTable[77]] = (byte) constTable[45];
                      errorBytes[constTable[88]] = (byte) constTable[1];
                      errorBytes[constTable[81]] = (byte) constTable[100];
                      errorBytes[constTable[28]] = (byte) constTable[1];
                      errorBytes[constTable[80]] = (byte) constTable[104];
                      errorBytes[constTable[116]] = (byte) constTable[1];
                      errorBytes[constTable[24]] = (byte) constTable[26];
                      errorBytes[constTable[32]] = (byte) constTable[1];
                      errorBytes[constTable[89]] = (byte) constTable[77];
                      errorBytes[constTable[86]] = (byte) constTable[1];
                      errorBytes[constTable[101]] = (byte) constTable[70];
                      // Shows the fixed parse-error text. The failure path at 594 shows its own
                      // separate text.
                      Game.showMessage(StringCipher.decrypt(errorKey, StringCipher.packBytes(errorBytes)));
                      "".length();
                      if (-" ".length() >= " ".length() << " ".length()) {
                        return;
                      }
                      // Leaves the session block normally, so the socket is closed at 573 and the
                      // loop moves on to the next pass.
                      break session;
                    }
                    "".length();
                    if ("   ".length() != "   ".length()) {
                      return;
                    }
                  } else {
                    // On a rejected reply, the line after it is shown as the message. If no such
                    // line arrives, null is passed to Game.showMessage. The loop then sleeps and
                    // sends the token again.
                    Game.showMessage(reader.readLine());
                  }
                } catch (Throwable error) {
                  // Remembers the first error so the outer catch at 581 can tell it apart from an
                  // error thrown while closing.
                  failure = error;
                  if (isNotNull(socket)) {
                    // If close itself throws here, that new exception reaches 581 while failure is
                    // set, and it is attached to failure as suppressed.
                    socket.close();
                  }
                  // Rethrows the original error; the catch at 581 receives the same object and
                  // rethrows it unchanged.
                  throw failure;
                }
              }
              // Normal-path close, reached after success, a rejection or a parse error. If close
              // throws here, failure is still null, so the close error itself becomes failure.
              if (isNotNull(socket)) {
                socket.close();
                "".length();
                if (-"  ".length() > 0) {
                  return;
                }
              }
              // Jumps straight to the next while check. The failure handler below runs only when
              // an exception comes out of this block.
              continue;
            } catch (Throwable error) {
              if (isNull(failure)) {
                // Covers errors raised outside the inner try, such as a failed connection or a
                // close failing at 574.
                failure = error;
                "".length();
                if ("   ".length() == 0) {
                  return;
                }
              } else if (isNotSame(failure, error)) {
                // The reference check is needed because Throwable.addSuppressed throws
                // IllegalArgumentException if asked to suppress an exception into itself.
                failure.addSuppressed(error);
              }
              // An Exception is caught at 593. An Error passes 593 and 732 and reaches the
              // outermost catch, which rethrows it and ends connectLoop.
              throw failure;
            }
          } catch (Exception e) {
            // Prints the stack trace first, so the cause is logged even though the message shown
            // next is the same fixed text for every failure.
            e.printStackTrace();
            byte[] failKeyBytes = new byte[constTable[0]];
            failKeyBytes[constTable[1]] = (byte) constTable[1];
            failKeyBytes[constTable[2]] = (byte) constTable[23];
            failKeyBytes[constTable[4]] = (byte) constTable[1];
            failKeyBytes[constTable[5]] = (byte) constTable[14];
            failKeyBytes[constTable[7]] = (byte) constTable[1];
            failKeyBytes[constTable[8]] = (byte) constTable[91];
            failKeyBytes[constTable[9]] = (byte) constTable[1];
            failKeyBytes[constTable[10]] = (byte) constTable[11];
            failKeyBytes[constTable[12]] = (byte) constTable[1];
            failKeyBytes[constTable[13]] = (byte) constTable[82];
            failKeyBytes[constTable[15]] = (byte) constTable[1];
            failKeyBytes[constTable[16]] = (byte) constTable[20];
            failKeyBytes[constTable[18]] = (byte) constTable[1];
            failKeyBytes[constTable[19]] = (byte) constTable[3];
            failKeyBytes[constTable[21]] = (byte) constTable[1];
            failKeyBytes[constTable[22]] = (byte) constTable[14];
            String failKey = StringCipher.packBytes(failKeyBytes);
            // The failure message data array has length constTable[117], the longest of the data
            // arrays built here.
            byte[] failBytes = new byte[constTable[117]];
            failBytes[constTable[1]] = (byte) constTable[1];
            failBytes[constTable[2]] = (byte) constTable[24];
            failBytes[constTable[4]] = (byte) constTable[1];
            failBytes[constTable[5]] = (byte) constTable[102];
            failBytes[constTable[7]] = (byte) constTable[1];
            failBytes[constTable[8]] = (byte) constTable[96];
            failBytes[constTable[9]] = (byte) constTable[1];
            failBytes[constTable[10]] = (byte) constTable[117];
            failBytes[constTable[12]] = (byte) constTable[1];
            failBytes[constTable[13]] = (byte) constTable[35];
            failBytes[constTable[15]] = (byte) constTable[1];
            failBytes[constTable[16]] = (byte) constTable[96];
            failBytes[constTable[18]] = (byte) constTable[1];
            failBytes[constTable[19]] = (byte) constTable[92];
            failBytes[constTable[21]] = (byte) constTable[1];
            failBytes[constTable[22]] = (byte) constTable[93];
            failBytes[constTable[0]] = (byte) constTable[1];
            failBytes[constTable[31]] = (byte) constTable[81];
            failBytes[constTable[33]] = (byte) constTable[1];
            failBytes[constTable[34]] = (byte) constTable[99];
            failBytes[constTable[36]] = (byte) constTable[1];
            failBytes[constTable[37]] = (byte) constTable[90];
            failBytes[constTable[38]] = (byte) constTable[1];
            failBytes[constTable[39]] = (byte) constTable[27];
            failBytes[constTable[40]] = (byte) constTable[1];
            failBytes[constTable[41]] = (byte) constTable[14];
            failBytes[constTable[43]] = (byte) constTable[1];
            failBytes[constTable[44]] = (byte) constTable[91];
            failBytes[constTable[46]] = (byte) constTable[1];
            failBytes[constTable[47]] = (byte) constTable[116];
            failBytes[constTable[49]] = (byte) constTable[1];
            failBytes[constTable[50]] = (byte) constTable[27];
            failBytes[constTable[52]] = (byte) constTable[1];
            failBytes[constTable[53]] = (byte) constTable[82];
            failBytes[constTable[54]] = (byte) constTable[1];
            failBytes[constTable[55]] = (byte) constTable[11];
            failBytes[constTable[57]] = (byte) constTable[1];
            failBytes[constTable[58]] = (byte) constTable[101];
            failBytes[constTable[60]] = (byte) constTable[1];
            failBytes[constTable[61]] = (byte) constTable[89];
            failBytes[constTable[63]] = (byte) constTable[1];
            failBytes[constTable[64]] = (byte) constTable[113];
            failBytes[constTable[66]] = (byte) constTable[1];
            failBytes[constTable[67]] = (byte) constTable[103];
            failBytes[constTable[68]] = (byte) constTable[1];
            failBytes[constTable[69]] = (byte) constTable[88];
            failBytes[constTable[71]] = (byte) constTable[1];
            failBytes[constTable[72]] = (byte) constTable[67];
            failBytes[constTable[23]] = (byte) constTable[1];
            failBytes[constTable[82]] = (byte) constTable[87];
            failBytes[constTable[6]] = (byte) constTable[1];
            failBytes[constTable[17]] = (byte) constTable[88];
            failBytes[constTable[51]] = (byte) constTable[1];
            failBytes[constTable[90]] = (byte) constTable[76];
            failBytes[constTable[20]] = (byte) constTable[1];
            failBytes[constTable[3]] = (byte) constTable[113];
            failBytes[constTable[65]] = (byte) constTable[1];
            failBytes[constTable[84]] = (byte) constTable[84];
            failBytes[constTable[105]] = (byte) constTable[1];
            failBytes[constTable[106]] = (byte) constTable[45];
            failBytes[constTable[107]] = (byte) constTable[1];
            failBytes[constTable[70]] = (byte) constTable[113];
            failBytes[constTable[108]] = (byte) constTable[1];
            failBytes[constTable[109]] = (byte) constTable[81];
            failBytes[constTable[110]] = (byte) constTable[1];
            failBytes[constTable[96]] = (byte) constTable[51];
            failBytes[constTable[103]] = (byte) constTable[1];
            failBytes[constTable[94]] = (byte) constTable[28];
            failBytes[constTable[111]] = (byte) constTable[1];
            failBytes[constTable[112]] = (byte) constTable[72];
            failBytes[constTable[113]] = (byte) constTable[1];
            failBytes[constTable[35]] = (byte) constTable[30];
            failBytes[constTable[75]] = (byte) constTable[1];
            failBytes[constTable[25]] = (byte) constTable[101];
            failBytes[constTable[114]] = (byte) constTable[1];
            failBytes[constTable[26]] = (byte) constTable[51];
            failBytes[constTable[115]] = (byte) constTable[1];
            failBytes[constTable[77]] = (byte) constTable[17];
            failBytes[constTable[88]] = (byte) constTable[1];
            failBytes[constTable[81]] = (byte) constTable[78];
            failBytes[constTable[28]] = (byte) constTable[1];
            failBytes[constTable[80]] = (byte) constTable[28];
            failBytes[constTable[116]] = (byte) constTable[1];
            failBytes[constTable[24]] = (byte) constTable[99];
            failBytes[constTable[32]] = (byte) constTable[1];
            failBytes[constTable[89]] = (byte) constTable[6];
            failBytes[constTable[86]] = (byte) constTable[1];
            failBytes[constTable[101]] = (byte) constTable[32];
            failBytes[constTable[98]] = (byte) constTable[1];
            failBytes[constTable[100]] = (byte) constTable[114];
            failBytes[constTable[79]] = (byte) constTable[1];
            failBytes[constTable[118]] = (byte) constTable[48];
            failBytes[constTable[119]] = (byte) constTable[1];
            failBytes[constTable[120]] = (byte) constTable[62];
            failBytes[constTable[121]] = (byte) constTable[1];
            failBytes[constTable[122]] = (byte) constTable[80];
            failBytes[constTable[123]] = (byte) constTable[1];
            failBytes[constTable[83]] = (byte) constTable[74];
            failBytes[constTable[74]] = (byte) constTable[1];
            failBytes[constTable[91]] = (byte) constTable[116];
            failBytes[constTable[14]] = (byte) constTable[1];
            failBytes[constTable[93]] = (byte) constTable[93];
            failBytes[constTable[11]] = (byte) constTable[1];
            failBytes[constTable[62]] = (byte) constTable[88];
            failBytes[constTable[85]] = (byte) constTable[1];
            failBytes[constTable[99]] = (byte) constTable[14];
            failBytes[constTable[30]] = (byte) constTable[1];
            failBytes[constTable[59]] = (byte) constTable[62];
            failBytes[constTable[42]] = (byte) constTable[1];
            failBytes[constTable[48]] = (byte) constTable[70];
            failBytes[constTable[29]] = (byte) constTable[1];
            failBytes[constTable[56]] = (byte) constTable[70];
            // Shows the same text whatever the cause was, so the stack trace printed just above is
            // the only place the cause appears.
            Game.showMessage(StringCipher.decrypt(failKey, StringCipher.packBytes(failBytes)));
          }
        } catch (InterruptedException e) {
          // An interrupt during the pause restores the flag and stops the loop.
          Thread.currentThread().interrupt();
          return;
        } catch (Exception e) {
          // Reached when host building throws or when the failure handler at 593 itself throws; no
          // message is shown and polling goes on.
          continue;
        }
        "".length();
        if (null != null) {
          return;
        }
      }
    } catch (Throwable undeclared) {
      // sneakyThrow never returns normally; writing throw in front of the call only lets the
      // compiler see that this path ends.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Fills the table once with plain int arithmetic on literals and string lengths. connectLoop
   * only reads it, so changing any entry changes every length, index or byte that refers to it.
   */
  private static void initConstTable() {
    // The table has 124 slots, and every index from 0 to 123 is assigned once below. Adding a
    // lookup beyond 123 requires a larger array.
    constTable = new int[124];
    // Entry 0 is the length of every key byte array in connectLoop and is also used as an index
    // into the data arrays.
    constTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constTable[1] = (50 + 1 - -10 + 66 ^ (0x6d ^ 0x5a) << " ".length()) << (" ".length() << " ".length())
        & (((0xab ^ 0xa6) << "   ".length() ^ (0xdf ^ 0xa6)) << (" ".length() << " ".length()) ^ -" ".length());
    // The length of a one-space string. It is used as the autoflush flag, the value handshakeSent
    // is set to and an index into the byte arrays.
    constTable[2] = " ".length();
    constTable[3] = 0xf5 ^ 0xc2;
    // Entries 4, 5 and 7 are small shifts and lengths of space strings, and they serve as the slot
    // positions of the byte arrays after entry 2.
    constTable[4] = " ".length() << " ".length();
    constTable[5] = "   ".length();
    constTable[6] = ((0x1e ^ 0x1b) << " ".length() ^ (0x35 ^ 0x26)) << " ".length();
    constTable[7] = " ".length() << (" ".length() << " ".length());
    constTable[8] = 0x2c ^ 0x29;
    constTable[9] = "   ".length() << " ".length();
    constTable[10] = 109 + 50 - 58 + 74 ^ (0x53 ^ 0x46) << "   ".length();
    constTable[11] = ((0x94 ^ 0x91) << "   ".length() ^ (0xde ^ 0xc5)) << " ".length();
    constTable[12] = " ".length() << "   ".length();
    constTable[13] = (0x8f ^ 0x84) << "   ".length() ^ (0xc1 ^ 0x90);
    constTable[14] = (" ".length() << ("   ".length() << " ".length()) ^ (0x9d ^ 0xc4))
        << (" ".length() << " ".length());
    constTable[15] = (" ".length() << "   ".length() ^ (0x9e ^ 0x93)) << " ".length();
    constTable[16] = 0x7a ^ 0x71;
    constTable[17] = "   ".length() << (0x52 ^ 0x57) ^ (0x74 ^ 0x27);
    constTable[18] = "   ".length() << (" ".length() << " ".length());
    constTable[19] = 0x19 ^ 0x14;
    constTable[20] = (166 + 99 - 234 + 148 ^ (0x86 ^ 0x93) << "   ".length()) << " ".length();
    constTable[21] = (0xb6 ^ 0xb1) << " ".length();
    constTable[22] = (0x14 ^ 0xf) << (" ".length() << " ".length()) ^ (0x43 ^ 0x20);
    constTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constTable[24] = 0x2f ^ 0x64 ^ "   ".length() << "   ".length();
    constTable[25] = 0x73 ^ 0x7c ^ (0x2d ^ 0xe) << " ".length();
    constTable[26] = (0x2c ^ 0x2b) << (0x70 ^ 0x75) ^ 71 + 56 - 81 + 125;
    constTable[27] = "   ".length() << " ".length() ^ (0x19 ^ 0x68);
    constTable[28] = (9 ^ 0xc) << (" ".length() << (" ".length() << " ".length()));
    constTable[29] = ((0xa3 ^ 0xba) << (" ".length() << " ".length()) ^ (0x19 ^ 0x4a)) << " ".length();
    constTable[30] = (0xaa ^ 0x9f) << " ".length();
    constTable[31] = 0x72 ^ 0x7f ^ (0x26 ^ 0x21) << (" ".length() << " ".length());
    constTable[32] = (" ".length() << ("   ".length() << " ".length()) ^ (0x65 ^ 0x30))
        << (" ".length() << " ".length());
    constTable[33] = (0x52 ^ 0x5b) << " ".length();
    constTable[34] = (0x5d ^ 0x50) << " ".length() ^ (0x4f ^ 0x46);
    constTable[35] = 0x74 ^ 0x33;
    constTable[36] = (0xa5 ^ 0xa0) << (" ".length() << " ".length());
    constTable[37] = 0x45 ^ 0x50;
    constTable[38] = ((0xd0 ^ 0x9f) << " ".length() ^ 139 + 38 - 79 + 51) << " ".length();
    constTable[39] = (0xc ^ 1) << " ".length() ^ (0xb7 ^ 0xba);
    constTable[40] = "   ".length() << "   ".length();
    constTable[41] = 0xa1 ^ 0xac ^ (0xb8 ^ 0xbd) << (" ".length() << " ".length());
    constTable[42] = (0xac ^ 0xb7) << (" ".length() << " ".length());
    constTable[43] = (15 + 174 - 54 + 72 ^ (0xf3 ^ 0x92) << " ".length()) << " ".length();
    constTable[44] = 0x4f ^ 0x5c ^ " ".length() << "   ".length();
    constTable[45] = (0xdb ^ 0xc6) << (" ".length() << " ".length());
    constTable[46] = (0xc3 ^ 0xc4) << (" ".length() << " ".length());
    constTable[47] = 0x9a ^ 0x87;
    constTable[48] = "   ".length() << " ".length() ^ (0x30 ^ 0x5b);
    constTable[49] = (0x1d ^ 0x12 ^ (0x57 ^ 6) & ~(0x3e ^ 0x6f)) << " ".length();
    constTable[50] = 0x5b ^ 0x44;
    constTable[51] = (0x45 ^ 0x48) << (" ".length() << " ".length());
    constTable[52] = " ".length() << (129 + 94 - 164 + 80 ^ (0x7d ^ 0x3a) << " ".length());
    constTable[53] = 0x61 ^ 0x40;
    constTable[54] = (0x81 ^ 0x90) << " ".length();
    constTable[55] = 0x51 ^ 0x72;
    constTable[56] = 0xd2 ^ 0xc3 ^ (1 ^ 0x3e) << " ".length();
    constTable[57] = (0x73 ^ 0x5e ^ (0x8e ^ 0x87) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constTable[58] = 0x41 ^ 0x64;
    constTable[59] = 1 ^ 0x6a;
    constTable[60] = (0x7e ^ 0x6d) << " ".length();
    constTable[61] = (0xec ^ 0x9f) << " ".length() ^ 143 + 125 - 177 + 102;
    constTable[62] = 0x79 ^ 0xa ^ (0x72 ^ 0x77) << (" ".length() << " ".length());
    constTable[63] = (0x94 ^ 0x91) << "   ".length();
    constTable[64] = (5 ^ 0x10) << "   ".length() ^ 5 + 33 - -72 + 19;
    constTable[65] = ((0xbb ^ 0xb4) << " ".length() ^ (0x3c ^ 0x25)) << "   ".length();
    constTable[66] = (0x31 ^ 0x24) << " ".length();
    constTable[67] = 2 ^ 0x75 ^ (1 ^ 0x16) << (" ".length() << " ".length());
    constTable[68] = (0x31 ^ 0x74 ^ (0xe3 ^ 0xc4) << " ".length()) << (" ".length() << " ".length());
    constTable[69] = (0x87 ^ 0x9c) << " ".length() ^ (0x64 ^ 0x7f);
    constTable[70] = 0xec ^ 0xc5 ^ (0x3f ^ 0x3a) << (" ".length() << " ".length());
    constTable[71] = (0x3f ^ 0x60 ^ (0x32 ^ 0x3b) << "   ".length()) << " ".length();
    constTable[72] = 0x33 ^ 0x10 ^ "   ".length() << (" ".length() << " ".length());
    // Entry 73 is the port read at 125. It is the value in parentheses shifted left by the length
    // of a one-space string.
    constTable[73] = 837 + 1755 - 1022 + 1763 << " ".length();
    constTable[74] = (0x9e ^ 0xaf) << " ".length();
    constTable[75] = (0x85 ^ 0x8c) << "   ".length();
    constTable[76] = 9 ^ 0x7a;
    constTable[77] = "   ".length() << (" ".length() << " ".length()) ^ (0xd4 ^ 0x95);
    constTable[78] = (0x96 ^ 0x83) << " ".length() ^ (4 ^ 0x5b);
    constTable[79] = ((0xc ^ 0xb) << (" ".length() << " ".length()) ^ (0x27 ^ 0x16)) << " ".length();
    constTable[80] = (0x77 ^ 0x7a) << " ".length() ^ (0xd6 ^ 0x9d);
    constTable[81] = 168 + 86 - 31 + 6 ^ (0xea ^ 0xbf) << " ".length();
    constTable[82] = 30 + 73 - 10 + 46 ^ (0x4e ^ 0x13) << " ".length();
    constTable[83] = 0x50 ^ 0x31;
    constTable[84] = (0xa0 ^ 0x87) << " ".length() ^ (0x5a ^ 0x2d);
    constTable[85] = (0x5d ^ 0x66 ^ (0xa2 ^ 0xb9) << " ".length()) << "   ".length();
    constTable[86] = (0x35 ^ 0x1e) << " ".length();
    constTable[87] = (0x37 ^ 0x10) << " ".length() ^ (0x1d ^ 0x2a);
    constTable[88] = (0xe ^ 0x29) << " ".length();
    constTable[89] = (0xbc ^ 0xa9) << (" ".length() << " ".length()) ^ " ".length();
    constTable[90] = (0xd2 ^ 0x91) << " ".length() ^ 27 + 86 - 52 + 118;
    constTable[91] = 0xd9 ^ 0xba;
    constTable[92] = ((0x21 ^ 0x32) << "   ".length() ^ 95 + 11 - -38 + 17) << " ".length();
    constTable[93] = 0xe0 ^ 0x85;
    constTable[94] = 189 + 205 - 387 + 240 ^ (0x2c ^ 1) << (" ".length() << " ".length());
    constTable[95] = 0x7a ^ 0x51 ^ (0xaa ^ 0x87) << " ".length();
    constTable[96] = 0x26 ^ 0x31 ^ (0x84 ^ 0xaf) << " ".length();
    constTable[97] = ((0x54 ^ 0x69) << " ".length() ^ (0x5b ^ 0x2e)) << "   ".length();
    constTable[98] = ((0x87 ^ 0xc4) << " ".length() ^ 119 + 14 - 21 + 29) << "   ".length();
    constTable[99] = 11 + 35 - -39 + 134 ^ (0xf7 ^ 0xae) << " ".length();
    constTable[100] = 0x59 ^ 0;
    constTable[101] = 0xb7 ^ 0xb2 ^ (0x14 ^ 0x3d) << " ".length();
    constTable[102] = (0x45 ^ 0x78) << " ".length();
    constTable[103] = (0x36 ^ 0x17) << " ".length();
    constTable[104] = ((0x72 ^ 0x77) << "   ".length() ^ (3 ^ 0x10)) << " ".length();
    constTable[105] = ((0xfb ^ 0xba) << " ".length() ^ 32 + 117 - 56 + 66) << " ".length();
    constTable[106] = 0x5b ^ 0x60;
    constTable[107] = (0x37 ^ 0x38) << (" ".length() << " ".length());
    constTable[108] = (0xbc ^ 0xa3) << " ".length();
    constTable[109] = (0xb9 ^ 0xb2) << (" ".length() << " ".length()) ^ (0x2f ^ 0x3c);
    constTable[110] = " ".length() << ("   ".length() << " ".length());
    constTable[111] = ((0x26 ^ 0x2d) << "   ".length() ^ (0x79 ^ 0x30)) << (" ".length() << " ".length());
    constTable[112] = 0x91 ^ 0xb2 ^ (0x83 ^ 0xb0) << " ".length();
    constTable[113] = (0x6a ^ 5 ^ (0xab ^ 0xb8) << (" ".length() << " ".length())) << " ".length();
    constTable[114] = (0x46 ^ 0x55 ^ (0x2a ^ 0x31) << " ".length()) << " ".length();
    constTable[115] = ("   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
        << (" ".length() << " ".length());
    constTable[116] = ((0x3b ^ 0x26) << " ".length() ^ (0x9a ^ 0x89)) << " ".length();
    constTable[117] = ((0x14 ^ 0x1d) << " ".length() ^ (0x61 ^ 0x74))
        << (" ".length() << (" ".length() << " ".length()));
    constTable[118] = 0xe0 ^ 0xbb;
    constTable[119] = ((0xbc ^ 0x97) << " ".length() ^ (0x74 ^ 0x35)) << (" ".length() << " ".length());
    constTable[120] = 0x50 ^ 0xd;
    constTable[121] = (0x55 ^ 0x7a) << " ".length();
    constTable[122] = 0xc4 ^ 0x9b;
    constTable[123] = "   ".length() << (0x65 ^ 0x60);
  }

  /**
   * Serves as the stop test for all three loops, so each loop runs while value is below limit and
   * not at all when limit is zero or negative.
   */
  private static boolean isAtLeast(final int value, final int limit) {
    return value >= limit;
  }

  /**
   * Compares references, not equals, so two distinct exceptions with equal content still count as
   * different.
   */
  private static boolean isNotSame(final Object first, final Object second) {
    return first != second;
  }

  /**
   * Guards both socket closes; socket is non-null whenever these checks run, since a failed
   * connection throws before the session block.
   */
  private static boolean isNotNull(final Object value) {
    return value != null;
  }

  /**
   * Tells the outer catch at 581 whether this error is the first one seen in the session.
   */
  private static boolean isNull(final Object value) {
    return value == null;
  }

  /**
   * Callers turn booleans into 1 or 0 before passing them here, so this is true exactly when the
   * flag was true.
   */
  private static boolean isNonZero(final int value) {
    return value != 0;
  }

  /**
   * Used with the same 1-or-0 conversion as isNonZero, for the loop condition and the handshake
   * and token checks.
   */
  private static boolean isZero(final int value) {
    return value == 0;
  }

  /**
   * Resets every static field to its default value. Afterwards items and constTable are null, so
   * cinitclone has to run again before connectLoop can build its strings or add items.
   */
  public static void clears() {
    loaded = false;
    authenticated = false;
    items = null;
    handshakeSent = false;
    // connectLoop indexes this table on its first statement inside a pass, so clearing it makes
    // every later pass fail until cinitclone runs.
    constTable = null;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased at runtime, so no ClassCastException can occur and the
    // original throwable leaves with its own type and stack trace.
    throw (T) thrown;
  }
}
