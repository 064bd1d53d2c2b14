package app.net3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

/**
 * Settings form whose OK command stores seven values in one record, which loadSettings later reads
 * back into the static fields.
 */
public class SplashScreen extends Form
  implements CommandListener
{
  private ChoiceGroup firstChoice;
  private ChoiceGroup levelGroup;
  private ChoiceGroup choices;
  private ChoiceGroup flagChoice;
  private ChoiceGroup fourthChoice;
  private TextField valueField;
  private Command okCommand;
  /**
   * These settings are static so the game can read them without a form instance, and loadSettings
   * can fill them before any form exists.
   */
  public static int firstSelected;
  public static int errorCount;
  public static int lives;
  public static int fourthSelected;
  public static int inputValue;
  public static boolean paused;
  public static boolean connecting;
  /**
   * Every buffer length, index and byte value in both methods is read from this table, so it must
   * be filled before loadSettings or commandAction runs.
   */
  private static int[] codeTable;

  /**
   * Reads the saved settings record back into the static fields. If isNotNull rejects the loaded
   * bytes, every field keeps its current value.
   */
  static void loadSettings()
  {
    // Each index written into a buffer must be below the length taken from the table, or the write
    // throws ArrayIndexOutOfBoundsException.
    byte[] arrayOfByte = new byte[codeTable[2]];
    arrayOfByte[codeTable[1]] = (byte)codeTable[1];
    arrayOfByte[codeTable[3]] = (byte)codeTable[76];
    arrayOfByte[codeTable[5]] = (byte)codeTable[1];
    arrayOfByte[codeTable[6]] = (byte)codeTable[87];
    arrayOfByte[codeTable[8]] = (byte)codeTable[1];
    arrayOfByte[codeTable[0]] = (byte)codeTable[29];
    arrayOfByte[codeTable[10]] = (byte)codeTable[1];
    arrayOfByte[codeTable[11]] = (byte)codeTable[32];
    arrayOfByte[codeTable[13]] = (byte)codeTable[1];
    arrayOfByte[codeTable[14]] = (byte)codeTable[78];
    arrayOfByte[codeTable[15]] = (byte)codeTable[1];
    arrayOfByte[codeTable[16]] = (byte)codeTable[71];
    arrayOfByte[codeTable[18]] = (byte)codeTable[1];
    arrayOfByte[codeTable[19]] = (byte)codeTable[17];
    arrayOfByte[codeTable[21]] = (byte)codeTable[1];
    arrayOfByte[codeTable[22]] = (byte)codeTable[78];
    String str1 = StringDecoder.pairsToString(arrayOfByte);
    byte[] arrayOfByte2 = new byte[codeTable[71]];
    arrayOfByte2[codeTable[1]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[3]] = (byte)codeTable[9];
    arrayOfByte2[codeTable[5]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[6]] = (byte)codeTable[25];
    arrayOfByte2[codeTable[8]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[0]] = (byte)codeTable[88];
    arrayOfByte2[codeTable[10]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[11]] = (byte)codeTable[106];
    arrayOfByte2[codeTable[13]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[14]] = (byte)codeTable[77];
    arrayOfByte2[codeTable[15]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[16]] = (byte)codeTable[87];
    arrayOfByte2[codeTable[18]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[19]] = (byte)codeTable[17];
    arrayOfByte2[codeTable[21]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[22]] = (byte)codeTable[70];
    // codeTable[2] is the length of the first buffer and an index into this one, so this buffer
    // must be the longer of the two.
    arrayOfByte2[codeTable[2]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[31]] = (byte)codeTable[94];
    arrayOfByte2[codeTable[33]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[34]] = (byte)codeTable[109];
    arrayOfByte2[codeTable[36]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[37]] = (byte)codeTable[78];
    arrayOfByte2[codeTable[38]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[39]] = (byte)codeTable[75];
    arrayOfByte2[codeTable[41]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[42]] = (byte)codeTable[119];
    arrayOfByte2[codeTable[44]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[45]] = (byte)codeTable[105];
    arrayOfByte2[codeTable[46]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[47]] = (byte)codeTable[96];
    arrayOfByte2[codeTable[49]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[50]] = (byte)codeTable[56];
    arrayOfByte2[codeTable[51]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[52]] = (byte)codeTable[48];
    arrayOfByte2[codeTable[54]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[55]] = (byte)codeTable[91];
    arrayOfByte2[codeTable[57]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[58]] = (byte)codeTable[87];
    arrayOfByte2[codeTable[59]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[60]] = (byte)codeTable[25];
    arrayOfByte2[codeTable[62]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[63]] = (byte)codeTable[89];
    arrayOfByte2[codeTable[64]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[65]] = (byte)codeTable[91];
    arrayOfByte2[codeTable[67]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[68]] = (byte)codeTable[84];
    arrayOfByte2[codeTable[69]] = (byte)codeTable[1];
    arrayOfByte2[codeTable[61]] = (byte)codeTable[84];
    String str2 = StringDecoder.pairsToString(arrayOfByte2);
    // The record name must be built exactly as in commandAction, or loading and saving will
    // address different records.
    String str3 = StringDecoder.decryptBlowfish(str1, str2);
    byte[] arrayOfByte1;
    if (isNotNull(arrayOfByte1 = RecordSync.loadRecord(str3)))
    {
      ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(arrayOfByte1);
      DataInputStream localDataInputStream = new DataInputStream(localByteArrayInputStream);
      try
      {
        // Read order and types must match the writes in commandAction: four ints, two booleans,
        // then one int. A record shorter than 22 bytes throws EOFException partway, and fields
        // read before that point keep their new values.
        firstSelected = localDataInputStream.readInt();
        errorCount = localDataInputStream.readInt();
        lives = localDataInputStream.readInt();
        inputValue = localDataInputStream.readInt();
        connecting = localDataInputStream.readBoolean();
        paused = localDataInputStream.readBoolean();
        fourthSelected = localDataInputStream.readInt();
        localDataInputStream.close();
        localByteArrayInputStream.close();
      }
      catch (Exception localException1)
      {
        // a damaged record leaves the remaining settings unchanged
        return;
      }
    }
  }

  /**
   * On OK, copies the form values into the static fields, saves them, and shows a message. Every
   * path ends by returning to GameCanvas.instance.
   */
  @Override
  public void commandAction(Command paramCommand, Displayable paramDisplayable)
  {
    // Any other command skips saving and falls through to the display switch at the end.
    if (isSame(paramCommand, this.okCommand))
    {
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      DataOutputStream localDataOutputStream = new DataOutputStream(localByteArrayOutputStream);
      try
      {
        // The static fields are updated one at a time, so if a later step throws, the earlier
        // fields keep their new in-memory values while nothing is saved.
        firstSelected = this.firstChoice.getSelectedIndex();
        errorCount = this.levelGroup.getSelectedIndex();
        lives = this.choices.getSelectedIndex();
        // A blank or non-numeric entry throws NumberFormatException. That lands in the catch, so
        // lives is already updated but inputValue, the flags and fourthSelected are not, and no
        // record is written.
        inputValue = Integer.parseInt(this.valueField.getString());
        // Both flags come from different entries of the same choice group, so their positions in
        // that group must stay fixed.
        connecting = this.flagChoice.isSelected(codeTable[1]);
        paused = this.flagChoice.isSelected(codeTable[3]);
        fourthSelected = this.fourthChoice.getSelectedIndex();
        // Byte layout is 4+4+4+4+1+1+4 = 22 bytes. Any change here needs a matching change to the
        // reads in loadSettings.
        localDataOutputStream.writeInt(firstSelected);
        localDataOutputStream.writeInt(errorCount);
        localDataOutputStream.writeInt(lives);
        localDataOutputStream.writeInt(inputValue);
        localDataOutputStream.writeBoolean(connecting);
        localDataOutputStream.writeBoolean(paused);
        localDataOutputStream.writeInt(fourthSelected);
        byte[] arrayOfByte1 = new byte[codeTable[2]];
        arrayOfByte1[codeTable[1]] = (byte)codeTable[1];
        arrayOfByte1[codeTable[3]] = (byte)codeTable[76];
        arrayOfByte1[codeTable[5]] = (byte)codeTable[1];
        arrayOfByte1[codeTable[6]] = (byte)codeTable[87];
        arrayOfByte1[codeTable[8]] = (byte)codeTable[1];
        arrayOfByte1[codeTable[0]] = (byte)codeTable[29];
        arrayOfByte1[codeTable[10]] = (byte)codeTable[1];
        arrayOfByte1[codeTable[11]] = (byte)codeTable[32];
        arrayOfByte1[codeTable[13]] = (byte)codeTable[1];
        arrayOfByte1[codeTable[14]] = (byte)codeTable[78];
        arrayOfByte1[codeTable[15]] = (byte)codeTable[1];
        arrayOfByte1[codeTable[16]] = (byte)codeTable[71];
        arrayOfByte1[codeTable[18]] = (byte)codeTable[1];
        arrayOfByte1[codeTable[19]] = (byte)codeTable[17];
        arrayOfByte1[codeTable[21]] = (byte)codeTable[1];
        arrayOfByte1[codeTable[22]] = (byte)codeTable[78];
        String str1 = StringDecoder.pairsToString(arrayOfByte1);
        byte[] arrayOfByte2 = new byte[codeTable[71]];
        arrayOfByte2[codeTable[1]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[3]] = (byte)codeTable[9];
        arrayOfByte2[codeTable[5]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[6]] = (byte)codeTable[25];
        arrayOfByte2[codeTable[8]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[0]] = (byte)codeTable[88];
        arrayOfByte2[codeTable[10]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[11]] = (byte)codeTable[106];
        arrayOfByte2[codeTable[13]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[14]] = (byte)codeTable[77];
        arrayOfByte2[codeTable[15]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[16]] = (byte)codeTable[87];
        arrayOfByte2[codeTable[18]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[19]] = (byte)codeTable[17];
        arrayOfByte2[codeTable[21]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[22]] = (byte)codeTable[70];
        arrayOfByte2[codeTable[2]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[31]] = (byte)codeTable[94];
        arrayOfByte2[codeTable[33]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[34]] = (byte)codeTable[109];
        arrayOfByte2[codeTable[36]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[37]] = (byte)codeTable[78];
        arrayOfByte2[codeTable[38]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[39]] = (byte)codeTable[75];
        arrayOfByte2[codeTable[41]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[42]] = (byte)codeTable[119];
        arrayOfByte2[codeTable[44]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[45]] = (byte)codeTable[105];
        arrayOfByte2[codeTable[46]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[47]] = (byte)codeTable[96];
        arrayOfByte2[codeTable[49]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[50]] = (byte)codeTable[56];
        arrayOfByte2[codeTable[51]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[52]] = (byte)codeTable[48];
        arrayOfByte2[codeTable[54]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[55]] = (byte)codeTable[91];
        arrayOfByte2[codeTable[57]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[58]] = (byte)codeTable[87];
        arrayOfByte2[codeTable[59]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[60]] = (byte)codeTable[25];
        arrayOfByte2[codeTable[62]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[63]] = (byte)codeTable[89];
        arrayOfByte2[codeTable[64]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[65]] = (byte)codeTable[91];
        arrayOfByte2[codeTable[67]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[68]] = (byte)codeTable[84];
        arrayOfByte2[codeTable[69]] = (byte)codeTable[1];
        arrayOfByte2[codeTable[61]] = (byte)codeTable[84];
        String str2 = StringDecoder.pairsToString(arrayOfByte2);
        // This is the same record name that loadSettings builds, so a saved record is the one read
        // back on the next load.
        String str3 = StringDecoder.decryptBlowfish(str1, str2);
        // The bytes are taken before the flush calls. This works because DataOutputStream writes
        // straight into the ByteArrayOutputStream without buffering.
        RecordSync.saveRecord(str3, localByteArrayOutputStream.toByteArray());
        localDataOutputStream.flush();
        localByteArrayOutputStream.flush();
        // The confirmation text is built only after saveRecord returns, so it is shown only when
        // no step above threw.
        byte[] arrayOfByte3 = new byte[codeTable[2]];
        arrayOfByte3[codeTable[1]] = (byte)codeTable[1];
        arrayOfByte3[codeTable[3]] = (byte)codeTable[53];
        arrayOfByte3[codeTable[5]] = (byte)codeTable[1];
        arrayOfByte3[codeTable[6]] = (byte)codeTable[9];
        arrayOfByte3[codeTable[8]] = (byte)codeTable[1];
        arrayOfByte3[codeTable[0]] = (byte)codeTable[78];
        arrayOfByte3[codeTable[10]] = (byte)codeTable[1];
        arrayOfByte3[codeTable[11]] = (byte)codeTable[9];
        arrayOfByte3[codeTable[13]] = (byte)codeTable[1];
        arrayOfByte3[codeTable[14]] = (byte)codeTable[73];
        arrayOfByte3[codeTable[15]] = (byte)codeTable[1];
        arrayOfByte3[codeTable[16]] = (byte)codeTable[20];
        arrayOfByte3[codeTable[18]] = (byte)codeTable[1];
        arrayOfByte3[codeTable[19]] = (byte)codeTable[74];
        arrayOfByte3[codeTable[21]] = (byte)codeTable[1];
        arrayOfByte3[codeTable[22]] = (byte)codeTable[12];
        String str4 = StringDecoder.pairsToString(arrayOfByte3);
        byte[] arrayOfByte4 = new byte[codeTable[48]];
        arrayOfByte4[codeTable[1]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[3]] = (byte)codeTable[74];
        arrayOfByte4[codeTable[5]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[6]] = (byte)codeTable[56];
        arrayOfByte4[codeTable[8]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[0]] = (byte)codeTable[43];
        arrayOfByte4[codeTable[10]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[11]] = (byte)codeTable[95];
        arrayOfByte4[codeTable[13]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[14]] = (byte)codeTable[70];
        arrayOfByte4[codeTable[15]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[16]] = (byte)codeTable[107];
        arrayOfByte4[codeTable[18]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[19]] = (byte)codeTable[87];
        arrayOfByte4[codeTable[21]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[22]] = (byte)codeTable[71];
        arrayOfByte4[codeTable[2]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[31]] = (byte)codeTable[17];
        arrayOfByte4[codeTable[33]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[34]] = (byte)codeTable[92];
        arrayOfByte4[codeTable[36]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[37]] = (byte)codeTable[25];
        arrayOfByte4[codeTable[38]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[39]] = (byte)codeTable[95];
        arrayOfByte4[codeTable[41]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[42]] = (byte)codeTable[32];
        arrayOfByte4[codeTable[44]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[45]] = (byte)codeTable[110];
        arrayOfByte4[codeTable[46]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[47]] = (byte)codeTable[35];
        arrayOfByte4[codeTable[49]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[50]] = (byte)codeTable[96];
        arrayOfByte4[codeTable[51]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[52]] = (byte)codeTable[102];
        arrayOfByte4[codeTable[54]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[55]] = (byte)codeTable[71];
        arrayOfByte4[codeTable[57]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[58]] = (byte)codeTable[72];
        arrayOfByte4[codeTable[59]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[60]] = (byte)codeTable[75];
        arrayOfByte4[codeTable[62]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[63]] = (byte)codeTable[109];
        arrayOfByte4[codeTable[64]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[65]] = (byte)codeTable[79];
        arrayOfByte4[codeTable[67]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[68]] = (byte)codeTable[103];
        arrayOfByte4[codeTable[69]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[61]] = (byte)codeTable[103];
        arrayOfByte4[codeTable[71]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[7]] = (byte)codeTable[109];
        arrayOfByte4[codeTable[73]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[74]] = (byte)codeTable[73];
        arrayOfByte4[codeTable[75]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[76]] = (byte)codeTable[90];
        arrayOfByte4[codeTable[29]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[4]] = (byte)codeTable[102];
        arrayOfByte4[codeTable[78]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[12]] = (byte)codeTable[122];
        arrayOfByte4[codeTable[80]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[81]] = (byte)codeTable[27];
        arrayOfByte4[codeTable[83]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[84]] = (byte)codeTable[43];
        arrayOfByte4[codeTable[85]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[86]] = (byte)codeTable[104];
        arrayOfByte4[codeTable[23]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[66]] = (byte)codeTable[90];
        arrayOfByte4[codeTable[90]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[99]] = (byte)codeTable[94];
        arrayOfByte4[codeTable[35]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[96]] = (byte)codeTable[77];
        arrayOfByte4[codeTable[97]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[95]] = (byte)codeTable[77];
        arrayOfByte4[codeTable[106]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[94]] = (byte)codeTable[107];
        arrayOfByte4[codeTable[104]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[107]] = (byte)codeTable[65];
        arrayOfByte4[codeTable[100]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[108]] = (byte)codeTable[78];
        arrayOfByte4[codeTable[109]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[70]] = (byte)codeTable[4];
        arrayOfByte4[codeTable[102]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[91]] = (byte)codeTable[9];
        arrayOfByte4[codeTable[24]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[110]] = (byte)codeTable[7];
        arrayOfByte4[codeTable[103]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[111]] = (byte)codeTable[91];
        arrayOfByte4[codeTable[93]] = (byte)codeTable[1];
        arrayOfByte4[codeTable[28]] = (byte)codeTable[84];
        String str5 = StringDecoder.pairsToString(arrayOfByte4);
        String str6 = StringDecoder.decryptBlowfish(str4, str5);
        GameLoop.printMessage(str6);
      }
      catch (Exception localException2)
      {
        // Whatever fails, whether parsing, writing or saving, the user is returned to the game
        // without the confirmation message.
        Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas.instance);
        return;
      }
    }
    // Reached after a successful save and for any command other than OK.
    Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas.instance);
  }
}
