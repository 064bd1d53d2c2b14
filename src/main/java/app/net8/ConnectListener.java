package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class ConnectListener implements CommandListener {
   private TextInput canvas;
   private final TextBox input;
   public static boolean running;
   public static boolean loggedIn;
   public static ItemList messages;
   public static boolean greeted;
   private static int[] constants;

   static {
      Static.regClass(99);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      messages = new ItemList();
   }

   ConnectListener(TextInput canvas, TextBox input) {
      this.canvas = canvas;
      this.input = input;
   }

   @Override
   public final void commandAction(Command command, Displayable displayable) {
      if (isNonZero(command.getLabel().equals(Resources.okLabel) ? 1 : 0)) {
         this.canvas.setText(this.input.getString());
      }

      Display.getDisplay(TextInput.midlet).setCurrent(TextInput.canvas);
      TextInput.canvas.setFullScreenMode(constants[0] != 0);
      this.canvas.changed = constants[0] != 0;
   }

   public static void connectLoop() {
      // Polls the server until the item table has been loaded.
      while (!isZero(running ? 1 : 0)) {
         try {
            if (isZero(greeted ? 1 : 0)) {
               Session.disconnect();
            }

            Thread.sleep(3120L);
            byte[] hostKeyBytes = new byte[constants[1]];
            hostKeyBytes[constants[2]] = (byte)constants[2];
            hostKeyBytes[constants[0]] = (byte)constants[3];
            hostKeyBytes[constants[4]] = (byte)constants[2];
            hostKeyBytes[constants[5]] = (byte)constants[6];
            hostKeyBytes[constants[7]] = (byte)constants[2];
            hostKeyBytes[constants[8]] = (byte)constants[3];
            hostKeyBytes[constants[9]] = (byte)constants[2];
            hostKeyBytes[constants[10]] = (byte)constants[11];
            hostKeyBytes[constants[12]] = (byte)constants[2];
            hostKeyBytes[constants[13]] = (byte)constants[14];
            hostKeyBytes[constants[15]] = (byte)constants[2];
            hostKeyBytes[constants[16]] = (byte)constants[17];
            hostKeyBytes[constants[18]] = (byte)constants[2];
            hostKeyBytes[constants[19]] = (byte)constants[20];
            hostKeyBytes[constants[21]] = (byte)constants[2];
            hostKeyBytes[constants[22]] = (byte)constants[6];
            String hostKey = StringDecoder.packBytes(hostKeyBytes);
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[2]] = (byte)constants[2];
            hostBytes[constants[0]] = (byte)constants[24];
            hostBytes[constants[4]] = (byte)constants[2];
            hostBytes[constants[5]] = (byte)constants[25];
            hostBytes[constants[7]] = (byte)constants[2];
            hostBytes[constants[8]] = (byte)constants[26];
            hostBytes[constants[9]] = (byte)constants[2];
            hostBytes[constants[10]] = (byte)constants[27];
            hostBytes[constants[12]] = (byte)constants[2];
            hostBytes[constants[13]] = (byte)constants[28];
            hostBytes[constants[15]] = (byte)constants[2];
            hostBytes[constants[16]] = (byte)constants[24];
            hostBytes[constants[18]] = (byte)constants[2];
            hostBytes[constants[19]] = (byte)constants[29];
            hostBytes[constants[21]] = (byte)constants[2];
            hostBytes[constants[22]] = (byte)constants[30];
            hostBytes[constants[1]] = (byte)constants[2];
            hostBytes[constants[31]] = (byte)constants[32];
            hostBytes[constants[33]] = (byte)constants[2];
            hostBytes[constants[34]] = (byte)constants[35];
            hostBytes[constants[36]] = (byte)constants[2];
            hostBytes[constants[37]] = (byte)constants[27];
            hostBytes[constants[38]] = (byte)constants[2];
            hostBytes[constants[39]] = (byte)constants[3];
            hostBytes[constants[40]] = (byte)constants[2];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[2];
            hostBytes[constants[44]] = (byte)constants[45];
            hostBytes[constants[46]] = (byte)constants[2];
            hostBytes[constants[47]] = (byte)constants[48];
            hostBytes[constants[49]] = (byte)constants[2];
            hostBytes[constants[50]] = (byte)constants[51];
            hostBytes[constants[52]] = (byte)constants[2];
            hostBytes[constants[53]] = (byte)constants[27];
            hostBytes[constants[54]] = (byte)constants[2];
            hostBytes[constants[55]] = (byte)constants[56];
            hostBytes[constants[57]] = (byte)constants[2];
            hostBytes[constants[58]] = (byte)constants[59];
            hostBytes[constants[60]] = (byte)constants[2];
            hostBytes[constants[61]] = (byte)constants[62];
            hostBytes[constants[63]] = (byte)constants[2];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[2];
            hostBytes[constants[67]] = (byte)constants[27];
            hostBytes[constants[68]] = (byte)constants[2];
            hostBytes[constants[69]] = (byte)constants[70];
            hostBytes[constants[71]] = (byte)constants[2];
            hostBytes[constants[72]] = (byte)constants[70];
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
            int port = constants[73];

            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

               loggedIn = false;
               if (isZero(loggedIn ? 1 : 0)) {
                  writer.println(Protocol.hello);
                  greeted = constants[0] != 0;
               }

               String reply = reader.readLine().trim();
               byte[] replyKeyBytes = new byte[constants[1]];
               replyKeyBytes[constants[2]] = (byte)constants[2];
               replyKeyBytes[constants[0]] = (byte)constants[20];
               replyKeyBytes[constants[4]] = (byte)constants[2];
               replyKeyBytes[constants[5]] = (byte)constants[74];
               replyKeyBytes[constants[7]] = (byte)constants[2];
               replyKeyBytes[constants[8]] = (byte)constants[65];
               replyKeyBytes[constants[9]] = (byte)constants[2];
               replyKeyBytes[constants[10]] = (byte)constants[20];
               replyKeyBytes[constants[12]] = (byte)constants[2];
               replyKeyBytes[constants[13]] = (byte)constants[74];
               replyKeyBytes[constants[15]] = (byte)constants[2];
               replyKeyBytes[constants[16]] = (byte)constants[6];
               replyKeyBytes[constants[18]] = (byte)constants[2];
               replyKeyBytes[constants[19]] = (byte)constants[3];
               replyKeyBytes[constants[21]] = (byte)constants[2];
               replyKeyBytes[constants[22]] = (byte)constants[17];
               String replyKey = StringDecoder.packBytes(replyKeyBytes);
               byte[] expectedReplyBytes = new byte[constants[40]];
               expectedReplyBytes[constants[2]] = (byte)constants[2];
               expectedReplyBytes[constants[0]] = (byte)constants[42];
               expectedReplyBytes[constants[4]] = (byte)constants[2];
               expectedReplyBytes[constants[5]] = (byte)constants[75];
               expectedReplyBytes[constants[7]] = (byte)constants[2];
               expectedReplyBytes[constants[8]] = (byte)constants[76];
               expectedReplyBytes[constants[9]] = (byte)constants[2];
               expectedReplyBytes[constants[10]] = (byte)constants[77];
               expectedReplyBytes[constants[12]] = (byte)constants[2];
               expectedReplyBytes[constants[13]] = (byte)constants[76];
               expectedReplyBytes[constants[15]] = (byte)constants[2];
               expectedReplyBytes[constants[16]] = (byte)constants[78];
               expectedReplyBytes[constants[18]] = (byte)constants[2];
               expectedReplyBytes[constants[19]] = (byte)constants[79];
               expectedReplyBytes[constants[21]] = (byte)constants[2];
               expectedReplyBytes[constants[22]] = (byte)constants[80];
               expectedReplyBytes[constants[1]] = (byte)constants[2];
               expectedReplyBytes[constants[31]] = (byte)constants[81];
               expectedReplyBytes[constants[33]] = (byte)constants[2];
               expectedReplyBytes[constants[34]] = (byte)constants[27];
               expectedReplyBytes[constants[36]] = (byte)constants[2];
               expectedReplyBytes[constants[37]] = (byte)constants[62];
               expectedReplyBytes[constants[38]] = (byte)constants[2];
               expectedReplyBytes[constants[39]] = (byte)constants[70];
               loggedIn = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(expectedReplyBytes)));
               if (isNonZero(loggedIn ? 1 : 0)) {
                  String header = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  for (int i = constants[2]; !isGreaterOrEqual(i, lineCount); i++) {
                     StringBuffer lineBuffer = buffer.append(reader.readLine());
                     byte[] lineKeyBytes = new byte[constants[1]];
                     lineKeyBytes[constants[2]] = (byte)constants[2];
                     lineKeyBytes[constants[0]] = (byte)constants[23];
                     lineKeyBytes[constants[4]] = (byte)constants[2];
                     lineKeyBytes[constants[5]] = (byte)constants[82];
                     lineKeyBytes[constants[7]] = (byte)constants[2];
                     lineKeyBytes[constants[8]] = (byte)constants[74];
                     lineKeyBytes[constants[9]] = (byte)constants[2];
                     lineKeyBytes[constants[10]] = (byte)constants[83];
                     lineKeyBytes[constants[12]] = (byte)constants[2];
                     lineKeyBytes[constants[13]] = (byte)constants[51];
                     lineKeyBytes[constants[15]] = (byte)constants[2];
                     lineKeyBytes[constants[16]] = (byte)constants[3];
                     lineKeyBytes[constants[18]] = (byte)constants[2];
                     lineKeyBytes[constants[19]] = (byte)constants[82];
                     lineKeyBytes[constants[21]] = (byte)constants[2];
                     lineKeyBytes[constants[22]] = (byte)constants[84];
                     String lineKey = StringDecoder.packBytes(lineKeyBytes);
                     byte[] lineSuffixBytes = new byte[constants[40]];
                     lineSuffixBytes[constants[2]] = (byte)constants[2];
                     lineSuffixBytes[constants[0]] = (byte)constants[85];
                     lineSuffixBytes[constants[4]] = (byte)constants[2];
                     lineSuffixBytes[constants[5]] = (byte)constants[86];
                     lineSuffixBytes[constants[7]] = (byte)constants[2];
                     lineSuffixBytes[constants[8]] = (byte)constants[14];
                     lineSuffixBytes[constants[9]] = (byte)constants[2];
                     lineSuffixBytes[constants[10]] = (byte)constants[87];
                     lineSuffixBytes[constants[12]] = (byte)constants[2];
                     lineSuffixBytes[constants[13]] = (byte)constants[3];
                     lineSuffixBytes[constants[15]] = (byte)constants[2];
                     lineSuffixBytes[constants[16]] = (byte)constants[56];
                     lineSuffixBytes[constants[18]] = (byte)constants[2];
                     lineSuffixBytes[constants[19]] = (byte)constants[48];
                     lineSuffixBytes[constants[21]] = (byte)constants[2];
                     lineSuffixBytes[constants[22]] = (byte)constants[28];
                     lineSuffixBytes[constants[1]] = (byte)constants[2];
                     lineSuffixBytes[constants[31]] = (byte)constants[88];
                     lineSuffixBytes[constants[33]] = (byte)constants[2];
                     lineSuffixBytes[constants[34]] = (byte)constants[6];
                     lineSuffixBytes[constants[36]] = (byte)constants[2];
                     lineSuffixBytes[constants[37]] = (byte)constants[89];
                     lineSuffixBytes[constants[38]] = (byte)constants[2];
                     lineSuffixBytes[constants[39]] = (byte)constants[70];
                     lineBuffer.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(lineSuffixBytes)));
                  }

                  String footer = reader.readLine();
                  String itemsLine = reader.readLine();
                  String messagesLine = reader.readLine();
                  byte[] messageKeyBytes = new byte[constants[1]];
                  messageKeyBytes[constants[2]] = (byte)constants[2];
                  messageKeyBytes[constants[0]] = (byte)constants[14];
                  messageKeyBytes[constants[4]] = (byte)constants[2];
                  messageKeyBytes[constants[5]] = (byte)constants[23];
                  messageKeyBytes[constants[7]] = (byte)constants[2];
                  messageKeyBytes[constants[8]] = (byte)constants[17];
                  messageKeyBytes[constants[9]] = (byte)constants[2];
                  messageKeyBytes[constants[10]] = (byte)constants[90];
                  messageKeyBytes[constants[12]] = (byte)constants[2];
                  messageKeyBytes[constants[13]] = (byte)constants[23];
                  messageKeyBytes[constants[15]] = (byte)constants[2];
                  messageKeyBytes[constants[16]] = (byte)constants[6];
                  messageKeyBytes[constants[18]] = (byte)constants[2];
                  messageKeyBytes[constants[19]] = (byte)constants[91];
                  messageKeyBytes[constants[21]] = (byte)constants[2];
                  messageKeyBytes[constants[22]] = (byte)constants[51];
                  String messageKey = StringDecoder.packBytes(messageKeyBytes);
                  byte[] messageSeparatorBytes = new byte[constants[40]];
                  messageSeparatorBytes[constants[2]] = (byte)constants[2];
                  messageSeparatorBytes[constants[0]] = (byte)constants[17];
                  messageSeparatorBytes[constants[4]] = (byte)constants[2];
                  messageSeparatorBytes[constants[5]] = (byte)constants[42];
                  messageSeparatorBytes[constants[7]] = (byte)constants[2];
                  messageSeparatorBytes[constants[8]] = (byte)constants[92];
                  messageSeparatorBytes[constants[9]] = (byte)constants[2];
                  messageSeparatorBytes[constants[10]] = (byte)constants[28];
                  messageSeparatorBytes[constants[12]] = (byte)constants[2];
                  messageSeparatorBytes[constants[13]] = (byte)constants[32];
                  messageSeparatorBytes[constants[15]] = (byte)constants[2];
                  messageSeparatorBytes[constants[16]] = (byte)constants[17];
                  messageSeparatorBytes[constants[18]] = (byte)constants[2];
                  messageSeparatorBytes[constants[19]] = (byte)constants[24];
                  messageSeparatorBytes[constants[21]] = (byte)constants[2];
                  messageSeparatorBytes[constants[22]] = (byte)constants[30];
                  messageSeparatorBytes[constants[1]] = (byte)constants[2];
                  messageSeparatorBytes[constants[31]] = (byte)constants[90];
                  messageSeparatorBytes[constants[33]] = (byte)constants[2];
                  messageSeparatorBytes[constants[34]] = (byte)constants[85];
                  messageSeparatorBytes[constants[36]] = (byte)constants[2];
                  messageSeparatorBytes[constants[37]] = (byte)constants[62];
                  messageSeparatorBytes[constants[38]] = (byte)constants[2];
                  messageSeparatorBytes[constants[39]] = (byte)constants[70];
                  String[] messageParts = Splitter.split(messagesLine, StringDecoder.decryptBlowfish(messageKey, StringDecoder.packBytes(messageSeparatorBytes)));

                  Session.pendingMenu = null;

                  try {
                     byte[] itemKeyBytes = new byte[constants[1]];
                     itemKeyBytes[constants[2]] = (byte)constants[2];
                     itemKeyBytes[constants[0]] = (byte)constants[14];
                     itemKeyBytes[constants[4]] = (byte)constants[2];
                     itemKeyBytes[constants[5]] = (byte)constants[23];
                     itemKeyBytes[constants[7]] = (byte)constants[2];
                     itemKeyBytes[constants[8]] = (byte)constants[17];
                     itemKeyBytes[constants[9]] = (byte)constants[2];
                     itemKeyBytes[constants[10]] = (byte)constants[90];
                     itemKeyBytes[constants[12]] = (byte)constants[2];
                     itemKeyBytes[constants[13]] = (byte)constants[23];
                     itemKeyBytes[constants[15]] = (byte)constants[2];
                     itemKeyBytes[constants[16]] = (byte)constants[6];
                     itemKeyBytes[constants[18]] = (byte)constants[2];
                     itemKeyBytes[constants[19]] = (byte)constants[91];
                     itemKeyBytes[constants[21]] = (byte)constants[2];
                     itemKeyBytes[constants[22]] = (byte)constants[51];
                     String itemKey = StringDecoder.packBytes(itemKeyBytes);
                     byte[] itemSeparatorBytes = new byte[constants[40]];
                     itemSeparatorBytes[constants[2]] = (byte)constants[2];
                     itemSeparatorBytes[constants[0]] = (byte)constants[17];
                     itemSeparatorBytes[constants[4]] = (byte)constants[2];
                     itemSeparatorBytes[constants[5]] = (byte)constants[42];
                     itemSeparatorBytes[constants[7]] = (byte)constants[2];
                     itemSeparatorBytes[constants[8]] = (byte)constants[92];
                     itemSeparatorBytes[constants[9]] = (byte)constants[2];
                     itemSeparatorBytes[constants[10]] = (byte)constants[28];
                     itemSeparatorBytes[constants[12]] = (byte)constants[2];
                     itemSeparatorBytes[constants[13]] = (byte)constants[32];
                     itemSeparatorBytes[constants[15]] = (byte)constants[2];
                     itemSeparatorBytes[constants[16]] = (byte)constants[17];
                     itemSeparatorBytes[constants[18]] = (byte)constants[2];
                     itemSeparatorBytes[constants[19]] = (byte)constants[24];
                     itemSeparatorBytes[constants[21]] = (byte)constants[2];
                     itemSeparatorBytes[constants[22]] = (byte)constants[30];
                     itemSeparatorBytes[constants[1]] = (byte)constants[2];
                     itemSeparatorBytes[constants[31]] = (byte)constants[90];
                     itemSeparatorBytes[constants[33]] = (byte)constants[2];
                     itemSeparatorBytes[constants[34]] = (byte)constants[85];
                     itemSeparatorBytes[constants[36]] = (byte)constants[2];
                     itemSeparatorBytes[constants[37]] = (byte)constants[62];
                     itemSeparatorBytes[constants[38]] = (byte)constants[2];
                     itemSeparatorBytes[constants[39]] = (byte)constants[70];
                     String[] items = Splitter.split(itemsLine, StringDecoder.decryptBlowfish(itemKey, StringDecoder.packBytes(itemSeparatorBytes)));
                     String[] newKeys = new String[items.length];
                     String[] newValues = new String[items.length];
                     short[] newCodes = new short[items.length];
                     byte[] newTypes = new byte[items.length];
                     int[] newIds = new int[items.length];

                     for (int i = constants[2]; !isGreaterOrEqual(i, items.length); i++) {
                        String item = items[i].trim();
                        byte[] fieldKeyBytes = new byte[constants[1]];
                        fieldKeyBytes[constants[2]] = (byte)constants[2];
                        fieldKeyBytes[constants[0]] = (byte)constants[93];
                        fieldKeyBytes[constants[4]] = (byte)constants[2];
                        fieldKeyBytes[constants[5]] = (byte)constants[3];
                        fieldKeyBytes[constants[7]] = (byte)constants[2];
                        fieldKeyBytes[constants[8]] = (byte)constants[83];
                        fieldKeyBytes[constants[9]] = (byte)constants[2];
                        fieldKeyBytes[constants[10]] = (byte)constants[91];
                        fieldKeyBytes[constants[12]] = (byte)constants[2];
                        fieldKeyBytes[constants[13]] = (byte)constants[23];
                        fieldKeyBytes[constants[15]] = (byte)constants[2];
                        fieldKeyBytes[constants[16]] = (byte)constants[3];
                        fieldKeyBytes[constants[18]] = (byte)constants[2];
                        fieldKeyBytes[constants[19]] = (byte)constants[65];
                        fieldKeyBytes[constants[21]] = (byte)constants[2];
                        fieldKeyBytes[constants[22]] = (byte)constants[20];
                        String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[40]];
                        fieldSeparatorBytes[constants[2]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[0]] = (byte)constants[51];
                        fieldSeparatorBytes[constants[4]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[5]] = (byte)constants[94];
                        fieldSeparatorBytes[constants[7]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[8]] = (byte)constants[75];
                        fieldSeparatorBytes[constants[9]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[10]] = (byte)constants[20];
                        fieldSeparatorBytes[constants[12]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[13]] = (byte)constants[23];
                        fieldSeparatorBytes[constants[15]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[16]] = (byte)constants[17];
                        fieldSeparatorBytes[constants[18]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[19]] = (byte)constants[95];
                        fieldSeparatorBytes[constants[21]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[22]] = (byte)constants[96];
                        fieldSeparatorBytes[constants[1]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[31]] = (byte)constants[97];
                        fieldSeparatorBytes[constants[33]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[34]] = (byte)constants[81];
                        fieldSeparatorBytes[constants[36]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[37]] = (byte)constants[23];
                        fieldSeparatorBytes[constants[38]] = (byte)constants[2];
                        fieldSeparatorBytes[constants[39]] = (byte)constants[70];
                        String[] fields = Splitter.split(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldSeparatorBytes)));
                        newKeys[i] = fields[constants[2]];
                        newValues[i] = fields[constants[0]];
                        newCodes[i] = Short.parseShort(fields[constants[4]]);
                        newTypes[i] = Byte.parseByte(fields[constants[5]]);
                        newIds[i] = i;
                     }
                     ItemTable.keys = newKeys;
                     ItemTable.values = newValues;
                     ItemTable.codes = newCodes;
                     ItemTable.types = newTypes;
                     ItemTable.ids = newIds;
                     Results.entries.addElement(header);
                     Results.entries.addElement(buffer.toString());
                     Results.entries.addElement(footer);
                     for (int i = constants[2]; !isGreaterOrEqual(i, messageParts.length); i++) {
                        messages.addElement(messageParts[i].trim());
                     }

                     ItemTable.finishLoad();
                     Refresher.refresh();
                     Session.showMain();
                     Session.display.render();
                     running = constants[2] != 0;
                  } catch (Exception e) {
                     byte[] errorKeyBytes = new byte[constants[1]];
                     errorKeyBytes[constants[2]] = (byte)constants[2];
                     errorKeyBytes[constants[0]] = (byte)constants[90];
                     errorKeyBytes[constants[4]] = (byte)constants[2];
                     errorKeyBytes[constants[5]] = (byte)constants[84];
                     errorKeyBytes[constants[7]] = (byte)constants[2];
                     errorKeyBytes[constants[8]] = (byte)constants[65];
                     errorKeyBytes[constants[9]] = (byte)constants[2];
                     errorKeyBytes[constants[10]] = (byte)constants[84];
                     errorKeyBytes[constants[12]] = (byte)constants[2];
                     errorKeyBytes[constants[13]] = (byte)constants[90];
                     errorKeyBytes[constants[15]] = (byte)constants[2];
                     errorKeyBytes[constants[16]] = (byte)constants[65];
                     errorKeyBytes[constants[18]] = (byte)constants[2];
                     errorKeyBytes[constants[19]] = (byte)constants[91];
                     errorKeyBytes[constants[21]] = (byte)constants[2];
                     errorKeyBytes[constants[22]] = (byte)constants[14];
                     String errorKey = StringDecoder.packBytes(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[98]];
                     errorBytes[constants[2]] = (byte)constants[2];
                     errorBytes[constants[0]] = (byte)constants[99];
                     errorBytes[constants[4]] = (byte)constants[2];
                     errorBytes[constants[5]] = (byte)constants[35];
                     errorBytes[constants[7]] = (byte)constants[2];
                     errorBytes[constants[8]] = (byte)constants[91];
                     errorBytes[constants[9]] = (byte)constants[2];
                     errorBytes[constants[10]] = (byte)constants[82];
                     errorBytes[constants[12]] = (byte)constants[2];
                     errorBytes[constants[13]] = (byte)constants[100];
                     errorBytes[constants[15]] = (byte)constants[2];
                     errorBytes[constants[16]] = (byte)constants[67];
                     errorBytes[constants[18]] = (byte)constants[2];
                     errorBytes[constants[19]] = (byte)constants[45];
                     errorBytes[constants[21]] = (byte)constants[2];
                     errorBytes[constants[22]] = (byte)constants[101];
                     errorBytes[constants[1]] = (byte)constants[2];
                     errorBytes[constants[31]] = (byte)constants[48];
                     errorBytes[constants[33]] = (byte)constants[2];
                     errorBytes[constants[34]] = (byte)constants[102];
                     errorBytes[constants[36]] = (byte)constants[2];
                     errorBytes[constants[37]] = (byte)constants[91];
                     errorBytes[constants[38]] = (byte)constants[2];
                     errorBytes[constants[39]] = (byte)constants[77];
                     errorBytes[constants[40]] = (byte)constants[2];
                     errorBytes[constants[41]] = (byte)constants[103];
                     errorBytes[constants[43]] = (byte)constants[2];
                     errorBytes[constants[44]] = (byte)constants[6];
                     errorBytes[constants[46]] = (byte)constants[2];
                     errorBytes[constants[47]] = (byte)constants[6];
                     errorBytes[constants[49]] = (byte)constants[2];
                     errorBytes[constants[50]] = (byte)constants[51];
                     errorBytes[constants[52]] = (byte)constants[2];
                     errorBytes[constants[53]] = (byte)constants[6];
                     errorBytes[constants[54]] = (byte)constants[2];
                     errorBytes[constants[55]] = (byte)constants[62];
                     errorBytes[constants[57]] = (byte)constants[2];
                     errorBytes[constants[58]] = (byte)constants[67];
                     errorBytes[constants[60]] = (byte)constants[2];
                     errorBytes[constants[61]] = (byte)constants[76];
                     errorBytes[constants[63]] = (byte)constants[2];
                     errorBytes[constants[64]] = (byte)constants[104];
                     errorBytes[constants[66]] = (byte)constants[2];
                     errorBytes[constants[67]] = (byte)constants[85];
                     errorBytes[constants[68]] = (byte)constants[2];
                     errorBytes[constants[69]] = (byte)constants[32];
                     errorBytes[constants[71]] = (byte)constants[2];
                     errorBytes[constants[72]] = (byte)constants[100];
                     errorBytes[constants[23]] = (byte)constants[2];
                     errorBytes[constants[82]] = (byte)constants[30];
                     errorBytes[constants[6]] = (byte)constants[2];
                     errorBytes[constants[17]] = (byte)constants[78];
                     errorBytes[constants[51]] = (byte)constants[2];
                     errorBytes[constants[90]] = (byte)constants[23];
                     errorBytes[constants[20]] = (byte)constants[2];
                     errorBytes[constants[3]] = (byte)constants[93];
                     errorBytes[constants[65]] = (byte)constants[2];
                     errorBytes[constants[84]] = (byte)constants[42];
                     errorBytes[constants[105]] = (byte)constants[2];
                     errorBytes[constants[106]] = (byte)constants[95];
                     errorBytes[constants[107]] = (byte)constants[2];
                     errorBytes[constants[70]] = (byte)constants[48];
                     errorBytes[constants[108]] = (byte)constants[2];
                     errorBytes[constants[109]] = (byte)constants[32];
                     errorBytes[constants[110]] = (byte)constants[2];
                     errorBytes[constants[96]] = (byte)constants[101];
                     errorBytes[constants[103]] = (byte)constants[2];
                     errorBytes[constants[94]] = (byte)constants[102];
                     errorBytes[constants[111]] = (byte)constants[2];
                     errorBytes[constants[112]] = (byte)constants[6];
                     errorBytes[constants[113]] = (byte)constants[2];
                     errorBytes[constants[35]] = (byte)constants[80];
                     errorBytes[constants[75]] = (byte)constants[2];
                     errorBytes[constants[25]] = (byte)constants[45];
                     errorBytes[constants[114]] = (byte)constants[2];
                     errorBytes[constants[26]] = (byte)constants[82];
                     errorBytes[constants[115]] = (byte)constants[2];
                     errorBytes[constants[77]] = (byte)constants[45];
                     errorBytes[constants[88]] = (byte)constants[2];
                     errorBytes[constants[81]] = (byte)constants[100];
                     errorBytes[constants[28]] = (byte)constants[2];
                     errorBytes[constants[80]] = (byte)constants[104];
                     errorBytes[constants[116]] = (byte)constants[2];
                     errorBytes[constants[24]] = (byte)constants[26];
                     errorBytes[constants[32]] = (byte)constants[2];
                     errorBytes[constants[89]] = (byte)constants[77];
                     errorBytes[constants[86]] = (byte)constants[2];
                     errorBytes[constants[101]] = (byte)constants[70];
                     Session.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                  }
               } else {
                  String message = reader.readLine();
                  Session.showError(message);
               }
            } catch (Exception e) {
               e.printStackTrace();
               byte[] failureKeyBytes = new byte[constants[1]];
               failureKeyBytes[constants[2]] = (byte)constants[2];
               failureKeyBytes[constants[0]] = (byte)constants[23];
               failureKeyBytes[constants[4]] = (byte)constants[2];
               failureKeyBytes[constants[5]] = (byte)constants[14];
               failureKeyBytes[constants[7]] = (byte)constants[2];
               failureKeyBytes[constants[8]] = (byte)constants[91];
               failureKeyBytes[constants[9]] = (byte)constants[2];
               failureKeyBytes[constants[10]] = (byte)constants[11];
               failureKeyBytes[constants[12]] = (byte)constants[2];
               failureKeyBytes[constants[13]] = (byte)constants[82];
               failureKeyBytes[constants[15]] = (byte)constants[2];
               failureKeyBytes[constants[16]] = (byte)constants[20];
               failureKeyBytes[constants[18]] = (byte)constants[2];
               failureKeyBytes[constants[19]] = (byte)constants[3];
               failureKeyBytes[constants[21]] = (byte)constants[2];
               failureKeyBytes[constants[22]] = (byte)constants[14];
               String failureKey = StringDecoder.packBytes(failureKeyBytes);
               byte[] failureBytes = new byte[constants[117]];
               failureBytes[constants[2]] = (byte)constants[2];
               failureBytes[constants[0]] = (byte)constants[24];
               failureBytes[constants[4]] = (byte)constants[2];
               failureBytes[constants[5]] = (byte)constants[102];
               failureBytes[constants[7]] = (byte)constants[2];
               failureBytes[constants[8]] = (byte)constants[96];
               failureBytes[constants[9]] = (byte)constants[2];
               failureBytes[constants[10]] = (byte)constants[117];
               failureBytes[constants[12]] = (byte)constants[2];
               failureBytes[constants[13]] = (byte)constants[35];
               failureBytes[constants[15]] = (byte)constants[2];
               failureBytes[constants[16]] = (byte)constants[96];
               failureBytes[constants[18]] = (byte)constants[2];
               failureBytes[constants[19]] = (byte)constants[92];
               failureBytes[constants[21]] = (byte)constants[2];
               failureBytes[constants[22]] = (byte)constants[93];
               failureBytes[constants[1]] = (byte)constants[2];
               failureBytes[constants[31]] = (byte)constants[81];
               failureBytes[constants[33]] = (byte)constants[2];
               failureBytes[constants[34]] = (byte)constants[99];
               failureBytes[constants[36]] = (byte)constants[2];
               failureBytes[constants[37]] = (byte)constants[90];
               failureBytes[constants[38]] = (byte)constants[2];
               failureBytes[constants[39]] = (byte)constants[27];
               failureBytes[constants[40]] = (byte)constants[2];
               failureBytes[constants[41]] = (byte)constants[14];
               failureBytes[constants[43]] = (byte)constants[2];
               failureBytes[constants[44]] = (byte)constants[91];
               failureBytes[constants[46]] = (byte)constants[2];
               failureBytes[constants[47]] = (byte)constants[116];
               failureBytes[constants[49]] = (byte)constants[2];
               failureBytes[constants[50]] = (byte)constants[27];
               failureBytes[constants[52]] = (byte)constants[2];
               failureBytes[constants[53]] = (byte)constants[82];
               failureBytes[constants[54]] = (byte)constants[2];
               failureBytes[constants[55]] = (byte)constants[11];
               failureBytes[constants[57]] = (byte)constants[2];
               failureBytes[constants[58]] = (byte)constants[101];
               failureBytes[constants[60]] = (byte)constants[2];
               failureBytes[constants[61]] = (byte)constants[89];
               failureBytes[constants[63]] = (byte)constants[2];
               failureBytes[constants[64]] = (byte)constants[113];
               failureBytes[constants[66]] = (byte)constants[2];
               failureBytes[constants[67]] = (byte)constants[103];
               failureBytes[constants[68]] = (byte)constants[2];
               failureBytes[constants[69]] = (byte)constants[88];
               failureBytes[constants[71]] = (byte)constants[2];
               failureBytes[constants[72]] = (byte)constants[67];
               failureBytes[constants[23]] = (byte)constants[2];
               failureBytes[constants[82]] = (byte)constants[87];
               failureBytes[constants[6]] = (byte)constants[2];
               failureBytes[constants[17]] = (byte)constants[88];
               failureBytes[constants[51]] = (byte)constants[2];
               failureBytes[constants[90]] = (byte)constants[76];
               failureBytes[constants[20]] = (byte)constants[2];
               failureBytes[constants[3]] = (byte)constants[113];
               failureBytes[constants[65]] = (byte)constants[2];
               failureBytes[constants[84]] = (byte)constants[84];
               failureBytes[constants[105]] = (byte)constants[2];
               failureBytes[constants[106]] = (byte)constants[45];
               failureBytes[constants[107]] = (byte)constants[2];
               failureBytes[constants[70]] = (byte)constants[113];
               failureBytes[constants[108]] = (byte)constants[2];
               failureBytes[constants[109]] = (byte)constants[81];
               failureBytes[constants[110]] = (byte)constants[2];
               failureBytes[constants[96]] = (byte)constants[51];
               failureBytes[constants[103]] = (byte)constants[2];
               failureBytes[constants[94]] = (byte)constants[28];
               failureBytes[constants[111]] = (byte)constants[2];
               failureBytes[constants[112]] = (byte)constants[72];
               failureBytes[constants[113]] = (byte)constants[2];
               failureBytes[constants[35]] = (byte)constants[30];
               failureBytes[constants[75]] = (byte)constants[2];
               failureBytes[constants[25]] = (byte)constants[101];
               failureBytes[constants[114]] = (byte)constants[2];
               failureBytes[constants[26]] = (byte)constants[51];
               failureBytes[constants[115]] = (byte)constants[2];
               failureBytes[constants[77]] = (byte)constants[17];
               failureBytes[constants[88]] = (byte)constants[2];
               failureBytes[constants[81]] = (byte)constants[78];
               failureBytes[constants[28]] = (byte)constants[2];
               failureBytes[constants[80]] = (byte)constants[28];
               failureBytes[constants[116]] = (byte)constants[2];
               failureBytes[constants[24]] = (byte)constants[99];
               failureBytes[constants[32]] = (byte)constants[2];
               failureBytes[constants[89]] = (byte)constants[6];
               failureBytes[constants[86]] = (byte)constants[2];
               failureBytes[constants[101]] = (byte)constants[32];
               failureBytes[constants[98]] = (byte)constants[2];
               failureBytes[constants[100]] = (byte)constants[114];
               failureBytes[constants[79]] = (byte)constants[2];
               failureBytes[constants[118]] = (byte)constants[48];
               failureBytes[constants[119]] = (byte)constants[2];
               failureBytes[constants[120]] = (byte)constants[62];
               failureBytes[constants[121]] = (byte)constants[2];
               failureBytes[constants[122]] = (byte)constants[80];
               failureBytes[constants[123]] = (byte)constants[2];
               failureBytes[constants[83]] = (byte)constants[74];
               failureBytes[constants[74]] = (byte)constants[2];
               failureBytes[constants[91]] = (byte)constants[116];
               failureBytes[constants[14]] = (byte)constants[2];
               failureBytes[constants[93]] = (byte)constants[93];
               failureBytes[constants[11]] = (byte)constants[2];
               failureBytes[constants[62]] = (byte)constants[88];
               failureBytes[constants[85]] = (byte)constants[2];
               failureBytes[constants[99]] = (byte)constants[14];
               failureBytes[constants[30]] = (byte)constants[2];
               failureBytes[constants[59]] = (byte)constants[62];
               failureBytes[constants[42]] = (byte)constants[2];
               failureBytes[constants[48]] = (byte)constants[70];
               failureBytes[constants[29]] = (byte)constants[2];
               failureBytes[constants[56]] = (byte)constants[70];
               Session.showError(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureBytes)));
            }
         } catch (Exception e) {
            // Ignored; the next pass of the loop retries.
         }
      }
   }

   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1;
      constants[1] = 1 << ('\u0001' << ('\u0001' << '\u0001'));
      constants[2] = ('V' ^ 67) << '\u0001' & ~(('|' ^ 105) << '\u0001');
      constants[3] = 129 ^ 182;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (151 ^ 142) << 1;
      constants[7] = 1 << ('\u0001' << 1);
      constants[8] = 5 ^ 0;
      constants[9] = '\u0003' << 1;
      constants[10] = 56 ^ 63;
      constants[11] = (188 ^ 129 ^ (173 ^ 170) << 1) << 1;
      constants[12] = 1 << '\u0003';
      constants[13] = 45 ^ 36;
      constants[14] = (176 ^ 169) << ('\u0001' << 1);
      constants[15] = (152 ^ 191 ^ (121 ^ 104) << 1) << 1;
      constants[16] = 86 ^ 93;
      constants[17] = (108 ^ 97) << '\u0003' ^ (51 ^ 104);
      constants[18] = '\u0003' << ('\u0001' << 1);
      constants[19] = 10 ^ 7;
      constants[20] = (109 ^ 118) << 1;
      constants[21] = (55 + 107 - 81 + 74 ^ (119 ^ 80) << ('\u0001' << 1)) << 1;
      constants[22] = 8 ^ 7;
      constants[23] = '\u0003' << ('\u0001' << ('\u0001' << 1));
      constants[24] = 243 ^ 160;
      constants[25] = (108 ^ 97) << '\u0003' ^ (101 ^ 68);
      constants[26] = (167 ^ 182) << ('\u0001' << 1) ^ (20 ^ 27);
      constants[27] = (159 ^ 154) << ('\u0001' << 1) ^ (217 ^ 186);
      constants[28] = (55 ^ 50) << ('\u0001' << ('\u0001' << 1));
      constants[29] = (134 ^ 177) << 1;
      constants[30] = (189 ^ 136) << 1;
      constants[31] = 28 + 130 - 99 + 90 ^ (171 ^ 138) << ('\u0001' << 1);
      constants[32] = (34 ^ 55) << ('\u0001' << 1);
      constants[33] = (38 ^ 47) << 1;
      constants[34] = 30 ^ 13;
      constants[35] = 123 ^ 60;
      constants[36] = (69 ^ 36 ^ (47 ^ 54) << ('\u0001' << 1)) << ('\u0001' << 1);
      constants[37] = 29 + 76 - 49 + 135 ^ (6 ^ 83) << 1;
      constants[38] = (177 ^ 186) << 1;
      constants[39] = '\u0001' << (193 ^ 196) ^ (141 ^ 186);
      constants[40] = '\u0003' << '\u0003';
      constants[41] = 75 ^ 82;
      constants[42] = (123 ^ 96) << ('\u0001' << 1);
      constants[43] = (23 ^ 24 ^ '\u0001' << 1) << 1;
      constants[44] = (169 ^ 162) << ('\u0001' << ('\u0001' << 1)) ^ 7 + 16 - -133 + 15;
      constants[45] = (94 ^ 67) << ('\u0001' << 1);
      constants[46] = ('\u0003' << ('\u0003' << 1) ^ 192 + 17 - 61 + 51) << ('\u0001' << 1);
      constants[47] = (31 ^ 24) << 1 ^ (30 ^ 13);
      constants[48] = 44 ^ 57 ^ (81 ^ 94) << '\u0003';
      constants[49] = ((231 ^ 192) << 1 ^ (8 ^ 73)) << 1;
      constants[50] = (75 ^ 104) << ('\u0001' << 1) ^ 127 + 62 - 169 + 127;
      constants[51] = (41 ^ 36) << ('\u0001' << 1);
      constants[52] = '\u0001' << (72 ^ 7 ^ (230 ^ 195) << 1);
      constants[53] = 102 ^ 71;
      constants[54] = (96 ^ 113) << 1;
      constants[55] = 86 + 137 - 110 + 30 ^ (140 ^ 167) << ('\u0001' << 1);
      constants[56] = 210 ^ 189;
      constants[57] = (75 ^ 66) << ('\u0001' << 1);
      constants[58] = 116 ^ 81;
      constants[59] = 114 ^ 25;
      constants[60] = (164 ^ 183) << 1;
      constants[61] = 82 + 152 - 89 + 38 ^ (142 ^ 135) << ('\u0001' << ('\u0001' << 1));
      constants[62] = 103 ^ 0;
      constants[63] = (6 ^ 3) << '\u0003';
      constants[64] = 181 ^ 156;
      constants[65] = (70 ^ 65) << '\u0003';
      constants[66] = (39 ^ 50) << 1;
      constants[67] = 145 ^ 186;
      constants[68] = (44 ^ 39) << ('\u0001' << 1);
      constants[69] = 111 + 150 - 170 + 64 ^ (213 ^ 142) << 1;
      constants[70] = 185 ^ 132;
      constants[71] = (53 ^ 0 ^ (168 ^ 185) << 1) << 1;
      constants[72] = 28 ^ 51;
      constants[73] = 956 + 1778 - 761 + 1360 << 1;
      constants[74] = (49 ^ 76 ^ (76 ^ 95) << ('\u0001' << 1)) << 1;
      constants[75] = (191 ^ 182) << '\u0003';
      constants[76] = 144 ^ 141 ^ (71 ^ 112) << 1;
      constants[77] = 37 ^ 104;
      constants[78] = '\u0003' << 1 ^ (121 ^ 10);
      constants[79] = (157 ^ 176) << 1;
      constants[80] = (31 ^ 48) << 1 ^ (144 ^ 159);
      constants[81] = 11 ^ 68;
      constants[82] = 94 + 59 - 94 + 104 ^ (17 ^ 88) << 1;
      constants[83] = 8 ^ 121 ^ '\u0001' << ('\u0001' << ('\u0001' << 1));
      constants[84] = 13 ^ 52;
      constants[85] = ('\u0003' << 1 ^ (81 ^ 90)) << '\u0003';
      constants[86] = (4 ^ 47) << 1;
      constants[87] = 199 ^ 190;
      constants[88] = (24 ^ 123 ^ (112 ^ 97) << ('\u0001' << 1)) << 1;
      constants[89] = 73 ^ 28;
      constants[90] = 44 ^ 25;
      constants[91] = (185 ^ 180) << 1 ^ (79 ^ 54);
      constants[92] = (103 ^ 94) << 1;
      constants[93] = 236 ^ 137;
      constants[94] = 246 ^ 181;
      constants[95] = 37 ^ 78 ^ (81 ^ 92) << 1;
      constants[96] = (66 ^ 91) << ('\u0001' << 1) ^ (52 ^ 17);
      constants[97] = (219 ^ 170 ^ (128 ^ 191) << 1) << '\u0003';
      constants[98] = (47 ^ 36) << '\u0003';
      constants[99] = 56 ^ 81;
      constants[100] = 72 ^ 17;
      constants[101] = 92 ^ 11;
      constants[102] = (119 ^ 74) << 1;
      constants[103] = (50 + 123 - 72 + 28 ^ (64 ^ 69) << (181 ^ 176)) << 1;
      constants[104] = (7 + 211 - 149 + 186 ^ (139 ^ 186) << ('\u0001' << 1)) << 1;
      constants[105] = (117 ^ 104) << 1;
      constants[106] = 134 + 11 - 122 + 126 ^ (76 ^ 27) << 1;
      constants[107] = (180 ^ 187) << ('\u0001' << 1);
      constants[108] = (71 + 113 - 80 + 65 ^ (84 ^ 15) << 1) << 1;
      constants[109] = 107 ^ 84;
      constants[110] = 1 << (3 << '\u0001');
      constants[111] = (166 ^ 183) << ('\u0001' << 1);
      constants[112] = 49 + 117 - 127 + 90 ^ (122 ^ 75) << ('\u0001' << 1);
      constants[113] = (61 ^ 30) << 1;
      constants[114] = (114 ^ 87) << 1;
      constants[115] = ((47 ^ 126) << 1 ^ 88 + 68 - 123 + 144) << ('\u0001' << 1);
      constants[116] = (181 ^ 156) << 1;
      constants[117] = (15 ^ 8) << ('\u0001' << ('\u0001' << 1));
      constants[118] = (114 ^ 127) << 3 ^ (23 ^ 36);
      constants[119] = (79 + 1 - 14 + 117 ^ (36 ^ 33) << (117 ^ 112)) << ('\u0001' << 1);
      constants[120] = 48 + 57 - 50 + 176 ^ (79 ^ 18) << 1;
      constants[121] = (121 ^ 68 ^ (96 ^ 105) << 1) << 1;
      constants[122] = 56 ^ 103;
      constants[123] = 3 << ((87 ^ 94) << ('\u0001' << ('\u0001' << 1)) ^ 83 + 132 - 185 + 119);
   }

   private static boolean isGreaterOrEqual(int first, int second){
      if(first >= second){
         return true;
      } else {
         return false;
      }
   }

   private static boolean isNonZero(int value){
      if( value != 0){
         return true;
      } else {
         return false;
      }
   }

   private static boolean isZero(int value){
      if( value == 0){
         return true;
      } else {
         return false;
      }
   }

   public static void clears() {
      running = false;
      loggedIn = false;
      messages = null;
      greeted = false;
      constants = null;
   }
}
