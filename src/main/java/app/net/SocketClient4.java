/*
 * Runs a polling loop that, while the static flag stopped is true, waits 3120 ms, connects to a
 * host and port built from internal tables, sends a greeting and compares the server's first reply
 * line to an expected string. On a match it reads a fixed sequence of lines. A text block goes to
 * Results.messages3, a list goes to the shared items StringList, and a row table is parsed into
 * five parallel arrays that replace ItemTable's before the session is reset and stopped is
 * reassigned. Any failure shows a status string and the next pass tries again. Static state comes
 * from initStatics and is dropped by clears, so initStatics must run before reuse.
 */
package app.net;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.net9.StringList;
import app.ItemTable;
import app.net6.RecordSync;
/**
 * Nearly all state is static, so every caller of runLoop, clears and initStatics shares the same
 * flags, the same items list and the same consts table. Only the three instance fields belong to
 * objects.
 */
public final class SocketClient4 {
  public boolean active;
  /**
   * Read from consts when an instance is built. The static initializer fills consts before any
   * constructor can run. After clears sets consts to null, creating an instance throws
   * NullPointerException until initStatics runs again.
   */
  public int run = SocketClient4.consts[0];
  /**
   * Set from consts[1] compared with zero, with the same ordering rule as run: consts must be
   * filled when the object is created.
   */
  public boolean enabled = SocketClient4.consts[1] != 0;
  /**
   * The loop in runLoop repeats only while this is true. If it is false when runLoop is called,
   * the method returns at once without sleeping or connecting. A completed table load reassigns it
   * from consts[1], and clears sets it to false.
   */
  public static boolean stopped;
  /**
   * Holds the result of the latest reply check. It is cleared on each new connection, so every
   * pass sends the greeting.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed list entries from the server. initStatics creates it and clears sets it
   * to null. runLoop only appends and never empties it, so a second runLoop call that reaches the
   * list step adds the entries a second time after the first call's entries.
   */
  public static StringList items;
  /**
   * Tells runLoop whether the greeting has been written at least once. Until it is set, each pass
   * calls Session.showHelp before sleeping, including passes whose connection fails. clears resets
   * it so the help shows again.
   */
  public static boolean greeted;
  /**
   * Every array size, array index, byte value, the port and the writer's flush flag in this class
   * are read from this table. It is filled only by initConsts and must stay non-null while runLoop
   * or a constructor runs.
   */
  private static int[] consts;

