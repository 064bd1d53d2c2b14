/*
 * Runs a repeating background pass that connects to a server over a socket and compares the
 * server's first reply with a locally computed expected string. When they match, it reads a fixed
 * sequence of lines that fill Results.lines, the shared entries list and the parallel arrays of
 * ItemTable. Every host, key, separator and message string is made the same way: a byte array is
 * sized and filled from the static codeTable, packed with StringDecoder.packBytes and passed
 * through StringDecoder.decryptBlowfish. The static flags active, active2 and enabled carry state
 * from one pass to the next, and codeTable and entries must be set before syncLoop starts.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * 登录管理类
 */
public final class ConstantTable2 {
  /**
   * Instance state; the static syncLoop neither reads nor writes it, so only code holding an
   * instance of this class sees its value.
   */
  public String title = "";
  /**
   * Shared list that each accepted reply appends the trimmed pieces of the second result line to.
   * Nothing here clears it, so entries from earlier passes stay and a repeated pass adds the same
   * values again. It has to be assigned before a reply is accepted, or the first append throws and
   * the pass ends in the general error message.
   */
  public static ItemList entries;

  /**
   * Source of every array length, slot index and byte value, and of the port, used in syncLoop.
   * The highest index read is 123, so it needs at least 124 elements. Values stored into byte
   * arrays go through a (byte) cast, which keeps only the low 8 bits: 200 becomes -56 and 256
   * becomes 0. If it is null, each pass throws inside the outer try and is swallowed, so the loop
   * retries every 3120 ms without any message.
   */
  private static int[] codeTable;

  // 运行状态
  public static boolean active2;
  /**
   * Set on every connection to whether the trimmed first reply matched. While it is false, the
   * next connection sends Protocol.handshake first, so a mismatch makes the following pass
   * handshake again. The flag declared just above, active2, is set when a handshake goes out and
   * controls the Session.tick call at the top of each pass.
   */
  public static boolean active;
  /**
   * Loop guard for syncLoop: the loop starts and continues only while this is true. syncLoop
   * writes it only after the item table has been fully built. Every failure path leaves it
   * unchanged, so failed passes are simply retried.
   */
  public static boolean enabled;
  /**
   * Instance counters and positions; like title and message, syncLoop does not touch them.
   */
  public int mode, level, depth, index, index2, length, flags, cursor, count;
  public String message = "";

