/*
 * Draws a sprite with a timed overlay that shrinks and can blink while a per-instance timer runs,
 * and reports level and offset values that CommandHandler settings can replace. The static side
 * runs connect, a blocking loop that repeats while finished is true. Each pass pauses, opens a
 * socket to a host decrypted with StringDecoder, sends LoginScreen.footerText, and compares the
 * first reply line with an expected decrypted text. On a match it reads a header, a counted block
 * of lines, a footer, an entry list and a message list, fills five parallel MainMidlet arrays,
 * appends the texts to StartupScreen.entries and messages, then saves and refreshes the display.
 * Every literal is read from the constants table, so cinitclone, called by the static initializer,
 * must have filled it before any other member runs, and clears undoes that state.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry the timer and drawing state used by draw, isExpired, getLevel and getOffset; the
 * static members hold the connection loop's flags, the shared message list and the constants table
 * that both halves read.
 */
public final class Session {
   /**
    * Only view.duration is read here; draw passes it to SpriteCache.drawSprite as the sprite
    * argument, so view must be non-null whenever draw runs.
    */
   public IconTemplate view;
   public short flags;
   public int width;
   public int height;
   /**
    * Length of the timer in milliseconds. It is compared with the time since startTime and is also
    * the divisor of the overlay height in draw, so the bar runs from full size at the start down
    * to nothing at the end.
    */
   public int duration;
   /**
    * Start of the timer, in the same millisecond clock as System.currentTimeMillis, since draw and
    * isExpired subtract it from that clock.
    */
   public long startTime;
   /**
    * Returned by getLevel only while CommandHandler.levelOverridden is false.
    */
   public int level;
   /**
    * Returned by getOffset only while CommandHandler.active is false.
    */
   public int offset;
   public int rows;
   public int frames;
   public SpriteEntry[] sprites;
   /**
    * Starts with the same value that draw writes back when the timer runs out. While the timer
    * runs, the blink color is only possible when this is true.
    */
   public boolean visible = constants[0] != 0;
   /**
    * The loop in connect repeats only while this is true, and it re-reads the flag at the top of
    * each pass. It starts false, and clears sets it false again, so connect returns at once unless
    * something sets it true first. The success path writes constants[0] != 0 to it as its last
    * step.
    */
   public static volatile boolean finished;
   /**
    * Holds the result of comparing the server's first reply line with the expected text. Every
    * attempt clears it first and sends the login line again.
    */
   public static boolean authenticated;
   /**
    * Created by cinitclone; the trimmed message parts received after a successful login are added
    * to it one by one. clears sets it to null, so a later successful load would throw until
    * cinitclone runs again.
    */
   public static LinkClient messages;
   /**
    * Set right after the login line is written. While it is false, each pass of connect calls
    * GameDisplay.showRetry before the pause. Once it is true it stays true for later passes, even
    * failed ones, until clears resets it.
    */
   public static boolean sent;
   /**
    * Every number in the class, from colors and sizes to array indices, byte values and the port,
    * is read from this table by index, so initConstants has to run before any other member is
    * used.
    */
   private static int[] constants;

   static {
      // Registers this class with Static before cinitclone builds the table, so the registration
      // happens even if the table setup later throws.
      Static.regClass(151);
      cinitclone();
   }

   /**
    * Rebuilds the constants table and replaces messages with a fresh empty LinkClient. Calling it
    * after clears restores the static state that clears took away; any messages held before are
    * dropped.
    */
   public static void cinitclone() {
      initConstants();
      messages = new LinkClient();
   }

