/*
 * Implements a single-line text input drawn on a canvas. Key codes arrive through handleKey, tick
 * runs once per call as a timer step, and a tap on the field opens a native TextBox through
 * openEditor. text and cursor hold the content; each edit rebuilds maskedText through
 * updateMaskedText, then recomputes scrollOffset through updateScroll, and paint or paintPlain
 * draw the shifted text with a blinking cursor. handleKey opens a multi-tap window in lastKey,
 * tapCount, tapCycle and caseMode, and tick closes it. The static part holds syncLoop, a blocking
 * network poll that loads item data into MainMidlet's arrays, and initStatics, which must fill the
 * constants table before any instance exists because every field initializer reads it.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;

import lib.Canvas;
import lib.Display;
import lib.MIDlet;
import lib.TextBox;

/**
 * Every literal in the class is read from the constants table, where constants[2] is 0 and
 * constants[4] is 1, so an expression such as constants[2] != 0 is simply false and constants[4]
 * != 0 is true. The field also receives event 1000 from its own delete menu entry through onEvent.
 */
public final class TextField2 implements app.net3.EventHandler {
   /**
    * Field rectangle in screen pixels; painting, hit testing in tick and the scroll limits in
    * updateScroll all read it.
    */
   public int left;
   public int top;
   public int width;
   public int height;
   public boolean focused;
   private boolean ready = TextField2.constants[2] != 0;
   /**
    * Index into tapTimings; initStatics sets it to 2 and clears sets it to 0, so the multi-tap
    * window lasts tapTimings[2], which is 11 ticks.
    */
   private static int tapIndex;
   /**
    * Seven window lengths in ticks, 18 down to 2, filled by initStatics.
    */
   private static int[] tapTimings;
   /**
    * Cursor bar height shared by every field; each constructor overwrites it with the font height
    * plus 1.
    */
   private static int lineHeight;
   /**
    * Twelve multi-tap character groups used in input mode 0; entry k serves key code 48 + k, and
    * key codes 42 and 35 are remapped to 58 and 59 to reach entries 10 and 11.
    */
   private static String[] primaryKeyMap;
   /**
    * Same layout as primaryKeyMap, used when inputMode is 2 or 3.
    */
   private static String[] secondaryKeyMap;
   public String label = "";
   public String placeholder = "";
   private String text = "";
   /**
    * Mask string for mode 2, built by updateMaskedText with one copy of the mask string per
    * character of text.
    */
   private String maskedText = "";
   /**
    * Whatever paint last drew or updateScroll last measured: maskedText in mode 2, text otherwise,
    * or placeholder when the chosen string is empty at paint time.
    */
   private String displayText = "";
   /**
    * Insertion point as an index into text, from 0 to text.length(); multi-tap replaces the
    * character just before it.
    */
   private int cursor = TextField2.constants[2];
   /**
    * Counts ticks; the cursor shows while blinkCounter / 5 is even, so it is on for 5 ticks and
    * off for 5.
    */
   private int blinkCounter = TextField2.constants[2];
   /**
    * Starts at 500; checked before every insertion and handed to the native editor as its size
    * limit.
    */
   private int maxLength = TextField2.constants[58];
   /**
    * Horizontal shift of the text in pixels, 0 or negative after updateScroll has run.
    */
   private int scrollOffset = TextField2.constants[2];
   /**
    * -1984 means no key is pending; any other value is the key whose next press continues a
    * multi-tap cycle, and 45 marks a pending key 45 that a second press turns into character 95.
    */
   private int lastKey = TextField2.constants[59];
   /**
    * Ticks left in the current multi-tap window. While positive the cursor is hidden and, in mode
    * 2, the character before the cursor stays readable; tick ends the cycle when it reaches 0.
    */
   private int tapCount = TextField2.constants[2];
   /**
    * Position inside the current key's character group; wraps by the group's length.
    */
   private int tapCycle = TextField2.constants[2];
   /**
    * Starts at 10 and is refilled to 10 on cursor moves; while positive the cursor is drawn
    * without blinking.
    */
   private int blinkDelay = TextField2.constants[14];
   /**
    * 0 is multi-tap with primaryKeyMap, 1 inserts key codes 48 to 59 directly, 2 is masked
    * multi-tap with secondaryKeyMap, 3 is unmasked multi-tap with secondaryKeyMap. Modes 2 and 3
    * also limit insertChar to letters and digits. Any other value ignores keys 48 to 59.
    */
   private int inputMode = TextField2.constants[2];
   /**
    * Set by the first key code from 65 to 122 or by a stored value of 1 read in the constructor;
    * once true, handleKey inserts every key code of 32 or more directly.
    */
   public static boolean inputActive;
   private static int keyRepeat;
   /**
    * 0 gives lower case, 1 upper case for one letter, 2 upper case until changed, 3 always the
    * group's last character; the cycle key advances it and wraps 3 back to 0.
    */
   private int caseMode = TextField2.constants[2];
   /**
    * Set to 11 by initStatics; pressing this key steps caseMode.
    */
   private static int cycleKeyCode;
   public static Canvas canvas;
   public static MIDlet midlet;
   public boolean modified;
   public String title = "";
   /**
    * Menu entry with the delete label that reports event 1000 back to this field, where onEvent
    * deletes one character.
    */
   public MenuEntry form;
   private Command okCommand;
   /**
    * syncLoop runs only while this is true and sets it false after the item data is stored.
    */
   public static boolean dataLoaded;
   /**
    * Becomes true once the server's first reply line matches the expected token; while it stays
    * true, later passes skip sending the client id.
    */
   public static boolean handshakeOk;
   public static ServerList stringList;
   /**
    * Set once the client id has been written; until then each syncLoop pass shows the default
    * notice first.
    */
   public static boolean sentHello;
   /**
    * Seventy-entry table built by initConstants; read by every field initializer and method.
    */
   private static int[] constants;