  // 循环连接服务器,校验返回并载入列表与物品数据
  public static void syncLoop() {
    // The loop repeats while isZero reports that enabled, turned into 0 or 1, is not zero. The
    // flag is checked only between passes, so a pass already under way always finishes before the
    // loop can stop.
    while (!isZero(enabled ? 1 : 0)) {
      // This outer try catches what the socket block does not: the tick, the sleep, building and
      // decrypting the host, and anything thrown from inside the connection-level catch. Those
      // exceptions are dropped with no message, and the loop moves straight on to its next pass.
      try {
        // Session.tick is called only while active2 is false. Once a handshake has been sent and
        // codeTable[2] is non-zero, active2 turns true and later passes skip the tick.
        if (isZero(active2 ? 1 : 0))
          Session.tick();
        // A fixed pause of 3120 ms comes before every connection attempt, including the first. An
        // interrupt here throws InterruptedException, which the outer catch swallows. Because
        // sleep clears the interrupt flag when it throws, interrupting the thread does not end the
        // loop; only enabled does.
        Thread.sleep(3120);

        // Input for the host string: an array of codeTable[0] bytes, filled at the slots below,
        // while any slot not named keeps Java's default of zero. Both the indexes and the values
        // come from codeTable, so changing one codeTable entry can alter several of the strings
        // built in this method at once.
        byte[] hostBytes = new byte[codeTable[0]];
        hostBytes[codeTable[1]] = (byte) codeTable[1];
        hostBytes[codeTable[2]] = (byte) codeTable[18];
        hostBytes[codeTable[4]] = (byte) codeTable[1];
        hostBytes[codeTable[5]] = (byte) codeTable[36];
        hostBytes[codeTable[7]] = (byte) codeTable[1];
        hostBytes[codeTable[8]] = (byte) codeTable[18];
        hostBytes[codeTable[10]] = (byte) codeTable[1];
        hostBytes[codeTable[11]] = (byte) codeTable[61];
        hostBytes[codeTable[13]] = (byte) codeTable[1];
        hostBytes[codeTable[14]] = (byte) codeTable[27];
        hostBytes[codeTable[16]] = (byte) codeTable[1];
        hostBytes[codeTable[17]] = (byte) codeTable[43];
        hostBytes[codeTable[19]] = (byte) codeTable[1];
        hostBytes[codeTable[20]] = (byte) codeTable[59];
        hostBytes[codeTable[21]] = (byte) codeTable[1];
        hostBytes[codeTable[22]] = (byte) codeTable[36];
        // packBytes turns the filled array into the first argument of decryptBlowfish; every
        // string further down is built with this same fill-then-pack pattern.
        String hostEnc = StringDecoder.packBytes(hostBytes);

        // Second argument for the host decryption, built in an array of codeTable[3] bytes.
        byte[] loginKeyBytes = new byte[codeTable[3]];
        loginKeyBytes[codeTable[1]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[2]] = (byte) codeTable[49];
        loginKeyBytes[codeTable[4]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[5]] = (byte) codeTable[73];
        loginKeyBytes[codeTable[7]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[8]] = (byte) codeTable[66];
        loginKeyBytes[codeTable[10]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[11]] = (byte) codeTable[58];
        loginKeyBytes[codeTable[13]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[14]] = (byte) codeTable[31];
        loginKeyBytes[codeTable[16]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[17]] = (byte) codeTable[49];
        loginKeyBytes[codeTable[19]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[20]] = (byte) codeTable[74];
        loginKeyBytes[codeTable[21]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[22]] = (byte) codeTable[50];
        loginKeyBytes[codeTable[0]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[32]] = (byte) codeTable[48];
        loginKeyBytes[codeTable[34]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[35]] = (byte) codeTable[64];
        loginKeyBytes[codeTable[37]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[38]] = (byte) codeTable[58];
        loginKeyBytes[codeTable[40]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[41]] = (byte) codeTable[18];
        loginKeyBytes[codeTable[24]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[75]] = (byte) codeTable[46];
        loginKeyBytes[codeTable[76]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[77]] = (byte) codeTable[78];
        loginKeyBytes[codeTable[79]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[80]] = (byte) codeTable[30];
        loginKeyBytes[codeTable[81]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[82]] = (byte) codeTable[15];
        loginKeyBytes[codeTable[83]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[84]] = (byte) codeTable[58];
        loginKeyBytes[codeTable[85]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[86]] = (byte) codeTable[29];
        loginKeyBytes[codeTable[87]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[88]] = (byte) codeTable[67];
        loginKeyBytes[codeTable[89]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[90]] = (byte) codeTable[51];
        loginKeyBytes[codeTable[91]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[92]] = (byte) codeTable[93];
        loginKeyBytes[codeTable[94]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[95]] = (byte) codeTable[58];
        loginKeyBytes[codeTable[96]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[97]] = (byte) codeTable[42];
        loginKeyBytes[codeTable[98]] = (byte) codeTable[1];
        loginKeyBytes[codeTable[99]] = (byte) codeTable[42];
        String loginKeyEnc = StringDecoder.packBytes(loginKeyBytes);
        // The connection target is the packed host bytes decrypted with the packed key bytes. It
        // is rebuilt from scratch on every pass. If this throws, the outer catch drops it and no
        // connection is tried on this pass.
        String host = StringDecoder.decryptBlowfish(hostEnc, loginKeyEnc);
        // The port is read straight from codeTable with no range check here. Any exception
        // SocketFactory.connect throws for it reaches the catch of the socket block, because the
        // catches of a try-with-resources also cover creating its resources.
        int port = codeTable[100];

        // try-with-resources closes the socket when the block ends, whether normally or by
        // exception, and closing the socket also closes the streams taken from it. A connect
        // failure is handled by this block's catch and shows the general error message.
        try (Socket s = SocketFactory.connect(host, port)) {
          OutputStream os = s.getOutputStream();
          // Writer over the socket in UTF-8. Its autoflush flag is codeTable[2] != 0, and println
          // pushes its bytes to the socket on its own only when autoflush is on.
          PrintWriter w = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), codeTable[2] != 0);
          InputStream is = s.getInputStream();
          // Line reader in UTF-8. Every server field below is read with readLine, so the server
          // has to send each field as its own line, in exactly the order the fields are read.
          BufferedReader r = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

          // The handshake is sent only when active is false. That holds on the first pass, since
          // static booleans start false unless other code sets them, and after any pass whose
          // reply did not match. Once a reply matches, later connections go straight to reading.
          if (isZero(active ? 1 : 0)) {
            // The handshake is the only thing this method writes to the socket. The readLine that
            // follows blocks until the server sends a line.
            w.println(Protocol.handshake);
            // active2 records that a handshake went out when codeTable[2] is non-zero, which turns
            // off the Session.tick call at the top of later passes.
            active2 = codeTable[2] != 0;
          }

          // 接收服务器返回
          String response = r.readLine();
          // readLine returns null when the server closes the stream without sending a line; trim
          // then throws NullPointerException, and the connection-level catch turns that into the
          // error message. Trimming drops outer whitespace, so a reply of " abc " is compared as
          // "abc".
          response = response.trim();

          // First argument for the expected reply, an array of codeTable[0] bytes like the host
          // array.
          byte[] authHashBytes = new byte[codeTable[0]];
          authHashBytes[codeTable[1]] = (byte) codeTable[1];
          authHashBytes[codeTable[2]] = (byte) codeTable[59];
          authHashBytes[codeTable[4]] = (byte) codeTable[1];
          authHashBytes[codeTable[5]] = (byte) codeTable[9];
          authHashBytes[codeTable[7]] = (byte) codeTable[1];
          authHashBytes[codeTable[8]] = (byte) codeTable[93];
          authHashBytes[codeTable[10]] = (byte) codeTable[1];
          authHashBytes[codeTable[11]] = (byte) codeTable[59];
          authHashBytes[codeTable[13]] = (byte) codeTable[1];
          authHashBytes[codeTable[14]] = (byte) codeTable[9];
          authHashBytes[codeTable[16]] = (byte) codeTable[1];
          authHashBytes[codeTable[17]] = (byte) codeTable[36];
          authHashBytes[codeTable[19]] = (byte) codeTable[1];
          authHashBytes[codeTable[20]] = (byte) codeTable[18];
          authHashBytes[codeTable[21]] = (byte) codeTable[1];
          authHashBytes[codeTable[22]] = (byte) codeTable[43];
          String authHash = StringDecoder.packBytes(authHashBytes);

          // Second argument for the expected reply, sized by codeTable[24]. The same size is used
          // for the second-argument arrays of the status, result and item separators.
          byte[] loginValBytes = new byte[codeTable[24]];
          loginValBytes[codeTable[1]] = (byte) codeTable[1];
          loginValBytes[codeTable[2]] = (byte) codeTable[46];
          loginValBytes[codeTable[4]] = (byte) codeTable[1];
          loginValBytes[codeTable[5]] = (byte) codeTable[101];
          loginValBytes[codeTable[7]] = (byte) codeTable[1];
          loginValBytes[codeTable[8]] = (byte) codeTable[102];
          loginValBytes[codeTable[10]] = (byte) codeTable[1];
          loginValBytes[codeTable[11]] = (byte) codeTable[72];
          loginValBytes[codeTable[13]] = (byte) codeTable[1];
          loginValBytes[codeTable[14]] = (byte) codeTable[102];
          loginValBytes[codeTable[16]] = (byte) codeTable[1];
          loginValBytes[codeTable[17]] = (byte) codeTable[103];
          loginValBytes[codeTable[19]] = (byte) codeTable[1];
          loginValBytes[codeTable[20]] = (byte) codeTable[54];
          loginValBytes[codeTable[21]] = (byte) codeTable[1];
          loginValBytes[codeTable[22]] = (byte) codeTable[104];
          loginValBytes[codeTable[0]] = (byte) codeTable[1];
          loginValBytes[codeTable[32]] = (byte) codeTable[71];
          loginValBytes[codeTable[34]] = (byte) codeTable[1];
          loginValBytes[codeTable[35]] = (byte) codeTable[58];
          loginValBytes[codeTable[37]] = (byte) codeTable[1];
          loginValBytes[codeTable[38]] = (byte) codeTable[51];
          loginValBytes[codeTable[40]] = (byte) codeTable[1];
          loginValBytes[codeTable[41]] = (byte) codeTable[42];
          String loginVal = StringDecoder.packBytes(loginValBytes);
          // The expected reply is recomputed on every connection rather than kept between passes.
          String loginExpected = StringDecoder.decryptBlowfish(authHash, loginVal);

          // equals compares exactly and is case-sensitive. The result is also stored in active, so
          // it decides whether the next pass sends the handshake.
          active = response.equals(loginExpected);
          // Only a matching reply leads to reading the data lines. Otherwise the else branch shows
          // the server's next line through Session.showMessage, and the pass ends with enabled
          // unchanged.
          if (isNonZero(active ? 1 : 0)) {
            // First data line after the match. It is kept as received, not trimmed, and later goes
            // first into Results.lines.
            String role = r.readLine();
            // Count of status lines. parseInt throws NumberFormatException both for surrounding
            // spaces and for a missing line (null), and either exception sends the pass to the
            // general error message.
            int expectedLines = Integer.parseInt(r.readLine());

            // Collects the status text. Each received line is followed by the same decrypted
            // string, so for lines A and B with separator S the result is ASBS, with S also after
            // the last line.
            StringBuffer statusBuf = new StringBuffer();
            // The counter starts at codeTable[1] and the loop runs while intAtLeast(i,
            // expectedLines) is false. Reading that as i >= expectedLines, a start of 0 with a
            // count of 3 reads three lines, and a count of 0 or below reads none.
            for (int i = codeTable[1]; !ConstantTable2.intAtLeast(i, expectedLines); i++) {
              // If readLine returns null, StringBuffer appends the four characters "null" instead
              // of throwing, so a stream that ends early still yields a status string.
              statusBuf.append(r.readLine());

              // The separator's inputs are rebuilt on every iteration. The bytes are the same each
              // time, so the string appended after each line does not change.
              byte[] statusKeyBytes = new byte[codeTable[0]];
              statusKeyBytes[codeTable[1]] = (byte) codeTable[1];
              statusKeyBytes[codeTable[2]] = (byte) codeTable[3];
              statusKeyBytes[codeTable[4]] = (byte) codeTable[1];
              statusKeyBytes[codeTable[5]] = (byte) codeTable[6];
              statusKeyBytes[codeTable[7]] = (byte) codeTable[1];
              statusKeyBytes[codeTable[8]] = (byte) codeTable[9];
              statusKeyBytes[codeTable[10]] = (byte) codeTable[1];
              statusKeyBytes[codeTable[11]] = (byte) codeTable[12];
              statusKeyBytes[codeTable[13]] = (byte) codeTable[1];
              statusKeyBytes[codeTable[14]] = (byte) codeTable[15];
              statusKeyBytes[codeTable[16]] = (byte) codeTable[1];
              statusKeyBytes[codeTable[17]] = (byte) codeTable[18];
              statusKeyBytes[codeTable[19]] = (byte) codeTable[1];
              statusKeyBytes[codeTable[20]] = (byte) codeTable[6];
              statusKeyBytes[codeTable[21]] = (byte) codeTable[1];
              statusKeyBytes[codeTable[22]] = (byte) codeTable[23];
              String statusKeyEnc = StringDecoder.packBytes(statusKeyBytes);

              byte[] statusIvBytes = new byte[codeTable[24]];
              statusIvBytes[codeTable[1]] = (byte) codeTable[1];
              statusIvBytes[codeTable[2]] = (byte) codeTable[25];
              statusIvBytes[codeTable[4]] = (byte) codeTable[1];
              statusIvBytes[codeTable[5]] = (byte) codeTable[26];
              statusIvBytes[codeTable[7]] = (byte) codeTable[1];
              statusIvBytes[codeTable[8]] = (byte) codeTable[27];
              statusIvBytes[codeTable[10]] = (byte) codeTable[1];
              statusIvBytes[codeTable[11]] = (byte) codeTable[28];
              statusIvBytes[codeTable[13]] = (byte) codeTable[1];
              statusIvBytes[codeTable[14]] = (byte) codeTable[18];
              statusIvBytes[codeTable[16]] = (byte) codeTable[1];
              statusIvBytes[codeTable[17]] = (byte) codeTable[29];
              statusIvBytes[codeTable[19]] = (byte) codeTable[1];
              statusIvBytes[codeTable[20]] = (byte) codeTable[30];
              statusIvBytes[codeTable[21]] = (byte) codeTable[1];
              statusIvBytes[codeTable[22]] = (byte) codeTable[31];
              statusIvBytes[codeTable[0]] = (byte) codeTable[1];
              statusIvBytes[codeTable[32]] = (byte) codeTable[33];
              statusIvBytes[codeTable[34]] = (byte) codeTable[1];
              statusIvBytes[codeTable[35]] = (byte) codeTable[36];
              statusIvBytes[codeTable[37]] = (byte) codeTable[1];
              statusIvBytes[codeTable[38]] = (byte) codeTable[39];
              statusIvBytes[codeTable[40]] = (byte) codeTable[1];
              statusIvBytes[codeTable[41]] = (byte) codeTable[42];
              String statusIvEnc = StringDecoder.packBytes(statusIvBytes);

              // The separator is decrypted again on every iteration from the same packed inputs
              // before it is appended after the line just read.
              String statusDec = StringDecoder.decryptBlowfish(statusKeyEnc, statusIvEnc);
              statusBuf.append(statusDec);
            }

            // Line after the status block; it goes third into Results.lines.
            String reason = r.readLine();
            // Results.lines gets role, status and reason in this fixed order, three new elements
            // for each accepted reply. Nothing here removes older elements, so each successful
            // pass adds another group of three.
            Results.lines.addElement(role);
            Results.lines.addElement(statusBuf.toString());
            Results.lines.addElement(reason);

            // ========== 读取登录结果 ==========
            String resultEnc = r.readLine();
            // Of the two lines read here, the first (resultEnc) is later split into item records
            // and the second (pointsEnc) into entries, so the server must send them in that order.
            String pointsEnc = r.readLine();

            // Key for the separator used on both result lines. Its bytes, and those of the second
            // argument below, match the arrays built again for the item block, so the entries
            // split and the record split use the same inputs.
            byte[] resultKeyBytes = new byte[codeTable[0]];
            resultKeyBytes[codeTable[1]] = (byte) codeTable[1];
            resultKeyBytes[codeTable[2]] = (byte) codeTable[27];
            resultKeyBytes[codeTable[4]] = (byte) codeTable[1];
            resultKeyBytes[codeTable[5]] = (byte) codeTable[3];
            resultKeyBytes[codeTable[7]] = (byte) codeTable[1];
            resultKeyBytes[codeTable[8]] = (byte) codeTable[43];
            resultKeyBytes[codeTable[10]] = (byte) codeTable[1];
            resultKeyBytes[codeTable[11]] = (byte) codeTable[44];
            resultKeyBytes[codeTable[13]] = (byte) codeTable[1];
            resultKeyBytes[codeTable[14]] = (byte) codeTable[3];
            resultKeyBytes[codeTable[16]] = (byte) codeTable[1];
            resultKeyBytes[codeTable[17]] = (byte) codeTable[36];
            resultKeyBytes[codeTable[19]] = (byte) codeTable[1];
            resultKeyBytes[codeTable[20]] = (byte) codeTable[45];
            resultKeyBytes[codeTable[21]] = (byte) codeTable[1];
            resultKeyBytes[codeTable[22]] = (byte) codeTable[15];
            String resultKeyEnc = StringDecoder.packBytes(resultKeyBytes);

            byte[] resultIvBytes = new byte[codeTable[24]];
            resultIvBytes[codeTable[1]] = (byte) codeTable[1];
            resultIvBytes[codeTable[2]] = (byte) codeTable[43];
            resultIvBytes[codeTable[4]] = (byte) codeTable[1];
            resultIvBytes[codeTable[5]] = (byte) codeTable[46];
            resultIvBytes[codeTable[7]] = (byte) codeTable[1];
            resultIvBytes[codeTable[8]] = (byte) codeTable[47];
            resultIvBytes[codeTable[10]] = (byte) codeTable[1];
            resultIvBytes[codeTable[11]] = (byte) codeTable[31];
            resultIvBytes[codeTable[13]] = (byte) codeTable[1];
            resultIvBytes[codeTable[14]] = (byte) codeTable[48];
            resultIvBytes[codeTable[16]] = (byte) codeTable[1];
            resultIvBytes[codeTable[17]] = (byte) codeTable[43];
            resultIvBytes[codeTable[19]] = (byte) codeTable[1];
            resultIvBytes[codeTable[20]] = (byte) codeTable[49];
            resultIvBytes[codeTable[21]] = (byte) codeTable[1];
            resultIvBytes[codeTable[22]] = (byte) codeTable[50];
            resultIvBytes[codeTable[0]] = (byte) codeTable[1];
            resultIvBytes[codeTable[32]] = (byte) codeTable[44];
            resultIvBytes[codeTable[34]] = (byte) codeTable[1];
            resultIvBytes[codeTable[35]] = (byte) codeTable[25];
            resultIvBytes[codeTable[37]] = (byte) codeTable[1];
            resultIvBytes[codeTable[38]] = (byte) codeTable[51];
            resultIvBytes[codeTable[40]] = (byte) codeTable[1];
            resultIvBytes[codeTable[41]] = (byte) codeTable[42];
            String resultIvEnc = StringDecoder.packBytes(resultIvBytes);

            // The second result line is split at the decrypted separator, and each piece is
            // trimmed before it is appended to entries, so a piece " a " is stored as "a".
            String[] resultList = Splitter.split(pointsEnc, StringDecoder.decryptBlowfish(resultKeyEnc, resultIvEnc));
            // Same counting scheme as the status loop: it starts at codeTable[1] and runs while
            // intAtLeast(i, resultList.length) is false, so a start above 0 leaves out the first
            // pieces.
            for (int i = codeTable[1]; !ConstantTable2.intAtLeast(i, resultList.length); i++)
              entries.addElement(resultList[i].trim());

            // Session.cache is cleared before the item table is rebuilt, and it stays null even if
            // building the items fails below.
            Session.cache = null;

            // Item loading has its own catch, so a bad record shows the item failure message
            // instead of the general one. enabled is written only if every step up to the display
            // refresh succeeds.
            try {
              // Same key bytes as the result separator key above.
              byte[] itemsKeyBytes = new byte[codeTable[0]];
              itemsKeyBytes[codeTable[1]] = (byte) codeTable[1];
              itemsKeyBytes[codeTable[2]] = (byte) codeTable[27];
              itemsKeyBytes[codeTable[4]] = (byte) codeTable[1];
              itemsKeyBytes[codeTable[5]] = (byte) codeTable[3];
              itemsKeyBytes[codeTable[7]] = (byte) codeTable[1];
              itemsKeyBytes[codeTable[8]] = (byte) codeTable[43];
              itemsKeyBytes[codeTable[10]] = (byte) codeTable[1];
              itemsKeyBytes[codeTable[11]] = (byte) codeTable[44];
              itemsKeyBytes[codeTable[13]] = (byte) codeTable[1];
              itemsKeyBytes[codeTable[14]] = (byte) codeTable[3];
              itemsKeyBytes[codeTable[16]] = (byte) codeTable[1];
              itemsKeyBytes[codeTable[17]] = (byte) codeTable[36];
              itemsKeyBytes[codeTable[19]] = (byte) codeTable[1];
              itemsKeyBytes[codeTable[20]] = (byte) codeTable[45];
              itemsKeyBytes[codeTable[21]] = (byte) codeTable[1];
              itemsKeyBytes[codeTable[22]] = (byte) codeTable[15];
              String itemsKeyEnc = StringDecoder.packBytes(itemsKeyBytes);

              // Same bytes as the second argument of the result separator.
              byte[] itemsIvBytes = new byte[codeTable[24]];
              itemsIvBytes[codeTable[1]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[2]] = (byte) codeTable[43];
              itemsIvBytes[codeTable[4]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[5]] = (byte) codeTable[46];
              itemsIvBytes[codeTable[7]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[8]] = (byte) codeTable[47];
              itemsIvBytes[codeTable[10]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[11]] = (byte) codeTable[31];
              itemsIvBytes[codeTable[13]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[14]] = (byte) codeTable[48];
              itemsIvBytes[codeTable[16]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[17]] = (byte) codeTable[43];
              itemsIvBytes[codeTable[19]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[20]] = (byte) codeTable[49];
              itemsIvBytes[codeTable[21]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[22]] = (byte) codeTable[50];
              itemsIvBytes[codeTable[0]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[32]] = (byte) codeTable[44];
              itemsIvBytes[codeTable[34]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[35]] = (byte) codeTable[25];
              itemsIvBytes[codeTable[37]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[38]] = (byte) codeTable[51];
              itemsIvBytes[codeTable[40]] = (byte) codeTable[1];
              itemsIvBytes[codeTable[41]] = (byte) codeTable[42];
              String itemsIvEnc = StringDecoder.packBytes(itemsIvBytes);

              // Item records come from the first result line and are split at the same separator
              // as the entries.
              String[] items = Splitter.split(resultEnc, StringDecoder.decryptBlowfish(itemsKeyEnc, itemsIvEnc));
              // The five ItemTable arrays are replaced before any record is parsed and share one
              // length, so index i means the same record in each. If a record fails, the new
              // arrays stay in place, partly filled, with later slots still null or zero.
              ItemTable.keys = new String[items.length];
              ItemTable.values = new String[items.length];
              ItemTable.codes = new short[items.length];
              ItemTable.types = new byte[items.length];
              ItemTable.ids = new int[items.length];

              // One record per piece. The counter starts at codeTable[1] like the other loops, so
              // any slots before that start keep their default values.
              for (int i = codeTable[1]; !ConstantTable2.intAtLeast(i, items.length); i++) {
                // The whole record is trimmed before it is split, which drops whitespace at its
                // two ends.
                String item = items[i].trim();
                // Inputs for the field separator, rebuilt for every record though the bytes never
                // change. The key bytes differ from those of the separator between records.
                byte[] itemKeyBytes = new byte[codeTable[0]];
                itemKeyBytes[codeTable[1]] = (byte) codeTable[1];
                itemKeyBytes[codeTable[2]] = (byte) codeTable[60];
                itemKeyBytes[codeTable[4]] = (byte) codeTable[1];
                itemKeyBytes[codeTable[5]] = (byte) codeTable[18];
                itemKeyBytes[codeTable[7]] = (byte) codeTable[1];
                itemKeyBytes[codeTable[8]] = (byte) codeTable[12];
                itemKeyBytes[codeTable[10]] = (byte) codeTable[1];
                itemKeyBytes[codeTable[11]] = (byte) codeTable[45];
                itemKeyBytes[codeTable[13]] = (byte) codeTable[1];
                itemKeyBytes[codeTable[14]] = (byte) codeTable[3];
                itemKeyBytes[codeTable[16]] = (byte) codeTable[1];
                itemKeyBytes[codeTable[17]] = (byte) codeTable[18];
                itemKeyBytes[codeTable[19]] = (byte) codeTable[1];
                itemKeyBytes[codeTable[20]] = (byte) codeTable[93];
                itemKeyBytes[codeTable[21]] = (byte) codeTable[1];
                itemKeyBytes[codeTable[22]] = (byte) codeTable[59];
                String itemKeyEnc = StringDecoder.packBytes(itemKeyBytes);

                byte[] itemIvBytes = new byte[codeTable[24]];
                itemIvBytes[codeTable[1]] = (byte) codeTable[1];
                itemIvBytes[codeTable[2]] = (byte) codeTable[15];
                itemIvBytes[codeTable[4]] = (byte) codeTable[1];
                itemIvBytes[codeTable[5]] = (byte) codeTable[105];
                itemIvBytes[codeTable[7]] = (byte) codeTable[1];
                itemIvBytes[codeTable[8]] = (byte) codeTable[101];
                itemIvBytes[codeTable[10]] = (byte) codeTable[1];
                itemIvBytes[codeTable[11]] = (byte) codeTable[59];
                itemIvBytes[codeTable[13]] = (byte) codeTable[1];
                itemIvBytes[codeTable[14]] = (byte) codeTable[3];
                itemIvBytes[codeTable[16]] = (byte) codeTable[1];
                itemIvBytes[codeTable[17]] = (byte) codeTable[43];
                itemIvBytes[codeTable[19]] = (byte) codeTable[1];
                itemIvBytes[codeTable[20]] = (byte) codeTable[106];
                itemIvBytes[codeTable[21]] = (byte) codeTable[1];
                itemIvBytes[codeTable[22]] = (byte) codeTable[69];
                itemIvBytes[codeTable[0]] = (byte) codeTable[1];
                itemIvBytes[codeTable[32]] = (byte) codeTable[63];
                itemIvBytes[codeTable[34]] = (byte) codeTable[1];
                itemIvBytes[codeTable[35]] = (byte) codeTable[71];
                itemIvBytes[codeTable[37]] = (byte) codeTable[1];
                itemIvBytes[codeTable[38]] = (byte) codeTable[3];
                itemIvBytes[codeTable[40]] = (byte) codeTable[1];
                itemIvBytes[codeTable[41]] = (byte) codeTable[42];
                String itemIvEnc = StringDecoder.packBytes(itemIvBytes);

                // Fields are taken from slots codeTable[1], [2], [4] and [5] of the split record.
                // A record with too few fields throws ArrayIndexOutOfBoundsException and goes to
                // the item failure message.
                String[] itemData = Splitter.split(item, StringDecoder.decryptBlowfish(itemKeyEnc, itemIvEnc));
                // The first two fields are stored as text in keys and values.
                ItemTable.keys[i] = itemData[codeTable[1]];
                ItemTable.values[i] = itemData[codeTable[2]];
                // The third field must parse as a short (-32768 to 32767) and the fourth as a byte
                // (-128 to 127). For example, "200" makes Byte.parseByte throw
                // NumberFormatException, which stops loading at that record.
                ItemTable.codes[i] = Short.parseShort(itemData[codeTable[4]]);
                ItemTable.types[i] = Byte.parseByte(itemData[codeTable[5]]);
                // ids records each record's position, so ids[i] equals i before ItemTable.build
                // runs.
                ItemTable.ids[i] = i;
              }

              // After all arrays are filled, the table is built, then Refresher.update,
              // Session.onLoaded and the display refresh run in this order. An exception in any of
              // them skips the remaining calls and leaves enabled unchanged.
              ItemTable.build();
              Refresher.update();
              Session.onLoaded();
              Session.display.refresh();
              // The only write to enabled in this method. It becomes codeTable[1] != 0, so the
              // loop stops after this pass exactly when codeTable[1] is zero, and otherwise keeps
              // reconnecting after each sleep.
              enabled = codeTable[1] != 0;
            } catch (Exception e) {
              // Key for the item failure message; the message's second argument is built in an
              // array of codeTable[68] bytes.
              byte[] failKeyBytes = new byte[codeTable[0]];
              failKeyBytes[codeTable[1]] = (byte) codeTable[1];
              failKeyBytes[codeTable[2]] = (byte) codeTable[44];
              failKeyBytes[codeTable[4]] = (byte) codeTable[1];
              failKeyBytes[codeTable[5]] = (byte) codeTable[23];
              failKeyBytes[codeTable[7]] = (byte) codeTable[1];
              failKeyBytes[codeTable[8]] = (byte) codeTable[93];
              failKeyBytes[codeTable[10]] = (byte) codeTable[1];
              failKeyBytes[codeTable[11]] = (byte) codeTable[23];
              failKeyBytes[codeTable[13]] = (byte) codeTable[1];
              failKeyBytes[codeTable[14]] = (byte) codeTable[44];
              failKeyBytes[codeTable[16]] = (byte) codeTable[1];
              failKeyBytes[codeTable[17]] = (byte) codeTable[93];
              failKeyBytes[codeTable[19]] = (byte) codeTable[1];
              failKeyBytes[codeTable[20]] = (byte) codeTable[45];
              failKeyBytes[codeTable[21]] = (byte) codeTable[1];
              failKeyBytes[codeTable[22]] = (byte) codeTable[27];
              String failKeyEnc = StringDecoder.packBytes(failKeyBytes);

              byte[] failValBytes = new byte[codeTable[68]];
              failValBytes[codeTable[1]] = (byte) codeTable[1];
              failValBytes[codeTable[2]] = (byte) codeTable[107];
              failValBytes[codeTable[4]] = (byte) codeTable[1];
              failValBytes[codeTable[5]] = (byte) codeTable[64];
              failValBytes[codeTable[7]] = (byte) codeTable[1];
              failValBytes[codeTable[8]] = (byte) codeTable[45];
              failValBytes[codeTable[10]] = (byte) codeTable[1];
              failValBytes[codeTable[11]] = (byte) codeTable[6];
              failValBytes[codeTable[13]] = (byte) codeTable[1];
              failValBytes[codeTable[14]] = (byte) codeTable[65];
              failValBytes[codeTable[16]] = (byte) codeTable[1];
              failValBytes[codeTable[17]] = (byte) codeTable[95];
              failValBytes[codeTable[19]] = (byte) codeTable[1];
              failValBytes[codeTable[20]] = (byte) codeTable[78];
              failValBytes[codeTable[21]] = (byte) codeTable[1];
              failValBytes[codeTable[22]] = (byte) codeTable[55];
              failValBytes[codeTable[0]] = (byte) codeTable[1];
              failValBytes[codeTable[32]] = (byte) codeTable[30];
              failValBytes[codeTable[34]] = (byte) codeTable[1];
              failValBytes[codeTable[35]] = (byte) codeTable[108];
              failValBytes[codeTable[37]] = (byte) codeTable[1];
              failValBytes[codeTable[38]] = (byte) codeTable[45];
              failValBytes[codeTable[40]] = (byte) codeTable[1];
              failValBytes[codeTable[41]] = (byte) codeTable[72];
              failValBytes[codeTable[24]] = (byte) codeTable[1];
              failValBytes[codeTable[75]] = (byte) codeTable[56];
              failValBytes[codeTable[76]] = (byte) codeTable[1];
              failValBytes[codeTable[77]] = (byte) codeTable[36];
              failValBytes[codeTable[79]] = (byte) codeTable[1];
              failValBytes[codeTable[80]] = (byte) codeTable[36];
              failValBytes[codeTable[81]] = (byte) codeTable[1];
              failValBytes[codeTable[82]] = (byte) codeTable[15];
              failValBytes[codeTable[83]] = (byte) codeTable[1];
              failValBytes[codeTable[84]] = (byte) codeTable[36];
              failValBytes[codeTable[85]] = (byte) codeTable[1];
              failValBytes[codeTable[86]] = (byte) codeTable[51];
              failValBytes[codeTable[87]] = (byte) codeTable[1];
              failValBytes[codeTable[88]] = (byte) codeTable[95];
              failValBytes[codeTable[89]] = (byte) codeTable[1];
              failValBytes[codeTable[90]] = (byte) codeTable[102];
              failValBytes[codeTable[91]] = (byte) codeTable[1];
              failValBytes[codeTable[92]] = (byte) codeTable[70];
              failValBytes[codeTable[94]] = (byte) codeTable[1];
              failValBytes[codeTable[95]] = (byte) codeTable[25];
              failValBytes[codeTable[96]] = (byte) codeTable[1];
              failValBytes[codeTable[97]] = (byte) codeTable[48];
              failValBytes[codeTable[98]] = (byte) codeTable[1];
              failValBytes[codeTable[99]] = (byte) codeTable[65];
              failValBytes[codeTable[3]] = (byte) codeTable[1];
              failValBytes[codeTable[6]] = (byte) codeTable[50];
              failValBytes[codeTable[36]] = (byte) codeTable[1];
              failValBytes[codeTable[43]] = (byte) codeTable[103];
              failValBytes[codeTable[15]] = (byte) codeTable[1];
              failValBytes[codeTable[44]] = (byte) codeTable[3];
              failValBytes[codeTable[59]] = (byte) codeTable[1];
              failValBytes[codeTable[18]] = (byte) codeTable[60];
              failValBytes[codeTable[93]] = (byte) codeTable[1];
              failValBytes[codeTable[23]] = (byte) codeTable[46];
              failValBytes[codeTable[109]] = (byte) codeTable[1];
              failValBytes[codeTable[110]] = (byte) codeTable[106];
              failValBytes[codeTable[111]] = (byte) codeTable[1];
              failValBytes[codeTable[42]] = (byte) codeTable[30];
              failValBytes[codeTable[112]] = (byte) codeTable[1];
              failValBytes[codeTable[113]] = (byte) codeTable[48];
              failValBytes[codeTable[114]] = (byte) codeTable[1];
              failValBytes[codeTable[69]] = (byte) codeTable[55];
              failValBytes[codeTable[56]] = (byte) codeTable[1];
              failValBytes[codeTable[105]] = (byte) codeTable[108];
              failValBytes[codeTable[62]] = (byte) codeTable[1];
              failValBytes[codeTable[53]] = (byte) codeTable[36];
              failValBytes[codeTable[115]] = (byte) codeTable[1];
              failValBytes[codeTable[64]] = (byte) codeTable[104];
              failValBytes[codeTable[101]] = (byte) codeTable[1];
              failValBytes[codeTable[73]] = (byte) codeTable[78];
              failValBytes[codeTable[57]] = (byte) codeTable[1];
              failValBytes[codeTable[66]] = (byte) codeTable[6];
              failValBytes[codeTable[52]] = (byte) codeTable[1];
              failValBytes[codeTable[72]] = (byte) codeTable[78];
              failValBytes[codeTable[33]] = (byte) codeTable[1];
              failValBytes[codeTable[71]] = (byte) codeTable[65];
              failValBytes[codeTable[31]] = (byte) codeTable[1];
              failValBytes[codeTable[104]] = (byte) codeTable[70];
              failValBytes[codeTable[116]] = (byte) codeTable[1];
              failValBytes[codeTable[49]] = (byte) codeTable[66];
              failValBytes[codeTable[48]] = (byte) codeTable[1];
              failValBytes[codeTable[39]] = (byte) codeTable[72];
              failValBytes[codeTable[26]] = (byte) codeTable[1];
              failValBytes[codeTable[55]] = (byte) codeTable[42];
              // The message is decrypted only at the moment of failure. If decrypting or showing
              // it throws, that exception leaves this catch, reaches the connection-level catch,
              // and the general error message is shown instead.
              Session.showMessage(StringDecoder.decryptBlowfish(failKeyEnc, StringDecoder.packBytes(failValBytes)));
            }
          } else
            Session.showMessage(r.readLine());
        } catch (Exception e) {
          // The stack trace goes to standard error before the message is shown. This catch covers
          // connect failures, a closed stream, a bad line count, a null entries list and anything
          // escaping the item block's catch.
          e.printStackTrace();

          // Key for the general error message, an array of codeTable[0] bytes.
          byte[] errorKeyBytes = new byte[codeTable[0]];
          errorKeyBytes[codeTable[1]] = (byte) codeTable[1];
          errorKeyBytes[codeTable[2]] = (byte) codeTable[3];
          errorKeyBytes[codeTable[4]] = (byte) codeTable[1];
          errorKeyBytes[codeTable[5]] = (byte) codeTable[27];
          errorKeyBytes[codeTable[7]] = (byte) codeTable[1];
          errorKeyBytes[codeTable[8]] = (byte) codeTable[45];
          errorKeyBytes[codeTable[10]] = (byte) codeTable[1];
          errorKeyBytes[codeTable[11]] = (byte) codeTable[61];
          errorKeyBytes[codeTable[13]] = (byte) codeTable[1];
          errorKeyBytes[codeTable[14]] = (byte) codeTable[6];
          errorKeyBytes[codeTable[16]] = (byte) codeTable[1];
          errorKeyBytes[codeTable[17]] = (byte) codeTable[59];
          errorKeyBytes[codeTable[19]] = (byte) codeTable[1];
          errorKeyBytes[codeTable[20]] = (byte) codeTable[18];
          errorKeyBytes[codeTable[21]] = (byte) codeTable[1];
          errorKeyBytes[codeTable[22]] = (byte) codeTable[27];
          String errorKeyEnc = StringDecoder.packBytes(errorKeyBytes);

          // The second argument of the general error message fills an array of codeTable[117]
          // bytes.
          byte[] errorValBytes = new byte[codeTable[117]];
          errorValBytes[codeTable[1]] = (byte) codeTable[1];
          errorValBytes[codeTable[2]] = (byte) codeTable[49];
          errorValBytes[codeTable[4]] = (byte) codeTable[1];
          errorValBytes[codeTable[5]] = (byte) codeTable[108];
          errorValBytes[codeTable[7]] = (byte) codeTable[1];
          errorValBytes[codeTable[8]] = (byte) codeTable[69];
          errorValBytes[codeTable[10]] = (byte) codeTable[1];
          errorValBytes[codeTable[11]] = (byte) codeTable[117];
          errorValBytes[codeTable[13]] = (byte) codeTable[1];
          errorValBytes[codeTable[14]] = (byte) codeTable[64];
          errorValBytes[codeTable[16]] = (byte) codeTable[1];
          errorValBytes[codeTable[17]] = (byte) codeTable[69];
          errorValBytes[codeTable[19]] = (byte) codeTable[1];
          errorValBytes[codeTable[20]] = (byte) codeTable[47];
          errorValBytes[codeTable[21]] = (byte) codeTable[1];
          errorValBytes[codeTable[22]] = (byte) codeTable[60];
          errorValBytes[codeTable[0]] = (byte) codeTable[1];
          errorValBytes[codeTable[32]] = (byte) codeTable[71];
          errorValBytes[codeTable[34]] = (byte) codeTable[1];
          errorValBytes[codeTable[35]] = (byte) codeTable[107];
          errorValBytes[codeTable[37]] = (byte) codeTable[1];
          errorValBytes[codeTable[38]] = (byte) codeTable[44];
          errorValBytes[codeTable[40]] = (byte) codeTable[1];
          errorValBytes[codeTable[41]] = (byte) codeTable[58];
          errorValBytes[codeTable[24]] = (byte) codeTable[1];
          errorValBytes[codeTable[75]] = (byte) codeTable[27];
          errorValBytes[codeTable[76]] = (byte) codeTable[1];
          errorValBytes[codeTable[77]] = (byte) codeTable[45];
          errorValBytes[codeTable[79]] = (byte) codeTable[1];
          errorValBytes[codeTable[80]] = (byte) codeTable[116];
          errorValBytes[codeTable[81]] = (byte) codeTable[1];
          errorValBytes[codeTable[82]] = (byte) codeTable[58];
          errorValBytes[codeTable[83]] = (byte) codeTable[1];
          errorValBytes[codeTable[84]] = (byte) codeTable[6];
          errorValBytes[codeTable[85]] = (byte) codeTable[1];
          errorValBytes[codeTable[86]] = (byte) codeTable[61];
          errorValBytes[codeTable[87]] = (byte) codeTable[1];
          errorValBytes[codeTable[88]] = (byte) codeTable[55];
          errorValBytes[codeTable[89]] = (byte) codeTable[1];
          errorValBytes[codeTable[90]] = (byte) codeTable[39];
          errorValBytes[codeTable[91]] = (byte) codeTable[1];
          errorValBytes[codeTable[92]] = (byte) codeTable[115];
          errorValBytes[codeTable[94]] = (byte) codeTable[1];
          errorValBytes[codeTable[95]] = (byte) codeTable[56];
          errorValBytes[codeTable[96]] = (byte) codeTable[1];
          errorValBytes[codeTable[97]] = (byte) codeTable[33];
          errorValBytes[codeTable[98]] = (byte) codeTable[1];
          errorValBytes[codeTable[99]] = (byte) codeTable[95];
          errorValBytes[codeTable[3]] = (byte) codeTable[1];
          errorValBytes[codeTable[6]] = (byte) codeTable[28];
          errorValBytes[codeTable[36]] = (byte) codeTable[1];
          errorValBytes[codeTable[43]] = (byte) codeTable[33];
          errorValBytes[codeTable[15]] = (byte) codeTable[1];
          errorValBytes[codeTable[44]] = (byte) codeTable[102];
          errorValBytes[codeTable[59]] = (byte) codeTable[1];
          errorValBytes[codeTable[18]] = (byte) codeTable[115];
          errorValBytes[codeTable[93]] = (byte) codeTable[1];
          errorValBytes[codeTable[23]] = (byte) codeTable[23];
          errorValBytes[codeTable[109]] = (byte) codeTable[1];
          errorValBytes[codeTable[110]] = (byte) codeTable[78];
          errorValBytes[codeTable[111]] = (byte) codeTable[1];
          errorValBytes[codeTable[42]] = (byte) codeTable[115];
          errorValBytes[codeTable[112]] = (byte) codeTable[1];
          errorValBytes[codeTable[113]] = (byte) codeTable[71];
          errorValBytes[codeTable[114]] = (byte) codeTable[1];
          errorValBytes[codeTable[69]] = (byte) codeTable[15];
          errorValBytes[codeTable[56]] = (byte) codeTable[1];
          errorValBytes[codeTable[105]] = (byte) codeTable[31];
          errorValBytes[codeTable[62]] = (byte) codeTable[1];
          errorValBytes[codeTable[53]] = (byte) codeTable[99];
          errorValBytes[codeTable[115]] = (byte) codeTable[1];
          errorValBytes[codeTable[64]] = (byte) codeTable[50];
          errorValBytes[codeTable[101]] = (byte) codeTable[1];
          errorValBytes[codeTable[73]] = (byte) codeTable[55];
          errorValBytes[codeTable[57]] = (byte) codeTable[1];
          errorValBytes[codeTable[66]] = (byte) codeTable[15];
          errorValBytes[codeTable[52]] = (byte) codeTable[1];
          errorValBytes[codeTable[72]] = (byte) codeTable[43];
          errorValBytes[codeTable[33]] = (byte) codeTable[1];
          errorValBytes[codeTable[71]] = (byte) codeTable[103];
          errorValBytes[codeTable[31]] = (byte) codeTable[1];
          errorValBytes[codeTable[104]] = (byte) codeTable[31];
          errorValBytes[codeTable[116]] = (byte) codeTable[1];
          errorValBytes[codeTable[49]] = (byte) codeTable[107];
          errorValBytes[codeTable[48]] = (byte) codeTable[1];
          errorValBytes[codeTable[39]] = (byte) codeTable[36];
          errorValBytes[codeTable[26]] = (byte) codeTable[1];
          errorValBytes[codeTable[55]] = (byte) codeTable[48];
          errorValBytes[codeTable[68]] = (byte) codeTable[1];
          errorValBytes[codeTable[65]] = (byte) codeTable[57];
          errorValBytes[codeTable[54]] = (byte) codeTable[1];
          errorValBytes[codeTable[118]] = (byte) codeTable[30];
          errorValBytes[codeTable[119]] = (byte) codeTable[1];
          errorValBytes[codeTable[120]] = (byte) codeTable[51];
          errorValBytes[codeTable[121]] = (byte) codeTable[1];
          errorValBytes[codeTable[122]] = (byte) codeTable[104];
          errorValBytes[codeTable[123]] = (byte) codeTable[1];
          errorValBytes[codeTable[12]] = (byte) codeTable[9];
          errorValBytes[codeTable[9]] = (byte) codeTable[1];
          errorValBytes[codeTable[45]] = (byte) codeTable[116];
          errorValBytes[codeTable[27]] = (byte) codeTable[1];
          errorValBytes[codeTable[60]] = (byte) codeTable[60];
          errorValBytes[codeTable[61]] = (byte) codeTable[1];
          errorValBytes[codeTable[51]] = (byte) codeTable[33];
          errorValBytes[codeTable[25]] = (byte) codeTable[1];
          errorValBytes[codeTable[107]] = (byte) codeTable[27];
          errorValBytes[codeTable[50]] = (byte) codeTable[1];
          errorValBytes[codeTable[67]] = (byte) codeTable[51];
          errorValBytes[codeTable[46]] = (byte) codeTable[1];
          errorValBytes[codeTable[30]] = (byte) codeTable[42];
          errorValBytes[codeTable[74]] = (byte) codeTable[1];
          errorValBytes[codeTable[29]] = (byte) codeTable[42];
          // If this decryption or showMessage throws, the outer catch drops the exception. enabled
          // is unchanged, so the loop goes on to sleep and try again.
          Session.showMessage(StringDecoder.decryptBlowfish(errorKeyEnc, StringDecoder.packBytes(errorValBytes)));
        }
      } catch (Exception ignored) {
      }
    }
  }

}
