package app.net;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectionWorker2 {
   public int pendingCount;
   public int retryCount;
   public int lastStatus;
   public int lastCode;
   public int lastError;
   public static boolean loaded;
   public static boolean authenticated;
   public static ItemList entries;
   public static boolean ready;
   private static int[] intTable;

   public static void runClient() {
      try {
         // Keeps polling the server for as long as the flag stays set.
         while (!isZero(loaded ? 1 : 0)) {
            try {
               if (isZero(ready ? 1 : 0)) {
                  Session.prepare();
               }

               Thread.sleep(3120L);
               String remoteHost = StringDecoder.unpackBytes(
                  new byte[]{
                     (byte)intTable[1], (byte)intTable[3],
                     (byte)intTable[1], (byte)intTable[6],
                     (byte)intTable[1], (byte)intTable[3],
                     (byte)intTable[1], (byte)intTable[11],
                     (byte)intTable[1], (byte)intTable[14],
                     (byte)intTable[1], (byte)intTable[17],
                     (byte)intTable[1], (byte)intTable[20],
                     (byte)intTable[1], (byte)intTable[6]
                  }
               );
               String hostKey = StringDecoder.unpackBytes(
                  new byte[]{
                     (byte)intTable[1], (byte)intTable[24],
                     (byte)intTable[1], (byte)intTable[25],
                     (byte)intTable[1], (byte)intTable[26],
                     (byte)intTable[1], (byte)intTable[27],
                     (byte)intTable[1], (byte)intTable[28],
                     (byte)intTable[1], (byte)intTable[24],
                     (byte)intTable[1], (byte)intTable[29],
                     (byte)intTable[1], (byte)intTable[30],
                     (byte)intTable[1], (byte)intTable[32],
                     (byte)intTable[1], (byte)intTable[35],
                     (byte)intTable[1], (byte)intTable[27],
                     (byte)intTable[1], (byte)intTable[3],
                     (byte)intTable[1], (byte)intTable[42],
                     (byte)intTable[1], (byte)intTable[45],
                     (byte)intTable[1], (byte)intTable[48],
                     (byte)intTable[1], (byte)intTable[51],
                     (byte)intTable[1], (byte)intTable[27],
                     (byte)intTable[1], (byte)intTable[56],
                     (byte)intTable[1], (byte)intTable[59],
                     (byte)intTable[1], (byte)intTable[62],
                     (byte)intTable[1], (byte)intTable[65],
                     (byte)intTable[1], (byte)intTable[27],
                     (byte)intTable[1], (byte)intTable[70],
                     (byte)intTable[1], (byte)intTable[70]
                  }
               );
               String host = StringDecoder.decryptBlowfish(remoteHost, hostKey);
               int port = intTable[73];

               try {
                  Socket socket = SocketFactory.openSocket(host, port);

                  try {
                     OutputStream os = socket.getOutputStream();
                     PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), intTable[2] != 0);
                     InputStream is = socket.getInputStream();
                     BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                     if (isZero(authenticated ? 1 : 0)) {
                        out.println(Protocol.handshake);
                        ready = intTable[2] != 0;
                     }

                     String response = in.readLine();
                     response = response.trim();
                     String expectedToken = StringDecoder.unpackBytes(
                        new byte[]{
                           (byte)intTable[1], (byte)intTable[20],
                           (byte)intTable[1], (byte)intTable[74],
                           (byte)intTable[1], (byte)intTable[65],
                           (byte)intTable[1], (byte)intTable[20],
                           (byte)intTable[1], (byte)intTable[74],
                           (byte)intTable[1], (byte)intTable[6],
                           (byte)intTable[1], (byte)intTable[3],
                           (byte)intTable[1], (byte)intTable[17]
                        }
                     );
                     String blowfishKey = StringDecoder.unpackBytes(
                        new byte[]{
                           (byte)intTable[1], (byte)intTable[42],
                           (byte)intTable[1], (byte)intTable[75],
                           (byte)intTable[1], (byte)intTable[76],
                           (byte)intTable[1], (byte)intTable[77],
                           (byte)intTable[1], (byte)intTable[76],
                           (byte)intTable[1], (byte)intTable[78],
                           (byte)intTable[1], (byte)intTable[79],
                           (byte)intTable[1], (byte)intTable[80],
                           (byte)intTable[1], (byte)intTable[81],
                           (byte)intTable[1], (byte)intTable[27],
                           (byte)intTable[1], (byte)intTable[62],
                           (byte)intTable[1], (byte)intTable[70]
                        }
                     );
                     String decodedKey = StringDecoder.decryptBlowfish(expectedToken, blowfishKey);
                     authenticated = response.equals(decodedKey);
                     if (isNonZero(authenticated ? 1 : 0)) {
                        String subject = in.readLine();
                        int count = Integer.parseInt(in.readLine());
                        StringBuffer bodyLines = new StringBuffer();

                        for (int i = intTable[1]; !isAtLeast(i, count); i++) {
                           String line = in.readLine();
                           if (isNull(line)) {
                              throw new EOFException();
                           }
                           bodyLines.append(line);
                           String lineCipher = StringDecoder.unpackBytes(
                              new byte[]{
                                 (byte)intTable[1], (byte)intTable[23],
                                 (byte)intTable[1], (byte)intTable[82],
                                 (byte)intTable[1], (byte)intTable[74],
                                 (byte)intTable[1], (byte)intTable[83],
                                 (byte)intTable[1], (byte)intTable[51],
                                 (byte)intTable[1], (byte)intTable[3],
                                 (byte)intTable[1], (byte)intTable[82],
                                 (byte)intTable[1], (byte)intTable[84]
                              }
                           );
                           bodyLines.append(
                              StringDecoder.decryptBlowfish(
                                 lineCipher,
                                 StringDecoder.unpackBytes(
                                    new byte[]{
                                       (byte)intTable[1], (byte)intTable[85],
                                       (byte)intTable[1], (byte)intTable[86],
                                       (byte)intTable[1], (byte)intTable[14],
                                       (byte)intTable[1], (byte)intTable[87],
                                       (byte)intTable[1], (byte)intTable[3],
                                       (byte)intTable[1], (byte)intTable[56],
                                       (byte)intTable[1], (byte)intTable[48],
                                       (byte)intTable[1], (byte)intTable[28],
                                       (byte)intTable[1], (byte)intTable[88],
                                       (byte)intTable[1], (byte)intTable[6],
                                       (byte)intTable[1], (byte)intTable[89],
                                       (byte)intTable[1], (byte)intTable[70]
                                    }
                                 )
                              )
                           );
                        }

                        String footer = in.readLine();
                        MessageStore.messages3.addElement(subject);
                        MessageStore.messages3.addElement(bodyLines.toString());
                        MessageStore.messages3.addElement(footer);
                        String headerLine = in.readLine();
                        String payload = in.readLine();
                        String decryptedHeader = StringDecoder.unpackBytes(
                           new byte[]{
                              (byte)intTable[1], (byte)intTable[14],
                              (byte)intTable[1], (byte)intTable[23],
                              (byte)intTable[1], (byte)intTable[17],
                              (byte)intTable[1], (byte)intTable[90],
                              (byte)intTable[1], (byte)intTable[23],
                              (byte)intTable[1], (byte)intTable[6],
                              (byte)intTable[1], (byte)intTable[91],
                              (byte)intTable[1], (byte)intTable[51]
                           }
                        );
                        String decryptedHeader2 = StringDecoder.unpackBytes(
                           new byte[]{
                              (byte)intTable[1], (byte)intTable[17],
                              (byte)intTable[1], (byte)intTable[42],
                              (byte)intTable[1], (byte)intTable[92],
                              (byte)intTable[1], (byte)intTable[28],
                              (byte)intTable[1], (byte)intTable[32],
                              (byte)intTable[1], (byte)intTable[17],
                              (byte)intTable[1], (byte)intTable[24],
                              (byte)intTable[1], (byte)intTable[30],
                              (byte)intTable[1], (byte)intTable[90],
                              (byte)intTable[1], (byte)intTable[85],
                              (byte)intTable[1], (byte)intTable[62],
                              (byte)intTable[1], (byte)intTable[70]
                           }
                        );
                        String headerKey = StringDecoder.decryptBlowfish(decryptedHeader, decryptedHeader2);
                        String[] headings = Splitter.split(payload, headerKey);

                        for (int j = intTable[1]; !isAtLeast(j, headings.length); j++) {
                           headings[j] = headings[j].trim();
                           entries.addElement(headings[j]);
                        }

                        Session.activeDialog = null;

                        try {
                           String decryptedHeaders = StringDecoder.unpackBytes(
                              new byte[]{
                                 (byte)intTable[1], (byte)intTable[14],
                                 (byte)intTable[1], (byte)intTable[23],
                                 (byte)intTable[1], (byte)intTable[17],
                                 (byte)intTable[1], (byte)intTable[90],
                                 (byte)intTable[1], (byte)intTable[23],
                                 (byte)intTable[1], (byte)intTable[6],
                                 (byte)intTable[1], (byte)intTable[91],
                                 (byte)intTable[1], (byte)intTable[51]
                              }
                           );
                           String decodedField = StringDecoder.unpackBytes(
                              new byte[]{
                                 (byte)intTable[1], (byte)intTable[17],
                                 (byte)intTable[1], (byte)intTable[42],
                                 (byte)intTable[1], (byte)intTable[92],
                                 (byte)intTable[1], (byte)intTable[28],
                                 (byte)intTable[1], (byte)intTable[32],
                                 (byte)intTable[1], (byte)intTable[17],
                                 (byte)intTable[1], (byte)intTable[24],
                                 (byte)intTable[1], (byte)intTable[30],
                                 (byte)intTable[1], (byte)intTable[90],
                                 (byte)intTable[1], (byte)intTable[85],
                                 (byte)intTable[1], (byte)intTable[62],
                                 (byte)intTable[1], (byte)intTable[70]
                              }
                           );
                           String decodedValue = StringDecoder.decryptBlowfish(decryptedHeaders, decodedField);
                           String[] lines = Splitter.split(headerLine, decodedValue);
                           ItemTable.names = new String[lines.length];
                           ItemTable.values = new String[lines.length];
                           ItemTable.weights = new short[lines.length];
                           ItemTable.levels = new byte[lines.length];
                           ItemTable.ids = new int[lines.length];

                           for (int j = intTable[1]; !isAtLeast(j, lines.length); j++) {
                              lines[j] = lines[j].trim();
                              decryptedHeaders = StringDecoder.unpackBytes(
                                 new byte[]{
                                    (byte)intTable[1], (byte)intTable[93],
                                    (byte)intTable[1], (byte)intTable[3],
                                    (byte)intTable[1], (byte)intTable[83],
                                    (byte)intTable[1], (byte)intTable[91],
                                    (byte)intTable[1], (byte)intTable[23],
                                    (byte)intTable[1], (byte)intTable[3],
                                    (byte)intTable[1], (byte)intTable[65],
                                    (byte)intTable[1], (byte)intTable[20]
                                 }
                              );
                              String partKey = StringDecoder.unpackBytes(
                                 new byte[]{
                                    (byte)intTable[1], (byte)intTable[51],
                                    (byte)intTable[1], (byte)intTable[94],
                                    (byte)intTable[1], (byte)intTable[75],
                                    (byte)intTable[1], (byte)intTable[20],
                                    (byte)intTable[1], (byte)intTable[23],
                                    (byte)intTable[1], (byte)intTable[17],
                                    (byte)intTable[1], (byte)intTable[95],
                                    (byte)intTable[1], (byte)intTable[96],
                                    (byte)intTable[1], (byte)intTable[97],
                                    (byte)intTable[1], (byte)intTable[81],
                                    (byte)intTable[1], (byte)intTable[23],
                                    (byte)intTable[1], (byte)intTable[70]
                                 }
                              );
                              String key2 = StringDecoder.decryptBlowfish(decryptedHeaders, partKey);
                              String[] parts = Splitter.split(lines[j], key2);
                              ItemTable.names[j] = parts[intTable[1]];
                              ItemTable.values[j] = parts[intTable[2]];
                              ItemTable.weights[j] = Short.parseShort(parts[intTable[4]]);
                              ItemTable.levels[j] = Byte.parseByte(parts[intTable[5]]);
                              ItemTable.ids[j] = j;
                           }

                           ItemTable.saveState();
                           Refresher.deleteAllRecords();
                           Session.reset();
                           Session.hud.refresh();
                           loaded = intTable[1] != 0;
                        } catch (Exception loadError) {
                           String decryptedHeaders = StringDecoder.unpackBytes(
                              new byte[]{
                                 (byte)intTable[1], (byte)intTable[90],
                                 (byte)intTable[1], (byte)intTable[84],
                                 (byte)intTable[1], (byte)intTable[65],
                                 (byte)intTable[1], (byte)intTable[84],
                                 (byte)intTable[1], (byte)intTable[90],
                                 (byte)intTable[1], (byte)intTable[65],
                                 (byte)intTable[1], (byte)intTable[91],
                                 (byte)intTable[1], (byte)intTable[14]
                              }
                           );
                           String decodedField = StringDecoder.unpackBytes(
                              new byte[]{
                                 (byte)intTable[1], (byte)intTable[99],
                                 (byte)intTable[1], (byte)intTable[35],
                                 (byte)intTable[1], (byte)intTable[91],
                                 (byte)intTable[1], (byte)intTable[82],
                                 (byte)intTable[1], (byte)intTable[100],
                                 (byte)intTable[1], (byte)intTable[67],
                                 (byte)intTable[1], (byte)intTable[45],
                                 (byte)intTable[1], (byte)intTable[101],
                                 (byte)intTable[1], (byte)intTable[48],
                                 (byte)intTable[1], (byte)intTable[102],
                                 (byte)intTable[1], (byte)intTable[91],
                                 (byte)intTable[1], (byte)intTable[77],
                                 (byte)intTable[1], (byte)intTable[103],
                                 (byte)intTable[1], (byte)intTable[6],
                                 (byte)intTable[1], (byte)intTable[6],
                                 (byte)intTable[1], (byte)intTable[51],
                                 (byte)intTable[1], (byte)intTable[6],
                                 (byte)intTable[1], (byte)intTable[62],
                                 (byte)intTable[1], (byte)intTable[67],
                                 (byte)intTable[1], (byte)intTable[76],
                                 (byte)intTable[1], (byte)intTable[104],
                                 (byte)intTable[1], (byte)intTable[85],
                                 (byte)intTable[1], (byte)intTable[32],
                                 (byte)intTable[1], (byte)intTable[100],
                                 (byte)intTable[1], (byte)intTable[30],
                                 (byte)intTable[1], (byte)intTable[78],
                                 (byte)intTable[1], (byte)intTable[23],
                                 (byte)intTable[1], (byte)intTable[93],
                                 (byte)intTable[1], (byte)intTable[42],
                                 (byte)intTable[1], (byte)intTable[95],
                                 (byte)intTable[1], (byte)intTable[48],
                                 (byte)intTable[1], (byte)intTable[32],
                                 (byte)intTable[1], (byte)intTable[101],
                                 (byte)intTable[1], (byte)intTable[102],
                                 (byte)intTable[1], (byte)intTable[6],
                                 (byte)intTable[1], (byte)intTable[80],
                                 (byte)intTable[1], (byte)intTable[45],
                                 (byte)intTable[1], (byte)intTable[82],
                                 (byte)intTable[1], (byte)intTable[45],
                                 (byte)intTable[1], (byte)intTable[100],
                                 (byte)intTable[1], (byte)intTable[104],
                                 (byte)intTable[1], (byte)intTable[26],
                                 (byte)intTable[1], (byte)intTable[77],
                                 (byte)intTable[1], (byte)intTable[70]
                              }
                           );
                           String decodedValue = StringDecoder.decryptBlowfish(decryptedHeaders, decodedField);
                           Session.showMessage(decodedValue);
                        }
                     } else {
                        String errorLine = in.readLine();
                        Session.showMessage(errorLine);
                     }
                  } catch (Throwable failure) {
                     if (isNotNull(socket)) {
                        socket.close();
                     }

                     throw failure;
                  }

                  if (isNotNull(socket)) {
                     socket.close();
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  String errorMsg = StringDecoder.unpackBytes(
                     new byte[]{
                        (byte)intTable[1], (byte)intTable[23],
                        (byte)intTable[1], (byte)intTable[14],
                        (byte)intTable[1], (byte)intTable[91],
                        (byte)intTable[1], (byte)intTable[11],
                        (byte)intTable[1], (byte)intTable[82],
                        (byte)intTable[1], (byte)intTable[20],
                        (byte)intTable[1], (byte)intTable[3],
                        (byte)intTable[1], (byte)intTable[14]
                     }
                  );
                  String errorText = StringDecoder.unpackBytes(
                     new byte[]{
                        (byte)intTable[1], (byte)intTable[24],
                        (byte)intTable[1], (byte)intTable[102],
                        (byte)intTable[1], (byte)intTable[96],
                        (byte)intTable[1], (byte)intTable[117],
                        (byte)intTable[1], (byte)intTable[35],
                        (byte)intTable[1], (byte)intTable[96],
                        (byte)intTable[1], (byte)intTable[92],
                        (byte)intTable[1], (byte)intTable[93],
                        (byte)intTable[1], (byte)intTable[81],
                        (byte)intTable[1], (byte)intTable[99],
                        (byte)intTable[1], (byte)intTable[90],
                        (byte)intTable[1], (byte)intTable[27],
                        (byte)intTable[1], (byte)intTable[14],
                        (byte)intTable[1], (byte)intTable[91],
                        (byte)intTable[1], (byte)intTable[116],
                        (byte)intTable[1], (byte)intTable[27],
                        (byte)intTable[1], (byte)intTable[82],
                        (byte)intTable[1], (byte)intTable[11],
                        (byte)intTable[1], (byte)intTable[101],
                        (byte)intTable[1], (byte)intTable[89],
                        (byte)intTable[1], (byte)intTable[113],
                        (byte)intTable[1], (byte)intTable[103],
                        (byte)intTable[1], (byte)intTable[88],
                        (byte)intTable[1], (byte)intTable[67],
                        (byte)intTable[1], (byte)intTable[87],
                        (byte)intTable[1], (byte)intTable[88],
                        (byte)intTable[1], (byte)intTable[76],
                        (byte)intTable[1], (byte)intTable[113],
                        (byte)intTable[1], (byte)intTable[84],
                        (byte)intTable[1], (byte)intTable[45],
                        (byte)intTable[1], (byte)intTable[113],
                        (byte)intTable[1], (byte)intTable[81],
                        (byte)intTable[1], (byte)intTable[51],
                        (byte)intTable[1], (byte)intTable[28],
                        (byte)intTable[1], (byte)intTable[72],
                        (byte)intTable[1], (byte)intTable[30],
                        (byte)intTable[1], (byte)intTable[101],
                        (byte)intTable[1], (byte)intTable[51],
                        (byte)intTable[1], (byte)intTable[17],
                        (byte)intTable[1], (byte)intTable[78],
                        (byte)intTable[1], (byte)intTable[28],
                        (byte)intTable[1], (byte)intTable[99],
                        (byte)intTable[1], (byte)intTable[6],
                        (byte)intTable[1], (byte)intTable[32],
                        (byte)intTable[1], (byte)intTable[114],
                        (byte)intTable[1], (byte)intTable[48],
                        (byte)intTable[1], (byte)intTable[62],
                        (byte)intTable[1], (byte)intTable[80],
                        (byte)intTable[1], (byte)intTable[74],
                        (byte)intTable[1], (byte)intTable[116],
                        (byte)intTable[1], (byte)intTable[93],
                        (byte)intTable[1], (byte)intTable[88],
                        (byte)intTable[1], (byte)intTable[14],
                        (byte)intTable[1], (byte)intTable[62],
                        (byte)intTable[1], (byte)intTable[70],
                        (byte)intTable[1], (byte)intTable[70]
                     }
                  );
                  Session.showMessage(StringDecoder.decryptBlowfish(errorMsg, errorText));
               }
            } catch (Exception ignored) {
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Fills the constant table that runClient indexes into.
   private static void initIntTable() {
      intTable = new int[124];
      intTable[0] = (1 ^ 0) << ((1 ^ 0) << ((1 ^ 0) << (1 ^ 0)));
      intTable[1] = ((4 ^ 0x4d) << (1 ^ 0) ^ 142 + 4 - 120 + 129) << (3 ^ 0)
         & (((1 ^ 0) << (3 ^ 0) ^ (1 ^ 0)) << (3 ^ 0) ^ -(1 ^ 0));
      intTable[2] = (1 ^ 0);
      intTable[3] = (0xb6 ^ 0xb9) << ((1 ^ 0) << (1 ^ 0)) ^ (0x35 ^ 0x3e);
      intTable[4] = (1 ^ 0) << (1 ^ 0);
      intTable[5] = (3 ^ 0);
      intTable[6] = ((0xb ^ 0x22) << ((1 ^ 0) << (1 ^ 0)) ^ 166 + 180 - 175 + 18) << (1 ^ 0);
      intTable[7] = (1 ^ 0) << ((1 ^ 0) << (1 ^ 0));
      intTable[8] = 0x68 ^ 0x6d;
      intTable[9] = (3 ^ 0) << (1 ^ 0);
      intTable[10] = 0x8f ^ 0xba ^ (0x3a ^ 0x23) << (1 ^ 0);
      intTable[11] = (0x6d ^ 0x5e) << (1 ^ 0);
      intTable[12] = (1 ^ 0) << (3 ^ 0);
      intTable[13] = 0x47 ^ 0x4e;
      intTable[14] = (125 + 10 - 131 + 151 ^ (0x59 ^ 0x18) << (1 ^ 0)) << ((1 ^ 0) << (1 ^ 0));
      intTable[15] = (0x22 ^ 0x27) << (1 ^ 0);
      intTable[16] = 0x8e ^ 0x85;
      intTable[17] = 0x2f ^ 0x1c;
      intTable[18] = (3 ^ 0) << ((1 ^ 0) << (1 ^ 0));
      intTable[19] = 0x1c ^ 0x37 ^ (0x19 ^ 0xa) << (1 ^ 0);
      intTable[20] = (0x6f ^ 0x74) << (1 ^ 0);
      intTable[21] = ((0 ^ 0x29) << ((1 ^ 0) << (1 ^ 0)) ^ 29 + 108 - 134 + 160) << (1 ^ 0);
      intTable[22] = (0x70 ^ 0x31) << (1 ^ 0) ^ 32 + 50 - 14 + 73;
      intTable[23] = (3 ^ 0) << ((1 ^ 0) << ((1 ^ 0) << (1 ^ 0)));
      intTable[24] = 90 + 36 - 72 + 97 ^ (0x98 ^ 0xa9) << ((1 ^ 0) << (1 ^ 0));
      intTable[25] = 0x43 ^ 0xa;
      intTable[26] = 0xfa ^ 0xb1;
      intTable[27] = (0xb9 ^ 0x94) << ((1 ^ 0) << (1 ^ 0)) ^ 15 + 159 - 82 + 103;
      intTable[28] = (92 + 18 - 87 + 168 ^ (0x31 ^ 0x6c) << (1 ^ 0)) << ((1 ^ 0) << ((1 ^ 0) << (1 ^ 0)));
      intTable[29] = ((0x36 ^ 9) << (1 ^ 0) ^ (0xd9 ^ 0x90)) << (1 ^ 0);
      intTable[30] = (0xa3 ^ 0x96) << (1 ^ 0);
      intTable[31] = 0x2c ^ 0x3d;
      intTable[32] = (0x66 ^ 0x73) << ((1 ^ 0) << (1 ^ 0));
      intTable[33] = (0x19 ^ 0x10) << (1 ^ 0);
      intTable[34] = (0x8d ^ 0xa0) << ((1 ^ 0) << (1 ^ 0)) ^ 77 + 120 - 40 + 10;
      intTable[35] = 0xe8 ^ 0xaf;
      intTable[36] = (0xd7 ^ 0xa6 ^ (0x13 ^ 0xe) << ((1 ^ 0) << (1 ^ 0))) << ((1 ^ 0) << (1 ^ 0));
      intTable[37] = 0x91 ^ 0x84;
      intTable[38] = ((0x85 ^ 0x92) << (1 ^ 0) ^ (0x2a ^ 0xf)) << (1 ^ 0);
      intTable[39] = (0x24 ^ 0x1d) << (1 ^ 0) ^ (0xf4 ^ 0x91);
      intTable[40] = (3 ^ 0) << (3 ^ 0);
      intTable[41] = 0xa2 ^ 0xbb;
      intTable[42] = (0xbb ^ 0xa0) << ((1 ^ 0) << (1 ^ 0));
      intTable[43] = (30 + 89 - 28 + 76 ^ (0x3f ^ 0x6a) << (1 ^ 0)) << (1 ^ 0);
      intTable[44] = (0x4d ^ 0x44) << (3 ^ 0) ^ (0x52 ^ 1);
      intTable[45] = ((0x60 ^ 0x7f) << (1 ^ 0) ^ (0x17 ^ 0x34)) << ((1 ^ 0) << (1 ^ 0));
      intTable[46] = ((0xb7 ^ 0x90) << ((1 ^ 0) << (1 ^ 0)) ^ 90 + 146 - 165 + 84)
         << ((1 ^ 0) << (1 ^ 0));
      intTable[47] = 168 + 93 - 77 + 39 ^ (1 ^ 0x60) << (1 ^ 0);
      intTable[48] = (3 ^ 0) << (0x3d ^ 0x38) ^ (0x13 ^ 0x1e);
      intTable[49] = ((0x17 ^ 0x72) << (1 ^ 0) ^ 82 + 59 - -40 + 16) << (1 ^ 0);
      intTable[50] = 0x75 ^ 0x66 ^ (3 ^ 0) << ((1 ^ 0) << (1 ^ 0));
      intTable[51] = ((0x24 ^ 0x15) << (1 ^ 0) ^ (0x36 ^ 0x59)) << ((1 ^ 0) << (1 ^ 0));
      intTable[52] = (1 ^ 0) << (0x4e ^ 0x4b);
      intTable[53] = (0xe9 ^ 0xa6) << (1 ^ 0) ^ 146 + 120 - 150 + 75;
      intTable[54] = (0xc ^ 0x63 ^ (0x49 ^ 0x76) << (1 ^ 0)) << (1 ^ 0);
      intTable[55] = (0x12 ^ 3) << (3 ^ 0) ^ 95 + 47 - 28 + 57;
      intTable[56] = 0xd6 ^ 0xb9;
      intTable[57] = (0xbc ^ 0xb5) << ((1 ^ 0) << (1 ^ 0));
      intTable[58] = (0x20 ^ 0xd) << (1 ^ 0) ^ 87 + 4 - 5 + 41;
      intTable[59] = 0x55 ^ 0x1c ^ (0x61 ^ 0x70) << (1 ^ 0);
      intTable[60] = (0x6a ^ 0x79) << (1 ^ 0);
      intTable[61] = (0x5b ^ 0x64) << (1 ^ 0) ^ (0xf9 ^ 0xa0);
      intTable[62] = (0xd7 ^ 0xaa) << (1 ^ 0) ^ 17 + 7 - -106 + 27;
      intTable[63] = (0xa5 ^ 0xa0) << (3 ^ 0);
      intTable[64] = 0 ^ 0x29;
      intTable[65] = (67 + 82 - 20 + 58 ^ (0xeb ^ 0xc4) << ((1 ^ 0) << (1 ^ 0))) << (3 ^ 0);
      intTable[66] = (0xb4 ^ 0xb1 ^ (1 ^ 0) << ((1 ^ 0) << ((1 ^ 0) << (1 ^ 0)))) << (1 ^ 0);
      intTable[67] = (3 ^ 0) << ((1 ^ 0) << (1 ^ 0)) ^ (0x15 ^ 0x32);
      intTable[68] = ((0x79 ^ 0x70) << (1 ^ 0) ^ (0x22 ^ 0x3b)) << ((1 ^ 0) << (1 ^ 0));
      intTable[69] = 0x36 ^ 0x1b;
      intTable[70] = 0x76 ^ 0x4b;
      intTable[71] = (0x29 ^ 0x3e) << (1 ^ 0);
      intTable[72] = 0x4c ^ 0x39 ^ (0x9a ^ 0xb7) << (1 ^ 0);
      intTable[73] = (404 + 61 - 141 + 249 << (1 ^ 0)) + (514 + 271 - 680 + 1412 << (1 ^ 0))
         - (148 + 668 - 519 + 420 << (1 ^ 0)) + (339 + 472 - 757 + 533) << (1 ^ 0);
      intTable[74] = ((0x15 ^ 0x40) << (1 ^ 0) ^ 68 + 62 - 11 + 36) << (1 ^ 0);
      intTable[75] = ((0x8f ^ 0x9c) << (1 ^ 0) ^ (0x46 ^ 0x69)) << (3 ^ 0);
      intTable[76] = 0x35 ^ 0x46;
      intTable[77] = 0x6a ^ 0x27;
      intTable[78] = 0xc9 ^ 0xbc;
      intTable[79] = (0x76 ^ 0x5b) << (1 ^ 0);
      intTable[80] = (0xb1 ^ 0xac) << (3 ^ 0) ^ 27 + 88 - -66 + 4;
      intTable[81] = 0x73 ^ 0x3c;
      intTable[82] = (0xc9 ^ 0xc4) << ((1 ^ 0) << (1 ^ 0)) ^ (0x61 ^ 0x64);
      intTable[83] = 0x15 ^ 0x74;
      intTable[84] = (0x4a ^ 3) << (1 ^ 0) ^ 114 + 119 - 223 + 161;
      intTable[85] = (0x28 ^ 0x15 ^ (3 ^ 0) << ((1 ^ 0) << ((1 ^ 0) << (1 ^ 0)))) << (3 ^ 0);
      intTable[86] = (0x95 ^ 0xbe) << (1 ^ 0);
      intTable[87] = (0x74 ^ 0x41) << ((1 ^ 0) << (1 ^ 0)) ^ 61 + 161 - 122 + 73;
      intTable[88] = (0x5d ^ 0x7a) << (1 ^ 0);
      intTable[89] = 0x6a ^ 0x3f;
      intTable[90] = 0x45 ^ 0x70;
      intTable[91] = (1 ^ 0) << (0x80 ^ 0x85) ^ (0x51 ^ 0x12);
      intTable[92] = (42 + 31 - 24 + 88 ^ (0x10 ^ 0x1b) << ((1 ^ 0) << ((1 ^ 0) << (1 ^ 0)))) << (1 ^ 0);
      intTable[93] = 172 + 218 - 267 + 102 ^ (0x1a ^ 0x3b) << ((1 ^ 0) << (1 ^ 0));
      intTable[94] = 0xfe ^ 0xbb ^ (3 ^ 0) << (1 ^ 0);
      intTable[95] = 4 ^ 0x5f ^ (9 ^ 0x1c) << (1 ^ 0);
      intTable[96] = 0x4c ^ 0xd;
      intTable[97] = (0x4c ^ 0x43) << (3 ^ 0);
      intTable[98] = (0x3f ^ 0x34) << (3 ^ 0);
      intTable[99] = (1 ^ 0) << ((1 ^ 0) << (1 ^ 0)) ^ (0x61 ^ 0xc);
      intTable[100] = 0xa ^ 0x5b ^ (1 ^ 0) << (3 ^ 0);
      intTable[101] = (0x80 ^ 0x8d) << ((1 ^ 0) << (1 ^ 0)) ^ (0 ^ 0x63);
      intTable[102] = (214 + 187 - 184 + 36 ^ (3 ^ 0) << ((3 ^ 0) << (1 ^ 0))) << (1 ^ 0);
      intTable[103] = (0x27 ^ 6) << (1 ^ 0);
      intTable[104] = ((0x2f ^ 0x28) << ((1 ^ 0) << ((1 ^ 0) << (1 ^ 0))) ^ (0xf ^ 0x44)) << (1 ^ 0);
      intTable[105] = (0 ^ 0x39 ^ (0x30 ^ 0x39) << ((1 ^ 0) << (1 ^ 0))) << (1 ^ 0);
      intTable[106] = 0x87 ^ 0xbc;
      intTable[107] = (0x49 ^ 0x46) << ((1 ^ 0) << (1 ^ 0));
      intTable[108] = (99 + 25 - 63 + 86 ^ (0x8c ^ 0xaf) << ((1 ^ 0) << (1 ^ 0))) << (1 ^ 0);
      intTable[109] = 69 + 17 - 24 + 93 ^ (0x9e ^ 0xb7) << ((1 ^ 0) << (1 ^ 0));
      intTable[110] = (1 ^ 0) << ((3 ^ 0) << (1 ^ 0));
      intTable[111] = (0xa7 ^ 0xb6) << ((1 ^ 0) << (1 ^ 0));
      intTable[112] = 0x25 ^ 0x60;
      intTable[113] = (0x95 ^ 0xb6) << (1 ^ 0);
      intTable[114] = (0x11 ^ 0x34) << (1 ^ 0);
      intTable[115] = (100 + 86 - 76 + 65 ^ (0x1f ^ 0x30) << ((1 ^ 0) << (1 ^ 0)))
         << ((1 ^ 0) << (1 ^ 0));
      intTable[116] = (0x80 ^ 0xa9) << (1 ^ 0);
      intTable[117] = ((0x3c ^ 0x6b) << (1 ^ 0) ^ 48 + 8 - -64 + 49) << ((1 ^ 0) << ((1 ^ 0) << (1 ^ 0)));
      intTable[118] = 0xeb ^ 0xb0;
      intTable[119] = (0x13 ^ 4) << ((1 ^ 0) << (1 ^ 0));
      intTable[120] = 0xe9 ^ 0xb4;
      intTable[121] = ((0x24 ^ 0x69) << (1 ^ 0) ^ 106 + 176 - 250 + 149) << (1 ^ 0);
      intTable[122] = (0xd4 ^ 0xad) << (1 ^ 0) ^ 107 + 71 - 82 + 77;
      intTable[123] = (3 ^ 0) << ((0xcf ^ 0xc4) << ((1 ^ 0) << (1 ^ 0)) ^ (0x8b ^ 0xa2));
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNotSame(Object left, Object right) {
      return left != right;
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

   public static void cinitclone() {
      initIntTable();
      entries = new ItemList();
   }

   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      ready = false;
      intTable = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      Static.regClass(4);
      cinitclone();
   }
}
