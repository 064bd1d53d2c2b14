/*
 * Polls a remote server in a loop until one round finishes a full download, then stops. Each round
 * waits about three seconds and opens a socket to a host whose name, like every other string this
 * class builds, is decrypted at run time from byte arrays filled out of the constants table. It
 * may send a greeting line, then compares the first reply line with an expected decrypted string.
 * On a match it reads a message block into Results.messages3 and a delimited entry list into
 * entries, then rebuilds the parallel ItemTable arrays from a record line, saves them and resets
 * the session; otherwise it shows the server's next line as a status. The static initializer fills
 * the constants through initStatics before any use, and clears empties that table and the shared
 * flags.
 */
package app.net4;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static state and one static polling routine, so every caller shares the same flags,
 * entry list and constants table.
 */
public final class RemoteSession {
  // Table of integer constants used as array sizes, indices and byte values.
  private static int[] constants;
  /**
   * Receives one trimmed element per delimited part of the server's entries line. It is appended
   * to and never cleared by pollServer, so entries from rounds that fail after the append stay in
   * the list and the next round adds its own after them.
   */
  public static StringList entries;
  /**
   * True once the first reply line of a round matched the expected decrypted string. It outlives
   * the round, so later rounds skip the greeting line while it stays true.
   */
  public static boolean authenticated;
  /**
   * Set to true after the greeting line has been written at least once. While it is false, each
   * round starts by calling Session.showHelp.
   */
  public static boolean greeted;
  /**
   * Ends the polling loop once true. Only the fully successful path sets it, after the item table
   * has been saved and the HUD shown.
   */
  public static boolean ready;

