/*
 * Keeps a user-edited list of text entries on the device and runs a blocking network sync that
 * loads item data for the rest of the program. The constructor reads the saved entries from record
 * 1 of a record store into the shared entries vector and builds five commands. showEntries puts
 * either a list of those entries or an empty-state form on the display, and commandAction adds,
 * deletes or saves entries when a command fires. syncLoop connects to a server, checks a status
 * line, and on success fills the ItemTable arrays, Results.messages3 and serverItems, then clears
 * initialized so the loop ends. Every label, store name, separator, charset and host is rebuilt
 * where it is used from byte tables through StringDecoder, and every size and index comes from the
 * constants table, so initConstants must run before anything else.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.ItemTable;
import app.common.PacketDispatcher;
import app.common.Task;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

/**
 * One shared instance, held in the static instance field, acts as the command listener for every
 * screen it builds, so a single commandAction handles the list, the empty-state form and the entry
 * form. Most state is static and shared across instances: the entries vector, the sync flags and
 * the constants table.
 */
public final class ChatClient3 implements CommandListener {
   /**
    * The five commands are created once per instance in the constructor. commandAction tells them
    * apart by reference with same(), so a screen only reacts to a command if that exact object was
    * added to it. A Command built elsewhere with the same label would not match.
    */
   private Command sendCommand;
   private Command addCommand;
   private Command deleteCommand;
   private Command saveCommand;
   private Command backCommand;
   /**
    * Replaced by every showEntries call that finds at least one entry. The delete handler reads
    * the selection from this field, so it has to be the list that is on screen when delete fires.
    * Delete is only added to this list.
    */
   private List entryList;
   /**
    * Recreated each time the add command fires, so text typed into an earlier form is not kept.
    */
   private Form entryForm;
   /**
    * Built by showEntries only when entries is empty, and shown in place of the list.
    */
   private Form infoForm;
   /**
    * Points at the field on the most recent entry form. The save handler reads its text, so save
    * has to come after add has built a form at least once.
    */
   private TextField entryField;
   /**
    * Loaded by showEntries before the list is filled. If loading fails the field keeps its
    * previous value, which starts as null, and List.append accepts a null image, so entries then
    * appear without an icon.
    */
   private Image icon;
   /**
    * Shared vector of String entries in display order. loadSaved fills it, the save handler
    * appends to it, the delete handler removes from it, the send handler joins it for storage, and
    * hasEntry searches it. Duplicate strings are allowed.
    */
   private static Vector entries;
   /**
    * Set by cinitclone and lazily by getInstance. It is cleared to null by clears.
    */
   public static ChatClient3 instance;
   /**
    * syncLoop keeps attempting connections only while this is true, and a fully parsed sync sets
    * it back to false. Code outside this class has to set it to true before syncLoop is called, or
    * the loop exits at once.
    */
   public static boolean initialized;
   /**
    * Holds the result of the most recent status-line comparison in syncLoop. While it is false,
    * each new connection first sends Protocol.title.
    */
   public static boolean authorized;
   /**
    * Receives the trimmed server names from a successful sync. It is not emptied first, so
    * repeated successful syncs within one run would append again.
    */
   public static StringList serverItems;
   /**
    * Becomes true once Protocol.title has been sent. Until then, each pass of syncLoop calls
    * Session.showHelp before sleeping.
    */
   public static boolean greeted;
   // Table of numbers used for indexes, lengths and byte values below.
   private static int[] constants;
   // Set by saveRecord when the names could not be written.
   private static boolean saveFailed;

   static {
      // Registration runs before cinitclone, and cinitclone has to finish before any other member
      // is used, because every method indexes the constants array.
      Static.regClass(1);
      cinitclone();
   }

   /**
    * Rebuilds the shared state in a fixed order. The constants come first because the constructor
    * indexes them. The entries vector is created before the instance because the constructor's
    * call to loadSaved appends to it. The flags initialized, authorized, greeted and saveFailed
    * are left as they are.
    */
   public static void cinitclone() {
      initConstants();
      // A fresh, empty vector, so after this call the only entries present are the ones the
      // constructor on the next line loads from storage.
      entries = new Vector<>();
      // The constructor reads the saved entries and builds the commands, so this line does disk
      // I/O during class initialisation.
      instance = new ChatClient3();
      // A new empty list, replacing any server names collected by an earlier sync.
      serverItems = new StringList();
   }

   /**
    * Creates the instance only when none exists. After clears the constants table is null, so
    * construction would fail with a NullPointerException until cinitclone has run again.
    */
   public static ChatClient3 getInstance() {
      if (isNull(instance)) {
         instance = new ChatClient3();
      }
      return instance;
   }

   /**
    * Loads stored entries first, then builds each command label the same way. A key table and a
    * text table are filled, each is turned into a string with StringDecoder.packBytes, and both
    * strings are passed to StringDecoder.decryptBlowfish. Every construction appends the stored
    * entries to the shared vector again without clearing it.
    */
   public ChatClient3() {
      // Runs before any command exists, so a failed read only leaves the entries vector unchanged
      // and never affects the commands.
      loadSaved();
      // The key table has constants[0] slots, which is 16. The index expressions below evaluate to
      // 0 through 15, once each, so every slot gets written.
      byte[] sendKeyBytes = new byte[constants[0]];
      sendKeyBytes[constants[1]] = (byte) constants[1];
      sendKeyBytes[constants[2]] = (byte) constants[3];
      sendKeyBytes[constants[4]] = (byte) constants[1];
      sendKeyBytes[constants[5]] = (byte) constants[6];
      sendKeyBytes[constants[7]] = (byte) constants[1];
      sendKeyBytes[constants[8]] = (byte) constants[9];
      sendKeyBytes[constants[10]] = (byte) constants[1];
      sendKeyBytes[constants[11]] = (byte) constants[12];
      sendKeyBytes[constants[13]] = (byte) constants[1];
      sendKeyBytes[constants[14]] = (byte) constants[15];
      sendKeyBytes[constants[16]] = (byte) constants[1];
      sendKeyBytes[constants[17]] = (byte) constants[12];
      sendKeyBytes[constants[18]] = (byte) constants[1];
      sendKeyBytes[constants[19]] = (byte) constants[20];
      sendKeyBytes[constants[21]] = (byte) constants[1];
      sendKeyBytes[constants[22]] = (byte) constants[3];
      // This packed string is only ever used as the key argument to decryptBlowfish, next to the
      // text table packed further down.
      String sendKey = StringDecoder.packBytes(sendKeyBytes);
      // Text tables for the short labels have constants[23] slots, which is 3 << 3 = 24. Their
      // index expressions cover 0 through 23.
      byte[] sendTextBytes = new byte[constants[23]];
      sendTextBytes[constants[1]] = (byte) constants[1];
      sendTextBytes[constants[2]] = (byte) constants[24];
      sendTextBytes[constants[4]] = (byte) constants[1];
      sendTextBytes[constants[5]] = (byte) constants[24];
      sendTextBytes[constants[7]] = (byte) constants[1];
      sendTextBytes[constants[8]] = (byte) constants[3];
      sendTextBytes[constants[10]] = (byte) constants[1];
      sendTextBytes[constants[11]] = (byte) constants[25];
      sendTextBytes[constants[13]] = (byte) constants[1];
      sendTextBytes[constants[14]] = (byte) constants[26];
      sendTextBytes[constants[16]] = (byte) constants[1];
      sendTextBytes[constants[17]] = (byte) constants[27];
      sendTextBytes[constants[18]] = (byte) constants[1];
      sendTextBytes[constants[19]] = (byte) constants[28];
      sendTextBytes[constants[21]] = (byte) constants[1];
      sendTextBytes[constants[22]] = (byte) constants[29];
      sendTextBytes[constants[0]] = (byte) constants[1];
      sendTextBytes[constants[30]] = (byte) constants[31];
      sendTextBytes[constants[32]] = (byte) constants[1];
      sendTextBytes[constants[33]] = (byte) constants[34];
      sendTextBytes[constants[35]] = (byte) constants[1];
      sendTextBytes[constants[36]] = (byte) constants[37];
      sendTextBytes[constants[38]] = (byte) constants[1];
      sendTextBytes[constants[39]] = (byte) constants[40];
      // Command(label, type, priority). The type constants[11] evaluates to 7, which MIDP defines
      // as Command.EXIT, and the priority is 1. The device may place an EXIT command on a
      // dedicated soft key.
      sendCommand = new Command(StringDecoder.decryptBlowfish(sendKey, StringDecoder.packBytes(sendTextBytes)),
            constants[11], constants[2]);
      // Label for the add command, built from its own key and text tables in the same way.
      byte[] addKeyBytes = new byte[constants[0]];
      addKeyBytes[constants[1]] = (byte) constants[1];
      addKeyBytes[constants[2]] = (byte) constants[41];
      addKeyBytes[constants[4]] = (byte) constants[1];
      addKeyBytes[constants[5]] = (byte) constants[41];
      addKeyBytes[constants[7]] = (byte) constants[1];
      addKeyBytes[constants[8]] = (byte) constants[42];
      addKeyBytes[constants[10]] = (byte) constants[1];
      addKeyBytes[constants[11]] = (byte) constants[43];
      addKeyBytes[constants[13]] = (byte) constants[1];
      addKeyBytes[constants[14]] = (byte) constants[6];
      addKeyBytes[constants[16]] = (byte) constants[1];
      addKeyBytes[constants[17]] = (byte) constants[43];
      addKeyBytes[constants[18]] = (byte) constants[1];
      addKeyBytes[constants[19]] = (byte) constants[6];
      addKeyBytes[constants[21]] = (byte) constants[1];
      addKeyBytes[constants[22]] = (byte) constants[9];
      String addKey = StringDecoder.packBytes(addKeyBytes);
      byte[] addTextBytes = new byte[constants[23]];
      addTextBytes[constants[1]] = (byte) constants[1];
      addTextBytes[constants[2]] = (byte) constants[44];
      addTextBytes[constants[4]] = (byte) constants[1];
      addTextBytes[constants[5]] = (byte) constants[45];
      addTextBytes[constants[7]] = (byte) constants[1];
      addTextBytes[constants[8]] = (byte) constants[46];
      addTextBytes[constants[10]] = (byte) constants[1];
      addTextBytes[constants[11]] = (byte) constants[47];
      addTextBytes[constants[13]] = (byte) constants[1];
      addTextBytes[constants[14]] = (byte) constants[48];
      addTextBytes[constants[16]] = (byte) constants[1];
      addTextBytes[constants[17]] = (byte) constants[49];
      addTextBytes[constants[18]] = (byte) constants[1];
      addTextBytes[constants[19]] = (byte) constants[50];
      addTextBytes[constants[21]] = (byte) constants[1];
      addTextBytes[constants[22]] = (byte) constants[51];
      addTextBytes[constants[0]] = (byte) constants[1];
      addTextBytes[constants[30]] = (byte) constants[37];
      addTextBytes[constants[32]] = (byte) constants[1];
      addTextBytes[constants[33]] = (byte) constants[47];
      addTextBytes[constants[35]] = (byte) constants[1];
      addTextBytes[constants[36]] = (byte) constants[50];
      addTextBytes[constants[38]] = (byte) constants[1];
      addTextBytes[constants[39]] = (byte) constants[40];
      // Type constants[2] is 1, MIDP's Command.SCREEN, with priority 1.
      addCommand = new Command(StringDecoder.decryptBlowfish(addKey, StringDecoder.packBytes(addTextBytes)),
            constants[2], constants[2]);
      // Label for the delete command.
      byte[] deleteKeyBytes = new byte[constants[0]];
      deleteKeyBytes[constants[1]] = (byte) constants[1];
      deleteKeyBytes[constants[2]] = (byte) constants[15];
      deleteKeyBytes[constants[4]] = (byte) constants[1];
      deleteKeyBytes[constants[5]] = (byte) constants[52];
      deleteKeyBytes[constants[7]] = (byte) constants[1];
      deleteKeyBytes[constants[8]] = (byte) constants[12];
      deleteKeyBytes[constants[10]] = (byte) constants[1];
      deleteKeyBytes[constants[11]] = (byte) constants[20];
      deleteKeyBytes[constants[13]] = (byte) constants[1];
      deleteKeyBytes[constants[14]] = (byte) constants[15];
      deleteKeyBytes[constants[16]] = (byte) constants[1];
      deleteKeyBytes[constants[17]] = (byte) constants[3];
      deleteKeyBytes[constants[18]] = (byte) constants[1];
      deleteKeyBytes[constants[19]] = (byte) constants[15];
      deleteKeyBytes[constants[21]] = (byte) constants[1];
      deleteKeyBytes[constants[22]] = (byte) constants[44];
      String deleteKey = StringDecoder.packBytes(deleteKeyBytes);
      byte[] deleteTextBytes = new byte[constants[23]];
      deleteTextBytes[constants[1]] = (byte) constants[1];
      deleteTextBytes[constants[2]] = (byte) constants[44];
      deleteTextBytes[constants[4]] = (byte) constants[1];
      deleteTextBytes[constants[5]] = (byte) constants[53];
      deleteTextBytes[constants[7]] = (byte) constants[1];
      deleteTextBytes[constants[8]] = (byte) constants[54];
      deleteTextBytes[constants[10]] = (byte) constants[1];
      deleteTextBytes[constants[11]] = (byte) constants[55];
      deleteTextBytes[constants[13]] = (byte) constants[1];
      deleteTextBytes[constants[14]] = (byte) constants[56];
      deleteTextBytes[constants[16]] = (byte) constants[1];
      deleteTextBytes[constants[17]] = (byte) constants[47];
      deleteTextBytes[constants[18]] = (byte) constants[1];
      deleteTextBytes[constants[19]] = (byte) constants[57];
      deleteTextBytes[constants[21]] = (byte) constants[1];
      deleteTextBytes[constants[22]] = (byte) constants[56];
      deleteTextBytes[constants[0]] = (byte) constants[1];
      deleteTextBytes[constants[30]] = (byte) constants[58];
      deleteTextBytes[constants[32]] = (byte) constants[1];
      deleteTextBytes[constants[33]] = (byte) constants[25];
      deleteTextBytes[constants[35]] = (byte) constants[1];
      deleteTextBytes[constants[36]] = (byte) constants[59];
      deleteTextBytes[constants[38]] = (byte) constants[1];
      deleteTextBytes[constants[39]] = (byte) constants[40];
      // Also a SCREEN command, but with priority constants[4] = 2. MIDP treats lower numbers as
      // more important, so devices tend to list delete after add.
      deleteCommand = new Command(StringDecoder.decryptBlowfish(deleteKey, StringDecoder.packBytes(deleteTextBytes)),
            constants[2], constants[4]);
      // Label for the save command that appears on the entry form.
      byte[] saveKeyBytes = new byte[constants[0]];
      saveKeyBytes[constants[1]] = (byte) constants[1];
      saveKeyBytes[constants[2]] = (byte) constants[15];
      saveKeyBytes[constants[4]] = (byte) constants[1];
      saveKeyBytes[constants[5]] = (byte) constants[6];
      saveKeyBytes[constants[7]] = (byte) constants[1];
      saveKeyBytes[constants[8]] = (byte) constants[15];
      saveKeyBytes[constants[10]] = (byte) constants[1];
      saveKeyBytes[constants[11]] = (byte) constants[20];
      saveKeyBytes[constants[13]] = (byte) constants[1];
      saveKeyBytes[constants[14]] = (byte) constants[20];
      saveKeyBytes[constants[16]] = (byte) constants[1];
      saveKeyBytes[constants[17]] = (byte) constants[42];
      saveKeyBytes[constants[18]] = (byte) constants[1];
      saveKeyBytes[constants[19]] = (byte) constants[60];
      saveKeyBytes[constants[21]] = (byte) constants[1];
      saveKeyBytes[constants[22]] = (byte) constants[44];
      String saveKey = StringDecoder.packBytes(saveKeyBytes);
      byte[] saveTextBytes = new byte[constants[23]];
      saveTextBytes[constants[1]] = (byte) constants[1];
      saveTextBytes[constants[2]] = (byte) constants[20];
      saveTextBytes[constants[4]] = (byte) constants[1];
      saveTextBytes[constants[5]] = (byte) constants[61];
      saveTextBytes[constants[7]] = (byte) constants[1];
      saveTextBytes[constants[8]] = (byte) constants[58];
      saveTextBytes[constants[10]] = (byte) constants[1];
      saveTextBytes[constants[11]] = (byte) constants[62];
      saveTextBytes[constants[13]] = (byte) constants[1];
      saveTextBytes[constants[14]] = (byte) constants[25];
      saveTextBytes[constants[16]] = (byte) constants[1];
      saveTextBytes[constants[17]] = (byte) constants[61];
      saveTextBytes[constants[18]] = (byte) constants[1];
      saveTextBytes[constants[19]] = (byte) constants[20];
      saveTextBytes[constants[21]] = (byte) constants[1];
      saveTextBytes[constants[22]] = (byte) constants[31];
      saveTextBytes[constants[0]] = (byte) constants[1];
      saveTextBytes[constants[30]] = (byte) constants[58];
      saveTextBytes[constants[32]] = (byte) constants[1];
      saveTextBytes[constants[33]] = (byte) constants[63];
      saveTextBytes[constants[35]] = (byte) constants[1];
      saveTextBytes[constants[36]] = (byte) constants[31];
      saveTextBytes[constants[38]] = (byte) constants[1];
      saveTextBytes[constants[39]] = (byte) constants[40];
      // Type constants[7] is 4, MIDP's Command.OK, with priority 1.
      saveCommand = new Command(StringDecoder.decryptBlowfish(saveKey, StringDecoder.packBytes(saveTextBytes)),
            constants[7], constants[2]);
      // Label for the back command that appears on the entry form.
      byte[] backKeyBytes = new byte[constants[0]];
      backKeyBytes[constants[1]] = (byte) constants[1];
      backKeyBytes[constants[2]] = (byte) constants[52];
      backKeyBytes[constants[4]] = (byte) constants[1];
      backKeyBytes[constants[5]] = (byte) constants[12];
      backKeyBytes[constants[7]] = (byte) constants[1];
      backKeyBytes[constants[8]] = (byte) constants[9];
      backKeyBytes[constants[10]] = (byte) constants[1];
      backKeyBytes[constants[11]] = (byte) constants[44];
      backKeyBytes[constants[13]] = (byte) constants[1];
      backKeyBytes[constants[14]] = (byte) constants[41];
      backKeyBytes[constants[16]] = (byte) constants[1];
      backKeyBytes[constants[17]] = (byte) constants[20];
      backKeyBytes[constants[18]] = (byte) constants[1];
      backKeyBytes[constants[19]] = (byte) constants[15];
      backKeyBytes[constants[21]] = (byte) constants[1];
      backKeyBytes[constants[22]] = (byte) constants[43];
      String backKey = StringDecoder.packBytes(backKeyBytes);
      byte[] backTextBytes = new byte[constants[23]];
      backTextBytes[constants[1]] = (byte) constants[1];
      backTextBytes[constants[2]] = (byte) constants[56];
      backTextBytes[constants[4]] = (byte) constants[1];
      backTextBytes[constants[5]] = (byte) constants[64];
      backTextBytes[constants[7]] = (byte) constants[1];
      backTextBytes[constants[8]] = (byte) constants[53];
      backTextBytes[constants[10]] = (byte) constants[1];
      backTextBytes[constants[11]] = (byte) constants[49];
      backTextBytes[constants[13]] = (byte) constants[1];
      backTextBytes[constants[14]] = (byte) constants[63];
      backTextBytes[constants[16]] = (byte) constants[1];
      backTextBytes[constants[17]] = (byte) constants[56];
      backTextBytes[constants[18]] = (byte) constants[1];
      backTextBytes[constants[19]] = (byte) constants[65];
      backTextBytes[constants[21]] = (byte) constants[1];
      backTextBytes[constants[22]] = (byte) constants[25];
      backTextBytes[constants[0]] = (byte) constants[1];
      backTextBytes[constants[30]] = (byte) constants[31];
      backTextBytes[constants[32]] = (byte) constants[1];
      backTextBytes[constants[33]] = (byte) constants[66];
      backTextBytes[constants[35]] = (byte) constants[1];
      backTextBytes[constants[36]] = (byte) constants[67];
      backTextBytes[constants[38]] = (byte) constants[1];
      backTextBytes[constants[39]] = (byte) constants[40];
      // Built with the same type and priority as sendCommand, EXIT with priority 1, but compared
      // by reference, so the two never get confused in commandAction.
      backCommand = new Command(StringDecoder.decryptBlowfish(backKey, StringDecoder.packBytes(backTextBytes)),
            constants[11], constants[2]);
   }

