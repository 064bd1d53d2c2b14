/*
 * Keeps retrying, on a fixed delay, a single socket exchange with a server until one full reply
 * has been read and applied. Each pass may send a login line, then checks the first reply line
 * against an expected text. On a match it reads a fixed sequence of further lines: a message
 * header, a counted body, a trailer, a table line and a list line. The messages go to
 * ConnectScreen2.messages11, the list goes to defaults, and the table is loaded into the parallel
 * arrays of MidletMain before the screens are rebuilt. The statics connecting, loggedIn and
 * loginSent carry the loop's state from one attempt to the next, and every delimiter, message,
 * host and key is rebuilt at run time from consts and passed through StringDecoder.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import lib.Form;

/**
 * As a Form that implements CommandListener, the class can serve as a screen. Its static flags and
 * the static runConnectionLoop method are shared by every caller, so at most one loop should drive
 * them at a time.
 */
public class SettingsForm2 extends Form implements CommandListener {
   private ChoiceGroup choices;
   public static int mode;
   public static int option;
   public static int level;
   public static int total;
   public static boolean active;
   public static boolean visible;
   /**
    * Loop flag for runConnectionLoop: a pass runs only while isZero reports false for it, and the
    * only place it changes here is after a reply's table has been fully applied.
    */
   public static boolean connecting;
   /**
    * Whether the last reply's first line matched the expected text. While it is set, a new socket
    * is opened without writing the login line first.
    */
   public static boolean loggedIn;
   /**
    * Receives every trimmed item of the list line from each accepted reply. It is appended to and
    * never cleared here, so a second accepted reply adds its items after the first ones.
    */
   public static ItemList defaults;
   /**
    * Decides whether the loading prompt opens at the start of a pass. It is written only after a
    * login line has been sent.
    */
   public static boolean loginSent;
   /**
    * Shared table of ints that every built array draws on for its length, its slot indexes and its
    * byte values, and that also supplies the port. Any change to it changes every rebuilt string
    * and the connection target together.
    */
   private static int[] consts;

