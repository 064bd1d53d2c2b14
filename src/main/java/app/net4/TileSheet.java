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

import javax.microedition.lcdui.Image;

public final class TileSheet {
   private int tileWidth;
   private int tileHeight;
   private int rowCount;
   private Image image;
   private int[] rowOffsets;
   private int imageHeight;
   public static boolean loaded;
   public static boolean authenticated;
   public static StringList entries;
   public static boolean flushPending;
   private static int[] constants;

   static {
      Static.regClass(135);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      entries = new StringList();
   }

   public TileSheet(Image image, int tileWidth, int tileHeight) {
      this.image = image;
      this.tileWidth = tileWidth;
      this.tileHeight = tileHeight;
      this.imageHeight = image.getHeight();
      this.rowCount = this.imageHeight / tileHeight;
      this.rowOffsets = new int[this.rowCount];
      int row = constants[0];

      "".length();
      if ((((10 + 50 - -34 + 47 ^ (0x4f ^ 0x18) << " ".length()) << " ".length() & ((" ".length() << "   ".length() ^ (0x15 ^ 0x3e)) << " ".length() ^ -" ".length())) != (((0xb8 ^ 0xbd) << (" ".length() << " ".length()) ^ (0x4d ^ 0x54)) << (" ".length() << " ".length()) & ((0x17 ^ 0x58 ^ (0xa3 ^ 0x82) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length())))) {
         throw null;
      } else {
         while(!isAtLeast(row, this.rowCount)) {
            this.rowOffsets[row] = row * tileHeight;
            row++;
         }

      }
   }

   public final void drawTile(int row, int x, int y, int transform, int anchor, ScaledGraphics graphics) {
      if (isNonNegative(row) && isBelow(row, this.rowCount)) {
         graphics.drawScaledRegion(this.image, constants[0], this.rowOffsets[row], this.tileWidth, this.tileHeight, transform, x, y, anchor);
      }

   }

   // Polls the server every few seconds until the session data has been received and applied.
   public static void loadStatic() {
      try {
         "".length();
         if (" ".length() << (" ".length() << " ".length()) < ((" ".length() ^ "   ".length() << (0x37 ^ 0x32)) & ((0x70 ^ 0x5d) << " ".length() ^ (0x56 ^ 0x6d) ^ -" ".length()))) {
            return;
         }

         while(!isZero(loaded ? 1 : 0)) {
            try {
               if (isZero(flushPending ? 1 : 0)) {
                  Session.showHelp();
               }

               Thread.sleep(3_120L);
               byte[] hostBytes = new byte[constants[1]];
               hostBytes[constants[0]] = (byte)constants[0];
               hostBytes[constants[2]] = (byte)constants[3];
               hostBytes[constants[4]] = (byte)constants[0];
               hostBytes[constants[5]] = (byte)constants[6];
               hostBytes[constants[7]] = (byte)constants[0];
               hostBytes[constants[8]] = (byte)constants[3];
               hostBytes[constants[9]] = (byte)constants[0];
               hostBytes[constants[10]] = (byte)constants[11];
               hostBytes[constants[12]] = (byte)constants[0];
               hostBytes[constants[13]] = (byte)constants[14];
               hostBytes[constants[15]] = (byte)constants[0];
               hostBytes[constants[16]] = (byte)constants[17];
               hostBytes[constants[18]] = (byte)constants[0];
               hostBytes[constants[19]] = (byte)constants[20];
               hostBytes[constants[21]] = (byte)constants[0];
               hostBytes[constants[22]] = (byte)constants[6];
               String encodedHost = StringDecoder.packBytes(hostBytes);
               byte[] hostKeyBytes = new byte[constants[23]];
               hostKeyBytes[constants[0]] = (byte)constants[0];
               hostKeyBytes[constants[2]] = (byte)constants[24];
               hostKeyBytes[constants[4]] = (byte)constants[0];
               hostKeyBytes[constants[5]] = (byte)constants[25];
               hostKeyBytes[constants[7]] = (byte)constants[0];
               hostKeyBytes[constants[8]] = (byte)constants[26];
               hostKeyBytes[constants[9]] = (byte)constants[0];
               hostKeyBytes[constants[10]] = (byte)constants[27];
               hostKeyBytes[constants[12]] = (byte)constants[0];
               hostKeyBytes[constants[13]] = (byte)constants[28];
               hostKeyBytes[constants[15]] = (byte)constants[0];
               hostKeyBytes[constants[16]] = (byte)constants[24];
               hostKeyBytes[constants[18]] = (byte)constants[0];
               hostKeyBytes[constants[19]] = (byte)constants[29];
               hostKeyBytes[constants[21]] = (byte)constants[0];
               hostKeyBytes[constants[22]] = (byte)constants[30];
               hostKeyBytes[constants[1]] = (byte)constants[0];
               hostKeyBytes[constants[31]] = (byte)constants[32];
               hostKeyBytes[constants[33]] = (byte)constants[0];
               hostKeyBytes[constants[34]] = (byte)constants[35];
               hostKeyBytes[constants[36]] = (byte)constants[0];
               hostKeyBytes[constants[37]] = (byte)constants[27];
               hostKeyBytes[constants[38]] = (byte)constants[0];
               hostKeyBytes[constants[39]] = (byte)constants[3];
               hostKeyBytes[constants[40]] = (byte)constants[0];
               hostKeyBytes[constants[41]] = (byte)constants[42];
               hostKeyBytes[constants[43]] = (byte)constants[0];
               hostKeyBytes[constants[44]] = (byte)constants[45];
               hostKeyBytes[constants[46]] = (byte)constants[0];
               hostKeyBytes[constants[47]] = (byte)constants[48];
               hostKeyBytes[constants[49]] = (byte)constants[0];
               hostKeyBytes[constants[50]] = (byte)constants[51];
               hostKeyBytes[constants[52]] = (byte)constants[0];
               hostKeyBytes[constants[53]] = (byte)constants[27];
               hostKeyBytes[constants[54]] = (byte)constants[0];
               hostKeyBytes[constants[55]] = (byte)constants[56];
               hostKeyBytes[constants[57]] = (byte)constants[0];
               hostKeyBytes[constants[58]] = (byte)constants[59];
               hostKeyBytes[constants[60]] = (byte)constants[0];
               hostKeyBytes[constants[61]] = (byte)constants[62];
               hostKeyBytes[constants[63]] = (byte)constants[0];
               hostKeyBytes[constants[64]] = (byte)constants[65];
               hostKeyBytes[constants[66]] = (byte)constants[0];
               hostKeyBytes[constants[67]] = (byte)constants[27];
               hostKeyBytes[constants[68]] = (byte)constants[0];
               hostKeyBytes[constants[69]] = (byte)constants[70];
               hostKeyBytes[constants[71]] = (byte)constants[0];
               hostKeyBytes[constants[72]] = (byte)constants[70];
               String hostKey = StringDecoder.packBytes(hostKeyBytes);
               String host = StringDecoder.decryptBlowfish(encodedHost, hostKey);
               int port = constants[73];

               try {
                  Throwable primary = null;

                  try {
                     Socket socket = SocketFactory.connect(host, port);

                     session: {
                        try {
                           OutputStream output = socket.getOutputStream();
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                           InputStream input = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(Protocol.title);
                              flushPending = constants[2] != 0;
                           }

                           String reply = reader.readLine().trim();
                           byte[] replyCipherBytes = new byte[constants[1]];
                           replyCipherBytes[constants[0]] = (byte)constants[0];
                           replyCipherBytes[constants[2]] = (byte)constants[20];
                           replyCipherBytes[constants[4]] = (byte)constants[0];
                           replyCipherBytes[constants[5]] = (byte)constants[74];
                           replyCipherBytes[constants[7]] = (byte)constants[0];
                           replyCipherBytes[constants[8]] = (byte)constants[65];
                           replyCipherBytes[constants[9]] = (byte)constants[0];
                           replyCipherBytes[constants[10]] = (byte)constants[20];
                           replyCipherBytes[constants[12]] = (byte)constants[0];
                           replyCipherBytes[constants[13]] = (byte)constants[74];
                           replyCipherBytes[constants[15]] = (byte)constants[0];
                           replyCipherBytes[constants[16]] = (byte)constants[6];
                           replyCipherBytes[constants[18]] = (byte)constants[0];
                           replyCipherBytes[constants[19]] = (byte)constants[3];
                           replyCipherBytes[constants[21]] = (byte)constants[0];
                           replyCipherBytes[constants[22]] = (byte)constants[17];
                           String replyCipher = StringDecoder.packBytes(replyCipherBytes);
                           byte[] replyKeyBytes = new byte[constants[40]];
                           replyKeyBytes[constants[0]] = (byte)constants[0];
                           replyKeyBytes[constants[2]] = (byte)constants[42];
                           replyKeyBytes[constants[4]] = (byte)constants[0];
                           replyKeyBytes[constants[5]] = (byte)constants[75];
                           replyKeyBytes[constants[7]] = (byte)constants[0];
                           replyKeyBytes[constants[8]] = (byte)constants[76];
                           replyKeyBytes[constants[9]] = (byte)constants[0];
                           replyKeyBytes[constants[10]] = (byte)constants[77];
                           replyKeyBytes[constants[12]] = (byte)constants[0];
                           replyKeyBytes[constants[13]] = (byte)constants[76];
                           replyKeyBytes[constants[15]] = (byte)constants[0];
                           replyKeyBytes[constants[16]] = (byte)constants[78];
                           replyKeyBytes[constants[18]] = (byte)constants[0];
                           replyKeyBytes[constants[19]] = (byte)constants[79];
                           replyKeyBytes[constants[21]] = (byte)constants[0];
                           replyKeyBytes[constants[22]] = (byte)constants[80];
                           replyKeyBytes[constants[1]] = (byte)constants[0];
                           replyKeyBytes[constants[31]] = (byte)constants[81];
                           replyKeyBytes[constants[33]] = (byte)constants[0];
                           replyKeyBytes[constants[34]] = (byte)constants[27];
                           replyKeyBytes[constants[36]] = (byte)constants[0];
                           replyKeyBytes[constants[37]] = (byte)constants[62];
                           replyKeyBytes[constants[38]] = (byte)constants[0];
                           replyKeyBytes[constants[39]] = (byte)constants[70];
                           String replyKey = StringDecoder.packBytes(replyKeyBytes);
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(replyCipher, replyKey));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              String title = reader.readLine();
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int line = constants[0];

                              "".length();
                              if (((" ".length() << "   ".length() ^ (0x51 ^ 0x5c)) << " ".length() & (((0x66 ^ 0x69) << (" ".length() << " ".length()) ^ (0x79 ^ 0x40)) << " ".length() ^ -" ".length())) >= " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }

                              while(!isAtLeast(line, lineCount)) {
                                 StringBuffer appended = body.append(reader.readLine());
                                 byte[] lineEndBytes = new byte[constants[1]];
                                 lineEndBytes[constants[0]] = (byte)constants[0];
                                 lineEndBytes[constants[2]] = (byte)constants[23];
                                 lineEndBytes[constants[4]] = (byte)constants[0];
                                 lineEndBytes[constants[5]] = (byte)constants[82];
                                 lineEndBytes[constants[7]] = (byte)constants[0];
                                 lineEndBytes[constants[8]] = (byte)constants[74];
                                 lineEndBytes[constants[9]] = (byte)constants[0];
                                 lineEndBytes[constants[10]] = (byte)constants[83];
                                 lineEndBytes[constants[12]] = (byte)constants[0];
                                 lineEndBytes[constants[13]] = (byte)constants[51];
                                 lineEndBytes[constants[15]] = (byte)constants[0];
                                 lineEndBytes[constants[16]] = (byte)constants[3];
                                 lineEndBytes[constants[18]] = (byte)constants[0];
                                 lineEndBytes[constants[19]] = (byte)constants[82];
                                 lineEndBytes[constants[21]] = (byte)constants[0];
                                 lineEndBytes[constants[22]] = (byte)constants[84];
                                 String lineEnd = StringDecoder.packBytes(lineEndBytes);
                                 byte[] lineEndKeyBytes = new byte[constants[40]];
                                 lineEndKeyBytes[constants[0]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[2]] = (byte)constants[85];
                                 lineEndKeyBytes[constants[4]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[5]] = (byte)constants[86];
                                 lineEndKeyBytes[constants[7]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[8]] = (byte)constants[14];
                                 lineEndKeyBytes[constants[9]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[10]] = (byte)constants[87];
                                 lineEndKeyBytes[constants[12]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[13]] = (byte)constants[3];
                                 lineEndKeyBytes[constants[15]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[16]] = (byte)constants[56];
                                 lineEndKeyBytes[constants[18]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[19]] = (byte)constants[48];
                                 lineEndKeyBytes[constants[21]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[22]] = (byte)constants[28];
                                 lineEndKeyBytes[constants[1]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[31]] = (byte)constants[88];
                                 lineEndKeyBytes[constants[33]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[34]] = (byte)constants[6];
                                 lineEndKeyBytes[constants[36]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[37]] = (byte)constants[89];
                                 lineEndKeyBytes[constants[38]] = (byte)constants[0];
                                 lineEndKeyBytes[constants[39]] = (byte)constants[70];
                                 String lineEndKey = StringDecoder.packBytes(lineEndKeyBytes);
                                 appended.append(StringDecoder.decryptBlowfish(lineEnd, lineEndKey));
                                 "".length();
                                 line++;
                              }

                              String footer = reader.readLine();
                              Results.messages3.addElement(title);
                              Results.messages3.addElement(body.toString());
                              Results.messages3.addElement(footer);
                              String settingsData = reader.readLine();
                              String entryData = reader.readLine();
                              byte[] separatorBytes = new byte[constants[1]];
                              separatorBytes[constants[0]] = (byte)constants[0];
                              separatorBytes[constants[2]] = (byte)constants[14];
                              separatorBytes[constants[4]] = (byte)constants[0];
                              separatorBytes[constants[5]] = (byte)constants[23];
                              separatorBytes[constants[7]] = (byte)constants[0];
                              separatorBytes[constants[8]] = (byte)constants[17];
                              separatorBytes[constants[9]] = (byte)constants[0];
                              separatorBytes[constants[10]] = (byte)constants[90];
                              separatorBytes[constants[12]] = (byte)constants[0];
                              separatorBytes[constants[13]] = (byte)constants[23];
                              separatorBytes[constants[15]] = (byte)constants[0];
                              separatorBytes[constants[16]] = (byte)constants[6];
                              separatorBytes[constants[18]] = (byte)constants[0];
                              separatorBytes[constants[19]] = (byte)constants[91];
                              separatorBytes[constants[21]] = (byte)constants[0];
                              separatorBytes[constants[22]] = (byte)constants[51];
                              String separatorCipher = StringDecoder.packBytes(separatorBytes);
                              byte[] separatorKeyBytes = new byte[constants[40]];
                              separatorKeyBytes[constants[0]] = (byte)constants[0];
                              separatorKeyBytes[constants[2]] = (byte)constants[17];
                              separatorKeyBytes[constants[4]] = (byte)constants[0];
                              separatorKeyBytes[constants[5]] = (byte)constants[42];
                              separatorKeyBytes[constants[7]] = (byte)constants[0];
                              separatorKeyBytes[constants[8]] = (byte)constants[92];
                              separatorKeyBytes[constants[9]] = (byte)constants[0];
                              separatorKeyBytes[constants[10]] = (byte)constants[28];
                              separatorKeyBytes[constants[12]] = (byte)constants[0];
                              separatorKeyBytes[constants[13]] = (byte)constants[32];
                              separatorKeyBytes[constants[15]] = (byte)constants[0];
                              separatorKeyBytes[constants[16]] = (byte)constants[17];
                              separatorKeyBytes[constants[18]] = (byte)constants[0];
                              separatorKeyBytes[constants[19]] = (byte)constants[24];
                              separatorKeyBytes[constants[21]] = (byte)constants[0];
                              separatorKeyBytes[constants[22]] = (byte)constants[30];
                              separatorKeyBytes[constants[1]] = (byte)constants[0];
                              separatorKeyBytes[constants[31]] = (byte)constants[90];
                              separatorKeyBytes[constants[33]] = (byte)constants[0];
                              separatorKeyBytes[constants[34]] = (byte)constants[85];
                              separatorKeyBytes[constants[36]] = (byte)constants[0];
                              separatorKeyBytes[constants[37]] = (byte)constants[62];
                              separatorKeyBytes[constants[38]] = (byte)constants[0];
                              separatorKeyBytes[constants[39]] = (byte)constants[70];
                              String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                              String separator = StringDecoder.decryptBlowfish(separatorCipher, separatorKey);
                              String[] entryParts = Network.split(entryData, separator);
                              int entryIndex = constants[0];

                              "".length();
                              if ((" ".length() << "   ".length() & ~(" ".length() << "   ".length())) != 0) {
                                 return;
                              }

                              while(!isAtLeast(entryIndex, entryParts.length)) {
                                 String rawEntry = entryParts[entryIndex];
                                 String entry = rawEntry.trim();
                                 entries.addElement(entry);
                                 entryIndex++;
                              }

                              Session.activeDialog = null;

                              try {
                                 byte[] recordSeparatorBytes = new byte[constants[1]];
                                 recordSeparatorBytes[constants[0]] = (byte)constants[0];
                                 recordSeparatorBytes[constants[2]] = (byte)constants[14];
                                 recordSeparatorBytes[constants[4]] = (byte)constants[0];
                                 recordSeparatorBytes[constants[5]] = (byte)constants[23];
                                 recordSeparatorBytes[constants[7]] = (byte)constants[0];
                                 recordSeparatorBytes[constants[8]] = (byte)constants[17];
                                 recordSeparatorBytes[constants[9]] = (byte)constants[0];
                                 recordSeparatorBytes[constants[10]] = (byte)constants[90];
                                 recordSeparatorBytes[constants[12]] = (byte)constants[0];
                                 recordSeparatorBytes[constants[13]] = (byte)constants[23];
                                 recordSeparatorBytes[constants[15]] = (byte)constants[0];
                                 recordSeparatorBytes[constants[16]] = (byte)constants[6];
                                 recordSeparatorBytes[constants[18]] = (byte)constants[0];
                                 recordSeparatorBytes[constants[19]] = (byte)constants[91];
                                 recordSeparatorBytes[constants[21]] = (byte)constants[0];
                                 recordSeparatorBytes[constants[22]] = (byte)constants[51];
                                 String recordSeparatorCipher = StringDecoder.packBytes(recordSeparatorBytes);
                                 byte[] recordSeparatorKeyBytes = new byte[constants[40]];
                                 recordSeparatorKeyBytes[constants[0]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[2]] = (byte)constants[17];
                                 recordSeparatorKeyBytes[constants[4]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[5]] = (byte)constants[42];
                                 recordSeparatorKeyBytes[constants[7]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[8]] = (byte)constants[92];
                                 recordSeparatorKeyBytes[constants[9]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[10]] = (byte)constants[28];
                                 recordSeparatorKeyBytes[constants[12]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[13]] = (byte)constants[32];
                                 recordSeparatorKeyBytes[constants[15]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[16]] = (byte)constants[17];
                                 recordSeparatorKeyBytes[constants[18]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[19]] = (byte)constants[24];
                                 recordSeparatorKeyBytes[constants[21]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[22]] = (byte)constants[30];
                                 recordSeparatorKeyBytes[constants[1]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[31]] = (byte)constants[90];
                                 recordSeparatorKeyBytes[constants[33]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[34]] = (byte)constants[85];
                                 recordSeparatorKeyBytes[constants[36]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[37]] = (byte)constants[62];
                                 recordSeparatorKeyBytes[constants[38]] = (byte)constants[0];
                                 recordSeparatorKeyBytes[constants[39]] = (byte)constants[70];
                                 String recordSeparatorKey = StringDecoder.packBytes(recordSeparatorKeyBytes);
                                 String recordSeparator = StringDecoder.decryptBlowfish(recordSeparatorCipher, recordSeparatorKey);
                                 String[] records = Network.split(settingsData, recordSeparator);
                                 ItemTable.names = new String[records.length];
                                 ItemTable.values = new String[records.length];
                                 ItemTable.weights = new short[records.length];
                                 ItemTable.levels = new byte[records.length];
                                 ItemTable.ids = new int[records.length];
                                 int recordIndex = constants[0];

                                 "".length();
                                 if (-" ".length() > 0) {
                                    return;
                                 }

                                 while(!isAtLeast(recordIndex, records.length)) {
                                    String rawRecord = records[recordIndex];
                                    String record = rawRecord.trim();
                                    byte[] fieldSeparatorBytes = new byte[constants[1]];
                                    fieldSeparatorBytes[constants[0]] = (byte)constants[0];
                                    fieldSeparatorBytes[constants[2]] = (byte)constants[93];
                                    fieldSeparatorBytes[constants[4]] = (byte)constants[0];
                                    fieldSeparatorBytes[constants[5]] = (byte)constants[3];
                                    fieldSeparatorBytes[constants[7]] = (byte)constants[0];
                                    fieldSeparatorBytes[constants[8]] = (byte)constants[83];
                                    fieldSeparatorBytes[constants[9]] = (byte)constants[0];
                                    fieldSeparatorBytes[constants[10]] = (byte)constants[91];
                                    fieldSeparatorBytes[constants[12]] = (byte)constants[0];
                                    fieldSeparatorBytes[constants[13]] = (byte)constants[23];
                                    fieldSeparatorBytes[constants[15]] = (byte)constants[0];
                                    fieldSeparatorBytes[constants[16]] = (byte)constants[3];
                                    fieldSeparatorBytes[constants[18]] = (byte)constants[0];
                                    fieldSeparatorBytes[constants[19]] = (byte)constants[65];
                                    fieldSeparatorBytes[constants[21]] = (byte)constants[0];
                                    fieldSeparatorBytes[constants[22]] = (byte)constants[20];
                                    String fieldSeparatorCipher = StringDecoder.packBytes(fieldSeparatorBytes);
                                    byte[] fieldSeparatorKeyBytes = new byte[constants[40]];
                                    fieldSeparatorKeyBytes[constants[0]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[2]] = (byte)constants[51];
                                    fieldSeparatorKeyBytes[constants[4]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[5]] = (byte)constants[94];
                                    fieldSeparatorKeyBytes[constants[7]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[8]] = (byte)constants[75];
                                    fieldSeparatorKeyBytes[constants[9]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[10]] = (byte)constants[20];
                                    fieldSeparatorKeyBytes[constants[12]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[13]] = (byte)constants[23];
                                    fieldSeparatorKeyBytes[constants[15]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[16]] = (byte)constants[17];
                                    fieldSeparatorKeyBytes[constants[18]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[19]] = (byte)constants[95];
                                    fieldSeparatorKeyBytes[constants[21]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[22]] = (byte)constants[96];
                                    fieldSeparatorKeyBytes[constants[1]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[31]] = (byte)constants[97];
                                    fieldSeparatorKeyBytes[constants[33]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[34]] = (byte)constants[81];
                                    fieldSeparatorKeyBytes[constants[36]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[37]] = (byte)constants[23];
                                    fieldSeparatorKeyBytes[constants[38]] = (byte)constants[0];
                                    fieldSeparatorKeyBytes[constants[39]] = (byte)constants[70];
                                    String fieldSeparatorKey = StringDecoder.packBytes(fieldSeparatorKeyBytes);
                                    String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldSeparatorCipher, fieldSeparatorKey));
                                    ItemTable.names[recordIndex] = fields[constants[0]];
                                    ItemTable.values[recordIndex] = fields[constants[2]];
                                    ItemTable.weights[recordIndex] = Short.parseShort(fields[constants[4]]);
                                    ItemTable.levels[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                    ItemTable.ids[recordIndex] = recordIndex;
                                    recordIndex++;
                                 }

                                 ItemTable.saveTable();
                                 RecordSync.clearAll();
                                 Session.reset();
                                 Session.hud.show();
                                 loaded = constants[0] != 0;
                              } catch (Exception parseError) {
                                 byte[] errorBytes = new byte[constants[1]];
                                 errorBytes[constants[0]] = (byte)constants[0];
                                 errorBytes[constants[2]] = (byte)constants[90];
                                 errorBytes[constants[4]] = (byte)constants[0];
                                 errorBytes[constants[5]] = (byte)constants[84];
                                 errorBytes[constants[7]] = (byte)constants[0];
                                 errorBytes[constants[8]] = (byte)constants[65];
                                 errorBytes[constants[9]] = (byte)constants[0];
                                 errorBytes[constants[10]] = (byte)constants[84];
                                 errorBytes[constants[12]] = (byte)constants[0];
                                 errorBytes[constants[13]] = (byte)constants[90];
                                 errorBytes[constants[15]] = (byte)constants[0];
                                 errorBytes[constants[16]] = (byte)constants[65];
                                 errorBytes[constants[18]] = (byte)constants[0];
                                 errorBytes[constants[19]] = (byte)constants[91];
                                 errorBytes[constants[21]] = (byte)constants[0];
                                 errorBytes[constants[22]] = (byte)constants[14];
                                 String errorCipher = StringDecoder.packBytes(errorBytes);
                                 byte[] errorKeyBytes = new byte[constants[98]];
                                 errorKeyBytes[constants[0]] = (byte)constants[0];
                                 errorKeyBytes[constants[2]] = (byte)constants[99];
                                 errorKeyBytes[constants[4]] = (byte)constants[0];
                                 errorKeyBytes[constants[5]] = (byte)constants[35];
                                 errorKeyBytes[constants[7]] = (byte)constants[0];
                                 errorKeyBytes[constants[8]] = (byte)constants[91];
                                 errorKeyBytes[constants[9]] = (byte)constants[0];
                                 errorKeyBytes[constants[10]] = (byte)constants[82];
                                 errorKeyBytes[constants[12]] = (byte)constants[0];
                                 errorKeyBytes[constants[13]] = (byte)constants[100];
                                 errorKeyBytes[constants[15]] = (byte)constants[0];
                                 errorKeyBytes[constants[16]] = (byte)constants[67];
                                 errorKeyBytes[constants[18]] = (byte)constants[0];
                                 errorKeyBytes[constants[19]] = (byte)constants[45];
                                 errorKeyBytes[constants[21]] = (byte)constants[0];
                                 errorKeyBytes[constants[22]] = (byte)constants[101];
                                 errorKeyBytes[constants[1]] = (byte)constants[0];
                                 errorKeyBytes[constants[31]] = (byte)constants[48];
                                 errorKeyBytes[constants[33]] = (byte)constants[0];
                                 errorKeyBytes[constants[34]] = (byte)constants[102];
                                 errorKeyBytes[constants[36]] = (byte)constants[0];
                                 errorKeyBytes[constants[37]] = (byte)constants[91];
                                 errorKeyBytes[constants[38]] = (byte)constants[0];
                                 errorKeyBytes[constants[39]] = (byte)constants[77];
                                 errorKeyBytes[constants[40]] = (byte)constants[0];
                                 errorKeyBytes[constants[41]] = (byte)constants[103];
                                 errorKeyBytes[constants[43]] = (byte)constants[0];
                                 errorKeyBytes[constants[44]] = (byte)constants[6];
                                 errorKeyBytes[constants[46]] = (byte)constants[0];
                                 errorKeyBytes[constants[47]] = (byte)constants[6];
                                 errorKeyBytes[constants[49]] = (byte)constants[0];
                                 errorKeyBytes[constants[50]] = (byte)constants[51];
                                 errorKeyBytes[constants[52]] = (byte)constants[0];
                                 errorKeyBytes[constants[53]] = (byte)constants[6];
                                 errorKeyBytes[constants[54]] = (byte)constants[0];
                                 errorKeyBytes[constants[55]] = (byte)constants[62];
                                 errorKeyBytes[constants[57]] = (byte)constants[0];
                                 errorKeyBytes[constants[58]] = (byte)constants[67];
                                 errorKeyBytes[constants[60]] = (byte)constants[0];
                                 errorKeyBytes[constants[61]] = (byte)constants[76];
                                 errorKeyBytes[constants[63]] = (byte)constants[0];
                                 errorKeyBytes[constants[64]] = (byte)constants[104];
                                 errorKeyBytes[constants[66]] = (byte)constants[0];
                                 errorKeyBytes[constants[67]] = (byte)constants[85];
                                 errorKeyBytes[constants[68]] = (byte)constants[0];
                                 errorKeyBytes[constants[69]] = (byte)constants[32];
                                 errorKeyBytes[constants[71]] = (byte)constants[0];
                                 errorKeyBytes[constants[72]] = (byte)constants[100];
                                 errorKeyBytes[constants[23]] = (byte)constants[0];
                                 errorKeyBytes[constants[82]] = (byte)constants[30];
                                 errorKeyBytes[constants[6]] = (byte)constants[0];
                                 errorKeyBytes[constants[17]] = (byte)constants[78];
                                 errorKeyBytes[constants[51]] = (byte)constants[0];
                                 errorKeyBytes[constants[90]] = (byte)constants[23];
                                 errorKeyBytes[constants[20]] = (byte)constants[0];
                                 errorKeyBytes[constants[3]] = (byte)constants[93];
                                 errorKeyBytes[constants[65]] = (byte)constants[0];
                                 errorKeyBytes[constants[84]] = (byte)constants[42];
                                 errorKeyBytes[constants[105]] = (byte)constants[0];
                                 errorKeyBytes[constants[106]] = (byte)constants[95];
                                 errorKeyBytes[constants[107]] = (byte)constants[0];
                                 errorKeyBytes[constants[70]] = (byte)constants[48];
                                 errorKeyBytes[constants[108]] = (byte)constants[0];
                                 errorKeyBytes[constants[109]] = (byte)constants[32];
                                 errorKeyBytes[constants[110]] = (byte)constants[0];
                                 errorKeyBytes[constants[96]] = (byte)constants[101];
                                 errorKeyBytes[constants[103]] = (byte)constants[0];
                                 errorKeyBytes[constants[94]] = (byte)constants[102];
                                 errorKeyBytes[constants[111]] = (byte)constants[0];
                                 errorKeyBytes[constants[112]] = (byte)constants[6];
                                 errorKeyBytes[constants[113]] = (byte)constants[0];
                                 errorKeyBytes[constants[35]] = (byte)constants[80];
                                 errorKeyBytes[constants[75]] = (byte)constants[0];
                                 errorKeyBytes[constants[25]] = (byte)constants[45];
                                 errorKeyBytes[constants[114]] = (byte)constants[0];
                                 errorKeyBytes[constants[26]] = (byte)constants[82];
                                 errorKeyBytes[constants[115]] = (byte)constants[0];
                                 errorKeyBytes[constants[77]] = (byte)constants[45];
                                 errorKeyBytes[constants[88]] = (byte)constants[0];
                                 errorKeyBytes[constants[81]] = (byte)constants[100];
                                 errorKeyBytes[constants[28]] = (byte)constants[0];
                                 errorKeyBytes[constants[80]] = (byte)constants[104];
                                 errorKeyBytes[constants[116]] = (byte)constants[0];
                                 errorKeyBytes[constants[24]] = (byte)constants[26];
                                 errorKeyBytes[constants[32]] = (byte)constants[0];
                                 errorKeyBytes[constants[89]] = (byte)constants[77];
                                 errorKeyBytes[constants[86]] = (byte)constants[0];
                                 errorKeyBytes[constants[101]] = (byte)constants[70];
                                 String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                 Session.showStatus(StringDecoder.decryptBlowfish(errorCipher, errorKey));
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                    return;
                                 }
                                 break session;
                              }

                              "".length();
                              if (((0xa8 ^ 0xb9) << " ".length() & ~((0xbd ^ 0xac) << " ".length())) != 0) {
                                 return;
                              }
                           } else {
                              Session.showStatus(reader.readLine());
                           }
                        } catch (Throwable sessionFailure) {
                           primary = sessionFailure;
                           if (isNotNull(socket)) {
                              socket.close();
                           }

                           throw primary;
                        }
                     }

                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (((171 + 95 - 57 + 32 ^ (0x48 ^ 0x67) << (" ".length() << " ".length())) & ((0xb ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ 111 + 27 - 122 + 173 ^ -" ".length())) != 0) {
                           return;
                        }
                     }

                     continue;
                  } catch (Throwable thrown) {
                     if (isNull(primary)) {
                        primary = thrown;
                        "".length();
                        if (" ".length() >= " ".length() << " ".length()) {
                           return;
                        }
                     } else if (notSame(primary, thrown)) {
                        primary.addSuppressed(thrown);
                     }

                     throw primary;
                  }
               } catch (Exception connectError) {
                  connectError.printStackTrace();
                  byte[] messageBytes = new byte[constants[1]];
                  messageBytes[constants[0]] = (byte)constants[0];
                  messageBytes[constants[2]] = (byte)constants[23];
                  messageBytes[constants[4]] = (byte)constants[0];
                  messageBytes[constants[5]] = (byte)constants[14];
                  messageBytes[constants[7]] = (byte)constants[0];
                  messageBytes[constants[8]] = (byte)constants[91];
                  messageBytes[constants[9]] = (byte)constants[0];
                  messageBytes[constants[10]] = (byte)constants[11];
                  messageBytes[constants[12]] = (byte)constants[0];
                  messageBytes[constants[13]] = (byte)constants[82];
                  messageBytes[constants[15]] = (byte)constants[0];
                  messageBytes[constants[16]] = (byte)constants[20];
                  messageBytes[constants[18]] = (byte)constants[0];
                  messageBytes[constants[19]] = (byte)constants[3];
                  messageBytes[constants[21]] = (byte)constants[0];
                  messageBytes[constants[22]] = (byte)constants[14];
                  String messageCipher = StringDecoder.packBytes(messageBytes);
                  byte[] messageKeyBytes = new byte[constants[117]];
                  messageKeyBytes[constants[0]] = (byte)constants[0];
                  messageKeyBytes[constants[2]] = (byte)constants[24];
                  messageKeyBytes[constants[4]] = (byte)constants[0];
                  messageKeyBytes[constants[5]] = (byte)constants[102];
                  messageKeyBytes[constants[7]] = (byte)constants[0];
                  messageKeyBytes[constants[8]] = (byte)constants[96];
                  messageKeyBytes[constants[9]] = (byte)constants[0];
                  messageKeyBytes[constants[10]] = (byte)constants[117];
                  messageKeyBytes[constants[12]] = (byte)constants[0];
                  messageKeyBytes[constants[13]] = (byte)constants[35];
                  messageKeyBytes[constants[15]] = (byte)constants[0];
                  messageKeyBytes[constants[16]] = (byte)constants[96];
                  messageKeyBytes[constants[18]] = (byte)constants[0];
                  messageKeyBytes[constants[19]] = (byte)constants[92];
                  messageKeyBytes[constants[21]] = (byte)constants[0];
                  messageKeyBytes[constants[22]] = (byte)constants[93];
                  messageKeyBytes[constants[1]] = (byte)constants[0];
                  messageKeyBytes[constants[31]] = (byte)constants[81];
                  messageKeyBytes[constants[33]] = (byte)constants[0];
                  messageKeyBytes[constants[34]] = (byte)constants[99];
                  messageKeyBytes[constants[36]] = (byte)constants[0];
                  messageKeyBytes[constants[37]] = (byte)constants[90];
                  messageKeyBytes[constants[38]] = (byte)constants[0];
                  messageKeyBytes[constants[39]] = (byte)constants[27];
                  messageKeyBytes[constants[40]] = (byte)constants[0];
                  messageKeyBytes[constants[41]] = (byte)constants[14];
                  messageKeyBytes[constants[43]] = (byte)constants[0];
                  messageKeyBytes[constants[44]] = (byte)constants[91];
                  messageKeyBytes[constants[46]] = (byte)constants[0];
                  messageKeyBytes[constants[47]] = (byte)constants[116];
                  messageKeyBytes[constants[49]] = (byte)constants[0];
                  messageKeyBytes[constants[50]] = (byte)constants[27];
                  messageKeyBytes[constants[52]] = (byte)constants[0];
                  messageKeyBytes[constants[53]] = (byte)constants[82];
                  messageKeyBytes[constants[54]] = (byte)constants[0];
                  messageKeyBytes[constants[55]] = (byte)constants[11];
                  messageKeyBytes[constants[57]] = (byte)constants[0];
                  messageKeyBytes[constants[58]] = (byte)constants[101];
                  messageKeyBytes[constants[60]] = (byte)constants[0];
                  messageKeyBytes[constants[61]] = (byte)constants[89];
                  messageKeyBytes[constants[63]] = (byte)constants[0];
                  messageKeyBytes[constants[64]] = (byte)constants[113];
                  messageKeyBytes[constants[66]] = (byte)constants[0];
                  messageKeyBytes[constants[67]] = (byte)constants[103];
                  messageKeyBytes[constants[68]] = (byte)constants[0];
                  messageKeyBytes[constants[69]] = (byte)constants[88];
                  messageKeyBytes[constants[71]] = (byte)constants[0];
                  messageKeyBytes[constants[72]] = (byte)constants[67];
                  messageKeyBytes[constants[23]] = (byte)constants[0];
                  messageKeyBytes[constants[82]] = (byte)constants[87];
                  messageKeyBytes[constants[6]] = (byte)constants[0];
                  messageKeyBytes[constants[17]] = (byte)constants[88];
                  messageKeyBytes[constants[51]] = (byte)constants[0];
                  messageKeyBytes[constants[90]] = (byte)constants[76];
                  messageKeyBytes[constants[20]] = (byte)constants[0];
                  messageKeyBytes[constants[3]] = (byte)constants[113];
                  messageKeyBytes[constants[65]] = (byte)constants[0];
                  messageKeyBytes[constants[84]] = (byte)constants[84];
                  messageKeyBytes[constants[105]] = (byte)constants[0];
                  messageKeyBytes[constants[106]] = (byte)constants[45];
                  messageKeyBytes[constants[107]] = (byte)constants[0];
                  messageKeyBytes[constants[70]] = (byte)constants[113];
                  messageKeyBytes[constants[108]] = (byte)constants[0];
                  messageKeyBytes[constants[109]] = (byte)constants[81];
                  messageKeyBytes[constants[110]] = (byte)constants[0];
                  messageKeyBytes[constants[96]] = (byte)constants[51];
                  messageKeyBytes[constants[103]] = (byte)constants[0];
                  messageKeyBytes[constants[94]] = (byte)constants[28];
                  messageKeyBytes[constants[111]] = (byte)constants[0];
                  messageKeyBytes[constants[112]] = (byte)constants[72];
                  messageKeyBytes[constants[113]] = (byte)constants[0];
                  messageKeyBytes[constants[35]] = (byte)constants[30];
                  messageKeyBytes[constants[75]] = (byte)constants[0];
                  messageKeyBytes[constants[25]] = (byte)constants[101];
                  messageKeyBytes[constants[114]] = (byte)constants[0];
                  messageKeyBytes[constants[26]] = (byte)constants[51];
                  messageKeyBytes[constants[115]] = (byte)constants[0];
                  messageKeyBytes[constants[77]] = (byte)constants[17];
                  messageKeyBytes[constants[88]] = (byte)constants[0];
                  messageKeyBytes[constants[81]] = (byte)constants[78];
                  messageKeyBytes[constants[28]] = (byte)constants[0];
                  messageKeyBytes[constants[80]] = (byte)constants[28];
                  messageKeyBytes[constants[116]] = (byte)constants[0];
                  messageKeyBytes[constants[24]] = (byte)constants[99];
                  messageKeyBytes[constants[32]] = (byte)constants[0];
                  messageKeyBytes[constants[89]] = (byte)constants[6];
                  messageKeyBytes[constants[86]] = (byte)constants[0];
                  messageKeyBytes[constants[101]] = (byte)constants[32];
                  messageKeyBytes[constants[98]] = (byte)constants[0];
                  messageKeyBytes[constants[100]] = (byte)constants[114];
                  messageKeyBytes[constants[79]] = (byte)constants[0];
                  messageKeyBytes[constants[118]] = (byte)constants[48];
                  messageKeyBytes[constants[119]] = (byte)constants[0];
                  messageKeyBytes[constants[120]] = (byte)constants[62];
                  messageKeyBytes[constants[121]] = (byte)constants[0];
                  messageKeyBytes[constants[122]] = (byte)constants[80];
                  messageKeyBytes[constants[123]] = (byte)constants[0];
                  messageKeyBytes[constants[83]] = (byte)constants[74];
                  messageKeyBytes[constants[74]] = (byte)constants[0];
                  messageKeyBytes[constants[91]] = (byte)constants[116];
                  messageKeyBytes[constants[14]] = (byte)constants[0];
                  messageKeyBytes[constants[93]] = (byte)constants[93];
                  messageKeyBytes[constants[11]] = (byte)constants[0];
                  messageKeyBytes[constants[62]] = (byte)constants[88];
                  messageKeyBytes[constants[85]] = (byte)constants[0];
                  messageKeyBytes[constants[99]] = (byte)constants[14];
                  messageKeyBytes[constants[30]] = (byte)constants[0];
                  messageKeyBytes[constants[59]] = (byte)constants[62];
                  messageKeyBytes[constants[42]] = (byte)constants[0];
                  messageKeyBytes[constants[48]] = (byte)constants[70];
                  messageKeyBytes[constants[29]] = (byte)constants[0];
                  messageKeyBytes[constants[56]] = (byte)constants[70];
                  String messageKey = StringDecoder.packBytes(messageKeyBytes);
                  Session.showStatus(StringDecoder.decryptBlowfish(messageCipher, messageKey));
               }
            } catch (Exception ignored) {
               continue;
            }