   /**
    * Chooses a screen from the size of entries. At least one entry gives a List with send, add and
    * delete. An empty vector gives a Form holding a message, with only send and add. The back and
    * save handlers call this to return from the entry form, and each call builds a new screen.
    */
   public final void showEntries() {
      if (!lessOrZero(entries.size())) {
         // The labelled block lets a failed icon load jump straight to building the list instead
         // of leaving the method.
         l1: {
            try {
               // Key for the icon resource name.
               byte[] iconKeyBytes = new byte[constants[0]];
               iconKeyBytes[constants[1]] = (byte) constants[1];
               iconKeyBytes[constants[2]] = (byte) constants[20];
               iconKeyBytes[constants[4]] = (byte) constants[1];
               iconKeyBytes[constants[5]] = (byte) constants[44];
               iconKeyBytes[constants[7]] = (byte) constants[1];
               iconKeyBytes[constants[8]] = (byte) constants[60];
               iconKeyBytes[constants[10]] = (byte) constants[1];
               iconKeyBytes[constants[11]] = (byte) constants[60];
               iconKeyBytes[constants[13]] = (byte) constants[1];
               iconKeyBytes[constants[14]] = (byte) constants[6];
               iconKeyBytes[constants[16]] = (byte) constants[1];
               iconKeyBytes[constants[17]] = (byte) constants[49];
               iconKeyBytes[constants[18]] = (byte) constants[1];
               iconKeyBytes[constants[19]] = (byte) constants[60];
               iconKeyBytes[constants[21]] = (byte) constants[1];
               iconKeyBytes[constants[22]] = (byte) constants[42];
               String iconKey = StringDecoder.packBytes(iconKeyBytes);
               // The icon name's text table has constants[49] = 3 << 4 = 48 slots, so its index
               // expressions run from 0 through 47.
               byte[] iconTextBytes = new byte[constants[49]];
               iconTextBytes[constants[1]] = (byte) constants[1];
               iconTextBytes[constants[2]] = (byte) constants[47];
               iconTextBytes[constants[4]] = (byte) constants[1];
               iconTextBytes[constants[5]] = (byte) constants[119];
               iconTextBytes[constants[7]] = (byte) constants[1];
               iconTextBytes[constants[8]] = (byte) constants[108];
               iconTextBytes[constants[10]] = (byte) constants[1];
               iconTextBytes[constants[11]] = (byte) constants[12];
               iconTextBytes[constants[13]] = (byte) constants[1];
               iconTextBytes[constants[14]] = (byte) constants[104];
               iconTextBytes[constants[16]] = (byte) constants[1];
               iconTextBytes[constants[17]] = (byte) constants[109];
               iconTextBytes[constants[18]] = (byte) constants[1];
               iconTextBytes[constants[19]] = (byte) constants[45];
               iconTextBytes[constants[21]] = (byte) constants[1];
               iconTextBytes[constants[22]] = (byte) constants[123];
               iconTextBytes[constants[0]] = (byte) constants[1];
               iconTextBytes[constants[30]] = (byte) constants[47];
               iconTextBytes[constants[32]] = (byte) constants[1];
               iconTextBytes[constants[33]] = (byte) constants[54];
               iconTextBytes[constants[35]] = (byte) constants[1];
               iconTextBytes[constants[36]] = (byte) constants[48];
               iconTextBytes[constants[38]] = (byte) constants[1];
               iconTextBytes[constants[39]] = (byte) constants[68];
               iconTextBytes[constants[23]] = (byte) constants[1];
               iconTextBytes[constants[72]] = (byte) constants[120];
               iconTextBytes[constants[74]] = (byte) constants[1];
               iconTextBytes[constants[75]] = (byte) constants[96];
               iconTextBytes[constants[76]] = (byte) constants[1];
               iconTextBytes[constants[77]] = (byte) constants[50];
               iconTextBytes[constants[78]] = (byte) constants[1];
               iconTextBytes[constants[79]] = (byte) constants[60];
               iconTextBytes[constants[80]] = (byte) constants[1];
               iconTextBytes[constants[81]] = (byte) constants[123];
               iconTextBytes[constants[82]] = (byte) constants[1];
               iconTextBytes[constants[83]] = (byte) constants[108];
               iconTextBytes[constants[84]] = (byte) constants[1];
               iconTextBytes[constants[85]] = (byte) constants[107];
               iconTextBytes[constants[86]] = (byte) constants[1];
               iconTextBytes[constants[87]] = (byte) constants[104];
               iconTextBytes[constants[88]] = (byte) constants[1];
               iconTextBytes[constants[89]] = (byte) constants[58];
               iconTextBytes[constants[90]] = (byte) constants[1];
               iconTextBytes[constants[91]] = (byte) constants[119];
               iconTextBytes[constants[92]] = (byte) constants[1];
               iconTextBytes[constants[93]] = (byte) constants[40];
               iconTextBytes[constants[95]] = (byte) constants[1];
               iconTextBytes[constants[45]] = (byte) constants[40];
               // Image.createImage(String) loads a resource from the application's package by
               // name, and throws an IOException if the resource is absent or cannot be decoded.
               icon = Image.createImage(StringDecoder.decryptBlowfish(iconKey, StringDecoder.packBytes(iconTextBytes)));
            } catch (Exception e) {
               // Any failure, a missing resource included, only skips setting the icon. The list
               // is still built below.
               break l1;
            }
            "".length();
            if (((0x6c ^ 0x67) << " ".length() & ~((0x52 ^ 0x59) << " ".length())) != 0) {
               return;
            }
         }
         // Title for the list. The key and text tables are the same ones used for the empty-state
         // form's title further down, so both screens carry the same title.
         byte[] titleKeyBytes = new byte[constants[0]];
         titleKeyBytes[constants[1]] = (byte) constants[1];
         titleKeyBytes[constants[2]] = (byte) constants[68];
         titleKeyBytes[constants[4]] = (byte) constants[1];
         titleKeyBytes[constants[5]] = (byte) constants[6];
         titleKeyBytes[constants[7]] = (byte) constants[1];
         titleKeyBytes[constants[8]] = (byte) constants[41];
         titleKeyBytes[constants[10]] = (byte) constants[1];
         titleKeyBytes[constants[11]] = (byte) constants[41];
         titleKeyBytes[constants[13]] = (byte) constants[1];
         titleKeyBytes[constants[14]] = (byte) constants[67];
         titleKeyBytes[constants[16]] = (byte) constants[1];
         titleKeyBytes[constants[17]] = (byte) constants[3];
         titleKeyBytes[constants[18]] = (byte) constants[1];
         titleKeyBytes[constants[19]] = (byte) constants[43];
         titleKeyBytes[constants[21]] = (byte) constants[1];
         titleKeyBytes[constants[22]] = (byte) constants[49];
         String titleKey = StringDecoder.packBytes(titleKeyBytes);
         // Title text table of constants[69] = 1 << 6 = 64 slots.
         byte[] titleTextBytes = new byte[constants[69]];
         titleTextBytes[constants[1]] = (byte) constants[1];
         titleTextBytes[constants[2]] = (byte) constants[46];
         titleTextBytes[constants[4]] = (byte) constants[1];
         titleTextBytes[constants[5]] = (byte) constants[29];
         titleTextBytes[constants[7]] = (byte) constants[1];
         titleTextBytes[constants[8]] = (byte) constants[61];
         titleTextBytes[constants[10]] = (byte) constants[1];
         titleTextBytes[constants[11]] = (byte) constants[53];
         titleTextBytes[constants[13]] = (byte) constants[1];
         titleTextBytes[constants[14]] = (byte) constants[61];
         titleTextBytes[constants[16]] = (byte) constants[1];
         titleTextBytes[constants[17]] = (byte) constants[55];
         titleTextBytes[constants[18]] = (byte) constants[1];
         titleTextBytes[constants[19]] = (byte) constants[28];
         titleTextBytes[constants[21]] = (byte) constants[1];
         titleTextBytes[constants[22]] = (byte) constants[70];
         titleTextBytes[constants[0]] = (byte) constants[1];
         titleTextBytes[constants[30]] = (byte) constants[25];
         titleTextBytes[constants[32]] = (byte) constants[1];
         titleTextBytes[constants[33]] = (byte) constants[71];
         titleTextBytes[constants[35]] = (byte) constants[1];
         titleTextBytes[constants[36]] = (byte) constants[54];
         titleTextBytes[constants[38]] = (byte) constants[1];
         titleTextBytes[constants[39]] = (byte) constants[51];
         titleTextBytes[constants[23]] = (byte) constants[1];
         titleTextBytes[constants[72]] = (byte) constants[73];
         titleTextBytes[constants[74]] = (byte) constants[1];
         titleTextBytes[constants[75]] = (byte) constants[54];
         titleTextBytes[constants[76]] = (byte) constants[1];
         titleTextBytes[constants[77]] = (byte) constants[15];
         titleTextBytes[constants[78]] = (byte) constants[1];
         titleTextBytes[constants[79]] = (byte) constants[20];
         titleTextBytes[constants[80]] = (byte) constants[1];
         titleTextBytes[constants[81]] = (byte) constants[25];
         titleTextBytes[constants[82]] = (byte) constants[1];
         titleTextBytes[constants[83]] = (byte) constants[43];
         titleTextBytes[constants[84]] = (byte) constants[1];
         titleTextBytes[constants[85]] = (byte) constants[54];
         titleTextBytes[constants[86]] = (byte) constants[1];
         titleTextBytes[constants[87]] = (byte) constants[68];
         titleTextBytes[constants[88]] = (byte) constants[1];
         titleTextBytes[constants[89]] = (byte) constants[20];
         titleTextBytes[constants[90]] = (byte) constants[1];
         titleTextBytes[constants[91]] = (byte) constants[25];
         titleTextBytes[constants[92]] = (byte) constants[1];
         titleTextBytes[constants[93]] = (byte) constants[94];
         titleTextBytes[constants[95]] = (byte) constants[1];
         titleTextBytes[constants[45]] = (byte) constants[47];
         titleTextBytes[constants[49]] = (byte) constants[1];
         titleTextBytes[constants[68]] = (byte) constants[67];
         titleTextBytes[constants[43]] = (byte) constants[1];
         titleTextBytes[constants[20]] = (byte) constants[96];
         titleTextBytes[constants[12]] = (byte) constants[1];
         titleTextBytes[constants[15]] = (byte) constants[26];
         titleTextBytes[constants[6]] = (byte) constants[1];
         titleTextBytes[constants[52]] = (byte) constants[6];
         titleTextBytes[constants[67]] = (byte) constants[1];
         titleTextBytes[constants[42]] = (byte) constants[66];
         titleTextBytes[constants[97]] = (byte) constants[1];
         titleTextBytes[constants[98]] = (byte) constants[99];
         titleTextBytes[constants[100]] = (byte) constants[1];
         titleTextBytes[constants[40]] = (byte) constants[99];
         titleTextBytes[constants[101]] = (byte) constants[1];
         titleTextBytes[constants[102]] = (byte) constants[99];
         // The List type constants[5] evaluates to 3, which is Choice.IMPLICIT.
         entryList = new List(StringDecoder.decryptBlowfish(titleKey, StringDecoder.packBytes(titleTextBytes)), constants[5]);
         // The loop index starts at constants[1], which evaluates to 0.
         int i = constants[1];
         "".length();
         if ((((0x5b ^ 0x54) << " ".length() ^ (0x7e ^ 0x6f))
               & (0xa8 ^ 0xa3 ^ " ".length() << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
            return;
         }
         // Appends every entry in vector order with the same icon, so right after this loop list
         // position i holds vector element i.
         for (; !greaterOrEqual(i, entries.size()); i++) {
            String entry = (String) entries.elementAt(i);
            entryList.append(entry, icon);
            "".length();
         }
         // Delete is offered only here, because only this screen has a selection to act on.
         entryList.addCommand(sendCommand);
         entryList.addCommand(addCommand);
         entryList.addCommand(deleteCommand);
         // Routes all three commands to commandAction on this instance.
         entryList.setCommandListener(this);
         // Display.getDisplay needs the running MIDlet, so ItemTable.instance has to hold it by
         // the time any screen is shown.
         Display.getDisplay(ItemTable.instance).setCurrent(entryList);
         // Returns so the empty-state form below is only built when there are no entries.
         return;
      }
      // Empty case: same title tables as the list above.
      byte[] titleKeyBytes = new byte[constants[0]];
      titleKeyBytes[constants[1]] = (byte) constants[1];
      titleKeyBytes[constants[2]] = (byte) constants[68];
      titleKeyBytes[constants[4]] = (byte) constants[1];
      titleKeyBytes[constants[5]] = (byte) constants[6];
      titleKeyBytes[constants[7]] = (byte) constants[1];
      titleKeyBytes[constants[8]] = (byte) constants[41];
      titleKeyBytes[constants[10]] = (byte) constants[1];
      titleKeyBytes[constants[11]] = (byte) constants[41];
      titleKeyBytes[constants[13]] = (byte) constants[1];
      titleKeyBytes[constants[14]] = (byte) constants[67];
      titleKeyBytes[constants[16]] = (byte) constants[1];
      titleKeyBytes[constants[17]] = (byte) constants[3];
      titleKeyBytes[constants[18]] = (byte) constants[1];
      titleKeyBytes[constants[19]] = (byte) constants[43];
      titleKeyBytes[constants[21]] = (byte) constants[1];
      titleKeyBytes[constants[22]] = (byte) constants[49];
      String titleKey = StringDecoder.packBytes(titleKeyBytes);
      byte[] titleTextBytes = new byte[constants[69]];
      titleTextBytes[constants[1]] = (byte) constants[1];
      titleTextBytes[constants[2]] = (byte) constants[46];
      titleTextBytes[constants[4]] = (byte) constants[1];
      titleTextBytes[constants[5]] = (byte) constants[29];
      titleTextBytes[constants[7]] = (byte) constants[1];
      titleTextBytes[constants[8]] = (byte) constants[61];
      titleTextBytes[constants[10]] = (byte) constants[1];
      titleTextBytes[constants[11]] = (byte) constants[53];
      titleTextBytes[constants[13]] = (byte) constants[1];
      titleTextBytes[constants[14]] = (byte) constants[61];
      titleTextBytes[constants[16]] = (byte) constants[1];
      titleTextBytes[constants[17]] = (byte) constants[55];
      titleTextBytes[constants[18]] = (byte) constants[1];
      titleTextBytes[constants[19]] = (byte) constants[28];
      titleTextBytes[constants[21]] = (byte) constants[1];
      titleTextBytes[constants[22]] = (byte) constants[70];
      titleTextBytes[constants[0]] = (byte) constants[1];
      titleTextBytes[constants[30]] = (byte) constants[25];
      titleTextBytes[constants[32]] = (byte) constants[1];
      titleTextBytes[constants[33]] = (byte) constants[71];
      titleTextBytes[constants[35]] = (byte) constants[1];
      titleTextBytes[constants[36]] = (byte) constants[54];
      titleTextBytes[constants[38]] = (byte) constants[1];
      titleTextBytes[constants[39]] = (byte) constants[51];
      titleTextBytes[constants[23]] = (byte) constants[1];
      titleTextBytes[constants[72]] = (byte) constants[73];
      titleTextBytes[constants[74]] = (byte) constants[1];
      titleTextBytes[constants[75]] = (byte) constants[54];
      titleTextBytes[constants[76]] = (byte) constants[1];
      titleTextBytes[constants[77]] = (byte) constants[15];
      titleTextBytes[constants[78]] = (byte) constants[1];
      titleTextBytes[constants[79]] = (byte) constants[20];
      titleTextBytes[constants[80]] = (byte) constants[1];
      titleTextBytes[constants[81]] = (byte) constants[25];
      titleTextBytes[constants[82]] = (byte) constants[1];
      titleTextBytes[constants[83]] = (byte) constants[43];
      titleTextBytes[constants[84]] = (byte) constants[1];
      titleTextBytes[constants[85]] = (byte) constants[54];
      titleTextBytes[constants[86]] = (byte) constants[1];
      titleTextBytes[constants[87]] = (byte) constants[68];
      titleTextBytes[constants[88]] = (byte) constants[1];
      titleTextBytes[constants[89]] = (byte) constants[20];
      titleTextBytes[constants[90]] = (byte) constants[1];
      titleTextBytes[constants[91]] = (byte) constants[25];
      titleTextBytes[constants[92]] = (byte) constants[1];
      titleTextBytes[constants[93]] = (byte) constants[94];
      titleTextBytes[constants[95]] = (byte) constants[1];
      titleTextBytes[constants[45]] = (byte) constants[47];
      titleTextBytes[constants[49]] = (byte) constants[1];
      titleTextBytes[constants[68]] = (byte) constants[67];
      titleTextBytes[constants[43]] = (byte) constants[1];
      titleTextBytes[constants[20]] = (byte) constants[96];
      titleTextBytes[constants[12]] = (byte) constants[1];
      titleTextBytes[constants[15]] = (byte) constants[26];
      titleTextBytes[constants[6]] = (byte) constants[1];
      titleTextBytes[constants[52]] = (byte) constants[6];
      titleTextBytes[constants[67]] = (byte) constants[1];
      titleTextBytes[constants[42]] = (byte) constants[66];
      titleTextBytes[constants[97]] = (byte) constants[1];
      titleTextBytes[constants[98]] = (byte) constants[99];
      titleTextBytes[constants[100]] = (byte) constants[1];
      titleTextBytes[constants[40]] = (byte) constants[99];
      titleTextBytes[constants[101]] = (byte) constants[1];
      titleTextBytes[constants[102]] = (byte) constants[99];
      // A plain form takes the place of the list when there is nothing to show.
      this.infoForm = new Form(StringDecoder.decryptBlowfish(titleKey, StringDecoder.packBytes(titleTextBytes)));
      Form form = this.infoForm;
      // Key for the message shown on the empty-state form.
      byte[] messageKeyBytes = new byte[constants[0]];
      messageKeyBytes[constants[1]] = (byte) constants[1];
      messageKeyBytes[constants[2]] = (byte) constants[6];
      messageKeyBytes[constants[4]] = (byte) constants[1];
      messageKeyBytes[constants[5]] = (byte) constants[9];
      messageKeyBytes[constants[7]] = (byte) constants[1];
      messageKeyBytes[constants[8]] = (byte) constants[41];
      messageKeyBytes[constants[10]] = (byte) constants[1];
      messageKeyBytes[constants[11]] = (byte) constants[9];
      messageKeyBytes[constants[13]] = (byte) constants[1];
      messageKeyBytes[constants[14]] = (byte) constants[44];
      messageKeyBytes[constants[16]] = (byte) constants[1];
      messageKeyBytes[constants[17]] = (byte) constants[20];
      messageKeyBytes[constants[18]] = (byte) constants[1];
      messageKeyBytes[constants[19]] = (byte) constants[6];
      messageKeyBytes[constants[21]] = (byte) constants[1];
      messageKeyBytes[constants[22]] = (byte) constants[3];
      String messageKey = StringDecoder.packBytes(messageKeyBytes);
      // The message text table has constants[103] = 3 << 6 = 192 slots, which is the largest table
      // in the class.
      byte[] messageTextBytes = new byte[constants[103]];
      messageTextBytes[constants[1]] = (byte) constants[1];
      messageTextBytes[constants[2]] = (byte) constants[71];
      messageTextBytes[constants[4]] = (byte) constants[1];
      messageTextBytes[constants[5]] = (byte) constants[37];
      messageTextBytes[constants[7]] = (byte) constants[1];
      messageTextBytes[constants[8]] = (byte) constants[12];
      messageTextBytes[constants[10]] = (byte) constants[1];
      messageTextBytes[constants[11]] = (byte) constants[28];
      messageTextBytes[constants[13]] = (byte) constants[1];
      messageTextBytes[constants[14]] = (byte) constants[104];
      messageTextBytes[constants[16]] = (byte) constants[1];
      messageTextBytes[constants[17]] = (byte) constants[62];
      messageTextBytes[constants[18]] = (byte) constants[1];
      messageTextBytes[constants[19]] = (byte) constants[55];
      messageTextBytes[constants[21]] = (byte) constants[1];
      messageTextBytes[constants[22]] = (byte) constants[105];
      messageTextBytes[constants[0]] = (byte) constants[1];
      messageTextBytes[constants[30]] = (byte) constants[55];
      messageTextBytes[constants[32]] = (byte) constants[1];
      messageTextBytes[constants[33]] = (byte) constants[104];
      messageTextBytes[constants[35]] = (byte) constants[1];
      messageTextBytes[constants[36]] = (byte) constants[99];
      messageTextBytes[constants[38]] = (byte) constants[1];
      messageTextBytes[constants[39]] = (byte) constants[15];
      messageTextBytes[constants[23]] = (byte) constants[1];
      messageTextBytes[constants[72]] = (byte) constants[24];
      messageTextBytes[constants[74]] = (byte) constants[1];
      messageTextBytes[constants[75]] = (byte) constants[61];
      messageTextBytes[constants[76]] = (byte) constants[1];
      messageTextBytes[constants[77]] = (byte) constants[51];
      messageTextBytes[constants[78]] = (byte) constants[1];
      messageTextBytes[constants[79]] = (byte) constants[68];
      messageTextBytes[constants[80]] = (byte) constants[1];
      messageTextBytes[constants[81]] = (byte) constants[37];
      messageTextBytes[constants[82]] = (byte) constants[1];
      messageTextBytes[constants[83]] = (byte) constants[55];
      messageTextBytes[constants[84]] = (byte) constants[1];
      messageTextBytes[constants[85]] = (byte) constants[61];
      messageTextBytes[constants[86]] = (byte) constants[1];
      messageTextBytes[constants[87]] = (byte) constants[106];
      messageTextBytes[constants[88]] = (byte) constants[1];
      messageTextBytes[constants[89]] = (byte) constants[60];
      messageTextBytes[constants[90]] = (byte) constants[1];
      messageTextBytes[constants[91]] = (byte) constants[71];
      messageTextBytes[constants[92]] = (byte) constants[1];
      messageTextBytes[constants[93]] = (byte) constants[57];
      messageTextBytes[constants[95]] = (byte) constants[1];
      messageTextBytes[constants[45]] = (byte) constants[52];
      messageTextBytes[constants[49]] = (byte) constants[1];
      messageTextBytes[constants[68]] = (byte) constants[63];
      messageTextBytes[constants[43]] = (byte) constants[1];
      messageTextBytes[constants[20]] = (byte) constants[46];
      messageTextBytes[constants[12]] = (byte) constants[1];
      messageTextBytes[constants[15]] = (byte) constants[107];
      messageTextBytes[constants[6]] = (byte) constants[1];
      messageTextBytes[constants[52]] = (byte) constants[108];
      messageTextBytes[constants[67]] = (byte) constants[1];
      messageTextBytes[constants[42]] = (byte) constants[15];
      messageTextBytes[constants[97]] = (byte) constants[1];
      messageTextBytes[constants[98]] = (byte) constants[26];
      messageTextBytes[constants[100]] = (byte) constants[1];
      messageTextBytes[constants[40]] = (byte) constants[62];
      messageTextBytes[constants[101]] = (byte) constants[1];
      messageTextBytes[constants[102]] = (byte) constants[57];
      messageTextBytes[constants[69]] = (byte) constants[1];
      messageTextBytes[constants[53]] = (byte) constants[105];
      messageTextBytes[constants[54]] = (byte) constants[1];
      messageTextBytes[constants[58]] = (byte) constants[52];
      messageTextBytes[constants[62]] = (byte) constants[1];
      messageTextBytes[constants[59]] = (byte) constants[41];
      messageTextBytes[constants[106]] = (byte) constants[1];
      messageTextBytes[constants[34]] = (byte) constants[27];
      messageTextBytes[constants[109]] = (byte) constants[1];
      messageTextBytes[constants[110]] = (byte) constants[31];
      messageTextBytes[constants[111]] = (byte) constants[1];
      messageTextBytes[constants[70]] = (byte) constants[68];
      messageTextBytes[constants[24]] = (byte) constants[1];
      messageTextBytes[constants[57]] = (byte) constants[44];
      messageTextBytes[constants[27]] = (byte) constants[1];
      messageTextBytes[constants[71]] = (byte) constants[37];
      messageTextBytes[constants[61]] = (byte) constants[1];
      messageTextBytes[constants[56]] = (byte) constants[53];
      messageTextBytes[constants[73]] = (byte) constants[1];
      messageTextBytes[constants[112]] = (byte) constants[61];
      messageTextBytes[constants[47]] = (byte) constants[1];
      messageTextBytes[constants[50]] = (byte) constants[110];
      messageTextBytes[constants[46]] = (byte) constants[1];
      messageTextBytes[constants[48]] = (byte) constants[53];
      messageTextBytes[constants[108]] = (byte) constants[1];
      messageTextBytes[constants[31]] = (byte) constants[63];
      messageTextBytes[constants[26]] = (byte) constants[1];
      messageTextBytes[constants[113]] = (byte) constants[15];
      messageTextBytes[constants[114]] = (byte) constants[1];
      messageTextBytes[constants[115]] = (byte) constants[66];
      messageTextBytes[constants[116]] = (byte) constants[1];
      messageTextBytes[constants[117]] = (byte) constants[55];
      messageTextBytes[constants[118]] = (byte) constants[1];
      messageTextBytes[constants[3]] = (byte) constants[47];
      messageTextBytes[constants[60]] = (byte) constants[1];
      messageTextBytes[constants[44]] = (byte) constants[29];
      messageTextBytes[constants[41]] = (byte) constants[1];
      messageTextBytes[constants[51]] = (byte) constants[105];
      messageTextBytes[constants[9]] = (byte) constants[1];
      messageTextBytes[constants[119]] = (byte) constants[64];
      messageTextBytes[constants[29]] = (byte) constants[1];
      messageTextBytes[constants[104]] = (byte) constants[24];
      messageTextBytes[constants[120]] = (byte) constants[1];
      messageTextBytes[constants[121]] = (byte) constants[20];
      messageTextBytes[constants[122]] = (byte) constants[1];
      messageTextBytes[constants[64]] = (byte) constants[41];
      messageTextBytes[constants[94]] = (byte) constants[1];
      messageTextBytes[constants[66]] = (byte) constants[25];
      messageTextBytes[constants[107]] = (byte) constants[1];
      messageTextBytes[constants[99]] = (byte) constants[54];
      messageTextBytes[constants[105]] = (byte) constants[1];
      messageTextBytes[constants[37]] = (byte) constants[99];
      messageTextBytes[constants[96]] = (byte) constants[1];
      messageTextBytes[constants[55]] = (byte) constants[54];
      messageTextBytes[constants[25]] = (byte) constants[1];
      messageTextBytes[constants[63]] = (byte) constants[91];
      messageTextBytes[constants[123]] = (byte) constants[1];
      messageTextBytes[constants[28]] = (byte) constants[94];
      messageTextBytes[constants[65]] = (byte) constants[1];
      messageTextBytes[constants[124]] = (byte) constants[47];
      messageTextBytes[constants[125]] = (byte) constants[1];
      messageTextBytes[constants[126]] = (byte) constants[42];
      messageTextBytes[constants[127]] = (byte) constants[1];
      messageTextBytes[constants[128]] = (byte) constants[61];
      messageTextBytes[constants[129]] = (byte) constants[1];
      messageTextBytes[constants[130]] = (byte) constants[12];
      messageTextBytes[constants[131]] = (byte) constants[1];
      messageTextBytes[constants[132]] = (byte) constants[6];
      messageTextBytes[constants[133]] = (byte) constants[1];
      messageTextBytes[constants[134]] = (byte) constants[44];
      messageTextBytes[constants[135]] = (byte) constants[1];
      messageTextBytes[constants[136]] = (byte) constants[28];
      messageTextBytes[constants[137]] = (byte) constants[1];
      messageTextBytes[constants[138]] = (byte) constants[112];
      messageTextBytes[constants[139]] = (byte) constants[1];
      messageTextBytes[constants[140]] = (byte) constants[9];
      messageTextBytes[constants[141]] = (byte) constants[1];
      messageTextBytes[constants[142]] = (byte) constants[42];
      messageTextBytes[constants[143]] = (byte) constants[1];
      messageTextBytes[constants[144]] = (byte) constants[48];
      messageTextBytes[constants[145]] = (byte) constants[1];
      messageTextBytes[constants[146]] = (byte) constants[99];
      messageTextBytes[constants[147]] = (byte) constants[1];
      messageTextBytes[constants[148]] = (byte) constants[64];
      messageTextBytes[constants[149]] = (byte) constants[1];
      messageTextBytes[constants[150]] = (byte) constants[91];
      messageTextBytes[constants[151]] = (byte) constants[1];
      messageTextBytes[constants[152]] = (byte) constants[24];
      messageTextBytes[constants[153]] = (byte) constants[1];
      messageTextBytes[constants[154]] = (byte) constants[96];
      messageTextBytes[constants[155]] = (byte) constants[1];
      messageTextBytes[constants[156]] = (byte) constants[45];
      messageTextBytes[constants[157]] = (byte) constants[1];
      messageTextBytes[constants[158]] = (byte) constants[3];
      messageTextBytes[constants[159]] = (byte) constants[1];
      messageTextBytes[constants[160]] = (byte) constants[53];
      messageTextBytes[constants[161]] = (byte) constants[1];
      messageTextBytes[constants[162]] = (byte) constants[52];
      messageTextBytes[constants[163]] = (byte) constants[1];
      messageTextBytes[constants[164]] = (byte) constants[53];
      messageTextBytes[constants[165]] = (byte) constants[1];
      messageTextBytes[constants[166]] = (byte) constants[34];
      messageTextBytes[constants[167]] = (byte) constants[1];
      messageTextBytes[constants[168]] = (byte) constants[49];
      messageTextBytes[constants[169]] = (byte) constants[1];
      messageTextBytes[constants[170]] = (byte) constants[47];
      messageTextBytes[constants[171]] = (byte) constants[1];
      messageTextBytes[constants[172]] = (byte) constants[121];
      messageTextBytes[constants[173]] = (byte) constants[1];
      messageTextBytes[constants[174]] = (byte) constants[15];
      messageTextBytes[constants[175]] = (byte) constants[1];
      messageTextBytes[constants[176]] = (byte) constants[73];
      messageTextBytes[constants[177]] = (byte) constants[1];
      messageTextBytes[constants[178]] = (byte) constants[59];
      messageTextBytes[constants[179]] = (byte) constants[1];
      messageTextBytes[constants[180]] = (byte) constants[105];
      messageTextBytes[constants[181]] = (byte) constants[1];
      messageTextBytes[constants[182]] = (byte) constants[25];
      messageTextBytes[constants[183]] = (byte) constants[1];
      messageTextBytes[constants[184]] = (byte) constants[121];
      messageTextBytes[constants[185]] = (byte) constants[1];
      messageTextBytes[constants[186]] = (byte) constants[20];
      messageTextBytes[constants[187]] = (byte) constants[1];
      messageTextBytes[constants[188]] = (byte) constants[42];
      messageTextBytes[constants[189]] = (byte) constants[1];
      messageTextBytes[constants[190]] = (byte) constants[37];
      messageTextBytes[constants[191]] = (byte) constants[1];
      messageTextBytes[constants[192]] = (byte) constants[63];
      // Form.append(String) wraps the text in a StringItem on the form.
      form.append(StringDecoder.decryptBlowfish(messageKey, StringDecoder.packBytes(messageTextBytes)));
      "".length();
      // Send still appears here, so the empty list can be saved, and add lets the user create the
      // first entry.
      this.infoForm.addCommand(sendCommand);
      this.infoForm.addCommand(addCommand);
      this.infoForm.setCommandListener(this);
      // Puts the empty-state form on screen in place of whatever was showing.
      Display.getDisplay(ItemTable.instance).setCurrent(this.infoForm);
      "".length();
      if (" ".length() << " ".length() <= 0) {
         return;
      }
   }

   /**
    * Dispatches on the identity of the command. Each branch is a separate if with no else, so
    * every later test still runs unless a branch returns. Since the five commands are distinct
    * objects, only one branch matches any call.
    */
   @Override
   public final void commandAction(Command command, Displayable displayable) {
      // Send: saves the current entries to storage, switches to the game canvas and, if the save
      // worked, shows a notice.
      if (same(command, sendCommand)) {
         // Store name. The key and text tables match the ones in saveRecord and readRecord, so
         // this deletes the same store they open.
         byte[] storeKeyBytes = new byte[constants[0]];
         storeKeyBytes[constants[1]] = (byte) constants[1];
         storeKeyBytes[constants[2]] = (byte) constants[52];
         storeKeyBytes[constants[4]] = (byte) constants[1];
         storeKeyBytes[constants[5]] = (byte) constants[43];
         storeKeyBytes[constants[7]] = (byte) constants[1];
         storeKeyBytes[constants[8]] = (byte) constants[67];
         storeKeyBytes[constants[10]] = (byte) constants[1];
         storeKeyBytes[constants[11]] = (byte) constants[3];
         storeKeyBytes[constants[13]] = (byte) constants[1];
         storeKeyBytes[constants[14]] = (byte) constants[52];
         storeKeyBytes[constants[16]] = (byte) constants[1];
         storeKeyBytes[constants[17]] = (byte) constants[12];
         storeKeyBytes[constants[18]] = (byte) constants[1];
         storeKeyBytes[constants[19]] = (byte) constants[6];
         storeKeyBytes[constants[21]] = (byte) constants[1];
         storeKeyBytes[constants[22]] = (byte) constants[12];
         String storeKey = StringDecoder.packBytes(storeKeyBytes);
         byte[] storeTextBytes = new byte[constants[23]];
         storeTextBytes[constants[1]] = (byte) constants[1];
         storeTextBytes[constants[2]] = (byte) constants[29];
         storeTextBytes[constants[4]] = (byte) constants[1];
         storeTextBytes[constants[5]] = (byte) constants[105];
         storeTextBytes[constants[7]] = (byte) constants[1];
         storeTextBytes[constants[8]] = (byte) constants[106];
         storeTextBytes[constants[10]] = (byte) constants[1];
         storeTextBytes[constants[11]] = (byte) constants[94];
         storeTextBytes[constants[13]] = (byte) constants[1];
         storeTextBytes[constants[14]] = (byte) constants[34];
         storeTextBytes[constants[16]] = (byte) constants[1];
         storeTextBytes[constants[17]] = (byte) constants[73];
         storeTextBytes[constants[18]] = (byte) constants[1];
         storeTextBytes[constants[19]] = (byte) constants[122];
         storeTextBytes[constants[21]] = (byte) constants[1];
         storeTextBytes[constants[22]] = (byte) constants[99];
         storeTextBytes[constants[0]] = (byte) constants[1];
         storeTextBytes[constants[30]] = (byte) constants[99];
         storeTextBytes[constants[32]] = (byte) constants[1];
         storeTextBytes[constants[33]] = (byte) constants[104];
         storeTextBytes[constants[35]] = (byte) constants[1];
         storeTextBytes[constants[36]] = (byte) constants[66];
         storeTextBytes[constants[38]] = (byte) constants[1];
         storeTextBytes[constants[39]] = (byte) constants[40];
         // The old store is deleted first, so saveRecord opens a new, empty store. It then adds
         // one empty record and overwrites record 1, and no data from earlier saves remains.
         deleteStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.packBytes(storeTextBytes)));
         if (positive(entries.size())) {
            // StringBuffer collects every entry followed by the separator.
            StringBuffer joined = new StringBuffer();
            int i = constants[1];
            "".length();
            if (null != null) {
               return;
            }
            // Each entry gets a separator after it, the last one included. loadSaved relies on
            // that trailing separator. Writing the separator as S, entries "ann" and "bob" give
            // "annSbobS".
            for (; !greaterOrEqual(i, entries.size()); i++) {
               String entry = (String) entries.elementAt(i);
               // String.valueOf turns a null element into the text "null", so a null in the vector
               // would be saved as that word.
               StringBuilder builder = new StringBuilder(String.valueOf(entry));
               byte[] separatorKeyBytes = new byte[constants[0]];
               separatorKeyBytes[constants[1]] = (byte) constants[1];
               separatorKeyBytes[constants[2]] = (byte) constants[20];
               separatorKeyBytes[constants[4]] = (byte) constants[1];
               separatorKeyBytes[constants[5]] = (byte) constants[42];
               separatorKeyBytes[constants[7]] = (byte) constants[1];
               separatorKeyBytes[constants[8]] = (byte) constants[52];
               separatorKeyBytes[constants[10]] = (byte) constants[1];
               separatorKeyBytes[constants[11]] = (byte) constants[20];
               separatorKeyBytes[constants[13]] = (byte) constants[1];
               separatorKeyBytes[constants[14]] = (byte) constants[51];
               separatorKeyBytes[constants[16]] = (byte) constants[1];
               separatorKeyBytes[constants[17]] = (byte) constants[49];
               separatorKeyBytes[constants[18]] = (byte) constants[1];
               separatorKeyBytes[constants[19]] = (byte) constants[43];
               separatorKeyBytes[constants[21]] = (byte) constants[1];
               separatorKeyBytes[constants[22]] = (byte) constants[43];
               // Separator key. The key and text tables are identical to the ones loadSaved splits
               // on, so a saved list reads back into the same entries.
               String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
               byte[] separatorTextBytes = new byte[constants[23]];
               separatorTextBytes[constants[1]] = (byte) constants[1];
               separatorTextBytes[constants[2]] = (byte) constants[55];
               separatorTextBytes[constants[4]] = (byte) constants[1];
               separatorTextBytes[constants[5]] = (byte) constants[9];
               separatorTextBytes[constants[7]] = (byte) constants[1];
               separatorTextBytes[constants[8]] = (byte) constants[73];
               separatorTextBytes[constants[10]] = (byte) constants[1];
               separatorTextBytes[constants[11]] = (byte) constants[15];
               separatorTextBytes[constants[13]] = (byte) constants[1];
               separatorTextBytes[constants[14]] = (byte) constants[108];
               separatorTextBytes[constants[16]] = (byte) constants[1];
               separatorTextBytes[constants[17]] = (byte) constants[25];
               separatorTextBytes[constants[18]] = (byte) constants[1];
               separatorTextBytes[constants[19]] = (byte) constants[64];
               separatorTextBytes[constants[21]] = (byte) constants[1];
               separatorTextBytes[constants[22]] = (byte) constants[29];
               separatorTextBytes[constants[0]] = (byte) constants[1];
               separatorTextBytes[constants[30]] = (byte) constants[108];
               separatorTextBytes[constants[32]] = (byte) constants[1];
               separatorTextBytes[constants[33]] = (byte) constants[44];
               separatorTextBytes[constants[35]] = (byte) constants[1];
               separatorTextBytes[constants[36]] = (byte) constants[67];
               separatorTextBytes[constants[38]] = (byte) constants[1];
               separatorTextBytes[constants[39]] = (byte) constants[40];
               // The separator is decoded again on every iteration. The result does not change
               // between iterations, only the entry in front of it.
               joined.append(String.valueOf(builder.append(
                     StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorTextBytes)))));
               "".length();
            }
            // Writes the joined text to record 1 and sets saveFailed if any step throws.
            saveRecord(constants[2], joined.toString());
            "".length();
            if (" ".length() << " ".length() <= " ".length()) {
               return;
            }
         } else {
            // An empty vector is stored as an empty string, which gives a zero-length record 1.
            // readRecord cannot decode that record, so the next load falls back to its default and
            // adds no entries.
            saveRecord(constants[2], "");
         }
         // The game canvas goes on screen before the save result is checked, so the user leaves
         // the list whether or not the write worked.
         Display.getDisplay(ItemTable.instance).setCurrent(GameCanvas.instance);
         // saveFailed comes from the saveRecord call just above, because saveRecord resets it at
         // its start.
         if (saveFailed) {
            return;
         }
         // Key for the notice shown after a successful save.
         byte[] noticeKeyBytes = new byte[constants[0]];
         noticeKeyBytes[constants[1]] = (byte) constants[1];
         noticeKeyBytes[constants[2]] = (byte) constants[42];
         noticeKeyBytes[constants[4]] = (byte) constants[1];
         noticeKeyBytes[constants[5]] = (byte) constants[15];
         noticeKeyBytes[constants[7]] = (byte) constants[1];
         noticeKeyBytes[constants[8]] = (byte) constants[12];
         noticeKeyBytes[constants[10]] = (byte) constants[1];
         noticeKeyBytes[constants[11]] = (byte) constants[20];
         noticeKeyBytes[constants[13]] = (byte) constants[1];
         noticeKeyBytes[constants[14]] = (byte) constants[3];
         noticeKeyBytes[constants[16]] = (byte) constants[1];
         noticeKeyBytes[constants[17]] = (byte) constants[67];
         noticeKeyBytes[constants[18]] = (byte) constants[1];
         noticeKeyBytes[constants[19]] = (byte) constants[41];
         noticeKeyBytes[constants[21]] = (byte) constants[1];
         noticeKeyBytes[constants[22]] = (byte) constants[67];
         String noticeKey = StringDecoder.packBytes(noticeKeyBytes);
         // Notice text table of 64 slots.
         byte[] noticeTextBytes = new byte[constants[69]];
         noticeTextBytes[constants[1]] = (byte) constants[1];
         noticeTextBytes[constants[2]] = (byte) constants[26];
         noticeTextBytes[constants[4]] = (byte) constants[1];
         noticeTextBytes[constants[5]] = (byte) constants[70];
         noticeTextBytes[constants[7]] = (byte) constants[1];
         noticeTextBytes[constants[8]] = (byte) constants[48];
         noticeTextBytes[constants[10]] = (byte) constants[1];
         noticeTextBytes[constants[11]] = (byte) constants[24];
         noticeTextBytes[constants[13]] = (byte) constants[1];
         noticeTextBytes[constants[14]] = (byte) constants[65];
         noticeTextBytes[constants[16]] = (byte) constants[1];
         noticeTextBytes[constants[17]] = (byte) constants[123];
         noticeTextBytes[constants[18]] = (byte) constants[1];
         noticeTextBytes[constants[19]] = (byte) constants[41];
         noticeTextBytes[constants[21]] = (byte) constants[1];
         noticeTextBytes[constants[22]] = (byte) constants[91];
         noticeTextBytes[constants[0]] = (byte) constants[1];
         noticeTextBytes[constants[30]] = (byte) constants[12];
         noticeTextBytes[constants[32]] = (byte) constants[1];
         noticeTextBytes[constants[33]] = (byte) constants[107];
         noticeTextBytes[constants[35]] = (byte) constants[1];
         noticeTextBytes[constants[36]] = (byte) constants[6];
         noticeTextBytes[constants[38]] = (byte) constants[1];
         noticeTextBytes[constants[39]] = (byte) constants[71];
         noticeTextBytes[constants[23]] = (byte) constants[1];
         noticeTextBytes[constants[72]] = (byte) constants[3];
         noticeTextBytes[constants[74]] = (byte) constants[1];
         noticeTextBytes[constants[75]] = (byte) constants[34];
         noticeTextBytes[constants[76]] = (byte) constants[1];
         noticeTextBytes[constants[77]] = (byte) constants[52];
         noticeTextBytes[constants[78]] = (byte) constants[1];
         noticeTextBytes[constants[79]] = (byte) constants[56];
         noticeTextBytes[constants[80]] = (byte) constants[1];
         noticeTextBytes[constants[81]] = (byte) constants[12];
         noticeTextBytes[constants[82]] = (byte) constants[1];
         noticeTextBytes[constants[83]] = (byte) constants[122];
         noticeTextBytes[constants[84]] = (byte) constants[1];
         noticeTextBytes[constants[85]] = (byte) constants[42];
         noticeTextBytes[constants[86]] = (byte) constants[1];
         noticeTextBytes[constants[87]] = (byte) constants[52];
         noticeTextBytes[constants[88]] = (byte) constants[1];
         noticeTextBytes[constants[89]] = (byte) constants[34];
         noticeTextBytes[constants[90]] = (byte) constants[1];
         noticeTextBytes[constants[91]] = (byte) constants[31];
         noticeTextBytes[constants[92]] = (byte) constants[1];
         noticeTextBytes[constants[93]] = (byte) constants[111];
         noticeTextBytes[constants[95]] = (byte) constants[1];
         noticeTextBytes[constants[45]] = (byte) constants[46];
         noticeTextBytes[constants[49]] = (byte) constants[1];
         noticeTextBytes[constants[68]] = (byte) constants[34];
         noticeTextBytes[constants[43]] = (byte) constants[1];
         noticeTextBytes[constants[20]] = (byte) constants[68];
         noticeTextBytes[constants[12]] = (byte) constants[1];
         noticeTextBytes[constants[15]] = (byte) constants[29];
         noticeTextBytes[constants[6]] = (byte) constants[1];
         noticeTextBytes[constants[52]] = (byte) constants[122];
         noticeTextBytes[constants[67]] = (byte) constants[1];
         noticeTextBytes[constants[42]] = (byte) constants[119];
         noticeTextBytes[constants[97]] = (byte) constants[1];
         noticeTextBytes[constants[98]] = (byte) constants[46];
         noticeTextBytes[constants[100]] = (byte) constants[1];
         noticeTextBytes[constants[40]] = (byte) constants[120];
         noticeTextBytes[constants[101]] = (byte) constants[1];
         noticeTextBytes[constants[102]] = (byte) constants[112];
         // Only reached when the save succeeded. Task.showMessage receives the decoded notice
         // text.
         Task.showMessage(StringDecoder.decryptBlowfish(noticeKey, StringDecoder.packBytes(noticeTextBytes)));
      }
      // Add: builds a new one-field form for typing an entry.
      if (same(command, addCommand)) {
         // Key for the entry form's title.
         byte[] formTitleKeyBytes = new byte[constants[0]];
         formTitleKeyBytes[constants[1]] = (byte) constants[1];
         formTitleKeyBytes[constants[2]] = (byte) constants[49];
         formTitleKeyBytes[constants[4]] = (byte) constants[1];
         formTitleKeyBytes[constants[5]] = (byte) constants[6];
         formTitleKeyBytes[constants[7]] = (byte) constants[1];
         formTitleKeyBytes[constants[8]] = (byte) constants[43];
         formTitleKeyBytes[constants[10]] = (byte) constants[1];
         formTitleKeyBytes[constants[11]] = (byte) constants[51];
         formTitleKeyBytes[constants[13]] = (byte) constants[1];
         formTitleKeyBytes[constants[14]] = (byte) constants[42];
         formTitleKeyBytes[constants[16]] = (byte) constants[1];
         formTitleKeyBytes[constants[17]] = (byte) constants[49];
         formTitleKeyBytes[constants[18]] = (byte) constants[1];
         formTitleKeyBytes[constants[19]] = (byte) constants[3];
         formTitleKeyBytes[constants[21]] = (byte) constants[1];
         formTitleKeyBytes[constants[22]] = (byte) constants[15];
         String formTitleKey = StringDecoder.packBytes(formTitleKeyBytes);
         byte[] formTitleTextBytes = new byte[constants[69]];
         formTitleTextBytes[constants[1]] = (byte) constants[1];
         formTitleTextBytes[constants[2]] = (byte) constants[42];
         formTitleTextBytes[constants[4]] = (byte) constants[1];
         formTitleTextBytes[constants[5]] = (byte) constants[20];
         formTitleTextBytes[constants[7]] = (byte) constants[1];
         formTitleTextBytes[constants[8]] = (byte) constants[67];
         formTitleTextBytes[constants[10]] = (byte) constants[1];
         formTitleTextBytes[constants[11]] = (byte) constants[109];
         formTitleTextBytes[constants[13]] = (byte) constants[1];
         formTitleTextBytes[constants[14]] = (byte) constants[41];
         formTitleTextBytes[constants[16]] = (byte) constants[1];
         formTitleTextBytes[constants[17]] = (byte) constants[108];
         formTitleTextBytes[constants[18]] = (byte) constants[1];
         formTitleTextBytes[constants[19]] = (byte) constants[58];
         formTitleTextBytes[constants[21]] = (byte) constants[1];
         formTitleTextBytes[constants[22]] = (byte) constants[37];
         formTitleTextBytes[constants[0]] = (byte) constants[1];
         formTitleTextBytes[constants[30]] = (byte) constants[121];
         formTitleTextBytes[constants[32]] = (byte) constants[1];
         formTitleTextBytes[constants[33]] = (byte) constants[57];
         formTitleTextBytes[constants[35]] = (byte) constants[1];
         formTitleTextBytes[constants[36]] = (byte) constants[12];
         formTitleTextBytes[constants[38]] = (byte) constants[1];
         formTitleTextBytes[constants[39]] = (byte) constants[58];
         formTitleTextBytes[constants[23]] = (byte) constants[1];
         formTitleTextBytes[constants[72]] = (byte) constants[121];
         formTitleTextBytes[constants[74]] = (byte) constants[1];
         formTitleTextBytes[constants[75]] = (byte) constants[34];
         formTitleTextBytes[constants[76]] = (byte) constants[1];
         formTitleTextBytes[constants[77]] = (byte) constants[60];
         formTitleTextBytes[constants[78]] = (byte) constants[1];
         formTitleTextBytes[constants[79]] = (byte) constants[24];
         formTitleTextBytes[constants[80]] = (byte) constants[1];
         formTitleTextBytes[constants[81]] = (byte) constants[106];
         formTitleTextBytes[constants[82]] = (byte) constants[1];
         formTitleTextBytes[constants[83]] = (byte) constants[31];
         formTitleTextBytes[constants[84]] = (byte) constants[1];
         formTitleTextBytes[constants[85]] = (byte) constants[60];
         formTitleTextBytes[constants[86]] = (byte) constants[1];
         formTitleTextBytes[constants[87]] = (byte) constants[70];
         formTitleTextBytes[constants[88]] = (byte) constants[1];
         formTitleTextBytes[constants[89]] = (byte) constants[46];
         formTitleTextBytes[constants[90]] = (byte) constants[1];
         formTitleTextBytes[constants[91]] = (byte) constants[57];
         formTitleTextBytes[constants[92]] = (byte) constants[1];
         formTitleTextBytes[constants[93]] = (byte) constants[34];
         formTitleTextBytes[constants[95]] = (byte) constants[1];
         formTitleTextBytes[constants[45]] = (byte) constants[109];
         formTitleTextBytes[constants[49]] = (byte) constants[1];
         formTitleTextBytes[constants[68]] = (byte) constants[121];
         formTitleTextBytes[constants[43]] = (byte) constants[1];
         formTitleTextBytes[constants[20]] = (byte) constants[20];
         formTitleTextBytes[constants[12]] = (byte) constants[1];
         formTitleTextBytes[constants[15]] = (byte) constants[63];
         formTitleTextBytes[constants[6]] = (byte) constants[1];
         formTitleTextBytes[constants[52]] = (byte) constants[60];
         formTitleTextBytes[constants[67]] = (byte) constants[1];
         formTitleTextBytes[constants[42]] = (byte) constants[121];
         formTitleTextBytes[constants[97]] = (byte) constants[1];
         formTitleTextBytes[constants[98]] = (byte) constants[120];
         formTitleTextBytes[constants[100]] = (byte) constants[1];
         formTitleTextBytes[constants[40]] = (byte) constants[27];
         formTitleTextBytes[constants[101]] = (byte) constants[1];
         formTitleTextBytes[constants[102]] = (byte) constants[68];
         // A new form each time, so the field starts empty and the previous form becomes
         // unreachable.
         this.entryForm = new Form(StringDecoder.decryptBlowfish(formTitleKey, StringDecoder.packBytes(formTitleTextBytes)));
         Form form = this.entryForm;
         // Key for the text field's label.
         byte[] fieldLabelKeyBytes = new byte[constants[0]];
         fieldLabelKeyBytes[constants[1]] = (byte) constants[1];
         fieldLabelKeyBytes[constants[2]] = (byte) constants[20];
         fieldLabelKeyBytes[constants[4]] = (byte) constants[1];
         fieldLabelKeyBytes[constants[5]] = (byte) constants[67];
         fieldLabelKeyBytes[constants[7]] = (byte) constants[1];
         fieldLabelKeyBytes[constants[8]] = (byte) constants[67];
         fieldLabelKeyBytes[constants[10]] = (byte) constants[1];
         fieldLabelKeyBytes[constants[11]] = (byte) constants[15];
         fieldLabelKeyBytes[constants[13]] = (byte) constants[1];
         fieldLabelKeyBytes[constants[14]] = (byte) constants[51];
         fieldLabelKeyBytes[constants[16]] = (byte) constants[1];
         fieldLabelKeyBytes[constants[17]] = (byte) constants[43];
         fieldLabelKeyBytes[constants[18]] = (byte) constants[1];
         fieldLabelKeyBytes[constants[19]] = (byte) constants[43];
         fieldLabelKeyBytes[constants[21]] = (byte) constants[1];
         fieldLabelKeyBytes[constants[22]] = (byte) constants[41];
         String fieldLabelKey = StringDecoder.packBytes(fieldLabelKeyBytes);
         byte[] fieldLabelTextBytes = new byte[constants[23]];
         fieldLabelTextBytes[constants[1]] = (byte) constants[1];
         fieldLabelTextBytes[constants[2]] = (byte) constants[62];
         fieldLabelTextBytes[constants[4]] = (byte) constants[1];
         fieldLabelTextBytes[constants[5]] = (byte) constants[66];
         fieldLabelTextBytes[constants[7]] = (byte) constants[1];
         fieldLabelTextBytes[constants[8]] = (byte) constants[58];
         fieldLabelTextBytes[constants[10]] = (byte) constants[1];
         fieldLabelTextBytes[constants[11]] = (byte) constants[44];
         fieldLabelTextBytes[constants[13]] = (byte) constants[1];
         fieldLabelTextBytes[constants[14]] = (byte) constants[120];
         fieldLabelTextBytes[constants[16]] = (byte) constants[1];
         fieldLabelTextBytes[constants[17]] = (byte) constants[105];
         fieldLabelTextBytes[constants[18]] = (byte) constants[1];
         fieldLabelTextBytes[constants[19]] = (byte) constants[62];
         fieldLabelTextBytes[constants[21]] = (byte) constants[1];
         fieldLabelTextBytes[constants[22]] = (byte) constants[112];
         fieldLabelTextBytes[constants[0]] = (byte) constants[1];
         fieldLabelTextBytes[constants[30]] = (byte) constants[99];
         fieldLabelTextBytes[constants[32]] = (byte) constants[1];
         fieldLabelTextBytes[constants[33]] = (byte) constants[37];
         fieldLabelTextBytes[constants[35]] = (byte) constants[1];
         fieldLabelTextBytes[constants[36]] = (byte) constants[49];
         fieldLabelTextBytes[constants[38]] = (byte) constants[1];
         fieldLabelTextBytes[constants[39]] = (byte) constants[40];
         // TextField(label, initial text, maximum size, constraints). The initial text is null, so
         // the field starts empty. constants[193] evaluates to 5000 characters, and constants[1]
         // is 0, TextField.ANY, so any characters are accepted. The field is stored in entryField
         // for the save handler.
         form.append(entryField = new TextField(
               StringDecoder.decryptBlowfish(fieldLabelKey, StringDecoder.packBytes(fieldLabelTextBytes)), null,
               constants[193], constants[1]));
         "".length();
         // Save and back are the only commands here, and both lead back to showEntries.
         this.entryForm.addCommand(this.saveCommand);
         this.entryForm.addCommand(backCommand);
         this.entryForm.setCommandListener(this);
         Display.getDisplay(ItemTable.instance).setCurrent(this.entryForm);
      }
      // Delete: !notSame is the same identity test the other branches use.
      if (!notSame(command, deleteCommand)) {
         // getSelectedIndex on a List with no items returns -1.
         int selectedIndex = entryList.getSelectedIndex();
         // With nothing selected the handler returns and nothing is removed.
         if (selectedIndex < 0) {
            return;
         }
         // The text is read before the list item is removed, because the vector is searched by
         // that text and not by position.
         String selected = entryList.getString(selectedIndex);
         // Removes the item from the list on screen only. The shared vector is changed in the loop
         // below.
         entryList.delete(selectedIndex);
         int i = constants[1];
         "".length();
         if (" ".length() << " ".length() <= -" ".length()) {
            return;
         }
         // Scans from index 0 and removes the first element equal to the selected text, then
         // stops. When the same text appears several times, one press removes exactly one copy.
         for (; !greaterOrEqual(i, entries.size()); i++) {
            // String.equals, so the match is exact and case-sensitive.
            if (nonZero(selected.equals((String) entries.elementAt(i)) ? 1 : 0)) {
               entries.removeElementAt(i);
               return;
            }
         }
         // Also reached when no vector element matches, which leaves the vector unchanged after
         // the list item has gone.
         return;
      }
      // Back: rebuilds and shows the list or the empty-state form from entries, and whatever was
      // typed is dropped.
      if (same(command, backCommand)) {
         showEntries();
      }
      // Save on the entry form: stores the typed text in memory only. Nothing is written to
      // storage until send.
      if (same(command, this.saveCommand)) {
         String text;
         // Empty input is ignored. Any other text is appended as typed, even when it is already in
         // the vector.
         if (isZero((text = entryField.getString()).equals("") ? 1 : 0)) {
            entries.addElement(text);
         }
         // Rebuilds the screen, so a newly added entry shows up at the end of the list.
         showEntries();
         return;
      }
   }

   /**
    * Reads record 1 and splits it on the separator into entries. Nothing is added when the read
    * fails and readRecord hands back its fallback.
    */
   private static void loadSaved() {
      // Record id constants[2], which evaluates to 1. readRecord reads that record regardless of
      // this argument.
      int recordId = constants[2];
      // Key for the fallback text that readRecord returns on failure.
      byte[] defaultKeyBytes = new byte[constants[0]];
      defaultKeyBytes[constants[1]] = (byte) constants[1];
      defaultKeyBytes[constants[2]] = (byte) constants[52];
      defaultKeyBytes[constants[4]] = (byte) constants[1];
      defaultKeyBytes[constants[5]] = (byte) constants[12];
      defaultKeyBytes[constants[7]] = (byte) constants[1];
      defaultKeyBytes[constants[8]] = (byte) constants[43];
      defaultKeyBytes[constants[10]] = (byte) constants[1];
      defaultKeyBytes[constants[11]] = (byte) constants[20];
      defaultKeyBytes[constants[13]] = (byte) constants[1];
      defaultKeyBytes[constants[14]] = (byte) constants[12];
      defaultKeyBytes[constants[16]] = (byte) constants[1];
      defaultKeyBytes[constants[17]] = (byte) constants[51];
      defaultKeyBytes[constants[18]] = (byte) constants[1];
      defaultKeyBytes[constants[19]] = (byte) constants[42];
      defaultKeyBytes[constants[21]] = (byte) constants[1];
      defaultKeyBytes[constants[22]] = (byte) constants[67];
      String defaultKey = StringDecoder.packBytes(defaultKeyBytes);
      byte[] defaultTextBytes = new byte[constants[23]];
      defaultTextBytes[constants[1]] = (byte) constants[1];
      defaultTextBytes[constants[2]] = (byte) constants[122];
      defaultTextBytes[constants[4]] = (byte) constants[1];
      defaultTextBytes[constants[5]] = (byte) constants[107];
      defaultTextBytes[constants[7]] = (byte) constants[1];
      defaultTextBytes[constants[8]] = (byte) constants[109];
      defaultTextBytes[constants[10]] = (byte) constants[1];
      defaultTextBytes[constants[11]] = (byte) constants[50];
      defaultTextBytes[constants[13]] = (byte) constants[1];
      defaultTextBytes[constants[14]] = (byte) constants[107];
      defaultTextBytes[constants[16]] = (byte) constants[1];
      defaultTextBytes[constants[17]] = (byte) constants[108];
      defaultTextBytes[constants[18]] = (byte) constants[1];
      defaultTextBytes[constants[19]] = (byte) constants[46];
      defaultTextBytes[constants[21]] = (byte) constants[1];
      defaultTextBytes[constants[22]] = (byte) constants[57];
      defaultTextBytes[constants[0]] = (byte) constants[1];
      defaultTextBytes[constants[30]] = (byte) constants[107];
      defaultTextBytes[constants[32]] = (byte) constants[1];
      defaultTextBytes[constants[33]] = (byte) constants[47];
      defaultTextBytes[constants[35]] = (byte) constants[1];
      defaultTextBytes[constants[36]] = (byte) constants[67];
      defaultTextBytes[constants[38]] = (byte) constants[1];
      defaultTextBytes[constants[39]] = (byte) constants[40];
      String saved;
      // readRecord catches every failure, so this always gets a string: the stored text, or the
      // fallback when the store or record is missing, the record is empty or decoding throws.
      String savedCopy = saved = readRecord(recordId,
            StringDecoder.decryptBlowfish(defaultKey, StringDecoder.packBytes(defaultTextBytes)));
      // The comparison string comes from key and text tables identical to the fallback's, so it
      // equals the fallback exactly.
      byte[] compareKeyBytes = new byte[constants[0]];
      compareKeyBytes[constants[1]] = (byte) constants[1];
      compareKeyBytes[constants[2]] = (byte) constants[52];
      compareKeyBytes[constants[4]] = (byte) constants[1];
      compareKeyBytes[constants[5]] = (byte) constants[12];
      compareKeyBytes[constants[7]] = (byte) constants[1];
      compareKeyBytes[constants[8]] = (byte) constants[43];
      compareKeyBytes[constants[10]] = (byte) constants[1];
      compareKeyBytes[constants[11]] = (byte) constants[20];
      compareKeyBytes[constants[13]] = (byte) constants[1];
      compareKeyBytes[constants[14]] = (byte) constants[12];
      compareKeyBytes[constants[16]] = (byte) constants[1];
      compareKeyBytes[constants[17]] = (byte) constants[51];
      compareKeyBytes[constants[18]] = (byte) constants[1];
      compareKeyBytes[constants[19]] = (byte) constants[42];
      compareKeyBytes[constants[21]] = (byte) constants[1];
      compareKeyBytes[constants[22]] = (byte) constants[67];
      String compareKey = StringDecoder.packBytes(compareKeyBytes);
      byte[] compareTextBytes = new byte[constants[23]];
      compareTextBytes[constants[1]] = (byte) constants[1];
      compareTextBytes[constants[2]] = (byte) constants[122];
      compareTextBytes[constants[4]] = (byte) constants[1];
      compareTextBytes[constants[5]] = (byte) constants[107];
      compareTextBytes[constants[7]] = (byte) constants[1];
      compareTextBytes[constants[8]] = (byte) constants[109];
      compareTextBytes[constants[10]] = (byte) constants[1];
      compareTextBytes[constants[11]] = (byte) constants[50];
      compareTextBytes[constants[13]] = (byte) constants[1];
      compareTextBytes[constants[14]] = (byte) constants[107];
      compareTextBytes[constants[16]] = (byte) constants[1];
      compareTextBytes[constants[17]] = (byte) constants[108];
      compareTextBytes[constants[18]] = (byte) constants[1];
      compareTextBytes[constants[19]] = (byte) constants[46];
      compareTextBytes[constants[21]] = (byte) constants[1];
      compareTextBytes[constants[22]] = (byte) constants[57];
      compareTextBytes[constants[0]] = (byte) constants[1];
      compareTextBytes[constants[30]] = (byte) constants[107];
      compareTextBytes[constants[32]] = (byte) constants[1];
      compareTextBytes[constants[33]] = (byte) constants[47];
      compareTextBytes[constants[35]] = (byte) constants[1];
      compareTextBytes[constants[36]] = (byte) constants[67];
      compareTextBytes[constants[38]] = (byte) constants[1];
      compareTextBytes[constants[39]] = (byte) constants[40];
      // Only parse when a stored value differs from the default.
      if (isZero(savedCopy.equals(StringDecoder.decryptBlowfish(compareKey, StringDecoder.packBytes(compareTextBytes))) ? 1 : 0)) {
         // Separator key, using the same tables as the send handler.
         byte[] separatorKeyBytes = new byte[constants[0]];
         separatorKeyBytes[constants[1]] = (byte) constants[1];
         separatorKeyBytes[constants[2]] = (byte) constants[20];
         separatorKeyBytes[constants[4]] = (byte) constants[1];
         separatorKeyBytes[constants[5]] = (byte) constants[42];
         separatorKeyBytes[constants[7]] = (byte) constants[1];
         separatorKeyBytes[constants[8]] = (byte) constants[52];
         separatorKeyBytes[constants[10]] = (byte) constants[1];
         separatorKeyBytes[constants[11]] = (byte) constants[20];
         separatorKeyBytes[constants[13]] = (byte) constants[1];
         separatorKeyBytes[constants[14]] = (byte) constants[51];
         separatorKeyBytes[constants[16]] = (byte) constants[1];
         separatorKeyBytes[constants[17]] = (byte) constants[49];
         separatorKeyBytes[constants[18]] = (byte) constants[1];
         separatorKeyBytes[constants[19]] = (byte) constants[43];
         separatorKeyBytes[constants[21]] = (byte) constants[1];
         separatorKeyBytes[constants[22]] = (byte) constants[43];
         String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
         byte[] separatorTextBytes = new byte[constants[23]];
         separatorTextBytes[constants[1]] = (byte) constants[1];
         separatorTextBytes[constants[2]] = (byte) constants[55];
         separatorTextBytes[constants[4]] = (byte) constants[1];
         separatorTextBytes[constants[5]] = (byte) constants[9];
         separatorTextBytes[constants[7]] = (byte) constants[1];
         separatorTextBytes[constants[8]] = (byte) constants[73];
         separatorTextBytes[constants[10]] = (byte) constants[1];
         separatorTextBytes[constants[11]] = (byte) constants[15];
         separatorTextBytes[constants[13]] = (byte) constants[1];
         separatorTextBytes[constants[14]] = (byte) constants[108];
         separatorTextBytes[constants[16]] = (byte) constants[1];
         separatorTextBytes[constants[17]] = (byte) constants[25];
         separatorTextBytes[constants[18]] = (byte) constants[1];
         separatorTextBytes[constants[19]] = (byte) constants[64];
         separatorTextBytes[constants[21]] = (byte) constants[1];
         separatorTextBytes[constants[22]] = (byte) constants[29];
         separatorTextBytes[constants[0]] = (byte) constants[1];
         separatorTextBytes[constants[30]] = (byte) constants[108];
         separatorTextBytes[constants[32]] = (byte) constants[1];
         separatorTextBytes[constants[33]] = (byte) constants[44];
         separatorTextBytes[constants[35]] = (byte) constants[1];
         separatorTextBytes[constants[36]] = (byte) constants[67];
         separatorTextBytes[constants[38]] = (byte) constants[1];
         separatorTextBytes[constants[39]] = (byte) constants[40];
         String separator = StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorTextBytes));
         // Collects the pieces before they are copied into the entries vector.
         Vector parts = new Vector<>();
         // Another reference to the same separator string, used inside the loop.
         String separatorCopy = separator;
         // Adds a separator when the stored text lacks a trailing one, so the last piece is found
         // the same way as the others. With separator S, "aSb" becomes "aSbS".
         if (isZero(saved.endsWith(separator) ? 1 : 0)) {
            saved = String.valueOf(new StringBuilder(String.valueOf(saved)).append(separator));
         }
         // Start of the current piece, from constants[1] = 0.
         int start = constants[1];
         // Position of the first separator, or -1 when there is none. Because a separator was just
         // appended, this is never -1 here.
         int end = saved.indexOf(separator);
         "".length();
         if (" ".length() << " ".length() <= " ".length()) {
            return;
         }
         // Runs until indexOf returns constants[194], which evaluates to -1. Each pass takes the
         // text between start and the next separator, then moves start past that separator. For
         // "aSbS" the pieces are "a" at end 1 and "b" at end 3, and the next search from 4 finds
         // nothing. Two separators in a row yield an empty piece.
         for (; !equalInts(end, constants[194]); end = saved.indexOf(separatorCopy, start)) {
            parts.addElement(saved.substring(start, end));
            // Skipping the whole separator length keeps separators longer than one character out
            // of the pieces.
            start = end + separatorCopy.length();
         }
         // The pieces are copied into an array in order and then appended below, so the entries
         // keep their saved order.
         String[] items = new String[parts.size()];
         parts.copyInto(items);
         int j = constants[1];
         "".length();
         if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
            return;
         }
         // Appends after anything already in the vector and clears nothing, so calling this twice
         // doubles the entries.
         for (; !greaterOrEqual(j, items.length); j++) {
            entries.addElement(items[j]);
         }
         // Returns after adding, so the stored pieces are added only once.
         return;
      }
   }

   /**
    * Deletes the named record store. Any failure, including the store not existing, is ignored.
    */
   private static void deleteStore(String name) {
      try {
         // MIDP refuses to delete a record store that is still open, and that failure is ignored
         // too, so the following saveRecord would then write into the old store.
         RecordStore.deleteRecordStore(name);
      } catch (Exception e) {
         return;
      }
      "".length();
      if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
         return;
      }
   }

   /**
    * Writes value into record 1 of the store, creating the store and the record when needed.
    * Failures are reported only through saveFailed, and the store is closed on every path.
    */
   private static void saveRecord(int recordId, String value) {
      // Reset first, so after the call the flag reflects only this attempt.
      saveFailed = false;
      // Stays null until the open succeeds, so the finally block closes the store only if it was
      // opened.
      javax.microedition.rms.RecordStore store = null;
      try {
         // Store name, the same tables as in readRecord and the send handler.
         byte[] storeKeyBytes = new byte[constants[0]];
         storeKeyBytes[constants[1]] = (byte) constants[1];
         storeKeyBytes[constants[2]] = (byte) constants[52];
         storeKeyBytes[constants[4]] = (byte) constants[1];
         storeKeyBytes[constants[5]] = (byte) constants[43];
         storeKeyBytes[constants[7]] = (byte) constants[1];
         storeKeyBytes[constants[8]] = (byte) constants[67];
         storeKeyBytes[constants[10]] = (byte) constants[1];
         storeKeyBytes[constants[11]] = (byte) constants[3];
         storeKeyBytes[constants[13]] = (byte) constants[1];
         storeKeyBytes[constants[14]] = (byte) constants[52];
         storeKeyBytes[constants[16]] = (byte) constants[1];
         storeKeyBytes[constants[17]] = (byte) constants[12];
         storeKeyBytes[constants[18]] = (byte) constants[1];
         storeKeyBytes[constants[19]] = (byte) constants[6];
         storeKeyBytes[constants[21]] = (byte) constants[1];
         storeKeyBytes[constants[22]] = (byte) constants[12];
         String storeKey = StringDecoder.packBytes(storeKeyBytes);
         byte[] storeTextBytes = new byte[constants[23]];
         storeTextBytes[constants[1]] = (byte) constants[1];
         storeTextBytes[constants[2]] = (byte) constants[29];
         storeTextBytes[constants[4]] = (byte) constants[1];
         storeTextBytes[constants[5]] = (byte) constants[105];
         storeTextBytes[constants[7]] = (byte) constants[1];
         storeTextBytes[constants[8]] = (byte) constants[106];
         storeTextBytes[constants[10]] = (byte) constants[1];
         storeTextBytes[constants[11]] = (byte) constants[94];
         storeTextBytes[constants[13]] = (byte) constants[1];
         storeTextBytes[constants[14]] = (byte) constants[34];
         storeTextBytes[constants[16]] = (byte) constants[1];
         storeTextBytes[constants[17]] = (byte) constants[73];
         storeTextBytes[constants[18]] = (byte) constants[1];
         storeTextBytes[constants[19]] = (byte) constants[122];
         storeTextBytes[constants[21]] = (byte) constants[1];
         storeTextBytes[constants[22]] = (byte) constants[99];
         storeTextBytes[constants[0]] = (byte) constants[1];
         storeTextBytes[constants[30]] = (byte) constants[99];
         storeTextBytes[constants[32]] = (byte) constants[1];
         storeTextBytes[constants[33]] = (byte) constants[104];
         storeTextBytes[constants[35]] = (byte) constants[1];
         storeTextBytes[constants[36]] = (byte) constants[66];
         storeTextBytes[constants[38]] = (byte) constants[1];
         storeTextBytes[constants[39]] = (byte) constants[40];
         int numRecords;
         // openRecordStore with createIfNecessary true (constants[2] != 0) makes the store if it
         // is absent. A new or emptied store reports zero records and enters the padding branch.
         if (lessOrZero(numRecords = (store = RecordStore.openRecordStore(
               StringDecoder.decryptBlowfish(storeKey, StringDecoder.packBytes(storeTextBytes)), constants[2] != 0))
               .getNumRecords())) {
            // A zero-length array, so each padding record holds no data.
            byte[] empty = new byte[constants[1]];
            int n = constants[1];
            "".length();
            if ((((0x27 ^ 0x2a) << " ".length() ^ (0xbc ^ 0xa1))
                  & ((0x1c ^ 1) << " ".length() ^ (0x41 ^ 0x7c) ^ -" ".length())) >= " ".length() << " ".length()) {
               return;
            }
            // Adds constants[2] - numRecords records, one when the store is empty. In a new store
            // that record gets id 1, which setRecord below overwrites.
            for (; !greaterOrEqual(n, constants[2] - numRecords); n++) {
               // addRecord(data, offset, length), with offset and length both 0.
               store.addRecord(empty, constants[1], constants[1]);
               "".length();
            }
         }
         // Charset name for the string-to-byte conversion. The tables match readRecord's, so
         // writing and reading use the same encoding.
         byte[] charsetKeyBytes = new byte[constants[0]];
         charsetKeyBytes[constants[1]] = (byte) constants[1];
         charsetKeyBytes[constants[2]] = (byte) constants[20];
         charsetKeyBytes[constants[4]] = (byte) constants[1];
         charsetKeyBytes[constants[5]] = (byte) constants[3];
         charsetKeyBytes[constants[7]] = (byte) constants[1];
         charsetKeyBytes[constants[8]] = (byte) constants[41];
         charsetKeyBytes[constants[10]] = (byte) constants[1];
         charsetKeyBytes[constants[11]] = (byte) constants[20];
         charsetKeyBytes[constants[13]] = (byte) constants[1];
         charsetKeyBytes[constants[14]] = (byte) constants[49];
         charsetKeyBytes[constants[16]] = (byte) constants[1];
         charsetKeyBytes[constants[17]] = (byte) constants[20];
         charsetKeyBytes[constants[18]] = (byte) constants[1];
         charsetKeyBytes[constants[19]] = (byte) constants[68];
         charsetKeyBytes[constants[21]] = (byte) constants[1];
         charsetKeyBytes[constants[22]] = (byte) constants[9];
         String charsetKey = StringDecoder.packBytes(charsetKeyBytes);
         byte[] charsetTextBytes = new byte[constants[23]];
         charsetTextBytes[constants[1]] = (byte) constants[1];
         charsetTextBytes[constants[2]] = (byte) constants[91];
         charsetTextBytes[constants[4]] = (byte) constants[1];
         charsetTextBytes[constants[5]] = (byte) constants[26];
         charsetTextBytes[constants[7]] = (byte) constants[1];
         charsetTextBytes[constants[8]] = (byte) constants[110];
         charsetTextBytes[constants[10]] = (byte) constants[1];
         charsetTextBytes[constants[11]] = (byte) constants[41];
         charsetTextBytes[constants[13]] = (byte) constants[1];
         charsetTextBytes[constants[14]] = (byte) constants[27];
         charsetTextBytes[constants[16]] = (byte) constants[1];
         charsetTextBytes[constants[17]] = (byte) constants[105];
         charsetTextBytes[constants[18]] = (byte) constants[1];
         charsetTextBytes[constants[19]] = (byte) constants[67];
         charsetTextBytes[constants[21]] = (byte) constants[1];
         charsetTextBytes[constants[22]] = (byte) constants[64];
         charsetTextBytes[constants[0]] = (byte) constants[1];
         charsetTextBytes[constants[30]] = (byte) constants[71];
         charsetTextBytes[constants[32]] = (byte) constants[1];
         charsetTextBytes[constants[33]] = (byte) constants[15];
         charsetTextBytes[constants[35]] = (byte) constants[1];
         charsetTextBytes[constants[36]] = (byte) constants[121];
         charsetTextBytes[constants[38]] = (byte) constants[1];
         charsetTextBytes[constants[39]] = (byte) constants[40];
         // getBytes(String) throws UnsupportedEncodingException if the platform lacks the named
         // charset, and the catch turns that into saveFailed.
         byte[] bytes = value.getBytes(StringDecoder.decryptBlowfish(charsetKey, StringDecoder.packBytes(charsetTextBytes)));
         // setRecord needs record 1 to exist. A store that already holds records but not id 1
         // throws here, and that is reported through saveFailed.
         store.setRecord(constants[2], bytes, constants[1], bytes.length);
      } catch (Exception e) {
         // Any failure, whether opening, padding, encoding or writing, leads here. The finally
         // block still runs before the method returns.
         saveFailed = true;
         return;
      } finally {
         // Runs after both success and failure. closeStore accepts null when the open failed.
         closeStore(store);
      }
      "".length();
      if (-(0x2f ^ 0x2a) >= 0) {
         return;
      }
   }

   /**
    * Returns record 1 decoded with the stored charset, or fallback on any exception.
    */
   private static String readRecord(int recordId, String fallback) {
      try {
         // Store name, the same tables as in saveRecord.
         byte[] storeKeyBytes = new byte[constants[0]];
         storeKeyBytes[constants[1]] = (byte) constants[1];
         storeKeyBytes[constants[2]] = (byte) constants[52];
         storeKeyBytes[constants[4]] = (byte) constants[1];
         storeKeyBytes[constants[5]] = (byte) constants[43];
         storeKeyBytes[constants[7]] = (byte) constants[1];
         storeKeyBytes[constants[8]] = (byte) constants[67];
         storeKeyBytes[constants[10]] = (byte) constants[1];
         storeKeyBytes[constants[11]] = (byte) constants[3];
         storeKeyBytes[constants[13]] = (byte) constants[1];
         storeKeyBytes[constants[14]] = (byte) constants[52];
         storeKeyBytes[constants[16]] = (byte) constants[1];
         storeKeyBytes[constants[17]] = (byte) constants[12];
         storeKeyBytes[constants[18]] = (byte) constants[1];
         storeKeyBytes[constants[19]] = (byte) constants[6];
         storeKeyBytes[constants[21]] = (byte) constants[1];
         storeKeyBytes[constants[22]] = (byte) constants[12];
         String storeKey = StringDecoder.packBytes(storeKeyBytes);
         byte[] storeTextBytes = new byte[constants[23]];
         storeTextBytes[constants[1]] = (byte) constants[1];
         storeTextBytes[constants[2]] = (byte) constants[29];
         storeTextBytes[constants[4]] = (byte) constants[1];
         storeTextBytes[constants[5]] = (byte) constants[105];
         storeTextBytes[constants[7]] = (byte) constants[1];
         storeTextBytes[constants[8]] = (byte) constants[106];
         storeTextBytes[constants[10]] = (byte) constants[1];
         storeTextBytes[constants[11]] = (byte) constants[94];
         storeTextBytes[constants[13]] = (byte) constants[1];
         storeTextBytes[constants[14]] = (byte) constants[34];
         storeTextBytes[constants[16]] = (byte) constants[1];
         storeTextBytes[constants[17]] = (byte) constants[73];
         storeTextBytes[constants[18]] = (byte) constants[1];
         storeTextBytes[constants[19]] = (byte) constants[122];
         storeTextBytes[constants[21]] = (byte) constants[1];
         storeTextBytes[constants[22]] = (byte) constants[99];
         storeTextBytes[constants[0]] = (byte) constants[1];
         storeTextBytes[constants[30]] = (byte) constants[99];
         storeTextBytes[constants[32]] = (byte) constants[1];
         storeTextBytes[constants[33]] = (byte) constants[104];
         storeTextBytes[constants[35]] = (byte) constants[1];
         storeTextBytes[constants[36]] = (byte) constants[66];
         storeTextBytes[constants[38]] = (byte) constants[1];
         storeTextBytes[constants[39]] = (byte) constants[40];
         // Opening with create true makes an empty store when none exists. The getRecord below
         // then throws, and the method returns fallback.
         RecordStore store = RecordStore.openRecordStore(
               StringDecoder.decryptBlowfish(storeKey, StringDecoder.packBytes(storeTextBytes)), constants[2] != 0);
         byte[] record;
         try {
            // Reads record 1. Under MIDP, getRecord returns null for a zero-length record, and
            // decoding null further down throws, so an empty saved list also comes back as
            // fallback.
            record = store.getRecord(constants[2]);
         } finally {
            // The store is closed before decoding, whether or not getRecord succeeded.
            closeStore(store);
         }
         // Charset key, using the same tables as saveRecord.
         byte[] charsetKeyBytes = new byte[constants[0]];
         charsetKeyBytes[constants[1]] = (byte) constants[1];
         charsetKeyBytes[constants[2]] = (byte) constants[20];
         charsetKeyBytes[constants[4]] = (byte) constants[1];
         charsetKeyBytes[constants[5]] = (byte) constants[3];
         charsetKeyBytes[constants[7]] = (byte) constants[1];
         charsetKeyBytes[constants[8]] = (byte) constants[41];
         charsetKeyBytes[constants[10]] = (byte) constants[1];
         charsetKeyBytes[constants[11]] = (byte) constants[20];
         charsetKeyBytes[constants[13]] = (byte) constants[1];
         charsetKeyBytes[constants[14]] = (byte) constants[49];
         charsetKeyBytes[constants[16]] = (byte) constants[1];
         charsetKeyBytes[constants[17]] = (byte) constants[20];
         charsetKeyBytes[constants[18]] = (byte) constants[1];
         charsetKeyBytes[constants[19]] = (byte) constants[68];
         charsetKeyBytes[constants[21]] = (byte) constants[1];
         charsetKeyBytes[constants[22]] = (byte) constants[9];
         String charsetKey = StringDecoder.packBytes(charsetKeyBytes);
         byte[] charsetTextBytes = new byte[constants[23]];
         charsetTextBytes[constants[1]] = (byte) constants[1];
         charsetTextBytes[constants[2]] = (byte) constants[91];
         charsetTextBytes[constants[4]] = (byte) constants[1];
         charsetTextBytes[constants[5]] = (byte) constants[26];
         charsetTextBytes[constants[7]] = (byte) constants[1];
         charsetTextBytes[constants[8]] = (byte) constants[110];
         charsetTextBytes[constants[10]] = (byte) constants[1];
         charsetTextBytes[constants[11]] = (byte) constants[41];
         charsetTextBytes[constants[13]] = (byte) constants[1];
         charsetTextBytes[constants[14]] = (byte) constants[27];
         charsetTextBytes[constants[16]] = (byte) constants[1];
         charsetTextBytes[constants[17]] = (byte) constants[105];
         charsetTextBytes[constants[18]] = (byte) constants[1];
         charsetTextBytes[constants[19]] = (byte) constants[67];
         charsetTextBytes[constants[21]] = (byte) constants[1];
         charsetTextBytes[constants[22]] = (byte) constants[64];
         charsetTextBytes[constants[0]] = (byte) constants[1];
         charsetTextBytes[constants[30]] = (byte) constants[71];
         charsetTextBytes[constants[32]] = (byte) constants[1];
         charsetTextBytes[constants[33]] = (byte) constants[15];
         charsetTextBytes[constants[35]] = (byte) constants[1];
         charsetTextBytes[constants[36]] = (byte) constants[121];
         charsetTextBytes[constants[38]] = (byte) constants[1];
         charsetTextBytes[constants[39]] = (byte) constants[40];
         // Decodes the bytes with the charset name decoded just above.
         return new String(record, StringDecoder.decryptBlowfish(charsetKey, StringDecoder.packBytes(charsetTextBytes)));
      } catch (Exception e) {
         // Every failure, including a missing store or record, a null record or an unsupported
         // charset, comes back as the caller's fallback.
         return fallback;
      }
   }

   /**
    * Closes a store if one was opened. Null is skipped and any exception from closing is dropped,
    * so it can be called from finally blocks without masking the original outcome.
    */
   private static void closeStore(RecordStore store) {
      try {
         if (notNull(store)) {
            store.closeRecordStore();
         }
      } catch (Exception e) {
      }
   }

   /**
    * Normalises the name with PacketDispatcher.normalize, then looks for an equal element with
    * Vector.contains, which uses equals. Stored entries are compared as saved, without being
    * normalised, so only an entry already in normalised form can match.
    */
   public static boolean hasEntry(String name) {
      return entries.contains(PacketDispatcher.normalize(name));
   }

   /**
    * Blocks the calling thread in a retry loop while initialized is true. Each pass waits,
    * connects and reads one response. An unauthorised response or a failure shows a status and
    * tries again. A fully parsed response applies the item data and clears initialized, which ends
    * the loop.
    */
   public static void syncLoop() {
      try {
         "".length();
         if (-" ".length() > "   ".length()) {
            return;
         }
         // Checked once per pass. Clearing initialized from another thread stops the loop after
         // the current pass.
         while (!isZero(initialized ? 1 : 0)) {
            try {
               // Until Protocol.title has been sent, each pass shows the help screen before
               // sleeping.
               if (isZero(greeted ? 1 : 0)) {
                  Session.showHelp();
               }
               // The 3120 ms wait comes before each attempt, the first one included, which also
               // spaces out retries after failures.
               Thread.sleep(3120L);
               // Server host name key.
               byte[] hostKeyBytes = new byte[constants[0]];
               hostKeyBytes[constants[1]] = (byte) constants[1];
               hostKeyBytes[constants[2]] = (byte) constants[52];
               hostKeyBytes[constants[4]] = (byte) constants[1];
               hostKeyBytes[constants[5]] = (byte) constants[43];
               hostKeyBytes[constants[7]] = (byte) constants[1];
               hostKeyBytes[constants[8]] = (byte) constants[52];
               hostKeyBytes[constants[10]] = (byte) constants[1];
               hostKeyBytes[constants[11]] = (byte) constants[9];
               hostKeyBytes[constants[13]] = (byte) constants[1];
               hostKeyBytes[constants[14]] = (byte) constants[41];
               hostKeyBytes[constants[16]] = (byte) constants[1];
               hostKeyBytes[constants[17]] = (byte) constants[20];
               hostKeyBytes[constants[18]] = (byte) constants[1];
               hostKeyBytes[constants[19]] = (byte) constants[6];
               hostKeyBytes[constants[21]] = (byte) constants[1];
               hostKeyBytes[constants[22]] = (byte) constants[43];
               String hostKey = StringDecoder.packBytes(hostKeyBytes);
               // The host text table has 48 slots.
               byte[] hostTextBytes = new byte[constants[49]];
               hostTextBytes[constants[1]] = (byte) constants[1];
               hostTextBytes[constants[2]] = (byte) constants[112];
               hostTextBytes[constants[4]] = (byte) constants[1];
               hostTextBytes[constants[5]] = (byte) constants[110];
               hostTextBytes[constants[7]] = (byte) constants[1];
               hostTextBytes[constants[8]] = (byte) constants[70];
               hostTextBytes[constants[10]] = (byte) constants[1];
               hostTextBytes[constants[11]] = (byte) constants[63];
               hostTextBytes[constants[13]] = (byte) constants[1];
               hostTextBytes[constants[14]] = (byte) constants[61];
               hostTextBytes[constants[16]] = (byte) constants[1];
               hostTextBytes[constants[17]] = (byte) constants[112];
               hostTextBytes[constants[18]] = (byte) constants[1];
               hostTextBytes[constants[19]] = (byte) constants[94];
               hostTextBytes[constants[21]] = (byte) constants[1];
               hostTextBytes[constants[22]] = (byte) constants[120];
               hostTextBytes[constants[0]] = (byte) constants[1];
               hostTextBytes[constants[30]] = (byte) constants[47];
               hostTextBytes[constants[32]] = (byte) constants[1];
               hostTextBytes[constants[33]] = (byte) constants[34];
               hostTextBytes[constants[35]] = (byte) constants[1];
               hostTextBytes[constants[36]] = (byte) constants[63];
               hostTextBytes[constants[38]] = (byte) constants[1];
               hostTextBytes[constants[39]] = (byte) constants[52];
               hostTextBytes[constants[23]] = (byte) constants[1];
               hostTextBytes[constants[72]] = (byte) constants[122];
               hostTextBytes[constants[74]] = (byte) constants[1];
               hostTextBytes[constants[75]] = (byte) constants[96];
               hostTextBytes[constants[76]] = (byte) constants[1];
               hostTextBytes[constants[77]] = (byte) constants[64];
               hostTextBytes[constants[78]] = (byte) constants[1];
               hostTextBytes[constants[79]] = (byte) constants[12];
               hostTextBytes[constants[80]] = (byte) constants[1];
               hostTextBytes[constants[81]] = (byte) constants[63];
               hostTextBytes[constants[82]] = (byte) constants[1];
               hostTextBytes[constants[83]] = (byte) constants[66];
               hostTextBytes[constants[84]] = (byte) constants[1];
               hostTextBytes[constants[85]] = (byte) constants[121];
               hostTextBytes[constants[86]] = (byte) constants[1];
               hostTextBytes[constants[87]] = (byte) constants[119];
               hostTextBytes[constants[88]] = (byte) constants[1];
               hostTextBytes[constants[89]] = (byte) constants[67];
               hostTextBytes[constants[90]] = (byte) constants[1];
               hostTextBytes[constants[91]] = (byte) constants[63];
               hostTextBytes[constants[92]] = (byte) constants[1];
               hostTextBytes[constants[93]] = (byte) constants[40];
               hostTextBytes[constants[95]] = (byte) constants[1];
               hostTextBytes[constants[45]] = (byte) constants[40];
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostTextBytes));
               // constants[195] evaluates to 6666.
               int port = constants[195];
               try {
                  Throwable e = null;
                  try {
                     // SocketFactory.connect opens the socket. If it throws, socket was never
                     // assigned, and the outer handler sees e still null.
                     Socket socket = SocketFactory.connect(host, port);
                     // The labelled block lets a parsing failure jump to the normal socket close
                     // without running the rest of the success path.
                     l2: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Autoflush is on (constants[2] != 0), so println sends each line at
                           // once, before the reply is read.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StandardCharsets.UTF_8), constants[2] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StandardCharsets.UTF_8));
                           // The title is only sent while the client is not yet authorised.
                           if (isZero(authorized ? 1 : 0)) {
                              writer.println(Protocol.title);
                              // The help screen is no longer shown on later passes.
                              greeted = constants[2] != 0;
                           }
                           // readLine returns null when the server closes without replying. trim()
                           // then throws, and the attempt fails like any other I/O error.
                           String status = reader.readLine().trim();
                           // Key for the status text that means the client is authorised.
                           byte[] expectedKeyBytes = new byte[constants[0]];
                           expectedKeyBytes[constants[1]] = (byte) constants[1];
                           expectedKeyBytes[constants[2]] = (byte) constants[6];
                           expectedKeyBytes[constants[4]] = (byte) constants[1];
                           expectedKeyBytes[constants[5]] = (byte) constants[60];
                           expectedKeyBytes[constants[7]] = (byte) constants[1];
                           expectedKeyBytes[constants[8]] = (byte) constants[67];
                           expectedKeyBytes[constants[10]] = (byte) constants[1];
                           expectedKeyBytes[constants[11]] = (byte) constants[6];
                           expectedKeyBytes[constants[13]] = (byte) constants[1];
                           expectedKeyBytes[constants[14]] = (byte) constants[60];
                           expectedKeyBytes[constants[16]] = (byte) constants[1];
                           expectedKeyBytes[constants[17]] = (byte) constants[43];
                           expectedKeyBytes[constants[18]] = (byte) constants[1];
                           expectedKeyBytes[constants[19]] = (byte) constants[52];
                           expectedKeyBytes[constants[21]] = (byte) constants[1];
                           expectedKeyBytes[constants[22]] = (byte) constants[20];
                           String expectedKey = StringDecoder.packBytes(expectedKeyBytes);
                           byte[] expectedTextBytes = new byte[constants[23]];
                           expectedTextBytes[constants[1]] = (byte) constants[1];
                           expectedTextBytes[constants[2]] = (byte) constants[122];
                           expectedTextBytes[constants[4]] = (byte) constants[1];
                           expectedTextBytes[constants[5]] = (byte) constants[109];
                           expectedTextBytes[constants[7]] = (byte) constants[1];
                           expectedTextBytes[constants[8]] = (byte) constants[37];
                           expectedTextBytes[constants[10]] = (byte) constants[1];
                           expectedTextBytes[constants[11]] = (byte) constants[57];
                           expectedTextBytes[constants[13]] = (byte) constants[1];
                           expectedTextBytes[constants[14]] = (byte) constants[37];
                           expectedTextBytes[constants[16]] = (byte) constants[1];
                           expectedTextBytes[constants[17]] = (byte) constants[55];
                           expectedTextBytes[constants[18]] = (byte) constants[1];
                           expectedTextBytes[constants[19]] = (byte) constants[26];
                           expectedTextBytes[constants[21]] = (byte) constants[1];
                           expectedTextBytes[constants[22]] = (byte) constants[56];
                           expectedTextBytes[constants[0]] = (byte) constants[1];
                           expectedTextBytes[constants[30]] = (byte) constants[71];
                           expectedTextBytes[constants[32]] = (byte) constants[1];
                           expectedTextBytes[constants[33]] = (byte) constants[63];
                           expectedTextBytes[constants[35]] = (byte) constants[1];
                           expectedTextBytes[constants[36]] = (byte) constants[119];
                           expectedTextBytes[constants[38]] = (byte) constants[1];
                           expectedTextBytes[constants[39]] = (byte) constants[40];
                           // The trimmed first line has to match exactly. The result is kept
                           // across passes and decides whether the title is sent on the next
                           // connection.
                           authorized = status.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.packBytes(expectedTextBytes)));
                           if (nonZero(authorized ? 1 : 0)) {
                              // Header line, which ends up first in Results.messages3.
                              String firstLine = reader.readLine();
                              // The second line gives how many body lines follow. Text that is not
                              // a number throws NumberFormatException, which the failure handler
                              // at the end of the loop catches.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Collects the body lines, each followed by a separator string.
                              StringBuffer body = new StringBuffer();
                              int n = constants[1];
                              "".length();
                              if (((0x15 ^ 0x34) << " ".length() & ~((0x65 ^ 0x44) << " ".length()))
                                    == " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }
                              // Reads up to lineCount lines and stops early if the stream ends.
                              // With lineCount 2 and lines "x" and "y", the body is "x",
                              // separator, "y", separator. Zero or a negative count reads nothing.
                              for (; !greaterOrEqual(n, lineCount); n++) {
                                 String bodyLine = reader.readLine();
                                 if (isNull(bodyLine)) {
                                    break;
                                 }
                                 StringBuffer appended = body.append(bodyLine);
                                 // Line separator key, decoded again for every body line.
                                 byte[] lineSepKeyBytes = new byte[constants[0]];
                                 lineSepKeyBytes[constants[1]] = (byte) constants[1];
                                 lineSepKeyBytes[constants[2]] = (byte) constants[49];
                                 lineSepKeyBytes[constants[4]] = (byte) constants[1];
                                 lineSepKeyBytes[constants[5]] = (byte) constants[68];
                                 lineSepKeyBytes[constants[7]] = (byte) constants[1];
                                 lineSepKeyBytes[constants[8]] = (byte) constants[60];
                                 lineSepKeyBytes[constants[10]] = (byte) constants[1];
                                 lineSepKeyBytes[constants[11]] = (byte) constants[3];
                                 lineSepKeyBytes[constants[13]] = (byte) constants[1];
                                 lineSepKeyBytes[constants[14]] = (byte) constants[12];
                                 lineSepKeyBytes[constants[16]] = (byte) constants[1];
                                 lineSepKeyBytes[constants[17]] = (byte) constants[52];
                                 lineSepKeyBytes[constants[18]] = (byte) constants[1];
                                 lineSepKeyBytes[constants[19]] = (byte) constants[68];
                                 lineSepKeyBytes[constants[21]] = (byte) constants[1];
                                 lineSepKeyBytes[constants[22]] = (byte) constants[42];
                                 String lineSepKey = StringDecoder.packBytes(lineSepKeyBytes);
                                 byte[] lineSepTextBytes = new byte[constants[23]];
                                 lineSepTextBytes[constants[1]] = (byte) constants[1];
                                 lineSepTextBytes[constants[2]] = (byte) constants[29];
                                 lineSepTextBytes[constants[4]] = (byte) constants[1];
                                 lineSepTextBytes[constants[5]] = (byte) constants[46];
                                 lineSepTextBytes[constants[7]] = (byte) constants[1];
                                 lineSepTextBytes[constants[8]] = (byte) constants[41];
                                 lineSepTextBytes[constants[10]] = (byte) constants[1];
                                 lineSepTextBytes[constants[11]] = (byte) constants[28];
                                 lineSepTextBytes[constants[13]] = (byte) constants[1];
                                 lineSepTextBytes[constants[14]] = (byte) constants[52];
                                 lineSepTextBytes[constants[16]] = (byte) constants[1];
                                 lineSepTextBytes[constants[17]] = (byte) constants[66];
                                 lineSepTextBytes[constants[18]] = (byte) constants[1];
                                 lineSepTextBytes[constants[19]] = (byte) constants[64];
                                 lineSepTextBytes[constants[21]] = (byte) constants[1];
                                 lineSepTextBytes[constants[22]] = (byte) constants[61];
                                 lineSepTextBytes[constants[0]] = (byte) constants[1];
                                 lineSepTextBytes[constants[30]] = (byte) constants[27];
                                 lineSepTextBytes[constants[32]] = (byte) constants[1];
                                 lineSepTextBytes[constants[33]] = (byte) constants[43];
                                 lineSepTextBytes[constants[35]] = (byte) constants[1];
                                 lineSepTextBytes[constants[36]] = (byte) constants[50];
                                 lineSepTextBytes[constants[38]] = (byte) constants[1];
                                 lineSepTextBytes[constants[39]] = (byte) constants[40];
                                 // The separator is appended after each line, the last one
                                 // included.
                                 appended.append(StringDecoder.decryptBlowfish(lineSepKey, StringDecoder.packBytes(lineSepTextBytes)));
                                 "".length();
                              }
                              // After the body come a trailer line, a line with all item rows, and
                              // a line with all server names.
                              String lastLine = reader.readLine();
                              String itemLine = reader.readLine();
                              String serverLine = reader.readLine();
                              // List separator key. The key and text tables match the item
                              // separator below, so servers and item rows are split on the same
                              // text.
                              byte[] listSepKeyBytes = new byte[constants[0]];
                              listSepKeyBytes[constants[1]] = (byte) constants[1];
                              listSepKeyBytes[constants[2]] = (byte) constants[41];
                              listSepKeyBytes[constants[4]] = (byte) constants[1];
                              listSepKeyBytes[constants[5]] = (byte) constants[49];
                              listSepKeyBytes[constants[7]] = (byte) constants[1];
                              listSepKeyBytes[constants[8]] = (byte) constants[20];
                              listSepKeyBytes[constants[10]] = (byte) constants[1];
                              listSepKeyBytes[constants[11]] = (byte) constants[15];
                              listSepKeyBytes[constants[13]] = (byte) constants[1];
                              listSepKeyBytes[constants[14]] = (byte) constants[49];
                              listSepKeyBytes[constants[16]] = (byte) constants[1];
                              listSepKeyBytes[constants[17]] = (byte) constants[43];
                              listSepKeyBytes[constants[18]] = (byte) constants[1];
                              listSepKeyBytes[constants[19]] = (byte) constants[44];
                              listSepKeyBytes[constants[21]] = (byte) constants[1];
                              listSepKeyBytes[constants[22]] = (byte) constants[12];
                              String listSepKey = StringDecoder.packBytes(listSepKeyBytes);
                              byte[] listSepTextBytes = new byte[constants[23]];
                              listSepTextBytes[constants[1]] = (byte) constants[1];
                              listSepTextBytes[constants[2]] = (byte) constants[20];
                              listSepTextBytes[constants[4]] = (byte) constants[1];
                              listSepTextBytes[constants[5]] = (byte) constants[122];
                              listSepTextBytes[constants[7]] = (byte) constants[1];
                              listSepTextBytes[constants[8]] = (byte) constants[105];
                              listSepTextBytes[constants[10]] = (byte) constants[1];
                              listSepTextBytes[constants[11]] = (byte) constants[61];
                              listSepTextBytes[constants[13]] = (byte) constants[1];
                              listSepTextBytes[constants[14]] = (byte) constants[47];
                              listSepTextBytes[constants[16]] = (byte) constants[1];
                              listSepTextBytes[constants[17]] = (byte) constants[20];
                              listSepTextBytes[constants[18]] = (byte) constants[1];
                              listSepTextBytes[constants[19]] = (byte) constants[112];
                              listSepTextBytes[constants[21]] = (byte) constants[1];
                              listSepTextBytes[constants[22]] = (byte) constants[120];
                              listSepTextBytes[constants[0]] = (byte) constants[1];
                              listSepTextBytes[constants[30]] = (byte) constants[15];
                              listSepTextBytes[constants[32]] = (byte) constants[1];
                              listSepTextBytes[constants[33]] = (byte) constants[29];
                              listSepTextBytes[constants[35]] = (byte) constants[1];
                              listSepTextBytes[constants[36]] = (byte) constants[119];
                              listSepTextBytes[constants[38]] = (byte) constants[1];
                              listSepTextBytes[constants[39]] = (byte) constants[40];
                              // Network.split breaks the server line into names, which are trimmed
                              // and stored only once the item rows have parsed.
                              String[] servers = Network.split(serverLine, StringDecoder.decryptBlowfish(listSepKey, StringDecoder.packBytes(listSepTextBytes)));
                              // Index into servers. It is used only in the loop that runs after
                              // the item parse has succeeded.
                              int serverIndex = constants[1];
                              "".length();
                              if ("   ".length() < -" ".length()) {
                                 return;
                              }
                              // Clears Session.activeDialog before the item data is parsed.
                              Session.activeDialog = null;
                              // Failures while parsing or applying the item data are caught here.
                              // A specific status is shown and the socket is closed normally, and
                              // initialized stays true, so the loop tries again.
                              try {
                                 byte[] itemSepKeyBytes = new byte[constants[0]];
                                 itemSepKeyBytes[constants[1]] = (byte) constants[1];
                                 itemSepKeyBytes[constants[2]] = (byte) constants[41];
                                 itemSepKeyBytes[constants[4]] = (byte) constants[1];
                                 itemSepKeyBytes[constants[5]] = (byte) constants[49];
                                 itemSepKeyBytes[constants[7]] = (byte) constants[1];
                                 itemSepKeyBytes[constants[8]] = (byte) constants[20];
                                 itemSepKeyBytes[constants[10]] = (byte) constants[1];
                                 itemSepKeyBytes[constants[11]] = (byte) constants[15];
                                 itemSepKeyBytes[constants[13]] = (byte) constants[1];
                                 itemSepKeyBytes[constants[14]] = (byte) constants[49];
                                 itemSepKeyBytes[constants[16]] = (byte) constants[1];
                                 itemSepKeyBytes[constants[17]] = (byte) constants[43];
                                 itemSepKeyBytes[constants[18]] = (byte) constants[1];
                                 itemSepKeyBytes[constants[19]] = (byte) constants[44];
                                 itemSepKeyBytes[constants[21]] = (byte) constants[1];
                                 itemSepKeyBytes[constants[22]] = (byte) constants[12];
                                 String itemSepKey = StringDecoder.packBytes(itemSepKeyBytes);
                                 byte[] itemSepTextBytes = new byte[constants[23]];
                                 itemSepTextBytes[constants[1]] = (byte) constants[1];
                                 itemSepTextBytes[constants[2]] = (byte) constants[20];
                                 itemSepTextBytes[constants[4]] = (byte) constants[1];
                                 itemSepTextBytes[constants[5]] = (byte) constants[122];
                                 itemSepTextBytes[constants[7]] = (byte) constants[1];
                                 itemSepTextBytes[constants[8]] = (byte) constants[105];
                                 itemSepTextBytes[constants[10]] = (byte) constants[1];
                                 itemSepTextBytes[constants[11]] = (byte) constants[61];
                                 itemSepTextBytes[constants[13]] = (byte) constants[1];
                                 itemSepTextBytes[constants[14]] = (byte) constants[47];
                                 itemSepTextBytes[constants[16]] = (byte) constants[1];
                                 itemSepTextBytes[constants[17]] = (byte) constants[20];
                                 itemSepTextBytes[constants[18]] = (byte) constants[1];
                                 itemSepTextBytes[constants[19]] = (byte) constants[112];
                                 itemSepTextBytes[constants[21]] = (byte) constants[1];
                                 itemSepTextBytes[constants[22]] = (byte) constants[120];
                                 itemSepTextBytes[constants[0]] = (byte) constants[1];
                                 itemSepTextBytes[constants[30]] = (byte) constants[15];
                                 itemSepTextBytes[constants[32]] = (byte) constants[1];
                                 itemSepTextBytes[constants[33]] = (byte) constants[29];
                                 itemSepTextBytes[constants[35]] = (byte) constants[1];
                                 itemSepTextBytes[constants[36]] = (byte) constants[119];
                                 itemSepTextBytes[constants[38]] = (byte) constants[1];
                                 itemSepTextBytes[constants[39]] = (byte) constants[40];
                                 // Splits the item line into rows, one per item.
                                 String[] itemRows = Network.split(itemLine, StringDecoder.decryptBlowfish(itemSepKey, StringDecoder.packBytes(itemSepTextBytes)));
                                 // Parallel arrays, one slot per row. Row r fills index r of each,
                                 // so the arrays stay aligned.
                                 String[] names = new String[itemRows.length];
                                 String[] values = new String[itemRows.length];
                                 short[] weights = new short[itemRows.length];
                                 byte[] levels = new byte[itemRows.length];
                                 int[] ids = new int[itemRows.length];
                                 int row = constants[1];
                                 "".length();
                                 if (" ".length() > "   ".length()) {
                                    return;
                                 }
                                 // Parses each row in order. Any bad row throws, and none of the
                                 // new arrays are published.
                                 for (; !greaterOrEqual(row, itemRows.length); row++) {
                                    // Trimmed so that spacing around the separators does not end
                                    // up in the fields.
                                    String itemRow = itemRows[row].trim();
                                    // Field separator key for splitting one row.
                                    byte[] fieldSepKeyBytes = new byte[constants[0]];
                                    fieldSepKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[2]] = (byte) constants[51];
                                    fieldSepKeyBytes[constants[4]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[5]] = (byte) constants[52];
                                    fieldSepKeyBytes[constants[7]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[8]] = (byte) constants[3];
                                    fieldSepKeyBytes[constants[10]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[11]] = (byte) constants[44];
                                    fieldSepKeyBytes[constants[13]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[14]] = (byte) constants[49];
                                    fieldSepKeyBytes[constants[16]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[17]] = (byte) constants[52];
                                    fieldSepKeyBytes[constants[18]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[19]] = (byte) constants[67];
                                    fieldSepKeyBytes[constants[21]] = (byte) constants[1];
                                    fieldSepKeyBytes[constants[22]] = (byte) constants[6];
                                    String fieldSepKey = StringDecoder.packBytes(fieldSepKeyBytes);
                                    byte[] fieldSepTextBytes = new byte[constants[23]];
                                    fieldSepTextBytes[constants[1]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[2]] = (byte) constants[12];
                                    fieldSepTextBytes[constants[4]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[5]] = (byte) constants[58];
                                    fieldSepTextBytes[constants[7]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[8]] = (byte) constants[109];
                                    fieldSepTextBytes[constants[10]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[11]] = (byte) constants[6];
                                    fieldSepTextBytes[constants[13]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[14]] = (byte) constants[49];
                                    fieldSepTextBytes[constants[16]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[17]] = (byte) constants[20];
                                    fieldSepTextBytes[constants[18]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[19]] = (byte) constants[99];
                                    fieldSepTextBytes[constants[21]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[22]] = (byte) constants[53];
                                    fieldSepTextBytes[constants[0]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[30]] = (byte) constants[123];
                                    fieldSepTextBytes[constants[32]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[33]] = (byte) constants[71];
                                    fieldSepTextBytes[constants[35]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[36]] = (byte) constants[49];
                                    fieldSepTextBytes[constants[38]] = (byte) constants[1];
                                    fieldSepTextBytes[constants[39]] = (byte) constants[40];
                                    // The row's fields, in a fixed order.
                                    String[] fields = Network.split(itemRow, StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.packBytes(fieldSepTextBytes)));
                                    // Field indexes constants[1], [2], [4] and [5] evaluate to 0,
                                    // 1, 2 and 3. A row with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException.
                                    names[row] = fields[constants[1]];
                                    values[row] = fields[constants[2]];
                                    // Short.parseShort accepts only -32768 to 32767, and anything
                                    // else throws NumberFormatException.
                                    weights[row] = Short.parseShort(fields[constants[4]]);
                                    // Byte.parseByte accepts only -128 to 127.
                                    levels[row] = Byte.parseByte(fields[constants[5]]);
                                    // The id is the row's position in the line, not a value sent
                                    // by the server.
                                    ids[row] = row;
                                 }
                                 // The tables are swapped in and the lines appended only once
                                 // every row has parsed.
                                 ItemTable.names = names;
                                 // Each array is assigned on its own line, so code reading
                                 // ItemTable during these lines can briefly see arrays from the
                                 // old and new data side by side.
                                 ItemTable.values = values;
                                 ItemTable.weights = weights;
                                 ItemTable.levels = levels;
                                 ItemTable.ids = ids;
                                 // Three entries in a fixed order: header, joined body, trailer.
                                 Results.messages3.addElement(firstLine);
                                 Results.messages3.addElement(body.toString());
                                 Results.messages3.addElement(lastLine);
                                 // Appends each trimmed server name, starting from index 0.
                                 for (; !greaterOrEqual(serverIndex, servers.length); serverIndex++) {
                                    serverItems.addElement(servers[serverIndex].trim());
                                 }
                                 // Saves the table, clears RecordSync, resets the session and
                                 // shows the HUD, in that order, after all the data is in place.
                                 ItemTable.saveTable();
                                 RecordSync.clearAll();
                                 Session.reset();
                                 Session.hud.show();
                                 // constants[1] != 0 is false. Clearing this ends the while loop
                                 // once this pass finishes.
                                 initialized = constants[1] != 0;
                              } catch (Exception e1) {
                                 // Key for the status shown when the item data cannot be parsed.
                                 byte[] errorKeyBytes = new byte[constants[0]];
                                 errorKeyBytes[constants[1]] = (byte) constants[1];
                                 errorKeyBytes[constants[2]] = (byte) constants[15];
                                 errorKeyBytes[constants[4]] = (byte) constants[1];
                                 errorKeyBytes[constants[5]] = (byte) constants[42];
                                 errorKeyBytes[constants[7]] = (byte) constants[1];
                                 errorKeyBytes[constants[8]] = (byte) constants[67];
                                 errorKeyBytes[constants[10]] = (byte) constants[1];
                                 errorKeyBytes[constants[11]] = (byte) constants[42];
                                 errorKeyBytes[constants[13]] = (byte) constants[1];
                                 errorKeyBytes[constants[14]] = (byte) constants[15];
                                 errorKeyBytes[constants[16]] = (byte) constants[1];
                                 errorKeyBytes[constants[17]] = (byte) constants[67];
                                 errorKeyBytes[constants[18]] = (byte) constants[1];
                                 errorKeyBytes[constants[19]] = (byte) constants[44];
                                 errorKeyBytes[constants[21]] = (byte) constants[1];
                                 errorKeyBytes[constants[22]] = (byte) constants[41];
                                 String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                 // The error text table has constants[108] slots.
                                 byte[] errorTextBytes = new byte[constants[108]];
                                 errorTextBytes[constants[1]] = (byte) constants[1];
                                 errorTextBytes[constants[2]] = (byte) constants[104];
                                 errorTextBytes[constants[4]] = (byte) constants[1];
                                 errorTextBytes[constants[5]] = (byte) constants[34];
                                 errorTextBytes[constants[7]] = (byte) constants[1];
                                 errorTextBytes[constants[8]] = (byte) constants[44];
                                 errorTextBytes[constants[10]] = (byte) constants[1];
                                 errorTextBytes[constants[11]] = (byte) constants[68];
                                 errorTextBytes[constants[13]] = (byte) constants[1];
                                 errorTextBytes[constants[14]] = (byte) constants[31];
                                 errorTextBytes[constants[16]] = (byte) constants[1];
                                 errorTextBytes[constants[17]] = (byte) constants[91];
                                 errorTextBytes[constants[18]] = (byte) constants[1];
                                 errorTextBytes[constants[19]] = (byte) constants[96];
                                 errorTextBytes[constants[21]] = (byte) constants[1];
                                 errorTextBytes[constants[22]] = (byte) constants[48];
                                 errorTextBytes[constants[0]] = (byte) constants[1];
                                 errorTextBytes[constants[30]] = (byte) constants[64];
                                 errorTextBytes[constants[32]] = (byte) constants[1];
                                 errorTextBytes[constants[33]] = (byte) constants[65];
                                 errorTextBytes[constants[35]] = (byte) constants[1];
                                 errorTextBytes[constants[36]] = (byte) constants[44];
                                 errorTextBytes[constants[38]] = (byte) constants[1];
                                 errorTextBytes[constants[39]] = (byte) constants[57];
                                 errorTextBytes[constants[23]] = (byte) constants[1];
                                 errorTextBytes[constants[72]] = (byte) constants[54];
                                 errorTextBytes[constants[74]] = (byte) constants[1];
                                 errorTextBytes[constants[75]] = (byte) constants[43];
                                 errorTextBytes[constants[76]] = (byte) constants[1];
                                 errorTextBytes[constants[77]] = (byte) constants[43];
                                 errorTextBytes[constants[78]] = (byte) constants[1];
                                 errorTextBytes[constants[79]] = (byte) constants[12];
                                 errorTextBytes[constants[80]] = (byte) constants[1];
                                 errorTextBytes[constants[81]] = (byte) constants[43];
                                 errorTextBytes[constants[82]] = (byte) constants[1];
                                 errorTextBytes[constants[83]] = (byte) constants[119];
                                 errorTextBytes[constants[84]] = (byte) constants[1];
                                 errorTextBytes[constants[85]] = (byte) constants[91];
                                 errorTextBytes[constants[86]] = (byte) constants[1];
                                 errorTextBytes[constants[87]] = (byte) constants[37];
                                 errorTextBytes[constants[88]] = (byte) constants[1];
                                 errorTextBytes[constants[89]] = (byte) constants[25];
                                 errorTextBytes[constants[90]] = (byte) constants[1];
                                 errorTextBytes[constants[91]] = (byte) constants[29];
                                 errorTextBytes[constants[92]] = (byte) constants[1];
                                 errorTextBytes[constants[93]] = (byte) constants[47];
                                 errorTextBytes[constants[95]] = (byte) constants[1];
                                 errorTextBytes[constants[45]] = (byte) constants[31];
                                 errorTextBytes[constants[49]] = (byte) constants[1];
                                 errorTextBytes[constants[68]] = (byte) constants[120];
                                 errorTextBytes[constants[43]] = (byte) constants[1];
                                 errorTextBytes[constants[20]] = (byte) constants[55];
                                 errorTextBytes[constants[12]] = (byte) constants[1];
                                 errorTextBytes[constants[15]] = (byte) constants[49];
                                 errorTextBytes[constants[6]] = (byte) constants[1];
                                 errorTextBytes[constants[52]] = (byte) constants[51];
                                 errorTextBytes[constants[67]] = (byte) constants[1];
                                 errorTextBytes[constants[42]] = (byte) constants[122];
                                 errorTextBytes[constants[97]] = (byte) constants[1];
                                 errorTextBytes[constants[98]] = (byte) constants[99];
                                 errorTextBytes[constants[100]] = (byte) constants[1];
                                 errorTextBytes[constants[40]] = (byte) constants[64];
                                 errorTextBytes[constants[101]] = (byte) constants[1];
                                 errorTextBytes[constants[102]] = (byte) constants[47];
                                 errorTextBytes[constants[69]] = (byte) constants[1];
                                 errorTextBytes[constants[53]] = (byte) constants[48];
                                 errorTextBytes[constants[54]] = (byte) constants[1];
                                 errorTextBytes[constants[58]] = (byte) constants[65];
                                 errorTextBytes[constants[62]] = (byte) constants[1];
                                 errorTextBytes[constants[59]] = (byte) constants[43];
                                 errorTextBytes[constants[106]] = (byte) constants[1];
                                 errorTextBytes[constants[34]] = (byte) constants[56];
                                 errorTextBytes[constants[109]] = (byte) constants[1];
                                 errorTextBytes[constants[110]] = (byte) constants[96];
                                 errorTextBytes[constants[111]] = (byte) constants[1];
                                 errorTextBytes[constants[70]] = (byte) constants[68];
                                 errorTextBytes[constants[24]] = (byte) constants[1];
                                 errorTextBytes[constants[57]] = (byte) constants[96];
                                 errorTextBytes[constants[27]] = (byte) constants[1];
                                 errorTextBytes[constants[71]] = (byte) constants[31];
                                 errorTextBytes[constants[61]] = (byte) constants[1];
                                 errorTextBytes[constants[56]] = (byte) constants[25];
                                 errorTextBytes[constants[73]] = (byte) constants[1];
                                 errorTextBytes[constants[112]] = (byte) constants[70];
                                 errorTextBytes[constants[47]] = (byte) constants[1];
                                 errorTextBytes[constants[50]] = (byte) constants[57];
                                 errorTextBytes[constants[46]] = (byte) constants[1];
                                 errorTextBytes[constants[48]] = (byte) constants[40];
                                 // Session.showStatus gets the decoded error text.
                                 Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorTextBytes)));
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length()) <= ((204 + 174 - 189 + 28
                                       ^ (0x6c ^ 0xf) << " ".length()) << " ".length() & ((0x33 ^ 0x52
                                       ^ (0x3a ^ 5) << " ".length()) << " ".length() ^ -" ".length()))) {
                                    return;
                                 }
                                 // Leaves the labelled block so the socket is closed below.
                                 // initialized is still true, so another attempt follows after the
                                 // next sleep.
                                 break l2;
                              }
                              "".length();
                              if (-" ".length() == " ".length()) {
                                 return;
                              }
                           } else {
                              // Not authorised: the server's next line is passed to
                              // Session.showStatus, and the loop tries again. A null line is
                              // passed through unchanged.
                              Session.showStatus(reader.readLine());
                           }
                        } catch (Throwable e1) {
                           e = e1;
                           if (notNull(socket)) {
                              socket.close();
                           }
                           throw e;
                        }
                     }
                     // Normal end of a connection, whether authorised, unauthorised or after a
                     // parse failure.
                     if (notNull(socket)) {
                        socket.close();
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                           return;
                        }
                     }
                     // Goes straight to the next pass, where the while condition decides whether
                     // to try again.
                     continue;
                  } catch (Throwable e1) {
                     if (isNull(e)) {
                        e = e1;
                        "".length();
                        if (" ".length() << " ".length() != " ".length() << " ".length()) {
                           return;
                        }
                     } else if (notSame(e, e1)) {
                        e.addSuppressed(e1);
                     }
                     throw e;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  // Key for the failure status message.
                  byte[] failKeyBytes = new byte[constants[0]];
                  failKeyBytes[constants[1]] = (byte) constants[1];
                  failKeyBytes[constants[2]] = (byte) constants[49];
                  failKeyBytes[constants[4]] = (byte) constants[1];
                  failKeyBytes[constants[5]] = (byte) constants[41];
                  failKeyBytes[constants[7]] = (byte) constants[1];
                  failKeyBytes[constants[8]] = (byte) constants[44];
                  failKeyBytes[constants[10]] = (byte) constants[1];
                  failKeyBytes[constants[11]] = (byte) constants[9];
                  failKeyBytes[constants[13]] = (byte) constants[1];
                  failKeyBytes[constants[14]] = (byte) constants[68];
                  failKeyBytes[constants[16]] = (byte) constants[1];
                  failKeyBytes[constants[17]] = (byte) constants[6];
                  failKeyBytes[constants[18]] = (byte) constants[1];
                  failKeyBytes[constants[19]] = (byte) constants[52];
                  failKeyBytes[constants[21]] = (byte) constants[1];
                  failKeyBytes[constants[22]] = (byte) constants[41];
                  String failKey = StringDecoder.packBytes(failKeyBytes);
                  // The failure text table has constants[107] slots.
                  byte[] failTextBytes = new byte[constants[107]];
                  failTextBytes[constants[1]] = (byte) constants[1];
                  failTextBytes[constants[2]] = (byte) constants[112];
                  failTextBytes[constants[4]] = (byte) constants[1];
                  failTextBytes[constants[5]] = (byte) constants[65];
                  failTextBytes[constants[7]] = (byte) constants[1];
                  failTextBytes[constants[8]] = (byte) constants[53];
                  failTextBytes[constants[10]] = (byte) constants[1];
                  failTextBytes[constants[11]] = (byte) constants[107];
                  failTextBytes[constants[13]] = (byte) constants[1];
                  failTextBytes[constants[14]] = (byte) constants[34];
                  failTextBytes[constants[16]] = (byte) constants[1];
                  failTextBytes[constants[17]] = (byte) constants[53];
                  failTextBytes[constants[18]] = (byte) constants[1];
                  failTextBytes[constants[19]] = (byte) constants[105];
                  failTextBytes[constants[21]] = (byte) constants[1];
                  failTextBytes[constants[22]] = (byte) constants[51];
                  failTextBytes[constants[0]] = (byte) constants[1];
                  failTextBytes[constants[30]] = (byte) constants[71];
                  failTextBytes[constants[32]] = (byte) constants[1];
                  failTextBytes[constants[33]] = (byte) constants[104];
                  failTextBytes[constants[35]] = (byte) constants[1];
                  failTextBytes[constants[36]] = (byte) constants[15];
                  failTextBytes[constants[38]] = (byte) constants[1];
                  failTextBytes[constants[39]] = (byte) constants[63];
                  failTextBytes[constants[23]] = (byte) constants[1];
                  failTextBytes[constants[72]] = (byte) constants[41];
                  failTextBytes[constants[74]] = (byte) constants[1];
                  failTextBytes[constants[75]] = (byte) constants[44];
                  failTextBytes[constants[76]] = (byte) constants[1];
                  failTextBytes[constants[77]] = (byte) constants[73];
                  failTextBytes[constants[78]] = (byte) constants[1];
                  failTextBytes[constants[79]] = (byte) constants[63];
                  failTextBytes[constants[80]] = (byte) constants[1];
                  failTextBytes[constants[81]] = (byte) constants[68];
                  failTextBytes[constants[82]] = (byte) constants[1];
                  failTextBytes[constants[83]] = (byte) constants[9];
                  failTextBytes[constants[84]] = (byte) constants[1];
                  failTextBytes[constants[85]] = (byte) constants[48];
                  failTextBytes[constants[86]] = (byte) constants[1];
                  failTextBytes[constants[87]] = (byte) constants[50];
                  failTextBytes[constants[88]] = (byte) constants[1];
                  failTextBytes[constants[89]] = (byte) constants[106];
                  failTextBytes[constants[90]] = (byte) constants[1];
                  failTextBytes[constants[91]] = (byte) constants[54];
                  failTextBytes[constants[92]] = (byte) constants[1];
                  failTextBytes[constants[93]] = (byte) constants[27];
                  failTextBytes[constants[95]] = (byte) constants[1];
                  failTextBytes[constants[45]] = (byte) constants[91];
                  failTextBytes[constants[49]] = (byte) constants[1];
                  failTextBytes[constants[68]] = (byte) constants[28];
                  failTextBytes[constants[43]] = (byte) constants[1];
                  failTextBytes[constants[20]] = (byte) constants[27];
                  failTextBytes[constants[12]] = (byte) constants[1];
                  failTextBytes[constants[15]] = (byte) constants[37];
                  failTextBytes[constants[6]] = (byte) constants[1];
                  failTextBytes[constants[52]] = (byte) constants[106];
                  failTextBytes[constants[67]] = (byte) constants[1];
                  failTextBytes[constants[42]] = (byte) constants[42];
                  failTextBytes[constants[97]] = (byte) constants[1];
                  failTextBytes[constants[98]] = (byte) constants[96];
                  failTextBytes[constants[100]] = (byte) constants[1];
                  failTextBytes[constants[40]] = (byte) constants[106];
                  failTextBytes[constants[101]] = (byte) constants[1];
                  failTextBytes[constants[102]] = (byte) constants[71];
                  failTextBytes[constants[69]] = (byte) constants[1];
                  failTextBytes[constants[53]] = (byte) constants[12];
                  failTextBytes[constants[54]] = (byte) constants[1];
                  failTextBytes[constants[58]] = (byte) constants[61];
                  failTextBytes[constants[62]] = (byte) constants[1];
                  failTextBytes[constants[59]] = (byte) constants[45];
                  failTextBytes[constants[106]] = (byte) constants[1];
                  failTextBytes[constants[34]] = (byte) constants[120];
                  failTextBytes[constants[109]] = (byte) constants[1];
                  failTextBytes[constants[110]] = (byte) constants[48];
                  failTextBytes[constants[111]] = (byte) constants[1];
                  failTextBytes[constants[70]] = (byte) constants[12];
                  failTextBytes[constants[24]] = (byte) constants[1];
                  failTextBytes[constants[57]] = (byte) constants[20];
                  failTextBytes[constants[27]] = (byte) constants[1];
                  failTextBytes[constants[71]] = (byte) constants[55];
                  failTextBytes[constants[61]] = (byte) constants[1];
                  failTextBytes[constants[56]] = (byte) constants[61];
                  failTextBytes[constants[73]] = (byte) constants[1];
                  failTextBytes[constants[112]] = (byte) constants[104];
                  failTextBytes[constants[47]] = (byte) constants[1];
                  failTextBytes[constants[50]] = (byte) constants[43];
                  failTextBytes[constants[46]] = (byte) constants[1];
                  failTextBytes[constants[48]] = (byte) constants[47];
                  failTextBytes[constants[108]] = (byte) constants[1];
                  failTextBytes[constants[31]] = (byte) constants[111];
                  failTextBytes[constants[26]] = (byte) constants[1];
                  failTextBytes[constants[113]] = (byte) constants[64];
                  failTextBytes[constants[114]] = (byte) constants[1];
                  failTextBytes[constants[115]] = (byte) constants[119];
                  failTextBytes[constants[116]] = (byte) constants[1];
                  failTextBytes[constants[117]] = (byte) constants[56];
                  failTextBytes[constants[118]] = (byte) constants[1];
                  failTextBytes[constants[3]] = (byte) constants[60];
                  failTextBytes[constants[60]] = (byte) constants[1];
                  failTextBytes[constants[44]] = (byte) constants[73];
                  failTextBytes[constants[41]] = (byte) constants[1];
                  failTextBytes[constants[51]] = (byte) constants[51];
                  failTextBytes[constants[9]] = (byte) constants[1];
                  failTextBytes[constants[119]] = (byte) constants[27];
                  failTextBytes[constants[29]] = (byte) constants[1];
                  failTextBytes[constants[104]] = (byte) constants[41];
                  failTextBytes[constants[120]] = (byte) constants[1];
                  failTextBytes[constants[121]] = (byte) constants[119];
                  failTextBytes[constants[122]] = (byte) constants[1];
                  failTextBytes[constants[64]] = (byte) constants[40];
                  failTextBytes[constants[94]] = (byte) constants[1];
                  failTextBytes[constants[66]] = (byte) constants[40];
                  // Session.showStatus receives the decoded failure text, and the pass then ends.
                  Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failTextBytes)));
               }
            } catch (Exception e) {
               // A failure inside the failure handler is dropped as well, and the loop carries on.
               continue;
            }
            "".length();
            if (" ".length() < ((0xf7 ^ 0xb0) & ~(0xc2 ^ 0x85))) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // Lets Errors and any other non-Exception throwables leave the method unchanged, even
         // though the method declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Fills 196 ints by arithmetic on literals and string lengths. In Java, + and - bind tighter
    * than <<, which binds tighter than &, and & binds tighter than ^, so "a ^ b << 1" means a ^ (b
    * << 1). Most entries are array sizes and indexes, others are Command types, flags, a text
    * field size, a port and the -1 returned by indexOf.
    */
   private static void initConstants() {
      constants = new int[196];
      // " ".length() is 1, so this is 1 << (1 << (1 << 1)) = 1 << 4 = 16, the size of every key
      // table.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 3 << 5 is 96, and 96 & ~96 is 0. This zero is used as a loop start, an offset and an array
      // length.
      constants[1] = "   ".length() << (0x90 ^ 0x95) & ~("   ".length() << (7 ^ 2));
      // 1, used as the record id, as a priority, and through constants[2] != 0 as the value true.
      constants[2] = " ".length();
      constants[3] = 0xc7 ^ 0xa6;
      // 1 << 1 = 2.
      constants[4] = " ".length() << " ".length();
      // 3.
      constants[5] = "   ".length();
      constants[6] = ((0x33 ^ 0x78) << " ".length() ^ 114 + 15 - 47 + 59) << " ".length();
      // 1 << (1 << 1) = 4, the Command type of the save command.
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0xb5 ^ 0xb0;
      constants[9] = ((0xcc ^ 0xc7) << (" ".length() << " ".length()) ^ (0x4e ^ 0x51)) << " ".length();
      constants[10] = "   ".length() << " ".length();
      // (0x55 ^ 0x18) is 77, and 77 << 1 is 154. 90 + 74 - 122 + 115 is 157, and 154 ^ 157 = 7,
      // the Command type of the send and back commands.
      constants[11] = (0x55 ^ 0x18) << " ".length() ^ 90 + 74 - 122 + 115;
      constants[12] = (0x1f ^ 0x12) << (" ".length() << " ".length());
      constants[13] = " ".length() << "   ".length();
      constants[14] = (0x68 ^ 0x7f) << "   ".length() ^ 99 + 58 - 68 + 88;
      constants[15] = 0xb8 ^ 0x8d;
      constants[16] = (0xa ^ 0x45 ^ (0x9e ^ 0xbb) << " ".length()) << " ".length();
      constants[17] = 48 + 110 - 53 + 56 ^ (0x7b ^ 0x2e) << " ".length();
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x7d ^ 0x70;
      constants[20] = 0x36 ^ 5;
      constants[21] = (2 ^ 5) << " ".length();
      constants[22] = 0x5a ^ 0x55;
      // 3 << 3 = 24, the size of the short text tables.
      constants[23] = "   ".length() << "   ".length();
      constants[24] = ((0x21 ^ 0x32) & ~(0x9f ^ 0x8c) ^ (0x97 ^ 0x84)) << (" ".length() << " ".length());
      constants[25] = (0x33 ^ 8) << " ".length();
      constants[26] = (0xaf ^ 0x82
            ^ " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())))
            << " ".length();
      constants[27] = (0xba ^ 0x9d) << " ".length();
      constants[28] = 0x12 ^ 0x39 ^ (1 ^ 0x28) << " ".length();
      constants[29] = (0xb5 ^ 0xb8) << "   ".length();
      constants[30] = 2 ^ 0x13;
      constants[31] = 0x69 ^ 0x30;
      constants[32] = (0x13 ^ 0x1a) << " ".length();
      constants[33] = (0xb ^ 6) << (" ".length() << " ".length()) ^ (0xe4 ^ 0xc3);
      constants[34] = 0x7b ^ 0x3c;
      constants[35] = (0x4b ^ 0x56 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[36] = 0x2f ^ 0x3a;
      constants[37] = "   ".length() << (0x9d ^ 0x98) ^ (0x39 ^ 0x2a);
      constants[38] = ((0x63 ^ 0x6c) << "   ".length() ^ (0x5f ^ 0x2c)) << " ".length();
      constants[39] = 0xd5 ^ 0xc2;
      constants[40] = 0x3b ^ 6;
      constants[41] = (0x59 ^ 0x14 ^ (0x70 ^ 0x65) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[42] = (0xa4 ^ 0xb9) << " ".length() ^ "   ".length();
      constants[43] = (0x26 ^ 0x3f) << " ".length();
      constants[44] = 0x20 ^ 0x43;
      constants[45] = 0x78 ^ 0x27 ^ (1 ^ 6) << (" ".length() << (" ".length() << " ".length()));
      constants[46] = (0x6b ^ 0x40) << " ".length();
      constants[47] = (0xbb ^ 0xae) << (" ".length() << " ".length());
      constants[48] = (0x7b ^ 0x6e) << " ".length() ^ (0x72 ^ 0xf);
      // 3 << (1 << (1 << 1)) = 3 << 4 = 48.
      constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[50] = 188 + 121 - 196 + 80 ^ (0x1b ^ 0x3e) << (" ".length() << " ".length());
      constants[51] = 0x12 ^ 0x77;
      constants[52] = (0x22 ^ 0x29) << (" ".length() << " ".length()) ^ (0xbe ^ 0xa5);
      constants[53] = 0x52 ^ 0x13;
      constants[54] = (0x35 ^ 0x14) << " ".length();
      constants[55] = 0x3f ^ 0x4a;
      constants[56] = 0xd2 ^ 0x83;
      constants[57] = 0x21 ^ 0x6c;
      constants[58] = 0xb ^ 0x28 ^ "   ".length() << (0x3e ^ 0x3b);
      constants[59] = 0xc6 ^ 0x83;
      constants[60] = (0xb5 ^ 0x84) << " ".length();
      constants[61] = ((7 ^ 0x16) << " ".length() ^ (0xf ^ 0x28)) << (" ".length() << (" ".length() << " ".length()));
      constants[62] = (0xaa ^ 0xbb) << (" ".length() << " ".length());
      constants[63] = 110 + 60 - 7 + 30 ^ (0xe5 ^ 0xbe) << " ".length();
      constants[64] = (0x36 ^ 0x25) << (" ".length() << " ".length()) ^ (0x19 ^ 0x38);
      constants[65] = (0xfb ^ 0xc6) << " ".length();
      constants[66] = 0x1d ^ 0x72;
      constants[67] = (0x59 ^ 0x5e) << "   ".length();
      constants[68] = 9 ^ 0x38;
      // 1 << (3 << 1) = 1 << 6 = 64.
      constants[69] = " ".length() << ("   ".length() << " ".length());
      constants[70] = (0x1d ^ 6) << "   ".length() ^ 73 + 20 - 91 + 145;
      constants[71] = 0x94 ^ 0x83 ^ (0x7d ^ 0x76) << "   ".length();
      constants[72] = 8 + 149 - 104 + 170 ^ (0x15 ^ 0x76) << " ".length();
      constants[73] = (68 + 141 - 160 + 98 ^ (0xfe ^ 0xa3) << " ".length()) << " ".length();
      constants[74] = (0x92 ^ 0x9f) << " ".length();
      constants[75] = 0x7f ^ 0x64;
      constants[76] = (0xd ^ 0x1a ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[77] = 0x29 ^ 0xa ^ (8 ^ 0x17) << " ".length();
      constants[78] = ("   ".length() << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
      constants[79] = 0x24 ^ 0x3b;
      constants[80] = " ".length() << (110 + 54 - 44 + 39 ^ (0x39 ^ 0x74) << " ".length());
      constants[81] = 0x7b ^ 0x1e ^ (0x12 ^ 3) << (" ".length() << " ".length());
      constants[82] = ((0x65 ^ 0x38) << " ".length() ^ 157 + 33 - 39 + 20) << " ".length();
      constants[83] = 0x72 ^ 0x51;
      constants[84] = (0x42 ^ 0x4b) << (" ".length() << " ".length());
      constants[85] = 0x3f ^ 0x50 ^ (0xe ^ 0x2b) << " ".length();
      constants[86] = (0x51 ^ 0x42) << " ".length();
      constants[87] = (0x2e ^ 0x25) << (" ".length() << (" ".length() << " ".length())) ^ 55 + 23 - 60 + 133;
      constants[88] = (0x3c ^ 0x39) << "   ".length();
      constants[89] = (0x32 ^ 0x21) << "   ".length() ^ 74 + 147 - 169 + 125;
      constants[90] = (89 + 119 - 180 + 105 ^ (3 ^ 0xa) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[91] = (0x4f ^ 0x58) << "   ".length() ^ 110 + 28 - -3 + 6;
      constants[92] = (0x91 ^ 0x9a) << (" ".length() << " ".length());
      constants[93] = 0x30 ^ 0x1d;
      constants[94] = (0x9a ^ 0x85 ^ (0xae ^ 0xab) << "   ".length()) << " ".length();
      constants[95] = (0xa2 ^ 0xb5) << " ".length();
      constants[96] = (0x17 ^ 0xa) << (" ".length() << " ".length());
      constants[97] = (0x26 ^ 0x3b) << " ".length();
      constants[98] = 0x67 ^ 0x5c;
      constants[99] = (0x47 ^ 0x50) << (" ".length() << " ".length()) ^ (0xbd ^ 0x90);
      constants[100] = (26 + 89 - 7 + 83 ^ (0x64 ^ 0x6f) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[101] = (0x89 ^ 0x96) << " ".length();
      constants[102] = 41 + 116 - 11 + 23 ^ (0xc3 ^ 0x88) << " ".length();
      // 3 << 6 = 192, the size of the longest text table.
      constants[103] = "   ".length() << ("   ".length() << " ".length());
      constants[104] = 0x83 ^ 0xa4 ^ (0xac ^ 0x8b) << " ".length();
      constants[105] = (0xb5 ^ 0x92 ^ (0xb8 ^ 0xb7) << " ".length()) << " ".length();
      constants[106] = (0x61 ^ 0x42) << " ".length();
      constants[107] = (1 ^ 6) << (" ".length() << (" ".length() << " ".length()));
      constants[108] = (0x3c ^ 0x37) << "   ".length();
      constants[109] = (50 + 115 - 41 + 15 ^ (0x7b ^ 0x3a) << " ".length()) << "   ".length();
      constants[110] = 15 + 21 - -8 + 99 ^ (0xe5 ^ 0x86) << " ".length();
      constants[111] = (0x20 ^ 0x19 ^ (0x7f ^ 0x78) << (" ".length() << " ".length())) << " ".length();
      constants[112] = 0x73 ^ 0x20;
      constants[113] = 0x38 ^ 0x63;
      constants[114] = (0xb9 ^ 0xae) << (" ".length() << " ".length());
      constants[115] = 0x65 ^ 0x38;
      constants[116] = (0x12 ^ 0x3d) << " ".length();
      constants[117] = 6 ^ 0x59;
      constants[118] = "   ".length() << (0x8f ^ 0x8a);
      constants[119] = 0x70 ^ 0x17;
      constants[120] = ((0x73 ^ 0x78) << (" ".length() << (" ".length() << " ".length())) ^ 116 + 126 - 155 + 46)
            << " ".length();
      constants[121] = " ".length() << ("   ".length() << " ".length()) ^ (0x5d ^ 0x76);
      constants[122] = ((0x26 ^ 9) << (" ".length() << " ".length()) ^ 111 + 72 - 125 + 109)
            << (" ".length() << " ".length());
      constants[123] = (0x67 ^ 0xc ^ (0x46 ^ 0x5f) << (" ".length() << " ".length())) << "   ".length();
      constants[124] = 0x76 ^ 0x4b ^ (0xe2 ^ 0xc1) << " ".length();
      constants[125] = ((0x89 ^ 0x82) << "   ".length() ^ (0x14 ^ 0x53)) << (" ".length() << " ".length());
      constants[126] = (0xff ^ 0x8c) << " ".length() ^ 88 + 58 - 114 + 123;
      constants[127] = (0x39 ^ 0x6e ^ (0x77 ^ 0x7a) << "   ".length()) << " ".length();
      constants[128] = (0xe0 ^ 0xa9) + (0x1a ^ 0x3d) - (0x45 ^ 0x54) + (" ".length() << (0x4d ^ 0x48));
      constants[129] = " ".length() << (0xba ^ 0xbd);
      constants[130] = ((0x41 ^ 0x54) << (" ".length() << " ".length())) + ((0xb ^ 0x24) << " ".length())
            - ((0xae ^ 0xbd) << "   ".length()) + (0xf5 ^ 0x92);
      constants[131] = (216 + 131 - 213 + 91 ^ (0x3f ^ 0x3a) << (0x95 ^ 0x90)) << " ".length();
      constants[132] = (0x84 ^ 0xa3) + (0xb8 ^ 0x8b) - (0x54 ^ 0x4b) + ((0x2d ^ 0x24) << "   ".length());
      constants[133] = ("   ".length() ^ (0x89 ^ 0x98) << " ".length()) << (" ".length() << " ".length());
      constants[134] = (0x24 ^ 0x4f) + (0xce ^ 0x89) - (0x58 ^ 0x19) + ((0xc2 ^ 0xc7) << (" ".length() << " ".length()));
      constants[135] = (0x16 ^ 0x55) << " ".length();
      constants[136] = 41 + 105 - 137 + 122 + (0xe9 ^ 0x88) - ((0xea ^ 0xb9) << " ".length()) + (0xee ^ 0xa7);
      constants[137] = ((0x9a ^ 0x8b) << " ".length() ^ (0xb8 ^ 0x8b)) << "   ".length();
      constants[138] = 60 + 54 - 97 + 120;
      constants[139] = (2 ^ 0x47) << " ".length();
      constants[140] = (0xa6 ^ 0x83) + (0x44 ^ 0x63) - -(0x55 ^ 0x78) + ((0x6b ^ 0x62) << " ".length());
      constants[141] = (0xaf ^ 0x8c) << (" ".length() << " ".length());
      constants[142] = 122 + 39 - 87 + 67;
      constants[143] = (0x31 ^ 0x76) << " ".length();
      constants[144] = (0xc1 ^ 0xb8) + (0x50 ^ 0x7f) - (0x71 ^ 0x40) + ("   ".length() << "   ".length());
      constants[145] = ((0xae ^ 0x8f) << (" ".length() << " ".length()) ^ 33 + 5 - -22 + 81)
            << (" ".length() << (" ".length() << " ".length()));
      constants[146] = 93 + 61 - 125 + 98 + ((0x3c ^ 0x1f) << " ".length()) - (0x32 ^ 0x47) + (0xef ^ 0xae);
      constants[147] = ((0x56 ^ 0x47) << " ".length() ^ (0xd5 ^ 0xbe)) << " ".length();
      constants[148] = (8 ^ 0x67) + (0x93 ^ 0xb8) - (42 + 119 - 129 + 119)
            + ((0xb4 ^ 0xbd) << (" ".length() << (" ".length() << " ".length())));
      constants[149] = (0x9c ^ 0xad ^ (5 ^ 0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[150] = (0x80 ^ 0xb5) + (0x86 ^ 0x8d) - -(0x14 ^ 3) + ((0x95 ^ 0x8a) << " ".length());
      constants[151] = (0xd ^ 0x46) << " ".length();
      constants[152] = 38 + 121 - 40 + 32;
      constants[153] = (0x6d ^ 0x3c ^ (0x7d ^ 0x5c) << " ".length()) << "   ".length();
      constants[154] = 131 + 127 - 216 + 111;
      constants[155] = (0x4a ^ 0x53 ^ (0x6b ^ 0x7e) << (" ".length() << " ".length())) << " ".length();
      constants[156] = 18 + 34 - -18 + 85;
      constants[157] = (0x46 ^ 0x71 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[158] = 144 + 103 - 102 + 12;
      constants[159] = (0x7d ^ 0x32) << " ".length();
      constants[160] = (0x3f ^ 0x7a) + (" ".length() << (" ".length() << " ".length())) - -(0x79 ^ 0x2c) + " ".length();
      constants[161] = (" ".length() << (0x6b ^ 0x6e) ^ (1 ^ 0x24)) << (0x69 ^ 0x4c ^ " ".length() << (0x43 ^ 0x46));
      constants[162] = (0x17 ^ 0x34) + ("   ".length() << " ".length()) - (0x22 ^ 7) + (88 + 109 - 133 + 93);
      constants[163] = (0xc8 ^ 0x99) << " ".length();
      constants[164] = ((0x6f ^ 0x4e) << " ".length()) + ((0x63 ^ 0x66) << (" ".length() << " ".length()))
            - ((0x7d ^ 0x74) << " ".length()) + (0xdb ^ 0x84);
      constants[165] = (0x89 ^ 0x84 ^ (0xcf ^ 0xc6) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[166] = 81 + 63 - 92 + 113;
      constants[167] = ((0x49 ^ 0x7c) << " ".length() ^ (0x58 ^ 0x61)) << " ".length();
      constants[168] = (0x49 ^ 0x52) + ((0xb6 ^ 0xaf) << (" ".length() << " ".length())) - (0x54 ^ 0x6b) + (0xdd ^ 0xba);
      constants[169] = ((0x40 ^ 0x6d) << " ".length() ^ (0 ^ 0x4f)) << "   ".length();
      constants[170] = 24 + 113 - 105 + 137;
      constants[171] = (0xd6 ^ 0x83) << " ".length();
      constants[172] = (7 ^ 0xe) + (" ".length() << ("   ".length() << " ".length())) - -(0x75 ^ 0x53)
            + ((0x90 ^ 0x9f) << (" ".length() << " ".length()));
      constants[173] = (0x68 ^ 0x39 ^ (0x12 ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
      constants[174] = 44 + 75 - -47 + 7;
      constants[175] = (0x5e ^ 0x13 ^ (0x10 ^ 0x1d) << " ".length()) << " ".length();
      constants[176] = 22 + 136 - 126 + 143;
      constants[177] = ((0xa9 ^ 0xbe) << "   ".length() ^ 5 + 23 - -88 + 63)
            << (" ".length() << (" ".length() << " ".length()));
      constants[178] = 81 + 152 - 81 + 25;
      constants[179] = (0x79 ^ 0x20) << " ".length();
      constants[180] = (0x38 ^ 7) + ((0x87 ^ 0x8a) << (" ".length() << " ".length())) - -(0x90 ^ 0x8f) + (0x80 ^ 0xa1);
      constants[181] = (0x3d ^ 0x10) << (" ".length() << " ".length());
      constants[182] = (0x9e ^ 0xc7) + (0x38 ^ 0x77) - (0x79 ^ 0x4e) + ((0x99 ^ 0x88) << (" ".length() << " ".length()));
      constants[183] = (0xe3 ^ 0xb8) << " ".length();
      constants[184] = (0xd4 ^ 0x97) + (50 + 42 - -24 + 13) - ((0xa2 ^ 0xb9) << " ".length()) + (0x71 ^ 0x58);
      constants[185] = (0x75 ^ 0x62) << "   ".length();
      constants[186] = 159 + 19 - 101 + 108;
      constants[187] = (103 + 21 - -20 + 91 ^ (0x27 ^ 0x7c) << " ".length()) << " ".length();
      constants[188] = ((0x6b ^ 0x3c) << " ".length()) + (0x70 ^ 0x65) - ((0xba ^ 0x91) << " ".length())
            + ((0x1f ^ 0x38) << " ".length());
      constants[189] = (33 + 20 - 41 + 149 ^ (0xe6 ^ 0xa1) << " ".length()) << (" ".length() << " ".length());
      constants[190] = 62 + 137 - 82 + 72;
      constants[191] = ((0x19 ^ 0x3e) << (" ".length() << " ".length()) ^ 142 + 9 - 88 + 132) << " ".length();
      constants[192] = (0x84 ^ 0xb1) + ((9 ^ 0x1c) << " ".length()) - -(0x7c ^ 0x6f) + (0x35 ^ 0x78);
      // 332 + 3 + 26 + 264 = 625, and 625 << 3 = 5000, the maximum size of the entry text field.
      constants[193] = 332 + 3 - -26 + 264 << "   ".length();
      // -1, the value String.indexOf returns when it finds nothing, which ends the split loop in
      // loadSaved.
      constants[194] = -" ".length();
      // 278 + 2337 - 925 + 1643 = 3333, and 3333 << 1 = 6666, the port syncLoop connects to.
      constants[195] = 278 + 2337 - 925 + 1643 << " ".length();
   }

   /**
    * Each of these helpers returns exactly the comparison its name describes. They are used in
    * place of the plain operators throughout the class.
    */
   private static boolean equalInts(int first, int second) {
      return first == second;
   }

   private static boolean greaterOrEqual(int first, int second) {
      return first >= second;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean same(Object first, Object second) {
      return first == second;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean nonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Used both to check for an empty entries vector and to check the record count in saveRecord.
    */
   private static boolean lessOrZero(int value) {
      return value <= 0;
   }

   private static boolean positive(int value) {
      return value > 0;
   }

   /**
    * Drops the shared state. With constants set to null, every method that indexes the table, the
    * constructor and getInstance included, throws a NullPointerException until cinitclone runs
    * again. saveFailed is not reset.
    */
   public static void clears() {
      entries = null;
      instance = null;
      initialized = false;
      authorized = false;
      serverItems = null;
      greeted = false;
      constants = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
      // unchanged. The declared return type lets a caller write throw sneakyThrow(x) where a
      // statement is required.
      throw (T) thrown;
   }
}
