/*
 * Polls a remote server from one static routine, pollServer, which repeats while the static ready
 * flag is false: it pauses, opens a socket, and when the first reply line matches an expected
 * value it reads a message block, a controller list and an item table. The connection target, the
 * expected reply, the delimiters and the status texts are rebuilt each round from byte tables
 * filled out of lookupTable, passed through StringDecoder.packBytes and then decryptBlowfish.
 * initTable, run by cinitclone from the static initializer, must fill lookupTable before
 * pollServer runs. Each round's results go to shared state: Results.messages3, the pending list
 * here, the ItemTable arrays, RecordSync and Session. The authenticated and helloSent flags carry
 * across rounds and decide whether the title line is sent and whether help is shown; clears resets
 * them and drops pending and lookupTable, so cinitclone has to run again before polling.
 */
package app.net9;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.ServerLink8;
import app.net.Session;
import app.net.SocketFactory;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All behavior lives in static members, so every caller shares one set of flags, one pending list
 * and one lookupTable.
 */
public final class ServerSession6 {
   public byte kind;
   public String host;
   public int port;
   public int timeout;
   public int retries;
   public String[] lines;
   public ServerLink8[] items;
   /**
    * Loop guard for pollServer: rounds repeat while this is false, and it is checked once at the
    * start of each round.
    */
   public static boolean ready;
   /**
    * Result of the most recent reply check. While it is false, each round sends Protocol.title
    * before reading. Once it is true, later rounds skip the send and read the reply line directly.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed controller entry from every matching round. Entries are only appended
    * here, never removed, so repeated rounds add the same controllers again. cinitclone creates it
    * and clears sets it to null.
    */
   public static StringList pending;
   /**
    * Set to true once the title line has been written. While it is false, every round begins with
    * Session.showHelp, including rounds that fail to connect.
    */
   public static boolean helloSent;
   /**
    * Shared integer constants used as array sizes, slot indices, byte values, a connect argument
    * and flags. initTable fills it. Almost every statement in pollServer dereferences it, so it
    * must be non-null while polling.
    */
   private static int[] lookupTable;
   static {
      // Runs once, when the JVM initializes the class. It registers the class with the number 117
      // first and then builds the shared tables.
      Static.regClass(117);
      cinitclone();
   }

   /**
    * Re-creates the static state that clears drops: the lookupTable constants and an empty pending
    * list. It runs from the static initializer and can be called again after clears. It leaves
    * ready, authenticated and helloSent unchanged.
    */
   public static void cinitclone() {
      // initTable has to come first because every byte table, size and index used by pollServer is
      // read from lookupTable.
      initTable();
      // A new list replaces the old one, so any controllers collected earlier are discarded.
      pending = new StringList();
   }