   /**
    * Builds a fresh TextBox seeded with the current text, limited to maxLength, and makes it the
    * current display. ServerConnector receives both this field and the box as the command
    * listener. okCommand is kept on the field and the second command is not.
    */
   public final void openEditor() {
      this.okCommand = new Command(Assets.okLabel, TextField2.constants[9], TextField2.constants[2]);
      TextBox box;
      (box = new TextBox(this.title, "", this.maxLength, TextField2.constants[2])).addCommand(this.okCommand);
      box.addCommand(new Command(
         StringDecoder.decryptBlowfish(
            StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
         ),
         TextField2.constants[7],
         TextField2.constants[2]
      ));
      box.setCommandListener(new ServerConnector(this, box));

      try {
         // Mode 2 requests constraint 65536, mode 1 constraint 2, every other mode 0. An exception
         // from setConstraints is printed and the box still opens with the 0 it was built with.
         if (isEqual(this.inputMode, TextField2.constants[0])) {
            box.setConstraints(TextField2.constants[54]);
         } else if (isEqual(this.inputMode, TextField2.constants[4])) {
            box.setConstraints(TextField2.constants[0]);
         } else {
            box.setConstraints(TextField2.constants[2]);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // The box is created empty and receives the current text only after its constraints are
      // chosen.
      box.setString(this.text);
      box.setMaxSize(this.maxLength);
      Display.getDisplay(midlet).setCurrent(box);
   }

   /**
    * Places the field 16 pixels from the left, 32 pixels narrower than the logical width, with
    * height 2 plus GameClient2.spawnDelay, focused, and at most 40 characters, then opens the
    * native editor at once. setMaxLength runs before openEditor so the TextBox gets the 40 limit.
    * top is left as it was.
    */
   public final void reset() {
      this.title =
         StringDecoder.decryptBlowfish(
            StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
         );
      this.left = TextField2.constants[51];
      this.width = GameCanvas.instance.getLogicalWidth() - TextField2.constants[16];
      this.height = TextField2.constants[0] + GameClient2.spawnDelay;
      this.focused = TextField2.constants[4] != 0;
      this.setMaxLength(TextField2.constants[55]);
      this.openEditor();
   }

   /**
    * Returns true only for code points 48–57, 65–90 and 97–122, the ASCII digits, capital letters
    * and small letters. The condition tests that ch lies outside all three ranges and then yields
    * false; for example 95 lies between 90 and 97 and gives false.
    */
   public static boolean isAllowedChar(char ch) {
      return (
               !isGreaterOrEqual(ch, TextField2.constants[17]) || isGreater(ch, TextField2.constants[34])
            )
            && (
               !isGreaterOrEqual(ch, TextField2.constants[56])
                  || isGreater(ch, TextField2.constants[57])
            )
            && (
               !isGreaterOrEqual(ch, TextField2.constants[44])
                  || isGreater(ch, TextField2.constants[47])
            )
         ? TextField2.constants[2] != 0
         : TextField2.constants[4] != 0;
   }

   /**
    * Each construction overwrites the shared lineHeight and keyRepeat. The RecordSync lookup can
    * only switch inputActive on here, never off.
    */
   public TextField2() {
      this.text = "";
      lineHeight = Fonts.font.getHeight() + TextField2.constants[4];
      this.form = new MenuEntry(Assets.deleteLabel, this, TextField2.constants[60], null);
      keyRepeat = TextField2.constants[2];
      if (isEqual(
         RecordSync.readInt(
            StringDecoder.decryptBlowfish(
               StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
            )
         ),
         TextField2.constants[4]
      )) {
         inputActive = TextField2.constants[4] != 0;
      }
   }

   /**
    * Removes the character before the cursor and moves the cursor back; at position 0 nothing
    * changes. Example: text "abc" with cursor 2 becomes "ac" with cursor 1. Clearing lastKey first
    * makes the next key press start a new multi-tap cycle instead of replacing a character.
    */
   public final void deleteChar() {
      this.lastKey = TextField2.constants[59];
      if (isPositive(this.cursor) && isPositive(this.text.length())) {
         this.text = this.text.substring(TextField2.constants[2], this.cursor - TextField2.constants[4])
            + this.text.substring(this.cursor, this.text.length());
         this.cursor--;
         this.updateScroll();
         this.updateMaskedText();
      }
   }

   // Keeps the cursor inside the visible part of the field.
   private void updateScroll() {
      // Measures maskedText in mode 2 so the offsets match what paint draws.
      if (isEqual(this.inputMode, TextField2.constants[0])) {
         this.displayText = this.maskedText;
      } else {
         this.displayText = this.text;
      }

      // After a deletion the text can end inside the field while still shifted left; the shift is
      // then reduced so the text ends 10 pixels from the right edge. Example: width 100, text
      // width 60 and offset -20 give 40 < 83, so offset becomes 30, which the last step clamps to
      // 0.
      if (isNegative(this.scrollOffset)
         && isLess(
            Fonts.font.stringWidth(this.displayText) + this.scrollOffset,
            this.width - TextField2.constants[9] - TextField2.constants[42]
         )) {
         this.scrollOffset = this.width - TextField2.constants[14] - Fonts.font.stringWidth(this.displayText);
      }

      // Cursor at or left of the left edge: shift so it sits 40 pixels in. Example: prefix width
      // 150 gives offset -150 + 40 = -110.
      if (isNotPositive(
         this.scrollOffset + Fonts.font.stringWidth(this.displayText.substring(TextField2.constants[2], this.cursor))
      )) {
         this.scrollOffset = -Fonts.font.stringWidth(this.displayText.substring(TextField2.constants[2], this.cursor));
         this.scrollOffset = this.scrollOffset + TextField2.constants[55];
      } else if (isGreaterOrEqual(
         this.scrollOffset + Fonts.font.stringWidth(this.displayText.substring(TextField2.constants[2], this.cursor)),
         this.width - TextField2.constants[12]
      )) {
         // Cursor within 12 pixels of the right edge: shift so it sits 18 pixels left of it.
         // Example: width 100 and prefix width 150 give offset 100 - 10 - 150 - 8 = -68, putting
         // the cursor at x 82.
         this.scrollOffset = this.width
            - TextField2.constants[14]
            - Fonts.font.stringWidth(this.displayText.substring(TextField2.constants[2], this.cursor))
            - TextField2.constants[13];
      }

      // The text never starts right of its padding, so short texts stay left-aligned.
      if (isPositive(this.scrollOffset)) {
         this.scrollOffset = TextField2.constants[2];
      }
   }

   /**
    * Inserts keyCode as a character at the cursor. In modes 2 and 3 only letters and digits pass
    * the check, and in every mode a field already at maxLength drops the key without notice. The
    * mask is rebuilt before updateScroll so scrolling measures the new string.
    */
   private void insertChar(int keyCode) {
      if ((
               isNotEqual(this.inputMode, TextField2.constants[0])
                     && !isEqual(this.inputMode, TextField2.constants[7])
                  || isGreaterOrEqual(keyCode, TextField2.constants[17]) && !isGreater(keyCode, TextField2.constants[34])
                  || isGreaterOrEqual(keyCode, TextField2.constants[56]) && !isGreater(keyCode, TextField2.constants[57])
                  || isGreaterOrEqual(keyCode, TextField2.constants[44]) && isLessOrEqual(keyCode, TextField2.constants[47])
            )
            && isLess(this.text.length(), this.maxLength)) {
         String newText = String.valueOf(
            new StringBuilder(String.valueOf(this.text.substring(TextField2.constants[2], this.cursor)))
               .append((char)keyCode)
         );
         // The tail is appended only when the cursor is inside the text; at the end there is none.
         if (isLess(this.cursor, this.text.length())) {
            newText = String.valueOf(
               new StringBuilder(String.valueOf(newText)).append(this.text.substring(this.cursor, this.text.length()))
            );
         }

         this.text = newText;
         this.cursor++;
         this.updateMaskedText();
         this.updateScroll();
      }
   }

   // Multi-tap keypad input: repeated presses of a digit key cycle through its characters.
   public final boolean handleKey(int keyCode) {
      // Key codes 8, -8 and 204 all delete the character before the cursor and return true. The
      // method returns false after a direct insert, a case change, a cursor move or key 19. It
      // returns true after a multi-tap character and for any other key, including moves blocked at
      // either end.
      if (isNotEqual(keyCode, TextField2.constants[13])
         && isNotEqual(keyCode, TextField2.constants[61])
         && isNotEqual(keyCode, TextField2.constants[62])) {
         // The first key code from 65 to 122 switches to direct input and stores 1 through
         // RecordSync.writeInt.
         if (isGreaterOrEqual(keyCode, TextField2.constants[56])
            && isLessOrEqual(keyCode, TextField2.constants[47])
            && isZero(inputActive ? 1 : 0)) {
            inputActive = TextField2.constants[4] != 0;
            keyRepeat = TextField2.constants[2];
            RecordSync.writeInt(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
               ),
               TextField2.constants[4]
            );
         }

         if (isNonZero(inputActive ? 1 : 0)) {
            if (isEqual(keyCode, TextField2.constants[63])) {
               // A second press of key 45, while tapCount is below tapTimings[tapIndex], replaces
               // the inserted character with character 95 and clears lastKey, so a third press
               // inserts 45 again.
               if (isEqual(keyCode, this.lastKey) && isLess(this.tapCount, tapTimings[tapIndex])) {
                  this.text = this.text.substring(TextField2.constants[2], this.cursor - TextField2.constants[4])
                     + (char)TextField2.constants[64] + this.text.substring(this.cursor, this.text.length());
                  this.displayText = this.text;
                  this.updateMaskedText();
                  this.updateScroll();
                  this.lastKey = TextField2.constants[59];
                  return TextField2.constants[2] != 0;
               }

               // Arms that pairing only if the insert below can succeed and the mode is neither 2
               // nor 3.
               this.lastKey = isLess(this.text.length(), this.maxLength)
                  && isNotEqual(this.inputMode, TextField2.constants[0]) && !isEqual(this.inputMode, TextField2.constants[7])
                  ? TextField2.constants[63] : TextField2.constants[59];
            } else {
               this.lastKey = TextField2.constants[59];
            }

            // With direct input active every key code of 32 or more is inserted as is, so keys 48
            // to 57 never reach multi-tap; only codes below 32 continue.
            if (isGreaterOrEqual(keyCode, TextField2.constants[16])) {
               this.insertChar(keyCode);
               return TextField2.constants[2] != 0;
            }
         }

         // tapCount 1 hides the cursor for one tick, and because lastKey is the cycle key, tick
         // keeps caseMode 1 when that tick closes the window.
         if (isEqual(keyCode, cycleKeyCode)) {
            // switches to the next letter case mode
            this.caseMode = this.caseMode + TextField2.constants[4];
            if (isGreater(this.caseMode, TextField2.constants[7])) {
               this.caseMode = TextField2.constants[2];
            }

            this.tapCount = TextField2.constants[4];
            this.lastKey = keyCode;
            return TextField2.constants[2] != 0;
         }

         // Keys 42 and 35 map to 58 and 59 so that key codes 48 to 59 index the twelve key map
         // entries as keyCode - 48.
         if (isEqual(keyCode, TextField2.constants[36])) {
            keyCode = TextField2.constants[65];
         }

         if (isEqual(keyCode, TextField2.constants[38])) {
            keyCode = TextField2.constants[66];
         }

         if (isGreaterOrEqual(keyCode, TextField2.constants[17]) && isLessOrEqual(keyCode, TextField2.constants[66])) {
            // Mode 1 inserts the key's own character and hides the cursor for one tick; modes
            // other than 0 to 3 ignore these keys.
            if (isNonZero(this.inputMode)
               && isNotEqual(this.inputMode, TextField2.constants[0])
               && isNotEqual(this.inputMode, TextField2.constants[7])) {
               if (isEqual(this.inputMode, TextField2.constants[4])) {
                  this.insertChar(keyCode);
                  this.tapCount = TextField2.constants[4];
               }
            } else {
               String[] keyMap;
               if (isNotEqual(this.inputMode, TextField2.constants[0])
                  && isNotEqual(this.inputMode, TextField2.constants[7])) {
                  keyMap = primaryKeyMap;
               } else {
                  keyMap = secondaryKeyMap;
               }

               char ch;
               // Same key within the window: advance tapCycle and replace the character before the
               // cursor, leaving the cursor still. Example: a group of length 4 at tapCycle 3
               // wraps to 0. No length check is needed because nothing is added, and each press
               // refills the window.
               if (isEqual(keyCode, this.lastKey)) {
                  this.tapCycle = (this.tapCycle + TextField2.constants[4])
                     % keyMap[keyCode - TextField2.constants[17]].length();
                  ch = keyMap[keyCode - TextField2.constants[17]].charAt(this.tapCycle);
                  if (isZero(this.caseMode)) {
                     ch = Character.toLowerCase(ch);
                  } else if (isEqual(this.caseMode, TextField2.constants[4])) {
                     ch = Character.toUpperCase(ch);
                  } else if (isEqual(this.caseMode, TextField2.constants[0])) {
                     ch = Character.toUpperCase(ch);
                  } else {
                     // caseMode 3 ignores tapCycle and always takes the group's last character.
                     ch = keyMap[keyCode - TextField2.constants[17]].charAt(keyMap[keyCode - TextField2.constants[17]].length() - TextField2.constants[4]);
                  }

                  String newText = String.valueOf(
                     new StringBuilder(String.valueOf(this.text.substring(TextField2.constants[2], this.cursor - TextField2.constants[4])))
                        .append(ch)
                  );
                  if (isLess(this.cursor, this.text.length())) {
                     newText = String.valueOf(
                        new StringBuilder(String.valueOf(newText)).append(this.text.substring(this.cursor, this.text.length()))
                     );
                  }

                  this.text = newText;
                  // tapCount is refilled before updateMaskedText so mode 2 reveals the new
                  // character.
                  this.tapCount = tapTimings[tapIndex];
                  this.updateMaskedText();
               } else if (isLess(this.text.length(), this.maxLength)) {
                  // A new key starts a cycle only if the text has room; otherwise nothing changes
                  // and lastKey keeps its value. caseMode 1 falls back to 0 whenever lastKey still
                  // holds a key, which spends a one-shot capital once another key was pending.
                  if (isEqual(this.caseMode, TextField2.constants[4]) && isNotEqual(this.lastKey, TextField2.constants[59])) {
                     this.caseMode = TextField2.constants[2];
                  }

                  this.tapCycle = TextField2.constants[2];
                  ch = keyMap[keyCode - TextField2.constants[17]].charAt(this.tapCycle);
                  if (isZero(this.caseMode)) {
                     ch = Character.toLowerCase(ch);
                  } else if (isEqual(this.caseMode, TextField2.constants[4])) {
                     ch = Character.toUpperCase(ch);
                  } else if (isEqual(this.caseMode, TextField2.constants[0])) {
                     ch = Character.toUpperCase(ch);
                  } else {
                     ch = keyMap[keyCode - TextField2.constants[17]].charAt(keyMap[keyCode - TextField2.constants[17]].length() - TextField2.constants[4]);
                  }

                  String newText = String.valueOf(
                     new StringBuilder(String.valueOf(this.text.substring(TextField2.constants[2], this.cursor))).append(ch)
                  );
                  if (isLess(this.cursor, this.text.length())) {
                     newText = String.valueOf(
                        new StringBuilder(String.valueOf(newText)).append(this.text.substring(this.cursor, this.text.length()))
                     );
                  }

                  this.text = newText;
                  // Opens an 11-tick window and records the key so that a repeat press continues
                  // this cycle.
                  this.tapCount = tapTimings[tapIndex];
                  this.cursor++;
                  this.updateMaskedText();
                  this.updateScroll();
                  this.lastKey = keyCode;
               }
            }

            return TextField2.constants[4] != 0;
         } else {
            // Any other key ends the current cycle; the character already entered stays.
            this.tapCycle = TextField2.constants[2];
            this.lastKey = TextField2.constants[59];
            // Key 14 moves left and key 15 right; each refills blinkDelay so the cursor shows
            // solidly right after moving. At either end the move does nothing.
            if (isEqual(keyCode, TextField2.constants[5])) {
               if (isPositive(this.cursor)) {
                  this.cursor--;
                  this.updateScroll();
                  this.blinkDelay = TextField2.constants[14];
                  return TextField2.constants[2] != 0;
               }
            } else if (isEqual(keyCode, TextField2.constants[48])) {
               if (isLess(this.cursor, this.text.length())) {
                  this.cursor++;
                  this.updateScroll();
                  this.blinkDelay = TextField2.constants[14];
                  return TextField2.constants[2] != 0;
               }
            } else {
               // Key 19 deletes; any other key is only recorded in lastKey.
               if (isEqual(keyCode, TextField2.constants[67])) {
                  this.deleteChar();
                  return TextField2.constants[2] != 0;
               }

               this.lastKey = keyCode;
            }

            return TextField2.constants[4] != 0;
         }
      } else {
         this.deleteChar();
         return TextField2.constants[4] != 0;
      }
   }

   /**
    * Resets the clip to the whole screen so the frame from MainMenu.drawTrackBarWide is drawn in
    * full. It then narrows the clip to the frame interior, from left + 3 and width - 4, for the
    * cursor, and leaves that clip set on g.
    */
   public final void paint(FormGraphics g) {
      g.setClip(
         TextField2.constants[2],
         TextField2.constants[2],
         GameScreen2.screenWidth,
         GameScreen2.screenHeight
      );
      boolean hasFocus = this.focused;
      if (isEqual(this.inputMode, TextField2.constants[0])) {
         this.displayText = this.maskedText;
      } else {
         this.displayText = this.text;
      }

      // An empty field shows placeholder; the cursor is then 0, so the prefix measured for it is
      // empty.
      if (isNonZero(this.displayText.equals("") ? 1 : 0)) {
         this.displayText = this.placeholder;
      }

      // Text x is left + 4 + scrollOffset, and y centres the font vertically: height 30 with font
      // height 14 gives top + 8.
      MainMenu.drawTrackBarWide(
         g,
         hasFocus,
         this.left,
         this.top,
         this.width,
         this.height,
         TextField2.constants[9] + this.scrollOffset + this.left,
         this.top + (this.height - Fonts.font.getHeight()) / TextField2.constants[0],
         this.displayText
      );
      g.setClip(
         this.left + TextField2.constants[7],
         this.top + TextField2.constants[4],
         this.width - TextField2.constants[9],
         this.height - TextField2.constants[9]
      );
      g.setColor(TextField2.constants[2]);
      // blinking cursor, drawn steadily for a while after it moved
      if (isNonZero(this.focused ? 1 : 0)
         && isZero(this.tapCount)
         && (
            !isNotPositive(this.blinkDelay)
               || isZero(this.blinkCounter / TextField2.constants[11] % TextField2.constants[0])
         )) {
         // The bar is 1 pixel wide and sits right after the characters before the cursor: left 10,
         // offset 0 and prefix width 30 give x 5 + 0 + 10 + 30 - 1 = 44. It is vertically centred
         // using lineHeight, one pixel lower.
         g.setColor(TextField2.constants[68]);
         g.fillRect(
            TextField2.constants[11]
               + this.scrollOffset
               + this.left
               + Fonts.font.stringWidth(this.displayText.substring(TextField2.constants[2], this.cursor))
               - TextField2.constants[4],
            this.top + (this.height - lineHeight) / TextField2.constants[0] + TextField2.constants[4],
            TextField2.constants[4],
            lineHeight
         );
      }
   }

   /**
    * Same drawing as paint but with MainMenu.drawTrackBar, which takes no height, and with no clip
    * changes, so the cursor is not confined to the frame.
    */
   public final void paintPlain(FormGraphics g) {
      boolean hasFocus = this.focused;
      if (isEqual(this.inputMode, TextField2.constants[0])) {
         this.displayText = this.maskedText;
      } else {
         this.displayText = this.text;
      }

      if (isNonZero(this.displayText.equals("") ? 1 : 0)) {
         this.displayText = this.placeholder;
      }

      MainMenu.drawTrackBar(
         g,
         hasFocus,
         this.left,
         this.top,
         this.width,
         TextField2.constants[9] + this.scrollOffset + this.left,
         this.top + (this.height - Fonts.font.getHeight()) / TextField2.constants[0],
         this.displayText
      );
      g.setColor(TextField2.constants[2]);
      // Same visibility rule and position for the cursor as in paint.
      if (isNonZero(this.focused ? 1 : 0)
         && isZero(this.tapCount)
         && (
            !isNotPositive(this.blinkDelay)
               || isZero(this.blinkCounter / TextField2.constants[11] % TextField2.constants[0])
         )) {
         g.setColor(TextField2.constants[68]);
         g.fillRect(
            TextField2.constants[11]
               + this.scrollOffset
               + this.left
               + Fonts.font.stringWidth(this.displayText.substring(TextField2.constants[2], this.cursor))
               - TextField2.constants[4],
            this.top + (this.height - lineHeight) / TextField2.constants[0] + TextField2.constants[4],
            TextField2.constants[4],
            lineHeight
         );
      }
   }

   // Password mode: masks the text but shows the character still being tapped.
   private void updateMaskedText() {
      // Other modes leave maskedText as it was; only mode 2 reads it.
      if (isEqual(this.inputMode, TextField2.constants[0])) {
         this.maskedText = "";

         // One copy of the mask string is appended per character of text.
         for (int i = TextField2.constants[2]; !isGreaterOrEqual(i, this.text.length()); i++) {
            this.maskedText = String.valueOf(
               new StringBuilder(String.valueOf(this.maskedText))
                  .append(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
            );
         }

         // While a tap window is open, the character before the cursor is spliced in clear at text
         // positions. Example: text "abc" with cursor 2 gives mask, "b", mask.
         if (isPositive(this.tapCount) && isPositive(this.cursor)) {
            this.maskedText = String.valueOf(
               new StringBuilder(String.valueOf(this.maskedText.substring(TextField2.constants[2], this.cursor - TextField2.constants[4])))
                  .append(this.text.charAt(this.cursor - TextField2.constants[4]))
                  .append(this.maskedText.substring(this.cursor, this.maskedText.length()))
            );
         }
      }
   }

   /**
    * Each call advances the blink counter, counts down the tap window and blinkDelay, and handles
    * a screen tap. When the window reaches 0 the cycle ends: tapCycle and lastKey are cleared, a
    * one-shot capital is dropped unless the cycle key was pressed last, and the mask hides the
    * last character again.
    */
   public final void tick() {
      this.blinkCounter += TextField2.constants[4];
      if (isPositive(this.tapCount)) {
         this.tapCount -= TextField2.constants[4];
         if (isZero(this.tapCount)) {
            this.tapCycle = TextField2.constants[2];
            if (isEqual(this.caseMode, TextField2.constants[4]) && isNotEqual(this.lastKey, cycleKeyCode)) {
               this.caseMode = TextField2.constants[2];
            }

            this.lastKey = TextField2.constants[59];
            this.updateMaskedText();
         }
      }

      if (isPositive(this.blinkDelay)) {
         this.blinkDelay -= TextField2.constants[4];
      }

      // A tap inside the field opens the native editor and a tap elsewhere unfocuses it; a hit
      // does not set focused itself.
      if (isNonZero(GameScreen2.tapped ? 1 : 0)) {
         // On the server menu the field sits in a scrolled list, so its hit box is moved up by the
         // pager offset; the menu instance is created first if it is still null.
         if (isSame(GameScreen2.currentScreen, ServerMenu2.instance)) {
            if (isNull(ServerMenu2.instance)) {
               ServerMenu2.instance = new ServerMenu2();
            }

            int pagerOffset = ServerMenu2.instance.pager.offset;
            if (isZero(GameScreen2.hitsArea(this.left, this.top - pagerOffset, this.width, this.height) ? 1 : 0)) {
               this.focused = TextField2.constants[2] != 0;
            } else {
               this.openEditor();
            }
         } else if (isNonZero(GameScreen2.hitsArea(this.left, this.top, this.width, this.height) ? 1 : 0)) {
            this.openEditor();
         } else {
            this.focused = TextField2.constants[2] != 0;
         }
      }
   }

   public final String getText() {
      return this.text;
   }

   /**
    * Null is ignored. Any multi-tap cycle is abandoned, the cursor goes to the end, and the mask
    * is rebuilt before updateScroll measures it. maxLength is not applied, so longer text is kept.
    */
   public final void setText(String value) {
      if (isNotNull(value)) {
         this.lastKey = TextField2.constants[59];
         this.tapCount = TextField2.constants[2];
         this.tapCycle = TextField2.constants[2];
         this.text = value;
         this.displayText = value;
         this.updateMaskedText();
         this.cursor = value.length();
         this.updateScroll();
      }
   }

   /**
    * Applies only to later insertions; existing longer text stays and further inserts are refused.
    */
   public final void setMaxLength(int maxLength) {
      this.maxLength = maxLength;
   }

   /**
    * maskedText is rebuilt only by edits and setText, so setting the mode before the text keeps
    * the mode 2 mask in step.
    */
   public final void setInputMode(int mode) {
      this.inputMode = mode;
   }

   @Override
   public final void onEvent(int id, Object data) {
      switch (id) {
         case 1000:
            this.deleteChar();
         default:
      }
   }

   // Polls the server until the item data has been received.
   public static void syncLoop() {
      // Runs while dataLoaded is true and blocks the calling thread; the success path that sets it
      // false is the only way out.
      while (!isZero(dataLoaded ? 1 : 0)) {
         try {
            // Until the client id has gone out, each pass first shows the default notice.
            if (isZero(sentHello ? 1 : 0)) {
               GameScreen2.showDefaultNotice();
            }

            // Waits 3120 ms before every attempt, the first included, which also paces retries.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
            );
            int port = TextField2.constants[69];

            try {
               // try-with-resources closes the socket after each pass, on success or failure; the
               // writer flushes automatically, so println sends at once.
               try (Socket socket = GameSync.openSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                     TextField2.constants[4] != 0
                  );
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(
                     new InputStreamReader(inputStream, StandardCharsets.UTF_8)
                  );
                  // The client id is sent on every pass until a handshake succeeds; handshakeOk
                  // then stays true across passes.
                  if (isZero(handshakeOk ? 1 : 0)) {
                     writer.println(GameScreen3.clientId);
                     sentHello = TextField2.constants[4] != 0;
                  }

                  // A null first line throws inside trim, and the catch below turns that into the
                  // error notice.
                  handshakeOk = reader.readLine().trim().equals(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                     )
                  );
                  if (isNonZero(handshakeOk ? 1 : 0)) {
                     // Reply layout after the token: a title line, a count line, that many body
                     // lines, a footer line, an items line and a list line. Example: count 2 reads
                     // two body lines, each followed by the separator string from StringDecoder. A
                     // non-numeric count throws and is reported like any connection error.
                     String replyTitle = reader.readLine();
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer replyBody = new StringBuffer();

                     for (int i = TextField2.constants[2]; !isGreaterOrEqual(i, lineCount); i++) {
                        replyBody.append(reader.readLine())
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                              )
                           );
                     }

                     String replyFooter = reader.readLine();
                     // The three reply parts are queued before the items are parsed, so a failed
                     // parse followed by a retry queues them again.
                     Results.replies.addElement(replyTitle);
                     Results.replies.addElement(replyBody.toString());
                     Results.replies.addElement(replyFooter);
                     String itemsLine = reader.readLine();
                     String[] listEntries = GameLoop.split(
                        reader.readLine(),
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                        )
                     );

                     // The list line is split and each trimmed entry is appended to stringList.
                     for (int i = TextField2.constants[2]; !isGreaterOrEqual(i, listEntries.length); i++) {
                        stringList.addElement(listEntries[i].trim());
                     }

                     GameScreen2.pendingScreen = null;

                     try {
                        // Each item must split into at least four fields: name, value, a short
                        // weight and a byte kind; indexes records the item's position i.
                        String[] items = GameLoop.split(
                           itemsLine,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                        // All five arrays are replaced before parsing, so an exception partway
                        // leaves them sized for every item but only partly filled.
                        MainMidlet.names = new String[items.length];
                        MainMidlet.values = new String[items.length];
                        MainMidlet.weights = new short[items.length];
                        MainMidlet.kinds = new byte[items.length];
                        MainMidlet.indexes = new int[items.length];

                        for (int i = TextField2.constants[2]; !isGreaterOrEqual(i, items.length); i++) {
                           String[] fields = GameLoop.split(
                              items[i].trim(),
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                              )
                           );
                           MainMidlet.names[i] = fields[TextField2.constants[2]];
                           MainMidlet.values[i] = fields[TextField2.constants[4]];
                           MainMidlet.weights[i] = Short.parseShort(fields[TextField2.constants[0]]);
                           MainMidlet.kinds[i] = Byte.parseByte(fields[TextField2.constants[7]]);
                           MainMidlet.indexes[i] = i;
                        }

                        // Saves state, deletes the record stores, rebuilds the screens and reloads
                        // the map view, in that order, and only then clears dataLoaded to end the
                        // loop.
                        MainMidlet.saveState();
                        RecordSync.deleteAllStores();
                        GameScreen2.initScreens();
                        GameScreen2.mapView.reload();
                        dataLoaded = TextField2.constants[2] != 0;
                     } catch (Exception e) {
                        GameScreen2.showNotice(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                     }
                  } else {
                     // On a rejected handshake the server's next line is shown as the notice text.
                     GameScreen2.showNotice(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // Connection and protocol errors are printed and reported with a fixed notice, and
               // the loop tries again.
               e.printStackTrace();
               GameScreen2.showNotice(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
                  )
               );
            }
         } catch (Exception e) {
            // retried on the next pass
         }
      }
   }

   /**
    * Fills the table read by every other member; it has to run before any instance field
    * initializer, which the static block ensures through initStatics. constants[2] evaluates to 0
    * because 91 ^ 91 is 0, and constants[5] to 14 because 92 ^ 91 is 7.
    */
   private static void initConstants() {
      constants = new int[70];
      constants[0] = 1 << 1;
      constants[1] = 7;
      constants[2] = (91 ^ 91) & ((92 ^ 91) << 2 ^ -1);
      constants[3] = 18;
      constants[4] = 1;
      constants[5] = (92 ^ 91) << 1;
      constants[6] = 11;
      constants[7] = 3;
      constants[8] = 9;
      constants[9] = 4;
      constants[10] = 6;
      constants[11] = 5;
      constants[12] = 12;
      constants[13] = 8;
      constants[14] = 10;
      constants[15] = 17;
      constants[16] = 32;
      constants[17] = 48;
      constants[18] = 49;
      constants[19] = 69;
      constants[20] = 50;
      constants[21] = 84;
      constants[22] = 51;
      constants[23] = 85;
      constants[24] = 52;
      constants[25] = 68;
      constants[26] = 53;
      constants[27] = 71;
      constants[28] = 54;
      constants[29] = 74;
      constants[30] = 55;
      constants[31] = 67;
      constants[32] = 56;
      constants[33] = 66;
      constants[34] = 57;
      constants[35] = 77;
      constants[36] = 42;
      constants[37] = 128;
      constants[38] = 35;
      constants[39] = 137;
      constants[40] = 33;
      constants[41] = 113;
      constants[42] = 13;
      constants[43] = 63;
      constants[44] = 97;
      constants[45] = 64;
      constants[46] = 249;
      constants[47] = 122;
      constants[48] = 15;
      constants[49] = 46;
      constants[50] = 111;
      constants[51] = 16;
      constants[52] = 44;
      constants[53] = 108;
      constants[54] = 65536;
      constants[55] = 40;
      constants[56] = 65;
      constants[57] = 90;
      constants[58] = 500;
      constants[59] = -1984;
      constants[60] = 1000;
      constants[61] = -8;
      constants[62] = 204;
      constants[63] = 45;
      constants[64] = 95;
      constants[65] = 58;
      constants[66] = 59;
      constants[67] = 19;
      constants[68] = 0xAAAAAA;
      constants[69] = 6666;
   }

   /**
    * Small comparison helpers used in place of operators throughout the class.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isGreaterOrEqual(int first, int second) {
      return first >= second;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isLessOrEqual(int first, int second) {
      return first <= second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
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

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Drops every static reference and resets the flags; constants becomes null, so initStatics
    * must run again before any constructor or method that reads the table.
    */
   public static void clears() {
      tapIndex = 0;
      tapTimings = null;
      lineHeight = 0;
      primaryKeyMap = null;
      secondaryKeyMap = null;
      inputActive = false;
      keyRepeat = 0;
      cycleKeyCode = 0;
      canvas = null;
      midlet = null;
      dataLoaded = false;
      handshakeOk = false;
      stringList = null;
      sentHello = false;
      constants = null;
   }

   static {
      // Runs initStatics at class load, so the table exists before the first instance field
      // initializer reads it.
      Static.regClass(28);
      initStatics();
   }

   /**
    * Builds the constants table first, since every assignment below indexes it, then the tap
    * timings, both key maps, the cycle key and an empty stringList. lineHeight stays 0 until a
    * constructor measures the font.
    */
   public static void initStatics() {
      initConstants();
      tapIndex = TextField2.constants[0];
      int[] timings;
      (timings = new int[TextField2.constants[1]])[TextField2.constants[2]] = TextField2.constants[3];
      timings[TextField2.constants[4]] = TextField2.constants[5];
      timings[TextField2.constants[0]] = TextField2.constants[6];
      timings[TextField2.constants[7]] = TextField2.constants[8];
      timings[TextField2.constants[9]] = TextField2.constants[10];
      timings[TextField2.constants[11]] = TextField2.constants[9];
      timings[TextField2.constants[10]] = TextField2.constants[0];
      tapTimings = timings;
      lineHeight = TextField2.constants[2];
      String[] keyMap;
      (keyMap = new String[TextField2.constants[12]])[TextField2.constants[2]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[4]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[0]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[7]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[9]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[11]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[10]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[1]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[13]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[8]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[14]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[6]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      // The twelve groups above become primaryKeyMap; the next twelve become secondaryKeyMap.
      primaryKeyMap = keyMap;
      (keyMap = new String[TextField2.constants[12]])[TextField2.constants[2]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[4]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[0]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[7]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[9]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[11]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[10]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[1]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[13]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[8]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[14]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[6]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      secondaryKeyMap = keyMap;
      (keyMap = new String[TextField2.constants[9]])[TextField2.constants[2]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[4]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[0]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      keyMap[TextField2.constants[7]] = StringDecoder.decryptBlowfish(
         StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
         StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))
      );
      // Key code 11 steps caseMode in handleKey.
      cycleKeyCode = TextField2.constants[6];
      int[][] ranges;
      (ranges = new int[TextField2.constants[15]][])[TextField2.constants[2]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[2]][TextField2.constants[2]] = TextField2.constants[16];
      ranges[TextField2.constants[2]][TextField2.constants[4]] = TextField2.constants[17];
      ranges[TextField2.constants[4]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[4]][TextField2.constants[2]] = TextField2.constants[18];
      ranges[TextField2.constants[4]][TextField2.constants[4]] = TextField2.constants[19];
      ranges[TextField2.constants[0]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[0]][TextField2.constants[2]] = TextField2.constants[20];
      ranges[TextField2.constants[0]][TextField2.constants[4]] = TextField2.constants[21];
      ranges[TextField2.constants[7]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[7]][TextField2.constants[2]] = TextField2.constants[22];
      ranges[TextField2.constants[7]][TextField2.constants[4]] = TextField2.constants[23];
      ranges[TextField2.constants[9]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[9]][TextField2.constants[2]] = TextField2.constants[24];
      ranges[TextField2.constants[9]][TextField2.constants[4]] = TextField2.constants[25];
      ranges[TextField2.constants[11]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[11]][TextField2.constants[2]] = TextField2.constants[26];
      ranges[TextField2.constants[11]][TextField2.constants[4]] = TextField2.constants[27];
      ranges[TextField2.constants[10]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[10]][TextField2.constants[2]] = TextField2.constants[28];
      ranges[TextField2.constants[10]][TextField2.constants[4]] = TextField2.constants[29];
      ranges[TextField2.constants[1]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[1]][TextField2.constants[2]] = TextField2.constants[30];
      ranges[TextField2.constants[1]][TextField2.constants[4]] = TextField2.constants[31];
      ranges[TextField2.constants[13]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[13]][TextField2.constants[2]] = TextField2.constants[32];
      ranges[TextField2.constants[13]][TextField2.constants[4]] = TextField2.constants[33];
      ranges[TextField2.constants[8]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[8]][TextField2.constants[2]] = TextField2.constants[34];
      ranges[TextField2.constants[8]][TextField2.constants[4]] = TextField2.constants[35];
      ranges[TextField2.constants[14]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[14]][TextField2.constants[2]] = TextField2.constants[36];
      ranges[TextField2.constants[14]][TextField2.constants[4]] = TextField2.constants[37];
      ranges[TextField2.constants[6]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[6]][TextField2.constants[2]] = TextField2.constants[38];
      ranges[TextField2.constants[6]][TextField2.constants[4]] = TextField2.constants[39];
      ranges[TextField2.constants[12]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[12]][TextField2.constants[2]] = TextField2.constants[40];
      ranges[TextField2.constants[12]][TextField2.constants[4]] = TextField2.constants[41];
      ranges[TextField2.constants[42]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[42]][TextField2.constants[2]] = TextField2.constants[43];
      ranges[TextField2.constants[42]][TextField2.constants[4]] = TextField2.constants[44];
      ranges[TextField2.constants[5]] = new int[TextField2.constants[7]];
      ranges[TextField2.constants[5]][TextField2.constants[2]] = TextField2.constants[45];
      ranges[TextField2.constants[5]][TextField2.constants[4]] = TextField2.constants[46];
      ranges[TextField2.constants[5]][TextField2.constants[0]] = TextField2.constants[47];
      ranges[TextField2.constants[48]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[48]][TextField2.constants[2]] = TextField2.constants[49];
      ranges[TextField2.constants[48]][TextField2.constants[4]] = TextField2.constants[50];
      ranges[TextField2.constants[51]] = new int[TextField2.constants[0]];
      ranges[TextField2.constants[51]][TextField2.constants[2]] = TextField2.constants[52];
      ranges[TextField2.constants[51]][TextField2.constants[4]] = TextField2.constants[53];
      // Starts empty; syncLoop appends the trimmed entries of the server's list line.
      stringList = new ServerList();
   }
}