   /**
    * The sprite is drawn first and the overlay after it, so the overlay covers the sprite. The
    * overlay is only drawn while the timer runs; the first call after it runs out resets visible
    * instead and draws no overlay.
    */
   public final void draw(int x, int y, ScaledGraphics graphics) {
      // Uses view.duration as the sprite argument and constants[0] as the fourth argument,
      // anchored with Anchor.defaultAnchor at the given position.
      SpriteCache.drawSprite(graphics, this.view.duration, x, y, constants[0], Anchor.defaultAnchor);
      long elapsed;
      // elapsed is worked out in long arithmetic, and compareLong gives -1 only while elapsed is
      // less than duration. A startTime later than the current time makes elapsed negative, which
      // still counts as running.
      if (isNegative(compareLong(elapsed = System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         graphics.setColor(constants[1]);
         // Blink rule: the alternate color replaces constants[1] only when visible is true and
         // GameDisplay.idleTicks modulo constants[2] is greater than constants[3]. The color
         // therefore switches as idleTicks advances. A negative idleTicks gives a negative
         // remainder in Java, which does not pass the test.
         if (isNonZero(this.visible ? 1 : 0) && greaterThan(GameDisplay.idleTicks % constants[2], constants[3])) {
            graphics.setColor(constants[4]);
         }

         // Overlay shift, from 0 at the start towards 18 at the end. For example, with duration
         // 1000 and elapsed 500: 500 * 18 / 1000 = 9. With elapsed 999 it is 17958 / 1000 = 17, so
         // the bar never quite reaches 18 while drawn. The product is formed in long, so large
         // elapsed values do not overflow int before the division.
         int barOffset = (int)(elapsed * 18L / (long)this.duration);
         // The rectangle's top moves down by barOffset and its height shrinks by the same amount,
         // so its bottom edge stays fixed at y - constants[5] + constants[6] while the top falls.
         graphics.fillRectScaled(x - constants[5], y - constants[5] + barOffset, constants[6], constants[6] - barOffset);
      } else {
         // Restores the initial value of visible once the timer has run out, so the next timer
         // starts from the same blink state as a new Session.
         this.visible = constants[0] != 0;
      }
   }

   // True while the duration has not yet run out.
   public final boolean isExpired() {
      // compareLongValues gives -1 while elapsed is less than duration. In that case the result is
      // constants[7] != 0, which is true because constants[7] is " ".length(), that is 1. Once
      // elapsed reaches duration the result is constants[0] != 0.
      return !isNegative(compareLongValues(System.currentTimeMillis() - this.startTime, (long)this.duration)) ? constants[0] != 0 : constants[7] != 0;
   }

   public final int getLevel() {
      // A global override from CommandHandler takes precedence over this instance's own level
      // whenever levelOverridden is true, so every Session then reports the same overriddenLevel.
      return isNonZero(CommandHandler.levelOverridden ? 1 : 0) ? CommandHandler.overriddenLevel : this.level;
   }

   public final int getOffset() {
      // While CommandHandler.active is true, every Session reports CommandHandler.frameCount
      // instead of its own offset.
      return isNonZero(CommandHandler.active ? 1 : 0) ? CommandHandler.frameCount : this.offset;
   }

   /**
    * Blocks the calling thread for the whole run, at least 3120 ms per pass, so it belongs on a
    * worker thread. Network and parse failures are caught inside a pass and lead to another pass.
    * An interrupt during the pause ends the method.
    */
   public static void connect() {
      // The pass only runs while finished is true; the flag is re-read before each pass, so
      // another thread setting it false stops the loop after the current pass.
      while (!isZero(finished ? 1 : 0)) {
         try {
            // showRetry runs only until the first login line has been sent.
            if (isZero(sent ? 1 : 0)) {
               GameDisplay.showRetry();
            }

            // The calling thread is blocked for this time before every attempt, including the
            // first. An interruption here is caught by the outermost handler, which stops the
            // loop.
            Thread.sleep(3120L);
            // Server address
            byte[] hostKeyBytes = new byte[constants[8]];
            hostKeyBytes[constants[0]] = (byte)constants[0];
            hostKeyBytes[constants[7]] = (byte)constants[9];
            hostKeyBytes[constants[3]] = (byte)constants[0];
            hostKeyBytes[constants[10]] = (byte)constants[11];
            hostKeyBytes[constants[12]] = (byte)constants[0];
            hostKeyBytes[constants[13]] = (byte)constants[9];
            hostKeyBytes[constants[2]] = (byte)constants[0];
            hostKeyBytes[constants[14]] = (byte)constants[15];
            hostKeyBytes[constants[16]] = (byte)constants[0];
            hostKeyBytes[constants[5]] = (byte)constants[17];
            hostKeyBytes[constants[18]] = (byte)constants[0];
            hostKeyBytes[constants[19]] = (byte)constants[20];
            hostKeyBytes[constants[21]] = (byte)constants[0];
            hostKeyBytes[constants[22]] = (byte)constants[23];
            hostKeyBytes[constants[24]] = (byte)constants[0];
            hostKeyBytes[constants[25]] = (byte)constants[11];
            // packBytes turns the filled array into the key string that decryptBlowfish takes as
            // its first argument. The key and the host text are rebuilt and decrypted on every
            // pass rather than kept between attempts.
            String hostKey = StringDecoder.packBytes(hostKeyBytes);
            byte[] hostBytes = new byte[constants[26]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[7]] = (byte)constants[27];
            hostBytes[constants[3]] = (byte)constants[0];
            hostBytes[constants[10]] = (byte)constants[28];
            hostBytes[constants[12]] = (byte)constants[0];
            hostBytes[constants[13]] = (byte)constants[29];
            hostBytes[constants[2]] = (byte)constants[0];
            hostBytes[constants[14]] = (byte)constants[30];
            hostBytes[constants[16]] = (byte)constants[0];
            hostBytes[constants[5]] = (byte)constants[31];
            hostBytes[constants[18]] = (byte)constants[0];
            hostBytes[constants[19]] = (byte)constants[27];
            hostBytes[constants[21]] = (byte)constants[0];
            hostBytes[constants[22]] = (byte)constants[32];
            hostBytes[constants[24]] = (byte)constants[0];
            hostBytes[constants[25]] = (byte)constants[33];
            hostBytes[constants[8]] = (byte)constants[0];
            hostBytes[constants[34]] = (byte)constants[35];
            hostBytes[constants[6]] = (byte)constants[0];
            hostBytes[constants[36]] = (byte)constants[37];
            hostBytes[constants[38]] = (byte)constants[0];
            hostBytes[constants[39]] = (byte)constants[30];
            hostBytes[constants[40]] = (byte)constants[0];
            hostBytes[constants[41]] = (byte)constants[9];
            hostBytes[constants[42]] = (byte)constants[0];
            hostBytes[constants[43]] = (byte)constants[44];
            hostBytes[constants[45]] = (byte)constants[0];
            hostBytes[constants[46]] = (byte)constants[47];
            hostBytes[constants[48]] = (byte)constants[0];
            hostBytes[constants[49]] = (byte)constants[50];
            hostBytes[constants[51]] = (byte)constants[0];
            hostBytes[constants[52]] = (byte)constants[53];
            hostBytes[constants[54]] = (byte)constants[0];
            hostBytes[constants[55]] = (byte)constants[30];
            hostBytes[constants[56]] = (byte)constants[0];
            hostBytes[constants[57]] = (byte)constants[58];
            hostBytes[constants[59]] = (byte)constants[0];
            hostBytes[constants[60]] = (byte)constants[61];
            hostBytes[constants[62]] = (byte)constants[0];
            hostBytes[constants[63]] = (byte)constants[64];
            hostBytes[constants[65]] = (byte)constants[0];
            hostBytes[constants[66]] = (byte)constants[67];
            hostBytes[constants[68]] = (byte)constants[0];
            hostBytes[constants[69]] = (byte)constants[30];
            hostBytes[constants[70]] = (byte)constants[0];
            hostBytes[constants[71]] = (byte)constants[72];
            hostBytes[constants[73]] = (byte)constants[0];
            hostBytes[constants[74]] = (byte)constants[72];
            // The host is recovered by decrypting the second packed array with the key above; both
            // are fixed, so every pass connects to the same host.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
            // The port is read from the table and stays the same for every pass.
            int port = constants[75];

            // try-with-resources closes the socket when the block ends, before either catch below
            // runs, so every pass starts on a new connection whatever happened on the last one.
            try (Socket socket = SocketOpener.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The autoflush flag is constants[7] != 0, which is true, so println pushes the
               // login line out at once. Without that, the line could stay in the writer's buffer
               // while readLine below waits for the server.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[7] != 0
               );
               // Both directions use UTF-8, so the login line is sent and all replies are read in
               // that encoding.
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(inputStream, StandardCharsets.UTF_8)
               );
               // Each new connection starts unaccepted, so every pass sends the login line.
               authenticated = constants[0] != 0;
               if (isZero(authenticated ? 1 : 0)) {
                  // println ends the line with the platform line separator, and the server reads
                  // footerText as this one line.
                  writer.println(LoginScreen.footerText);
                  // Marked right after the write, so later passes skip showRetry even if this
                  // attempt fails further on.
                  sent = constants[7] != 0;
               }

               // readLine blocks until a whole line or the end of the stream arrives. At the end
               // of the stream it returns null and trim throws NullPointerException, which the
               // connection-failure catch below reports. trim removes surrounding spaces so they
               // do not spoil the comparison.
               String reply = reader.readLine().trim();
               // Expected reply of an accepted connection
               byte[] replyKeyBytes = new byte[constants[8]];
               replyKeyBytes[constants[0]] = (byte)constants[0];
               replyKeyBytes[constants[7]] = (byte)constants[23];
               replyKeyBytes[constants[3]] = (byte)constants[0];
               replyKeyBytes[constants[10]] = (byte)constants[76];
               replyKeyBytes[constants[12]] = (byte)constants[0];
               replyKeyBytes[constants[13]] = (byte)constants[67];
               replyKeyBytes[constants[2]] = (byte)constants[0];
               replyKeyBytes[constants[14]] = (byte)constants[23];
               replyKeyBytes[constants[16]] = (byte)constants[0];
               replyKeyBytes[constants[5]] = (byte)constants[76];
               replyKeyBytes[constants[18]] = (byte)constants[0];
               replyKeyBytes[constants[19]] = (byte)constants[11];
               replyKeyBytes[constants[21]] = (byte)constants[0];
               replyKeyBytes[constants[22]] = (byte)constants[9];
               replyKeyBytes[constants[24]] = (byte)constants[0];
               replyKeyBytes[constants[25]] = (byte)constants[20];
               // Key for the expected reply; like the host, it is rebuilt from fixed table entries
               // on every pass.
               String replyKey = StringDecoder.packBytes(replyKeyBytes);
               byte[] replyBytes = new byte[constants[42]];
               replyBytes[constants[0]] = (byte)constants[0];
               replyBytes[constants[7]] = (byte)constants[44];
               replyBytes[constants[3]] = (byte)constants[0];
               replyBytes[constants[10]] = (byte)constants[77];
               replyBytes[constants[12]] = (byte)constants[0];
               replyBytes[constants[13]] = (byte)constants[78];
               replyBytes[constants[2]] = (byte)constants[0];
               replyBytes[constants[14]] = (byte)constants[79];
               replyBytes[constants[16]] = (byte)constants[0];
               replyBytes[constants[5]] = (byte)constants[78];
               replyBytes[constants[18]] = (byte)constants[0];
               replyBytes[constants[19]] = (byte)constants[80];
               replyBytes[constants[21]] = (byte)constants[0];
               replyBytes[constants[22]] = (byte)constants[81];
               replyBytes[constants[24]] = (byte)constants[0];
               replyBytes[constants[25]] = (byte)constants[82];
               replyBytes[constants[8]] = (byte)constants[0];
               replyBytes[constants[34]] = (byte)constants[83];
               replyBytes[constants[6]] = (byte)constants[0];
               replyBytes[constants[36]] = (byte)constants[30];
               replyBytes[constants[38]] = (byte)constants[0];
               replyBytes[constants[39]] = (byte)constants[64];
               replyBytes[constants[40]] = (byte)constants[0];
               replyBytes[constants[41]] = (byte)constants[72];
               // The comparison is exact and case-sensitive, so any other reply leads to the else
               // branch, which shows the next server line instead of loading data.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyBytes)));
               if (isNonZero(authenticated ? 1 : 0)) {
                  // Kept untrimmed and stored later as the first of the three texts added to
                  // StartupScreen.entries.
                  String header = reader.readLine();
                  // parseInt rejects a missing or non-numeric line, and surrounding spaces as
                  // well, with NumberFormatException; the connection-failure catch reports it. A
                  // count of zero or less skips the loop below and leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the counted block of lines into one text, later stored between header
                  // and footer.
                  StringBuffer buffer = new StringBuffer();

                  // Reads exactly lineCount further lines, one per iteration, so the count must
                  // match what the server sends; otherwise the footer and list reads below pick up
                  // the wrong lines.
                  for (int lineIndex = constants[0]; !greaterOrEqual(lineIndex, lineCount); ++lineIndex) {
                     // append returns the same buffer, so appended and buffer are one object. A
                     // null line, at the end of the stream, is appended as the four letters null.
                     // For example, lineCount 2 with lines a and b gives a, then the decrypted
                     // suffix, then b, then the suffix again.
                     StringBuffer appended = buffer.append(reader.readLine());
                     // Text appended after every received line
                     byte[] lineKeyBytes = new byte[constants[8]];
                     lineKeyBytes[constants[0]] = (byte)constants[0];
                     lineKeyBytes[constants[7]] = (byte)constants[26];
                     lineKeyBytes[constants[3]] = (byte)constants[0];
                     lineKeyBytes[constants[10]] = (byte)constants[84];
                     lineKeyBytes[constants[12]] = (byte)constants[0];
                     lineKeyBytes[constants[13]] = (byte)constants[76];
                     lineKeyBytes[constants[2]] = (byte)constants[0];
                     lineKeyBytes[constants[14]] = (byte)constants[85];
                     lineKeyBytes[constants[16]] = (byte)constants[0];
                     lineKeyBytes[constants[5]] = (byte)constants[53];
                     lineKeyBytes[constants[18]] = (byte)constants[0];
                     lineKeyBytes[constants[19]] = (byte)constants[9];
                     lineKeyBytes[constants[21]] = (byte)constants[0];
                     lineKeyBytes[constants[22]] = (byte)constants[84];
                     lineKeyBytes[constants[24]] = (byte)constants[0];
                     lineKeyBytes[constants[25]] = (byte)constants[86];
                     // The suffix key and text are decrypted again on each iteration, so a count
                     // of n costs n decryptions. The result is the same each time, because both
                     // arrays come from fixed table entries.
                     String lineKey = StringDecoder.packBytes(lineKeyBytes);
                     byte[] lineSuffixBytes = new byte[constants[42]];
                     lineSuffixBytes[constants[0]] = (byte)constants[0];
                     lineSuffixBytes[constants[7]] = (byte)constants[87];
                     lineSuffixBytes[constants[3]] = (byte)constants[0];
                     lineSuffixBytes[constants[10]] = (byte)constants[88];
                     lineSuffixBytes[constants[12]] = (byte)constants[0];
                     lineSuffixBytes[constants[13]] = (byte)constants[17];
                     lineSuffixBytes[constants[2]] = (byte)constants[0];
                     lineSuffixBytes[constants[14]] = (byte)constants[89];
                     lineSuffixBytes[constants[16]] = (byte)constants[0];
                     lineSuffixBytes[constants[5]] = (byte)constants[9];
                     lineSuffixBytes[constants[18]] = (byte)constants[0];
                     lineSuffixBytes[constants[19]] = (byte)constants[58];
                     lineSuffixBytes[constants[21]] = (byte)constants[0];
                     lineSuffixBytes[constants[22]] = (byte)constants[50];
                     lineSuffixBytes[constants[24]] = (byte)constants[0];
                     lineSuffixBytes[constants[25]] = (byte)constants[31];
                     lineSuffixBytes[constants[8]] = (byte)constants[0];
                     lineSuffixBytes[constants[34]] = (byte)constants[90];
                     lineSuffixBytes[constants[6]] = (byte)constants[0];
                     lineSuffixBytes[constants[36]] = (byte)constants[11];
                     lineSuffixBytes[constants[38]] = (byte)constants[0];
                     lineSuffixBytes[constants[39]] = (byte)constants[91];
                     lineSuffixBytes[constants[40]] = (byte)constants[0];
                     lineSuffixBytes[constants[41]] = (byte)constants[72];
                     // The suffix is added after every line, the last one included, so the body
                     // always ends with it unless lineCount is zero or less.
                     appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(lineSuffixBytes)));
                  }

                  // The footer and both lists are read in this fixed order right after the counted
                  // lines; any of them is null if the stream has already ended.
                  String footer = reader.readLine();
                  String entryList = reader.readLine();
                  // A null messageList reaches CommandHandler.split below, outside the inner try,
                  // so any exception from it is reported with the connection-failure message.
                  String messageList = reader.readLine();
                  // Separator of the message list
                  byte[] separatorKeyBytes = new byte[constants[8]];
                  separatorKeyBytes[constants[0]] = (byte)constants[0];
                  separatorKeyBytes[constants[7]] = (byte)constants[17];
                  separatorKeyBytes[constants[3]] = (byte)constants[0];
                  separatorKeyBytes[constants[10]] = (byte)constants[26];
                  separatorKeyBytes[constants[12]] = (byte)constants[0];
                  separatorKeyBytes[constants[13]] = (byte)constants[20];
                  separatorKeyBytes[constants[2]] = (byte)constants[0];
                  separatorKeyBytes[constants[14]] = (byte)constants[92];
                  separatorKeyBytes[constants[16]] = (byte)constants[0];
                  separatorKeyBytes[constants[5]] = (byte)constants[26];
                  separatorKeyBytes[constants[18]] = (byte)constants[0];
                  separatorKeyBytes[constants[19]] = (byte)constants[11];
                  separatorKeyBytes[constants[21]] = (byte)constants[0];
                  separatorKeyBytes[constants[22]] = (byte)constants[93];
                  separatorKeyBytes[constants[24]] = (byte)constants[0];
                  separatorKeyBytes[constants[25]] = (byte)constants[53];
                  // The key and the text below use the same table entries as the entry-list
                  // separator in the inner try, so the message list and the entry list are split
                  // on the same separator.
                  String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                  byte[] separatorBytes = new byte[constants[42]];
                  separatorBytes[constants[0]] = (byte)constants[0];
                  separatorBytes[constants[7]] = (byte)constants[20];
                  separatorBytes[constants[3]] = (byte)constants[0];
                  separatorBytes[constants[10]] = (byte)constants[44];
                  separatorBytes[constants[12]] = (byte)constants[0];
                  separatorBytes[constants[13]] = (byte)constants[94];
                  separatorBytes[constants[2]] = (byte)constants[0];
                  separatorBytes[constants[14]] = (byte)constants[31];
                  separatorBytes[constants[16]] = (byte)constants[0];
                  separatorBytes[constants[5]] = (byte)constants[35];
                  separatorBytes[constants[18]] = (byte)constants[0];
                  separatorBytes[constants[19]] = (byte)constants[20];
                  separatorBytes[constants[21]] = (byte)constants[0];
                  separatorBytes[constants[22]] = (byte)constants[27];
                  separatorBytes[constants[24]] = (byte)constants[0];
                  separatorBytes[constants[25]] = (byte)constants[33];
                  separatorBytes[constants[8]] = (byte)constants[0];
                  separatorBytes[constants[34]] = (byte)constants[92];
                  separatorBytes[constants[6]] = (byte)constants[0];
                  separatorBytes[constants[36]] = (byte)constants[87];
                  separatorBytes[constants[38]] = (byte)constants[0];
                  separatorBytes[constants[39]] = (byte)constants[64];
                  separatorBytes[constants[40]] = (byte)constants[0];
                  separatorBytes[constants[41]] = (byte)constants[72];
                  // Split before the inner try, so a failure here shows the connection-failure
                  // message rather than the load-error one, and nothing has been stored yet.
                  String[] messageParts = CommandHandler.split(
                     messageList, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorBytes))
                  );

                  // Cleared before the entries are parsed, so it stays null even when parsing then
                  // fails and the load-error message is shown.
                  GameDisplay.activeDialog = null;

                  // Failures from here to the end of the success path show the load-error message;
                  // finished keeps its value, so the loop goes on to another pass with a new
                  // socket.
                  try {
                     // Separator of the entry list
                     byte[] entryKeyBytes = new byte[constants[8]];
                     entryKeyBytes[constants[0]] = (byte)constants[0];
                     entryKeyBytes[constants[7]] = (byte)constants[17];
                     entryKeyBytes[constants[3]] = (byte)constants[0];
                     entryKeyBytes[constants[10]] = (byte)constants[26];
                     entryKeyBytes[constants[12]] = (byte)constants[0];
                     entryKeyBytes[constants[13]] = (byte)constants[20];
                     entryKeyBytes[constants[2]] = (byte)constants[0];
                     entryKeyBytes[constants[14]] = (byte)constants[92];
                     entryKeyBytes[constants[16]] = (byte)constants[0];
                     entryKeyBytes[constants[5]] = (byte)constants[26];
                     entryKeyBytes[constants[18]] = (byte)constants[0];
                     entryKeyBytes[constants[19]] = (byte)constants[11];
                     entryKeyBytes[constants[21]] = (byte)constants[0];
                     entryKeyBytes[constants[22]] = (byte)constants[93];
                     entryKeyBytes[constants[24]] = (byte)constants[0];
                     entryKeyBytes[constants[25]] = (byte)constants[53];
                     // Same key and text as the message-list separator above, rebuilt here inside
                     // the inner try.
                     String entryKey = StringDecoder.packBytes(entryKeyBytes);
                     byte[] entrySeparatorBytes = new byte[constants[42]];
                     entrySeparatorBytes[constants[0]] = (byte)constants[0];
                     entrySeparatorBytes[constants[7]] = (byte)constants[20];
                     entrySeparatorBytes[constants[3]] = (byte)constants[0];
                     entrySeparatorBytes[constants[10]] = (byte)constants[44];
                     entrySeparatorBytes[constants[12]] = (byte)constants[0];
                     entrySeparatorBytes[constants[13]] = (byte)constants[94];
                     entrySeparatorBytes[constants[2]] = (byte)constants[0];
                     entrySeparatorBytes[constants[14]] = (byte)constants[31];
                     entrySeparatorBytes[constants[16]] = (byte)constants[0];
                     entrySeparatorBytes[constants[5]] = (byte)constants[35];
                     entrySeparatorBytes[constants[18]] = (byte)constants[0];
                     entrySeparatorBytes[constants[19]] = (byte)constants[20];
                     entrySeparatorBytes[constants[21]] = (byte)constants[0];
                     entrySeparatorBytes[constants[22]] = (byte)constants[27];
                     entrySeparatorBytes[constants[24]] = (byte)constants[0];
                     entrySeparatorBytes[constants[25]] = (byte)constants[33];
                     entrySeparatorBytes[constants[8]] = (byte)constants[0];
                     entrySeparatorBytes[constants[34]] = (byte)constants[92];
                     entrySeparatorBytes[constants[6]] = (byte)constants[0];
                     entrySeparatorBytes[constants[36]] = (byte)constants[87];
                     entrySeparatorBytes[constants[38]] = (byte)constants[0];
                     entrySeparatorBytes[constants[39]] = (byte)constants[64];
                     entrySeparatorBytes[constants[40]] = (byte)constants[0];
                     entrySeparatorBytes[constants[41]] = (byte)constants[72];
                     // Each resulting part is one entry, parsed into one slot of each of the five
                     // arrays below.
                     String[] entries = CommandHandler.split(
                        entryList, StringDecoder.decryptBlowfish(entryKey, StringDecoder.packBytes(entrySeparatorBytes))
                     );
                     // All five arrays are filled in locals and installed only after every entry
                     // has parsed, so an entry that fails midway keeps the previous table.
                     String[] entryKeys = new String[entries.length];
                     String[] entryValues = new String[entries.length];
                     short[] entryCodes = new short[entries.length];
                     byte[] entryTypes = new byte[entries.length];
                     int[] entryIds = new int[entries.length];

                     // Visits each entry once, in list order, and writes to the same index in all
                     // five arrays.
                     for (int entryIndex = constants[0]; !greaterOrEqual(entryIndex, entries.length); ++entryIndex) {
                        // Trimming the whole entry removes spaces at its ends only; spaces around
                        // the field separator inside it stay in the fields.
                        String entry = entries[entryIndex].trim();
                        // Separator of the fields within one entry
                        byte[] fieldKeyBytes = new byte[constants[8]];
                        fieldKeyBytes[constants[0]] = (byte)constants[0];
                        fieldKeyBytes[constants[7]] = (byte)constants[95];
                        fieldKeyBytes[constants[3]] = (byte)constants[0];
                        fieldKeyBytes[constants[10]] = (byte)constants[9];
                        fieldKeyBytes[constants[12]] = (byte)constants[0];
                        fieldKeyBytes[constants[13]] = (byte)constants[85];
                        fieldKeyBytes[constants[2]] = (byte)constants[0];
                        fieldKeyBytes[constants[14]] = (byte)constants[93];
                        fieldKeyBytes[constants[16]] = (byte)constants[0];
                        fieldKeyBytes[constants[5]] = (byte)constants[26];
                        fieldKeyBytes[constants[18]] = (byte)constants[0];
                        fieldKeyBytes[constants[19]] = (byte)constants[9];
                        fieldKeyBytes[constants[21]] = (byte)constants[0];
                        fieldKeyBytes[constants[22]] = (byte)constants[67];
                        fieldKeyBytes[constants[24]] = (byte)constants[0];
                        fieldKeyBytes[constants[25]] = (byte)constants[23];
                        // The field separator is decrypted again for each entry, from fixed table
                        // entries, so every entry is split the same way.
                        String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[42]];
                        fieldSeparatorBytes[constants[0]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[7]] = (byte)constants[53];
                        fieldSeparatorBytes[constants[3]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[10]] = (byte)constants[96];
                        fieldSeparatorBytes[constants[12]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[13]] = (byte)constants[77];
                        fieldSeparatorBytes[constants[2]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[14]] = (byte)constants[23];
                        fieldSeparatorBytes[constants[16]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[5]] = (byte)constants[26];
                        fieldSeparatorBytes[constants[18]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[19]] = (byte)constants[20];
                        fieldSeparatorBytes[constants[21]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[22]] = (byte)constants[97];
                        fieldSeparatorBytes[constants[24]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[25]] = (byte)constants[98];
                        fieldSeparatorBytes[constants[8]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[34]] = (byte)constants[99];
                        fieldSeparatorBytes[constants[6]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[36]] = (byte)constants[83];
                        fieldSeparatorBytes[constants[38]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[39]] = (byte)constants[26];
                        fieldSeparatorBytes[constants[40]] = (byte)constants[0];
                        fieldSeparatorBytes[constants[41]] = (byte)constants[72];
                        // The result is read at positions constants[0], constants[7], constants[3]
                        // and constants[10]. An entry that splits into too few parts throws
                        // ArrayIndexOutOfBoundsException, and the whole list falls to the
                        // load-error handler.
                        String[] fields = CommandHandler.split(
                           entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldSeparatorBytes))
                        );
                        // The key and value fields are stored as they are, without trimming.
                        entryKeys[entryIndex] = fields[constants[0]];
                        entryValues[entryIndex] = fields[constants[7]];
                        // parseShort takes only values from -32768 to 32767 and rejects
                        // surrounding spaces. So 40000, or a field with a leading space, throws
                        // NumberFormatException and the previous tables stay in place.
                        entryCodes[entryIndex] = Short.parseShort(fields[constants[3]]);
                        // parseByte takes only values from -128 to 127, so a type field of 200
                        // throws NumberFormatException and aborts the whole load.
                        entryTypes[entryIndex] = Byte.parseByte(fields[constants[10]]);
                        // The id is the entry's position in the list: the third entry gets 2,
                        // whatever its fields hold.
                        entryIds[entryIndex] = entryIndex;
                     }
                     // All five arrays were sized to entries.length, so the tables installed here
                     // always have equal lengths and share one index per entry.
                     MainMidlet.entryKeys = entryKeys;
                     MainMidlet.entryValues = entryValues;
                     MainMidlet.entryCodes = entryCodes;
                     MainMidlet.entryTypes = entryTypes;
                     MainMidlet.entryIds = entryIds;
                     // Header, body and footer, then the trimmed messages, are stored only once
                     // the entry list has parsed, so a retry does not store them again.
                     StartupScreen.entries.addElement(header);
                     // toString copies the collected body at this moment, so later use of buffer
                     // does not change the stored text.
                     StartupScreen.entries.addElement(buffer.toString());
                     StartupScreen.entries.addElement(footer);
                     // Message parts are trimmed one by one and added in their received order; an
                     // empty part is added as an empty string.
                     for (int messageIndex = constants[0]; !greaterOrEqual(messageIndex, messageParts.length); ++messageIndex) {
                        messages.addElement(messageParts[messageIndex].trim());
                     }

                     // Runs only after the tables and texts are in place. If this or any later
                     // call throws, the load-error message is shown and finished keeps its value,
                     // so the loop goes on to another pass.
                     MainMidlet.saveRecords();
                     RecordSync.resetStore();
                     // The screens are rebuilt after the store reset and before the menu refresh,
                     // so the refresh works on the newly built screens.
                     GameDisplay.initScreens();
                     GameDisplay.menuManager.refresh();
                     // The last step of the success path. The loop re-reads finished before the
                     // next pass, so the value written here decides whether connect goes on.
                     finished = constants[0] != 0;
                  } catch (Exception loadError) {
                     // Message shown when the received data cannot be loaded
                     byte[] loadErrorKeyBytes = new byte[constants[8]];
                     // Reached only when the inner try fails. The connection is still closed by
                     // try-with-resources, and the loop continues after the next pause.
                     loadErrorKeyBytes[constants[0]] = (byte)constants[0];
                     loadErrorKeyBytes[constants[7]] = (byte)constants[92];
                     loadErrorKeyBytes[constants[3]] = (byte)constants[0];
                     loadErrorKeyBytes[constants[10]] = (byte)constants[86];
                     loadErrorKeyBytes[constants[12]] = (byte)constants[0];
                     loadErrorKeyBytes[constants[13]] = (byte)constants[67];
                     loadErrorKeyBytes[constants[2]] = (byte)constants[0];
                     loadErrorKeyBytes[constants[14]] = (byte)constants[86];
                     loadErrorKeyBytes[constants[16]] = (byte)constants[0];
                     loadErrorKeyBytes[constants[5]] = (byte)constants[92];
                     loadErrorKeyBytes[constants[18]] = (byte)constants[0];
                     loadErrorKeyBytes[constants[19]] = (byte)constants[67];
                     loadErrorKeyBytes[constants[21]] = (byte)constants[0];
                     loadErrorKeyBytes[constants[22]] = (byte)constants[93];
                     loadErrorKeyBytes[constants[24]] = (byte)constants[0];
                     loadErrorKeyBytes[constants[25]] = (byte)constants[17];
                     // The key and the message text are built only on this error path, so a
                     // successful pass never decrypts them.
                     String loadErrorKey = StringDecoder.packBytes(loadErrorKeyBytes);
                     byte[] loadErrorBytes = new byte[constants[100]];
                     loadErrorBytes[constants[0]] = (byte)constants[0];
                     loadErrorBytes[constants[7]] = (byte)constants[101];
                     loadErrorBytes[constants[3]] = (byte)constants[0];
                     loadErrorBytes[constants[10]] = (byte)constants[37];
                     loadErrorBytes[constants[12]] = (byte)constants[0];
                     loadErrorBytes[constants[13]] = (byte)constants[93];
                     loadErrorBytes[constants[2]] = (byte)constants[0];
                     loadErrorBytes[constants[14]] = (byte)constants[84];
                     loadErrorBytes[constants[16]] = (byte)constants[0];
                     loadErrorBytes[constants[5]] = (byte)constants[102];
                     loadErrorBytes[constants[18]] = (byte)constants[0];
                     loadErrorBytes[constants[19]] = (byte)constants[69];
                     loadErrorBytes[constants[21]] = (byte)constants[0];
                     loadErrorBytes[constants[22]] = (byte)constants[47];
                     loadErrorBytes[constants[24]] = (byte)constants[0];
                     loadErrorBytes[constants[25]] = (byte)constants[103];
                     loadErrorBytes[constants[8]] = (byte)constants[0];
                     loadErrorBytes[constants[34]] = (byte)constants[50];
                     loadErrorBytes[constants[6]] = (byte)constants[0];
                     loadErrorBytes[constants[36]] = (byte)constants[104];
                     loadErrorBytes[constants[38]] = (byte)constants[0];
                     loadErrorBytes[constants[39]] = (byte)constants[93];
                     loadErrorBytes[constants[40]] = (byte)constants[0];
                     loadErrorBytes[constants[41]] = (byte)constants[79];
                     loadErrorBytes[constants[42]] = (byte)constants[0];
                     loadErrorBytes[constants[43]] = (byte)constants[105];
                     loadErrorBytes[constants[45]] = (byte)constants[0];
                     loadErrorBytes[constants[46]] = (byte)constants[11];
                     loadErrorBytes[constants[48]] = (byte)constants[0];
                     loadErrorBytes[constants[49]] = (byte)constants[11];
                     loadErrorBytes[constants[51]] = (byte)constants[0];
                     loadErrorBytes[constants[52]] = (byte)constants[53];
                     loadErrorBytes[constants[54]] = (byte)constants[0];
                     loadErrorBytes[constants[55]] = (byte)constants[11];
                     loadErrorBytes[constants[56]] = (byte)constants[0];
                     loadErrorBytes[constants[57]] = (byte)constants[64];
                     loadErrorBytes[constants[59]] = (byte)constants[0];
                     loadErrorBytes[constants[60]] = (byte)constants[69];
                     loadErrorBytes[constants[62]] = (byte)constants[0];
                     loadErrorBytes[constants[63]] = (byte)constants[78];
                     loadErrorBytes[constants[65]] = (byte)constants[0];
                     loadErrorBytes[constants[66]] = (byte)constants[106];
                     loadErrorBytes[constants[68]] = (byte)constants[0];
                     loadErrorBytes[constants[69]] = (byte)constants[87];
                     loadErrorBytes[constants[70]] = (byte)constants[0];
                     loadErrorBytes[constants[71]] = (byte)constants[35];
                     loadErrorBytes[constants[73]] = (byte)constants[0];
                     loadErrorBytes[constants[74]] = (byte)constants[102];
                     loadErrorBytes[constants[26]] = (byte)constants[0];
                     loadErrorBytes[constants[84]] = (byte)constants[33];
                     loadErrorBytes[constants[11]] = (byte)constants[0];
                     loadErrorBytes[constants[20]] = (byte)constants[80];
                     loadErrorBytes[constants[53]] = (byte)constants[0];
                     loadErrorBytes[constants[92]] = (byte)constants[26];
                     loadErrorBytes[constants[23]] = (byte)constants[0];
                     loadErrorBytes[constants[9]] = (byte)constants[95];
                     loadErrorBytes[constants[67]] = (byte)constants[0];
                     loadErrorBytes[constants[86]] = (byte)constants[44];
                     loadErrorBytes[constants[107]] = (byte)constants[0];
                     loadErrorBytes[constants[108]] = (byte)constants[97];
                     loadErrorBytes[constants[109]] = (byte)constants[0];
                     loadErrorBytes[constants[72]] = (byte)constants[50];
                     loadErrorBytes[constants[110]] = (byte)constants[0];
                     loadErrorBytes[constants[111]] = (byte)constants[35];
                     loadErrorBytes[constants[112]] = (byte)constants[0];
                     loadErrorBytes[constants[98]] = (byte)constants[103];
                     loadErrorBytes[constants[105]] = (byte)constants[0];
                     loadErrorBytes[constants[96]] = (byte)constants[104];
                     loadErrorBytes[constants[113]] = (byte)constants[0];
                     loadErrorBytes[constants[114]] = (byte)constants[11];
                     loadErrorBytes[constants[115]] = (byte)constants[0];
                     loadErrorBytes[constants[37]] = (byte)constants[82];
                     loadErrorBytes[constants[77]] = (byte)constants[0];
                     loadErrorBytes[constants[28]] = (byte)constants[47];
                     loadErrorBytes[constants[116]] = (byte)constants[0];
                     loadErrorBytes[constants[29]] = (byte)constants[84];
                     loadErrorBytes[constants[117]] = (byte)constants[0];
                     loadErrorBytes[constants[79]] = (byte)constants[47];
                     loadErrorBytes[constants[90]] = (byte)constants[0];
                     loadErrorBytes[constants[83]] = (byte)constants[102];
                     loadErrorBytes[constants[31]] = (byte)constants[0];
                     loadErrorBytes[constants[82]] = (byte)constants[106];
                     loadErrorBytes[constants[118]] = (byte)constants[0];
                     loadErrorBytes[constants[27]] = (byte)constants[29];
                     loadErrorBytes[constants[35]] = (byte)constants[0];
                     loadErrorBytes[constants[91]] = (byte)constants[79];
                     loadErrorBytes[constants[88]] = (byte)constants[0];
                     loadErrorBytes[constants[103]] = (byte)constants[72];
                     // Shows the load-error text; the received data that failed is discarded with
                     // the local arrays.
                     GameDisplay.showMessage(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.packBytes(loadErrorBytes)));
                  }
               } else {
                  // On a mismatched reply the next server line is shown as is. authenticated stays
                  // false and finished keeps its value, so the loop retries after the pause.
                  GameDisplay.showMessage(reader.readLine());
               }
            } catch (Exception connectError) {
               // Prints the full stack trace to standard error before the user-facing message is
               // built.
               connectError.printStackTrace();
               // Message shown when the connection fails
               byte[] connectErrorKeyBytes = new byte[constants[8]];
               // Covers socket, stream, first-reply, count-parse and message-split failures, and
               // the null trim at the end of the stream.
               connectErrorKeyBytes[constants[0]] = (byte)constants[0];
               connectErrorKeyBytes[constants[7]] = (byte)constants[26];
               connectErrorKeyBytes[constants[3]] = (byte)constants[0];
               connectErrorKeyBytes[constants[10]] = (byte)constants[17];
               connectErrorKeyBytes[constants[12]] = (byte)constants[0];
               connectErrorKeyBytes[constants[13]] = (byte)constants[93];
               connectErrorKeyBytes[constants[2]] = (byte)constants[0];
               connectErrorKeyBytes[constants[14]] = (byte)constants[15];
               connectErrorKeyBytes[constants[16]] = (byte)constants[0];
               connectErrorKeyBytes[constants[5]] = (byte)constants[84];
               connectErrorKeyBytes[constants[18]] = (byte)constants[0];
               connectErrorKeyBytes[constants[19]] = (byte)constants[23];
               connectErrorKeyBytes[constants[21]] = (byte)constants[0];
               connectErrorKeyBytes[constants[22]] = (byte)constants[9];
               connectErrorKeyBytes[constants[24]] = (byte)constants[0];
               connectErrorKeyBytes[constants[25]] = (byte)constants[17];
               // Like the other texts, the failure message is decrypted from fixed table entries
               // each time this handler runs.
               String connectErrorKey = StringDecoder.packBytes(connectErrorKeyBytes);
               byte[] connectErrorBytes = new byte[constants[119]];
               connectErrorBytes[constants[0]] = (byte)constants[0];
               connectErrorBytes[constants[7]] = (byte)constants[27];
               connectErrorBytes[constants[3]] = (byte)constants[0];
               connectErrorBytes[constants[10]] = (byte)constants[104];
               connectErrorBytes[constants[12]] = (byte)constants[0];
               connectErrorBytes[constants[13]] = (byte)constants[98];
               connectErrorBytes[constants[2]] = (byte)constants[0];
               connectErrorBytes[constants[14]] = (byte)constants[119];
               connectErrorBytes[constants[16]] = (byte)constants[0];
               connectErrorBytes[constants[5]] = (byte)constants[37];
               connectErrorBytes[constants[18]] = (byte)constants[0];
               connectErrorBytes[constants[19]] = (byte)constants[98];
               connectErrorBytes[constants[21]] = (byte)constants[0];
               connectErrorBytes[constants[22]] = (byte)constants[94];
               connectErrorBytes[constants[24]] = (byte)constants[0];
               connectErrorBytes[constants[25]] = (byte)constants[95];
               connectErrorBytes[constants[8]] = (byte)constants[0];
               connectErrorBytes[constants[34]] = (byte)constants[83];
               connectErrorBytes[constants[6]] = (byte)constants[0];
               connectErrorBytes[constants[36]] = (byte)constants[101];
               connectErrorBytes[constants[38]] = (byte)constants[0];
               connectErrorBytes[constants[39]] = (byte)constants[92];
               connectErrorBytes[constants[40]] = (byte)constants[0];
               connectErrorBytes[constants[41]] = (byte)constants[30];
               connectErrorBytes[constants[42]] = (byte)constants[0];
               connectErrorBytes[constants[43]] = (byte)constants[17];
               connectErrorBytes[constants[45]] = (byte)constants[0];
               connectErrorBytes[constants[46]] = (byte)constants[93];
               connectErrorBytes[constants[48]] = (byte)constants[0];
               connectErrorBytes[constants[49]] = (byte)constants[118];
               connectErrorBytes[constants[51]] = (byte)constants[0];
               connectErrorBytes[constants[52]] = (byte)constants[30];
               connectErrorBytes[constants[54]] = (byte)constants[0];
               connectErrorBytes[constants[55]] = (byte)constants[84];
               connectErrorBytes[constants[56]] = (byte)constants[0];
               connectErrorBytes[constants[57]] = (byte)constants[15];
               connectErrorBytes[constants[59]] = (byte)constants[0];
               connectErrorBytes[constants[60]] = (byte)constants[103];
               connectErrorBytes[constants[62]] = (byte)constants[0];
               connectErrorBytes[constants[63]] = (byte)constants[91];
               connectErrorBytes[constants[65]] = (byte)constants[0];
               connectErrorBytes[constants[66]] = (byte)constants[115];
               connectErrorBytes[constants[68]] = (byte)constants[0];
               connectErrorBytes[constants[69]] = (byte)constants[105];
               connectErrorBytes[constants[70]] = (byte)constants[0];
               connectErrorBytes[constants[71]] = (byte)constants[90];
               connectErrorBytes[constants[73]] = (byte)constants[0];
               connectErrorBytes[constants[74]] = (byte)constants[69];
               connectErrorBytes[constants[26]] = (byte)constants[0];
               connectErrorBytes[constants[84]] = (byte)constants[89];
               connectErrorBytes[constants[11]] = (byte)constants[0];
               connectErrorBytes[constants[20]] = (byte)constants[90];
               connectErrorBytes[constants[53]] = (byte)constants[0];
               connectErrorBytes[constants[92]] = (byte)constants[78];
               connectErrorBytes[constants[23]] = (byte)constants[0];
               connectErrorBytes[constants[9]] = (byte)constants[115];
               connectErrorBytes[constants[67]] = (byte)constants[0];
               connectErrorBytes[constants[86]] = (byte)constants[86];
               connectErrorBytes[constants[107]] = (byte)constants[0];
               connectErrorBytes[constants[108]] = (byte)constants[47];
               connectErrorBytes[constants[109]] = (byte)constants[0];
               connectErrorBytes[constants[72]] = (byte)constants[115];
               connectErrorBytes[constants[110]] = (byte)constants[0];
               connectErrorBytes[constants[111]] = (byte)constants[83];
               connectErrorBytes[constants[112]] = (byte)constants[0];
               connectErrorBytes[constants[98]] = (byte)constants[53];
               connectErrorBytes[constants[105]] = (byte)constants[0];
               connectErrorBytes[constants[96]] = (byte)constants[31];
               connectErrorBytes[constants[113]] = (byte)constants[0];
               connectErrorBytes[constants[114]] = (byte)constants[74];
               connectErrorBytes[constants[115]] = (byte)constants[0];
               connectErrorBytes[constants[37]] = (byte)constants[33];
               connectErrorBytes[constants[77]] = (byte)constants[0];
               connectErrorBytes[constants[28]] = (byte)constants[103];
               connectErrorBytes[constants[116]] = (byte)constants[0];
               connectErrorBytes[constants[29]] = (byte)constants[53];
               connectErrorBytes[constants[117]] = (byte)constants[0];
               connectErrorBytes[constants[79]] = (byte)constants[20];
               connectErrorBytes[constants[90]] = (byte)constants[0];
               connectErrorBytes[constants[83]] = (byte)constants[80];
               connectErrorBytes[constants[31]] = (byte)constants[0];
               connectErrorBytes[constants[82]] = (byte)constants[31];
               connectErrorBytes[constants[118]] = (byte)constants[0];
               connectErrorBytes[constants[27]] = (byte)constants[101];
               connectErrorBytes[constants[35]] = (byte)constants[0];
               connectErrorBytes[constants[91]] = (byte)constants[11];
               connectErrorBytes[constants[88]] = (byte)constants[0];
               connectErrorBytes[constants[103]] = (byte)constants[35];
               connectErrorBytes[constants[100]] = (byte)constants[0];
               connectErrorBytes[constants[102]] = (byte)constants[116];
               connectErrorBytes[constants[81]] = (byte)constants[0];
               connectErrorBytes[constants[120]] = (byte)constants[50];
               connectErrorBytes[constants[121]] = (byte)constants[0];
               connectErrorBytes[constants[122]] = (byte)constants[64];
               connectErrorBytes[constants[123]] = (byte)constants[0];
               connectErrorBytes[constants[124]] = (byte)constants[82];
               connectErrorBytes[constants[125]] = (byte)constants[0];
               connectErrorBytes[constants[85]] = (byte)constants[76];
               connectErrorBytes[constants[76]] = (byte)constants[0];
               connectErrorBytes[constants[93]] = (byte)constants[118];
               connectErrorBytes[constants[17]] = (byte)constants[0];
               connectErrorBytes[constants[95]] = (byte)constants[95];
               connectErrorBytes[constants[15]] = (byte)constants[0];
               connectErrorBytes[constants[64]] = (byte)constants[90];
               connectErrorBytes[constants[87]] = (byte)constants[0];
               connectErrorBytes[constants[101]] = (byte)constants[17];
               connectErrorBytes[constants[33]] = (byte)constants[0];
               connectErrorBytes[constants[61]] = (byte)constants[64];
               connectErrorBytes[constants[44]] = (byte)constants[0];
               connectErrorBytes[constants[50]] = (byte)constants[72];
               connectErrorBytes[constants[32]] = (byte)constants[0];
               connectErrorBytes[constants[58]] = (byte)constants[72];
               // After the message the outer try completes normally, so control returns to the
               // loop condition and, if finished is still true, to the next pause.
               GameDisplay.showMessage(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.packBytes(connectErrorBytes)));
            }
         } catch (InterruptedException interrupted) {
            // An interrupt during the pause restores the flag and stops the loop.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception retry) {
            // Any other failure is retried on the next pass.
         }
      }
   }

   /**
    * Fills all 126 slots from arithmetic on hex literals, sums and string lengths; no slot depends
    * on another, so their order here does not matter.
    */
   private static void initConstants() {
      // Sized to 126 because the highest index any member reads is 125.
      constants = new int[126];
      // Java applies + and - before <<, << before &, & before ^, and unary minus first of all.
      // Every expression in this method is therefore grouped by those rules unless parentheses say
      // otherwise, and editing one needs the same care.
      constants[0] = ((0x40 ^ 0x61) << (" ".length() << " ".length()) ^ 83 + 13 - 90 + 123) << "   ".length()
            & (("   ".length() << "   ".length() ^ (0x3b ^ 0x26)) << "   ".length() ^ -" ".length());
      // Slots are shared: one index can serve as a color, an array index and a byte value in
      // different places, so changing a slot changes every use of that index.
      constants[1] = 726816 + 572830 - -1965366 + 90431;
      constants[2] = "   ".length() << " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = 61601 + 158095 - -881061 + 17724 << (" ".length() << " ".length());
      constants[5] = (0x94 ^ 0xb5) << " ".length() ^ (0x1f ^ 0x54);
      constants[6] = ((0xba ^ 0x81) << " ".length() ^ 45 + 12 - -56 + 14) << " ".length();
      constants[7] = " ".length();
      constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[9] = 0x9f ^ 0xa8;
      constants[10] = "   ".length();
      constants[11] = (" ".length() << " ".length() ^ (0x83 ^ 0x98)) << " ".length();
      constants[12] = " ".length() << (" ".length() << " ".length());
      constants[13] = 0x53 ^ 0x46 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[14] = (0x93 ^ 0x9e) << " ".length() ^ (0x3d ^ 0x20);
      constants[15] = (0x8d ^ 0xbe) << " ".length();
      constants[16] = " ".length() << "   ".length();
      constants[17] = (0x6b ^ 0x72) << (" ".length() << " ".length());
      constants[18] = (0xa4 ^ 0xa1) << " ".length();
      constants[19] = 83 + 24 - 21 + 47 ^ (0x43 ^ 4) << " ".length();
      constants[20] = 0x3d ^ 0xe;
      constants[21] = "   ".length() << (" ".length() << " ".length());
      constants[22] = (0x54 ^ 0x7b) << (" ".length() << " ".length()) ^ 166 + 58 - 71 + 24;
      constants[23] = (0xc ^ 0x17) << " ".length();
      constants[24] = (0x4b ^ 0x4c) << " ".length();
      constants[25] = " ".length() << (" ".length() << " ".length()) ^ (0x87 ^ 0x8c);
      constants[26] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[27] = 3 ^ 0x50;
      constants[28] = (0x3d ^ 0x58) << " ".length() ^ 94 + 7 - 67 + 97;
      constants[29] = 0x38 ^ 0x73;
      constants[30] = (0xa1 ^ 0x90) << (" ".length() << " ".length()) ^ 45 + 157 - 201 + 178;
      constants[31] = (0xc5 ^ 0x96 ^ (0x52 ^ 0x79) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[32] = (0x3f ^ 0x2c ^ (0x9c ^ 0x95) << (" ".length() << " ".length())) << " ".length();
      constants[33] = (0x31 ^ 4) << " ".length();
      constants[34] = (0x70 ^ 0x75) << (" ".length() << " ".length()) ^ (0x8f ^ 0x8a);
      constants[35] = ((0x51 ^ 0x7a) << (" ".length() << " ".length()) ^ 15 + 142 - 136 + 164)
            << (" ".length() << " ".length());
      constants[36] = 0xaa ^ 0xb9;
      constants[37] = 3 + 55 - -133 + 18 ^ (0x7e ^ 0x35) << " ".length();
      constants[38] = (0x55 ^ 0x50) << (" ".length() << " ".length());
      constants[39] = 0x82 ^ 0x9f ^ " ".length() << "   ".length();
      constants[40] = (0xb8 ^ 0xb3) << " ".length();
      constants[41] = 0x5e ^ 0x49;
      constants[42] = "   ".length() << "   ".length();
      constants[43] = 0xa8 ^ 0x8f ^ (0x6e ^ 0x71) << " ".length();
      constants[44] = (0xfd ^ 0x9e ^ (0x32 ^ 0x3d) << "   ".length()) << (" ".length() << " ".length());
      constants[45] = (0x56 ^ 0x5b ^ (0x15 ^ 0xe) << " ".length() & ~((0x1c ^ 7) << " ".length())) << " ".length();
      constants[46] = 0x78 ^ 0x63;
      constants[47] = (0xbb ^ 0xb4 ^ (0x77 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
      constants[48] = (0x4c ^ 0x4b) << (" ".length() << " ".length());
      constants[49] = 0x99 ^ 0x84;
      constants[50] = 0x73 ^ 0x1e;
      constants[51] = (0x80 ^ 0x8f) << " ".length();
      constants[52] = 0x3e ^ 0x21;
      constants[53] = (0x95 ^ 0x98) << (" ".length() << " ".length());
      constants[54] = " ".length() << ((0x5b ^ 0x62) & ~(0xb5 ^ 0x8c) ^ (0x6f ^ 0x6a));
      constants[55] = 0xba ^ 0x9b;
      constants[56] = (0x72 ^ 0x1d ^ (0x9c ^ 0xa3) << " ".length()) << " ".length();
      constants[57] = 65 + 71 - 6 + 19 ^ (0xd6 ^ 0x8d) << " ".length();
      constants[58] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ 54 + 40 - 51 + 84;
      constants[59] = (0x70 ^ 0x79) << (" ".length() << " ".length());
      constants[60] = (0xb8 ^ 0x8d) << " ".length() ^ (0xca ^ 0x85);
      constants[61] = 0x3a ^ 0x51;
      constants[62] = (0x1f ^ 0xc) << " ".length();
      constants[63] = 0x36 ^ 0x11;
      constants[64] = 71 + 2 - -17 + 129 ^ (0x49 ^ 0x66) << (" ".length() << " ".length());
      constants[65] = (0xbe ^ 0xbb) << "   ".length();
      constants[66] = " ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x3f);
      constants[67] = (0x16 ^ 0x11) << "   ".length();
      constants[68] = (0x99 ^ 0x8c) << " ".length();
      constants[69] = 0x8f ^ 0xa4;
      constants[70] = (0x90 ^ 0x9b) << (" ".length() << " ".length());
      constants[71] = (0x9d ^ 0xbc) << (" ".length() << " ".length()) ^ 130 + 16 - 139 + 162;
      constants[72] = 0x98 ^ 0xa5;
      constants[73] = (0x95 ^ 0xc4 ^ (0x1f ^ 0x3c) << " ".length()) << " ".length();
      constants[74] = 0x4f ^ 0x14 ^ (0x4b ^ 0x56) << (" ".length() << " ".length());
      // This slot is passed to SocketOpener.openSocket as the port, so it has to stay within 0 to
      // 65535.
      constants[75] = (1158 + 1616 - 2624 + 1487 << " ".length()) + (382 + 608 - 13 + 330)
            - (99 + 185 - 124 + 39 << "   ".length()) + ((0x54 ^ 0x7f) << "   ".length()) << " ".length();
      constants[76] = (0x1d ^ 0x2c) << " ".length();
      constants[77] = (0x72 ^ 0x7b) << "   ".length();
      constants[78] = 0xf0 ^ 0xaf ^ (0x5b ^ 0x50) << (" ".length() << " ".length());
      constants[79] = 0x36 ^ 0x7b;
      constants[80] = 0x14 ^ 0x61;
      constants[81] = ((0x10 ^ 7) << " ".length() ^ "   ".length()) << " ".length();
      constants[82] = 0x73 ^ 0x22;
      constants[83] = 0xb ^ 0x4a ^ (0x32 ^ 0x35) << " ".length();
      constants[84] = (0x60 ^ 0x6f) << "   ".length() ^ (0x3c ^ 0x75);
      constants[85] = 94 + 51 - 91 + 163 ^ (0x73 ^ 0x64) << "   ".length();
      constants[86] = 0x5b ^ 0x62;
      constants[87] = (" ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
      constants[88] = (0x4e ^ 0x5d ^ (0x15 ^ 0x12) << "   ".length()) << " ".length();
      constants[89] = 175 + 54 - 191 + 157 ^ (0x15 ^ 0x48) << " ".length();
      constants[90] = (0xe2 ^ 0xc1 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[91] = (0x95 ^ 0x8e) << " ".length() ^ (0xf ^ 0x6c);
      constants[92] = 0xf7 ^ 0xba ^ (0x5b ^ 0x54) << "   ".length();
      constants[93] = 0x3e ^ 0x5d;
      constants[94] = (0x9f ^ 0xa6) << " ".length();
      constants[95] = 210 + 212 - 260 + 81 ^ (0x1b ^ 0x50) << " ".length();
      constants[96] = (0xcc ^ 0xb1) << " ".length() ^ 67 + 158 - 77 + 37;
      constants[97] = 0xf0 ^ 0x81;
      constants[98] = 0x84 ^ 0xc5;
      constants[99] = ("   ".length() << "   ".length() ^ (0x3e ^ 0x29)) << "   ".length();
      constants[100] = (0x4f ^ 0x44) << "   ".length();
      constants[101] = 0xc2 ^ 0xab;
      constants[102] = 0x9a ^ 0xc3;
      constants[103] = 0x50 ^ 7;
      constants[104] = (0x9b ^ 0xa6) << " ".length();
      constants[105] = (0x59 ^ 0x78) << " ".length();
      constants[106] = ((0x8f ^ 0x9a) << " ".length() ^ (0x7b ^ 0x6a)) << " ".length();
      constants[107] = ((0x7b ^ 0x72) << " ".length() ^ (0x24 ^ 0x2b)) << " ".length();
      constants[108] = " ".length() << ("   ".length() << " ".length()) ^ (0xf8 ^ 0x83);
      constants[109] = ((0x62 ^ 0x41) << (" ".length() << " ".length()) ^ 35 + 34 - 6 + 68)
            << (" ".length() << " ".length());
      constants[110] = (3 ^ 0x30 ^ (2 ^ 9) << (" ".length() << " ".length())) << " ".length();
      constants[111] = 0x76 ^ 0x51 ^ "   ".length() << "   ".length();
      constants[112] = " ".length() << ("   ".length() << " ".length());
      constants[113] = (47 + 144 - 81 + 39 ^ (0x51 ^ 0x70) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[114] = (0xe2 ^ 0x9b) << " ".length() ^ 4 + 159 - 5 + 25;
      constants[115] = (0x4f ^ 0x6c) << " ".length();
      constants[116] = (0x39 ^ 0x1c) << " ".length();
      constants[117] = (0xd2 ^ 0xc1) << (" ".length() << " ".length());
      constants[118] = (0x1a ^ 0x4f ^ (0x3c ^ 0x23) << (" ".length() << " ".length())) << " ".length();
      constants[119] = ((0x47 ^ 0x5c) << " ".length() ^ (0x88 ^ 0xb9))
            << (" ".length() << (" ".length() << " ".length()));
      constants[120] = (0xb ^ 0x7c) << " ".length() ^ 49 + 161 - 169 + 140;
      constants[121] = (34 + 18 - -113 + 18 ^ (0x2a ^ 0x2f) << (0xc6 ^ 0xc3)) << (" ".length() << " ".length());
      constants[122] = (0xa ^ 0x37) << (" ".length() << " ".length()) ^ 148 + 167 - 146 + 0;
      constants[123] = (0xa8 ^ 0x87) << " ".length();
      constants[124] = 0x1b ^ 0x44;
      // The highest slot read elsewhere; any new slot means enlarging the array above.
      constants[125] = "   ".length() << (38 + 52 - 33 + 100 ^ (0x21 ^ 0x32) << "   ".length());
   }

   /**
    * Used as loop exit tests: each loop stops once its index reaches the array length or the line
    * count.
    */
   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   /**
    * Used only in draw for the blink test.
    */
   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Applied to the -1/0/1 results of the long comparisons, so it is true exactly when the first
    * argument is smaller.
    */
   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Returns -1, 0 or 1 rather than a difference, so no long subtraction can overflow its sign.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Same result as compareLong for every input; isExpired uses this one and draw uses the other.
    */
   private static int compareLongValues(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Resets only the static state; Session instances keep their fields. With constants null, draw
    * and isExpired throw NullPointerException. connect returns at once because finished is now
    * false. Calling cinitclone restores the table and a fresh message list.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      messages = null;
      sent = false;
      constants = null;
   }
}