   /**
    * Blocks the calling thread in a loop of rounds. Each round may show help, sleeps, builds the
    * connection target, connects, may send the title, compares the first reply line with an
    * expected value and, on a match, reads messages, controllers and items. An Exception in a
    * round is reported or ignored and the next round starts. Any other Throwable leaves the method
    * through rethrow, unwrapped.
    */
   public static void pollServer() {
      try {
         "".length();
         if(null != null) {
            return;
         }

         // ready is turned into 1 or 0 so isZero can test it. The continue after a successful
         // close also comes back here.
         while(!isZero(ready?1:0)) {
            try {
               // helloSent stays false until a title line has actually been written, so every
               // earlier round shows help first.
               if(isZero(helloSent?1:0)) {
                  Session.showHelp();
               }

               // Waits 3120 milliseconds before every connection attempt, including the first,
               // which spaces out retries while the server is unreachable. An interrupt throws
               // InterruptedException, and the outermost per-round handler catches it, so the loop
               // simply moves on to the next round.
               Thread.sleep(3120L);
               // Builds the first key as a byte array of lookupTable[0] slots, 1 << 4 = 16. Each
               // slot index and each byte value comes from lookupTable, and every other slot,
               // starting with the first, is filled from lookupTable[1]. Every byte table in this
               // method follows this pattern.
               byte[] sk1 = new byte[lookupTable[0]];
               sk1[lookupTable[1]] = (byte)lookupTable[1];
               sk1[lookupTable[2]] = (byte)lookupTable[3];
               sk1[lookupTable[4]] = (byte)lookupTable[1];
               sk1[lookupTable[5]] = (byte)lookupTable[6];
               sk1[lookupTable[7]] = (byte)lookupTable[1];
               sk1[lookupTable[8]] = (byte)lookupTable[3];
               sk1[lookupTable[9]] = (byte)lookupTable[1];
               sk1[lookupTable[10]] = (byte)lookupTable[11];
               sk1[lookupTable[12]] = (byte)lookupTable[1];
               sk1[lookupTable[13]] = (byte)lookupTable[14];
               sk1[lookupTable[15]] = (byte)lookupTable[1];
               sk1[lookupTable[16]] = (byte)lookupTable[17];
               sk1[lookupTable[18]] = (byte)lookupTable[1];
               sk1[lookupTable[19]] = (byte)lookupTable[20];
               sk1[lookupTable[21]] = (byte)lookupTable[1];
               sk1[lookupTable[22]] = (byte)lookupTable[6];
               // packBytes turns a filled array into the string form that decryptBlowfish takes as
               // its key or data argument. Every byte table here goes through it.
               String epb = StringDecoder.packBytes(sk1);
               // Data paired with the key above, in an array of lookupTable[23] slots, 3 << 4 =
               // 48.
               byte[] sp1 = new byte[lookupTable[23]];
               sp1[lookupTable[1]] = (byte)lookupTable[1];
               sp1[lookupTable[2]] = (byte)lookupTable[24];
               sp1[lookupTable[4]] = (byte)lookupTable[1];
               sp1[lookupTable[5]] = (byte)lookupTable[25];
               sp1[lookupTable[7]] = (byte)lookupTable[1];
               sp1[lookupTable[8]] = (byte)lookupTable[26];
               sp1[lookupTable[9]] = (byte)lookupTable[1];
               sp1[lookupTable[10]] = (byte)lookupTable[27];
               sp1[lookupTable[12]] = (byte)lookupTable[1];
               sp1[lookupTable[13]] = (byte)lookupTable[28];
               sp1[lookupTable[15]] = (byte)lookupTable[1];
               sp1[lookupTable[16]] = (byte)lookupTable[24];
               sp1[lookupTable[18]] = (byte)lookupTable[1];
               sp1[lookupTable[19]] = (byte)lookupTable[29];
               sp1[lookupTable[21]] = (byte)lookupTable[1];
               sp1[lookupTable[22]] = (byte)lookupTable[30];
               // Past slot 15 the indices continue with entries such as lookupTable[0] (16) and
               // lookupTable[31] (0x43 ^ 0x52 = 17). Because the table is shared, one entry can
               // serve as a size in one place and as a slot index in another.
               sp1[lookupTable[0]] = (byte)lookupTable[1];
               sp1[lookupTable[31]] = (byte)lookupTable[32];
               sp1[lookupTable[33]] = (byte)lookupTable[1];
               sp1[lookupTable[34]] = (byte)lookupTable[35];
               sp1[lookupTable[36]] = (byte)lookupTable[1];
               sp1[lookupTable[37]] = (byte)lookupTable[27];
               sp1[lookupTable[38]] = (byte)lookupTable[1];
               sp1[lookupTable[39]] = (byte)lookupTable[3];
               sp1[lookupTable[40]] = (byte)lookupTable[1];
               sp1[lookupTable[41]] = (byte)lookupTable[42];
               sp1[lookupTable[43]] = (byte)lookupTable[1];
               sp1[lookupTable[44]] = (byte)lookupTable[45];
               sp1[lookupTable[46]] = (byte)lookupTable[1];
               sp1[lookupTable[47]] = (byte)lookupTable[48];
               sp1[lookupTable[49]] = (byte)lookupTable[1];
               sp1[lookupTable[50]] = (byte)lookupTable[51];
               sp1[lookupTable[52]] = (byte)lookupTable[1];
               sp1[lookupTable[53]] = (byte)lookupTable[27];
               sp1[lookupTable[54]] = (byte)lookupTable[1];
               sp1[lookupTable[55]] = (byte)lookupTable[56];
               sp1[lookupTable[57]] = (byte)lookupTable[1];
               sp1[lookupTable[58]] = (byte)lookupTable[59];
               sp1[lookupTable[60]] = (byte)lookupTable[1];
               sp1[lookupTable[61]] = (byte)lookupTable[62];
               sp1[lookupTable[63]] = (byte)lookupTable[1];
               sp1[lookupTable[64]] = (byte)lookupTable[65];
               sp1[lookupTable[66]] = (byte)lookupTable[1];
               sp1[lookupTable[67]] = (byte)lookupTable[27];
               sp1[lookupTable[68]] = (byte)lookupTable[1];
               sp1[lookupTable[69]] = (byte)lookupTable[70];
               sp1[lookupTable[71]] = (byte)lookupTable[1];
               sp1[lookupTable[72]] = (byte)lookupTable[70];
               String egpb = StringDecoder.packBytes(sp1);
               // Decrypts the data string with the key string. The result is the text given to
               // SocketFactory.connect. It is rebuilt every round and never stored in a field.
               String edp = StringDecoder.decryptBlowfish(epb, egpb);
               // The second argument for SocketFactory.connect comes from the table, not from a
               // field, so changing it means editing initTable.
               int edpo = lookupTable[73];

               try {
                  // Compiled try-with-resources: the first failure wins, a failing close is attached to it
                  Throwable failure = null;
                  try {
                     // Because the socket is opened inside this try, a connect failure reaches the
                     // handler below with failure still null. It is rethrown there and reported by
                     // the round-level Exception handler.
                     Socket cs = SocketFactory.connect(edp, edpo);
                     try {
                        OutputStream os = cs.getOutputStream();
                        // Autoflush is on because lookupTable[2] is 1. println therefore writes
                        // the title to the socket at once, which matters because the next step
                        // blocks on the reply and would otherwise wait while the title is still
                        // buffered. UTF-8 is named explicitly so the bytes do not depend on the
                        // platform's default charset.
                        PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), lookupTable[2] != 0);
                        InputStream in = cs.getInputStream();
                        // The reader also uses UTF-8, matching the writer. readLine strips the
                        // line terminator from every line read below.
                        BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        // The title is sent only while authenticated is false. After one matching
                        // reply, later rounds read without sending first.
                        if(isZero(authenticated?1:0)) {
                           pw.println(Protocol.title);
                           // lookupTable[2] is 1, so this sets helloSent to true, which stops
                           // Session.showHelp on the following rounds.
                           helloSent = lookupTable[2] != 0;
                        }

                        // If the server closes the stream first, readLine returns null and trim
                        // throws NullPointerException. That reaches the round-level Exception
                        // handler, which prints the trace and shows a status text. trim lets a
                        // reply with surrounding spaces still match.
                        String sr = br.readLine().trim();
                        // Key for the expected reply, with the same 16-slot layout as the other
                        // keys.
                        byte[] dk = new byte[lookupTable[0]];
                        dk[lookupTable[1]] = (byte)lookupTable[1];
                        dk[lookupTable[2]] = (byte)lookupTable[20];
                        dk[lookupTable[4]] = (byte)lookupTable[1];
                        dk[lookupTable[5]] = (byte)lookupTable[74];
                        dk[lookupTable[7]] = (byte)lookupTable[1];
                        dk[lookupTable[8]] = (byte)lookupTable[65];
                        dk[lookupTable[9]] = (byte)lookupTable[1];
                        dk[lookupTable[10]] = (byte)lookupTable[20];
                        dk[lookupTable[12]] = (byte)lookupTable[1];
                        dk[lookupTable[13]] = (byte)lookupTable[74];
                        dk[lookupTable[15]] = (byte)lookupTable[1];
                        dk[lookupTable[16]] = (byte)lookupTable[6];
                        dk[lookupTable[18]] = (byte)lookupTable[1];
                        dk[lookupTable[19]] = (byte)lookupTable[3];
                        dk[lookupTable[21]] = (byte)lookupTable[1];
                        dk[lookupTable[22]] = (byte)lookupTable[17];
                        String dkp = StringDecoder.packBytes(dk);
                        // Data for the expected reply, in an array of lookupTable[40] slots, 3 <<
                        // 3 = 24.
                        byte[] dd = new byte[lookupTable[40]];
                        dd[lookupTable[1]] = (byte)lookupTable[1];
                        dd[lookupTable[2]] = (byte)lookupTable[42];
                        dd[lookupTable[4]] = (byte)lookupTable[1];
                        dd[lookupTable[5]] = (byte)lookupTable[75];
                        dd[lookupTable[7]] = (byte)lookupTable[1];
                        dd[lookupTable[8]] = (byte)lookupTable[76];
                        dd[lookupTable[9]] = (byte)lookupTable[1];
                        dd[lookupTable[10]] = (byte)lookupTable[77];
                        dd[lookupTable[12]] = (byte)lookupTable[1];
                        dd[lookupTable[13]] = (byte)lookupTable[76];
                        dd[lookupTable[15]] = (byte)lookupTable[1];
                        dd[lookupTable[16]] = (byte)lookupTable[78];
                        dd[lookupTable[18]] = (byte)lookupTable[1];
                        dd[lookupTable[19]] = (byte)lookupTable[79];
                        dd[lookupTable[21]] = (byte)lookupTable[1];
                        dd[lookupTable[22]] = (byte)lookupTable[80];
                        dd[lookupTable[0]] = (byte)lookupTable[1];
                        dd[lookupTable[31]] = (byte)lookupTable[81];
                        dd[lookupTable[33]] = (byte)lookupTable[1];
                        dd[lookupTable[34]] = (byte)lookupTable[27];
                        dd[lookupTable[36]] = (byte)lookupTable[1];
                        dd[lookupTable[37]] = (byte)lookupTable[62];
                        dd[lookupTable[38]] = (byte)lookupTable[1];
                        dd[lookupTable[39]] = (byte)lookupTable[70];
                        String d3 = StringDecoder.packBytes(dd);
                        // Decoded fresh each round, then compared exactly and case-sensitively
                        // with the trimmed reply.
                        String exp = StringDecoder.decryptBlowfish(dkp, d3);
                        // Overwrites the previous result. A later mismatching reply therefore sets
                        // authenticated back to false, and the next round sends the title again.
                        authenticated = sr.equals(exp);
                        if(isNonZero(authenticated?1:0)) {
                           // From here the server must send lines in a fixed order: header, body
                           // count, that many body lines, trailer, item list, controller list.
                           // Each readLine consumes the next line in that order, so one missing
                           // line shifts every later read.
                           String header = br.readLine();
                           // parseInt throws NumberFormatException for non-numeric text or for a
                           // null from a closed stream; the round-level Exception handler deals
                           // with it. A count of 0 or less skips the body loop, and an empty body
                           // string is stored.
                           int bodyCount = Integer.parseInt(br.readLine());
                           // Each body line read is followed by one decoded text. With a count of
                           // 2 the result is line one, text, line two, text.
                           StringBuffer sb = new StringBuffer();
                           // Starts at lookupTable[1], which evaluates to 0.
                           int i = lookupTable[1];
                           "".length();
                           if(-(0xad ^ 0xa9) >= 0) {
                              return;
                           }

                           // isAtLeast ends the loop once i reaches bodyCount, so a positive count
                           // runs the body exactly bodyCount times.
                           while(!isAtLeast(i, bodyCount)) {
                              // At end of stream readLine returns null, and StringBuffer.append
                              // then adds the four characters null instead of throwing.
                              sb.append(br.readLine());
                              // Key for the text appended after each body line. It is decoded
                              // again on every pass from the same tables, so the appended value is
                              // the same each time.
                              byte[] bk = new byte[lookupTable[0]];
                              bk[lookupTable[1]] = (byte)lookupTable[1];
                              bk[lookupTable[2]] = (byte)lookupTable[23];
                              bk[lookupTable[4]] = (byte)lookupTable[1];
                              bk[lookupTable[5]] = (byte)lookupTable[82];
                              bk[lookupTable[7]] = (byte)lookupTable[1];
                              bk[lookupTable[8]] = (byte)lookupTable[74];
                              bk[lookupTable[9]] = (byte)lookupTable[1];
                              bk[lookupTable[10]] = (byte)lookupTable[83];
                              bk[lookupTable[12]] = (byte)lookupTable[1];
                              bk[lookupTable[13]] = (byte)lookupTable[51];
                              bk[lookupTable[15]] = (byte)lookupTable[1];
                              bk[lookupTable[16]] = (byte)lookupTable[3];
                              bk[lookupTable[18]] = (byte)lookupTable[1];
                              bk[lookupTable[19]] = (byte)lookupTable[82];
                              bk[lookupTable[21]] = (byte)lookupTable[1];
                              bk[lookupTable[22]] = (byte)lookupTable[84];
                              String bkp = StringDecoder.packBytes(bk);
                              // Data for that appended text, again in a 24-slot array.
                              byte[] bdd = new byte[lookupTable[40]];
                              bdd[lookupTable[1]] = (byte)lookupTable[1];
                              bdd[lookupTable[2]] = (byte)lookupTable[85];
                              bdd[lookupTable[4]] = (byte)lookupTable[1];
                              bdd[lookupTable[5]] = (byte)lookupTable[86];
                              bdd[lookupTable[7]] = (byte)lookupTable[1];
                              bdd[lookupTable[8]] = (byte)lookupTable[14];
                              bdd[lookupTable[9]] = (byte)lookupTable[1];
                              bdd[lookupTable[10]] = (byte)lookupTable[87];
                              bdd[lookupTable[12]] = (byte)lookupTable[1];
                              bdd[lookupTable[13]] = (byte)lookupTable[3];
                              bdd[lookupTable[15]] = (byte)lookupTable[1];
                              bdd[lookupTable[16]] = (byte)lookupTable[56];
                              bdd[lookupTable[18]] = (byte)lookupTable[1];
                              bdd[lookupTable[19]] = (byte)lookupTable[48];
                              bdd[lookupTable[21]] = (byte)lookupTable[1];
                              bdd[lookupTable[22]] = (byte)lookupTable[28];
                              bdd[lookupTable[0]] = (byte)lookupTable[1];
                              bdd[lookupTable[31]] = (byte)lookupTable[88];
                              bdd[lookupTable[33]] = (byte)lookupTable[1];
                              bdd[lookupTable[34]] = (byte)lookupTable[6];
                              bdd[lookupTable[36]] = (byte)lookupTable[1];
                              bdd[lookupTable[37]] = (byte)lookupTable[89];
                              bdd[lookupTable[38]] = (byte)lookupTable[1];
                              bdd[lookupTable[39]] = (byte)lookupTable[70];
                              String b4 = StringDecoder.packBytes(bdd);
                              String b5 = StringDecoder.decryptBlowfish(bkp, b4);
                              sb.append(b5);
                              i++;
                              "".length();
                           }

                           // Header, joined body and trailer go into Results.messages3 as three
                           // consecutive elements, in that order.
                           String trailer = br.readLine();
                           Results.messages3.addElement(header);
                           Results.messages3.addElement(sb.toString());
                           Results.messages3.addElement(trailer);
                           // The item list arrives before the controller list, but the controllers
                           // are processed first. The item list is split only inside the inner try
                           // below.
                           String itemList = br.readLine();
                           String controllerList = br.readLine();
                           // Key for the delimiter used to split the controller list. The item
                           // list is later split with a delimiter decoded from the same values,
                           // rebuilt in separate arrays.
                           byte[] l4 = new byte[lookupTable[0]];
                           l4[lookupTable[1]] = (byte)lookupTable[1];
                           l4[lookupTable[2]] = (byte)lookupTable[14];
                           l4[lookupTable[4]] = (byte)lookupTable[1];
                           l4[lookupTable[5]] = (byte)lookupTable[23];
                           l4[lookupTable[7]] = (byte)lookupTable[1];
                           l4[lookupTable[8]] = (byte)lookupTable[17];
                           l4[lookupTable[9]] = (byte)lookupTable[1];
                           l4[lookupTable[10]] = (byte)lookupTable[90];
                           l4[lookupTable[12]] = (byte)lookupTable[1];
                           l4[lookupTable[13]] = (byte)lookupTable[23];
                           l4[lookupTable[15]] = (byte)lookupTable[1];
                           l4[lookupTable[16]] = (byte)lookupTable[6];
                           l4[lookupTable[18]] = (byte)lookupTable[1];
                           l4[lookupTable[19]] = (byte)lookupTable[91];
                           l4[lookupTable[21]] = (byte)lookupTable[1];
                           l4[lookupTable[22]] = (byte)lookupTable[51];
                           String lkp = StringDecoder.packBytes(l4);
                           // Data for the controller delimiter, in a 24-slot array.
                           byte[] ld = new byte[lookupTable[40]];
                           ld[lookupTable[1]] = (byte)lookupTable[1];
                           ld[lookupTable[2]] = (byte)lookupTable[17];
                           ld[lookupTable[4]] = (byte)lookupTable[1];
                           ld[lookupTable[5]] = (byte)lookupTable[42];
                           ld[lookupTable[7]] = (byte)lookupTable[1];
                           ld[lookupTable[8]] = (byte)lookupTable[92];
                           ld[lookupTable[9]] = (byte)lookupTable[1];
                           ld[lookupTable[10]] = (byte)lookupTable[28];
                           ld[lookupTable[12]] = (byte)lookupTable[1];
                           ld[lookupTable[13]] = (byte)lookupTable[32];
                           ld[lookupTable[15]] = (byte)lookupTable[1];
                           ld[lookupTable[16]] = (byte)lookupTable[17];
                           ld[lookupTable[18]] = (byte)lookupTable[1];
                           ld[lookupTable[19]] = (byte)lookupTable[24];
                           ld[lookupTable[21]] = (byte)lookupTable[1];
                           ld[lookupTable[22]] = (byte)lookupTable[30];
                           ld[lookupTable[0]] = (byte)lookupTable[1];
                           ld[lookupTable[31]] = (byte)lookupTable[90];
                           ld[lookupTable[33]] = (byte)lookupTable[1];
                           ld[lookupTable[34]] = (byte)lookupTable[85];
                           ld[lookupTable[36]] = (byte)lookupTable[1];
                           ld[lookupTable[37]] = (byte)lookupTable[62];
                           ld[lookupTable[38]] = (byte)lookupTable[1];
                           ld[lookupTable[39]] = (byte)lookupTable[70];
                           String ldp = StringDecoder.packBytes(ld);
                           String lsa = StringDecoder.decryptBlowfish(lkp, ldp);
                           // Network.split receives the raw controller line and the decoded
                           // delimiter. Each resulting entry is trimmed before it is stored.
                           String[] controllers = Network.split(controllerList, lsa);
                           // Counter starts at lookupTable[1], which is 0.
                           int j = lookupTable[1];
                           "".length();
                           if((" ".length() << ((0x30 ^ 0x1f) << " ".length() ^ (0x36 ^ 0x6d)) & (" "
                                 .length() << ((0x3b ^ 0x20) << " ".length() ^ (0x43 ^ 0x70))
                                 ^ -" ".length())) != 0) {
                              return;
                           }

                           // Appends every controller entry to pending. Entries from earlier
                           // rounds remain, because only cinitclone or clears replaces pending.
                           while(!isAtLeast(j, controllers.length)) {
                              // If clears has run without a later cinitclone, pending is null and
                              // this throws NullPointerException, which the round-level handler
                              // reports.
                              pending.addElement(controllers[j].trim());
                              j++;
                           }

                           // Cleared before the item table is rebuilt, so this happens even if
                           // item parsing below fails.
                           Session.activeDialog = null;

                           // Item parsing has its own handler, so a bad entry shows a dedicated
                           // status text. The round then still reaches the normal socket close.
                           try {
                              // Rebuilds the delimiter key from the same values used for the
                              // controller list.
                              byte[] lk2 = new byte[lookupTable[0]];
                              lk2[lookupTable[1]] = (byte)lookupTable[1];
                              lk2[lookupTable[2]] = (byte)lookupTable[14];
                              lk2[lookupTable[4]] = (byte)lookupTable[1];
                              lk2[lookupTable[5]] = (byte)lookupTable[23];
                              lk2[lookupTable[7]] = (byte)lookupTable[1];
                              lk2[lookupTable[8]] = (byte)lookupTable[17];
                              lk2[lookupTable[9]] = (byte)lookupTable[1];
                              lk2[lookupTable[10]] = (byte)lookupTable[90];
                              lk2[lookupTable[12]] = (byte)lookupTable[1];
                              lk2[lookupTable[13]] = (byte)lookupTable[23];
                              lk2[lookupTable[15]] = (byte)lookupTable[1];
                              lk2[lookupTable[16]] = (byte)lookupTable[6];
                              lk2[lookupTable[18]] = (byte)lookupTable[1];
                              lk2[lookupTable[19]] = (byte)lookupTable[91];
                              lk2[lookupTable[21]] = (byte)lookupTable[1];
                              lk2[lookupTable[22]] = (byte)lookupTable[51];
                              String lk2p = StringDecoder.packBytes(lk2);
                              // Rebuilds the matching delimiter data from the same values as the
                              // controller delimiter data.
                              byte[] lk2d = new byte[lookupTable[40]];
                              lk2d[lookupTable[1]] = (byte)lookupTable[1];
                              lk2d[lookupTable[2]] = (byte)lookupTable[17];
                              lk2d[lookupTable[4]] = (byte)lookupTable[1];
                              lk2d[lookupTable[5]] = (byte)lookupTable[42];
                              lk2d[lookupTable[7]] = (byte)lookupTable[1];
                              lk2d[lookupTable[8]] = (byte)lookupTable[92];
                              lk2d[lookupTable[9]] = (byte)lookupTable[1];
                              lk2d[lookupTable[10]] = (byte)lookupTable[28];
                              lk2d[lookupTable[12]] = (byte)lookupTable[1];
                              lk2d[lookupTable[13]] = (byte)lookupTable[32];
                              lk2d[lookupTable[15]] = (byte)lookupTable[1];
                              lk2d[lookupTable[16]] = (byte)lookupTable[17];
                              lk2d[lookupTable[18]] = (byte)lookupTable[1];
                              lk2d[lookupTable[19]] = (byte)lookupTable[24];
                              lk2d[lookupTable[21]] = (byte)lookupTable[1];
                              lk2d[lookupTable[22]] = (byte)lookupTable[30];
                              lk2d[lookupTable[0]] = (byte)lookupTable[1];
                              lk2d[lookupTable[31]] = (byte)lookupTable[90];
                              lk2d[lookupTable[33]] = (byte)lookupTable[1];
                              lk2d[lookupTable[34]] = (byte)lookupTable[85];
                              lk2d[lookupTable[36]] = (byte)lookupTable[1];
                              lk2d[lookupTable[37]] = (byte)lookupTable[62];
                              lk2d[lookupTable[38]] = (byte)lookupTable[1];
                              lk2d[lookupTable[39]] = (byte)lookupTable[70];
                              String lk2dp = StringDecoder.packBytes(lk2d);
                              String lk2a = StringDecoder.decryptBlowfish(lk2p, lk2dp);
                              // Splits the whole item line into one string per entry. The entry
                              // count sets the size of every ItemTable array below.
                              String[] itemEntries = Network.split(itemList, lk2a);
                              // All five ItemTable arrays are replaced with new arrays of the
                              // entry count before any entry is parsed. If an entry fails partway,
                              // the new arrays stay in place, entries from the failing index on
                              // are left null or zero, and saveTable is not reached.
                              ItemTable.names = new String[itemEntries.length];
                              ItemTable.values = new String[itemEntries.length];
                              ItemTable.weights = new short[itemEntries.length];
                              ItemTable.levels = new byte[itemEntries.length];
                              ItemTable.ids = new int[itemEntries.length];
                              // Entry counter, starting at lookupTable[1], which is 0. It also
                              // becomes each entry's id.
                              int k = lookupTable[1];
                              "".length();
                              if(((0x4b ^ 0x7e) & ~(0x70 ^ 0x45)) > 0) {
                                 return;
                              }

                              while(!isAtLeast(k, itemEntries.length)) {
                                 // Each entry is trimmed before it is split into fields, so spaces
                                 // around the delimiter of the outer list do not reach the name.
                                 String entry = itemEntries[k].trim();
                                 // Key for the field delimiter inside one entry. It is decoded
                                 // again for every entry from the same tables.
                                 byte[] gk = new byte[lookupTable[0]];
                                 gk[lookupTable[1]] = (byte)lookupTable[1];
                                 gk[lookupTable[2]] = (byte)lookupTable[93];
                                 gk[lookupTable[4]] = (byte)lookupTable[1];
                                 gk[lookupTable[5]] = (byte)lookupTable[3];
                                 gk[lookupTable[7]] = (byte)lookupTable[1];
                                 gk[lookupTable[8]] = (byte)lookupTable[83];
                                 gk[lookupTable[9]] = (byte)lookupTable[1];
                                 gk[lookupTable[10]] = (byte)lookupTable[91];
                                 gk[lookupTable[12]] = (byte)lookupTable[1];
                                 gk[lookupTable[13]] = (byte)lookupTable[23];
                                 gk[lookupTable[15]] = (byte)lookupTable[1];
                                 gk[lookupTable[16]] = (byte)lookupTable[3];
                                 gk[lookupTable[18]] = (byte)lookupTable[1];
                                 gk[lookupTable[19]] = (byte)lookupTable[65];
                                 gk[lookupTable[21]] = (byte)lookupTable[1];
                                 gk[lookupTable[22]] = (byte)lookupTable[20];
                                 String g2p = StringDecoder.packBytes(gk);
                                 // Data for the field delimiter, in a 24-slot array.
                                 byte[] gd = new byte[lookupTable[40]];
                                 gd[lookupTable[1]] = (byte)lookupTable[1];
                                 gd[lookupTable[2]] = (byte)lookupTable[51];
                                 gd[lookupTable[4]] = (byte)lookupTable[1];
                                 gd[lookupTable[5]] = (byte)lookupTable[94];
                                 gd[lookupTable[7]] = (byte)lookupTable[1];
                                 gd[lookupTable[8]] = (byte)lookupTable[75];
                                 gd[lookupTable[9]] = (byte)lookupTable[1];
                                 gd[lookupTable[10]] = (byte)lookupTable[20];
                                 gd[lookupTable[12]] = (byte)lookupTable[1];
                                 gd[lookupTable[13]] = (byte)lookupTable[23];
                                 gd[lookupTable[15]] = (byte)lookupTable[1];
                                 gd[lookupTable[16]] = (byte)lookupTable[17];
                                 gd[lookupTable[18]] = (byte)lookupTable[1];
                                 gd[lookupTable[19]] = (byte)lookupTable[95];
                                 gd[lookupTable[21]] = (byte)lookupTable[1];
                                 gd[lookupTable[22]] = (byte)lookupTable[96];
                                 gd[lookupTable[0]] = (byte)lookupTable[1];
                                 gd[lookupTable[31]] = (byte)lookupTable[97];
                                 gd[lookupTable[33]] = (byte)lookupTable[1];
                                 gd[lookupTable[34]] = (byte)lookupTable[81];
                                 gd[lookupTable[36]] = (byte)lookupTable[1];
                                 gd[lookupTable[37]] = (byte)lookupTable[23];
                                 gd[lookupTable[38]] = (byte)lookupTable[1];
                                 gd[lookupTable[39]] = (byte)lookupTable[70];
                                 String g2dp = StringDecoder.packBytes(gd);
                                 String g2a = StringDecoder.decryptBlowfish(g2p, g2dp);
                                 String[] fields = Network.split(entry, g2a);
                                 // Fields are positional: index 0 goes to names, 1 to values, 2 to
                                 // weights and 3 to levels, read through lookupTable[1], [2], [4]
                                 // and [5], which are 0, 1, 2 and 3. An entry with fewer than four
                                 // fields throws ArrayIndexOutOfBoundsException, and extra fields
                                 // are ignored.
                                 ItemTable.names[k] = fields[lookupTable[1]];
                                 ItemTable.values[k] = fields[lookupTable[2]];
                                 // Short.parseShort accepts -32768 to 32767. A weight such as
                                 // 40000 throws NumberFormatException and jumps to the item
                                 // handler.
                                 ItemTable.weights[k] = Short.parseShort(fields[lookupTable[4]]);
                                 // Byte.parseByte accepts -128 to 127, so a level of 200 fails the
                                 // same way.
                                 ItemTable.levels[k] = Byte.parseByte(fields[lookupTable[5]]);
                                 // The id is the entry's position in the list: entry 0 gets id 0
                                 // and entry 5 gets id 5.
                                 ItemTable.ids[k] = k;
                                 k++;
                              }

                              // Reached only when every entry has parsed. The table is then saved,
                              // RecordSync is cleared, the session is reset and the hud is shown,
                              // in that order.
                              ItemTable.saveTable();
                              RecordSync.clearAll();
                              Session.reset();
                              Session.hud.show();
                              ready = lookupTable[1] != 0;
                           } catch (Exception ex) {
                              // Key for the item-failure status text, using the 16-slot layout.
                              byte[] ek = new byte[lookupTable[0]];
                              ek[lookupTable[1]] = (byte)lookupTable[1];
                              ek[lookupTable[2]] = (byte)lookupTable[90];
                              ek[lookupTable[4]] = (byte)lookupTable[1];
                              ek[lookupTable[5]] = (byte)lookupTable[84];
                              ek[lookupTable[7]] = (byte)lookupTable[1];
                              ek[lookupTable[8]] = (byte)lookupTable[65];
                              ek[lookupTable[9]] = (byte)lookupTable[1];
                              ek[lookupTable[10]] = (byte)lookupTable[84];
                              ek[lookupTable[12]] = (byte)lookupTable[1];
                              ek[lookupTable[13]] = (byte)lookupTable[90];
                              ek[lookupTable[15]] = (byte)lookupTable[1];
                              ek[lookupTable[16]] = (byte)lookupTable[65];
                              ek[lookupTable[18]] = (byte)lookupTable[1];
                              ek[lookupTable[19]] = (byte)lookupTable[91];
                              ek[lookupTable[21]] = (byte)lookupTable[1];
                              ek[lookupTable[22]] = (byte)lookupTable[14];
                              String ekp = StringDecoder.packBytes(ek);
                              // Data for that status text, in an array of lookupTable[98] slots,
                              // (75 ^ 64) << 3 = 88.
                              byte[] ed = new byte[lookupTable[98]];
                              ed[lookupTable[1]] = (byte)lookupTable[1];
                              ed[lookupTable[2]] = (byte)lookupTable[99];
                              ed[lookupTable[4]] = (byte)lookupTable[1];
                              ed[lookupTable[5]] = (byte)lookupTable[35];
                              ed[lookupTable[7]] = (byte)lookupTable[1];
                              ed[lookupTable[8]] = (byte)lookupTable[91];
                              ed[lookupTable[9]] = (byte)lookupTable[1];
                              ed[lookupTable[10]] = (byte)lookupTable[82];
                              ed[lookupTable[12]] = (byte)lookupTable[1];
                              ed[lookupTable[13]] = (byte)lookupTable[100];
                              ed[lookupTable[15]] = (byte)lookupTable[1];
                              ed[lookupTable[16]] = (byte)lookupTable[67];
                              ed[lookupTable[18]] = (byte)lookupTable[1];
                              ed[lookupTable[19]] = (byte)lookupTable[45];
                              ed[lookupTable[21]] = (byte)lookupTable[1];
                              ed[lookupTable[22]] = (byte)lookupTable[101];
                              ed[lookupTable[0]] = (byte)lookupTable[1];
                              ed[lookupTable[31]] = (byte)lookupTable[48];
                              ed[lookupTable[33]] = (byte)lookupTable[1];
                              ed[lookupTable[34]] = (byte)lookupTable[102];
                              ed[lookupTable[36]] = (byte)lookupTable[1];
                              ed[lookupTable[37]] = (byte)lookupTable[91];
                              ed[lookupTable[38]] = (byte)lookupTable[1];
                              ed[lookupTable[39]] = (byte)lookupTable[77];
                              ed[lookupTable[40]] = (byte)lookupTable[1];
                              ed[lookupTable[41]] = (byte)lookupTable[103];
                              ed[lookupTable[43]] = (byte)lookupTable[1];
                              ed[lookupTable[44]] = (byte)lookupTable[6];
                              ed[lookupTable[46]] = (byte)lookupTable[1];
                              ed[lookupTable[47]] = (byte)lookupTable[6];
                              ed[lookupTable[49]] = (byte)lookupTable[1];
                              ed[lookupTable[50]] = (byte)lookupTable[51];
                              ed[lookupTable[52]] = (byte)lookupTable[1];
                              ed[lookupTable[53]] = (byte)lookupTable[6];
                              ed[lookupTable[54]] = (byte)lookupTable[1];
                              ed[lookupTable[55]] = (byte)lookupTable[62];
                              ed[lookupTable[57]] = (byte)lookupTable[1];
                              ed[lookupTable[58]] = (byte)lookupTable[67];
                              ed[lookupTable[60]] = (byte)lookupTable[1];
                              ed[lookupTable[61]] = (byte)lookupTable[76];
                              ed[lookupTable[63]] = (byte)lookupTable[1];
                              ed[lookupTable[64]] = (byte)lookupTable[104];
                              ed[lookupTable[66]] = (byte)lookupTable[1];
                              ed[lookupTable[67]] = (byte)lookupTable[85];
                              ed[lookupTable[68]] = (byte)lookupTable[1];
                              ed[lookupTable[69]] = (byte)lookupTable[32];
                              ed[lookupTable[71]] = (byte)lookupTable[1];
                              ed[lookupTable[72]] = (byte)lookupTable[100];
                              // Indices from here on reuse entries that serve as byte values or
                              // sizes elsewhere, such as lookupTable[23] (48), to address the
                              // upper slots of this 88-slot array.
                              ed[lookupTable[23]] = (byte)lookupTable[1];
                              ed[lookupTable[82]] = (byte)lookupTable[30];
                              ed[lookupTable[6]] = (byte)lookupTable[1];
                              ed[lookupTable[17]] = (byte)lookupTable[78];
                              ed[lookupTable[51]] = (byte)lookupTable[1];
                              ed[lookupTable[90]] = (byte)lookupTable[23];
                              ed[lookupTable[20]] = (byte)lookupTable[1];
                              ed[lookupTable[3]] = (byte)lookupTable[93];
                              ed[lookupTable[65]] = (byte)lookupTable[1];
                              ed[lookupTable[84]] = (byte)lookupTable[42];
                              ed[lookupTable[105]] = (byte)lookupTable[1];
                              ed[lookupTable[106]] = (byte)lookupTable[95];
                              ed[lookupTable[107]] = (byte)lookupTable[1];
                              ed[lookupTable[70]] = (byte)lookupTable[48];
                              ed[lookupTable[108]] = (byte)lookupTable[1];
                              ed[lookupTable[109]] = (byte)lookupTable[32];
                              ed[lookupTable[110]] = (byte)lookupTable[1];
                              ed[lookupTable[96]] = (byte)lookupTable[101];
                              ed[lookupTable[103]] = (byte)lookupTable[1];
                              ed[lookupTable[94]] = (byte)lookupTable[102];
                              ed[lookupTable[111]] = (byte)lookupTable[1];
                              ed[lookupTable[112]] = (byte)lookupTable[6];
                              ed[lookupTable[113]] = (byte)lookupTable[1];
                              ed[lookupTable[35]] = (byte)lookupTable[80];
                              ed[lookupTable[75]] = (byte)lookupTable[1];
                              ed[lookupTable[25]] = (byte)lookupTable[45];
                              ed[lookupTable[114]] = (byte)lookupTable[1];
                              ed[lookupTable[26]] = (byte)lookupTable[82];
                              ed[lookupTable[115]] = (byte)lookupTable[1];
                              ed[lookupTable[77]] = (byte)lookupTable[45];
                              ed[lookupTable[88]] = (byte)lookupTable[1];
                              ed[lookupTable[81]] = (byte)lookupTable[100];
                              ed[lookupTable[28]] = (byte)lookupTable[1];
                              ed[lookupTable[80]] = (byte)lookupTable[104];
                              ed[lookupTable[116]] = (byte)lookupTable[1];
                              ed[lookupTable[24]] = (byte)lookupTable[26];
                              ed[lookupTable[32]] = (byte)lookupTable[1];
                              ed[lookupTable[89]] = (byte)lookupTable[77];
                              ed[lookupTable[86]] = (byte)lookupTable[1];
                              ed[lookupTable[101]] = (byte)lookupTable[70];
                              String ed2 = StringDecoder.packBytes(ed);
                              String e = StringDecoder.decryptBlowfish(ekp, ed2);
                              // Only the status text is shown; the exception itself is neither
                              // printed nor kept.
                              Session.showStatus(e);
                              "".length();
                              if(-(0x95 ^ 0x91) >= 0) {
                                 return;
                              }
                           }

                           "".length();
                           if(-" ".length() >= " ".length() << " ".length()) {
                              return;
                           }
                        } else {
                           // On a mismatched reply the next line is read and passed to
                           // Session.showStatus. At end of stream that value is null.
                           Session.showStatus(br.readLine());
                        }
                     } catch (Throwable bodyError) {
                        failure = bodyError;
                        if(isNotNull(cs)) {
                           cs.close();
                        }

                        throw failure;
                     }

                     // Normal path: the body finished, so the socket is closed here. A failure in
                     // close goes to the handler below with failure still null.
                     if(isNotNull(cs)) {
                        cs.close();
                        "".length();
                        if(" ".length() << (" ".length() << " ".length()) == 0) {
                           return;
                        }
                     }

                     // Returns straight to the while check, ending the round after a successful
                     // close.
                     continue;
                  } catch (Throwable error) {
                     // Reached in four ways. A connect failure, or a close that fails on the
                     // normal path, arrives with failure null and becomes failure. A body failure
                     // rethrown above is the same object, so nothing is added. A close that fails
                     // after a body error is a different object and is added with addSuppressed.
                     if(isNull(failure)) {
                        failure = error;
                        "".length();
                        if(-" ".length() < -" ".length()) {
                           return;
                        }
                     } else if(isNotSame(failure, error)) {
                        failure.addSuppressed(error);
                     }

                     // Always rethrows. An Exception goes to the reporting handler below, and any
                     // other Throwable, such as an Error, passes through to rethrow at the end of
                     // the method.
                     throw failure;
                  }
               } catch (Exception e) {
                  // Reports failures from connecting, reading, the reply check, the message block
                  // and the controller handling. It prints the stack trace and then shows a
                  // decoded status text, and the loop continues with the next round.
                  e.printStackTrace();
                  // Key for the general failure status text, with the same 16-slot layout.
                  byte[] let = new byte[lookupTable[0]];
                  let[lookupTable[1]] = (byte)lookupTable[1];
                  let[lookupTable[2]] = (byte)lookupTable[23];
                  let[lookupTable[4]] = (byte)lookupTable[1];
                  let[lookupTable[5]] = (byte)lookupTable[14];
                  let[lookupTable[7]] = (byte)lookupTable[1];
                  let[lookupTable[8]] = (byte)lookupTable[91];
                  let[lookupTable[9]] = (byte)lookupTable[1];
                  let[lookupTable[10]] = (byte)lookupTable[11];
                  let[lookupTable[12]] = (byte)lookupTable[1];
                  let[lookupTable[13]] = (byte)lookupTable[82];
                  let[lookupTable[15]] = (byte)lookupTable[1];
                  let[lookupTable[16]] = (byte)lookupTable[20];
                  let[lookupTable[18]] = (byte)lookupTable[1];
                  let[lookupTable[19]] = (byte)lookupTable[3];
                  let[lookupTable[21]] = (byte)lookupTable[1];
                  let[lookupTable[22]] = (byte)lookupTable[14];
                  String lek = StringDecoder.packBytes(let);
                  // Data for that text, in an array of lookupTable[117] slots, 7 << 4 = 112.
                  byte[] led = new byte[lookupTable[117]];
                  led[lookupTable[1]] = (byte)lookupTable[1];
                  led[lookupTable[2]] = (byte)lookupTable[24];
                  led[lookupTable[4]] = (byte)lookupTable[1];
                  led[lookupTable[5]] = (byte)lookupTable[102];
                  led[lookupTable[7]] = (byte)lookupTable[1];
                  led[lookupTable[8]] = (byte)lookupTable[96];
                  led[lookupTable[9]] = (byte)lookupTable[1];
                  led[lookupTable[10]] = (byte)lookupTable[117];
                  led[lookupTable[12]] = (byte)lookupTable[1];
                  led[lookupTable[13]] = (byte)lookupTable[35];
                  led[lookupTable[15]] = (byte)lookupTable[1];
                  led[lookupTable[16]] = (byte)lookupTable[96];
                  led[lookupTable[18]] = (byte)lookupTable[1];
                  led[lookupTable[19]] = (byte)lookupTable[92];
                  led[lookupTable[21]] = (byte)lookupTable[1];
                  led[lookupTable[22]] = (byte)lookupTable[93];
                  led[lookupTable[0]] = (byte)lookupTable[1];
                  led[lookupTable[31]] = (byte)lookupTable[81];
                  led[lookupTable[33]] = (byte)lookupTable[1];
                  led[lookupTable[34]] = (byte)lookupTable[99];
                  led[lookupTable[36]] = (byte)lookupTable[1];
                  led[lookupTable[37]] = (byte)lookupTable[90];
                  led[lookupTable[38]] = (byte)lookupTable[1];
                  led[lookupTable[39]] = (byte)lookupTable[27];
                  led[lookupTable[40]] = (byte)lookupTable[1];
                  led[lookupTable[41]] = (byte)lookupTable[14];
                  led[lookupTable[43]] = (byte)lookupTable[1];
                  led[lookupTable[44]] = (byte)lookupTable[91];
                  led[lookupTable[46]] = (byte)lookupTable[1];
                  led[lookupTable[47]] = (byte)lookupTable[116];
                  led[lookupTable[49]] = (byte)lookupTable[1];
                  led[lookupTable[50]] = (byte)lookupTable[27];
                  led[lookupTable[52]] = (byte)lookupTable[1];
                  led[lookupTable[53]] = (byte)lookupTable[82];
                  led[lookupTable[54]] = (byte)lookupTable[1];
                  led[lookupTable[55]] = (byte)lookupTable[11];
                  led[lookupTable[57]] = (byte)lookupTable[1];
                  led[lookupTable[58]] = (byte)lookupTable[101];
                  led[lookupTable[60]] = (byte)lookupTable[1];
                  led[lookupTable[61]] = (byte)lookupTable[89];
                  led[lookupTable[63]] = (byte)lookupTable[1];
                  led[lookupTable[64]] = (byte)lookupTable[113];
                  led[lookupTable[66]] = (byte)lookupTable[1];
                  led[lookupTable[67]] = (byte)lookupTable[103];
                  led[lookupTable[68]] = (byte)lookupTable[1];
                  led[lookupTable[69]] = (byte)lookupTable[88];
                  led[lookupTable[71]] = (byte)lookupTable[1];
                  led[lookupTable[72]] = (byte)lookupTable[67];
                  led[lookupTable[23]] = (byte)lookupTable[1];
                  led[lookupTable[82]] = (byte)lookupTable[87];
                  led[lookupTable[6]] = (byte)lookupTable[1];
                  led[lookupTable[17]] = (byte)lookupTable[88];
                  led[lookupTable[51]] = (byte)lookupTable[1];
                  led[lookupTable[90]] = (byte)lookupTable[76];
                  led[lookupTable[20]] = (byte)lookupTable[1];
                  led[lookupTable[3]] = (byte)lookupTable[113];
                  led[lookupTable[65]] = (byte)lookupTable[1];
                  led[lookupTable[84]] = (byte)lookupTable[84];
                  led[lookupTable[105]] = (byte)lookupTable[1];
                  led[lookupTable[106]] = (byte)lookupTable[45];
                  led[lookupTable[107]] = (byte)lookupTable[1];
                  led[lookupTable[70]] = (byte)lookupTable[113];
                  led[lookupTable[108]] = (byte)lookupTable[1];
                  led[lookupTable[109]] = (byte)lookupTable[81];
                  led[lookupTable[110]] = (byte)lookupTable[1];
                  led[lookupTable[96]] = (byte)lookupTable[51];
                  led[lookupTable[103]] = (byte)lookupTable[1];
                  led[lookupTable[94]] = (byte)lookupTable[28];
                  led[lookupTable[111]] = (byte)lookupTable[1];
                  led[lookupTable[112]] = (byte)lookupTable[72];
                  led[lookupTable[113]] = (byte)lookupTable[1];
                  led[lookupTable[35]] = (byte)lookupTable[30];
                  led[lookupTable[75]] = (byte)lookupTable[1];
                  led[lookupTable[25]] = (byte)lookupTable[101];
                  led[lookupTable[114]] = (byte)lookupTable[1];
                  led[lookupTable[26]] = (byte)lookupTable[51];
                  led[lookupTable[115]] = (byte)lookupTable[1];
                  led[lookupTable[77]] = (byte)lookupTable[17];
                  led[lookupTable[88]] = (byte)lookupTable[1];
                  led[lookupTable[81]] = (byte)lookupTable[78];
                  led[lookupTable[28]] = (byte)lookupTable[1];
                  led[lookupTable[80]] = (byte)lookupTable[28];
                  led[lookupTable[116]] = (byte)lookupTable[1];
                  led[lookupTable[24]] = (byte)lookupTable[99];
                  led[lookupTable[32]] = (byte)lookupTable[1];
                  led[lookupTable[89]] = (byte)lookupTable[6];
                  led[lookupTable[86]] = (byte)lookupTable[1];
                  led[lookupTable[101]] = (byte)lookupTable[32];
                  // Slots beyond the 88 used by the item-failure text are addressed by further
                  // entries such as lookupTable[98], which is 88.
                  led[lookupTable[98]] = (byte)lookupTable[1];
                  led[lookupTable[100]] = (byte)lookupTable[114];
                  led[lookupTable[79]] = (byte)lookupTable[1];
                  led[lookupTable[118]] = (byte)lookupTable[48];
                  led[lookupTable[119]] = (byte)lookupTable[1];
                  led[lookupTable[120]] = (byte)lookupTable[62];
                  led[lookupTable[121]] = (byte)lookupTable[1];
                  led[lookupTable[122]] = (byte)lookupTable[80];
                  led[lookupTable[123]] = (byte)lookupTable[1];
                  led[lookupTable[83]] = (byte)lookupTable[74];
                  led[lookupTable[74]] = (byte)lookupTable[1];
                  led[lookupTable[91]] = (byte)lookupTable[116];
                  led[lookupTable[14]] = (byte)lookupTable[1];
                  led[lookupTable[93]] = (byte)lookupTable[93];
                  led[lookupTable[11]] = (byte)lookupTable[1];
                  led[lookupTable[62]] = (byte)lookupTable[88];
                  led[lookupTable[85]] = (byte)lookupTable[1];
                  led[lookupTable[99]] = (byte)lookupTable[14];
                  led[lookupTable[30]] = (byte)lookupTable[1];
                  led[lookupTable[59]] = (byte)lookupTable[62];
                  led[lookupTable[42]] = (byte)lookupTable[1];
                  led[lookupTable[48]] = (byte)lookupTable[70];
                  led[lookupTable[29]] = (byte)lookupTable[1];
                  led[lookupTable[56]] = (byte)lookupTable[70];
                  String led2 = StringDecoder.packBytes(led);
                  String le = StringDecoder.decryptBlowfish(lek, led2);
                  // Shown after every handled round failure, so repeated failures show the same
                  // text each round.
                  Session.showStatus(le);
               }
            } catch (Exception ignored) {
               // Catches exceptions from the sleep, from Session.showHelp, from building the
               // connection target and from the reporting handler itself. It starts the next round
               // without any message.
               continue;
            }

            "".length();
            if(" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // Only a Throwable that is not an Exception can reach this point from the loop. rethrow
         // passes it on unchanged, without wrapping.
         throw rethrow(thrown);
      }
   }

