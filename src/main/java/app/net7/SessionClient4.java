package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SessionClient4 {
   public int pageCount;
   public int retryLimit;
   public int sequence;
   public static volatile boolean finished;
   public static boolean authenticated;
   public static ElementList entries;
   public static boolean sent;
   private static int[] constants;

   static {
      Static.regClass(149);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      entries = new ElementList();
   }

   // Keeps contacting the server every few seconds until its data has been received and loaded.
   public static void sync() {
      try {
         "".length();
         if(-"  ".length() >= 0) {
            return;
         }

         while(!isZero(finished?1:0)) {
            try {
               if(isZero(sent?1:0)) {
                  GameCanvasScreen.showNetworkDialog();
               }

               Thread.sleep(3120L);
               byte[] chars = new byte[constants[0]];
               chars[constants[1]] = (byte)constants[1];
               chars[constants[2]] = (byte)constants[3];
               chars[constants[4]] = (byte)constants[1];
               chars[constants[5]] = (byte)constants[6];
               chars[constants[7]] = (byte)constants[1];
               chars[constants[8]] = (byte)constants[3];
               chars[constants[9]] = (byte)constants[1];
               chars[constants[10]] = (byte)constants[11];
               chars[constants[12]] = (byte)constants[1];
               chars[constants[13]] = (byte)constants[14];
               chars[constants[15]] = (byte)constants[1];
               chars[constants[16]] = (byte)constants[17];
               chars[constants[18]] = (byte)constants[1];
               chars[constants[19]] = (byte)constants[20];
               chars[constants[21]] = (byte)constants[1];
               chars[constants[22]] = (byte)constants[6];
               String bytes = DecoderHolder.bytesToChars(chars);
               byte[] password = new byte[constants[23]];
               password[constants[1]] = (byte)constants[1];
               password[constants[2]] = (byte)constants[24];
               password[constants[4]] = (byte)constants[1];
               password[constants[5]] = (byte)constants[25];
               password[constants[7]] = (byte)constants[1];
               password[constants[8]] = (byte)constants[26];
               password[constants[9]] = (byte)constants[1];
               password[constants[10]] = (byte)constants[27];
               password[constants[12]] = (byte)constants[1];
               password[constants[13]] = (byte)constants[28];
               password[constants[15]] = (byte)constants[1];
               password[constants[16]] = (byte)constants[24];
               password[constants[18]] = (byte)constants[1];
               password[constants[19]] = (byte)constants[29];
               password[constants[21]] = (byte)constants[1];
               password[constants[22]] = (byte)constants[30];
               password[constants[0]] = (byte)constants[1];
               password[constants[31]] = (byte)constants[32];
               password[constants[33]] = (byte)constants[1];
               password[constants[34]] = (byte)constants[35];
               password[constants[36]] = (byte)constants[1];
               password[constants[37]] = (byte)constants[27];
               password[constants[38]] = (byte)constants[1];
               password[constants[39]] = (byte)constants[3];
               password[constants[40]] = (byte)constants[1];
               password[constants[41]] = (byte)constants[42];
               password[constants[43]] = (byte)constants[1];
               password[constants[44]] = (byte)constants[45];
               password[constants[46]] = (byte)constants[1];
               password[constants[47]] = (byte)constants[48];
               password[constants[49]] = (byte)constants[1];
               password[constants[50]] = (byte)constants[51];
               password[constants[52]] = (byte)constants[1];
               password[constants[53]] = (byte)constants[27];
               password[constants[54]] = (byte)constants[1];
               password[constants[55]] = (byte)constants[56];
               password[constants[57]] = (byte)constants[1];
               password[constants[58]] = (byte)constants[59];
               password[constants[60]] = (byte)constants[1];
               password[constants[61]] = (byte)constants[62];
               password[constants[63]] = (byte)constants[1];
               password[constants[64]] = (byte)constants[65];
               password[constants[66]] = (byte)constants[1];
               password[constants[67]] = (byte)constants[27];
               password[constants[68]] = (byte)constants[1];
               password[constants[69]] = (byte)constants[70];
               password[constants[71]] = (byte)constants[1];
               password[constants[72]] = (byte)constants[70];
               String endpoint = DecoderHolder.decryptBlowfish(bytes, DecoderHolder.bytesToChars(password));
               int port = constants[73];

               try {
                  Throwable primaryError = null;

                  try {
                     Socket session = ServerSync8.openSocket(endpoint, port);
                     exchange: {
                        try {
                           OutputStream output = session.getOutputStream();
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), (constants[2] != 0));
                           InputStream input = session.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                           authenticated = (constants[1] != 0);
                           if(isZero(authenticated?1:0)) {
                              writer.println(GameScreen2.caption);
                              sent = (constants[2] != 0);
                           }

                           String greeting = reader.readLine().trim();
                           byte[] expectedChars = new byte[constants[0]];
                           expectedChars[constants[1]] = (byte)constants[1];
                           expectedChars[constants[2]] = (byte)constants[20];
                           expectedChars[constants[4]] = (byte)constants[1];
                           expectedChars[constants[5]] = (byte)constants[74];
                           expectedChars[constants[7]] = (byte)constants[1];
                           expectedChars[constants[8]] = (byte)constants[65];
                           expectedChars[constants[9]] = (byte)constants[1];
                           expectedChars[constants[10]] = (byte)constants[20];
                           expectedChars[constants[12]] = (byte)constants[1];
                           expectedChars[constants[13]] = (byte)constants[74];
                           expectedChars[constants[15]] = (byte)constants[1];
                           expectedChars[constants[16]] = (byte)constants[6];
                           expectedChars[constants[18]] = (byte)constants[1];
                           expectedChars[constants[19]] = (byte)constants[3];
                           expectedChars[constants[21]] = (byte)constants[1];
                           expectedChars[constants[22]] = (byte)constants[17];
                           String expectedCipher = DecoderHolder.bytesToChars(expectedChars);
                           byte[] expectedKey = new byte[constants[40]];
                           expectedKey[constants[1]] = (byte)constants[1];
                           expectedKey[constants[2]] = (byte)constants[42];
                           expectedKey[constants[4]] = (byte)constants[1];
                           expectedKey[constants[5]] = (byte)constants[75];
                           expectedKey[constants[7]] = (byte)constants[1];
                           expectedKey[constants[8]] = (byte)constants[76];
                           expectedKey[constants[9]] = (byte)constants[1];
                           expectedKey[constants[10]] = (byte)constants[77];
                           expectedKey[constants[12]] = (byte)constants[1];
                           expectedKey[constants[13]] = (byte)constants[76];
                           expectedKey[constants[15]] = (byte)constants[1];
                           expectedKey[constants[16]] = (byte)constants[78];
                           expectedKey[constants[18]] = (byte)constants[1];
                           expectedKey[constants[19]] = (byte)constants[79];
                           expectedKey[constants[21]] = (byte)constants[1];
                           expectedKey[constants[22]] = (byte)constants[80];
                           expectedKey[constants[0]] = (byte)constants[1];
                           expectedKey[constants[31]] = (byte)constants[81];
                           expectedKey[constants[33]] = (byte)constants[1];
                           expectedKey[constants[34]] = (byte)constants[27];
                           expectedKey[constants[36]] = (byte)constants[1];
                           expectedKey[constants[37]] = (byte)constants[62];
                           expectedKey[constants[38]] = (byte)constants[1];
                           expectedKey[constants[39]] = (byte)constants[70];
                           authenticated = greeting.equals(DecoderHolder.decryptBlowfish(expectedCipher, DecoderHolder.bytesToChars(expectedKey)));
                           if(isNonZero(authenticated?1:0)) {
                              String title = reader.readLine();
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int line = constants[1];
                              "".length();
                              if(-"  ".length() >= 0) {
                                 return;
                              }

                              for(; !isAtLeast(line, lineCount); line++) {
                                 StringBuffer appended = body.append(reader.readLine());
                                 byte[] joinChars = new byte[constants[0]];
                                 joinChars[constants[1]] = (byte)constants[1];
                                 joinChars[constants[2]] = (byte)constants[23];
                                 joinChars[constants[4]] = (byte)constants[1];
                                 joinChars[constants[5]] = (byte)constants[82];
                                 joinChars[constants[7]] = (byte)constants[1];
                                 joinChars[constants[8]] = (byte)constants[74];
                                 joinChars[constants[9]] = (byte)constants[1];
                                 joinChars[constants[10]] = (byte)constants[83];
                                 joinChars[constants[12]] = (byte)constants[1];
                                 joinChars[constants[13]] = (byte)constants[51];
                                 joinChars[constants[15]] = (byte)constants[1];
                                 joinChars[constants[16]] = (byte)constants[3];
                                 joinChars[constants[18]] = (byte)constants[1];
                                 joinChars[constants[19]] = (byte)constants[82];
                                 joinChars[constants[21]] = (byte)constants[1];
                                 joinChars[constants[22]] = (byte)constants[84];
                                 String joinCipher = DecoderHolder.bytesToChars(joinChars);
                                 byte[] joinKey = new byte[constants[40]];
                                 joinKey[constants[1]] = (byte)constants[1];
                                 joinKey[constants[2]] = (byte)constants[85];
                                 joinKey[constants[4]] = (byte)constants[1];
                                 joinKey[constants[5]] = (byte)constants[86];
                                 joinKey[constants[7]] = (byte)constants[1];
                                 joinKey[constants[8]] = (byte)constants[14];
                                 joinKey[constants[9]] = (byte)constants[1];
                                 joinKey[constants[10]] = (byte)constants[87];
                                 joinKey[constants[12]] = (byte)constants[1];
                                 joinKey[constants[13]] = (byte)constants[3];
                                 joinKey[constants[15]] = (byte)constants[1];
                                 joinKey[constants[16]] = (byte)constants[56];
                                 joinKey[constants[18]] = (byte)constants[1];
                                 joinKey[constants[19]] = (byte)constants[48];
                                 joinKey[constants[21]] = (byte)constants[1];
                                 joinKey[constants[22]] = (byte)constants[28];
                                 joinKey[constants[0]] = (byte)constants[1];
                                 joinKey[constants[31]] = (byte)constants[88];
                                 joinKey[constants[33]] = (byte)constants[1];
                                 joinKey[constants[34]] = (byte)constants[6];
                                 joinKey[constants[36]] = (byte)constants[1];
                                 joinKey[constants[37]] = (byte)constants[89];
                                 joinKey[constants[38]] = (byte)constants[1];
                                 joinKey[constants[39]] = (byte)constants[70];
                                 appended.append(DecoderHolder.decryptBlowfish(joinCipher, DecoderHolder.bytesToChars(joinKey)));
                                 "".length();
                              }

                              String footer = reader.readLine();
                              String recordData = reader.readLine();
                              String entryData = reader.readLine();
                              byte[] entryChars = new byte[constants[0]];
                              entryChars[constants[1]] = (byte)constants[1];
                              entryChars[constants[2]] = (byte)constants[14];
                              entryChars[constants[4]] = (byte)constants[1];
                              entryChars[constants[5]] = (byte)constants[23];
                              entryChars[constants[7]] = (byte)constants[1];
                              entryChars[constants[8]] = (byte)constants[17];
                              entryChars[constants[9]] = (byte)constants[1];
                              entryChars[constants[10]] = (byte)constants[90];
                              entryChars[constants[12]] = (byte)constants[1];
                              entryChars[constants[13]] = (byte)constants[23];
                              entryChars[constants[15]] = (byte)constants[1];
                              entryChars[constants[16]] = (byte)constants[6];
                              entryChars[constants[18]] = (byte)constants[1];
                              entryChars[constants[19]] = (byte)constants[91];
                              entryChars[constants[21]] = (byte)constants[1];
                              entryChars[constants[22]] = (byte)constants[51];
                              String entryCipher = DecoderHolder.bytesToChars(entryChars);
                              byte[] entryKey = new byte[constants[40]];
                              entryKey[constants[1]] = (byte)constants[1];
                              entryKey[constants[2]] = (byte)constants[17];
                              entryKey[constants[4]] = (byte)constants[1];
                              entryKey[constants[5]] = (byte)constants[42];
                              entryKey[constants[7]] = (byte)constants[1];
                              entryKey[constants[8]] = (byte)constants[92];
                              entryKey[constants[9]] = (byte)constants[1];
                              entryKey[constants[10]] = (byte)constants[28];
                              entryKey[constants[12]] = (byte)constants[1];
                              entryKey[constants[13]] = (byte)constants[32];
                              entryKey[constants[15]] = (byte)constants[1];
                              entryKey[constants[16]] = (byte)constants[17];
                              entryKey[constants[18]] = (byte)constants[1];
                              entryKey[constants[19]] = (byte)constants[24];
                              entryKey[constants[21]] = (byte)constants[1];
                              entryKey[constants[22]] = (byte)constants[30];
                              entryKey[constants[0]] = (byte)constants[1];
                              entryKey[constants[31]] = (byte)constants[90];
                              entryKey[constants[33]] = (byte)constants[1];
                              entryKey[constants[34]] = (byte)constants[85];
                              entryKey[constants[36]] = (byte)constants[1];
                              entryKey[constants[37]] = (byte)constants[62];
                              entryKey[constants[38]] = (byte)constants[1];
                              entryKey[constants[39]] = (byte)constants[70];
                              String[] entryParts = Bot.split(entryData, DecoderHolder.decryptBlowfish(entryCipher, DecoderHolder.bytesToChars(entryKey)));
                              int entryIndex = constants[1];
                              "".length();
                              if("   ".length() < " ".length()) {
                                 return;
                              }

                              GameCanvasScreen.activeDialog = null;

                              try {
                                 byte[] recordChars = new byte[constants[0]];
                                 recordChars[constants[1]] = (byte)constants[1];
                                 recordChars[constants[2]] = (byte)constants[14];
                                 recordChars[constants[4]] = (byte)constants[1];
                                 recordChars[constants[5]] = (byte)constants[23];
                                 recordChars[constants[7]] = (byte)constants[1];
                                 recordChars[constants[8]] = (byte)constants[17];
                                 recordChars[constants[9]] = (byte)constants[1];
                                 recordChars[constants[10]] = (byte)constants[90];
                                 recordChars[constants[12]] = (byte)constants[1];
                                 recordChars[constants[13]] = (byte)constants[23];
                                 recordChars[constants[15]] = (byte)constants[1];
                                 recordChars[constants[16]] = (byte)constants[6];
                                 recordChars[constants[18]] = (byte)constants[1];
                                 recordChars[constants[19]] = (byte)constants[91];
                                 recordChars[constants[21]] = (byte)constants[1];
                                 recordChars[constants[22]] = (byte)constants[51];
                                 String recordCipher = DecoderHolder.bytesToChars(recordChars);
                                 byte[] recordKey = new byte[constants[40]];
                                 recordKey[constants[1]] = (byte)constants[1];
                                 recordKey[constants[2]] = (byte)constants[17];
                                 recordKey[constants[4]] = (byte)constants[1];
                                 recordKey[constants[5]] = (byte)constants[42];
                                 recordKey[constants[7]] = (byte)constants[1];
                                 recordKey[constants[8]] = (byte)constants[92];
                                 recordKey[constants[9]] = (byte)constants[1];
                                 recordKey[constants[10]] = (byte)constants[28];
                                 recordKey[constants[12]] = (byte)constants[1];
                                 recordKey[constants[13]] = (byte)constants[32];
                                 recordKey[constants[15]] = (byte)constants[1];
                                 recordKey[constants[16]] = (byte)constants[17];
                                 recordKey[constants[18]] = (byte)constants[1];
                                 recordKey[constants[19]] = (byte)constants[24];
                                 recordKey[constants[21]] = (byte)constants[1];
                                 recordKey[constants[22]] = (byte)constants[30];
                                 recordKey[constants[0]] = (byte)constants[1];
                                 recordKey[constants[31]] = (byte)constants[90];
                                 recordKey[constants[33]] = (byte)constants[1];
                                 recordKey[constants[34]] = (byte)constants[85];
                                 recordKey[constants[36]] = (byte)constants[1];
                                 recordKey[constants[37]] = (byte)constants[62];
                                 recordKey[constants[38]] = (byte)constants[1];
                                 recordKey[constants[39]] = (byte)constants[70];
                                 String[] records = Bot.split(recordData, DecoderHolder.decryptBlowfish(recordCipher, DecoderHolder.bytesToChars(recordKey)));
                                 String[] names = new String[records.length];
                                 String[] values = new String[records.length];
                                 short[] weights = new short[records.length];
                                 byte[] flags = new byte[records.length];
                                 int[] ids = new int[records.length];
                                 int recordIndex = constants[1];
                                 "".length();
                                 if("   ".length() > "   ".length()) {
                                    return;
                                 }

                                 for(; !isAtLeast(recordIndex, records.length); recordIndex++) {
                                    String record = records[recordIndex].trim();
                                    byte[] fieldChars = new byte[constants[0]];
                                    fieldChars[constants[1]] = (byte)constants[1];
                                    fieldChars[constants[2]] = (byte)constants[93];
                                    fieldChars[constants[4]] = (byte)constants[1];
                                    fieldChars[constants[5]] = (byte)constants[3];
                                    fieldChars[constants[7]] = (byte)constants[1];
                                    fieldChars[constants[8]] = (byte)constants[83];
                                    fieldChars[constants[9]] = (byte)constants[1];
                                    fieldChars[constants[10]] = (byte)constants[91];
                                    fieldChars[constants[12]] = (byte)constants[1];
                                    fieldChars[constants[13]] = (byte)constants[23];
                                    fieldChars[constants[15]] = (byte)constants[1];
                                    fieldChars[constants[16]] = (byte)constants[3];
                                    fieldChars[constants[18]] = (byte)constants[1];
                                    fieldChars[constants[19]] = (byte)constants[65];
                                    fieldChars[constants[21]] = (byte)constants[1];
                                    fieldChars[constants[22]] = (byte)constants[20];
                                    String fieldCipher = DecoderHolder.bytesToChars(fieldChars);
                                    byte[] fieldKey = new byte[constants[40]];
                                    fieldKey[constants[1]] = (byte)constants[1];
                                    fieldKey[constants[2]] = (byte)constants[51];
                                    fieldKey[constants[4]] = (byte)constants[1];
                                    fieldKey[constants[5]] = (byte)constants[94];
                                    fieldKey[constants[7]] = (byte)constants[1];
                                    fieldKey[constants[8]] = (byte)constants[75];
                                    fieldKey[constants[9]] = (byte)constants[1];
                                    fieldKey[constants[10]] = (byte)constants[20];
                                    fieldKey[constants[12]] = (byte)constants[1];
                                    fieldKey[constants[13]] = (byte)constants[23];
                                    fieldKey[constants[15]] = (byte)constants[1];
                                    fieldKey[constants[16]] = (byte)constants[17];
                                    fieldKey[constants[18]] = (byte)constants[1];
                                    fieldKey[constants[19]] = (byte)constants[95];
                                    fieldKey[constants[21]] = (byte)constants[1];
                                    fieldKey[constants[22]] = (byte)constants[96];
                                    fieldKey[constants[0]] = (byte)constants[1];
                                    fieldKey[constants[31]] = (byte)constants[97];
                                    fieldKey[constants[33]] = (byte)constants[1];
                                    fieldKey[constants[34]] = (byte)constants[81];
                                    fieldKey[constants[36]] = (byte)constants[1];
                                    fieldKey[constants[37]] = (byte)constants[23];
                                    fieldKey[constants[38]] = (byte)constants[1];
                                    fieldKey[constants[39]] = (byte)constants[70];
                                    String[] fields = Bot.split(record, DecoderHolder.decryptBlowfish(fieldCipher, DecoderHolder.bytesToChars(fieldKey)));
                                    names[recordIndex] = fields[constants[1]];
                                    values[recordIndex] = fields[constants[2]];
                                    weights[recordIndex] = Short.parseShort(fields[constants[4]]);
                                    flags[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                    ids[recordIndex] = recordIndex;
                                 }

                                 ChatMidlet.names = names;
                                 ChatMidlet.values = values;
                                 ChatMidlet.weights = weights;
                                 ChatMidlet.flags = flags;
                                 ChatMidlet.ids = ids;
                                 NoticeBoard.notices.addElement(title);
                                 NoticeBoard.notices.addElement(body.toString());
                                 NoticeBoard.notices.addElement(footer);

                                 for(; !isAtLeast(entryIndex, entryParts.length); entryIndex++) {
                                    entries.addElement(entryParts[entryIndex].trim());
                                 }

                                 ChatMidlet.saveList();
                                 RecordSync.deleteAll();
                                 GameCanvasScreen.initScreens();
                                 GameCanvasScreen.hudScreen.refresh();
                                 finished = (constants[1] != 0);
                              } catch (Exception loadError) {
                                 byte[] loadErrorChars = new byte[constants[0]];
                                 loadErrorChars[constants[1]] = (byte)constants[1];
                                 loadErrorChars[constants[2]] = (byte)constants[90];
                                 loadErrorChars[constants[4]] = (byte)constants[1];
                                 loadErrorChars[constants[5]] = (byte)constants[84];
                                 loadErrorChars[constants[7]] = (byte)constants[1];
                                 loadErrorChars[constants[8]] = (byte)constants[65];
                                 loadErrorChars[constants[9]] = (byte)constants[1];
                                 loadErrorChars[constants[10]] = (byte)constants[84];
                                 loadErrorChars[constants[12]] = (byte)constants[1];
                                 loadErrorChars[constants[13]] = (byte)constants[90];
                                 loadErrorChars[constants[15]] = (byte)constants[1];
                                 loadErrorChars[constants[16]] = (byte)constants[65];
                                 loadErrorChars[constants[18]] = (byte)constants[1];
                                 loadErrorChars[constants[19]] = (byte)constants[91];
                                 loadErrorChars[constants[21]] = (byte)constants[1];
                                 loadErrorChars[constants[22]] = (byte)constants[14];
                                 String loadErrorCipher = DecoderHolder.bytesToChars(loadErrorChars);
                                 byte[] loadErrorKey = new byte[constants[98]];
                                 loadErrorKey[constants[1]] = (byte)constants[1];
                                 loadErrorKey[constants[2]] = (byte)constants[99];
                                 loadErrorKey[constants[4]] = (byte)constants[1];
                                 loadErrorKey[constants[5]] = (byte)constants[35];
                                 loadErrorKey[constants[7]] = (byte)constants[1];
                                 loadErrorKey[constants[8]] = (byte)constants[91];
                                 loadErrorKey[constants[9]] = (byte)constants[1];
                                 loadErrorKey[constants[10]] = (byte)constants[82];
                                 loadErrorKey[constants[12]] = (byte)constants[1];
                                 loadErrorKey[constants[13]] = (byte)constants[100];
                                 loadErrorKey[constants[15]] = (byte)constants[1];
                                 loadErrorKey[constants[16]] = (byte)constants[67];
                                 loadErrorKey[constants[18]] = (byte)constants[1];
                                 loadErrorKey[constants[19]] = (byte)constants[45];
                                 loadErrorKey[constants[21]] = (byte)constants[1];
                                 loadErrorKey[constants[22]] = (byte)constants[101];
                                 loadErrorKey[constants[0]] = (byte)constants[1];
                                 loadErrorKey[constants[31]] = (byte)constants[48];
                                 loadErrorKey[constants[33]] = (byte)constants[1];
                                 loadErrorKey[constants[34]] = (byte)constants[102];
                                 loadErrorKey[constants[36]] = (byte)constants[1];
                                 loadErrorKey[constants[37]] = (byte)constants[91];
                                 loadErrorKey[constants[38]] = (byte)constants[1];
                                 loadErrorKey[constants[39]] = (byte)constants[77];
                                 loadErrorKey[constants[40]] = (byte)constants[1];
                                 loadErrorKey[constants[41]] = (byte)constants[103];
                                 loadErrorKey[constants[43]] = (byte)constants[1];
                                 loadErrorKey[constants[44]] = (byte)constants[6];
                                 loadErrorKey[constants[46]] = (byte)constants[1];
                                 loadErrorKey[constants[47]] = (byte)constants[6];
                                 loadErrorKey[constants[49]] = (byte)constants[1];
                                 loadErrorKey[constants[50]] = (byte)constants[51];
                                 loadErrorKey[constants[52]] = (byte)constants[1];
                                 loadErrorKey[constants[53]] = (byte)constants[6];
                                 loadErrorKey[constants[54]] = (byte)constants[1];
                                 loadErrorKey[constants[55]] = (byte)constants[62];
                                 loadErrorKey[constants[57]] = (byte)constants[1];
                                 loadErrorKey[constants[58]] = (byte)constants[67];
                                 loadErrorKey[constants[60]] = (byte)constants[1];
                                 loadErrorKey[constants[61]] = (byte)constants[76];
                                 loadErrorKey[constants[63]] = (byte)constants[1];
                                 loadErrorKey[constants[64]] = (byte)constants[104];
                                 loadErrorKey[constants[66]] = (byte)constants[1];
                                 loadErrorKey[constants[67]] = (byte)constants[85];
                                 loadErrorKey[constants[68]] = (byte)constants[1];
                                 loadErrorKey[constants[69]] = (byte)constants[32];
                                 loadErrorKey[constants[71]] = (byte)constants[1];
                                 loadErrorKey[constants[72]] = (byte)constants[100];
                                 loadErrorKey[constants[23]] = (byte)constants[1];
                                 loadErrorKey[constants[82]] = (byte)constants[30];
                                 loadErrorKey[constants[6]] = (byte)constants[1];
                                 loadErrorKey[constants[17]] = (byte)constants[78];
                                 loadErrorKey[constants[51]] = (byte)constants[1];
                                 loadErrorKey[constants[90]] = (byte)constants[23];
                                 loadErrorKey[constants[20]] = (byte)constants[1];
                                 loadErrorKey[constants[3]] = (byte)constants[93];
                                 loadErrorKey[constants[65]] = (byte)constants[1];
                                 loadErrorKey[constants[84]] = (byte)constants[42];
                                 loadErrorKey[constants[105]] = (byte)constants[1];
                                 loadErrorKey[constants[106]] = (byte)constants[95];
                                 loadErrorKey[constants[107]] = (byte)constants[1];
                                 loadErrorKey[constants[70]] = (byte)constants[48];
                                 loadErrorKey[constants[108]] = (byte)constants[1];
                                 loadErrorKey[constants[109]] = (byte)constants[32];
                                 loadErrorKey[constants[110]] = (byte)constants[1];
                                 loadErrorKey[constants[96]] = (byte)constants[101];
                                 loadErrorKey[constants[103]] = (byte)constants[1];
                                 loadErrorKey[constants[94]] = (byte)constants[102];
                                 loadErrorKey[constants[111]] = (byte)constants[1];
                                 loadErrorKey[constants[112]] = (byte)constants[6];
                                 loadErrorKey[constants[113]] = (byte)constants[1];
                                 loadErrorKey[constants[35]] = (byte)constants[80];
                                 loadErrorKey[constants[75]] = (byte)constants[1];
                                 loadErrorKey[constants[25]] = (byte)constants[45];
                                 loadErrorKey[constants[114]] = (byte)constants[1];
                                 loadErrorKey[constants[26]] = (byte)constants[82];
                                 loadErrorKey[constants[115]] = (byte)constants[1];
                                 loadErrorKey[constants[77]] = (byte)constants[45];
                                 loadErrorKey[constants[88]] = (byte)constants[1];
                                 loadErrorKey[constants[81]] = (byte)constants[100];
                                 loadErrorKey[constants[28]] = (byte)constants[1];
                                 loadErrorKey[constants[80]] = (byte)constants[104];
                                 loadErrorKey[constants[116]] = (byte)constants[1];
                                 loadErrorKey[constants[24]] = (byte)constants[26];
                                 loadErrorKey[constants[32]] = (byte)constants[1];
                                 loadErrorKey[constants[89]] = (byte)constants[77];
                                 loadErrorKey[constants[86]] = (byte)constants[1];
                                 loadErrorKey[constants[101]] = (byte)constants[70];
                                 GameCanvasScreen.showMessage(DecoderHolder.decryptBlowfish(loadErrorCipher, DecoderHolder.bytesToChars(loadErrorKey)));
                                 "".length();
                                 if(null != null) {
                                    return;
                                 }
                                 break exchange;
                              }

                              "".length();
                              if(null != null) {
                                 return;
                              }
                           } else {
                              GameCanvasScreen.showMessage(reader.readLine());
                           }
                        } catch (Throwable sessionError) {
                           primaryError = sessionError;
                           if(isNotNull(session)) {
                              session.close();
                           }

                           throw primaryError;
                        }
                     }

                     if(isNotNull(session)) {
                        session.close();
                        "".length();
                        if(null != null) {
                           return;
                        }
                     }
                     continue;
                  } catch (Throwable closeError) {
                     if(isNull(primaryError)) {
                        primaryError = closeError;
                        "".length();
                        if(null != null) {
                           return;
                        }
                     } else if(isNotSame(primaryError, closeError)) {
                        primaryError.addSuppressed(closeError);
                     }

                     throw primaryError;
                  }
               } catch (Exception failure) {
                  failure.printStackTrace();
                  byte[] failureChars = new byte[constants[0]];
                  failureChars[constants[1]] = (byte)constants[1];
                  failureChars[constants[2]] = (byte)constants[23];
                  failureChars[constants[4]] = (byte)constants[1];
                  failureChars[constants[5]] = (byte)constants[14];
                  failureChars[constants[7]] = (byte)constants[1];
                  failureChars[constants[8]] = (byte)constants[91];
                  failureChars[constants[9]] = (byte)constants[1];
                  failureChars[constants[10]] = (byte)constants[11];
                  failureChars[constants[12]] = (byte)constants[1];
                  failureChars[constants[13]] = (byte)constants[82];
                  failureChars[constants[15]] = (byte)constants[1];
                  failureChars[constants[16]] = (byte)constants[20];
                  failureChars[constants[18]] = (byte)constants[1];
                  failureChars[constants[19]] = (byte)constants[3];
                  failureChars[constants[21]] = (byte)constants[1];
                  failureChars[constants[22]] = (byte)constants[14];
                  String failureCipher = DecoderHolder.bytesToChars(failureChars);
                  byte[] failureKey = new byte[constants[117]];
                  failureKey[constants[1]] = (byte)constants[1];
                  failureKey[constants[2]] = (byte)constants[24];
                  failureKey[constants[4]] = (byte)constants[1];
                  failureKey[constants[5]] = (byte)constants[102];
                  failureKey[constants[7]] = (byte)constants[1];
                  failureKey[constants[8]] = (byte)constants[96];
                  failureKey[constants[9]] = (byte)constants[1];
                  failureKey[constants[10]] = (byte)constants[117];
                  failureKey[constants[12]] = (byte)constants[1];
                  failureKey[constants[13]] = (byte)constants[35];
                  failureKey[constants[15]] = (byte)constants[1];
                  failureKey[constants[16]] = (byte)constants[96];
                  failureKey[constants[18]] = (byte)constants[1];
                  failureKey[constants[19]] = (byte)constants[92];
                  failureKey[constants[21]] = (byte)constants[1];
                  failureKey[constants[22]] = (byte)constants[93];
                  failureKey[constants[0]] = (byte)constants[1];
                  failureKey[constants[31]] = (byte)constants[81];
                  failureKey[constants[33]] = (byte)constants[1];
                  failureKey[constants[34]] = (byte)constants[99];
                  failureKey[constants[36]] = (byte)constants[1];
                  failureKey[constants[37]] = (byte)constants[90];
                  failureKey[constants[38]] = (byte)constants[1];
                  failureKey[constants[39]] = (byte)constants[27];
                  failureKey[constants[40]] = (byte)constants[1];
                  failureKey[constants[41]] = (byte)constants[14];
                  failureKey[constants[43]] = (byte)constants[1];
                  failureKey[constants[44]] = (byte)constants[91];
                  failureKey[constants[46]] = (byte)constants[1];
                  failureKey[constants[47]] = (byte)constants[116];
                  failureKey[constants[49]] = (byte)constants[1];
                  failureKey[constants[50]] = (byte)constants[27];
                  failureKey[constants[52]] = (byte)constants[1];
                  failureKey[constants[53]] = (byte)constants[82];
                  failureKey[constants[54]] = (byte)constants[1];
                  failureKey[constants[55]] = (byte)constants[11];
                  failureKey[constants[57]] = (byte)constants[1];
                  failureKey[constants[58]] = (byte)constants[101];
                  failureKey[constants[60]] = (byte)constants[1];
                  failureKey[constants[61]] = (byte)constants[89];
                  failureKey[constants[63]] = (byte)constants[1];
                  failureKey[constants[64]] = (byte)constants[113];
                  failureKey[constants[66]] = (byte)constants[1];
                  failureKey[constants[67]] = (byte)constants[103];
                  failureKey[constants[68]] = (byte)constants[1];
                  failureKey[constants[69]] = (byte)constants[88];
                  failureKey[constants[71]] = (byte)constants[1];
                  failureKey[constants[72]] = (byte)constants[67];
                  failureKey[constants[23]] = (byte)constants[1];
                  failureKey[constants[82]] = (byte)constants[87];
                  failureKey[constants[6]] = (byte)constants[1];
                  failureKey[constants[17]] = (byte)constants[88];
                  failureKey[constants[51]] = (byte)constants[1];
                  failureKey[constants[90]] = (byte)constants[76];
                  failureKey[constants[20]] = (byte)constants[1];
                  failureKey[constants[3]] = (byte)constants[113];
                  failureKey[constants[65]] = (byte)constants[1];
                  failureKey[constants[84]] = (byte)constants[84];
                  failureKey[constants[105]] = (byte)constants[1];
                  failureKey[constants[106]] = (byte)constants[45];
                  failureKey[constants[107]] = (byte)constants[1];
                  failureKey[constants[70]] = (byte)constants[113];
                  failureKey[constants[108]] = (byte)constants[1];
                  failureKey[constants[109]] = (byte)constants[81];
                  failureKey[constants[110]] = (byte)constants[1];
                  failureKey[constants[96]] = (byte)constants[51];
                  failureKey[constants[103]] = (byte)constants[1];
                  failureKey[constants[94]] = (byte)constants[28];
                  failureKey[constants[111]] = (byte)constants[1];
                  failureKey[constants[112]] = (byte)constants[72];
                  failureKey[constants[113]] = (byte)constants[1];
                  failureKey[constants[35]] = (byte)constants[30];
                  failureKey[constants[75]] = (byte)constants[1];
                  failureKey[constants[25]] = (byte)constants[101];
                  failureKey[constants[114]] = (byte)constants[1];
                  failureKey[constants[26]] = (byte)constants[51];
                  failureKey[constants[115]] = (byte)constants[1];
                  failureKey[constants[77]] = (byte)constants[17];
                  failureKey[constants[88]] = (byte)constants[1];
                  failureKey[constants[81]] = (byte)constants[78];
                  failureKey[constants[28]] = (byte)constants[1];
                  failureKey[constants[80]] = (byte)constants[28];
                  failureKey[constants[116]] = (byte)constants[1];
                  failureKey[constants[24]] = (byte)constants[99];
                  failureKey[constants[32]] = (byte)constants[1];
                  failureKey[constants[89]] = (byte)constants[6];
                  failureKey[constants[86]] = (byte)constants[1];
                  failureKey[constants[101]] = (byte)constants[32];
                  failureKey[constants[98]] = (byte)constants[1];
                  failureKey[constants[100]] = (byte)constants[114];
                  failureKey[constants[79]] = (byte)constants[1];
                  failureKey[constants[118]] = (byte)constants[48];
                  failureKey[constants[119]] = (byte)constants[1];
                  failureKey[constants[120]] = (byte)constants[62];
                  failureKey[constants[121]] = (byte)constants[1];
                  failureKey[constants[122]] = (byte)constants[80];
                  failureKey[constants[123]] = (byte)constants[1];
                  failureKey[constants[83]] = (byte)constants[74];
                  failureKey[constants[74]] = (byte)constants[1];
                  failureKey[constants[91]] = (byte)constants[116];
                  failureKey[constants[14]] = (byte)constants[1];
                  failureKey[constants[93]] = (byte)constants[93];
                  failureKey[constants[11]] = (byte)constants[1];
                  failureKey[constants[62]] = (byte)constants[88];
                  failureKey[constants[85]] = (byte)constants[1];
                  failureKey[constants[99]] = (byte)constants[14];
                  failureKey[constants[30]] = (byte)constants[1];
                  failureKey[constants[59]] = (byte)constants[62];
                  failureKey[constants[42]] = (byte)constants[1];
                  failureKey[constants[48]] = (byte)constants[70];
                  failureKey[constants[29]] = (byte)constants[1];
                  failureKey[constants[56]] = (byte)constants[70];
                  GameCanvasScreen.showMessage(DecoderHolder.decryptBlowfish(failureCipher, DecoderHolder.bytesToChars(failureKey)));
               }
            } catch (InterruptedException interrupted) {
               Thread.currentThread().interrupt();
               return;
            } catch (Exception ignored) {
               continue;
            }

            "".length();
            if(-"   ".length() > 0) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private static void initConstants() {
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = (66 ^ 69) << " ".length() & ~((188 ^ 187) << " ".length());
      constants[2] = " ".length();
      constants[3] = (178 ^ 133) << " ".length() ^ (207 ^ 150);
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (219 ^ 194) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 19 + 40 - -33 + 71 ^ (147 ^ 192) << " ".length();
      constants[9] = "   ".length() << " ".length();
      constants[10] = 184 ^ 191;
      constants[11] = (85 ^ 102) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 191 ^ 182;
      constants[14] = (101 ^ 124) << (" ".length() << " ".length());
      constants[15] = (59 ^ 62) << " ".length();
      constants[16] = 80 ^ 91;
      constants[17] = 123 ^ 72;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 199 ^ 182 ^ (103 ^ 120) << (" ".length() << " ".length());
      constants[20] = ((55 ^ 104) << " ".length() ^ 104 + 93 - 193 + 161) << " ".length();
      constants[21] = ((152 ^ 159) << (" ".length() << " ".length()) ^ (145 ^ 138)) << " ".length();
      constants[22] = 32 ^ 47;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 44 ^ 127;
      constants[25] = (68 ^ 51) << " ".length() ^ 102 + 28 - 78 + 115;
      constants[26] = 187 ^ 140 ^ (151 ^ 136) << (" ".length() << " ".length());
      constants[27] = (152 ^ 165) << " ".length() ^ (93 ^ 80);
      constants[28] = (192 ^ 197) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (244 ^ 195) << " ".length();
      constants[30] = (66 ^ 57 ^ (118 ^ 81) << " ".length()) << " ".length();
      constants[31] = (142 ^ 167) << (" ".length() << " ".length()) ^ 174 + 139 - 146 + 14;
      constants[32] = (14 ^ 27) << (" ".length() << " ".length());
      constants[33] = (91 ^ 82) << " ".length();
      constants[34] = (135 ^ 128) << (" ".length() << (" ".length() << " ".length())) ^ (65 ^ 34);
      constants[35] = 26 ^ 83 ^ (171 ^ 172) << " ".length();
      constants[36] = ((203 ^ 148) << " ".length() ^ 90 + 42 - 6 + 61) << (" ".length() << " ".length());
      constants[37] = 120 ^ 109;
      constants[38] = (15 + 102 - -20 + 38 ^ (189 ^ 148) << (" ".length() << " ".length())) << " ".length();
      constants[39] = 69 ^ 82;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 160 + 132 - 265 + 138 ^ (40 ^ 7) << (" ".length() << " ".length());
      constants[42] = (128 + 22 - 16 + 11 ^ (78 ^ 11) << " ".length()) << (" ".length() << " ".length());
      constants[43] = (188 ^ 177) << " ".length();
      constants[44] = 1 ^ 72 ^ (108 ^ 69) << " ".length();
      constants[45] = (95 ^ 66) << (" ".length() << " ".length());
      constants[46] = (60 ^ 59) << (" ".length() << " ".length());
      constants[47] = 215 ^ 174 ^ (171 ^ 178) << (" ".length() << " ".length());
      constants[48] = 78 ^ 11 ^ (31 ^ 26) << "   ".length();
      constants[49] = (115 ^ 124) << " ".length();
      constants[50] = 131 ^ 156;
      constants[51] = (153 ^ 148) << (" ".length() << " ".length());
      constants[52] = " ".length() << (32 ^ 45 ^ " ".length() << "   ".length());
      constants[53] = 110 ^ 125 ^ (164 ^ 189) << " ".length();
      constants[54] = ("   ".length() << (" ".length() << " ".length()) ^ (190 ^ 163)) << " ".length();
      constants[55] = (106 ^ 59) << " ".length() ^ 124 + 105 - 169 + 69;
      constants[56] = 115 ^ 28;
      constants[57] = (100 ^ 109) << (" ".length() << " ".length());
      constants[58] = 176 ^ 149;
      constants[59] = 104 + 56 - 24 + 97 ^ (31 ^ 94) << " ".length();
      constants[60] = ((58 ^ 7) << " ".length() ^ (15 ^ 102)) << " ".length();
      constants[61] = 171 ^ 140;
      constants[62] = 199 ^ 160;
      constants[63] = (84 + 7 - 0 + 46 ^ (126 ^ 93) << (" ".length() << " ".length())) << "   ".length();
      constants[64] = 35 ^ 10;
      constants[65] = (99 ^ 100) << "   ".length();
      constants[66] = (239 ^ 174 ^ (103 ^ 114) << (" ".length() << " ".length())) << " ".length();
      constants[67] = (87 ^ 92) << " ".length() ^ (24 ^ 37);
      constants[68] = ((116 ^ 121) << (" ".length() << " ".length()) ^ (19 ^ 44)) << (" ".length() << " ".length());
      constants[69] = 73 ^ 100;
      constants[70] = 107 + 131 - 191 + 108 ^ (195 ^ 144) << " ".length();
      constants[71] = (27 ^ 12) << " ".length();
      constants[72] = 85 ^ 122;
      constants[73] = (275 + 820 - 695 + 439 << " ".length()) + (215 + 6 - 158 + 382 << (" ".length() << " ".length())) - (384 + 91 - 275 + 217 << (" ".length() << " ".length())) + (359 + 879 - 894 + 1199) << " ".length();
      constants[74] = ((72 ^ 89) << " ".length() ^ (90 ^ 73)) << " ".length();
      constants[75] = ((141 ^ 136) << " ".length() ^ "   ".length()) << "   ".length();
      constants[76] = (40 ^ 77) << " ".length() ^ 149 + 54 - 90 + 72;
      constants[77] = 157 + 150 - 272 + 164 ^ (129 ^ 196) << " ".length();
      constants[78] = 213 ^ 160;
      constants[79] = (94 ^ 115) << " ".length();
      constants[80] = 192 ^ 145;
      constants[81] = (26 ^ 53) << " ".length() ^ (74 ^ 91);
      constants[82] = (9 ^ 56) << " ".length() ^ (71 ^ 20);
      constants[83] = 37 ^ 68;
      constants[84] = 102 ^ 15 ^ (40 ^ 45) << (" ".length() << (" ".length() << " ".length()));
      constants[85] = (97 ^ 108) << "   ".length();
      constants[86] = (70 + 114 - 173 + 138 ^ (2 ^ 93) << " ".length()) << " ".length();
      constants[87] = (96 ^ 103) << "   ".length() ^ (220 ^ 157);
      constants[88] = (11 ^ 44) << " ".length();
      constants[89] = 214 ^ 131;
      constants[90] = (118 ^ 77) << " ".length() ^ (249 ^ 186);
      constants[91] = 4 ^ 103;
      constants[92] = (147 ^ 148 ^ (25 ^ 6) << " ".length()) << " ".length();
      constants[93] = (50 ^ 61) << "   ".length() ^ (11 ^ 22);
      constants[94] = 132 ^ 141 ^ (99 ^ 70) << " ".length();
      constants[95] = 26 ^ 107;
      constants[96] = 121 ^ 56;
      constants[97] = (117 ^ 122) << "   ".length();
      constants[98] = ((42 ^ 61) << "   ".length() ^ 51 + 6 - -84 + 38) << "   ".length();
      constants[99] = (26 ^ 29) << (" ".length() << " ".length()) ^ (35 ^ 86);
      constants[100] = 108 ^ 53;
      constants[101] = 95 ^ 8;
      constants[102] = (113 ^ 76) << " ".length();
      constants[103] = (179 ^ 146) << " ".length();
      constants[104] = (180 ^ 133 ^ (158 ^ 155) << " ".length()) << " ".length();
      constants[105] = (111 ^ 114) << " ".length();
      constants[106] = 120 ^ 67;
      constants[107] = (115 ^ 124) << (" ".length() << " ".length());
      constants[108] = (90 ^ 69) << " ".length();
      constants[109] = 21 ^ 42;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (54 ^ 39) << (" ".length() << " ".length());
      constants[112] = 118 ^ 55 ^ " ".length() << (" ".length() << " ".length());
      constants[113] = (31 ^ 60) << " ".length();
      constants[114] = (59 ^ 30) << " ".length();
      constants[115] = ((108 ^ 75) << " ".length() ^ (247 ^ 170)) << (" ".length() << " ".length());
      constants[116] = (232 ^ 193) << " ".length();
      constants[117] = ((126 ^ 117) << (" ".length() << " ".length()) ^ (101 ^ 78)) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 105 ^ 50;
      constants[119] = (232 ^ 149 ^ (242 ^ 199) << " ".length()) << (" ".length() << " ".length());
      constants[120] = " ".length() << (139 ^ 142) ^ (99 ^ 30);
      constants[121] = (19 ^ 60) << " ".length();
      constants[122] = 248 ^ 167;
      constants[123] = "   ".length() << (60 ^ 57);
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static boolean isNonZero(int flag) {
      return flag != 0;
   }

   private static boolean isZero(int flag) {
      return flag == 0;
   }

   public static void clears() {
      finished = false;
      authenticated = false;
      entries = null;
      sent = false;
      constants = null;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