  /**
   * Blocks the calling thread until a round succeeds, so it belongs on a worker thread. Checked
   * exceptions raised outside the per-round handlers leave through rethrow without being declared,
   * while most failures inside a round are caught and turned into a retry.
   */
  public static void pollServer() {
    try {
      // The boolean is turned into 1 or 0 only so it can be tested by isZero. The loop repeats
      // while ready is false; a round that ends normally goes through the continue below and comes
      // back here.
      while (isZero(ready ? 1 : 0)) {
        try {
          // Help is shown at the start of every round until the greeting line has been sent once;
          // after that greeted stays true.
          if (isZero(greeted ? 1 : 0)) {
            Session.showHelp();
          }
          // Fixed pause of 3120 ms before each connection attempt, including the first. An
          // interrupt raises InterruptedException, which the outermost per-round catch swallows,
          // so the loop just goes on.
          Thread.sleep(3120L);
          // The key array is constants[0] bytes long, which is 16. Its slots 0 to 15 are filled in
          // order, and the alternate slots all take constants[1]. Every key and data array below
          // is built the same way from different slots of the table.
          byte[] hostKeyBytes = new byte[constants[0]];
          hostKeyBytes[constants[1]] = (byte) constants[1];
          hostKeyBytes[constants[2]] = (byte) constants[3];
          hostKeyBytes[constants[4]] = (byte) constants[1];
          hostKeyBytes[constants[5]] = (byte) constants[6];
          hostKeyBytes[constants[7]] = (byte) constants[1];
          hostKeyBytes[constants[8]] = (byte) constants[3];
          hostKeyBytes[constants[9]] = (byte) constants[1];
          hostKeyBytes[constants[10]] = (byte) constants[11];
          hostKeyBytes[constants[12]] = (byte) constants[1];
          hostKeyBytes[constants[13]] = (byte) constants[14];
          hostKeyBytes[constants[15]] = (byte) constants[1];
          hostKeyBytes[constants[16]] = (byte) constants[17];
          hostKeyBytes[constants[18]] = (byte) constants[1];
          hostKeyBytes[constants[19]] = (byte) constants[20];
          hostKeyBytes[constants[21]] = (byte) constants[1];
          hostKeyBytes[constants[22]] = (byte) constants[6];
          // StringDecoder.packBytes turns the filled byte array into the key string that the
          // decryption call just below needs.
          String hostKey = StringDecoder.packBytes(hostKeyBytes);
          // The encrypted host data array is constants[23] bytes long, which is three times the
          // key length. It follows the same alternating layout, running through the higher index
          // slots of the table.
          byte[] hostDataBytes = new byte[constants[23]];
          hostDataBytes[constants[1]] = (byte) constants[1];
          hostDataBytes[constants[2]] = (byte) constants[24];
          hostDataBytes[constants[4]] = (byte) constants[1];
          hostDataBytes[constants[5]] = (byte) constants[25];
          hostDataBytes[constants[7]] = (byte) constants[1];
          hostDataBytes[constants[8]] = (byte) constants[26];
          hostDataBytes[constants[9]] = (byte) constants[1];
          hostDataBytes[constants[10]] = (byte) constants[27];
          hostDataBytes[constants[12]] = (byte) constants[1];
          hostDataBytes[constants[13]] = (byte) constants[28];
          hostDataBytes[constants[15]] = (byte) constants[1];
          hostDataBytes[constants[16]] = (byte) constants[24];
          hostDataBytes[constants[18]] = (byte) constants[1];
          hostDataBytes[constants[19]] = (byte) constants[29];
          hostDataBytes[constants[21]] = (byte) constants[1];
          hostDataBytes[constants[22]] = (byte) constants[30];
          hostDataBytes[constants[0]] = (byte) constants[1];
          hostDataBytes[constants[31]] = (byte) constants[32];
          hostDataBytes[constants[33]] = (byte) constants[1];
          hostDataBytes[constants[34]] = (byte) constants[35];
          hostDataBytes[constants[36]] = (byte) constants[1];
          hostDataBytes[constants[37]] = (byte) constants[27];
          hostDataBytes[constants[38]] = (byte) constants[1];
          hostDataBytes[constants[39]] = (byte) constants[3];
          hostDataBytes[constants[40]] = (byte) constants[1];
          hostDataBytes[constants[41]] = (byte) constants[42];
          hostDataBytes[constants[43]] = (byte) constants[1];
          hostDataBytes[constants[44]] = (byte) constants[45];
          hostDataBytes[constants[46]] = (byte) constants[1];
          hostDataBytes[constants[47]] = (byte) constants[48];
          hostDataBytes[constants[49]] = (byte) constants[1];
          hostDataBytes[constants[50]] = (byte) constants[51];
          hostDataBytes[constants[52]] = (byte) constants[1];
          hostDataBytes[constants[53]] = (byte) constants[27];
          hostDataBytes[constants[54]] = (byte) constants[1];
          hostDataBytes[constants[55]] = (byte) constants[56];
          hostDataBytes[constants[57]] = (byte) constants[1];
          hostDataBytes[constants[58]] = (byte) constants[59];
          hostDataBytes[constants[60]] = (byte) constants[1];
          hostDataBytes[constants[61]] = (byte) constants[62];
          hostDataBytes[constants[63]] = (byte) constants[1];
          hostDataBytes[constants[64]] = (byte) constants[65];
          hostDataBytes[constants[66]] = (byte) constants[1];
          hostDataBytes[constants[67]] = (byte) constants[27];
          hostDataBytes[constants[68]] = (byte) constants[1];
          hostDataBytes[constants[69]] = (byte) constants[70];
          hostDataBytes[constants[71]] = (byte) constants[1];
          hostDataBytes[constants[72]] = (byte) constants[70];
          // The host name only exists after this call, so a change to either byte array changes
          // the address that every round connects to.
          String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostDataBytes));
          // The port is also taken from the constants table, so it changes only if that slot's
          // expression in initConstants changes.
          int port = constants[73];
          try {
            Throwable primary = null;
            try {
              // The socket is opened through SocketFactory, not by constructing it directly. A
              // failure to connect is caught by the handler further down with primary still null,
              // so it becomes the reported failure.
              Socket socket = SocketFactory.connect(host, port);
              try {
                OutputStream outputStream = socket.getOutputStream();
                // The second argument is constants[2] != 0, which is true because constants[2] is
                // 1. This turns on autoflush, so each println is sent at once, without waiting for
                // an explicit flush.
                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                InputStream inputStream = socket.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                // The greeting is written only while the session is not yet authenticated. After a
                // match in an earlier round, later rounds connect without sending it and go
                // straight to reading the reply.
                if (isZero(authenticated ? 1 : 0)) {
                  writer.println(Protocol.title);
                  // constants[2] is 1, so this sets greeted to true. That stops Session.showHelp
                  // from running at the top of later rounds.
                  greeted = constants[2] != 0;
                }
                // This blocks until the server sends a line. If the stream ends first, readLine
                // returns null and trim throws NullPointerException, which ends the round through
                // the failure status handler.
                String reply = reader.readLine().trim();
                // This builds the key for the expected reply string, with the same 16-byte
                // alternating layout as the host key.
                byte[] replyKeyBytes = new byte[constants[0]];
                replyKeyBytes[constants[1]] = (byte) constants[1];
                replyKeyBytes[constants[2]] = (byte) constants[20];
                replyKeyBytes[constants[4]] = (byte) constants[1];
                replyKeyBytes[constants[5]] = (byte) constants[74];
                replyKeyBytes[constants[7]] = (byte) constants[1];
                replyKeyBytes[constants[8]] = (byte) constants[65];
                replyKeyBytes[constants[9]] = (byte) constants[1];
                replyKeyBytes[constants[10]] = (byte) constants[20];
                replyKeyBytes[constants[12]] = (byte) constants[1];
                replyKeyBytes[constants[13]] = (byte) constants[74];
                replyKeyBytes[constants[15]] = (byte) constants[1];
                replyKeyBytes[constants[16]] = (byte) constants[6];
                replyKeyBytes[constants[18]] = (byte) constants[1];
                replyKeyBytes[constants[19]] = (byte) constants[3];
                replyKeyBytes[constants[21]] = (byte) constants[1];
                replyKeyBytes[constants[22]] = (byte) constants[17];
                String replyKey = StringDecoder.packBytes(replyKeyBytes);
                // The expected reply data is constants[40] bytes long, which is 24, half the size
                // of the host data array.
                byte[] replyDataBytes = new byte[constants[40]];
                replyDataBytes[constants[1]] = (byte) constants[1];
                replyDataBytes[constants[2]] = (byte) constants[42];
                replyDataBytes[constants[4]] = (byte) constants[1];
                replyDataBytes[constants[5]] = (byte) constants[75];
                replyDataBytes[constants[7]] = (byte) constants[1];
                replyDataBytes[constants[8]] = (byte) constants[76];
                replyDataBytes[constants[9]] = (byte) constants[1];
                replyDataBytes[constants[10]] = (byte) constants[77];
                replyDataBytes[constants[12]] = (byte) constants[1];
                replyDataBytes[constants[13]] = (byte) constants[76];
                replyDataBytes[constants[15]] = (byte) constants[1];
                replyDataBytes[constants[16]] = (byte) constants[78];
                replyDataBytes[constants[18]] = (byte) constants[1];
                replyDataBytes[constants[19]] = (byte) constants[79];
                replyDataBytes[constants[21]] = (byte) constants[1];
                replyDataBytes[constants[22]] = (byte) constants[80];
                replyDataBytes[constants[0]] = (byte) constants[1];
                replyDataBytes[constants[31]] = (byte) constants[81];
                replyDataBytes[constants[33]] = (byte) constants[1];
                replyDataBytes[constants[34]] = (byte) constants[27];
                replyDataBytes[constants[36]] = (byte) constants[1];
                replyDataBytes[constants[37]] = (byte) constants[62];
                replyDataBytes[constants[38]] = (byte) constants[1];
                replyDataBytes[constants[39]] = (byte) constants[70];
                // The comparison needs an exact match after the reply has been trimmed. Any other
                // line leaves authenticated false, and the else branch below shows the server's
                // next line.
                authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyDataBytes)));
                // Past this point the server must send, in this order: a header line, a count
                // line, that many body lines, a footer line, a records line and an entries line.
                // Each readLine consumes exactly one of them.
                if (isNonZero(authenticated ? 1 : 0)) {
                  // The header is kept as read, without trimming. It may be null if the stream
                  // ends here.
                  String header = reader.readLine();
                  // If the count line is not a plain integer, NumberFormatException is thrown
                  // outside the inner table try. The round then ends with the generic failure
                  // status rather than the table error status.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();
                  // The loop starts at constants[1], which is 0, and runs while line is below
                  // lineCount. A count of zero or less therefore reads no body lines and leaves
                  // body empty.
                  for (int line = constants[1]; !isAtLeast(line, lineCount); line++) {
                    String bodyLine = reader.readLine();
                    // Stops early if the server closes the stream before sending the number of
                    // lines it announced. The lines already appended are kept, and the following
                    // reads for footer, records and entries then return null.
                    if (isNull(bodyLine)) {
                      break;
                    }
                    // Body lines are joined without any newline. Each is followed only by the
                    // decrypted suffix added at the end of this iteration.
                    body.append(bodyLine);
                    // Both the suffix key and the suffix data are rebuilt and decrypted again on
                    // every loop pass. The suffix is the same each time, so a body of n lines gets
                    // n copies of it.
                    byte[] suffixKeyBytes = new byte[constants[0]];
                    suffixKeyBytes[constants[1]] = (byte) constants[1];
                    suffixKeyBytes[constants[2]] = (byte) constants[23];
                    suffixKeyBytes[constants[4]] = (byte) constants[1];
                    suffixKeyBytes[constants[5]] = (byte) constants[82];
                    suffixKeyBytes[constants[7]] = (byte) constants[1];
                    suffixKeyBytes[constants[8]] = (byte) constants[74];
                    suffixKeyBytes[constants[9]] = (byte) constants[1];
                    suffixKeyBytes[constants[10]] = (byte) constants[83];
                    suffixKeyBytes[constants[12]] = (byte) constants[1];
                    suffixKeyBytes[constants[13]] = (byte) constants[51];
                    suffixKeyBytes[constants[15]] = (byte) constants[1];
                    suffixKeyBytes[constants[16]] = (byte) constants[3];
                    suffixKeyBytes[constants[18]] = (byte) constants[1];
                    suffixKeyBytes[constants[19]] = (byte) constants[82];
                    suffixKeyBytes[constants[21]] = (byte) constants[1];
                    suffixKeyBytes[constants[22]] = (byte) constants[84];
                    String suffixKey = StringDecoder.packBytes(suffixKeyBytes);
                    // The suffix data array is 24 bytes long, the same length as the expected
                    // reply array, filled from different value slots.
                    byte[] suffixDataBytes = new byte[constants[40]];
                    suffixDataBytes[constants[1]] = (byte) constants[1];
                    suffixDataBytes[constants[2]] = (byte) constants[85];
                    suffixDataBytes[constants[4]] = (byte) constants[1];
                    suffixDataBytes[constants[5]] = (byte) constants[86];
                    suffixDataBytes[constants[7]] = (byte) constants[1];
                    suffixDataBytes[constants[8]] = (byte) constants[14];
                    suffixDataBytes[constants[9]] = (byte) constants[1];
                    suffixDataBytes[constants[10]] = (byte) constants[87];
                    suffixDataBytes[constants[12]] = (byte) constants[1];
                    suffixDataBytes[constants[13]] = (byte) constants[3];
                    suffixDataBytes[constants[15]] = (byte) constants[1];
                    suffixDataBytes[constants[16]] = (byte) constants[56];
                    suffixDataBytes[constants[18]] = (byte) constants[1];
                    suffixDataBytes[constants[19]] = (byte) constants[48];
                    suffixDataBytes[constants[21]] = (byte) constants[1];
                    suffixDataBytes[constants[22]] = (byte) constants[28];
                    suffixDataBytes[constants[0]] = (byte) constants[1];
                    suffixDataBytes[constants[31]] = (byte) constants[88];
                    suffixDataBytes[constants[33]] = (byte) constants[1];
                    suffixDataBytes[constants[34]] = (byte) constants[6];
                    suffixDataBytes[constants[36]] = (byte) constants[1];
                    suffixDataBytes[constants[37]] = (byte) constants[89];
                    suffixDataBytes[constants[38]] = (byte) constants[1];
                    suffixDataBytes[constants[39]] = (byte) constants[70];
                    // The decrypted suffix is appended after every body line, including the last
                    // one.
                    body.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(suffixDataBytes)));
                  }
                  // The footer is read right after the body loop. If the loop ended early on a
                  // closed stream, this is null and is still stored below.
                  String footer = reader.readLine();
                  // Each authenticated round adds exactly three elements, in the order header,
                  // body, footer. A null header or footer is stored as it is, and the elements
                  // stay in the list even if the table parse below fails.
                  Results.messages3.addElement(header);
                  Results.messages3.addElement(body.toString());
                  Results.messages3.addElement(footer);
                  // Records come before entries on the wire but are parsed after them. Both lines
                  // have to be read here, before any parsing begins.
                  String recordsLine = reader.readLine();
                  // The entries line follows the records line. A null value here reaches
                  // Network.split, and an exception from it ends the round through the failure
                  // status handler.
                  String entriesLine = reader.readLine();
                  // The delimiter key built here uses the same slots as the record delimiter key
                  // inside the try below, so both splits decrypt to the same separator.
                  byte[] entryDelimiterKeyBytes = new byte[constants[0]];
                  entryDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                  entryDelimiterKeyBytes[constants[2]] = (byte) constants[14];
                  entryDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                  entryDelimiterKeyBytes[constants[5]] = (byte) constants[23];
                  entryDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                  entryDelimiterKeyBytes[constants[8]] = (byte) constants[17];
                  entryDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                  entryDelimiterKeyBytes[constants[10]] = (byte) constants[90];
                  entryDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                  entryDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                  entryDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                  entryDelimiterKeyBytes[constants[16]] = (byte) constants[6];
                  entryDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                  entryDelimiterKeyBytes[constants[19]] = (byte) constants[91];
                  entryDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                  entryDelimiterKeyBytes[constants[22]] = (byte) constants[51];
                  String entryDelimiterKey = StringDecoder.packBytes(entryDelimiterKeyBytes);
                  byte[] entryDelimiterDataBytes = new byte[constants[40]];
                  entryDelimiterDataBytes[constants[1]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[2]] = (byte) constants[17];
                  entryDelimiterDataBytes[constants[4]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[5]] = (byte) constants[42];
                  entryDelimiterDataBytes[constants[7]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[8]] = (byte) constants[92];
                  entryDelimiterDataBytes[constants[9]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[10]] = (byte) constants[28];
                  entryDelimiterDataBytes[constants[12]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[13]] = (byte) constants[32];
                  entryDelimiterDataBytes[constants[15]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[16]] = (byte) constants[17];
                  entryDelimiterDataBytes[constants[18]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[19]] = (byte) constants[24];
                  entryDelimiterDataBytes[constants[21]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[22]] = (byte) constants[30];
                  entryDelimiterDataBytes[constants[0]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[31]] = (byte) constants[90];
                  entryDelimiterDataBytes[constants[33]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[34]] = (byte) constants[85];
                  entryDelimiterDataBytes[constants[36]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[37]] = (byte) constants[62];
                  entryDelimiterDataBytes[constants[38]] = (byte) constants[1];
                  entryDelimiterDataBytes[constants[39]] = (byte) constants[70];
                  // The line is split on a separator decrypted at run time. This happens before
                  // the item table try, so a failure here skips the table error status and ends in
                  // the generic failure status instead.
                  String[] entryParts = Network.split(entriesLine, StringDecoder.decryptBlowfish(entryDelimiterKey, StringDecoder.packBytes(entryDelimiterDataBytes)));
                  // Appends each part in order after trimming it. Parts that are empty after
                  // trimming are still added, as empty strings.
                  for (int index = constants[1]; !isAtLeast(index, entryParts.length); index++) {
                    entries.addElement(entryParts[index].trim());
                  }
                  // The active dialog is cleared before the table rebuild starts, so it stays
                  // cleared even if parsing fails in the try below.
                  Session.activeDialog = null;
                  try {
                    // Same slots as the entry delimiter key above, so the key string comes out the
                    // same.
                    byte[] recordDelimiterKeyBytes = new byte[constants[0]];
                    recordDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                    recordDelimiterKeyBytes[constants[2]] = (byte) constants[14];
                    recordDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                    recordDelimiterKeyBytes[constants[5]] = (byte) constants[23];
                    recordDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                    recordDelimiterKeyBytes[constants[8]] = (byte) constants[17];
                    recordDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                    recordDelimiterKeyBytes[constants[10]] = (byte) constants[90];
                    recordDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                    recordDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                    recordDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                    recordDelimiterKeyBytes[constants[16]] = (byte) constants[6];
                    recordDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                    recordDelimiterKeyBytes[constants[19]] = (byte) constants[91];
                    recordDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                    recordDelimiterKeyBytes[constants[22]] = (byte) constants[51];
                    String recordDelimiterKey = StringDecoder.packBytes(recordDelimiterKeyBytes);
                    // Same slots as the entry delimiter data, so records and entries are split on
                    // the same separator.
                    byte[] recordDelimiterDataBytes = new byte[constants[40]];
                    recordDelimiterDataBytes[constants[1]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[2]] = (byte) constants[17];
                    recordDelimiterDataBytes[constants[4]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[5]] = (byte) constants[42];
                    recordDelimiterDataBytes[constants[7]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[8]] = (byte) constants[92];
                    recordDelimiterDataBytes[constants[9]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[10]] = (byte) constants[28];
                    recordDelimiterDataBytes[constants[12]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[13]] = (byte) constants[32];
                    recordDelimiterDataBytes[constants[15]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[16]] = (byte) constants[17];
                    recordDelimiterDataBytes[constants[18]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[19]] = (byte) constants[24];
                    recordDelimiterDataBytes[constants[21]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[22]] = (byte) constants[30];
                    recordDelimiterDataBytes[constants[0]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[31]] = (byte) constants[90];
                    recordDelimiterDataBytes[constants[33]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[34]] = (byte) constants[85];
                    recordDelimiterDataBytes[constants[36]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[37]] = (byte) constants[62];
                    recordDelimiterDataBytes[constants[38]] = (byte) constants[1];
                    recordDelimiterDataBytes[constants[39]] = (byte) constants[70];
                    // Each element of records describes one item. The count of parts sets the size
                    // of every ItemTable array allocated below.
                    String[] records = Network.split(recordsLine, StringDecoder.decryptBlowfish(recordDelimiterKey, StringDecoder.packBytes(recordDelimiterDataBytes)));
                    // All five ItemTable arrays are replaced before any record is parsed. If a
                    // later record fails, the table holds the new arrays, filled only up to that
                    // record, and saveTable is never reached.
                    ItemTable.names = new String[records.length];
                    ItemTable.values = new String[records.length];
                    ItemTable.weights = new short[records.length];
                    ItemTable.levels = new byte[records.length];
                    ItemTable.ids = new int[records.length];
                    // Walks every record in order from index 0. The index doubles as the slot in
                    // each of the five parallel arrays.
                    for (int index = constants[1]; !isAtLeast(index, records.length); index++) {
                      // The record is trimmed before the split, so padding around the separator
                      // does not reach the first or last field.
                      String record = records[index].trim();
                      // The field separator key is rebuilt and decrypted for every record, not
                      // once per round.
                      byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                      fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                      fieldDelimiterKeyBytes[constants[2]] = (byte) constants[93];
                      fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                      fieldDelimiterKeyBytes[constants[5]] = (byte) constants[3];
                      fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                      fieldDelimiterKeyBytes[constants[8]] = (byte) constants[83];
                      fieldDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                      fieldDelimiterKeyBytes[constants[10]] = (byte) constants[91];
                      fieldDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                      fieldDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                      fieldDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                      fieldDelimiterKeyBytes[constants[16]] = (byte) constants[3];
                      fieldDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                      fieldDelimiterKeyBytes[constants[19]] = (byte) constants[65];
                      fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                      fieldDelimiterKeyBytes[constants[22]] = (byte) constants[20];
                      String fieldDelimiterKey = StringDecoder.packBytes(fieldDelimiterKeyBytes);
                      byte[] fieldDelimiterDataBytes = new byte[constants[40]];
                      fieldDelimiterDataBytes[constants[1]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[2]] = (byte) constants[51];
                      fieldDelimiterDataBytes[constants[4]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[5]] = (byte) constants[94];
                      fieldDelimiterDataBytes[constants[7]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[8]] = (byte) constants[75];
                      fieldDelimiterDataBytes[constants[9]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[10]] = (byte) constants[20];
                      fieldDelimiterDataBytes[constants[12]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[13]] = (byte) constants[23];
                      fieldDelimiterDataBytes[constants[15]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[16]] = (byte) constants[17];
                      fieldDelimiterDataBytes[constants[18]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[19]] = (byte) constants[95];
                      fieldDelimiterDataBytes[constants[21]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[22]] = (byte) constants[96];
                      fieldDelimiterDataBytes[constants[0]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[31]] = (byte) constants[97];
                      fieldDelimiterDataBytes[constants[33]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[34]] = (byte) constants[81];
                      fieldDelimiterDataBytes[constants[36]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[37]] = (byte) constants[23];
                      fieldDelimiterDataBytes[constants[38]] = (byte) constants[1];
                      fieldDelimiterDataBytes[constants[39]] = (byte) constants[70];
                      // Each record must give at least four fields, in the order name, value,
                      // weight and level. Any extra fields are ignored; with fewer, indexing
                      // throws and the error status below is shown.
                      String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.packBytes(fieldDelimiterDataBytes)));
                      // constants[1] is 0 and constants[2] is 1, so the first field goes to names
                      // and the second to values, both as raw text.
                      ItemTable.names[index] = fields[constants[1]];
                      ItemTable.values[index] = fields[constants[2]];
                      // constants[4] is 2. The third field must parse as a short, from -32768 to
                      // 32767. A value like 40000 throws NumberFormatException and sends the round
                      // to the table error status.
                      ItemTable.weights[index] = Short.parseShort(fields[constants[4]]);
                      // constants[5] is 3. The fourth field must fit a byte, from -128 to 127, so
                      // a level like 200 fails the whole table the same way.
                      ItemTable.levels[index] = Byte.parseByte(fields[constants[5]]);
                      // Ids are not read from the record. Each one equals the item's position in
                      // the records line, so the first record gets id 0.
                      ItemTable.ids[index] = index;
                    }
                    // Saving happens only once every record has parsed. After that the record sync
                    // state is cleared and the session is reset.
                    ItemTable.saveTable();
                    // Runs after the new table is saved and before the session reset, so both work
                    // on the new data.
                    RecordSync.clearAll();
                    // The session is reset before the HUD is shown, and only on this fully
                    // successful path.
                    Session.reset();
                    Session.hud.show();
                    // constants[2] is 1, so ready becomes true. The continue after the socket
                    // closes then returns to the loop test, which now ends polling.
                    ready = constants[2] != 0;
                  } catch (Exception exception) {
                    // Reached when a record is missing a field, has a field that does not parse,
                    // or when saving, syncing or the session calls throw. Builds the key for the
                    // table error message.
                    byte[] errorKeyBytes = new byte[constants[0]];
                    errorKeyBytes[constants[1]] = (byte) constants[1];
                    errorKeyBytes[constants[2]] = (byte) constants[90];
                    errorKeyBytes[constants[4]] = (byte) constants[1];
                    errorKeyBytes[constants[5]] = (byte) constants[84];
                    errorKeyBytes[constants[7]] = (byte) constants[1];
                    errorKeyBytes[constants[8]] = (byte) constants[65];
                    errorKeyBytes[constants[9]] = (byte) constants[1];
                    errorKeyBytes[constants[10]] = (byte) constants[84];
                    errorKeyBytes[constants[12]] = (byte) constants[1];
                    errorKeyBytes[constants[13]] = (byte) constants[90];
                    errorKeyBytes[constants[15]] = (byte) constants[1];
                    errorKeyBytes[constants[16]] = (byte) constants[65];
                    errorKeyBytes[constants[18]] = (byte) constants[1];
                    errorKeyBytes[constants[19]] = (byte) constants[91];
                    errorKeyBytes[constants[21]] = (byte) constants[1];
                    errorKeyBytes[constants[22]] = (byte) constants[14];
                    String errorKey = StringDecoder.packBytes(errorKeyBytes);
                    // The error message data is constants[98] bytes long, which is 88. Its later
                    // slots are indexed by table entries that are not in ascending order.
                    byte[] errorDataBytes = new byte[constants[98]];
                    errorDataBytes[constants[1]] = (byte) constants[1];
                    errorDataBytes[constants[2]] = (byte) constants[99];
                    errorDataBytes[constants[4]] = (byte) constants[1];
                    errorDataBytes[constants[5]] = (byte) constants[35];
                    errorDataBytes[constants[7]] = (byte) constants[1];
                    errorDataBytes[constants[8]] = (byte) constants[91];
                    errorDataBytes[constants[9]] = (byte) constants[1];
                    errorDataBytes[constants[10]] = (byte) constants[82];
                    errorDataBytes[constants[12]] = (byte) constants[1];
                    errorDataBytes[constants[13]] = (byte) constants[100];
                    errorDataBytes[constants[15]] = (byte) constants[1];
                    errorDataBytes[constants[16]] = (byte) constants[67];
                    errorDataBytes[constants[18]] = (byte) constants[1];
                    errorDataBytes[constants[19]] = (byte) constants[45];
                    errorDataBytes[constants[21]] = (byte) constants[1];
                    errorDataBytes[constants[22]] = (byte) constants[101];
                    errorDataBytes[constants[0]] = (byte) constants[1];
                    errorDataBytes[constants[31]] = (byte) constants[48];
                    errorDataBytes[constants[33]] = (byte) constants[1];
                    errorDataBytes[constants[34]] = (byte) constants[102];
                    errorDataBytes[constants[36]] = (byte) constants[1];
                    errorDataBytes[constants[37]] = (byte) constants[91];
                    errorDataBytes[constants[38]] = (byte) constants[1];
                    errorDataBytes[constants[39]] = (byte) constants[77];
                    errorDataBytes[constants[40]] = (byte) constants[1];
                    errorDataBytes[constants[41]] = (byte) constants[103];
                    errorDataBytes[constants[43]] = (byte) constants[1];
                    errorDataBytes[constants[44]] = (byte) constants[6];
                    errorDataBytes[constants[46]] = (byte) constants[1];
                    errorDataBytes[constants[47]] = (byte) constants[6];
                    errorDataBytes[constants[49]] = (byte) constants[1];
                    errorDataBytes[constants[50]] = (byte) constants[51];
                    errorDataBytes[constants[52]] = (byte) constants[1];
                    errorDataBytes[constants[53]] = (byte) constants[6];
                    errorDataBytes[constants[54]] = (byte) constants[1];
                    errorDataBytes[constants[55]] = (byte) constants[62];
                    errorDataBytes[constants[57]] = (byte) constants[1];
                    errorDataBytes[constants[58]] = (byte) constants[67];
                    errorDataBytes[constants[60]] = (byte) constants[1];
                    errorDataBytes[constants[61]] = (byte) constants[76];
                    errorDataBytes[constants[63]] = (byte) constants[1];
                    errorDataBytes[constants[64]] = (byte) constants[104];
                    errorDataBytes[constants[66]] = (byte) constants[1];
                    errorDataBytes[constants[67]] = (byte) constants[85];
                    errorDataBytes[constants[68]] = (byte) constants[1];
                    errorDataBytes[constants[69]] = (byte) constants[32];
                    errorDataBytes[constants[71]] = (byte) constants[1];
                    errorDataBytes[constants[72]] = (byte) constants[100];
                    errorDataBytes[constants[23]] = (byte) constants[1];
                    errorDataBytes[constants[82]] = (byte) constants[30];
                    errorDataBytes[constants[6]] = (byte) constants[1];
                    errorDataBytes[constants[17]] = (byte) constants[78];
                    errorDataBytes[constants[51]] = (byte) constants[1];
                    errorDataBytes[constants[90]] = (byte) constants[23];
                    errorDataBytes[constants[20]] = (byte) constants[1];
                    errorDataBytes[constants[3]] = (byte) constants[93];
                    errorDataBytes[constants[65]] = (byte) constants[1];
                    errorDataBytes[constants[84]] = (byte) constants[42];
                    errorDataBytes[constants[105]] = (byte) constants[1];
                    errorDataBytes[constants[106]] = (byte) constants[95];
                    errorDataBytes[constants[107]] = (byte) constants[1];
                    errorDataBytes[constants[70]] = (byte) constants[48];
                    errorDataBytes[constants[108]] = (byte) constants[1];
                    errorDataBytes[constants[109]] = (byte) constants[32];
                    errorDataBytes[constants[110]] = (byte) constants[1];
                    errorDataBytes[constants[96]] = (byte) constants[101];
                    errorDataBytes[constants[103]] = (byte) constants[1];
                    errorDataBytes[constants[94]] = (byte) constants[102];
                    errorDataBytes[constants[111]] = (byte) constants[1];
                    errorDataBytes[constants[112]] = (byte) constants[6];
                    errorDataBytes[constants[113]] = (byte) constants[1];
                    errorDataBytes[constants[35]] = (byte) constants[80];
                    errorDataBytes[constants[75]] = (byte) constants[1];
                    errorDataBytes[constants[25]] = (byte) constants[45];
                    errorDataBytes[constants[114]] = (byte) constants[1];
                    errorDataBytes[constants[26]] = (byte) constants[82];
                    errorDataBytes[constants[115]] = (byte) constants[1];
                    errorDataBytes[constants[77]] = (byte) constants[45];
                    errorDataBytes[constants[88]] = (byte) constants[1];
                    errorDataBytes[constants[81]] = (byte) constants[100];
                    errorDataBytes[constants[28]] = (byte) constants[1];
                    errorDataBytes[constants[80]] = (byte) constants[104];
                    errorDataBytes[constants[116]] = (byte) constants[1];
                    errorDataBytes[constants[24]] = (byte) constants[26];
                    errorDataBytes[constants[32]] = (byte) constants[1];
                    errorDataBytes[constants[89]] = (byte) constants[77];
                    errorDataBytes[constants[86]] = (byte) constants[1];
                    errorDataBytes[constants[101]] = (byte) constants[70];
                    // Shows the decrypted table error message. ready stays false, so the next
                    // round connects again, and because authenticated is already true it sends no
                    // greeting.
                    Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorDataBytes)));
                  }
                } else {
                  // On a mismatched reply, the next line from the server is shown as the status,
                  // with no trimming. If the stream ended, this line may be null.
                  Session.showStatus(reader.readLine());
                }
              } catch (Throwable throwable) {
                // Records the failure before closing, so a failure from close itself can be
                // attached to it in the outer handler.
                primary = throwable;
                // The socket is still null only if connect returned null; otherwise it is closed
                // on every failure path.
                if (isNotNull(socket)) {
                  socket.close();
                }
                // Rethrows the original failure to the enclosing handler, which either keeps it or
                // adds a close failure to it as suppressed.
                throw primary;
              }
              // Normal-path close. If this close throws, primary is still null and the close
              // exception itself becomes the reported failure.
              if (isNotNull(socket)) {
                socket.close();
              }
              // Goes straight back to the loop test. After a successful download ready is true and
              // the loop ends; otherwise the next round starts with its 3120 ms wait.
              continue;
            } catch (Throwable throwable) {
              // keep the first failure, attaching a later close failure to it
              if (isNull(primary)) {
                // Covers a failure in connect or in the normal-path close, where nothing was
                // recorded before reaching this handler.
                primary = throwable;
              } else if (isNotSame(primary, throwable)) {
                // Here primary is the earlier failure and throwable came from socket.close() in
                // the failure path. Attaching it as suppressed keeps both in the printed trace.
                primary.addSuppressed(throwable);
              }
              // Exceptions go to the handler just below; Errors pass through the per-round
              // handlers to the outer Throwable catch.
              throw primary;
            }
          } catch (Exception exception) {
            // Prints the trace to standard error, then builds and shows a fixed failure message.
            // The same message is used for connect errors, protocol read errors and split
            // failures.
            exception.printStackTrace();
            // Builds the 16-byte key for the generic failure message, in the same layout as the
            // other keys.
            byte[] failureKeyBytes = new byte[constants[0]];
            failureKeyBytes[constants[1]] = (byte) constants[1];
            failureKeyBytes[constants[2]] = (byte) constants[23];
            failureKeyBytes[constants[4]] = (byte) constants[1];
            failureKeyBytes[constants[5]] = (byte) constants[14];
            failureKeyBytes[constants[7]] = (byte) constants[1];
            failureKeyBytes[constants[8]] = (byte) constants[91];
            failureKeyBytes[constants[9]] = (byte) constants[1];
            failureKeyBytes[constants[10]] = (byte) constants[11];
            failureKeyBytes[constants[12]] = (byte) constants[1];
            failureKeyBytes[constants[13]] = (byte) constants[82];
            failureKeyBytes[constants[15]] = (byte) constants[1];
            failureKeyBytes[constants[16]] = (byte) constants[20];
            failureKeyBytes[constants[18]] = (byte) constants[1];
            failureKeyBytes[constants[19]] = (byte) constants[3];
            failureKeyBytes[constants[21]] = (byte) constants[1];
            failureKeyBytes[constants[22]] = (byte) constants[14];
            String failureKey = StringDecoder.packBytes(failureKeyBytes);
            // The failure message data is constants[117] bytes long, which is 112, the longest
            // array in the method.
            byte[] failureDataBytes = new byte[constants[117]];
            failureDataBytes[constants[1]] = (byte) constants[1];
            failureDataBytes[constants[2]] = (byte) constants[24];
            failureDataBytes[constants[4]] = (byte) constants[1];
            failureDataBytes[constants[5]] = (byte) constants[102];
            failureDataBytes[constants[7]] = (byte) constants[1];
            failureDataBytes[constants[8]] = (byte) constants[96];
            failureDataBytes[constants[9]] = (byte) constants[1];
            failureDataBytes[constants[10]] = (byte) constants[117];
            failureDataBytes[constants[12]] = (byte) constants[1];
            failureDataBytes[constants[13]] = (byte) constants[35];
            failureDataBytes[constants[15]] = (byte) constants[1];
            failureDataBytes[constants[16]] = (byte) constants[96];
            failureDataBytes[constants[18]] = (byte) constants[1];
            failureDataBytes[constants[19]] = (byte) constants[92];
            failureDataBytes[constants[21]] = (byte) constants[1];
            failureDataBytes[constants[22]] = (byte) constants[93];
            failureDataBytes[constants[0]] = (byte) constants[1];
            failureDataBytes[constants[31]] = (byte) constants[81];
            failureDataBytes[constants[33]] = (byte) constants[1];
            failureDataBytes[constants[34]] = (byte) constants[99];
            failureDataBytes[constants[36]] = (byte) constants[1];
            failureDataBytes[constants[37]] = (byte) constants[90];
            failureDataBytes[constants[38]] = (byte) constants[1];
            failureDataBytes[constants[39]] = (byte) constants[27];
            failureDataBytes[constants[40]] = (byte) constants[1];
            failureDataBytes[constants[41]] = (byte) constants[14];
            failureDataBytes[constants[43]] = (byte) constants[1];
            failureDataBytes[constants[44]] = (byte) constants[91];
            failureDataBytes[constants[46]] = (byte) constants[1];
            failureDataBytes[constants[47]] = (byte) constants[116];
            failureDataBytes[constants[49]] = (byte) constants[1];
            failureDataBytes[constants[50]] = (byte) constants[27];
            failureDataBytes[constants[52]] = (byte) constants[1];
            failureDataBytes[constants[53]] = (byte) constants[82];
            failureDataBytes[constants[54]] = (byte) constants[1];
            failureDataBytes[constants[55]] = (byte) constants[11];
            failureDataBytes[constants[57]] = (byte) constants[1];
            failureDataBytes[constants[58]] = (byte) constants[101];
            failureDataBytes[constants[60]] = (byte) constants[1];
            failureDataBytes[constants[61]] = (byte) constants[89];
            failureDataBytes[constants[63]] = (byte) constants[1];
            failureDataBytes[constants[64]] = (byte) constants[113];
            failureDataBytes[constants[66]] = (byte) constants[1];
            failureDataBytes[constants[67]] = (byte) constants[103];
            failureDataBytes[constants[68]] = (byte) constants[1];
            failureDataBytes[constants[69]] = (byte) constants[88];
            failureDataBytes[constants[71]] = (byte) constants[1];
            failureDataBytes[constants[72]] = (byte) constants[67];
            failureDataBytes[constants[23]] = (byte) constants[1];
            failureDataBytes[constants[82]] = (byte) constants[87];
            failureDataBytes[constants[6]] = (byte) constants[1];
            failureDataBytes[constants[17]] = (byte) constants[88];
            failureDataBytes[constants[51]] = (byte) constants[1];
            failureDataBytes[constants[90]] = (byte) constants[76];
            failureDataBytes[constants[20]] = (byte) constants[1];
            failureDataBytes[constants[3]] = (byte) constants[113];
            failureDataBytes[constants[65]] = (byte) constants[1];
            failureDataBytes[constants[84]] = (byte) constants[84];
            failureDataBytes[constants[105]] = (byte) constants[1];
            failureDataBytes[constants[106]] = (byte) constants[45];
            failureDataBytes[constants[107]] = (byte) constants[1];
            failureDataBytes[constants[70]] = (byte) constants[113];
            failureDataBytes[constants[108]] = (byte) constants[1];
            failureDataBytes[constants[109]] = (byte) constants[81];
            failureDataBytes[constants[110]] = (byte) constants[1];
            failureDataBytes[constants[96]] = (byte) constants[51];
            failureDataBytes[constants[103]] = (byte) constants[1];
            failureDataBytes[constants[94]] = (byte) constants[28];
            failureDataBytes[constants[111]] = (byte) constants[1];
            failureDataBytes[constants[112]] = (byte) constants[72];
            failureDataBytes[constants[113]] = (byte) constants[1];
            failureDataBytes[constants[35]] = (byte) constants[30];
            failureDataBytes[constants[75]] = (byte) constants[1];
            failureDataBytes[constants[25]] = (byte) constants[101];
            failureDataBytes[constants[114]] = (byte) constants[1];
            failureDataBytes[constants[26]] = (byte) constants[51];
            failureDataBytes[constants[115]] = (byte) constants[1];
            failureDataBytes[constants[77]] = (byte) constants[17];
            failureDataBytes[constants[88]] = (byte) constants[1];
            failureDataBytes[constants[81]] = (byte) constants[78];
            failureDataBytes[constants[28]] = (byte) constants[1];
            failureDataBytes[constants[80]] = (byte) constants[28];
            failureDataBytes[constants[116]] = (byte) constants[1];
            failureDataBytes[constants[24]] = (byte) constants[99];
            failureDataBytes[constants[32]] = (byte) constants[1];
            failureDataBytes[constants[89]] = (byte) constants[6];
            failureDataBytes[constants[86]] = (byte) constants[1];
            failureDataBytes[constants[101]] = (byte) constants[32];
            failureDataBytes[constants[98]] = (byte) constants[1];
            failureDataBytes[constants[100]] = (byte) constants[114];
            failureDataBytes[constants[79]] = (byte) constants[1];
            failureDataBytes[constants[118]] = (byte) constants[48];
            failureDataBytes[constants[119]] = (byte) constants[1];
            failureDataBytes[constants[120]] = (byte) constants[62];
            failureDataBytes[constants[121]] = (byte) constants[1];
            failureDataBytes[constants[122]] = (byte) constants[80];
            failureDataBytes[constants[123]] = (byte) constants[1];
            failureDataBytes[constants[83]] = (byte) constants[74];
            failureDataBytes[constants[74]] = (byte) constants[1];
            failureDataBytes[constants[91]] = (byte) constants[116];
            failureDataBytes[constants[14]] = (byte) constants[1];
            failureDataBytes[constants[93]] = (byte) constants[93];
            failureDataBytes[constants[11]] = (byte) constants[1];
            failureDataBytes[constants[62]] = (byte) constants[88];
            failureDataBytes[constants[85]] = (byte) constants[1];
            failureDataBytes[constants[99]] = (byte) constants[14];
            failureDataBytes[constants[30]] = (byte) constants[1];
            failureDataBytes[constants[59]] = (byte) constants[62];
            failureDataBytes[constants[42]] = (byte) constants[1];
            failureDataBytes[constants[48]] = (byte) constants[70];
            failureDataBytes[constants[29]] = (byte) constants[1];
            failureDataBytes[constants[56]] = (byte) constants[70];
            // Shows the decrypted generic failure message. The while loop then retries, because
            // ready is still false.
            Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureDataBytes)));
          }
        } catch (Exception ignored) {
          // a failed round is dropped; the next round retries
          continue;
        }
      }
    } catch (Throwable throwable) {
      // rethrow always throws, so this throw line is never reached at run time. It is only there
      // so the compiler sees the method end on every path.
      throw rethrow(throwable);
    }
  }

  public int thirdValue;

  public int fourthValue;

  public int secondValue;

  public int firstValue;

  static {
    // Registers the class with Static before its static fields are set up. Class loading runs this
    // block once.
    Static.regClass(85);
    // Runs the same setup that initStatics offers to callers, so the constants table exists before
    // pollServer can run.
    initStatics();
  }

  /**
   * Rebuilds the constants table and gives entries a new empty list. Calling it after clears makes
   * pollServer usable again, but the three flags keep the false values clears gave them.
   */
  public static void initStatics() {
    // The constants come first, because every string pollServer builds reads from that table.
    initConstants();
    // Any entries from earlier rounds are dropped, because the old list is replaced by a new one.
    entries = new StringList();
  }

  /**
   * Resets the flags to false and nulls both entries and constants. Calling pollServer after this
   * without initStatics throws NullPointerException at the first constants read, and that
   * exception escapes through rethrow.
   */
  public static void clears() {
    ready = false;
    authenticated = false;
    // With entries null, an authenticated round would fail at its first append until initStatics
    // runs again.
    entries = null;
    greeted = false;
    // Nulling the table frees it, and it also means every later constants access needs initStatics
    // first.
    constants = null;
  }

  /**
   * Allocates 124 slots and works out each value from string lengths, hex XORs, additions and
   * shifts. The values only come out at run time, but they are fixed, so the same arrays and
   * strings result on every call.
   */
  private static void initConstants() {
    // There are 124 slots, so the highest index pollServer may use is 123.
    constants = new int[124];
    // With " ".length() equal to 1, this is 1 << (1 << (1 << 1)), that is 1 << 2 inside and then 1
    // << 4, which is 16, the length of every key array.
    constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // The left part is (15 << 2) ^ 23 = 60 ^ 23 = 43. The right part is (3 << 2) ^ 39 ^ -1, which
    // is 12 ^ 39 = 43 and then ~43. Since 43 & ~43 = 0, constants[1] is 0, the start value of
    // every loop.
    constants[1] = ((0xa8 ^ 0xa7) << (" ".length() << " ".length()) ^ (0x9c ^ 0x8b))
        & ("   ".length() << (" ".length() << " ".length()) ^ (0x71 ^ 0x56) ^ -" ".length());
    // constants[2] is 1. It serves as index 1 and also as true wherever the code tests
    // constants[2] != 0.
    constants[2] = " ".length();
    constants[3] = (0xc8 ^ 0xc1) << (" ".length() << (" ".length() << " ".length())) ^ 25 + 61 - -69 + 12;
    // 1 << 1 gives 2, the index of the weight field.
    constants[4] = " ".length() << " ".length();
    // The three-space string gives 3, the index of the level field.
    constants[5] = "   ".length();
    constants[6] = (0x77 ^ 0x6e) << " ".length();
    constants[7] = " ".length() << (" ".length() << " ".length());
    constants[8] = 3 + 141 - 45 + 70 ^ (0x63 ^ 0x48) << (" ".length() << " ".length());
    constants[9] = "   ".length() << " ".length();
    constants[10] = 0x3c ^ 0x3b;
    constants[11] = ((0x7f ^ 0x54) << " ".length() ^ (0x5e ^ 0x3b)) << " ".length();
    constants[12] = " ".length() << "   ".length();
    constants[13] = 0xfa ^ 0xc5 ^ (0x79 ^ 0x62) << " ".length();
    constants[14] = ((0xa2 ^ 0x8d) << " ".length() ^ (0xc2 ^ 0x85)) << (" ".length() << " ".length());
    constants[15] = (0xb3 ^ 0xb6) << " ".length();
    constants[16] = 0x14 ^ 0x1f;
    constants[17] = 0x16 ^ 0x25;
    constants[18] = "   ".length() << (" ".length() << " ".length());
    constants[19] = (0x33 ^ 0x76) << " ".length() ^ 124 + 7 - 70 + 74;
    constants[20] = (0xd8 ^ 0xb5 ^ (1 ^ 0x3a) << " ".length()) << " ".length();
    constants[21] = ((0x7d ^ 0x4c) << " ".length() ^ (0x7d ^ 0x18)) << " ".length();
    constants[22] = (0x28 ^ 0x27) << " ".length() ^ (0xd2 ^ 0xc3);
    constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[24] = 0xf0 ^ 0xa3;
    constants[25] = 0xe2 ^ 0xab;
    constants[26] = (0xe9 ^ 0x9a) << " ".length() ^ 149 + 48 - 77 + 53;
    constants[27] = 0x20 ^ 0x59 ^ (0xae ^ 0xa9) << " ".length();
    constants[28] = (0x9f ^ 0xa8 ^ (0x5d ^ 0x44) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
    constants[29] = (0x89 ^ 0xbe) << " ".length();
    constants[30] = ((0x46 ^ 0x4d) << (" ".length() << (" ".length() << " ".length())) ^ 6 + 48 - -34 + 45)
        << " ".length();
    constants[31] = 0x55 ^ 0x44;
    constants[32] = (0x40 ^ 0x55) << (" ".length() << " ".length());
    constants[33] = ((0x41 ^ 0x70) << " ".length() ^ (0x60 ^ 0xb)) << " ".length();
    constants[34] = 0xfb ^ 0xb8 ^ (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
    constants[35] = 136 + 195 - 220 + 86 ^ (0x64 ^ 0x25) << " ".length();
    constants[36] = (0x53 ^ 0x56) << (" ".length() << " ".length());
    constants[37] = (0x1c ^ 0x59) << " ".length() ^ 150 + 56 - 191 + 144;
    constants[38] = (0x75 ^ 0x7e) << " ".length();
    constants[39] = 0x8d ^ 0x9a;
    constants[40] = "   ".length() << "   ".length();
    constants[41] = 0x3e ^ 0x27;
    constants[42] = ((0x1a ^ 0x5f) & ~(0xd7 ^ 0x92) ^ (0x22 ^ 0x39)) << (" ".length() << " ".length());
    constants[43] = ((0x6c ^ 9) << " ".length() ^ 18 + 12 - -125 + 44) << " ".length();
    constants[44] = 19 + 28 - -109 + 15 ^ (0xbd ^ 0xb6) << (" ".length() << (" ".length() << " ".length()));
    constants[45] = (0x9c ^ 0x81) << (" ".length() << " ".length());
    constants[46] = (0x69 ^ 0x6e) << (" ".length() << " ".length());
    constants[47] = 0xd7 ^ 0xa0 ^ (0xb5 ^ 0x80) << " ".length();
    constants[48] = 0xc0 ^ 0xb7 ^ (0xb8 ^ 0xb5) << " ".length();
    constants[49] = (0xaf ^ 0xa0) << " ".length();
    constants[50] = 0x49 ^ 0x3e ^ (0x69 ^ 0x64) << "   ".length();
    constants[51] = (0xa ^ 0x35 ^ (0x39 ^ 0x20) << " ".length()) << (" ".length() << " ".length());
    constants[52] = " ".length() << (0x49 ^ 0x4c);
    constants[53] = 0x8b ^ 0xaa;
    constants[54] = (0x42 ^ 0x53) << " ".length();
    constants[55] = 0x26 ^ 0x71 ^ (0x5b ^ 0x46) << (" ".length() << " ".length());
    constants[56] = 200 + 161 - 325 + 179 ^ (0x1b ^ 0xc) << "   ".length();
    constants[57] = (0xa4 ^ 0xad) << (" ".length() << " ".length());
    constants[58] = 0xa4 ^ 0x81;
    constants[59] = (0x5c ^ 0x7f) << " ".length() ^ (0x7a ^ 0x57);
    constants[60] = ((0x5a ^ 0x5d) << " ".length() ^ (0x66 ^ 0x7b)) << " ".length();
    constants[61] = (2 ^ 9) << (" ".length() << " ".length()) ^ (0x3d ^ 0x36);
    constants[62] = 1 ^ 0x66;
    constants[63] = ((0x3a ^ 3) << " ".length() ^ (0xf8 ^ 0x8f)) << "   ".length();
    constants[64] = 0xaf ^ 0x86;
    constants[65] = (34 + 76 - 24 + 51 ^ (0x16 ^ 0x51) << " ".length()) << "   ".length();
    constants[66] = (0x72 ^ 0x53 ^ (0x72 ^ 0x7f) << (" ".length() << " ".length())) << " ".length();
    constants[67] = 0xb5 ^ 0x9e;
    constants[68] = ((0x2c ^ 0xd) << " ".length() ^ (9 ^ 0x40)) << (" ".length() << " ".length());
    constants[69] = 0x8b ^ 0xa6;
    constants[70] = 0x12 ^ 0x2f;
    constants[71] = (0x33 ^ 0x24) << " ".length();
    constants[72] = 0x52 ^ 0x7d;
    constants[73] = 2420 + 1464 - 1555 + 1004 << " ".length();
    constants[74] = (125 + 107 - 188 + 145 ^ (0x57 ^ 0x74) << (" ".length() << " ".length())) << " ".length();
    constants[75] = ((0x5a ^ 0x7d) << (" ".length() << " ".length()) ^ 92 + 21 - 68 + 104) << "   ".length();
    constants[76] = " ".length() ^ (0x5d ^ 0x64) << " ".length();
    constants[77] = 0x42 ^ 0x51 ^ (0x5c ^ 0x73) << " ".length();
    constants[78] = 86 + 22 - 72 + 207 ^ (0xed ^ 0xae) << " ".length();
    constants[79] = (0x5c ^ 0x71) << " ".length();
    constants[80] = (0x5a ^ 0x41) << "   ".length() ^ 7 + 16 - -5 + 109;
    constants[81] = 0xc6 ^ 0x89;
    constants[82] = 0xa8 ^ 0x99;
    constants[83] = 0x78 ^ 0x19;
    constants[84] = 1 ^ 0x38;
    constants[85] = ((0x8a ^ 0x85) << " ".length() ^ (0x7e ^ 0x6d)) << "   ".length();
    constants[86] = (0xc ^ 0x27) << " ".length();
    constants[87] = 0x48 ^ 0x31;
    constants[88] = (0x3a ^ 0x1d) << " ".length();
    constants[89] = 0x92 ^ 0xc7;
    constants[90] = (8 ^ 0x51) << " ".length() ^ 61 + 74 - 98 + 98;
    constants[91] = 0xac ^ 0x83 ^ (0x2c ^ 0x3f) << (" ".length() << " ".length());
    constants[92] = (0xb6 ^ 0x8f) << " ".length();
    constants[93] = 0x36 ^ 0x53;
    constants[94] = 0xc ^ 0x7b ^ (0xa5 ^ 0xa8) << (" ".length() << " ".length());
    constants[95] = 0x65 ^ 0x2e ^ (0x2e ^ 0x33) << " ".length();
    constants[96] = 0xf1 ^ 0xb0;
    constants[97] = (0x10 ^ 0x7f ^ "   ".length() << (0x21 ^ 0x24)) << "   ".length();
    constants[98] = (0x6c ^ 0x67) << "   ".length();
    constants[99] = 0x4c ^ 0x25;
    constants[100] = 0x21 ^ 0x24 ^ (0x63 ^ 0x74) << (" ".length() << " ".length());
    constants[101] = 33 + 163 - 25 + 60 ^ (0x5b ^ 0x50) << (" ".length() << (" ".length() << " ".length()));
    constants[102] = (0xaf ^ 0x94 ^ "   ".length() << " ".length()) << " ".length();
    constants[103] = (0x4d ^ 0x6c) << " ".length();
    constants[104] = (0x94 ^ 0xaf) << " ".length();
    constants[105] = (0xbb ^ 0xa6) << " ".length();
    constants[106] = 138 + 47 - 165 + 123 ^ (0xe9 ^ 0xc4) << (" ".length() << " ".length());
    constants[107] = (0x6a ^ 0x21 ^ (0x18 ^ 9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[108] = (0x88 ^ 0x97) << " ".length();
    constants[109] = 0x8c ^ 0xb3;
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = ((0x79 ^ 0x70) << (" ".length() << " ".length()) ^ (0x1f ^ 0x2a))
        << (" ".length() << " ".length());
    constants[112] = (0xbb ^ 0x94) << " ".length() ^ (0x85 ^ 0x9e);
    constants[113] = (0x66 ^ 0x45) << " ".length();
    constants[114] = ((0x6c ^ 0x3d) << " ".length() ^ 35 + 109 - 75 + 66) << " ".length();
    constants[115] = (0x52 ^ 0x41) << (" ".length() << " ".length());
    constants[116] = ((0x99 ^ 0x8a) << " ".length() ^ (0xa9 ^ 0xa6)) << " ".length();
    constants[117] = ((0x6b ^ 0x7e) << "   ".length() ^ 155 + 173 - 315 + 162)
        << (" ".length() << (" ".length() << " ".length()));
    constants[118] = 0x46 ^ 0x1d;
    constants[119] = (0x96 ^ 0x81) << (" ".length() << " ".length());
    constants[120] = 0x3b ^ 0x66;
    constants[121] = (0xe ^ 0x21) << " ".length();
    constants[122] = (0xe8 ^ 0x8d) << " ".length() ^ 7 + 61 - 23 + 104;
    constants[123] = "   ".length() << (0x14 ^ 0x11);
  }

  /**
   * Gives value >= limit. Loops in pollServer negate it, so they run while the index stays
   * strictly below the bound.
   */
  private static boolean isAtLeast(int value, int limit) {
    return (value >= limit);
  }

  /**
   * Compares references, not equals, so the same Throwable is never added to itself as suppressed.
   */
  private static boolean isNotSame(Object first, Object second) {
    return (first != second);
  }

  /**
   * Reference test against null, used before closing the socket.
   */
  private static boolean isNotNull(Object value) {
    return (value != null);
  }

  /**
   * pollServer passes booleans in as 1 for true and 0 for false, so this is true exactly when the
   * flag is false.
   */
  private static boolean isZero(int value) {
    return (value == 0);
  }

  /**
   * True for any value other than 0. pollServer uses it with the 1 or 0 form of authenticated.
   */
  private static boolean isNonZero(int value) {
    return (value != 0);
  }

  /**
   * True for a null reference. It detects end of stream in the body loop and an empty primary in
   * the close handler.
   */
  private static boolean isNull(Object value) {
    return (value == null);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, and T is inferred as RuntimeException at the call site. Any
    // Throwable, including checked ones, is therefore thrown without being declared, and the
    // method never returns.
    throw (T) thrown;
  }
}