  /**
   * Blocks the calling thread until the loop ends. It returns when stopped is false at the top of
   * the loop or when the sleep is interrupted. Exceptions from a pass are handled inside and lead
   * to another pass. Throwables that are not Exceptions reach the outer catch and leave the method
   * unchanged through rethrow.
   */
  public static void runLoop() {
    try {
      "".length();
      if (null != null) {
        return;
      }
      // Local to one runLoop call. It makes sure the three message lines are added to
      // Results.messages3 at most once per call, even when later passes reconnect after a load
      // error.
      boolean messagesAdded = false;
      // Also local to the call. It stops the list entries from being appended to items again on a
      // retry within the same call. A new call starts with both flags false and appends again.
      boolean entriesAdded = false;
      // Retries every few seconds until the server data has been loaded
      while (!isZero(stopped ? 1 : 0)) {
        try {
          // greeted is only set after a connection opens and the greeting is written. Passes that
          // fail to connect therefore show help every time, about every 3120 ms.
          if (isZero(greeted ? 1 : 0)) {
            Session.showHelp();
          }
          // The pause comes before the connection, so even the first attempt starts about 3120 ms
          // after runLoop is called. An interrupt here throws InterruptedException, which the
          // handler at the end of the loop turns into a return.
          Thread.sleep(3120L);
          // Sixteen assignments fill this key array. Every second one writes the value consts[1],
          // so half of the written slots share that one value. Slots that no assignment names keep
          // Java's default zero. packBytes turns the array into the key string that
          // decryptBlowfish uses for the host.
          byte[] hostKeyBytes = new byte[SocketClient4.consts[2]];
          hostKeyBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
          hostKeyBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[4]);
          hostKeyBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
          hostKeyBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[7]);
          hostKeyBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
          hostKeyBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[4]);
          hostKeyBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
          hostKeyBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[12]);
          hostKeyBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
          hostKeyBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[15]);
          hostKeyBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
          hostKeyBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[18]);
          hostKeyBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
          hostKeyBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[21]);
          hostKeyBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
          hostKeyBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[7]);
          // The key string is rebuilt from the same constants on every pass. Nothing is cached
          // between passes, so each pass yields the same host key.
          String hostKey = StringDecoder.packBytes(hostKeyBytes);

          // Holds the packed input for the host name, sized by consts[24]. As with the key, every
          // second assignment writes consts[1]. Only the combination of this array, hostKey and
          // decryptBlowfish yields the host string, so changing any one value changes the address
          // the client dials.
          byte[] hostBytes = new byte[SocketClient4.consts[24]];
          hostBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[25]);
          hostBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[26]);
          hostBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[27]);
          hostBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[28]);
          hostBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[29]);
          hostBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[25]);
          hostBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[30]);
          hostBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[31]);
          hostBytes[SocketClient4.consts[2]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[32]] = ((byte)SocketClient4.consts[33]);
          hostBytes[SocketClient4.consts[34]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[35]] = ((byte)SocketClient4.consts[36]);
          hostBytes[SocketClient4.consts[37]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[38]] = ((byte)SocketClient4.consts[28]);
          hostBytes[SocketClient4.consts[39]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[40]] = ((byte)SocketClient4.consts[4]);
          hostBytes[SocketClient4.consts[41]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[42]] = ((byte)SocketClient4.consts[43]);
          hostBytes[SocketClient4.consts[44]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[45]] = ((byte)SocketClient4.consts[46]);
          hostBytes[SocketClient4.consts[47]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[48]] = ((byte)SocketClient4.consts[49]);
          hostBytes[SocketClient4.consts[50]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[51]] = ((byte)SocketClient4.consts[52]);
          hostBytes[SocketClient4.consts[53]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[54]] = ((byte)SocketClient4.consts[28]);
          hostBytes[SocketClient4.consts[55]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[56]] = ((byte)SocketClient4.consts[57]);
          hostBytes[SocketClient4.consts[58]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[59]] = ((byte)SocketClient4.consts[60]);
          hostBytes[SocketClient4.consts[61]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[62]] = ((byte)SocketClient4.consts[63]);
          hostBytes[SocketClient4.consts[64]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[65]] = ((byte)SocketClient4.consts[66]);
          hostBytes[SocketClient4.consts[67]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[68]] = ((byte)SocketClient4.consts[28]);
          hostBytes[SocketClient4.consts[69]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[70]] = ((byte)SocketClient4.consts[71]);
          hostBytes[SocketClient4.consts[72]] = ((byte)SocketClient4.consts[1]);
          hostBytes[SocketClient4.consts[73]] = ((byte)SocketClient4.consts[71]);
          // This call sits outside the socket try blocks. If packBytes or decryptBlowfish throws
          // an Exception, it is caught by the last handler in the loop, which continues silently.
          // No status message is shown and the next pass sleeps and tries again.
          String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));

          // The port is a fixed constant from the table. It does not change from pass to pass.
          int port = SocketClient4.consts[74];
          try {
            // Keeps the first Throwable thrown while the socket is in use. If closing the socket
            // then fails with a different Throwable, that one is attached to this one as
            // suppressed and does not replace it.
            Throwable failure = null;
            try {
              // An exception from SocketFactory.connect skips the labeled block. It reaches the
              // catch below with failure still null, is rethrown and ends in the
              // connection-failure handler, which prints it and shows the failure status.
              Socket socket = SocketFactory.connect(host, port);
              // The label lets the table-load error handler jump straight to the normal socket
              // close with break handled. That path skips the rest of the matched-reply branch but
              // still closes the socket and continues the loop.
              handled: {
                try {
                  OutputStream outputStream = socket.getOutputStream();
                  // The second constructor argument is PrintWriter's autoflush flag, taken from
                  // consts[3]. When autoflush is on, println flushes, so the greeting reaches the
                  // socket before the blocking readLine below. When it is off, the text may stay
                  // buffered.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                      StandardCharsets.UTF_8), SocketClient4.consts[3] != 0);
                  // Reads and writes both use UTF-8, so the reply comparison and the split
                  // separators work on text decoded the same way the greeting was encoded.
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                      StandardCharsets.UTF_8));
                  // The greeting is sent on every new connection, a retry after a failed table
                  // load included, before the reply is read.
                  authenticated = (SocketClient4.consts[1] != 0);
                  // authenticated was reset just above on every connection, so this test is about
                  // that reset value. It controls whether Protocol.title is written before the
                  // first reply is read.
                  if (isZero(authenticated ? 1 : 0)) {
                    writer.println(Protocol.title);
                    // Set after the greeting is written. From now on, passes in this runLoop call
                    // and in later calls skip Session.showHelp until clears resets the flag.
                    greeted = (SocketClient4.consts[3] != 0);
                  }
                  // readLine blocks until the server sends a line. At end of stream it returns
                  // null, and trim then throws NullPointerException. The catch below closes the
                  // socket, and the pass ends in the connection-failure handler with a stack trace
                  // and status message.
                  String reply = reader.readLine().trim();

                  // Builds the key for the expected reply. Its sixteen assignments follow the same
                  // alternating pattern as the other key arrays but with different values, so the
                  // reply key differs from the host key.
                  byte[] replyKeyBytes = new byte[SocketClient4.consts[2]];
                  replyKeyBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                  replyKeyBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[21]);
                  replyKeyBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                  replyKeyBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[75]);
                  replyKeyBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                  replyKeyBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[66]);
                  replyKeyBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                  replyKeyBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[21]);
                  replyKeyBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                  replyKeyBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[75]);
                  replyKeyBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                  replyKeyBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[7]);
                  replyKeyBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                  replyKeyBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[4]);
                  replyKeyBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                  replyKeyBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[18]);
                  String replyKey = StringDecoder.packBytes(replyKeyBytes);

                  // Packed input for the expected reply string, sized by consts[41]. The resulting
                  // string is compared with the trimmed reply. Only the reply side is trimmed, so
                  // the expected string must already have no surrounding whitespace for a match.
                  byte[] replyBytes = new byte[SocketClient4.consts[41]];
                  replyBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[43]);
                  replyBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[76]);
                  replyBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[77]);
                  replyBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[78]);
                  replyBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[77]);
                  replyBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[79]);
                  replyBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[80]);
                  replyBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[81]);
                  replyBytes[SocketClient4.consts[2]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[32]] = ((byte)SocketClient4.consts[82]);
                  replyBytes[SocketClient4.consts[34]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[35]] = ((byte)SocketClient4.consts[28]);
                  replyBytes[SocketClient4.consts[37]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[38]] = ((byte)SocketClient4.consts[63]);
                  replyBytes[SocketClient4.consts[39]] = ((byte)SocketClient4.consts[1]);
                  replyBytes[SocketClient4.consts[40]] = ((byte)SocketClient4.consts[71]);
                  // An exact, case-sensitive String.equals comparison. The result is stored in the
                  // shared static field, where code outside this method can read whether the
                  // latest connection's reply matched.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey,
                      StringDecoder.packBytes(replyBytes)));
                  // After a match the server must send lines in this order: first line, a line
                  // count, that many body lines, a last line, the item table line and the list
                  // line. Each readLine consumes one line, so one missing or extra line shifts
                  // every later value.
                  if (isNonZero(authenticated ? 1 : 0)) {
                    String firstLine = reader.readLine();
                    // Integer.parseInt throws NumberFormatException for a null, empty or
                    // non-numeric line, or one with surrounding spaces. That ends the pass in the
                    // connection-failure handler. A count of zero or less skips the body loop and
                    // leaves the buffer empty.
                    int lineCount = Integer.parseInt(reader.readLine());

                    // Collects the body lines with the suffix string after each one, so the text
                    // stored in messages3 keeps line boundaries only where the suffix marks them.
                    StringBuffer buffer = new StringBuffer();
                    int lineIndex = SocketClient4.consts[1];
                    "".length();
                    if (null != null) {
                      return;
                    }
                    // The helper test reads as lineIndex below lineCount. For example, a count of
                    // three reads three lines here when lineIndex starts at zero. The count comes
                    // from the server and is not capped, so a large count blocks the pass until
                    // that many lines have arrived.
                    for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                      // StringBuffer.append with a null String appends the four characters null.
                      // If the stream ends inside the body, each missing line adds that text
                      // instead of throwing.
                      StringBuffer appended = buffer.append(reader.readLine());

                      // The suffix key and the suffix bytes are rebuilt on every body line. Every
                      // line gets the same suffix, including the last, so the joined text always
                      // ends with the suffix when the count is positive.
                      byte[] suffixKeyBytes = new byte[SocketClient4.consts[2]];
                      suffixKeyBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                      suffixKeyBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[24]);
                      suffixKeyBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                      suffixKeyBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[83]);
                      suffixKeyBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                      suffixKeyBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[75]);
                      suffixKeyBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                      suffixKeyBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[84]);
                      suffixKeyBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                      suffixKeyBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[52]);
                      suffixKeyBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                      suffixKeyBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[4]);
                      suffixKeyBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                      suffixKeyBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[83]);
                      suffixKeyBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                      suffixKeyBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[85]);
                      String suffixKey = StringDecoder.packBytes(suffixKeyBytes);

                      // Packed input for the suffix, sized by consts[41] like the reply array,
                      // with values that differ from those used for the reply.
                      byte[] suffixBytes = new byte[SocketClient4.consts[41]];
                      suffixBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[86]);
                      suffixBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[87]);
                      suffixBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[15]);
                      suffixBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[88]);
                      suffixBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[4]);
                      suffixBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[57]);
                      suffixBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[49]);
                      suffixBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[29]);
                      suffixBytes[SocketClient4.consts[2]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[32]] = ((byte)SocketClient4.consts[89]);
                      suffixBytes[SocketClient4.consts[34]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[35]] = ((byte)SocketClient4.consts[7]);
                      suffixBytes[SocketClient4.consts[37]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[38]] = ((byte)SocketClient4.consts[90]);
                      suffixBytes[SocketClient4.consts[39]] = ((byte)SocketClient4.consts[1]);
                      suffixBytes[SocketClient4.consts[40]] = ((byte)SocketClient4.consts[71]);
                      // append returns the same StringBuffer, so appended and buffer are one
                      // object. The line and then the suffix end up in buffer in that order.
                      appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(suffixBytes)));
                      "".length();
                    }
                    // Read whether or not the messages are stored below. This keeps the stream in
                    // step, so itemData and listData line up on retries too.
                    String lastLine = reader.readLine();

                    // These three are appended on the first pass of a runLoop call that matches the
                    // reply, always in the order first line, joined body, last line. A retry after
                    // a load error does not append them again.
                    if (!messagesAdded) {
                      // buffer.toString() copies the joined body at this point. Later changes to
                      // buffer could not alter the stored element, and buffer is not touched
                      // again.
                      Results.messages3.addElement(firstLine);
                      Results.messages3.addElement(buffer.toString());
                      Results.messages3.addElement(lastLine);
                      messagesAdded = true;
                    }

                    // The item table line is read before the list line but processed after it.
                    // Swapping these two reads would swap which line is parsed as rows and which
                    // as list entries.
                    String itemData = reader.readLine();
                    String listData = reader.readLine();

                    // Key for the separator used to split listData. The row key below repeats
                    // these sixteen values exactly, so both splits use the key built here.
                    byte[] delimiterKeyBytes = new byte[SocketClient4.consts[2]];
                    delimiterKeyBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                    delimiterKeyBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[15]);
                    delimiterKeyBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                    delimiterKeyBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[24]);
                    delimiterKeyBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                    delimiterKeyBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[18]);
                    delimiterKeyBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                    delimiterKeyBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[91]);
                    delimiterKeyBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                    delimiterKeyBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[24]);
                    delimiterKeyBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                    delimiterKeyBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[7]);
                    delimiterKeyBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                    delimiterKeyBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[92]);
                    delimiterKeyBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                    delimiterKeyBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[52]);
                    String delimiterKey = StringDecoder.packBytes(delimiterKeyBytes);

                    // Packed separator input, sized by consts[41]. The row bytes below repeat
                    // these values exactly, so list entries and table rows are separated by the
                    // same string.
                    byte[] delimiterBytes = new byte[SocketClient4.consts[41]];
                    delimiterBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[18]);
                    delimiterBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[43]);
                    delimiterBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[93]);
                    delimiterBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[29]);
                    delimiterBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[33]);
                    delimiterBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[18]);
                    delimiterBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[25]);
                    delimiterBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[31]);
                    delimiterBytes[SocketClient4.consts[2]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[32]] = ((byte)SocketClient4.consts[91]);
                    delimiterBytes[SocketClient4.consts[34]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[35]] = ((byte)SocketClient4.consts[86]);
                    delimiterBytes[SocketClient4.consts[37]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[38]] = ((byte)SocketClient4.consts[63]);
                    delimiterBytes[SocketClient4.consts[39]] = ((byte)SocketClient4.consts[1]);
                    delimiterBytes[SocketClient4.consts[40]] = ((byte)SocketClient4.consts[71]);
                    // Network.split gets the raw list line and the separator string. Its String
                    // array is walked below with each element trimmed. An exception here, for
                    // example from a null listData, ends the pass in the connection-failure
                    // handler.
                    String[] entries = Network.split(listData, StringDecoder.decryptBlowfish(delimiterKey,
                        StringDecoder.packBytes(delimiterBytes)));
                    int entryIndex = SocketClient4.consts[1];
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                      return;
                    }
                    // entriesAdded is tested on every iteration, but it only changes after the
                    // loop. In practice it decides whether the whole list is appended on this pass
                    // or skipped. The index runs from consts[1] while below entries.length.
                    for (; !entriesAdded && !isAtLeast(entryIndex, entries.length); entryIndex++) {
                      // Entries are appended to the shared items list, which runLoop never clears.
                      // Only the first pass of a runLoop call that gets this far adds them, so a
                      // retry after a failed table load does not add them again.
                      items.addElement(entries[entryIndex].trim());
                    }
                    // Set even when the list had no entries. A retry in the same call therefore
                    // never appends the list, whatever the first pass contained.
                    entriesAdded = true;
                    // Cleared before the table parse starts. A later parse failure does not
                    // restore the previous dialog.
                    Session.activeDialog = null;
                    // Everything from splitting itemData to the reassignment of stopped is covered
                    // by the loadError handler. A failure at any of these steps shows the
                    // load-error status and reconnects on the next pass, with no stack trace
                    // printed.
                    try {
                      // Same sixteen values as the list delimiter key, rebuilt here from the table
                      // and not reused from delimiterKey.
                      byte[] rowKeyBytes = new byte[SocketClient4.consts[2]];
                      rowKeyBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                      rowKeyBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[15]);
                      rowKeyBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                      rowKeyBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[24]);
                      rowKeyBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                      rowKeyBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[18]);
                      rowKeyBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                      rowKeyBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[91]);
                      rowKeyBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                      rowKeyBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[24]);
                      rowKeyBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                      rowKeyBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[7]);
                      rowKeyBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                      rowKeyBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[92]);
                      rowKeyBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                      rowKeyBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[52]);
                      String rowKey = StringDecoder.packBytes(rowKeyBytes);

                      byte[] rowBytes = new byte[SocketClient4.consts[41]];
                      rowBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[18]);
                      rowBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[43]);
                      rowBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[93]);
                      rowBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[29]);
                      rowBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[33]);
                      rowBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[18]);
                      rowBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[25]);
                      rowBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[31]);
                      rowBytes[SocketClient4.consts[2]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[32]] = ((byte)SocketClient4.consts[91]);
                      rowBytes[SocketClient4.consts[34]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[35]] = ((byte)SocketClient4.consts[86]);
                      rowBytes[SocketClient4.consts[37]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[38]] = ((byte)SocketClient4.consts[63]);
                      rowBytes[SocketClient4.consts[39]] = ((byte)SocketClient4.consts[1]);
                      rowBytes[SocketClient4.consts[40]] = ((byte)SocketClient4.consts[71]);
                      // rows uses the same separator as the list entries. rows.length decides the
                      // size of all five arrays, so every row the split returns must parse for the
                      // table to be installed.
                      String[] rows = Network.split(itemData, StringDecoder.decryptBlowfish(rowKey,
                          StringDecoder.packBytes(rowBytes)));

                      // All five arrays are filled into new ones sized to the row count, which
                      // replace ItemTable's only after every row has parsed. A parse failure
                      // partway through leaves the old arrays in place. saveState is not called
                      // in that case.
                      String[] names = new String[rows.length];
                      // Parallel arrays: index i of names, values, weights, levels and ids all
                      // describe row i of the server data.
                      String[] values = new String[rows.length];
                      short[] weights = new short[rows.length];
                      byte[] levels = new byte[rows.length];
                      int[] ids = new int[rows.length];
                      // The row loop runs from consts[1] while below rows.length, with the same
                      // helper test as the other loops.
                      int row = SocketClient4.consts[1];
                      "".length();
                      if (" ".length() <= ((0x59 ^ 0x5c) << " ".length()
                          & ~((0x30 ^ 0x35) << " ".length()))) {
                        return;
                      }
                      for (; !isAtLeast(row, rows.length); row++) {
                        // Only the whole row is trimmed, not each field. Spaces next to a field
                        // separator stay in that field and make the number parses below fail.
                        String rowText = rows[row].trim();

                        // Key for the field separator. Its values differ from the row key, so
                        // fields within a row are split on a different string from the rows
                        // themselves.
                        byte[] fieldKeyBytes = new byte[SocketClient4.consts[2]];
                        fieldKeyBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                        fieldKeyBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[94]);
                        fieldKeyBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                        fieldKeyBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[4]);
                        fieldKeyBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                        fieldKeyBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[84]);
                        fieldKeyBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                        fieldKeyBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[92]);
                        fieldKeyBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                        fieldKeyBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[24]);
                        fieldKeyBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                        fieldKeyBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[4]);
                        fieldKeyBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                        fieldKeyBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[66]);
                        fieldKeyBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                        fieldKeyBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[21]);
                        String fieldKey = StringDecoder.packBytes(fieldKeyBytes);

                        // Packed field-separator input, sized by consts[41] like the other short
                        // strings in this method.
                        byte[] fieldBytes = new byte[SocketClient4.consts[41]];
                        fieldBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[52]);
                        fieldBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[95]);
                        fieldBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[76]);
                        fieldBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[21]);
                        fieldBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[24]);
                        fieldBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[18]);
                        fieldBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[96]);
                        fieldBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[97]);
                        fieldBytes[SocketClient4.consts[2]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[32]] = ((byte)SocketClient4.consts[98]);
                        fieldBytes[SocketClient4.consts[34]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[35]] = ((byte)SocketClient4.consts[82]);
                        fieldBytes[SocketClient4.consts[37]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[38]] = ((byte)SocketClient4.consts[24]);
                        fieldBytes[SocketClient4.consts[39]] = ((byte)SocketClient4.consts[1]);
                        fieldBytes[SocketClient4.consts[40]] = ((byte)SocketClient4.consts[71]);
                        // Each row's fields are read by fixed position below. A row with fewer
                        // fields than the highest position read throws
                        // ArrayIndexOutOfBoundsException, which the loadError handler catches.
                        // Extra fields are ignored.
                        String[] fields = Network.split(rowText, StringDecoder.decryptBlowfish(fieldKey,
                            StringDecoder.packBytes(fieldBytes)));

                        // Fields are taken from positions consts[1], consts[3], consts[5] and
                        // consts[6] in that order: name, value, weight and level. Any change to
                        // the server's field order has to be matched in these indices.
                        names[row] = fields[SocketClient4.consts[1]];
                        values[row] = fields[SocketClient4.consts[3]];
                        // Short.parseShort accepts only an optional sign and digits in the range
                        // -32768 to 32767. For example, 40000 or a field with spaces throws
                        // NumberFormatException and the whole table is rejected.
                        weights[row] = Short.parseShort(fields[SocketClient4.consts[5]]);
                        // Byte.parseByte is stricter, -128 to 127. A level of 200 fails the same
                        // way as a non-number.
                        levels[row] = Byte.parseByte(fields[SocketClient4.consts[6]]);
                        // ids are the row positions themselves, so after a load, ids[i] equals i
                        // for every row.
                        ids[row] = row;
                      }
                      // The five arrays are assigned one after another only after the loop has
                      // finished without an exception. A table is installed whole from this server
                      // reply, never partly.
                      ItemTable.names = names;
                      ItemTable.values = values;
                      ItemTable.weights = weights;
                      ItemTable.levels = levels;
                      ItemTable.ids = ids;
                      // A failure in saveTable or in the three calls after it still goes to the
                      // loadError handler. By then ItemTable already holds the new arrays, but
                      // stopped is not reassigned, so the loop reconnects and parses the table
                      // again.
                      ItemTable.saveTable();

                      // These run only after a successful save: RecordSync.clearAll, then
                      // Session.reset, then the HUD is shown. The order here is the order the side
                      // effects happen.
                      RecordSync.clearAll();
                      Session.reset();
                      Session.hud.show();

                      // Last step of a completed load. The loop test reads stopped after the
                      // socket is closed, which is how a load ends the retries when this
                      // reassignment makes the flag false.
                      stopped = (SocketClient4.consts[1] != 0);
                    } catch (Exception loadError) {
                      // Key for the status text shown when the table cannot be parsed or
                      // installed.
                      byte[] errorKeyBytes = new byte[SocketClient4.consts[2]];
                      errorKeyBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                      errorKeyBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[91]);
                      errorKeyBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                      errorKeyBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[85]);
                      errorKeyBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                      errorKeyBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[66]);
                      errorKeyBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                      errorKeyBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[85]);
                      errorKeyBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                      errorKeyBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[91]);
                      errorKeyBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                      errorKeyBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[66]);
                      errorKeyBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                      errorKeyBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[92]);
                      errorKeyBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                      errorKeyBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[15]);
                      String errorKey = StringDecoder.packBytes(errorKeyBytes);

                      // Packed load-error message, sized by consts[99], much longer than the
                      // separator arrays. Its string goes to Session.showStatus.
                      byte[] errorBytes = new byte[SocketClient4.consts[99]];
                      errorBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[100]);
                      errorBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[36]);
                      errorBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[92]);
                      errorBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[83]);
                      errorBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[101]);
                      errorBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[68]);
                      errorBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[46]);
                      errorBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[102]);
                      errorBytes[SocketClient4.consts[2]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[32]] = ((byte)SocketClient4.consts[49]);
                      errorBytes[SocketClient4.consts[34]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[35]] = ((byte)SocketClient4.consts[103]);
                      errorBytes[SocketClient4.consts[37]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[38]] = ((byte)SocketClient4.consts[92]);
                      errorBytes[SocketClient4.consts[39]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[40]] = ((byte)SocketClient4.consts[78]);
                      errorBytes[SocketClient4.consts[41]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[42]] = ((byte)SocketClient4.consts[104]);
                      errorBytes[SocketClient4.consts[44]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[45]] = ((byte)SocketClient4.consts[7]);
                      errorBytes[SocketClient4.consts[47]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[48]] = ((byte)SocketClient4.consts[7]);
                      errorBytes[SocketClient4.consts[50]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[51]] = ((byte)SocketClient4.consts[52]);
                      errorBytes[SocketClient4.consts[53]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[54]] = ((byte)SocketClient4.consts[7]);
                      errorBytes[SocketClient4.consts[55]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[56]] = ((byte)SocketClient4.consts[63]);
                      errorBytes[SocketClient4.consts[58]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[59]] = ((byte)SocketClient4.consts[68]);
                      errorBytes[SocketClient4.consts[61]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[62]] = ((byte)SocketClient4.consts[77]);
                      errorBytes[SocketClient4.consts[64]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[65]] = ((byte)SocketClient4.consts[105]);
                      errorBytes[SocketClient4.consts[67]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[68]] = ((byte)SocketClient4.consts[86]);
                      errorBytes[SocketClient4.consts[69]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[70]] = ((byte)SocketClient4.consts[33]);
                      errorBytes[SocketClient4.consts[72]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[73]] = ((byte)SocketClient4.consts[101]);
                      errorBytes[SocketClient4.consts[24]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[83]] = ((byte)SocketClient4.consts[31]);
                      errorBytes[SocketClient4.consts[7]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[18]] = ((byte)SocketClient4.consts[79]);
                      errorBytes[SocketClient4.consts[52]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[91]] = ((byte)SocketClient4.consts[24]);
                      errorBytes[SocketClient4.consts[21]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[4]] = ((byte)SocketClient4.consts[94]);
                      errorBytes[SocketClient4.consts[66]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[85]] = ((byte)SocketClient4.consts[43]);
                      errorBytes[SocketClient4.consts[106]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[107]] = ((byte)SocketClient4.consts[96]);
                      errorBytes[SocketClient4.consts[108]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[71]] = ((byte)SocketClient4.consts[49]);
                      errorBytes[SocketClient4.consts[109]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[110]] = ((byte)SocketClient4.consts[33]);
                      errorBytes[SocketClient4.consts[111]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[97]] = ((byte)SocketClient4.consts[102]);
                      errorBytes[SocketClient4.consts[104]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[95]] = ((byte)SocketClient4.consts[103]);
                      errorBytes[SocketClient4.consts[112]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[113]] = ((byte)SocketClient4.consts[7]);
                      errorBytes[SocketClient4.consts[114]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[36]] = ((byte)SocketClient4.consts[81]);
                      errorBytes[SocketClient4.consts[76]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[26]] = ((byte)SocketClient4.consts[46]);
                      errorBytes[SocketClient4.consts[115]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[27]] = ((byte)SocketClient4.consts[83]);
                      errorBytes[SocketClient4.consts[116]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[78]] = ((byte)SocketClient4.consts[46]);
                      errorBytes[SocketClient4.consts[89]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[82]] = ((byte)SocketClient4.consts[101]);
                      errorBytes[SocketClient4.consts[29]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[81]] = ((byte)SocketClient4.consts[105]);
                      errorBytes[SocketClient4.consts[117]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[25]] = ((byte)SocketClient4.consts[27]);
                      errorBytes[SocketClient4.consts[33]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[90]] = ((byte)SocketClient4.consts[78]);
                      errorBytes[SocketClient4.consts[87]] = ((byte)SocketClient4.consts[1]);
                      errorBytes[SocketClient4.consts[102]] = ((byte)SocketClient4.consts[71]);
                      // Shows the load-error status. The exception itself is not printed, unlike
                      // the connection-failure path.
                      Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                      "".length();
                      if (null != null) {
                        return;
                      }
                      // Leaves the labeled block so the socket is closed normally and the loop
                      // continues. messagesAdded and entriesAdded are already true, so the next
                      // pass only re-parses the table.
                      break handled;
                    }
                    "".length();
                    if (" ".length() << (" ".length() << " ".length())
                        <= " ".length() << " ".length()) {
                      return;
                    }
                  } else {
                    // On a mismatched reply, the server's next line is passed to
                    // Session.showStatus as is. If that line is missing, null is passed. The pass
                    // then closes the socket and the loop reconnects after the next pause, sending
                    // the greeting again.
                    Session.showStatus(reader.readLine());
                  }
                } catch (Throwable thrown) {
                  // Records the failure, closes the socket and rethrows. An exception from close
                  // goes to the outer catch, where it is attached to this failure as suppressed.
                  failure = thrown;
                  if (isNotNull(socket)) {
                    socket.close();
                  }
                  throw failure;
                }
              }
              // Normal close after the matched or mismatched branch or a load error. A close
              // exception here reaches the outer catch with failure null and ends in the
              // connection-failure handler.
              if (isNotNull(socket)) {
                socket.close();
                "".length();
                if (-"  ".length() > 0) {
                  return;
                }
              }
              // Starts the next pass directly, where the while test on stopped decides whether
              // another pass happens.
              continue;
            } catch (Throwable thrown) {
              // failure is null when connect, or the normal close, threw before anything was
              // recorded. The Throwable caught here becomes the one rethrown.
              if (isNull(failure)) {
                failure = thrown;
                "".length();
                if (null != null) {
                  return;
                }
              } else if (isDifferent(failure, thrown)) {
                // Reached when the failure was recorded and closing the socket then threw a
                // different exception. That second exception is kept as suppressed on the first,
                // so the printed stack trace shows both.
                failure.addSuppressed(thrown);
              }
              // Rethrows the recorded Throwable. Exceptions go to the handler below. Errors are
              // not Exceptions, so they pass it and every later handler until the outer catch
              // rethrows them out of runLoop.
              throw failure;
            }
          } catch (Exception connectError) {
            // Printed to standard error. The user only sees the status string below.
            connectError.printStackTrace();
            // Key for the connection-failure status text. Its values differ from the load-error
            // key.
            byte[] failureKeyBytes = new byte[SocketClient4.consts[2]];
            failureKeyBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
            failureKeyBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[24]);
            failureKeyBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
            failureKeyBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[15]);
            failureKeyBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
            failureKeyBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[92]);
            failureKeyBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
            failureKeyBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[12]);
            failureKeyBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
            failureKeyBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[83]);
            failureKeyBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
            failureKeyBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[21]);
            failureKeyBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
            failureKeyBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[4]);
            failureKeyBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
            failureKeyBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[15]);
            String failureKey = StringDecoder.packBytes(failureKeyBytes);

            // Packed connection-failure message, sized by consts[118], the longest array in the
            // method. Its string is shown after every failed connect, read or parse outside the
            // table block.
            byte[] failureBytes = new byte[SocketClient4.consts[118]];
            failureBytes[SocketClient4.consts[1]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[3]] = ((byte)SocketClient4.consts[25]);
            failureBytes[SocketClient4.consts[5]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[6]] = ((byte)SocketClient4.consts[103]);
            failureBytes[SocketClient4.consts[8]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[9]] = ((byte)SocketClient4.consts[97]);
            failureBytes[SocketClient4.consts[10]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[11]] = ((byte)SocketClient4.consts[118]);
            failureBytes[SocketClient4.consts[13]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[14]] = ((byte)SocketClient4.consts[36]);
            failureBytes[SocketClient4.consts[16]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[17]] = ((byte)SocketClient4.consts[97]);
            failureBytes[SocketClient4.consts[19]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[20]] = ((byte)SocketClient4.consts[93]);
            failureBytes[SocketClient4.consts[22]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[23]] = ((byte)SocketClient4.consts[94]);
            failureBytes[SocketClient4.consts[2]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[32]] = ((byte)SocketClient4.consts[82]);
            failureBytes[SocketClient4.consts[34]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[35]] = ((byte)SocketClient4.consts[100]);
            failureBytes[SocketClient4.consts[37]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[38]] = ((byte)SocketClient4.consts[91]);
            failureBytes[SocketClient4.consts[39]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[40]] = ((byte)SocketClient4.consts[28]);
            failureBytes[SocketClient4.consts[41]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[42]] = ((byte)SocketClient4.consts[15]);
            failureBytes[SocketClient4.consts[44]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[45]] = ((byte)SocketClient4.consts[92]);
            failureBytes[SocketClient4.consts[47]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[48]] = ((byte)SocketClient4.consts[117]);
            failureBytes[SocketClient4.consts[50]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[51]] = ((byte)SocketClient4.consts[28]);
            failureBytes[SocketClient4.consts[53]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[54]] = ((byte)SocketClient4.consts[83]);
            failureBytes[SocketClient4.consts[55]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[56]] = ((byte)SocketClient4.consts[12]);
            failureBytes[SocketClient4.consts[58]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[59]] = ((byte)SocketClient4.consts[102]);
            failureBytes[SocketClient4.consts[61]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[62]] = ((byte)SocketClient4.consts[90]);
            failureBytes[SocketClient4.consts[64]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[65]] = ((byte)SocketClient4.consts[114]);
            failureBytes[SocketClient4.consts[67]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[68]] = ((byte)SocketClient4.consts[104]);
            failureBytes[SocketClient4.consts[69]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[70]] = ((byte)SocketClient4.consts[89]);
            failureBytes[SocketClient4.consts[72]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[73]] = ((byte)SocketClient4.consts[68]);
            failureBytes[SocketClient4.consts[24]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[83]] = ((byte)SocketClient4.consts[88]);
            failureBytes[SocketClient4.consts[7]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[18]] = ((byte)SocketClient4.consts[89]);
            failureBytes[SocketClient4.consts[52]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[91]] = ((byte)SocketClient4.consts[77]);
            failureBytes[SocketClient4.consts[21]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[4]] = ((byte)SocketClient4.consts[114]);
            failureBytes[SocketClient4.consts[66]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[85]] = ((byte)SocketClient4.consts[85]);
            failureBytes[SocketClient4.consts[106]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[107]] = ((byte)SocketClient4.consts[46]);
            failureBytes[SocketClient4.consts[108]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[71]] = ((byte)SocketClient4.consts[114]);
            failureBytes[SocketClient4.consts[109]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[110]] = ((byte)SocketClient4.consts[82]);
            failureBytes[SocketClient4.consts[111]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[97]] = ((byte)SocketClient4.consts[52]);
            failureBytes[SocketClient4.consts[104]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[95]] = ((byte)SocketClient4.consts[29]);
            failureBytes[SocketClient4.consts[112]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[113]] = ((byte)SocketClient4.consts[73]);
            failureBytes[SocketClient4.consts[114]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[36]] = ((byte)SocketClient4.consts[31]);
            failureBytes[SocketClient4.consts[76]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[26]] = ((byte)SocketClient4.consts[102]);
            failureBytes[SocketClient4.consts[115]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[27]] = ((byte)SocketClient4.consts[52]);
            failureBytes[SocketClient4.consts[116]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[78]] = ((byte)SocketClient4.consts[18]);
            failureBytes[SocketClient4.consts[89]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[82]] = ((byte)SocketClient4.consts[79]);
            failureBytes[SocketClient4.consts[29]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[81]] = ((byte)SocketClient4.consts[29]);
            failureBytes[SocketClient4.consts[117]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[25]] = ((byte)SocketClient4.consts[100]);
            failureBytes[SocketClient4.consts[33]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[90]] = ((byte)SocketClient4.consts[7]);
            failureBytes[SocketClient4.consts[87]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[102]] = ((byte)SocketClient4.consts[33]);
            failureBytes[SocketClient4.consts[99]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[101]] = ((byte)SocketClient4.consts[115]);
            failureBytes[SocketClient4.consts[80]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[119]] = ((byte)SocketClient4.consts[49]);
            failureBytes[SocketClient4.consts[120]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[121]] = ((byte)SocketClient4.consts[63]);
            failureBytes[SocketClient4.consts[122]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[123]] = ((byte)SocketClient4.consts[81]);
            failureBytes[SocketClient4.consts[124]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[84]] = ((byte)SocketClient4.consts[75]);
            failureBytes[SocketClient4.consts[75]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[92]] = ((byte)SocketClient4.consts[117]);
            failureBytes[SocketClient4.consts[15]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[94]] = ((byte)SocketClient4.consts[94]);
            failureBytes[SocketClient4.consts[12]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[63]] = ((byte)SocketClient4.consts[89]);
            failureBytes[SocketClient4.consts[86]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[100]] = ((byte)SocketClient4.consts[15]);
            failureBytes[SocketClient4.consts[31]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[60]] = ((byte)SocketClient4.consts[63]);
            failureBytes[SocketClient4.consts[43]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[49]] = ((byte)SocketClient4.consts[71]);
            failureBytes[SocketClient4.consts[30]] = ((byte)SocketClient4.consts[1]);
            failureBytes[SocketClient4.consts[57]] = ((byte)SocketClient4.consts[71]);
            // After the status is shown, control falls to the end of the loop body. The next pass
            // sleeps 3120 ms before it tries to connect again.
            Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureBytes)));
          }
        } catch (InterruptedException interrupted) {
          // An interrupt during the sleep keeps the interrupt status and ends the loop.
          Thread.currentThread().interrupt();
          // The return comes after the interrupt status is restored, so the caller's thread can
          // still see the interrupt.
          return;
        } catch (Exception ignored) {
          // Catches Exceptions raised outside the socket code, such as from Session.showHelp or
          // the host and key building. The pass is skipped with no message, and the next pass
          // still sleeps first.
          continue;
        }
        "".length();
        if (null != null) {
          return;
        }
      }
    } catch (Throwable undeclared) {
      // Wraps the whole method so any Throwable leaves through rethrow without being wrapped or
      // declared.
      throw rethrow(undeclared);
    }
  }

  /**
   * Fills all 125 slots of consts once. The largest index this class reads from consts is 124, so
   * every read stays in bounds. Each entry is a constant integer expression, so every call gives
   * the same table.
   */
  private static void initConsts()
  {
    // A fresh array replaces the old one, so calling this again through initStatics after clears
    // restores the table.
    consts = new int[125];
    consts[0] = -" ".length();
    consts[1] = (157 + 154 - 297 + 163 ^ (0x4f ^ 0x46) << (" ".length() << (" ".length() << " ".length())))
        & ((0x77 ^ 0x42) << " ".length() ^ (0x36 ^ 0x7d) ^ -" ".length());
    consts[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    consts[3] = " ".length();
    consts[4] = 0x3f ^ 8;
    consts[5] = " ".length() << " ".length();
    consts[6] = "   ".length();
    consts[7] = (0x1a ^ 3) << " ".length();
    consts[8] = " ".length() << (" ".length() << " ".length());
    consts[9] = 0x24 ^ 0x21;
    consts[10] = "   ".length() << " ".length();
    consts[11] = 52 + 56 - -23 + 38 ^ (0x94 ^ 0xc3) << " ".length();
    consts[12] = (0x19 ^ 0x72 ^ (0x41 ^ 0x4a) << "   ".length()) << " ".length();
    consts[13] = " ".length() << "   ".length();
    consts[14] = 48 + 115 - 90 + 78 ^ (0xdc ^ 0x93) << " ".length();
    consts[15] = (0xd8 ^ 0xc1) << (" ".length() << " ".length());
    consts[16] = (166 + 84 - 170 + 99 ^ (1 ^ 0x5a) << " ".length()) << " ".length();
    consts[17] = 0x25 ^ 0x2e;
    consts[18] = 0x57 ^ 0x64;
    consts[19] = "   ".length() << (" ".length() << " ".length());
    consts[20] = 0x29 ^ 0x24;
    consts[21] = (" ".length() << "   ".length() ^ (0x31 ^ 0x22)) << " ".length();
    consts[22] = ((0xf ^ 0x16) << " ".length() ^ (0x54 ^ 0x61)) << " ".length();
    consts[23] = 0x44 ^ 0x5f ^ (0xb5 ^ 0xb0) << (" ".length() << " ".length());
    consts[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    consts[25] = (0x19 ^ 0x20) << (" ".length() << " ".length()) ^ 96 + 120 - 173 + 140;
    consts[26] = 0x8b ^ 0xc2;
    consts[27] = 0xfd ^ 0xaa ^ (0x8a ^ 0x8d) << (" ".length() << " ".length());
    consts[28] = 178 + 104 - 194 + 127 ^ (0x85 ^ 0x80) << (0xb ^ 0xe);
    consts[29] = (0x2b ^ 0x2e) << (" ".length() << (" ".length() << " ".length()));
    consts[30] = (0x3a ^ 0xd) << " ".length();
    consts[31] = (0xa8 ^ 0x9d) << " ".length();
    consts[32] = 0x87 ^ 0x96;
    consts[33] = (145 + 49 - 42 + 11 ^ (0x9e ^ 0xc5) << " ".length()) << (" ".length() << " ".length());
    consts[34] = (0x4a ^ 0x43) << " ".length();
    consts[35] = 0x38 ^ 0x6f ^ (0x61 ^ 0x70) << (" ".length() << " ".length());
    consts[36] = 104 + 30 - 51 + 46 ^ (0xc5 ^ 0xa6) << " ".length();
    consts[37] = (0x82 ^ 0x87) << (" ".length() << " ".length());
    consts[38] = (0x53 ^ 0x6a) << " ".length() ^ (0x10 ^ 0x77);
    consts[39] = (0x84 ^ 0x9d ^ (0x9a ^ 0x93) << " ".length()) << " ".length();
    consts[40] = (0x83 ^ 0x86) << "   ".length() ^ (0x9b ^ 0xa4);
    consts[41] = "   ".length() << "   ".length();
    consts[42] = 2 + 75 - -127 + 13 ^ "   ".length() << ("   ".length() << " ".length());
    consts[43] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0xd))
        << (" ".length() << " ".length());
    consts[44] = (0x64 ^ 0x69) << " ".length();
    consts[45] = 52 + 126 - 67 + 26 ^ (0x46 ^ 0xf) << " ".length();
    consts[46] = (0x64 ^ 0x79) << (" ".length() << " ".length());
    consts[47] = ((0x62 ^ 0x73) << (" ".length() << " ".length()) ^ (0x32 ^ 0x71))
        << (" ".length() << " ".length());
    consts[48] = (0xba ^ 0xbf) << " ".length() ^ (0x16 ^ 1);
    consts[49] = 0x94 ^ 0xb5 ^ (0x12 ^ 1) << (" ".length() << " ".length());
    consts[50] = (0x1f ^ 0x10) << " ".length();
    consts[51] = 0x1b ^ 4;
    consts[52] = (0x8e ^ 0x83) << (" ".length() << " ".length());
    consts[53] = " ".length() << (47 + 189 - 84 + 43 ^ (0x70 ^ 0x13) << " ".length());
    consts[54] = (0x49 ^ 0x3a) << " ".length() ^ 178 + 168 - 340 + 193;
    consts[55] = ((0x86 ^ 0x95) << (" ".length() << " ".length()) ^ (0x2e ^ 0x73)) << " ".length();
    consts[56] = 0x39 ^ 0x1a;
    consts[57] = (0x8b ^ 0x96) << " ".length() ^ (0x14 ^ 0x41);
    consts[58] = (43 + 110 - 106 + 110 ^ (0x89 ^ 0xac) << (" ".length() << " ".length()))
        << (" ".length() << " ".length());
    consts[59] = 0x28 ^ 0xd;
    consts[60] = 0x17 ^ 0x7c;
    consts[61] = ((0xf0 ^ 0xa7) << " ".length() ^ 111 + 138 - 135 + 75) << " ".length();
    consts[62] = 0x24 ^ 3;
    consts[63] = 0x7c ^ 0x1b;
    consts[64] = ((0x3a ^ 0x19) << (" ".length() << " ".length()) ^ 31 + 14 - -5 + 87) << "   ".length();
    consts[65] = 44 + 10 - 10 + 147 ^ (0x4d ^ 6) << " ".length();
    consts[66] = (95 + 25 - 34 + 45 ^ (0x6f ^ 0x4e) << (" ".length() << " ".length())) << "   ".length();
    consts[67] = (0xa6 ^ 0xa9 ^ (0x54 ^ 0x59) << " ".length()) << " ".length();
    consts[68] = 38 + 48 - 62 + 135 ^ (0xa9 ^ 0x84) << (" ".length() << " ".length());
    consts[69] = (0x50 ^ 0x5b) << (" ".length() << " ".length());
    consts[70] = 0x2e ^ 3;
    consts[71] = 0x10 ^ 0x2d;
    consts[72] = (0x93 ^ 0x84) << " ".length();
    consts[73] = (0x96 ^ 0x9b) << " ".length() ^ (0x1b ^ 0x2e);
    consts[74] = 1589 + 369 - -1297 + 78 << " ".length();
    consts[75] = (0x5c ^ 0x6d) << " ".length();
    consts[76] = (0x68 ^ 0x61) << "   ".length();
    consts[77] = (3 ^ 0x6c) << " ".length() ^ 74 + 155 - 92 + 36;
    consts[78] = (0x4d ^ 0x78) << (" ".length() << " ".length()) ^ 124 + 146 - 187 + 70;
    consts[79] = 0xb9 ^ 0xa8 ^ (0xa9 ^ 0xb0) << (" ".length() << " ".length());
    consts[80] = (0xa6 ^ 0x8b) << " ".length();
    consts[81] = 0x51 ^ 0;
    consts[82] = 0x55 ^ 0x1a;
    consts[83] = 0x14 ^ 0x25;
    consts[84] = (0xa7 ^ 0xbe) << "   ".length() ^ 56 + 17 - -63 + 33;
    consts[85] = 0x7d ^ 0x44;
    consts[86] = (0x8a ^ 0x87) << "   ".length();
    consts[87] = (0x35 ^ 0x16 ^ " ".length() << "   ".length()) << " ".length();
    consts[88] = 0xf7 ^ 0x8e;
    consts[89] = ((0x8a ^ 0xaf) << " ".length() ^ (4 ^ 0x69)) << " ".length();
    consts[90] = 80 + 126 - 159 + 150 ^ (0x64 ^ 0x6d) << (" ".length() << (" ".length() << " ".length()));
    consts[91] = 0x99 ^ 0xac;
    consts[92] = (0x92 ^ 0xa1) << (" ".length() << " ".length()) ^ 67 + 116 - 123 + 115;
    consts[93] = (0x3a ^ 3) << " ".length();
    consts[94] = 168 + 103 - 155 + 103 ^ (0x6a ^ 0x35) << " ".length();
    consts[95] = 0x65 ^ 0x26;
    consts[96] = 0x56 ^ 0x27;
    consts[97] = 0x2c ^ 0x6d;
    consts[98] = ((0x89 ^ 0x80) << " ".length() ^ (0xa9 ^ 0xb4)) << "   ".length();
    consts[99] = (82 + 67 - 94 + 134 ^ (0xf5 ^ 0xae) << " ".length()) << "   ".length();
    consts[100] = 0xf6 ^ 0x9f;
    consts[101] = (0x27 ^ 0x1c) << " ".length() ^ (0x1f ^ 0x30);
    consts[102] = 0xe9 ^ 0xbe;
    consts[103] = (" ".length() << (" ".length() << " ".length()) ^ (0xc ^ 0x35)) << " ".length();
    consts[104] = (0xb0 ^ 0x91) << " ".length();
    consts[105] = (0x7c ^ 0x47) << " ".length();
    consts[106] = (0x1b ^ 6) << " ".length();
    consts[107] = 0x99 ^ 0xa2;
    consts[108] = ((0x3b ^ 0x2e) << " ".length() ^ (0x97 ^ 0xb2)) << (" ".length() << " ".length());
    consts[109] = (4 ^ 0x1b) << " ".length();
    consts[110] = 0xf8 ^ 0xc7;
    consts[111] = " ".length() << ("   ".length() << " ".length());
    consts[112] = (0x46 ^ 0x57) << (" ".length() << " ".length());
    consts[113] = 0x68 ^ 0x2d;
    consts[114] = ((9 ^ 0xe) << (" ".length() << " ".length()) ^ (1 ^ 0x3e)) << " ".length();
    consts[115] = (0xa4 ^ 0x81) << " ".length();
    consts[116] = (0xd1 ^ 0xc2) << (" ".length() << " ".length());
    consts[117] = (3 ^ 0x2a) << " ".length();
    consts[118] = ((0x68 ^ 0x7d) << " ".length() ^ (0x6f ^ 0x42))
        << (" ".length() << (" ".length() << " ".length()));
    consts[119] = 0xe8 ^ 0xb3;
    consts[120] = (0x2e ^ 0x39) << (" ".length() << " ".length());
    consts[121] = 1 ^ 0x5c;
    consts[122] = (0x94 ^ 0xa1 ^ (0x78 ^ 0x75) << " ".length()) << " ".length();
    consts[123] = 117 + 148 - 261 + 209 ^ (0x5c ^ 0x19) << " ".length();
    consts[124] = "   ".length() << (0x26 ^ 0x23);
  }

  /**
   * The loops use it negated as the test that the index is still below the bound.
   */
  private static boolean isAtLeast(int paramInt1, int paramInt2)
  {
    return paramInt1 >= paramInt2;
  }

  /**
   * Compares references with !=, not equals. Two distinct exception objects count as different
   * even if equal in content, which decides whether addSuppressed runs.
   */
  private static boolean isDifferent(Object paramObject1, Object paramObject2)
  {
    return paramObject1 != paramObject2;
  }

  /**
   * Guards both socket closes, so the close only runs when a socket was returned.
   */
  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  /**
   * Used in the try-with-resources style catch to tell whether a failure was already recorded.
   */
  private static boolean isNull(Object paramObject)
  {
    return paramObject == null;
  }

  /**
   * Takes an int, so callers turn a boolean into 1 or 0 first. Any non-zero argument counts as
   * true.
   */
  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }

  /**
   * Used for the stopped and greeted tests, where the flag is first turned into 1 or 0.
   */
  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }

  /**
   * Runs once when the class is initialized, before any static method or constructor.
   * Static.regClass(97) comes first, then initStatics fills consts and creates items.
   */
  static
  {
    Static.regClass(97);
    initStatics();
  }

  /**
   * Resets all five static fields. stopped becomes false, so runLoop returns at once. consts and
   * items become null, so initStatics must run again before runLoop is used with stopped set true,
   * or before a new instance is created. Without it, each pass ends in the silent handler.
   */
  public static void clears()
  {
    stopped = false;
    authenticated = false;
    items = null;
    greeted = false;
    consts = null;
  }

  /**
   * Rebuilds consts and replaces items with a new, empty StringList, which drops entries appended
   * earlier. It does not touch stopped, authenticated or greeted.
   */
  public static void initStatics()
  {
    initConsts();
    items = new StringList();
  }

  /**
   * Throws the given Throwable unchanged, checked or not. The cast to T is unchecked and erased.
   * The RuntimeException return type is never produced. It only lets the caller write throw
   * rethrow(x) so the compiler treats that path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