   /**
    * Blocks the calling thread for the whole retry loop, so it is meant to run off the UI thread.
    * It returns only when connecting is changed by an applied reply or by another thread, or when
    * something other than an Exception escapes.
    */
   public static void runConnectionLoop() {
      try {
         // The flag is read again at the top of every pass, so a change from another thread stops
         // the loop only after the current pass, with its sleep and socket exchange, has finished.
         while (!isZero(connecting ? 1 : 0)) {
            try {
               // Until a login line has been sent, the loading prompt is opened again on every
               // pass, including every retry that follows a failed connect.
               if (isZero(loginSent ? 1 : 0)) {
                  GameCanvas.openLoadingPrompt();
               }
               // A fixed pause of 3120 ms comes before every attempt, even the first. An interrupt
               // here throws InterruptedException, which the outer catch swallows, so the loop
               // simply moves on to the next pass.
               Thread.sleep(3120L);
               // Builds the encoded host text. The array is filled in pairs in which the leading
               // byte is always consts[1] and only the second byte varies, so its length consts[2]
               // must hold every index written below or the pass fails with an index error.
               byte[] hostBytes = new byte[consts[2]];
               hostBytes[consts[1]] = (byte) consts[1];
               hostBytes[consts[3]] = (byte) consts[4];
               hostBytes[consts[5]] = (byte) consts[1];
               hostBytes[consts[6]] = (byte) consts[73];
               hostBytes[consts[8]] = (byte) consts[1];
               hostBytes[consts[0]] = (byte) consts[4];
               hostBytes[consts[10]] = (byte) consts[1];
               hostBytes[consts[11]] = (byte) consts[9];
               hostBytes[consts[13]] = (byte) consts[1];
               hostBytes[consts[14]] = (byte) consts[32];
               hostBytes[consts[15]] = (byte) consts[1];
               hostBytes[consts[16]] = (byte) consts[74];
               hostBytes[consts[18]] = (byte) consts[1];
               hostBytes[consts[19]] = (byte) consts[29];
               hostBytes[consts[21]] = (byte) consts[1];
               hostBytes[consts[22]] = (byte) consts[73];
               // Turns the pair-filled bytes into text. This text is not the host itself until it
               // has been run through decryptBlowfish with the key built next.
               String hostText = StringDecoder.decodePairs(hostBytes);
               // Key array for the host, built in the same pair layout as the text array. Its
               // length comes from consts[71], which is separate from the text array's length.
               byte[] hostKeyBytes = new byte[consts[71]];
               hostKeyBytes[consts[1]] = (byte) consts[1];
               hostKeyBytes[consts[3]] = (byte) consts[110];
               hostKeyBytes[consts[5]] = (byte) consts[1];
               hostKeyBytes[consts[6]] = (byte) consts[94];
               hostKeyBytes[consts[8]] = (byte) consts[1];
               hostKeyBytes[consts[0]] = (byte) consts[107];
               hostKeyBytes[consts[10]] = (byte) consts[1];
               hostKeyBytes[consts[11]] = (byte) consts[122];
               hostKeyBytes[consts[13]] = (byte) consts[1];
               hostKeyBytes[consts[14]] = (byte) consts[102];
               hostKeyBytes[consts[15]] = (byte) consts[1];
               hostKeyBytes[consts[16]] = (byte) consts[110];
               hostKeyBytes[consts[18]] = (byte) consts[1];
               hostKeyBytes[consts[19]] = (byte) consts[119];
               hostKeyBytes[consts[21]] = (byte) consts[1];
               hostKeyBytes[consts[22]] = (byte) consts[79];
               hostKeyBytes[consts[2]] = (byte) consts[1];
               hostKeyBytes[consts[31]] = (byte) consts[103];
               hostKeyBytes[consts[33]] = (byte) consts[1];
               hostKeyBytes[consts[34]] = (byte) consts[95];
               hostKeyBytes[consts[36]] = (byte) consts[1];
               hostKeyBytes[consts[37]] = (byte) consts[122];
               hostKeyBytes[consts[38]] = (byte) consts[1];
               hostKeyBytes[consts[39]] = (byte) consts[4];
               hostKeyBytes[consts[41]] = (byte) consts[1];
               hostKeyBytes[consts[42]] = (byte) consts[118];
               hostKeyBytes[consts[44]] = (byte) consts[1];
               hostKeyBytes[consts[45]] = (byte) consts[26];
               hostKeyBytes[consts[46]] = (byte) consts[1];
               hostKeyBytes[consts[47]] = (byte) consts[72];
               hostKeyBytes[consts[49]] = (byte) consts[1];
               hostKeyBytes[consts[50]] = (byte) consts[75];
               hostKeyBytes[consts[51]] = (byte) consts[1];
               hostKeyBytes[consts[52]] = (byte) consts[122];
               hostKeyBytes[consts[54]] = (byte) consts[1];
               hostKeyBytes[consts[55]] = (byte) consts[101];
               hostKeyBytes[consts[57]] = (byte) consts[1];
               hostKeyBytes[consts[58]] = (byte) consts[25];
               hostKeyBytes[consts[59]] = (byte) consts[1];
               hostKeyBytes[consts[60]] = (byte) consts[56];
               hostKeyBytes[consts[62]] = (byte) consts[1];
               hostKeyBytes[consts[63]] = (byte) consts[78];
               hostKeyBytes[consts[64]] = (byte) consts[1];
               hostKeyBytes[consts[65]] = (byte) consts[122];
               hostKeyBytes[consts[67]] = (byte) consts[1];
               hostKeyBytes[consts[68]] = (byte) consts[84];
               hostKeyBytes[consts[69]] = (byte) consts[1];
               hostKeyBytes[consts[61]] = (byte) consts[84];
               // The host name is taken only from the decryption result, so an edit to any byte
               // above, to the key, or to consts changes the address dialled.
               String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodePairs(hostKeyBytes));
               // The port comes from the same consts table, so it moves whenever consts is
               // reordered.
               int port = consts[153];
               try {
                  Throwable primary = null;
                  try {
                     // A failure to connect throws before the try that follows, so it reaches the
                     // outer handler and shows the failure message without any close call, because
                     // no socket exists yet.
                     Socket socket = Connections.openSocket(host, port);
                     try {
                        OutputStream outputStream = socket.getOutputStream();
                        // Both directions use UTF-8, so the server must send and expect UTF-8. The
                        // writer's autoFlush argument comes from consts[3] != 0, the same test
                        // that later sets loginSent.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                              StandardCharsets.UTF_8), consts[3] != 0);
                        // The reader is buffered, and every reply field after this point is taken
                        // strictly one readLine at a time in a fixed order. An extra or missing
                        // line on the server side shifts every later field.
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                              StandardCharsets.UTF_8));
                        // The login line goes out only when the previous pass did not end with a
                        // matching first reply. After a match whose table then failed to parse,
                        // the next socket gets no login line and goes straight to reading a reply.
                        if (isZero(loggedIn ? 1 : 0)) {
                           writer.println(Credentials.loginLine);
                           // Set right after the line is written, so from then on the loading
                           // prompt at the top of the loop opens only if consts[3] is zero.
                           loginSent = consts[3] != 0;
                        }
                        // If the server closes before sending a line, readLine yields null and
                        // trim throws. The close handler and then the outer handler turn that into
                        // the failure message, and the loop tries again.
                        String response = reader.readLine().trim();
                        // Builds the encoded text of the expected first reply in the same pair
                        // layout, sized by consts[2] like the host text.
                        byte[] okBytes = new byte[consts[2]];
                        okBytes[consts[1]] = (byte) consts[1];
                        okBytes[consts[3]] = (byte) consts[29];
                        okBytes[consts[5]] = (byte) consts[1];
                        okBytes[consts[6]] = (byte) consts[53];
                        okBytes[consts[8]] = (byte) consts[1];
                        okBytes[consts[0]] = (byte) consts[78];
                        okBytes[consts[10]] = (byte) consts[1];
                        okBytes[consts[11]] = (byte) consts[29];
                        okBytes[consts[13]] = (byte) consts[1];
                        okBytes[consts[14]] = (byte) consts[53];
                        okBytes[consts[15]] = (byte) consts[1];
                        okBytes[consts[16]] = (byte) consts[73];
                        okBytes[consts[18]] = (byte) consts[1];
                        okBytes[consts[19]] = (byte) consts[4];
                        okBytes[consts[21]] = (byte) consts[1];
                        okBytes[consts[22]] = (byte) consts[74];
                        // Decoded text half of the expected reply. It is compared only after
                        // decryption with the key below.
                        String okText = StringDecoder.decodePairs(okBytes);
                        // Key for the expected reply, sized by consts[41]. It has a different
                        // length and different bytes from the host key.
                        byte[] okKeyBytes = new byte[consts[41]];
                        okKeyBytes[consts[1]] = (byte) consts[1];
                        okKeyBytes[consts[3]] = (byte) consts[118];
                        okKeyBytes[consts[5]] = (byte) consts[1];
                        okKeyBytes[consts[6]] = (byte) consts[106];
                        okKeyBytes[consts[8]] = (byte) consts[1];
                        okKeyBytes[consts[0]] = (byte) consts[27];
                        okKeyBytes[consts[10]] = (byte) consts[1];
                        okKeyBytes[consts[11]] = (byte) consts[108];
                        okKeyBytes[consts[13]] = (byte) consts[1];
                        okKeyBytes[consts[14]] = (byte) consts[27];
                        okKeyBytes[consts[15]] = (byte) consts[1];
                        okKeyBytes[consts[16]] = (byte) consts[43];
                        okKeyBytes[consts[18]] = (byte) consts[1];
                        okKeyBytes[consts[19]] = (byte) consts[40];
                        okKeyBytes[consts[21]] = (byte) consts[1];
                        okKeyBytes[consts[22]] = (byte) consts[91];
                        okKeyBytes[consts[2]] = (byte) consts[1];
                        okKeyBytes[consts[31]] = (byte) consts[70];
                        okKeyBytes[consts[33]] = (byte) consts[1];
                        okKeyBytes[consts[34]] = (byte) consts[122];
                        okKeyBytes[consts[36]] = (byte) consts[1];
                        okKeyBytes[consts[37]] = (byte) consts[56];
                        okKeyBytes[consts[38]] = (byte) consts[1];
                        okKeyBytes[consts[39]] = (byte) consts[84];
                        // Only an exact match after trimming counts, so a reply that differs in
                        // case or has inner spaces is treated as a refusal and goes to the else
                        // branch. The result is kept in loggedIn for the next pass.
                        loggedIn = response.equals(StringDecoder.decryptBlowfish(okText, StringDecoder.decodePairs(okKeyBytes)));
                        // On a match the rest of the reply must follow in this order: header,
                        // count, that many body lines, trailer, table line, then list line.
                        if (isNonZero(loggedIn ? 1 : 0)) {
                           // The header line is kept exactly as read, without trimming, and is
                           // added to the messages later on.
                           String firstLine = reader.readLine();
                           // The count line is parsed with no trim. If it has spaces or is not a
                           // number, parseInt throws outside the inner try, so the table is not
                           // touched and the pass ends with the failure message.
                           String countLine = reader.readLine();
                           int lineCount = Integer.parseInt(countLine);
                           StringBuffer body = new StringBuffer();
                           // Reads exactly lineCount lines, starting from the index consts[1].
                           // With a count of 3, three reads are made, and each line is followed by
                           // the decoded separator, so the body ends with one trailing separator.
                           // A count at or below the start index reads nothing and leaves the body
                           // empty.
                           for (int lineIndex = consts[1]; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                              // append returns the same buffer, so appended and body are one
                              // object, and the separator added through appended lands in body.
                              StringBuffer appended = body.append(reader.readLine());
                              // The separator is rebuilt from the same bytes on every iteration,
                              // so each body line is followed by the same decoded text.
                              byte[] separatorBytes = new byte[consts[2]];
                              separatorBytes[consts[1]] = (byte) consts[1];
                              separatorBytes[consts[3]] = (byte) consts[71];
                              separatorBytes[consts[5]] = (byte) consts[1];
                              separatorBytes[consts[6]] = (byte) consts[7];
                              separatorBytes[consts[8]] = (byte) consts[1];
                              separatorBytes[consts[0]] = (byte) consts[53];
                              separatorBytes[consts[10]] = (byte) consts[1];
                              separatorBytes[consts[11]] = (byte) consts[87];
                              separatorBytes[consts[13]] = (byte) consts[1];
                              separatorBytes[consts[14]] = (byte) consts[75];
                              separatorBytes[consts[15]] = (byte) consts[1];
                              separatorBytes[consts[16]] = (byte) consts[4];
                              separatorBytes[consts[18]] = (byte) consts[1];
                              separatorBytes[consts[19]] = (byte) consts[7];
                              separatorBytes[consts[21]] = (byte) consts[1];
                              separatorBytes[consts[22]] = (byte) consts[12];
                              // Text half of the body separator, in the usual pair layout and
                              // sized by consts[2].
                              String separatorText = StringDecoder.decodePairs(separatorBytes);
                              // The separator key is sized by consts[41], the same length used for
                              // the expected-reply key, but its bytes are different.
                              byte[] separatorKeyBytes = new byte[consts[41]];
                              separatorKeyBytes[consts[1]] = (byte) consts[1];
                              separatorKeyBytes[consts[3]] = (byte) consts[82];
                              separatorKeyBytes[consts[5]] = (byte) consts[1];
                              separatorKeyBytes[consts[6]] = (byte) consts[93];
                              separatorKeyBytes[consts[8]] = (byte) consts[1];
                              separatorKeyBytes[consts[0]] = (byte) consts[32];
                              separatorKeyBytes[consts[10]] = (byte) consts[1];
                              separatorKeyBytes[consts[11]] = (byte) consts[92];
                              separatorKeyBytes[consts[13]] = (byte) consts[1];
                              separatorKeyBytes[consts[14]] = (byte) consts[4];
                              separatorKeyBytes[consts[15]] = (byte) consts[1];
                              separatorKeyBytes[consts[16]] = (byte) consts[101];
                              separatorKeyBytes[consts[18]] = (byte) consts[1];
                              separatorKeyBytes[consts[19]] = (byte) consts[72];
                              separatorKeyBytes[consts[21]] = (byte) consts[1];
                              separatorKeyBytes[consts[22]] = (byte) consts[102];
                              separatorKeyBytes[consts[2]] = (byte) consts[1];
                              separatorKeyBytes[consts[31]] = (byte) consts[109];
                              separatorKeyBytes[consts[33]] = (byte) consts[1];
                              separatorKeyBytes[consts[34]] = (byte) consts[73];
                              separatorKeyBytes[consts[36]] = (byte) consts[1];
                              separatorKeyBytes[consts[37]] = (byte) consts[111];
                              separatorKeyBytes[consts[38]] = (byte) consts[1];
                              separatorKeyBytes[consts[39]] = (byte) consts[84];
                              // Decrypts the separator and appends it to the body right after the
                              // line just read.
                              appended.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.decodePairs(separatorKeyBytes)));
                           }
                           // The trailer is read only after all counted body lines. If the count
                           // is lower than the number of lines the server sent, a body line is
                           // taken as the trailer and every later field shifts.
                           String lastLine = reader.readLine();
                           // The three entries are always added in the order header, body,
                           // trailer, so a reader of messages11 can rely on position. They are
                           // added before the table is parsed and stay even if the parse later
                           // fails.
                           ConnectScreen2.messages11.addElement(firstLine);
                           ConnectScreen2.messages11.addElement(body.toString());
                           ConnectScreen2.messages11.addElement(lastLine);
                           // The table line comes before the list line on the wire, yet it is
                           // parsed only after the list has been stored.
                           String tableLine = reader.readLine();
                           // The list line is split right away, so its items reach defaults even
                           // if the table line later fails to parse.
                           String listLine = reader.readLine();
                           // Builds the list separator. Its bytes and its key bytes are identical
                           // to those used for the table rows below, so the list and the rows are
                           // split on the same decoded delimiter.
                           byte[] listSepBytes = new byte[consts[2]];
                           listSepBytes[consts[1]] = (byte) consts[1];
                           listSepBytes[consts[3]] = (byte) consts[32];
                           listSepBytes[consts[5]] = (byte) consts[1];
                           listSepBytes[consts[6]] = (byte) consts[71];
                           listSepBytes[consts[8]] = (byte) consts[1];
                           listSepBytes[consts[0]] = (byte) consts[74];
                           listSepBytes[consts[10]] = (byte) consts[1];
                           listSepBytes[consts[11]] = (byte) consts[76];
                           listSepBytes[consts[13]] = (byte) consts[1];
                           listSepBytes[consts[14]] = (byte) consts[71];
                           listSepBytes[consts[15]] = (byte) consts[1];
                           listSepBytes[consts[16]] = (byte) consts[73];
                           listSepBytes[consts[18]] = (byte) consts[1];
                           listSepBytes[consts[19]] = (byte) consts[17];
                           listSepBytes[consts[21]] = (byte) consts[1];
                           listSepBytes[consts[22]] = (byte) consts[75];
                           // Text half of the list and row delimiter.
                           String listSepText = StringDecoder.decodePairs(listSepBytes);
                           // Key for the list and row delimiter, sized by consts[41].
                           byte[] listSepKeyBytes = new byte[consts[41]];
                           listSepKeyBytes[consts[1]] = (byte) consts[1];
                           listSepKeyBytes[consts[3]] = (byte) consts[74];
                           listSepKeyBytes[consts[5]] = (byte) consts[1];
                           listSepKeyBytes[consts[6]] = (byte) consts[118];
                           listSepKeyBytes[consts[8]] = (byte) consts[1];
                           listSepKeyBytes[consts[0]] = (byte) consts[88];
                           listSepKeyBytes[consts[10]] = (byte) consts[1];
                           listSepKeyBytes[consts[11]] = (byte) consts[102];
                           listSepKeyBytes[consts[13]] = (byte) consts[1];
                           listSepKeyBytes[consts[14]] = (byte) consts[103];
                           listSepKeyBytes[consts[15]] = (byte) consts[1];
                           listSepKeyBytes[consts[16]] = (byte) consts[74];
                           listSepKeyBytes[consts[18]] = (byte) consts[1];
                           listSepKeyBytes[consts[19]] = (byte) consts[110];
                           listSepKeyBytes[consts[21]] = (byte) consts[1];
                           listSepKeyBytes[consts[22]] = (byte) consts[79];
                           listSepKeyBytes[consts[2]] = (byte) consts[1];
                           listSepKeyBytes[consts[31]] = (byte) consts[76];
                           listSepKeyBytes[consts[33]] = (byte) consts[1];
                           listSepKeyBytes[consts[34]] = (byte) consts[82];
                           listSepKeyBytes[consts[36]] = (byte) consts[1];
                           listSepKeyBytes[consts[37]] = (byte) consts[56];
                           listSepKeyBytes[consts[38]] = (byte) consts[1];
                           listSepKeyBytes[consts[39]] = (byte) consts[84];
                           // GameController.split is given the decrypted delimiter. Each piece is
                           // trimmed afterwards rather than here, so padding around the delimiter
                           // in the reply does no harm.
                           String[] listItems = GameController.split(listLine, StringDecoder.decryptBlowfish(listSepText, StringDecoder.decodePairs(listSepKeyBytes)));
                           // With three pieces, three trimmed strings are appended to defaults in
                           // order. Empty pieces, if split yields any, are stored as empty
                           // strings.
                           for (int itemIndex = consts[1]; !isAtLeast(itemIndex, listItems.length); itemIndex++) {
                              defaults.addElement(listItems[itemIndex].trim());
                           }
                           // Cleared before the table is parsed, so this happens whether the parse
                           // below succeeds or fails.
                           GameCanvas.transition = null;
                           // Only failures from here to the table's end are caught locally. They
                           // show their own message and leave connecting unchanged, so the loop
                           // runs again.
                           try {
                              // Rebuilds the same delimiter used for the list, byte for byte, this
                              // time to split the table line into rows.
                              byte[] tableSepBytes = new byte[consts[2]];
                              tableSepBytes[consts[1]] = (byte) consts[1];
                              tableSepBytes[consts[3]] = (byte) consts[32];
                              tableSepBytes[consts[5]] = (byte) consts[1];
                              tableSepBytes[consts[6]] = (byte) consts[71];
                              tableSepBytes[consts[8]] = (byte) consts[1];
                              tableSepBytes[consts[0]] = (byte) consts[74];
                              tableSepBytes[consts[10]] = (byte) consts[1];
                              tableSepBytes[consts[11]] = (byte) consts[76];
                              tableSepBytes[consts[13]] = (byte) consts[1];
                              tableSepBytes[consts[14]] = (byte) consts[71];
                              tableSepBytes[consts[15]] = (byte) consts[1];
                              tableSepBytes[consts[16]] = (byte) consts[73];
                              tableSepBytes[consts[18]] = (byte) consts[1];
                              tableSepBytes[consts[19]] = (byte) consts[17];
                              tableSepBytes[consts[21]] = (byte) consts[1];
                              tableSepBytes[consts[22]] = (byte) consts[75];
                              String tableSepText = StringDecoder.decodePairs(tableSepBytes);
                              byte[] tableSepKeyBytes = new byte[consts[41]];
                              tableSepKeyBytes[consts[1]] = (byte) consts[1];
                              tableSepKeyBytes[consts[3]] = (byte) consts[74];
                              tableSepKeyBytes[consts[5]] = (byte) consts[1];
                              tableSepKeyBytes[consts[6]] = (byte) consts[118];
                              tableSepKeyBytes[consts[8]] = (byte) consts[1];
                              tableSepKeyBytes[consts[0]] = (byte) consts[88];
                              tableSepKeyBytes[consts[10]] = (byte) consts[1];
                              tableSepKeyBytes[consts[11]] = (byte) consts[102];
                              tableSepKeyBytes[consts[13]] = (byte) consts[1];
                              tableSepKeyBytes[consts[14]] = (byte) consts[103];
                              tableSepKeyBytes[consts[15]] = (byte) consts[1];
                              tableSepKeyBytes[consts[16]] = (byte) consts[74];
                              tableSepKeyBytes[consts[18]] = (byte) consts[1];
                              tableSepKeyBytes[consts[19]] = (byte) consts[110];
                              tableSepKeyBytes[consts[21]] = (byte) consts[1];
                              tableSepKeyBytes[consts[22]] = (byte) consts[79];
                              tableSepKeyBytes[consts[2]] = (byte) consts[1];
                              tableSepKeyBytes[consts[31]] = (byte) consts[76];
                              tableSepKeyBytes[consts[33]] = (byte) consts[1];
                              tableSepKeyBytes[consts[34]] = (byte) consts[82];
                              tableSepKeyBytes[consts[36]] = (byte) consts[1];
                              tableSepKeyBytes[consts[37]] = (byte) consts[56];
                              tableSepKeyBytes[consts[38]] = (byte) consts[1];
                              tableSepKeyBytes[consts[39]] = (byte) consts[84];
                              // Each piece of the table line becomes one row. The row count sets
                              // the size of all five MidletMain arrays.
                              String[] rows = GameController.split(tableLine, StringDecoder.decryptBlowfish(tableSepText, StringDecoder.decodePairs(tableSepKeyBytes)));
                              // All five arrays are replaced before any row is parsed. If row 2 of
                              // 5 fails, rows 0 and 1 are filled and the rest keep default values
                              // (null, zero), because the old arrays are already gone.
                              MidletMain.names = new String[rows.length];
                              MidletMain.values = new String[rows.length];
                              MidletMain.sizes = new short[rows.length];
                              MidletMain.kinds = new byte[rows.length];
                              MidletMain.indices = new int[rows.length];
                              // All five arrays share the same row index, so a name, value, size,
                              // kind and index at the same position describe one row.
                              for (int row = consts[1]; !isAtLeast(row, rows.length); row++) {
                                 // The row is trimmed before it is split on the field delimiter,
                                 // so the first and last fields carry no outer spaces. Inner
                                 // fields are not trimmed.
                                 String rowText = rows[row].trim();
                                 // Builds the field delimiter, which differs in its bytes from the
                                 // row delimiter.
                                 byte[] fieldSepBytes = new byte[consts[2]];
                                 fieldSepBytes[consts[1]] = (byte) consts[1];
                                 fieldSepBytes[consts[3]] = (byte) consts[20];
                                 fieldSepBytes[consts[5]] = (byte) consts[1];
                                 fieldSepBytes[consts[6]] = (byte) consts[4];
                                 fieldSepBytes[consts[8]] = (byte) consts[1];
                                 fieldSepBytes[consts[0]] = (byte) consts[87];
                                 fieldSepBytes[consts[10]] = (byte) consts[1];
                                 fieldSepBytes[consts[11]] = (byte) consts[17];
                                 fieldSepBytes[consts[13]] = (byte) consts[1];
                                 fieldSepBytes[consts[14]] = (byte) consts[71];
                                 fieldSepBytes[consts[15]] = (byte) consts[1];
                                 fieldSepBytes[consts[16]] = (byte) consts[4];
                                 fieldSepBytes[consts[18]] = (byte) consts[1];
                                 fieldSepBytes[consts[19]] = (byte) consts[78];
                                 fieldSepBytes[consts[21]] = (byte) consts[1];
                                 fieldSepBytes[consts[22]] = (byte) consts[29];
                                 String fieldSepText = StringDecoder.decodePairs(fieldSepBytes);
                                 // Key for the field delimiter, sized by consts[41] like the other
                                 // delimiter keys.
                                 byte[] fieldSepKeyBytes = new byte[consts[41]];
                                 fieldSepKeyBytes[consts[1]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[3]] = (byte) consts[75];
                                 fieldSepKeyBytes[consts[5]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[6]] = (byte) consts[99];
                                 fieldSepKeyBytes[consts[8]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[0]] = (byte) consts[106];
                                 fieldSepKeyBytes[consts[10]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[11]] = (byte) consts[29];
                                 fieldSepKeyBytes[consts[13]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[14]] = (byte) consts[71];
                                 fieldSepKeyBytes[consts[15]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[16]] = (byte) consts[74];
                                 fieldSepKeyBytes[consts[18]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[19]] = (byte) consts[120];
                                 fieldSepKeyBytes[consts[21]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[22]] = (byte) consts[66];
                                 fieldSepKeyBytes[consts[2]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[31]] = (byte) consts[123];
                                 fieldSepKeyBytes[consts[33]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[34]] = (byte) consts[70];
                                 fieldSepKeyBytes[consts[36]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[37]] = (byte) consts[71];
                                 fieldSepKeyBytes[consts[38]] = (byte) consts[1];
                                 fieldSepKeyBytes[consts[39]] = (byte) consts[84];
                                 // A row must split into at least as many fields as the highest
                                 // index read below. If a field is missing, an index error goes to
                                 // the parse handler.
                                 String[] fields = GameController.split(rowText, StringDecoder.decryptBlowfish(fieldSepText, StringDecoder.decodePairs(fieldSepKeyBytes)));
                                 // The name and value are stored as strings with no check, and an
                                 // empty field is stored as empty.
                                 MidletMain.names[row] = fields[consts[1]];
                                 MidletMain.values[row] = fields[consts[3]];
                                 // The size field must fit a short, from -32768 to 32767, and the
                                 // kind field must fit a byte, from -128 to 127. Any other text
                                 // throws NumberFormatException, which goes to the parse handler.
                                 MidletMain.sizes[row] = Short.parseShort(fields[consts[5]]);
                                 MidletMain.kinds[row] = Byte.parseByte(fields[consts[6]]);
                                 // indices starts out as the identity mapping, with entry i
                                 // holding i. For example, three rows give 0, 1, 2.
                                 MidletMain.indices[row] = row;
                              }
                              // Runs only after every row has parsed, so a failure partway through
                              // skips these steps entirely.
                              MidletMain.saveRecords();
                              RecordStorage.deleteAllStores();
                              // Screens are rebuilt after the new arrays are in place and then the
                              // renderer is refreshed, so both work from the rows just loaded.
                              GameCanvas.initScreens();
                              GameCanvas.sceneRenderer.refresh();
                              // The only write to connecting in this method. The loop ends after
                              // an applied table only if consts[1] is zero, because the flag takes
                              // the value of consts[1] != 0.
                              connecting = consts[1] != 0;
                           } catch (Exception parseError) {
                              // Builds the text shown when parsing the table or applying it
                              // throws. The failure is not logged, and the next pass keeps
                              // loggedIn set.
                              byte[] errorBytes = new byte[consts[2]];
                              errorBytes[consts[1]] = (byte) consts[1];
                              errorBytes[consts[3]] = (byte) consts[76];
                              errorBytes[consts[5]] = (byte) consts[1];
                              errorBytes[consts[6]] = (byte) consts[12];
                              errorBytes[consts[8]] = (byte) consts[1];
                              errorBytes[consts[0]] = (byte) consts[78];
                              errorBytes[consts[10]] = (byte) consts[1];
                              errorBytes[consts[11]] = (byte) consts[12];
                              errorBytes[consts[13]] = (byte) consts[1];
                              errorBytes[consts[14]] = (byte) consts[76];
                              errorBytes[consts[15]] = (byte) consts[1];
                              errorBytes[consts[16]] = (byte) consts[78];
                              errorBytes[consts[18]] = (byte) consts[1];
                              errorBytes[consts[19]] = (byte) consts[17];
                              errorBytes[consts[21]] = (byte) consts[1];
                              errorBytes[consts[22]] = (byte) consts[32];
                              String errorText = StringDecoder.decodePairs(errorBytes);
                              // This key is sized by consts[48] and holds far more pairs than the
                              // delimiter keys.
                              byte[] errorKeyBytes = new byte[consts[48]];
                              errorKeyBytes[consts[1]] = (byte) consts[1];
                              errorKeyBytes[consts[3]] = (byte) consts[105];
                              errorKeyBytes[consts[5]] = (byte) consts[1];
                              errorKeyBytes[consts[6]] = (byte) consts[95];
                              errorKeyBytes[consts[8]] = (byte) consts[1];
                              errorKeyBytes[consts[0]] = (byte) consts[17];
                              errorKeyBytes[consts[10]] = (byte) consts[1];
                              errorKeyBytes[consts[11]] = (byte) consts[7];
                              errorKeyBytes[consts[13]] = (byte) consts[1];
                              errorKeyBytes[consts[14]] = (byte) consts[89];
                              errorKeyBytes[consts[15]] = (byte) consts[1];
                              errorKeyBytes[consts[16]] = (byte) consts[65];
                              errorKeyBytes[consts[18]] = (byte) consts[1];
                              errorKeyBytes[consts[19]] = (byte) consts[26];
                              errorKeyBytes[consts[21]] = (byte) consts[1];
                              errorKeyBytes[consts[22]] = (byte) consts[28];
                              errorKeyBytes[consts[2]] = (byte) consts[1];
                              errorKeyBytes[consts[31]] = (byte) consts[72];
                              errorKeyBytes[consts[33]] = (byte) consts[1];
                              errorKeyBytes[consts[34]] = (byte) consts[77];
                              errorKeyBytes[consts[36]] = (byte) consts[1];
                              errorKeyBytes[consts[37]] = (byte) consts[17];
                              errorKeyBytes[consts[38]] = (byte) consts[1];
                              errorKeyBytes[consts[39]] = (byte) consts[108];
                              errorKeyBytes[consts[41]] = (byte) consts[1];
                              errorKeyBytes[consts[42]] = (byte) consts[90];
                              errorKeyBytes[consts[44]] = (byte) consts[1];
                              errorKeyBytes[consts[45]] = (byte) consts[73];
                              errorKeyBytes[consts[46]] = (byte) consts[1];
                              errorKeyBytes[consts[47]] = (byte) consts[73];
                              errorKeyBytes[consts[49]] = (byte) consts[1];
                              errorKeyBytes[consts[50]] = (byte) consts[75];
                              errorKeyBytes[consts[51]] = (byte) consts[1];
                              errorKeyBytes[consts[52]] = (byte) consts[73];
                              errorKeyBytes[consts[54]] = (byte) consts[1];
                              errorKeyBytes[consts[55]] = (byte) consts[56];
                              errorKeyBytes[consts[57]] = (byte) consts[1];
                              errorKeyBytes[consts[58]] = (byte) consts[65];
                              errorKeyBytes[consts[59]] = (byte) consts[1];
                              errorKeyBytes[consts[60]] = (byte) consts[27];
                              errorKeyBytes[consts[62]] = (byte) consts[1];
                              errorKeyBytes[consts[63]] = (byte) consts[121];
                              errorKeyBytes[consts[64]] = (byte) consts[1];
                              errorKeyBytes[consts[65]] = (byte) consts[82];
                              errorKeyBytes[consts[67]] = (byte) consts[1];
                              errorKeyBytes[consts[68]] = (byte) consts[103];
                              errorKeyBytes[consts[69]] = (byte) consts[1];
                              errorKeyBytes[consts[61]] = (byte) consts[89];
                              errorKeyBytes[consts[71]] = (byte) consts[1];
                              errorKeyBytes[consts[7]] = (byte) consts[79];
                              errorKeyBytes[consts[73]] = (byte) consts[1];
                              errorKeyBytes[consts[74]] = (byte) consts[43];
                              errorKeyBytes[consts[75]] = (byte) consts[1];
                              errorKeyBytes[consts[76]] = (byte) consts[71];
                              errorKeyBytes[consts[29]] = (byte) consts[1];
                              errorKeyBytes[consts[4]] = (byte) consts[20];
                              errorKeyBytes[consts[78]] = (byte) consts[1];
                              errorKeyBytes[consts[12]] = (byte) consts[118];
                              errorKeyBytes[consts[80]] = (byte) consts[1];
                              errorKeyBytes[consts[81]] = (byte) consts[120];
                              errorKeyBytes[consts[83]] = (byte) consts[1];
                              errorKeyBytes[consts[84]] = (byte) consts[72];
                              errorKeyBytes[consts[85]] = (byte) consts[1];
                              errorKeyBytes[consts[86]] = (byte) consts[103];
                              errorKeyBytes[consts[23]] = (byte) consts[1];
                              errorKeyBytes[consts[66]] = (byte) consts[28];
                              errorKeyBytes[consts[90]] = (byte) consts[1];
                              errorKeyBytes[consts[99]] = (byte) consts[77];
                              errorKeyBytes[consts[35]] = (byte) consts[1];
                              errorKeyBytes[consts[96]] = (byte) consts[73];
                              errorKeyBytes[consts[97]] = (byte) consts[1];
                              errorKeyBytes[consts[95]] = (byte) consts[91];
                              errorKeyBytes[consts[106]] = (byte) consts[1];
                              errorKeyBytes[consts[94]] = (byte) consts[26];
                              errorKeyBytes[consts[104]] = (byte) consts[1];
                              errorKeyBytes[consts[107]] = (byte) consts[7];
                              errorKeyBytes[consts[100]] = (byte) consts[1];
                              errorKeyBytes[consts[108]] = (byte) consts[26];
                              errorKeyBytes[consts[109]] = (byte) consts[1];
                              errorKeyBytes[consts[70]] = (byte) consts[89];
                              errorKeyBytes[consts[102]] = (byte) consts[1];
                              errorKeyBytes[consts[91]] = (byte) consts[121];
                              errorKeyBytes[consts[24]] = (byte) consts[1];
                              errorKeyBytes[consts[110]] = (byte) consts[107];
                              errorKeyBytes[consts[103]] = (byte) consts[1];
                              errorKeyBytes[consts[111]] = (byte) consts[108];
                              errorKeyBytes[consts[93]] = (byte) consts[1];
                              errorKeyBytes[consts[28]] = (byte) consts[84];
                              // Only the message is shown. The loop keeps running because
                              // connecting was not changed on this path.
                              GameCanvas.showError(StringDecoder.decryptBlowfish(errorText, StringDecoder.decodePairs(errorKeyBytes)));
                           }
                        } else {
                           // When the first reply line does not match, the server's next line is
                           // shown as the error text, so a refusal must carry a second line.
                           GameCanvas.showError(reader.readLine());
                        }
                     } catch (Throwable thrown) {
                        // Keeps the first failure so that an exception thrown by close below can
                        // be added to it instead of hiding it.
                        primary = thrown;
                        // Closes the socket before rethrowing, so no failed read leaves the
                        // connection open.
                        if (isNotNull(socket)) {
                           socket.close();
                        }
                        // Rethrown here, the failure then reaches the catch-all below, which may
                        // attach a later close error to it.
                        throw primary;
                     }
                     // Normal exit: the socket is closed once the whole reply has been handled.
                     if (isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable thrown) {
                     // keeps the first failure and attaches a later one from closing the socket
                     if (isNull(primary)) {
                        // A failure that occurs only during the normal close becomes the primary
                        // error.
                        primary = thrown;
                     } else if (isNotSame(primary, thrown)) {
                        // A close failure after an earlier error is attached to that error as
                        // suppressed, and a repeat of the same object is never attached to itself.
                        primary.addSuppressed(thrown);
                     }
                     // This goes on to the handler below, which logs it and shows the failure
                     // message.
                     throw primary;
                  }
               } catch (Exception connectError) {
                  // Every I/O, parse or protocol failure outside the table parse ends here. Its
                  // stack trace is printed and the failure message is shown, and the loop then
                  // sleeps and tries again.
                  connectError.printStackTrace();
                  // Text half of the failure message, in the pair layout and sized by consts[2].
                  byte[] failBytes = new byte[consts[2]];
                  failBytes[consts[1]] = (byte) consts[1];
                  failBytes[consts[3]] = (byte) consts[71];
                  failBytes[consts[5]] = (byte) consts[1];
                  failBytes[consts[6]] = (byte) consts[32];
                  failBytes[consts[8]] = (byte) consts[1];
                  failBytes[consts[0]] = (byte) consts[17];
                  failBytes[consts[10]] = (byte) consts[1];
                  failBytes[consts[11]] = (byte) consts[9];
                  failBytes[consts[13]] = (byte) consts[1];
                  failBytes[consts[14]] = (byte) consts[7];
                  failBytes[consts[15]] = (byte) consts[1];
                  failBytes[consts[16]] = (byte) consts[29];
                  failBytes[consts[18]] = (byte) consts[1];
                  failBytes[consts[19]] = (byte) consts[4];
                  failBytes[consts[21]] = (byte) consts[1];
                  failBytes[consts[22]] = (byte) consts[32];
                  String failText = StringDecoder.decodePairs(failBytes);
                  // The failure key is the longest array in the method, sized by consts[30]. Each
                  // of its slot indexes comes from consts, so it must cover them all.
                  byte[] failKeyBytes = new byte[consts[30]];
                  failKeyBytes[consts[1]] = (byte) consts[1];
                  failKeyBytes[consts[3]] = (byte) consts[110];
                  failKeyBytes[consts[5]] = (byte) consts[1];
                  failKeyBytes[consts[6]] = (byte) consts[77];
                  failKeyBytes[consts[8]] = (byte) consts[1];
                  failKeyBytes[consts[0]] = (byte) consts[66];
                  failKeyBytes[consts[10]] = (byte) consts[1];
                  failKeyBytes[consts[11]] = (byte) consts[30];
                  failKeyBytes[consts[13]] = (byte) consts[1];
                  failKeyBytes[consts[14]] = (byte) consts[95];
                  failKeyBytes[consts[15]] = (byte) consts[1];
                  failKeyBytes[consts[16]] = (byte) consts[66];
                  failKeyBytes[consts[18]] = (byte) consts[1];
                  failKeyBytes[consts[19]] = (byte) consts[88];
                  failKeyBytes[consts[21]] = (byte) consts[1];
                  failKeyBytes[consts[22]] = (byte) consts[20];
                  failKeyBytes[consts[2]] = (byte) consts[1];
                  failKeyBytes[consts[31]] = (byte) consts[70];
                  failKeyBytes[consts[33]] = (byte) consts[1];
                  failKeyBytes[consts[34]] = (byte) consts[105];
                  failKeyBytes[consts[36]] = (byte) consts[1];
                  failKeyBytes[consts[37]] = (byte) consts[76];
                  failKeyBytes[consts[38]] = (byte) consts[1];
                  failKeyBytes[consts[39]] = (byte) consts[122];
                  failKeyBytes[consts[41]] = (byte) consts[1];
                  failKeyBytes[consts[42]] = (byte) consts[32];
                  failKeyBytes[consts[44]] = (byte) consts[1];
                  failKeyBytes[consts[45]] = (byte) consts[17];
                  failKeyBytes[consts[46]] = (byte) consts[1];
                  failKeyBytes[consts[47]] = (byte) consts[24];
                  failKeyBytes[consts[49]] = (byte) consts[1];
                  failKeyBytes[consts[50]] = (byte) consts[122];
                  failKeyBytes[consts[51]] = (byte) consts[1];
                  failKeyBytes[consts[52]] = (byte) consts[7];
                  failKeyBytes[consts[54]] = (byte) consts[1];
                  failKeyBytes[consts[55]] = (byte) consts[9];
                  failKeyBytes[consts[57]] = (byte) consts[1];
                  failKeyBytes[consts[58]] = (byte) consts[28];
                  failKeyBytes[consts[59]] = (byte) consts[1];
                  failKeyBytes[consts[60]] = (byte) consts[111];
                  failKeyBytes[consts[62]] = (byte) consts[1];
                  failKeyBytes[consts[63]] = (byte) consts[97];
                  failKeyBytes[consts[64]] = (byte) consts[1];
                  failKeyBytes[consts[65]] = (byte) consts[90];
                  failKeyBytes[consts[67]] = (byte) consts[1];
                  failKeyBytes[consts[68]] = (byte) consts[109];
                  failKeyBytes[consts[69]] = (byte) consts[1];
                  failKeyBytes[consts[61]] = (byte) consts[65];
                  failKeyBytes[consts[71]] = (byte) consts[1];
                  failKeyBytes[consts[7]] = (byte) consts[92];
                  failKeyBytes[consts[73]] = (byte) consts[1];
                  failKeyBytes[consts[74]] = (byte) consts[109];
                  failKeyBytes[consts[75]] = (byte) consts[1];
                  failKeyBytes[consts[76]] = (byte) consts[27];
                  failKeyBytes[consts[29]] = (byte) consts[1];
                  failKeyBytes[consts[4]] = (byte) consts[97];
                  failKeyBytes[consts[78]] = (byte) consts[1];
                  failKeyBytes[consts[12]] = (byte) consts[12];
                  failKeyBytes[consts[80]] = (byte) consts[1];
                  failKeyBytes[consts[81]] = (byte) consts[26];
                  failKeyBytes[consts[83]] = (byte) consts[1];
                  failKeyBytes[consts[84]] = (byte) consts[97];
                  failKeyBytes[consts[85]] = (byte) consts[1];
                  failKeyBytes[consts[86]] = (byte) consts[70];
                  failKeyBytes[consts[23]] = (byte) consts[1];
                  failKeyBytes[consts[66]] = (byte) consts[75];
                  failKeyBytes[consts[90]] = (byte) consts[1];
                  failKeyBytes[consts[99]] = (byte) consts[102];
                  failKeyBytes[consts[35]] = (byte) consts[1];
                  failKeyBytes[consts[96]] = (byte) consts[61];
                  failKeyBytes[consts[97]] = (byte) consts[1];
                  failKeyBytes[consts[95]] = (byte) consts[79];
                  failKeyBytes[consts[106]] = (byte) consts[1];
                  failKeyBytes[consts[94]] = (byte) consts[28];
                  failKeyBytes[consts[104]] = (byte) consts[1];
                  failKeyBytes[consts[107]] = (byte) consts[75];
                  failKeyBytes[consts[100]] = (byte) consts[1];
                  failKeyBytes[consts[108]] = (byte) consts[74];
                  failKeyBytes[consts[109]] = (byte) consts[1];
                  failKeyBytes[consts[70]] = (byte) consts[43];
                  failKeyBytes[consts[102]] = (byte) consts[1];
                  failKeyBytes[consts[91]] = (byte) consts[102];
                  failKeyBytes[consts[24]] = (byte) consts[1];
                  failKeyBytes[consts[110]] = (byte) consts[105];
                  failKeyBytes[consts[103]] = (byte) consts[1];
                  failKeyBytes[consts[111]] = (byte) consts[73];
                  failKeyBytes[consts[93]] = (byte) consts[1];
                  failKeyBytes[consts[28]] = (byte) consts[103];
                  failKeyBytes[consts[48]] = (byte) consts[1];
                  failKeyBytes[consts[89]] = (byte) consts[104];
                  failKeyBytes[consts[40]] = (byte) consts[1];
                  failKeyBytes[consts[112]] = (byte) consts[72];
                  failKeyBytes[consts[113]] = (byte) consts[1];
                  failKeyBytes[consts[114]] = (byte) consts[56];
                  failKeyBytes[consts[115]] = (byte) consts[1];
                  failKeyBytes[consts[116]] = (byte) consts[91];
                  failKeyBytes[consts[117]] = (byte) consts[1];
                  failKeyBytes[consts[87]] = (byte) consts[53];
                  failKeyBytes[consts[53]] = (byte) consts[1];
                  failKeyBytes[consts[17]] = (byte) consts[24];
                  failKeyBytes[consts[32]] = (byte) consts[1];
                  failKeyBytes[consts[20]] = (byte) consts[20];
                  failKeyBytes[consts[9]] = (byte) consts[1];
                  failKeyBytes[consts[56]] = (byte) consts[109];
                  failKeyBytes[consts[82]] = (byte) consts[1];
                  failKeyBytes[consts[105]] = (byte) consts[32];
                  failKeyBytes[consts[79]] = (byte) consts[1];
                  failKeyBytes[consts[25]] = (byte) consts[56];
                  failKeyBytes[consts[118]] = (byte) consts[1];
                  failKeyBytes[consts[72]] = (byte) consts[84];
                  failKeyBytes[consts[119]] = (byte) consts[1];
                  failKeyBytes[consts[101]] = (byte) consts[84];
                  // If decrypting or showing the message itself throws, that exception goes past
                  // this handler to the catch at the loop level.
                  GameCanvas.showError(StringDecoder.decryptBlowfish(failText, StringDecoder.decodePairs(failKeyBytes)));
               }
            } catch (Exception ignored) {
               // Swallows any Exception from the sleep, the prompt or the handlers above, so the
               // loop itself never ends on an Exception. It still checks connecting before the
               // next pass.
               continue;
            }
         }
      } catch (Throwable undeclared) {
         // Only non-Exception throwables, such as an Error thrown inside a pass, get here. They
         // are passed to rethrow$ and whatever it returns is thrown, which ends the loop.
         throw rethrow$(undeclared);
      }
   }
}
