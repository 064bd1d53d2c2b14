/*
 * Builds per-page address strings and runs the startup download loop for the client. An instance
 * pairs a page config taken from World.pages with an index. buildUrl and buildMessage put that
 * index, or a formatted form of it, in place of a placeholder token in the config's base URL, and
 * buildMessage adds an offset and the index for certain codes. connect polls a fixed host and port
 * over a socket and sends the client id. On an accepted reply it installs item tables into
 * MainMidlet, queues three text entries on GameClient.queue and appends list entries to lines.
 * Every lookup goes through the constants table that initStatics fills, so that table must exist
 * (the static block builds it) and clears removes it again.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerLink {
  public byte key;
  /**
   * Number put in place of the placeholder in the base URL; buildMessage also subtracts a per-code
   * base from it to get the offset.
   */
  public int index;
  /**
   * Page settings looked up from World.pages by the constructor; its type, code and baseUrl choose
   * the format in buildUrl and buildMessage.
   */
  public PageConfig config;
  /**
   * Loop flag for connect; if it is false on entry, connect returns at once without any network
   * call.
   */
  public static boolean loaded;
  /**
   * Result of the latest status check. While it is false, each attempt sends the client id first,
   * and an item parse failure sets it back to false.
   */
  public static boolean authenticated;
  /**
   * Collects trimmed list entries from each accepted reply; new entries are appended after earlier
   * ones, and only clears drops the list.
   */
  public static StringList lines;
  /**
   * Becomes true once the client id has been sent and then suppresses the default notice on later
   * attempts; only clears resets it.
   */
  public static boolean pending;
  /**
   * Lookup table filled by initConstants; index 2 holds 0 and index 3 holds 1, used as loop
   * starts, field indexes and boolean sources. It is null after clears.
   */
  private static int[] constants;

  static {
    // Runs once when the class loads, calling Static.regClass before initStatics builds the
    // constants table and the list, so every method finds them ready.
    Static.regClass(106);
    initStatics();
  }

  /**
   * Can be called again after clears to rebuild the table and start lines as a new empty list; the
   * constants come first because nothing else here works without them.
   */
  public static void initStatics() {
    initConstants();
    lines = new StringList();
  }

  public ServerLink() {}

  /**
   * World.pages must hold an entry at pageIndex or the array access throws; the config reference
   * is stored, not a copy of it.
   */
  public ServerLink(int pageIndex, int index) {
    this.index = index;
    this.config = World.pages[pageIndex];
  }

  /**
   * Type 9 (constants[0]) gets the formatIndex output, and any other type gets the plain decimal
   * index. For example, type 9 with index 357 substitutes formatIndex(357), while type 3 with
   * index 357 substitutes 357.
   */
  public final String buildUrl() {
    if(intEquals(this.config.type, constants[0])) {
      String formatted = formatIndex(this.index);
      // Every substitution in this class looks up the same placeholder token with the same key and
      // text.
      return LinkClient.replaceAll(this.config.baseUrl, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61 })), formatted);
    }
    else {
      return LinkClient.replaceAll(this.config.baseUrl, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61 })), String.valueOf(this.index));
    }
  }

  /**
   * Splits value into hundreds, tens and units using the divisors 100 (constants[41]) and 10
   * (constants[14]), dropping trailing zero parts.
   */
  private static String formatIndex(int value) {
    // Whole hundreds give just the hundreds count: 300 gives 3.
    if(isZero(value % constants[41])) {
      return String.valueOf(value / constants[41]);
    }
    else {
      if(isZero(value % constants[14])) {
        // Tens without units: 350 gives 3, the decrypted separator, then 5, with the units digit
        // left off.
        return String.valueOf(new StringBuilder(String.valueOf(value / constants[41])).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 99, 0, 100, 0, 98, 0, 52, 0, 101, 0, 101, 0, 50, 0, 97 }), StringDecoder.pairsToString(new byte[] { 0, 72, 0, 121, 0, 115, 0, 73, 0, 102, 0, 116, 0, 114, 0, 84, 0, 76, 0, 113, 0, 85, 0, 61 }))).append(value % constants[41] / constants[14]));
      }
      else {
        // Otherwise all three parts appear: 357 gives 3, the separator, 5, then 7. Tens and units
        // are appended as separate numbers, so 305 gives 3, the separator, 0, 5.
        return String.valueOf(new StringBuilder(String.valueOf(value / constants[41])).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 99, 0, 100, 0, 98, 0, 52, 0, 101, 0, 101, 0, 50, 0, 97 }), StringDecoder.pairsToString(new byte[] { 0, 72, 0, 121, 0, 115, 0, 73, 0, 102, 0, 116, 0, 114, 0, 84, 0, 76, 0, 113, 0, 85, 0, 61 }))).append(value % constants[41] / constants[14]).append(value % constants[14]));
      }
    }
  }

  /**
   * Chooses a format from config.code through nested exclusion tests. A code that fails an outer
   * test lands in that test's else branch, which subtracts a fixed base from index. Codes 0, 1 and
   * 21 to 26 use base 50. Codes 6 to 9 and 19 use base 10. Codes 2 to 5, 10 to 15, 17, 18 and 20
   * use base 5. Code 16 uses base 3. All other codes fall through to plain substitution, like
   * buildUrl.
   */
  public final String buildMessage() {
    String message;
    // isNonZero puts code 0 into the same base-50 group as the listed codes.
    if(isNonZero(this.config.code) && intNotEquals(this.config.code, constants[3]) && intNotEquals(this.config.code, constants[36]) && intNotEquals(this.config.code, constants[38]) && intNotEquals(this.config.code, constants[39]) && intNotEquals(this.config.code, constants[22]) && intNotEquals(this.config.code, constants[53]) && intNotEquals(this.config.code, constants[54])) {
      if(intNotEquals(this.config.code, constants[10]) && intNotEquals(this.config.code, constants[11]) && intNotEquals(this.config.code, constants[12]) && intNotEquals(this.config.code, constants[0]) && intNotEquals(this.config.code, constants[34])) {
        if(intNotEquals(this.config.code, constants[5]) && intNotEquals(this.config.code, constants[6]) && intNotEquals(this.config.code, constants[7]) && intNotEquals(this.config.code, constants[8]) && intNotEquals(this.config.code, constants[14]) && intNotEquals(this.config.code, constants[15]) && intNotEquals(this.config.code, constants[17]) && intNotEquals(this.config.code, constants[18]) && intNotEquals(this.config.code, constants[20]) && intNotEquals(this.config.code, constants[21]) && intNotEquals(this.config.code, constants[31]) && intNotEquals(this.config.code, constants[33]) && intNotEquals(this.config.code, constants[35])) {
          // Code 16 reaches this test only after passing all three exclusion tests.
          if(intEquals(this.config.code, constants[1])) {
            // offset = index - 3 + 1, so index 5 gives 3, and the first index of the range maps to
            // 1.
            int offset = this.index - constants[6] + constants[3];
            // The message is the substituted base URL, then a decrypted text, the offset, another
            // decrypted text, the index and a closing decrypted text; the three other offset
            // branches build the same shape.
            StringBuilder builder = new StringBuilder(String.valueOf(LinkClient.replaceAll(this.config.baseUrl, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61 })), String.valueOf(this.index))));
            message = String.valueOf(builder.append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97 }), StringDecoder.pairsToString(new byte[] { 0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61 }))).append(offset).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50 }), StringDecoder.pairsToString(new byte[] { 0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61 }))).append(this.index).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100 }), StringDecoder.pairsToString(new byte[] { 0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61 }))));
          }
          else if(intEquals(this.config.type, constants[0])) {
            // Codes outside every listed group choose formatting by the config type, not the code,
            // which is the same test buildUrl makes.
            message = formatIndex(this.index);
            // message is reused here: it first holds the formatted index and then the substituted
            // URL.
            message = LinkClient.replaceAll(this.config.baseUrl, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61 })), message);
          }
          else {
            message = LinkClient.replaceAll(this.config.baseUrl, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61 })), String.valueOf(this.index));
          }
        }
        else {
          // Base 5: index 7 gives offset 3.
          int offset = this.index - constants[8] + constants[3];
          StringBuilder builder = new StringBuilder(String.valueOf(LinkClient.replaceAll(this.config.baseUrl, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61 })), String.valueOf(this.index))));
          message = String.valueOf(builder.append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97 }), StringDecoder.pairsToString(new byte[] { 0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61 }))).append(offset).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50 }), StringDecoder.pairsToString(new byte[] { 0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61 }))).append(this.index).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100 }), StringDecoder.pairsToString(new byte[] { 0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61 }))));
        }
      }
      else {
        // Base 10: index 15 gives offset 6. Code 9 lands here whatever the config type is, so
        // type-9 formatting never applies to it.
        int offset = this.index - constants[14] + constants[3];
        StringBuilder builder = new StringBuilder(String.valueOf(LinkClient.replaceAll(this.config.baseUrl, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61 })), String.valueOf(this.index))));
        message = String.valueOf(builder.append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97 }), StringDecoder.pairsToString(new byte[] { 0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61 }))).append(offset).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50 }), StringDecoder.pairsToString(new byte[] { 0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61 }))).append(this.index).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100 }), StringDecoder.pairsToString(new byte[] { 0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61 }))));
      }
    }
    else {
      // Base 50: index 60 gives offset 11. An index at or below the base gives zero or a negative
      // offset, which is appended as is.
      int offset = this.index - constants[25] + constants[3];
      StringBuilder builder = new StringBuilder(String.valueOf(LinkClient.replaceAll(this.config.baseUrl, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61 })), String.valueOf(this.index))));
      message = String.valueOf(builder.append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97 }), StringDecoder.pairsToString(new byte[] { 0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61 }))).append(offset).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50 }), StringDecoder.pairsToString(new byte[] { 0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61 }))).append(this.index).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100 }), StringDecoder.pairsToString(new byte[] { 0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61 }))));
    }

    return message;
  }

  // Repeats while loaded is set; a successful exchange clears it.
  public static void connect() {
    // Returns at once when loaded is false on entry.
    while(!isZero(loaded ? 1 : 0)) {
      try {
        // The default notice shows on each attempt until the id has been sent once.
        if(isZero(pending ? 1 : 0)) {
          GameScreen2.showDefaultNotice();
        }

        // Waits 3120 ms before every attempt, including the first, so retries after a failure are
        // spaced by at least that long.
        Thread.sleep(3120L);
        String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }), StringDecoder.pairsToString(new byte[] { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
        // constants[98] is 6666, used as the server port.
        int port = constants[98];

        try {
          // try-with-resources closes the socket after each attempt, whether it succeeds or
          // throws, so each retry opens a new connection.
          try(Socket socket = GameSync.openSocket(host, port)) {
            OutputStream outputStream = socket.getOutputStream();
            // constants[3] is 1, so autoFlush is on and println sends the id at once instead of
            // leaving it in the buffer while readLine waits for the reply.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
            InputStream inputStream = socket.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // The id goes out only until one exchange has authenticated. Later attempts rely on
            // the server reply alone, unless that exchange's records failed to parse.
            if(isZero(authenticated ? 1 : 0)) {
              // pending is set as soon as the id is written, before the reply is read, so a failed
              // reply still counts as sent.
              writer.println(GameScreen3.clientId);
              pending = constants[3] != 0;
            }

            // A closed connection makes readLine return null and trim throw; the outer catch
            // reports it and the loop retries.
            String status = reader.readLine().trim();
            // Only an exact match with the decrypted accept token, after trimming, counts as
            // authenticated.
            authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
            if(isNonZero(authenticated ? 1 : 0)) {
              // An accepted reply has this layout, line by line: first entry, a count N, N body
              // lines, last entry, an item line and a list line.
              String firstLine = reader.readLine();
              // A non-numeric count throws NumberFormatException before any state changes and
              // reaches the outer catch; zero or a negative count gives an empty body.
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer body = new StringBuffer();

              for(int i = constants[2]; !intAtLeast(i, lineCount); ++i) {
                // Each body line is followed by the decrypted separator, so N lines give N
                // separators, including one after the last line; a null from a short stream is
                // appended as the text null.
                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
              }

              String lastLine = reader.readLine();
              String itemLine = reader.readLine();
              String listLine = reader.readLine();
              // The list line and the item line are split with the same decrypted separator.
              String[] listParts = GameLoop.split(listLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.pairsToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));

              // pendingScreen is cleared before parsing, even if parsing then fails.
              GameScreen2.pendingScreen = null;

              try {
                String[] items = GameLoop.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.pairsToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                // Parallel arrays sized to the item count; position i in each one belongs to item
                // i.
                String[] names = new String[items.length];
                String[] values = new String[items.length];
                short[] weights = new short[items.length];
                byte[] kinds = new byte[items.length];
                int[] indexes = new int[items.length];

                for(int i = constants[2]; !intAtLeast(i, items.length); ++i) {
                  String item = items[i].trim();
                  // Each item needs at least four fields: name, value, weight and kind. Fewer
                  // fields throw ArrayIndexOutOfBoundsException, and a weight outside short range
                  // or a kind outside byte range throws NumberFormatException; the catch below
                  // handles both.
                  String[] fields = GameLoop.split(item, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringDecoder.pairsToString(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                  names[i] = fields[constants[2]];
                  values[i] = fields[constants[3]];
                  weights[i] = Short.parseShort(fields[constants[5]]);
                  kinds[i] = Byte.parseByte(fields[constants[6]]);
                  // indexes starts as the identity order 0, 1, 2 and so on.
                  indexes[i] = i;
                }

                // The five arrays replace the table only once every item has parsed, and the three
                // entries are queued and the list entries appended only then, so a failed attempt
                // leaves the table as it was and its retry adds nothing twice.
                MainMidlet.names = names;
                MainMidlet.values = values;
                MainMidlet.weights = weights;
                MainMidlet.kinds = kinds;
                MainMidlet.indexes = indexes;
                // Added in the order first line, joined body, last line.
                GameClient.queue.addElement(firstLine);
                GameClient.queue.addElement(body.toString());
                GameClient.queue.addElement(lastLine);
                for(int i = constants[2]; !intAtLeast(i, listParts.length); ++i) {
                  // These entries are appended after any kept from earlier exchanges.
                  lines.addElement(listParts[i].trim());
                }

                // Runs saveState, deleteAllStores, initScreens and the map refresh in this order,
                // after the new tables are in place.
                MainMidlet.saveState();
                RecordSync.deleteAllStores();
                GameScreen2.initScreens();
                GameScreen2.mapView.refresh();
                // constants[2] is 0, so this sets loaded to false and the loop ends after this
                // attempt.
                loaded = constants[2] != 0;
              }
              catch(Exception e) {
                // Reset so the next attempt sends the id again; loaded stays true, so the loop
                // retries.
                authenticated = false;
                GameScreen2.showNotice(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }), StringDecoder.pairsToString(new byte[] { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61 })));
              }
            }
            else {
              // On any other status, the server's next line is shown as the notice, and the next
              // attempt sends the id again.
              GameScreen2.showNotice(reader.readLine());
            }
          }
        }
        catch(Exception e) {
          // Connection, read and count errors land here; the loop goes on to the next attempt with
          // loaded unchanged.
          e.printStackTrace();
          GameScreen2.showNotice(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }), StringDecoder.pairsToString(new byte[] { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
        }
      }
      catch(Exception e) {
        // Reached when the sleep is interrupted or a notice call throws; the loop goes on to check
        // loaded again.
        e.printStackTrace();
        continue;
      }
    }
  }

  /**
   * Fills 124 entries. The ones this class reads include the codes and bases used by buildMessage,
   * the divisors 10 and 100 at indexes 14 and 41, 0 and 1 at indexes 2 and 3, and the port at
   * index 98.
   */
  private static void initConstants() {
    constants = new int[124];
    constants[0] = 9;
    constants[1] = 16;
    constants[2] = 0;
    constants[3] = 1;
    constants[4] = 51;
    constants[5] = 2;
    constants[6] = 3;
    constants[7] = 4;
    constants[8] = 5;
    constants[9] = 52;
    constants[10] = 6;
    constants[11] = 7;
    constants[12] = 8;
    constants[13] = 53;
    constants[14] = 10;
    constants[15] = 11;
    constants[16] = 57;
    constants[17] = 12;
    constants[18] = 13;
    constants[19] = 98;
    constants[20] = 14;
    constants[21] = 15;
    constants[22] = 24;
    constants[23] = 108;
    constants[24] = 67;
    constants[25] = 50;
    constants[26] = 113;
    constants[27] = 75;
    constants[28] = 69;
    constants[29] = 48;
    constants[30] = 118;
    constants[31] = 17;
    constants[32] = 115;
    constants[33] = 18;
    constants[34] = 19;
    constants[35] = 20;
    constants[36] = 21;
    constants[37] = 73;
    constants[38] = 22;
    constants[39] = 23;
    constants[40] = 61;
    constants[41] = 100;
    constants[42] = 99;
    constants[43] = 101;
    constants[44] = 97;
    constants[45] = 72;
    constants[46] = 121;
    constants[47] = 102;
    constants[48] = 116;
    constants[49] = 114;
    constants[50] = 84;
    constants[51] = 76;
    constants[52] = 85;
    constants[53] = 25;
    constants[54] = 26;
    constants[55] = 90;
    constants[56] = 78;
    constants[57] = 106;
    constants[58] = 83;
    constants[59] = 77;
    constants[60] = 55;
    constants[61] = 117;
    constants[62] = 82;
    constants[63] = 88;
    constants[64] = 109;
    constants[65] = 104;
    constants[66] = 56;
    constants[67] = 49;
    constants[68] = 112;
    constants[69] = 80;
    constants[70] = 54;
    constants[71] = 119;
    constants[72] = 110;
    constants[73] = 71;
    constants[74] = 27;
    constants[75] = 28;
    constants[76] = 29;
    constants[77] = 30;
    constants[78] = 31;
    constants[79] = 32;
    constants[80] = 33;
    constants[81] = 34;
    constants[82] = 35;
    constants[83] = 111;
    constants[84] = 36;
    constants[85] = 37;
    constants[86] = 107;
    constants[87] = 38;
    constants[88] = 39;
    constants[89] = 103;
    constants[90] = 40;
    constants[91] = 41;
    constants[92] = 42;
    constants[93] = 43;
    constants[94] = 44;
    constants[95] = 45;
    constants[96] = 46;
    constants[97] = 47;
    constants[98] = 6666;
    constants[99] = 81;
    constants[100] = 79;
    constants[101] = 86;
    constants[102] = 65;
    constants[103] = 120;
    constants[104] = 105;
    constants[105] = 89;
    constants[106] = 87;
    constants[107] = 122;
    constants[108] = 66;
    constants[109] = 58;
    constants[110] = 59;
    constants[111] = 60;
    constants[112] = 62;
    constants[113] = 63;
    constants[114] = 64;
    constants[115] = 68;
    constants[116] = 70;
    constants[117] = 74;
    constants[118] = 91;
    constants[119] = 92;
    constants[120] = 93;
    constants[121] = 94;
    constants[122] = 95;
    constants[123] = 96;
  }

  private static boolean intEquals(int left, int right) {
    return left == right;
  }

  /**
   * The loops use !intAtLeast(i, n) to mean i < n.
   */
  private static boolean intAtLeast(int left, int right) {
    return left >= right;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean intNotEquals(int left, int right) {
    return left != right;
  }

  /**
   * Resets every static to its default and drops the table and the list, so initStatics must run
   * again before any method here is used; instance fields are left untouched.
   */
  public static void clears() {
    loaded = false;
    authenticated = false;
    lines = null;
    pending = false;
    constants = null;
  }
}
