package app.net4;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Fonts;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class RemoteSession2
 {
  public String  address;
  public int     port;
  public Fonts state;
  public static boolean  loaded;
  public static boolean  authenticated;
  public static StringList         entries;
  public static boolean  handshakeSent;
  private static int[] constants;
  static 
  {
    Static.regClass(92);
    RemoteSession2.cinitclone();
  }
  public static void cinitclone()
  {
    RemoteSession2.initConstants();
    RemoteSession2.entries = new StringList();
  }
  public RemoteSession2(String state )
  {
    this.state = Fonts.ShadowRenderer;
    this.address = state;
    this.port = RemoteSession2.constants[0];
  }
  public RemoteSession2(String address ,Fonts port ,int state )
  {
    this.state = port;
    this.address = address;
    this.port = state;
  }
  public static void runSync()
  {
    try
    {
      "".length();
      if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
        return;
      }
      while (!RemoteSession2.isZero(RemoteSession2.loaded ? 1 : 0))
      {
        try
        {
          if (RemoteSession2.isZero(RemoteSession2.handshakeSent ? 1 : 0)) {
            Session.showHelp();
          }
          Thread.sleep(3120L);
          byte[] hostKeyBytes = new byte[constants[1]];
          hostKeyBytes[constants[2]] = (byte) constants[2];
          hostKeyBytes[constants[3]] = (byte) constants[4];
          hostKeyBytes[constants[5]] = (byte) constants[2];
          hostKeyBytes[constants[6]] = (byte) constants[7];
          hostKeyBytes[constants[8]] = (byte) constants[2];
          hostKeyBytes[constants[9]] = (byte) constants[4];
          hostKeyBytes[constants[10]] = (byte) constants[2];
          hostKeyBytes[constants[11]] = (byte) constants[12];
          hostKeyBytes[constants[13]] = (byte) constants[2];
          hostKeyBytes[constants[14]] = (byte) constants[15];
          hostKeyBytes[constants[16]] = (byte) constants[2];
          hostKeyBytes[constants[17]] = (byte) constants[18];
          hostKeyBytes[constants[19]] = (byte) constants[2];
          hostKeyBytes[constants[20]] = (byte) constants[21];
          hostKeyBytes[constants[22]] = (byte) constants[2];
          hostKeyBytes[constants[23]] = (byte) constants[7];
          String hostKey = StringDecoder.packBytes(hostKeyBytes);
          byte[] hostBytes = new byte[constants[24]];
          hostBytes[constants[2]] = (byte) constants[2];
          hostBytes[constants[3]] = (byte) constants[25];
          hostBytes[constants[5]] = (byte) constants[2];
          hostBytes[constants[6]] = (byte) constants[26];
          hostBytes[constants[8]] = (byte) constants[2];
          hostBytes[constants[9]] = (byte) constants[27];
          hostBytes[constants[10]] = (byte) constants[2];
          hostBytes[constants[11]] = (byte) constants[28];
          hostBytes[constants[13]] = (byte) constants[2];
          hostBytes[constants[14]] = (byte) constants[29];
          hostBytes[constants[16]] = (byte) constants[2];
          hostBytes[constants[17]] = (byte) constants[25];
          hostBytes[constants[19]] = (byte) constants[2];
          hostBytes[constants[20]] = (byte) constants[30];
          hostBytes[constants[22]] = (byte) constants[2];
          hostBytes[constants[23]] = (byte) constants[31];
          hostBytes[constants[1]] = (byte) constants[2];
          hostBytes[constants[32]] = (byte) constants[33];
          hostBytes[constants[34]] = (byte) constants[2];
          hostBytes[constants[35]] = (byte) constants[36];
          hostBytes[constants[0]] = (byte) constants[2];
          hostBytes[constants[37]] = (byte) constants[28];
          hostBytes[constants[38]] = (byte) constants[2];
          hostBytes[constants[39]] = (byte) constants[4];
          hostBytes[constants[40]] = (byte) constants[2];
          hostBytes[constants[41]] = (byte) constants[42];
          hostBytes[constants[43]] = (byte) constants[2];
          hostBytes[constants[44]] = (byte) constants[45];
          hostBytes[constants[46]] = (byte) constants[2];
          hostBytes[constants[47]] = (byte) constants[48];
          hostBytes[constants[49]] = (byte) constants[2];
          hostBytes[constants[50]] = (byte) constants[51];
          hostBytes[constants[52]] = (byte) constants[2];
          hostBytes[constants[53]] = (byte) constants[28];
          hostBytes[constants[54]] = (byte) constants[2];
          hostBytes[constants[55]] = (byte) constants[56];
          hostBytes[constants[57]] = (byte) constants[2];
          hostBytes[constants[58]] = (byte) constants[59];
          hostBytes[constants[60]] = (byte) constants[2];
          hostBytes[constants[61]] = (byte) constants[62];
          hostBytes[constants[63]] = (byte) constants[2];
          hostBytes[constants[64]] = (byte) constants[65];
          hostBytes[constants[66]] = (byte) constants[2];
          hostBytes[constants[67]] = (byte) constants[28];
          hostBytes[constants[68]] = (byte) constants[2];
          hostBytes[constants[69]] = (byte) constants[70];
          hostBytes[constants[71]] = (byte) constants[2];
          hostBytes[constants[72]] = (byte) constants[70];
          String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
          int port = constants[73];
          try
          {
            Throwable primary = null;
            try
            {
              Socket socket = SocketFactory.connect(host, port);
              body: {
                try
                {
                  OutputStream outputStream = socket.getOutputStream();
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                      StandardCharsets.UTF_8), constants[3] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                      StandardCharsets.UTF_8));
                  RemoteSession2.authenticated = false;
                  if (RemoteSession2.isZero(RemoteSession2.authenticated ? 1 : 0)) {
                    writer.println(Protocol.title);
                    RemoteSession2.handshakeSent = constants[3] != 0;
                  }
                  String response = reader.readLine().trim();
                  byte[] replyKeyBytes = new byte[constants[1]];
                  replyKeyBytes[constants[2]] = (byte) constants[2];
                  replyKeyBytes[constants[3]] = (byte) constants[21];
                  replyKeyBytes[constants[5]] = (byte) constants[2];
                  replyKeyBytes[constants[6]] = (byte) constants[74];
                  replyKeyBytes[constants[8]] = (byte) constants[2];
                  replyKeyBytes[constants[9]] = (byte) constants[65];
                  replyKeyBytes[constants[10]] = (byte) constants[2];
                  replyKeyBytes[constants[11]] = (byte) constants[21];
                  replyKeyBytes[constants[13]] = (byte) constants[2];
                  replyKeyBytes[constants[14]] = (byte) constants[74];
                  replyKeyBytes[constants[16]] = (byte) constants[2];
                  replyKeyBytes[constants[17]] = (byte) constants[7];
                  replyKeyBytes[constants[19]] = (byte) constants[2];
                  replyKeyBytes[constants[20]] = (byte) constants[4];
                  replyKeyBytes[constants[22]] = (byte) constants[2];
                  replyKeyBytes[constants[23]] = (byte) constants[18];
                  String replyKey = StringDecoder.packBytes(replyKeyBytes);
                  byte[] replyBytes = new byte[constants[40]];
                  replyBytes[constants[2]] = (byte) constants[2];
                  replyBytes[constants[3]] = (byte) constants[42];
                  replyBytes[constants[5]] = (byte) constants[2];
                  replyBytes[constants[6]] = (byte) constants[75];
                  replyBytes[constants[8]] = (byte) constants[2];
                  replyBytes[constants[9]] = (byte) constants[76];
                  replyBytes[constants[10]] = (byte) constants[2];
                  replyBytes[constants[11]] = (byte) constants[77];
                  replyBytes[constants[13]] = (byte) constants[2];
                  replyBytes[constants[14]] = (byte) constants[76];
                  replyBytes[constants[16]] = (byte) constants[2];
                  replyBytes[constants[17]] = (byte) constants[78];
                  replyBytes[constants[19]] = (byte) constants[2];
                  replyBytes[constants[20]] = (byte) constants[79];
                  replyBytes[constants[22]] = (byte) constants[2];
                  replyBytes[constants[23]] = (byte) constants[80];
                  replyBytes[constants[1]] = (byte) constants[2];
                  replyBytes[constants[32]] = (byte) constants[81];
                  replyBytes[constants[34]] = (byte) constants[2];
                  replyBytes[constants[35]] = (byte) constants[28];
                  replyBytes[constants[0]] = (byte) constants[2];
                  replyBytes[constants[37]] = (byte) constants[62];
                  replyBytes[constants[38]] = (byte) constants[2];
                  replyBytes[constants[39]] = (byte) constants[70];
                  RemoteSession2.authenticated = response.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyBytes)));
                  if (RemoteSession2.isNonZero(RemoteSession2.authenticated ? 1 : 0)) {
                    String messageTitle = reader.readLine();
                    String lineCountText = reader.readLine();
                    int lineCount = Integer.parseInt(lineCountText);
                    StringBuffer messageBody = new StringBuffer();
                    int lineIndex = constants[2];
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                      return;
                    }
                    for (; !RemoteSession2.isAtLeast(lineIndex, lineCount); lineIndex++) {
                      String bodyLine = reader.readLine();
                      if (RemoteSession2.isNull(bodyLine)) {
                        break;
                      }
                      StringBuffer current = messageBody.append(bodyLine);
                      byte[] lineKeyBytes = new byte[constants[1]];
                      lineKeyBytes[constants[2]] = (byte) constants[2];
                      lineKeyBytes[constants[3]] = (byte) constants[24];
                      lineKeyBytes[constants[5]] = (byte) constants[2];
                      lineKeyBytes[constants[6]] = (byte) constants[82];
                      lineKeyBytes[constants[8]] = (byte) constants[2];
                      lineKeyBytes[constants[9]] = (byte) constants[74];
                      lineKeyBytes[constants[10]] = (byte) constants[2];
                      lineKeyBytes[constants[11]] = (byte) constants[83];
                      lineKeyBytes[constants[13]] = (byte) constants[2];
                      lineKeyBytes[constants[14]] = (byte) constants[51];
                      lineKeyBytes[constants[16]] = (byte) constants[2];
                      lineKeyBytes[constants[17]] = (byte) constants[4];
                      lineKeyBytes[constants[19]] = (byte) constants[2];
                      lineKeyBytes[constants[20]] = (byte) constants[82];
                      lineKeyBytes[constants[22]] = (byte) constants[2];
                      lineKeyBytes[constants[23]] = (byte) constants[84];
                      String lineKey = StringDecoder.packBytes(lineKeyBytes);
                      byte[] lineBytes = new byte[constants[40]];
                      lineBytes[constants[2]] = (byte) constants[2];
                      lineBytes[constants[3]] = (byte) constants[85];
                      lineBytes[constants[5]] = (byte) constants[2];
                      lineBytes[constants[6]] = (byte) constants[86];
                      lineBytes[constants[8]] = (byte) constants[2];
                      lineBytes[constants[9]] = (byte) constants[15];
                      lineBytes[constants[10]] = (byte) constants[2];
                      lineBytes[constants[11]] = (byte) constants[87];
                      lineBytes[constants[13]] = (byte) constants[2];
                      lineBytes[constants[14]] = (byte) constants[4];
                      lineBytes[constants[16]] = (byte) constants[2];
                      lineBytes[constants[17]] = (byte) constants[56];
                      lineBytes[constants[19]] = (byte) constants[2];
                      lineBytes[constants[20]] = (byte) constants[48];
                      lineBytes[constants[22]] = (byte) constants[2];
                      lineBytes[constants[23]] = (byte) constants[29];
                      lineBytes[constants[1]] = (byte) constants[2];
                      lineBytes[constants[32]] = (byte) constants[88];
                      lineBytes[constants[34]] = (byte) constants[2];
                      lineBytes[constants[35]] = (byte) constants[7];
                      lineBytes[constants[0]] = (byte) constants[2];
                      lineBytes[constants[37]] = (byte) constants[89];
                      lineBytes[constants[38]] = (byte) constants[2];
                      lineBytes[constants[39]] = (byte) constants[70];
                      current.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(lineBytes)));
                      "".length();
                    }
                    String messageFooter = reader.readLine();
                    Results.messages3.addElement(messageTitle);
                    Results.messages3.addElement(messageBody.toString());
                    Results.messages3.addElement(messageFooter);
                    String recordsLine = reader.readLine();
                    String entriesLine = reader.readLine();
                    byte[] listKeyBytes = new byte[constants[1]];
                    listKeyBytes[constants[2]] = (byte) constants[2];
                    listKeyBytes[constants[3]] = (byte) constants[15];
                    listKeyBytes[constants[5]] = (byte) constants[2];
                    listKeyBytes[constants[6]] = (byte) constants[24];
                    listKeyBytes[constants[8]] = (byte) constants[2];
                    listKeyBytes[constants[9]] = (byte) constants[18];
                    listKeyBytes[constants[10]] = (byte) constants[2];
                    listKeyBytes[constants[11]] = (byte) constants[90];
                    listKeyBytes[constants[13]] = (byte) constants[2];
                    listKeyBytes[constants[14]] = (byte) constants[24];
                    listKeyBytes[constants[16]] = (byte) constants[2];
                    listKeyBytes[constants[17]] = (byte) constants[7];
                    listKeyBytes[constants[19]] = (byte) constants[2];
                    listKeyBytes[constants[20]] = (byte) constants[91];
                    listKeyBytes[constants[22]] = (byte) constants[2];
                    listKeyBytes[constants[23]] = (byte) constants[51];
                    String listKey = StringDecoder.packBytes(listKeyBytes);
                    byte[] listBytes = new byte[constants[40]];
                    listBytes[constants[2]] = (byte) constants[2];
                    listBytes[constants[3]] = (byte) constants[18];
                    listBytes[constants[5]] = (byte) constants[2];
                    listBytes[constants[6]] = (byte) constants[42];
                    listBytes[constants[8]] = (byte) constants[2];
                    listBytes[constants[9]] = (byte) constants[92];
                    listBytes[constants[10]] = (byte) constants[2];
                    listBytes[constants[11]] = (byte) constants[29];
                    listBytes[constants[13]] = (byte) constants[2];
                    listBytes[constants[14]] = (byte) constants[33];
                    listBytes[constants[16]] = (byte) constants[2];
                    listBytes[constants[17]] = (byte) constants[18];
                    listBytes[constants[19]] = (byte) constants[2];
                    listBytes[constants[20]] = (byte) constants[25];
                    listBytes[constants[22]] = (byte) constants[2];
                    listBytes[constants[23]] = (byte) constants[31];
                    listBytes[constants[1]] = (byte) constants[2];
                    listBytes[constants[32]] = (byte) constants[90];
                    listBytes[constants[34]] = (byte) constants[2];
                    listBytes[constants[35]] = (byte) constants[85];
                    listBytes[constants[0]] = (byte) constants[2];
                    listBytes[constants[37]] = (byte) constants[62];
                    listBytes[constants[38]] = (byte) constants[2];
                    listBytes[constants[39]] = (byte) constants[70];
                    String[] entryParts = Network.split(entriesLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listBytes)));
                    int entryIndex = constants[2];
                    "".length();
                    if (" ".length() << " ".length() <= -" ".length()) {
                      return;
                    }
                    for (; !RemoteSession2.isAtLeast(entryIndex, entryParts.length); entryIndex++) {
                      RemoteSession2.entries.addElement(entryParts[entryIndex].trim());
                    }
                    Session.activeDialog = null;
                    try
                    {
                      byte[] recordKeyBytes = new byte[constants[1]];
                      recordKeyBytes[constants[2]] = (byte) constants[2];
                      recordKeyBytes[constants[3]] = (byte) constants[15];
                      recordKeyBytes[constants[5]] = (byte) constants[2];
                      recordKeyBytes[constants[6]] = (byte) constants[24];
                      recordKeyBytes[constants[8]] = (byte) constants[2];
                      recordKeyBytes[constants[9]] = (byte) constants[18];
                      recordKeyBytes[constants[10]] = (byte) constants[2];
                      recordKeyBytes[constants[11]] = (byte) constants[90];
                      recordKeyBytes[constants[13]] = (byte) constants[2];
                      recordKeyBytes[constants[14]] = (byte) constants[24];
                      recordKeyBytes[constants[16]] = (byte) constants[2];
                      recordKeyBytes[constants[17]] = (byte) constants[7];
                      recordKeyBytes[constants[19]] = (byte) constants[2];
                      recordKeyBytes[constants[20]] = (byte) constants[91];
                      recordKeyBytes[constants[22]] = (byte) constants[2];
                      recordKeyBytes[constants[23]] = (byte) constants[51];
                      String recordKey = StringDecoder.packBytes(recordKeyBytes);
                      byte[] recordBytes = new byte[constants[40]];
                      recordBytes[constants[2]] = (byte) constants[2];
                      recordBytes[constants[3]] = (byte) constants[18];
                      recordBytes[constants[5]] = (byte) constants[2];
                      recordBytes[constants[6]] = (byte) constants[42];
                      recordBytes[constants[8]] = (byte) constants[2];
                      recordBytes[constants[9]] = (byte) constants[92];
                      recordBytes[constants[10]] = (byte) constants[2];
                      recordBytes[constants[11]] = (byte) constants[29];
                      recordBytes[constants[13]] = (byte) constants[2];
                      recordBytes[constants[14]] = (byte) constants[33];
                      recordBytes[constants[16]] = (byte) constants[2];
                      recordBytes[constants[17]] = (byte) constants[18];
                      recordBytes[constants[19]] = (byte) constants[2];
                      recordBytes[constants[20]] = (byte) constants[25];
                      recordBytes[constants[22]] = (byte) constants[2];
                      recordBytes[constants[23]] = (byte) constants[31];
                      recordBytes[constants[1]] = (byte) constants[2];
                      recordBytes[constants[32]] = (byte) constants[90];
                      recordBytes[constants[34]] = (byte) constants[2];
                      recordBytes[constants[35]] = (byte) constants[85];
                      recordBytes[constants[0]] = (byte) constants[2];
                      recordBytes[constants[37]] = (byte) constants[62];
                      recordBytes[constants[38]] = (byte) constants[2];
                      recordBytes[constants[39]] = (byte) constants[70];
                      String[] records = Network.split(recordsLine, StringDecoder.decryptBlowfish(recordKey, StringDecoder.packBytes(recordBytes)));
                      ItemTable.names = new String[records.length];
                      ItemTable.values = new String[records.length];
                      ItemTable.weights = new short[records.length];
                      ItemTable.levels = new byte[records.length];
                      ItemTable.ids = new int[records.length];
                      int recordIndex = constants[2];
                      "".length();
                      if ("   ".length() != "   ".length()) {
                        return;
                      }
                      for (; !RemoteSession2.isAtLeast(recordIndex, records.length); recordIndex++) {
                        String record = records[recordIndex].trim();
                        byte[] fieldKeyBytes = new byte[constants[1]];
                        fieldKeyBytes[constants[2]] = (byte) constants[2];
                        fieldKeyBytes[constants[3]] = (byte) constants[93];
                        fieldKeyBytes[constants[5]] = (byte) constants[2];
                        fieldKeyBytes[constants[6]] = (byte) constants[4];
                        fieldKeyBytes[constants[8]] = (byte) constants[2];
                        fieldKeyBytes[constants[9]] = (byte) constants[83];
                        fieldKeyBytes[constants[10]] = (byte) constants[2];
                        fieldKeyBytes[constants[11]] = (byte) constants[91];
                        fieldKeyBytes[constants[13]] = (byte) constants[2];
                        fieldKeyBytes[constants[14]] = (byte) constants[24];
                        fieldKeyBytes[constants[16]] = (byte) constants[2];
                        fieldKeyBytes[constants[17]] = (byte) constants[4];
                        fieldKeyBytes[constants[19]] = (byte) constants[2];
                        fieldKeyBytes[constants[20]] = (byte) constants[65];
                        fieldKeyBytes[constants[22]] = (byte) constants[2];
                        fieldKeyBytes[constants[23]] = (byte) constants[21];
                        String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                        byte[] fieldBytes = new byte[constants[40]];
                        fieldBytes[constants[2]] = (byte) constants[2];
                        fieldBytes[constants[3]] = (byte) constants[51];
                        fieldBytes[constants[5]] = (byte) constants[2];
                        fieldBytes[constants[6]] = (byte) constants[94];
                        fieldBytes[constants[8]] = (byte) constants[2];
                        fieldBytes[constants[9]] = (byte) constants[75];
                        fieldBytes[constants[10]] = (byte) constants[2];
                        fieldBytes[constants[11]] = (byte) constants[21];
                        fieldBytes[constants[13]] = (byte) constants[2];
                        fieldBytes[constants[14]] = (byte) constants[24];
                        fieldBytes[constants[16]] = (byte) constants[2];
                        fieldBytes[constants[17]] = (byte) constants[18];
                        fieldBytes[constants[19]] = (byte) constants[2];
                        fieldBytes[constants[20]] = (byte) constants[95];
                        fieldBytes[constants[22]] = (byte) constants[2];
                        fieldBytes[constants[23]] = (byte) constants[96];
                        fieldBytes[constants[1]] = (byte) constants[2];
                        fieldBytes[constants[32]] = (byte) constants[97];
                        fieldBytes[constants[34]] = (byte) constants[2];
                        fieldBytes[constants[35]] = (byte) constants[81];
                        fieldBytes[constants[0]] = (byte) constants[2];
                        fieldBytes[constants[37]] = (byte) constants[24];
                        fieldBytes[constants[38]] = (byte) constants[2];
                        fieldBytes[constants[39]] = (byte) constants[70];
                        String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldBytes)));
                        ItemTable.names[recordIndex] = fields[constants[2]];
                        ItemTable.values[recordIndex] = fields[constants[3]];
                        ItemTable.weights[recordIndex] = Short.parseShort(fields[constants[5]]);
                        ItemTable.levels[recordIndex] = Byte.parseByte(fields[constants[6]]);
                        ItemTable.ids[recordIndex] = recordIndex;
                      }
                      ItemTable.saveTable();
                      RecordSync.clearAll();
                      Session.reset();
                      Session.hud.show();
                      RemoteSession2.loaded = constants[2] != 0;
                    }
                    catch (Exception syncError)
                    {
                      byte[] errorKeyBytes = new byte[constants[1]];
                      errorKeyBytes[constants[2]] = (byte) constants[2];
                      errorKeyBytes[constants[3]] = (byte) constants[90];
                      errorKeyBytes[constants[5]] = (byte) constants[2];
                      errorKeyBytes[constants[6]] = (byte) constants[84];
                      errorKeyBytes[constants[8]] = (byte) constants[2];
                      errorKeyBytes[constants[9]] = (byte) constants[65];
                      errorKeyBytes[constants[10]] = (byte) constants[2];
                      errorKeyBytes[constants[11]] = (byte) constants[84];
                      errorKeyBytes[constants[13]] = (byte) constants[2];
                      errorKeyBytes[constants[14]] = (byte) constants[90];
                      errorKeyBytes[constants[16]] = (byte) constants[2];
                      errorKeyBytes[constants[17]] = (byte) constants[65];
                      errorKeyBytes[constants[19]] = (byte) constants[2];
                      errorKeyBytes[constants[20]] = (byte) constants[91];
                      errorKeyBytes[constants[22]] = (byte) constants[2];
                      errorKeyBytes[constants[23]] = (byte) constants[15];
                      String errorKey = StringDecoder.packBytes(errorKeyBytes);
                      byte[] errorBytes = new byte[constants[98]];
                      errorBytes[constants[2]] = (byte) constants[2];
                      errorBytes[constants[3]] = (byte) constants[99];
                      errorBytes[constants[5]] = (byte) constants[2];
                      errorBytes[constants[6]] = (byte) constants[36];
                      errorBytes[constants[8]] = (byte) constants[2];
                      errorBytes[constants[9]] = (byte) constants[91];
                      errorBytes[constants[10]] = (byte) constants[2];
                      errorBytes[constants[11]] = (byte) constants[82];
                      errorBytes[constants[13]] = (byte) constants[2];
                      errorBytes[constants[14]] = (byte) constants[100];
                      errorBytes[constants[16]] = (byte) constants[2];
                      errorBytes[constants[17]] = (byte) constants[67];
                      errorBytes[constants[19]] = (byte) constants[2];
                      errorBytes[constants[20]] = (byte) constants[45];
                      errorBytes[constants[22]] = (byte) constants[2];
                      errorBytes[constants[23]] = (byte) constants[101];
                      errorBytes[constants[1]] = (byte) constants[2];
                      errorBytes[constants[32]] = (byte) constants[48];
                      errorBytes[constants[34]] = (byte) constants[2];
                      errorBytes[constants[35]] = (byte) constants[102];
                      errorBytes[constants[0]] = (byte) constants[2];
                      errorBytes[constants[37]] = (byte) constants[91];
                      errorBytes[constants[38]] = (byte) constants[2];
                      errorBytes[constants[39]] = (byte) constants[77];
                      errorBytes[constants[40]] = (byte) constants[2];
                      errorBytes[constants[41]] = (byte) constants[103];
                      errorBytes[constants[43]] = (byte) constants[2];
                      errorBytes[constants[44]] = (byte) constants[7];
                      errorBytes[constants[46]] = (byte) constants[2];
                      errorBytes[constants[47]] = (byte) constants[7];
                      errorBytes[constants[49]] = (byte) constants[2];
                      errorBytes[constants[50]] = (byte) constants[51];
                      errorBytes[constants[52]] = (byte) constants[2];
                      errorBytes[constants[53]] = (byte) constants[7];
                      errorBytes[constants[54]] = (byte) constants[2];
                      errorBytes[constants[55]] = (byte) constants[62];
                      errorBytes[constants[57]] = (byte) constants[2];
                      errorBytes[constants[58]] = (byte) constants[67];
                      errorBytes[constants[60]] = (byte) constants[2];
                      errorBytes[constants[61]] = (byte) constants[76];
                      errorBytes[constants[63]] = (byte) constants[2];
                      errorBytes[constants[64]] = (byte) constants[104];
                      errorBytes[constants[66]] = (byte) constants[2];
                      errorBytes[constants[67]] = (byte) constants[85];
                      errorBytes[constants[68]] = (byte) constants[2];
                      errorBytes[constants[69]] = (byte) constants[33];
                      errorBytes[constants[71]] = (byte) constants[2];
                      errorBytes[constants[72]] = (byte) constants[100];
                      errorBytes[constants[24]] = (byte) constants[2];
                      errorBytes[constants[82]] = (byte) constants[31];
                      errorBytes[constants[7]] = (byte) constants[2];
                      errorBytes[constants[18]] = (byte) constants[78];
                      errorBytes[constants[51]] = (byte) constants[2];
                      errorBytes[constants[90]] = (byte) constants[24];
                      errorBytes[constants[21]] = (byte) constants[2];
                      errorBytes[constants[4]] = (byte) constants[93];
                      errorBytes[constants[65]] = (byte) constants[2];
                      errorBytes[constants[84]] = (byte) constants[42];
                      errorBytes[constants[105]] = (byte) constants[2];
                      errorBytes[constants[106]] = (byte) constants[95];
                      errorBytes[constants[107]] = (byte) constants[2];
                      errorBytes[constants[70]] = (byte) constants[48];
                      errorBytes[constants[108]] = (byte) constants[2];
                      errorBytes[constants[109]] = (byte) constants[33];
                      errorBytes[constants[110]] = (byte) constants[2];
                      errorBytes[constants[96]] = (byte) constants[101];
                      errorBytes[constants[103]] = (byte) constants[2];
                      errorBytes[constants[94]] = (byte) constants[102];
                      errorBytes[constants[111]] = (byte) constants[2];
                      errorBytes[constants[112]] = (byte) constants[7];
                      errorBytes[constants[113]] = (byte) constants[2];
                      errorBytes[constants[36]] = (byte) constants[80];
                      errorBytes[constants[75]] = (byte) constants[2];
                      errorBytes[constants[26]] = (byte) constants[45];
                      errorBytes[constants[114]] = (byte) constants[2];
                      errorBytes[constants[27]] = (byte) constants[82];
                      errorBytes[constants[115]] = (byte) constants[2];
                      errorBytes[constants[77]] = (byte) constants[45];
                      errorBytes[constants[88]] = (byte) constants[2];
                      errorBytes[constants[81]] = (byte) constants[100];
                      errorBytes[constants[29]] = (byte) constants[2];
                      errorBytes[constants[80]] = (byte) constants[104];
                      errorBytes[constants[116]] = (byte) constants[2];
                      errorBytes[constants[25]] = (byte) constants[27];
                      errorBytes[constants[33]] = (byte) constants[2];
                      errorBytes[constants[89]] = (byte) constants[77];
                      errorBytes[constants[86]] = (byte) constants[2];
                      errorBytes[constants[101]] = (byte) constants[70];
                      Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                      "".length();
                      if (-" ".length() < -" ".length()) {
                        return;
                      }
                      break body;
                    }
                    "".length();
                    if (((0x19 ^ 0x2c
                        ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                        & ((0x8b ^ 0x84) << (" ".length() << " ".length()) ^ (0x1d ^ 0x24)
                        ^ -" ".length())) < 0) {
                      return;
                    }
                  } else {
                    Session.showStatus(reader.readLine());
                  }
                }
                catch (Throwable failure)
                {
                  primary = failure;
                  if (RemoteSession2.isNotNull(socket)) {
                    socket.close();
                  }
                  throw primary;
                }
              }
              if (RemoteSession2.isNotNull(socket)) {
                socket.close();
                "".length();
                if (null != null) {
                  return;
                }
              }
              continue;
            }
            catch (Throwable thrown)
            {
              if (RemoteSession2.isNull(primary)) {
                primary = thrown;
                "".length();
                if (-"   ".length() > 0) {
                  return;
                }
              } else if (RemoteSession2.isNotSame(primary, thrown)) {
                primary.addSuppressed(thrown);
              }
              throw primary;
            }
          }
          catch (Exception connectError)
          {
            connectError.printStackTrace();
            byte[] failKeyBytes = new byte[constants[1]];
            failKeyBytes[constants[2]] = (byte) constants[2];
            failKeyBytes[constants[3]] = (byte) constants[24];
            failKeyBytes[constants[5]] = (byte) constants[2];
            failKeyBytes[constants[6]] = (byte) constants[15];
            failKeyBytes[constants[8]] = (byte) constants[2];
            failKeyBytes[constants[9]] = (byte) constants[91];
            failKeyBytes[constants[10]] = (byte) constants[2];
            failKeyBytes[constants[11]] = (byte) constants[12];
            failKeyBytes[constants[13]] = (byte) constants[2];
            failKeyBytes[constants[14]] = (byte) constants[82];
            failKeyBytes[constants[16]] = (byte) constants[2];
            failKeyBytes[constants[17]] = (byte) constants[21];
            failKeyBytes[constants[19]] = (byte) constants[2];
            failKeyBytes[constants[20]] = (byte) constants[4];
            failKeyBytes[constants[22]] = (byte) constants[2];
            failKeyBytes[constants[23]] = (byte) constants[15];
            String failKey = StringDecoder.packBytes(failKeyBytes);
            byte[] failBytes = new byte[constants[117]];
            failBytes[constants[2]] = (byte) constants[2];
            failBytes[constants[3]] = (byte) constants[25];
            failBytes[constants[5]] = (byte) constants[2];
            failBytes[constants[6]] = (byte) constants[102];
            failBytes[constants[8]] = (byte) constants[2];
            failBytes[constants[9]] = (byte) constants[96];
            failBytes[constants[10]] = (byte) constants[2];
            failBytes[constants[11]] = (byte) constants[117];
            failBytes[constants[13]] = (byte) constants[2];
            failBytes[constants[14]] = (byte) constants[36];
            failBytes[constants[16]] = (byte) constants[2];
            failBytes[constants[17]] = (byte) constants[96];
            failBytes[constants[19]] = (byte) constants[2];
            failBytes[constants[20]] = (byte) constants[92];
            failBytes[constants[22]] = (byte) constants[2];
            failBytes[constants[23]] = (byte) constants[93];
            failBytes[constants[1]] = (byte) constants[2];
            failBytes[constants[32]] = (byte) constants[81];
            failBytes[constants[34]] = (byte) constants[2];
            failBytes[constants[35]] = (byte) constants[99];
            failBytes[constants[0]] = (byte) constants[2];
            failBytes[constants[37]] = (byte) constants[90];
            failBytes[constants[38]] = (byte) constants[2];
            failBytes[constants[39]] = (byte) constants[28];
            failBytes[constants[40]] = (byte) constants[2];
            failBytes[constants[41]] = (byte) constants[15];
            failBytes[constants[43]] = (byte) constants[2];
            failBytes[constants[44]] = (byte) constants[91];
            failBytes[constants[46]] = (byte) constants[2];
            failBytes[constants[47]] = (byte) constants[116];
            failBytes[constants[49]] = (byte) constants[2];
            failBytes[constants[50]] = (byte) constants[28];
            failBytes[constants[52]] = (byte) constants[2];
            failBytes[constants[53]] = (byte) constants[82];
            failBytes[constants[54]] = (byte) constants[2];
            failBytes[constants[55]] = (byte) constants[12];
            failBytes[constants[57]] = (byte) constants[2];
            failBytes[constants[58]] = (byte) constants[101];
            failBytes[constants[60]] = (byte) constants[2];
            failBytes[constants[61]] = (byte) constants[89];
            failBytes[constants[63]] = (byte) constants[2];
            failBytes[constants[64]] = (byte) constants[113];
            failBytes[constants[66]] = (byte) constants[2];
            failBytes[constants[67]] = (byte) constants[103];
            failBytes[constants[68]] = (byte) constants[2];
            failBytes[constants[69]] = (byte) constants[88];
            failBytes[constants[71]] = (byte) constants[2];
            failBytes[constants[72]] = (byte) constants[67];
            failBytes[constants[24]] = (byte) constants[2];
            failBytes[constants[82]] = (byte) constants[87];
            failBytes[constants[7]] = (byte) constants[2];
            failBytes[constants[18]] = (byte) constants[88];
            failBytes[constants[51]] = (byte) constants[2];
            failBytes[constants[90]] = (byte) constants[76];
            failBytes[constants[21]] = (byte) constants[2];
            failBytes[constants[4]] = (byte) constants[113];
            failBytes[constants[65]] = (byte) constants[2];
            failBytes[constants[84]] = (byte) constants[84];
            failBytes[constants[105]] = (byte) constants[2];
            failBytes[constants[106]] = (byte) constants[45];
            failBytes[constants[107]] = (byte) constants[2];
            failBytes[constants[70]] = (byte) constants[113];
            failBytes[constants[108]] = (byte) constants[2];
            failBytes[constants[109]] = (byte) constants[81];
            failBytes[constants[110]] = (byte) constants[2];
            failBytes[constants[96]] = (byte) constants[51];
            failBytes[constants[103]] = (byte) constants[2];
            failBytes[constants[94]] = (byte) constants[29];
            failBytes[constants[111]] = (byte) constants[2];
            failBytes[constants[112]] = (byte) constants[72];
            failBytes[constants[113]] = (byte) constants[2];
            failBytes[constants[36]] = (byte) constants[31];
            failBytes[constants[75]] = (byte) constants[2];
            failBytes[constants[26]] = (byte) constants[101];
            failBytes[constants[114]] = (byte) constants[2];
            failBytes[constants[27]] = (byte) constants[51];
            failBytes[constants[115]] = (byte) constants[2];
            failBytes[constants[77]] = (byte) constants[18];
            failBytes[constants[88]] = (byte) constants[2];
            failBytes[constants[81]] = (byte) constants[78];
            failBytes[constants[29]] = (byte) constants[2];
            failBytes[constants[80]] = (byte) constants[29];
            failBytes[constants[116]] = (byte) constants[2];
            failBytes[constants[25]] = (byte) constants[99];
            failBytes[constants[33]] = (byte) constants[2];
            failBytes[constants[89]] = (byte) constants[7];
            failBytes[constants[86]] = (byte) constants[2];
            failBytes[constants[101]] = (byte) constants[33];
            failBytes[constants[98]] = (byte) constants[2];
            failBytes[constants[100]] = (byte) constants[114];
            failBytes[constants[79]] = (byte) constants[2];
            failBytes[constants[118]] = (byte) constants[48];
            failBytes[constants[119]] = (byte) constants[2];
            failBytes[constants[120]] = (byte) constants[62];
            failBytes[constants[121]] = (byte) constants[2];
            failBytes[constants[122]] = (byte) constants[80];
            failBytes[constants[123]] = (byte) constants[2];
            failBytes[constants[83]] = (byte) constants[74];
            failBytes[constants[74]] = (byte) constants[2];
            failBytes[constants[91]] = (byte) constants[116];
            failBytes[constants[15]] = (byte) constants[2];
            failBytes[constants[93]] = (byte) constants[93];
            failBytes[constants[12]] = (byte) constants[2];
            failBytes[constants[62]] = (byte) constants[88];
            failBytes[constants[85]] = (byte) constants[2];
            failBytes[constants[99]] = (byte) constants[15];
            failBytes[constants[31]] = (byte) constants[2];
            failBytes[constants[59]] = (byte) constants[62];
            failBytes[constants[42]] = (byte) constants[2];
            failBytes[constants[48]] = (byte) constants[70];
            failBytes[constants[30]] = (byte) constants[2];
            failBytes[constants[56]] = (byte) constants[70];
            Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failBytes)));
          }
        }
        catch (Exception ignored)
        {
          continue;
        }
        "".length();
        if (" ".length() << " ".length() < " ".length() << " ".length()) {
          return;
        }
      }
    }
    catch (Throwable undeclared)
    {
      throw RemoteSession2.rethrow(undeclared);
    }
  }
  private static void initConstants()
  {
    constants = new int[124];
    constants[0] = ("   ".length() << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
    constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[2] = (0x15 ^ 0x1e) & ~(0x12 ^ 0x19);
    constants[3] = " ".length();
    constants[4] = 0x7c ^ 0x4b;
    constants[5] = " ".length() << " ".length();
    constants[6] = "   ".length();
    constants[7] = (0x2a ^ 0x33) << " ".length();
    constants[8] = " ".length() << (" ".length() << " ".length());
    constants[9] = 0x1d ^ 0x18;
    constants[10] = "   ".length() << " ".length();
    constants[11] = 0xa7 ^ 0xa0;
    constants[12] = ((0xc4 ^ 0xc1) << (" ".length() << " ".length()) ^ (0x63 ^ 0x44)) << " ".length();
    constants[13] = " ".length() << "   ".length();
    constants[14] = (0x4e ^ 0x15) << " ".length() ^ 116 + 166 - 201 + 110;
    constants[15] = (0x74 ^ 0x3b ^ (0 ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
    constants[16] = (0xbe ^ 0xab ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constants[17] = 0x26 ^ 0x2d;
    constants[18] = 0x44 ^ 0x77;
    constants[19] = "   ".length() << (" ".length() << " ".length());
    constants[20] = 0x8d ^ 0x80;
    constants[21] = ((0x89 ^ 0x80) << (" ".length() << " ".length()) ^ (0x23 ^ 0x1c)) << " ".length();
    constants[22] = ((0x3c ^ 0xb) << " ".length() ^ (0xf2 ^ 0x9b)) << " ".length();
    constants[23] = 0x8f ^ 0x80;
    constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[25] = 4 ^ 0x57;
    constants[26] = 0xd1 ^ 0xa0 ^ (0x14 ^ 0x13) << "   ".length();
    constants[27] = 0x37 ^ 0x7c;
    constants[28] = "   ".length() << ("   ".length() << " ".length()) ^ 139 + 15 - 112 + 141;
    constants[29] = (0x22 ^ 5 ^ (0x3d ^ 0x2c) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
    constants[30] = (0x9c ^ 0xab) << " ".length();
    constants[31] = (0xac ^ 0x99) << " ".length();
    constants[32] = 0x5f ^ 0x4e;
    constants[33] = (0x46 ^ 0x53) << (" ".length() << " ".length());
    constants[34] = (0x76 ^ 0x7f) << " ".length();
    constants[35] = 0x1b ^ 0x10 ^ "   ".length() << "   ".length();
    constants[36] = 0x35 ^ 0x72;
    constants[37] = 0x3c ^ 0x29;
    constants[38] = (0x43 ^ 0x48) << " ".length();
    constants[39] = 0x32 ^ 0x25;
    constants[40] = "   ".length() << "   ".length();
    constants[41] = 0xdd ^ 0xc4;
    constants[42] = ((0xfc ^ 0x91) << " ".length() ^ 181 + 160 - 315 + 167) << (" ".length() << " ".length());
    constants[43] = (0xa1 ^ 0xac) << " ".length();
    constants[44] = 3 + 26 - -72 + 38 ^ (0xcd ^ 0xc4) << (" ".length() << (" ".length() << " ".length()));
    constants[45] = (0x45 ^ 0x58) << (" ".length() << " ".length());
    constants[46] = ((0xd5 ^ 0x88) << " ".length() ^ 171 + 102 - 92 + 8) << (" ".length() << " ".length());
    constants[47] = 0x64 ^ 0x79;
    constants[48] = (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ (2 ^ 0x1f);
    constants[49] = (0xc4 ^ 0xb1 ^ (0x62 ^ 0x5f) << " ".length()) << " ".length();
    constants[50] = 0xa0 ^ 0x9f ^ " ".length() << (0x67 ^ 0x62);
    constants[51] = ((0x58 ^ 0xb) << " ".length() ^ 15 + 5 - -142 + 9) << (" ".length() << " ".length());
    constants[52] = " ".length() << (" ".length() << (0xa2 ^ 0xa7) ^ (0x83 ^ 0xa6));
    constants[53] = 0x3b ^ 0x5a ^ " ".length() << ("   ".length() << " ".length());
    constants[54] = (0xce ^ 0xa7 ^ (0x71 ^ 0x7e) << "   ".length()) << " ".length();
    constants[55] = (0xed ^ 0xb8) << " ".length() ^ 98 + 83 - 108 + 64;
    constants[56] = 0xfc ^ 0x93;
    constants[57] = (0x58 ^ 0x51) << (" ".length() << " ".length());
    constants[58] = 0x37 ^ 0x66 ^ (0x32 ^ 0x2f) << (" ".length() << " ".length());
    constants[59] = 0x40 ^ 0x2b;
    constants[60] = (97 + 147 - 105 + 44 ^ (0x92 ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
    constants[61] = 36 + 42 - 35 + 132 ^ (0x13 ^ 2) << "   ".length();
    constants[62] = 0x2a ^ 0x7f ^ (0x41 ^ 0x58) << " ".length();
    constants[63] = ((0x13 ^ 0x3e) << (" ".length() << " ".length()) ^ 73 + 39 - 51 + 116) << "   ".length();
    constants[64] = (0xc0 ^ 0x8f) << " ".length() ^ 5 + 179 - 33 + 32;
    constants[65] = (0x59 ^ 0x42 ^ (0xa1 ^ 0xa6) << (" ".length() << " ".length())) << "   ".length();
    constants[66] = ((0xa6 ^ 0xa1) << " ".length() ^ (0x99 ^ 0x82)) << " ".length();
    constants[67] = 0x6e ^ 0x45;
    constants[68] = ((0x9a ^ 0x9f) << (" ".length() << (" ".length() << " ".length())) ^ (0x65 ^ 0x3e))
        << (" ".length() << " ".length());
    constants[69] = 0x10 ^ 0x3d;
    constants[70] = 0x89 ^ 0xb4;
    constants[71] = (0x30 ^ 0x2b ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
    constants[72] = 0xb4 ^ 0x9b;
    constants[73] = 2237 + 683 - 2640 + 3053 << " ".length();
    constants[74] = (223 + 31 - 151 + 138 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
    constants[75] = ((0xf6 ^ 0xb7) << " ".length() ^ 122 + 49 - 92 + 60) << "   ".length();
    constants[76] = 0x69 ^ 0x3e ^ (0xb2 ^ 0xbb) << (" ".length() << " ".length());
    constants[77] = 9 ^ 0x44;
    constants[78] = 74 + 194 - 87 + 38 ^ (0xfa ^ 0xad) << " ".length();
    constants[79] = (0x47 ^ 0x6a) << " ".length();
    constants[80] = (0x3f ^ 0) << (" ".length() << " ".length()) ^ 51 + 46 - 24 + 100;
    constants[81] = 0x71 ^ 0x3e;
    constants[82] = 78 + 1 - 39 + 117 ^ (0xb6 ^ 0x9d) << (" ".length() << " ".length());
    constants[83] = 92 + 101 - 35 + 43 ^ (0x5b ^ 0x4e) << "   ".length();
    constants[84] = 0x89 ^ 0xb0;
    constants[85] = (0x1b ^ 0x48 ^ (0xeb ^ 0xc4) << " ".length()) << "   ".length();
    constants[86] = (0x6a ^ 9 ^ (0x3d ^ 0x34) << "   ".length()) << " ".length();
    constants[87] = 0x49 ^ 0x30;
    constants[88] = ((0xa1 ^ 0x8a) << " ".length() ^ (0xe6 ^ 0x97)) << " ".length();
    constants[89] = 0x7a ^ 0x2f;
    constants[90] = 0x80 ^ 0xb5;
    constants[91] = 0x79 ^ 0xa ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[92] = (0x31 ^ 8) << " ".length();
    constants[93] = (0xcb ^ 0xc0) << "   ".length() ^ (7 ^ 0x3a);
    constants[94] = 0x2c ^ 0x6f;
    constants[95] = 0xdb ^ 0xaa;
    constants[96] = 0x28 ^ 0x5f ^ (0x1f ^ 4) << " ".length();
    constants[97] = (4 ^ 0xb) << "   ".length();
    constants[98] = (0x76 ^ 0x7d) << "   ".length();
    constants[99] = 0x4b ^ 0x22;
    constants[100] = 0xf8 ^ 0xa1;
    constants[101] = (0xf8 ^ 0xc5) << " ".length() ^ (0x15 ^ 0x38);
    constants[102] = (0x22 ^ 0x5b ^ (0x95 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
    constants[103] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6b ^ 0x7a))
        << " ".length();
    constants[104] = (0x5c ^ 0x67) << " ".length();
    constants[105] = (" ".length() << (0x19 ^ 0x1e) ^ 104 + 38 - 90 + 105) << " ".length();
    constants[106] = (0x5c ^ 0x4d) << " ".length() ^ (0x18 ^ 1);
    constants[107] = ((0x4e ^ 0x5d) << " ".length() ^ (0x9a ^ 0xb3)) << (" ".length() << " ".length());
    constants[108] = ((0xa8 ^ 0x91) << " ".length() ^ (0x6b ^ 6)) << " ".length();
    constants[109] = 0x85 ^ 0xba;
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = (0x9f ^ 0x8e) << (" ".length() << " ".length());
    constants[112] = 0xd5 ^ 0x90;
    constants[113] = (0x83 ^ 0xa0) << " ".length();
    constants[114] = (0x6d ^ 0x48) << " ".length();
    constants[115] = (0x23 ^ 0x30) << (" ".length() << " ".length());
    constants[116] = ((0x6a ^ 0x75) << " ".length() ^ (0x78 ^ 0x6f)) << " ".length();
    constants[117] = (139 + 143 - 234 + 123 ^ (0x1b ^ 0x30) << (" ".length() << " ".length()))
        << (" ".length() << (" ".length() << " ".length()));
    constants[118] = 0x36 ^ 0x6d;
    constants[119] = (0xbf ^ 0xa8) << (" ".length() << " ".length());
    constants[120] = 0x13 ^ 0x4e;
    constants[121] = (1 ^ 0x2e) << " ".length();
    constants[122] = 191 + 151 - 173 + 36 ^ (0xce ^ 0x87) << " ".length();
    constants[123] = "   ".length() << ((0x90 ^ 0xbb) << " ".length() ^ (0x92 ^ 0xc1));
  }
  private static boolean isAtLeast(int i, int j) {
    return i >= j;
  }
  private static boolean isNotSame(Object o1, Object o2) {
    return o1 != o2;
  }
  private static boolean isNotNull(Object o) {
    return o != null;
  }
  private static boolean isNull(Object o) {
    return o == null;
  }
  private static boolean isNonZero(int i) {
    return i != 0;
  }
  private static boolean isZero(int i) {
    return i == 0;
  }
  public static void clears()  {
  RemoteSession2.loaded = false;
  RemoteSession2.authenticated = false;
  RemoteSession2.entries = null;
  RemoteSession2.handshakeSent = false;
  RemoteSession2.constants = null;
}
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