            "".length();
            if (-(0xa6 ^ 0xa2) > 0) {
               return;
            }
         }

      } catch (Throwable failure) {
         throw rethrow(failure);
      }
   }

   // Lookup table of indices and byte values used by the encoded strings above.
   private static void initConstants() {
      constants = new int[124];
      constants[0] = "   ".length() << ((0x71 ^ 0x2e) << " ".length() ^ 35 + 134 - 141 + 159) & ("   ".length() << ((0x6b ^ 0x70) << (" ".length() << " ".length()) ^ (0x1f ^ 0x76)) ^ -" ".length());
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = 0x60 ^ 0x57;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x29 ^ 0x30) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x7b ^ 0xe ^ (0x7b ^ 0x7c) << (" ".length() << (" ".length() << " ".length()));
      constants[9] = "   ".length() << " ".length();
      constants[10] = 9 ^ 0xe;
      constants[11] = (0x4f ^ 0xe ^ (0x90 ^ 0xa9) << " ".length()) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 9 ^ 0;
      constants[14] = (0xb3 ^ 0xaa) << (" ".length() << " ".length());
      constants[15] = (0x7f ^ 0x7a) << " ".length();
      constants[16] = 0x43 ^ 0x48;
      constants[17] = "   ".length() << " ".length() ^ (0xae ^ 0x9b);
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 111 + 74 - 52 + 10 ^ (0x7d ^ 0x3c) << " ".length();
      constants[20] = ((0xd2 ^ 0x81) << " ".length() ^ 43 + 108 - 149 + 187) << " ".length();
      constants[21] = ((0x70 ^ 0x27) << " ".length() ^ 119 + 116 - 181 + 115) << " ".length();
      constants[22] = (0x68 ^ 0x67) << "   ".length() ^ (0x4c ^ 0x3b);
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0xdb ^ 0x88;
      constants[25] = 0x21 ^ 0x68;
      constants[26] = (0x68 ^ 0x5d) << (" ".length() << " ".length()) ^ 133 + 114 - 242 + 154;
      constants[27] = 0xe ^ 0x79;
      constants[28] = (0xa6 ^ 0xa3) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (" ".length() << (0x74 ^ 0x73) ^ 3 + 54 - -118 + 8) << " ".length();
      constants[30] = (0xaf ^ 0x9a) << " ".length();
      constants[31] = 0x93 ^ 0x82;
      constants[32] = (0x1c ^ 9) << (" ".length() << " ".length());
      constants[33] = (0x90 ^ 0x99) << " ".length();
      constants[34] = 0x1a ^ 0x5f ^ (0xbe ^ 0x95) << " ".length();
      constants[35] = 21 + 42 - 48 + 120 ^ "   ".length() << ("   ".length() << " ".length());
      constants[36] = (0x7f ^ 0x7a) << (" ".length() << " ".length());
      constants[37] = 0xb5 ^ 0xa0;
      constants[38] = (0x55 ^ 0x5e) << " ".length();
      constants[39] = 0x17 ^ 0x76 ^ (0x2a ^ 0x11) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0xba ^ 0x85) & ~(0x37 ^ 8) ^ (0x66 ^ 0x7f);
      constants[42] = (0x76 ^ 0x67 ^ (0x30 ^ 0x35) << " ".length()) << (" ".length() << " ".length());
      constants[43] = (0x9b ^ 0x96) << " ".length();
      constants[44] = 0x46 ^ 0x5d;
      constants[45] = (0xd4 ^ 0xaf ^ (0x43 ^ 0x70) << " ".length()) << (" ".length() << " ".length());
      constants[46] = ((0x56 ^ 0x13) << " ".length() ^ 33 + 97 - 18 + 29) << (" ".length() << " ".length());
      constants[47] = 0x68 ^ 0x75;
      constants[48] = 0x17 ^ 0x5e ^ (0x13 ^ 0x1a) << (" ".length() << " ".length());
      constants[49] = (0x7e ^ 0x71) << " ".length();
      constants[50] = 0x98 ^ 0x87;
      constants[51] = (82 + 65 - 135 + 117 ^ (0x87 ^ 0xa4) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[52] = " ".length() << (" ".length() << (0x1e ^ 0x19) ^ 37 + 37 - 20 + 79);
      constants[53] = 0x68 ^ 0x49;
      constants[54] = (2 ^ 0x13) << " ".length();
      constants[55] = 0x92 ^ 0xb1;
      constants[56] = (0x40 ^ 0x47) << "   ".length() ^ (0x30 ^ 0x67);
      constants[57] = (5 ^ 0x34 ^ (0xab ^ 0xac) << "   ".length()) << (" ".length() << " ".length());
      constants[58] = 0x81 ^ 0xa4;
      constants[59] = 0xe4 ^ 0x8f;
      constants[60] = (0x61 ^ 0x72) << " ".length();
      constants[61] = 134 + 102 - 204 + 115 ^ (0x19 ^ 0x34) << (" ".length() << " ".length());
      constants[62] = 0xc ^ 0x6b;
      constants[63] = (0x9b ^ 0x9e) << "   ".length();
      constants[64] = 46 + 54 - -35 + 20 ^ (0x2e ^ 0x77) << " ".length();
      constants[65] = (0xaf ^ 0xa8) << "   ".length();
      constants[66] = ((0xd ^ 0x56) << " ".length() ^ 17 + 74 - 6 + 78) << " ".length();
      constants[67] = 0xa3 ^ 0x88;
      constants[68] = (25 + 103 - -5 + 38 ^ (0x42 ^ 0x47) << (0x4b ^ 0x4e)) << (" ".length() << " ".length());
      constants[69] = 0xbf ^ 0x92;
      constants[70] = 8 + 62 - -9 + 50 ^ (0xf ^ 0x20) << (" ".length() << " ".length());
      constants[71] = ((0x29 ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ 62 + 18 - -29 + 26) << " ".length();
      constants[72] = 7 ^ 0x28;
      constants[73] = ((0x75 ^ 0x6c) << (0x16 ^ 0x13)) + (1426 + 1931 - 2782 + 1824) - (134 + 2042 - 1221 + 1402) + (53 + 855 - -998 + 585) << " ".length();
      constants[74] = (0xc7 ^ 0xbc ^ (0x2c ^ 9) << " ".length()) << " ".length();
      constants[75] = (0x7f ^ 0x76) << "   ".length();
      constants[76] = (0x4f ^ 0x38) << " ".length() ^ 134 + 9 - 72 + 86;
      constants[77] = 0xe9 ^ 0xa4;
      constants[78] = (0x31 ^ 0x28) << " ".length() ^ (0x20 ^ 0x67);
      constants[79] = (0xa1 ^ 0x8c) << " ".length();
      constants[80] = 0xed ^ 0xbc;
      constants[81] = 0xe2 ^ 0xad;
      constants[82] = (0x3b ^ 0x3c) << (" ".length() << " ".length()) ^ (0xae ^ 0x83);
      constants[83] = (0x56 ^ 0x75) << " ".length() ^ (0x9f ^ 0xb8);
      constants[84] = 35 + 47 - 11 + 88 ^ (0x74 ^ 0x27) << " ".length();
      constants[85] = (0x5d ^ 0x50) << "   ".length();
      constants[86] = ((0x38 ^ 0x33) << " ".length() ^ (0x1b ^ 0x26)) << " ".length();
      constants[87] = 0xd3 ^ 0xaa;
      constants[88] = (0xe5 ^ 0xc2) << " ".length();
      constants[89] = (0x38 ^ 0x2d) << " ".length() ^ 114 + 8 - 34 + 39;
      constants[90] = (0xf ^ 0x74) << " ".length() ^ 169 + 92 - 139 + 73;
      constants[91] = 0x2b ^ 0x60 ^ (0x76 ^ 0x73) << "   ".length();
      constants[92] = (0xd9 ^ 0x84 ^ (0x1d ^ 4) << (" ".length() << " ".length())) << " ".length();
      constants[93] = 0x1b ^ 0x7e;
      constants[94] = " ".length() << (0xf ^ 0xa) ^ (0xa0 ^ 0xc3);
      constants[95] = 0x5e ^ 0x2f;
      constants[96] = 79 + 139 - 185 + 160 ^ " ".length() << (0xb4 ^ 0xb3);
      constants[97] = ("   ".length() << "   ".length() ^ (0x11 ^ 6)) << "   ".length();
      constants[98] = (0x2e ^ 0x25) << "   ".length();
      constants[99] = (0x53 ^ 0x6c) << " ".length() ^ (0xd5 ^ 0xc2);
      constants[100] = 0x2a ^ 0x73;
      constants[101] = 0x40 ^ 0x17;
      constants[102] = (0xb2 ^ 0x8f) << " ".length();
      constants[103] = ((0x79 ^ 0x68) << "   ".length() ^ 91 + 42 - 127 + 163) << " ".length();
      constants[104] = ((0x87 ^ 0x80) << " ".length() ^ (0x4c ^ 0x79)) << " ".length();
      constants[105] = ((0x57 ^ 0x40) << (" ".length() << " ".length()) ^ (0x49 ^ 8)) << " ".length();
      constants[106] = (0x85 ^ 0xb6) << " ".length() ^ (0x78 ^ 0x25);
      constants[107] = ((0x88 ^ 0x9b) << (" ".length() << " ".length()) ^ (0x4a ^ 9)) << (" ".length() << " ".length());
      constants[108] = (0xa9 ^ 0xb6) << " ".length();
      constants[109] = (0x11 ^ 0x44) << " ".length() ^ 77 + 123 - 190 + 139;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x4a ^ 0x5b) << (" ".length() << " ".length());
      constants[112] = 0x77 ^ 0x32;
      constants[113] = (0x25 ^ 6) << " ".length();
      constants[114] = (0x18 ^ 0x3d) << " ".length();
      constants[115] = ((0xa4 ^ 0xaf) << (" ".length() << " ".length()) ^ (9 ^ 0x36)) << (" ".length() << " ".length());
      constants[116] = (0x27 ^ 0xe) << " ".length();
      constants[117] = (0x3a ^ 0x7b ^ (0xae ^ 0x8d) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x29 ^ 0x12) << " ".length() ^ (0xbf ^ 0x92);
      constants[119] = ((0x17 ^ 0x46) << " ".length() ^ 121 + 20 - 123 + 163) << (" ".length() << " ".length());
      constants[120] = (0x95 ^ 0x9e) << (" ".length() << " ".length()) ^ (0xd8 ^ 0xa9);
      constants[121] = (0x3a ^ 0x15) << " ".length();
      constants[122] = 0xf8 ^ 0xa7;
      constants[123] = "   ".length() << (163 + 32 - 178 + 154 ^ (0xda ^ 0x8d) << " ".length());
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isBelow(int value, int limit) {
      return value < limit;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      flushPending = false;
      constants = null;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