   /**
    * Allocates 124 entries and fills each of indices 0 to 123 with a constant expression built
    * from string lengths, shifts and XORs. " ".length() is 1 and "   ".length() is 3. For example,
    * entry 2 is 1, entry 4 is 1 << 1 = 2, and entry 0 is 1 << (1 << (1 << 1)) = 1 << 4 = 16. A new
    * index needs its own assignment and a larger array.
    */
   private static void initTable() {
      lookupTable = new int[124];
      lookupTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Evaluates to 0. The left side is ((81 << 1) ^ 179) << 2 = 17 << 2 = 68, and the right side
      // is 68 ^ -1. 68 & ~68 clears every bit. The value serves as the zero index, as each loop
      // counter's start and as the filler byte in the byte tables.
      lookupTable[1] = ((0x46 ^ 0x17) << " ".length() ^ 3 + 27 - -40 + 109) << (" ".length() << " ".length())
            & ((68 + 75 - 5 + 13 ^ (0x85 ^ 0xc6) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length());
      // 1. Used as slot index 1, as the autoflush flag and as the true value stored in helloSent.
      lookupTable[2] = " ".length();
      lookupTable[3] = (0x12 ^ 1) << (" ".length() << " ".length()) ^ (0xc1 ^ 0xba);
      lookupTable[4] = " ".length() << " ".length();
      lookupTable[5] = "   ".length();
      lookupTable[6] = (0x47 ^ 0x7c ^ (0x4b ^ 0x5a) << " ".length()) << " ".length();
      lookupTable[7] = " ".length() << (" ".length() << " ".length());
      // 1 ^ (1 << 2) = 5. Precedence makes the shift happen before the XOR.
      lookupTable[8] = " ".length() ^ " ".length() << (" ".length() << " ".length());
      // 3 << 1 = 6, a slot index in the byte tables.
      lookupTable[9] = "   ".length() << " ".length();
      lookupTable[10] = 0x47 ^ 0x40;
      lookupTable[11] = (0x29 ^ 0x34 ^ (0x59 ^ 0x4e) << " ".length()) << " ".length();
      // 1 << 3 = 8.
      lookupTable[12] = " ".length() << "   ".length();
      lookupTable[13] = 0x6a ^ 0x63;
      lookupTable[14] = (0x6d ^ 0x74) << (" ".length() << " ".length());
      lookupTable[15] = (0x34 ^ 0x31) << " ".length();
      lookupTable[16] = 0x53 ^ 0x58;
      lookupTable[17] = 0xa7 ^ 0x94;
      lookupTable[18] = "   ".length() << (" ".length() << " ".length());
      lookupTable[19] = 0x20 ^ 0x2d;
      lookupTable[20] = (0x93 ^ 0x88) << " ".length();
      lookupTable[21] = (0x5c ^ 0x5b) << " ".length();
      // 0x6b ^ (0x19 << 2) = 0x6b ^ 0x64 = 15. This is the last slot of each 16-slot key array.
      lookupTable[22] = 0xee ^ 0x85 ^ (0x58 ^ 0x41) << (" ".length() << " ".length());
      // 3 << 4 = 48, the size of the data array for the connection target.
      lookupTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      lookupTable[24] = 0xec ^ 0x83 ^ (0xca ^ 0xc5) << (" ".length() << " ".length());
      lookupTable[25] = 167 + 64 - 185 + 173 ^ (0x51 ^ 0x18) << " ".length();
      lookupTable[26] = 0x53 ^ 0x18 ^ (0x21 ^ 0x36) & ~(0x47 ^ 0x50);
      lookupTable[27] = (0x3b ^ 0x3c) << (0xb2 ^ 0xb7) ^ 46 + 138 - 50 + 17;
      lookupTable[28] = (24 + 43 - 53 + 175 ^ (0x8e ^ 0x99) << "   ".length())
            << (" ".length() << (" ".length() << " ".length()));
      lookupTable[29] = ((0x3a ^ 0x29) << "   ".length() ^ 150 + 37 - 44 + 32) << " ".length();
      lookupTable[30] = (0x9f ^ 0x86 ^ (0xb ^ 0) << (" ".length() << " ".length())) << " ".length();
      lookupTable[31] = 0x43 ^ 0x52;
      lookupTable[32] = ((0xcc ^ 0xc1) << (" ".length() << (" ".length() << " ".length())) ^ 81 + 49 - 44 + 111)
            << (" ".length() << " ".length());
      lookupTable[33] = (0x65 ^ 0x6c) << " ".length();
      lookupTable[34] = (0x14 ^ 0x4f) << " ".length() ^ 58 + 71 - 12 + 48;
      lookupTable[35] = 0xeb ^ 0xac;
      lookupTable[36] = (160 + 108 - 158 + 61 ^ (0x5d ^ 0xa) << " ".length()) << (" ".length() << " ".length());
      lookupTable[37] = 0x72 ^ 0x67;
      lookupTable[38] = ((0x15 ^ 0x1e) << (" ".length() << (" ".length() << " ".length())) ^ 38 + 131 - 152 + 170)
            << " ".length();
      lookupTable[39] = 0x99 ^ 0xaa ^ (0x4e ^ 0x47) << (" ".length() << " ".length());
      // 3 << 3 = 24, the size of the reply and delimiter data arrays and also a slot index in the
      // longer arrays.
      lookupTable[40] = "   ".length() << "   ".length();
      lookupTable[41] = 0x1e ^ 7;
      lookupTable[42] = ((0x17 ^ 0x56) << " ".length() ^ 116 + 124 - 135 + 48) << (" ".length() << " ".length());
      lookupTable[43] = ((0xf ^ 0x2a) << " ".length() ^ (0x62 ^ 0x25)) << " ".length();
      lookupTable[44] = 0x31 ^ 0x1c ^ (0x2f ^ 0x34) << " ".length();
      lookupTable[45] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x81 ^ 0xac))
            << (" ".length() << " ".length());
      lookupTable[46] = (0x35 ^ 0x32) << (" ".length() << " ".length());
      lookupTable[47] = 65 + 14 - 61 + 169 ^ (0xc5 ^ 0x96) << " ".length();
      lookupTable[48] = 0x5f ^ 0x32;
      lookupTable[49] = ((0x3a ^ 0xb) << " ".length() ^ (0x68 ^ 5)) << " ".length();
      lookupTable[50] = 0x31 ^ 0x34 ^ (0x44 ^ 0x49) << " ".length();
      lookupTable[51] = (0xad ^ 0xa0) << (" ".length() << " ".length());
      lookupTable[52] = " ".length() << (0x26 ^ 0x23);
      lookupTable[53] = (0xbb ^ 0xa4) & ~(0x44 ^ 0x5b) ^ (0x66 ^ 0x47);
      lookupTable[54] = (6 ^ 0x17) << " ".length();
      lookupTable[55] = 0x96 ^ 0x9f ^ (0x85 ^ 0x90) << " ".length();
      lookupTable[56] = 0x53 ^ 0x3c;
      lookupTable[57] = (0x2a ^ 0x23) << (" ".length() << " ".length());
      lookupTable[58] = (0x49 ^ 0x4c) << "   ".length() ^ (0xa3 ^ 0xae);
      lookupTable[59] = 0x70 ^ 0x1b;
      lookupTable[60] = (0x19 ^ 0x26 ^ (0xca ^ 0xc1) << (" ".length() << " ".length())) << " ".length();
      lookupTable[61] = 0x90 ^ 0xb7;
      lookupTable[62] = "   ".length() << (" ".length() << " ".length()) ^ (0x2b ^ 0x40);
      lookupTable[63] = (0x1b ^ 0x1e) << "   ".length();
      lookupTable[64] = (0xed ^ 0xc0) << (" ".length() << " ".length()) ^ 103 + 42 - 139 + 151;
      lookupTable[65] = ((0x46 ^ 0x71) << " ".length() ^ (0xf4 ^ 0x9d)) << "   ".length();
      lookupTable[66] = (0x35 ^ 0x20) << " ".length();
      lookupTable[67] = 107 + 3 - 56 + 103 ^ (0x3a ^ 0x61) << " ".length();
      lookupTable[68] = ((0xd1 ^ 0xc4) << "   ".length() ^ 81 + 83 - 32 + 31) << (" ".length() << " ".length());
      lookupTable[69] = 0x33 ^ 0x1e ^ (0x11 ^ 6) & ~(0xae ^ 0xb9);
      lookupTable[70] = 0x40 ^ 0x7d;
      lookupTable[71] = ((0xe ^ 1) << (" ".length() << " ".length()) ^ (0xba ^ 0x91)) << " ".length();
      lookupTable[72] = 0x65 ^ 0x4a;
      lookupTable[73] = 1916 + 2409 - 2619 + 1627 << " ".length();
      lookupTable[74] = (0x47 ^ 0x76) << " ".length();
      lookupTable[75] = (25 + 87 - 100 + 167 ^ (0x27 ^ 0x7a) << " ".length()) << "   ".length();
      lookupTable[76] = 5 + 46 - -10 + 120 ^ (0x75 ^ 0x16) << " ".length();
      lookupTable[77] = 0x47 ^ 0xa;
      lookupTable[78] = 0x10 ^ 0x65;
      lookupTable[79] = (0x1f ^ 0x32) << " ".length();
      lookupTable[80] = 144 + 197 - 128 + 14 ^ (0x35 ^ 0x6c) << " ".length();
      lookupTable[81] = 0x43 ^ 0xc;
      lookupTable[82] = 0x56 ^ 0x67;
      lookupTable[83] = 177 + 35 - 127 + 110 ^ (0xc0 ^ 0x91) << " ".length();
      lookupTable[84] = 0xaf ^ 0x96;
      lookupTable[85] = ((0x64 ^ 0x6f) << (" ".length() << " ".length()) ^ (0x30 ^ 0x11)) << "   ".length();
      lookupTable[86] = (0x14 ^ 0x3f) << " ".length();
      lookupTable[87] = (0x65 ^ 0x74) << (" ".length() << " ".length()) ^ (0xb1 ^ 0x8c);
      lookupTable[88] = (0xb7 ^ 0x90) << " ".length();
      lookupTable[89] = (0xf1 ^ 0x84) << " ".length() ^ 75 + 145 - 72 + 43;
      lookupTable[90] = 0x35 ^ 0;
      lookupTable[91] = 0x18 ^ 0x7b;
      lookupTable[92] = (0x95 ^ 0xac) << " ".length();
      lookupTable[93] = 0xc4 ^ 0xa1;
      lookupTable[94] = 0xce ^ 0x8d;
      lookupTable[95] = 95 + 26 - -37 + 89 ^ (0xcf ^ 0x8c) << " ".length();
      lookupTable[96] = 0x11 ^ 0x50;
      lookupTable[97] = (0x30 ^ 0x3f) << "   ".length();
      // (0x4b ^ 64) << 3 = 11 << 3 = 88, the size of the item-failure text data.
      lookupTable[98] = (0x20 ^ 0x6b ^ " ".length() << ("   ".length() << " ".length())) << "   ".length();
      lookupTable[99] = (0x4e ^ 0x37) << " ".length() ^ 126 + 150 - 158 + 37;
      lookupTable[100] = 0x73 ^ 0x2a;
      lookupTable[101] = 0x1e ^ 0x63 ^ (0x81 ^ 0x94) << " ".length();
      lookupTable[102] = (5 ^ 0x38) << " ".length();
      lookupTable[103] = (0x28 ^ 9) << " ".length();
      lookupTable[104] = (0 ^ 0x3b) << " ".length();
      lookupTable[105] = (0x6d ^ 0x70) << " ".length();
      lookupTable[106] = (0x5b ^ 0x70) << (" ".length() << " ".length()) ^ 37 + 71 - 85 + 128;
      lookupTable[107] = ((0xe ^ 0x29) << " ".length() ^ (0x59 ^ 0x18)) << (" ".length() << " ".length());
      lookupTable[108] = (0xb2 ^ 0xad) << " ".length();
      lookupTable[109] = (0x67 ^ 0x78) << (" ".length() << " ".length()) ^ (0xfe ^ 0xbd);
      lookupTable[110] = " ".length() << ("   ".length() << " ".length());
      lookupTable[111] = ((0x82 ^ 0xb7) << " ".length() ^ (0x25 ^ 0x5e)) << (" ".length() << " ".length());
      lookupTable[112] = (0x21 ^ 0x3c) << " ".length() ^ 88 + 113 - 192 + 118;
      lookupTable[113] = (0x96 ^ 0xb5) << " ".length();
      lookupTable[114] = ((0xf5 ^ 0xa0) << " ".length() ^ 25 + 29 - -50 + 39) << " ".length();
      lookupTable[115] = (0x73 ^ 0x60) << (" ".length() << " ".length());
      lookupTable[116] = (160 + 82 - 178 + 171 ^ (0xec ^ 0x8d) << " ".length()) << " ".length();
      // (0x67 ^ 0x60) << 4 = 7 << 4 = 112, the size of the general failure text data.
      lookupTable[117] = (0x67 ^ 0x60) << (" ".length() << (" ".length() << " ".length()));
      lookupTable[118] = 0xd ^ 0x56;
      lookupTable[119] = (0x8e ^ 0x99) << (" ".length() << " ".length());
      lookupTable[120] = (0x2e ^ 0x47) << " ".length() ^ 102 + 106 - 114 + 49;
      lookupTable[121] = (0x67 ^ 0x48) << " ".length();
      lookupTable[122] = (0xdb ^ 0xc4) << " ".length() ^ (0xd0 ^ 0xb1);
      lookupTable[123] = "   ".length() << ((0x5e ^ 0x4f) << (" ".length() << " ".length()) ^ (0x12 ^ 0x53));
   }

   /**
    * Exit test for every counting loop. It is true once value reaches bound, so with a bound of 0
    * or less the loop body never runs.
    */
   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   /**
    * Compares references, not equals. This keeps an exception from being added as suppressed to
    * itself, which Throwable.addSuppressed rejects with IllegalArgumentException.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Guards each socket close; connect either returns a socket or throws before this is reached.
    */
   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * Tells whether the failure slot is still empty, meaning no earlier error is waiting to be
    * rethrown.
    */
   private static boolean isNull(Object o) {
      return o == null;
   }

   /**
    * The boolean flags are passed in as 1 or 0, so this is true exactly when the flag was true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The counterpart of isNonZero; the loop and both flag checks use it to test for false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all shared flags and drops pending and lookupTable. A running pollServer then fails
    * each round at its first table access, and the per-round handler catches that without a
    * message. cinitclone restores the table and list.
    */
   public static void clears() {
      ready = false;
      authenticated = false;
      pending = null;
      helloSent = false;
      lookupTable = null;
   }

   /**
    * Throws the given Throwable unchanged. Because T is erased, the cast checks nothing and the
    * compiler treats the throw as unchecked. The RuntimeException return type only lets callers
    * write throw rethrow(x); the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
