package app.net;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.common.Player;
import app.common.World;
import app.ItemTable;
import app.net3.PacketSender;
import app.net4.OptionsScreen;
import app.net6.RecordSync;
import app.net9.CodecState;
import app.net9.StringList;
import unnamed.Deadline;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class AboutScreen extends OptionsScreen {

  private int state;

  private static int[] slotFlagsA;
  private static int[] slotFlagsB;
  private static int[] slotFlagsC;
  private static int[] actionCodesA;
  private static int[] actionCodesB;
  private static int[] actionCodesC;
  private static int[] actionCodesD;

  public static boolean loaded;
  public static boolean authenticated;
  public static StringList pendingMessages;
  public static boolean handshakeSent;

  private static int[] constantPool;

  // Sums the value of the upgrade materials carried in the local player's bag.
  private static int sumSlotWeights() {
    Deadline[] units = Player.current().bag;
    int total = constantPool[18];

    "".length();
    if (" ".length() << " ".length() <= (((0x1f ^ 0x34) << " ".length() ^ (0x4c ^ 0x31)) << " ".length()
        & ((106 + 15 - 114 + 124 ^ (0x15 ^ 0) << "   ".length()) << " ".length() ^ -" ".length()))) {
      return ((77 + 48 - 9 + 19 ^ (0xd4 ^ 0x89) << " ".length()) & ((0xcf ^ 0x94) << " ".length() ^ 67 + 73 - 50 + 49 ^ -" ".length()));
    }

    int index = constantPool[18];

    while (!intAtLeast(index, units.length)) {
      Deadline unit;
      if (isNotNull(unit = units[index]) && intEquals(unit.session.kind, constantPool[38])
          && intAtMost(unit.session.level, constantPool[3])) {
        total += World.costs[unit.session.level];
      }

      index++;
    }

    return total;
  }

  public AboutScreen() {
    super.reset();
    state = constantPool[18];
  }

  @Override
  public boolean accepts(Player player) {
    return intAtLeast(player.stage, constantPool[39]) ? (constantPool[1] != 0) : (constantPool[18] != 0);
  }

  @Override
  public void handle(Player player, int id, byte mode) {
    if (intLessThan(player.stage, constantPool[9])) {
      super.handle(player, (byte) id, mode);
      "".length();
      if (" ".length() << " ".length() == ((" ".length() << " ".length() ^ (0xb7 ^ 0x84))
          & ((0xb6 ^ 0x9f) << (" ".length() << " ".length()) ^ 10 + 103 - 1 + 37 ^ -" ".length()))) {
        return;
      }
      return;
    }

    switch (player.stage) {
      case 9:
        if (isNonZero(player.profession.id)) {
          if (intEquals(Player.currentMap, constantPool[40])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[19], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[40], constantPool[19], constantPool[19], constantPool[19]);
          }
          break;
        } else if (isZero(state)) {
          Task.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
          Task.current = null;
          break;
        }
      case 10:
        if (isZero(player.choice.id)) {
          if (intEquals(Player.currentMap, constantPool[40])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[6], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[40], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[1])) {
          if (intEquals(Player.currentMap, constantPool[5])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[8], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[5], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[2])) {
          if (intEquals(Player.currentMap, constantPool[41])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[0], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[41], constantPool[19], constantPool[19], constantPool[19]);
          }
        }
        break;
      case 11:
        if (isZero(player.choice.id)) {
          if (intEquals(Player.currentMap, constantPool[40])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[19], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[40], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[1])) {
          int i = constantPool[18];

          "".length();
          if (" ".length() << " ".length() <= -" ".length()) {
            return;
          }

          while (!intAtLeast(i, World.players.size())) {
            Player other;
            if (isNotNull(other = (Player) World.players.elementAt(i))) {
              PacketSender.getInstance().sendCmd17(other.charId);
            }
            i++;
          }

          "".length();
          if ("   ".length() == -" ".length()) {
            return;
          }
        }
        break;
      case 12:
        if (isZero(player.choice.id)) {
          if (intEquals(Player.currentMap, constantPool[3])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[19], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[3], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else {
          // non-zero when the item was taken from the equipment slots
          int hasSpell = constantPool[18];
          int requiredLevel = constantPool[19];
          Deadline spellItem = null;

          if (intEquals(player.choice.id, constantPool[1])) {
            hasSpell = constantPool[1];

            int[] levels = new int[constantPool[0]];
            levels[constantPool[18]] = constantPool[42];
            levels[constantPool[1]] = constantPool[12];
            levels[constantPool[2]] = constantPool[13];
            levels[constantPool[3]] = constantPool[14];
            levels[constantPool[5]] = constantPool[15];
            levels[constantPool[6]] = constantPool[16];
            levels[constantPool[8]] = constantPool[17];
            requiredLevel = levels[player.profession.id];

            if (isNull(spellItem = player.equipment[constantPool[1]])) {
              hasSpell = constantPool[18];
              spellItem = Task.findItem(requiredLevel);

              "".length();
              if (-"   ".length() >= 0) {
                return;
              }
            }
          } else if (intEquals(player.choice.id, constantPool[2])) {
            hasSpell = constantPool[1];
            requiredLevel = constantPool[43];

            if (isNull(spellItem = player.equipment[constantPool[9]])) {
              hasSpell = constantPool[18];
              spellItem = Task.findItem(constantPool[43]);

              "".length();
              if ("   ".length() < 0) {
                return;
              }
            }
          } else if (intEquals(player.choice.id, constantPool[3])) {
            hasSpell = constantPool[1];
            requiredLevel = intEquals(player.gender, constantPool[1]) ? constantPool[44] : constantPool[45];

            if (isNull(spellItem = player.equipment[constantPool[46]])) {
              hasSpell = constantPool[18];
              spellItem = Task.findItem(requiredLevel);
            }
          }

          if (isNull(spellItem)) {
            if (intEquals(Player.currentMap, constantPool[5])) {
              setTarget(requiredLevel);
              setGoal(constantPool[19], Task.location(Player.currentMap, Player.currentX, Player.currentY));
            } else {
              travelTo(constantPool[5], constantPool[19], constantPool[19], constantPool[19]);
            }
          } else {
            int weaponTier = constantPool[18];
            int combatReq = constantPool[18];

            if (isNonZero(spellItem.isReady() ? 1 : 0)) {
              weaponTier = (byte) (World.costs[spellItem.type] / constantPool[2]);
              combatReq = World.fees[spellItem.type];

              "".length();
              if ((" ".length() << ("   ".length() << " ".length()) & (" ".length() << ("   ".length() << " ".length()) ^ -" ".length())) != 0) {
                return;
              }
            } else if (isNonZero(spellItem.isActive() ? 1 : 0)) {
              weaponTier = (byte) (World.armorCosts[spellItem.type] / constantPool[2]);
              combatReq = World.armorFees[spellItem.type];

              "".length();
              if (((0x68 ^ 0x5d ^ (0xc4 ^ 0xc3) << "   ".length()) << " ".length()
                  & ((0xd7 ^ 0x94 ^ (0x5 ^ 0x22) << " ".length()) << " ".length() ^ -" ".length())) >= "   ".length()) {
                return;
              }
            } else if (isNonZero(spellItem.isCharged() ? 1 : 0)) {
              weaponTier = (byte) (World.accessoryCosts[spellItem.type] / constantPool[2]);
              combatReq = World.accessoryFees[spellItem.type];
            }

            boolean requirementsMet = intAtMost(weaponTier << constantPool[1], sumSlotWeights()) &&
                !intGreaterThan(combatReq << constantPool[1], player.gold);

            if (!requirementsMet) {
              if (intEquals(Player.currentMap, constantPool[41])) {
                setTarget(constantPool[1]);
                setGoal(constantPool[19], Task.location(Player.currentMap, Player.currentX, Player.currentY));
              } else {
                travelTo(constantPool[41], constantPool[19], constantPool[19], constantPool[19]);
              }
            } else if (intNotEqual(Player.currentMap, constantPool[47])) {
              travelTo(constantPool[47], constantPool[48], constantPool[19], constantPool[19]);
            } else {
              if (isNonZero(hasSpell)) {
                PacketSender.getInstance().sendCmd15((int) spellItem.session.kind);
                Task.awaitReply();

                "".length();
              }

              int targetIndex = spellItem.type;

              World.openMenu(constantPool[8], constantPool[18], constantPool[18]);
              Task.awaitReply();

              "".length();
              World.upgradeTarget = spellItem;

              int tick = constantPool[18];

              "".length();
              if (null != null) {
                return;
              }

              // at most two attempts, stopping as soon as the level changes
              do {
                if (!intLessThan(tick, constantPool[2])) {
                  break;
                }
                if (intNotEqual(spellItem.type, targetIndex)) {
                  break;
                }

                World.upgradeMaterials = new Deadline[constantPool[49]];

                int fill = constantPool[18];
                int accumulator = constantPool[18];
                int scan = constantPool[18];

                "".length();
                if (" ".length() << (" ".length() << " ".length()) == 0) {
                  return;
                }

                for (; intLessThan(scan, player.bag.length)
                    && !intAtLeast(accumulator, weaponTier); scan++) {
                  Deadline item;

                  if (isNotNull(item = player.bag[scan]) && intEquals(item.session.kind, constantPool[38])
                      && intAtMost(item.session.level, constantPool[3])) {
                    player.bag[scan] = null;
                    World.upgradeMaterials[fill++] = item;
                    accumulator += World.costs[item.session.level];
                  }
                }

                // repeat until the server has consumed the materials
                do {
                  SocketFactory.pause(1000L);

                  PacketSender.getInstance().sendCmd21(World.upgradeTarget, World.upgradeMaterials, constantPool[18] != 0);

                  Task.awaitReply();

                  "".length();
                } while (!isNull(World.upgradeMaterials[constantPool[18]]));

                tick++;
              } while (true);

              World.upgradeTarget = null;
              PacketSender.getInstance().sendCmd11(spellItem.slot);

              if (intGreaterThan(spellItem.type, targetIndex)) {
                Task.awaitReply();
              }
            }
          }
        }
        break;
      case 13:
        if (isZero(player.choice.id)) {
          if (intEquals(Player.currentMap, constantPool[5])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[19], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[5], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else {
          int allowed;
          if (intEquals(player.choice.id, constantPool[1])) {
            allowed = constantPool[50];

            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
              return;
            }
          } else if (intEquals(player.choice.id, constantPool[2])) {
            allowed = constantPool[18];

            "".length();
            if (" ".length() << " ".length() <= ((0x2f ^ 0x26) & ~(0xa7 ^ 0xae))) {
              return;
            }
          } else {
            allowed = constantPool[51];
          }

          if (intNotEqual(Player.currentMap, allowed)) {
            if (intNotEqual(Player.currentMap, id)) {
              travelTo(id, constantPool[48], constantPool[19], constantPool[19]);
            } else if (intLessThan(World.tier, constantPool[10])
                && intAtLeast(player.gold, constantPool[52] * (constantPool[10] - World.tier))) {
              World.openMenu(constantPool[3], constantPool[18], constantPool[18]);
              PacketSender.getInstance().sendCmd13(constantPool[0], constantPool[1], constantPool[10] - World.tier);
              Task.awaitReply();
            } else {
              World.openMenu(mode, constantPool[18], constantPool[18]);
              PacketSender.getInstance().sendCmdMinus28Minus104(mode, constantPool[18]);
              World.refresh();
            }
          } else {
            if (intLessThan(player.hp, player.maxHp / constantPool[2]) && isPositive(player.hp)) {
              player.usePotion(constantPool[53]);

              "".length();
            }

            if (intLessThan(player.mp, player.maxMp / constantPool[2]) && isPositive(player.hp)) {
              player.usePotion(constantPool[39]);

              "".length();
            }

            Player other;
            if (isPositive(World.players.size())
                && isNotNull(other = (Player) World.players.elementAt(constantPool[18]))) {
              Task.Tracker targetTracker = Task.tracker;

              boolean withinRange = intAtMost(CodecState.abs(player.x - other.x), targetTracker.rangeX)
                  && !intGreaterThan(CodecState.abs(player.y - other.y), targetTracker.rangeY);

              if (!withinRange) {
                if (intEquals(player.choice.id, constantPool[2])) {
                  if (isZero(Player.isReachable(other) ? 1 : 0)) {
                    Player.walkTo(constantPool[54], constantPool[55]);

                    "".length();

                    SocketFactory.pause(500L);
                    Session.instance.keyPressed(constantPool[19]);
                    SocketFactory.pause(250L);
                    Session.instance.keyReleased(constantPool[19]);

                    SocketFactory.pause(500L);
                    return;
                  }

                  int targetX = intLessThan(other.x, World.mapWidth)
                      ? other.x
                      : World.mapWidth - constantPool[27];

                  Player.walkTo(targetX, other.y);

                  "".length();
                  "".length();
                  if (((0xa1 ^ 0x9a) & ~(0x72 ^ 0x49)) >= " ".length()) {
                    return;
                  }
                } else {
                  int targetX = intLessThan(other.x, World.mapWidth)
                      ? other.x
                      : World.mapWidth - constantPool[27];

                  Player.walkTo(targetX, other.y);

                  "".length();
                }
              }

              Task.queue.removeAllElements();
              Task.targets.removeAllElements();
              Task.targets.addElement(other);
              PacketSender.getInstance().sendActorsAndPlayers(Task.queue, Task.targets, constantPool[1]);

              if (isNonNegative(compareLong(System.currentTimeMillis() - targetTracker.lastTime, targetTracker.interval))) {
                targetTracker.lastTime = System.currentTimeMillis();
                targetTracker.active = constantPool[1] != 0;
              }
            }
          }
        }
        break;
      case 14:
        Deadline targetHint;
        if (intAtLeast(player.level, constantPool[56])
            && isNotNull(targetHint = Task.findItem(actionCodesC[player.profession.id]))) {

          Task.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

          PacketSender.getInstance().sendCmd11(targetHint.slot);
          SocketFactory.pause(1000L);
        }

        if (isZero(player.choice.id)) {
          if (intEquals(Player.currentMap, constantPool[57])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[19], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[57], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[1])) {
          if (intEquals(Player.currentMap, constantPool[57])) {
            if (intGreaterThan(Task.countFree(), constantPool[1])) {
              if (isNonZero(SocketFactory.hasEntryWithId(constantPool[58]) ? 1 : 0)) {
                setTarget(constantPool[58]);
                return;
              }

              setTarget(World.selectedIndex);

              "".length();
              if (" ".length() << " ".length() < " ".length()) {
                return;
              }
            } else {
              Task.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
              Task.current = null;
            }
          }

          travelTo(constantPool[57], homeArea, constantPool[19], constantPool[19]);
        } else if (intEquals(player.choice.id, constantPool[2])) {
          if (intEquals(Player.currentMap, constantPool[20])) {
            setGoal(constantPool[56], Task.location(Player.currentMap, Player.currentX, Player.currentY));
            setTarget(constantPool[59]);
          } else {
            travelTo(constantPool[20], constantPool[19], constantPool[19], constantPool[19]);
          }
        }
        break;
      case 15:
        if (isZero(player.choice.id)) {
          if (intEquals(Player.currentMap, constantPool[60])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[19], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[60], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intNotEqual(Player.currentMap, id)) {
          travelTo(id, constantPool[48], constantPool[19], constantPool[19]);
        } else {
          World.openMenu(mode, constantPool[18], constantPool[18]);
          Task.awaitReply();

          Task.clearTargets();
        }
        break;
      case 16:
        Deadline rewardContact;
        if (intAtLeast(player.level, constantPool[61])
            && isNotNull(rewardContact = Task.findItem(actionCodesD[player.profession.id]))) {

          Task.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

          PacketSender.getInstance().sendCmd11(rewardContact.slot);
          SocketFactory.pause(1000L);
        }

        if (isZero(player.choice.id)) {
          if (intEquals(Player.currentMap, constantPool[60])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[19], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[60], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[1])) {
          if (intEquals(Player.currentMap, constantPool[60])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[62], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[60], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[2])) {
          if (intEquals(Player.currentMap, constantPool[63])) {
            setTarget(constantPool[19]);
            setGoal(constantPool[64], Task.location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travelTo(constantPool[63], constantPool[19], constantPool[19], constantPool[19]);
          }
        }
        break;
    }
  }

  @Override
  public String toString() {
    return StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
  }

  // Keeps polling the server while loading is requested; stops once the item table has been received.
  public static void runConnectionLoop() {
    while (true) {
      try {
        "".length();
        if (((0x2e ^ 0x9) << " ".length() & ~((0x38 ^ 0x1f) << " ".length())) != 0) {
          return;
        }
        if (isNonZero(loaded ? 1 : 0)) {
          if (isZero(handshakeSent ? 1 : 0)) {
            Session.showHelp();
          }

          Thread.sleep(3120L);

          String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
          int port = constantPool[65];

          try (Socket socket = SocketFactory.connect(host, port)) {
            OutputStream out = socket.getOutputStream();
            PrintWriter writer = new PrintWriter(
                new OutputStreamWriter(out, StandardCharsets.UTF_8), constantPool[1] != 0);

            InputStream rawIn = socket.getInputStream();
            BufferedReader reader = new BufferedReader(
                new InputStreamReader(rawIn, StandardCharsets.UTF_8));

            if (isZero(authenticated ? 1 : 0)) {
              writer.println(Protocol.title);
              handshakeSent = constantPool[1] != 0;
            }

            authenticated = reader.readLine().trim()
                .equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

            if (isNonZero(authenticated ? 1 : 0)) {
              String header = reader.readLine();
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer body = new StringBuffer();

              int index = constantPool[18];

              "".length();
              if ((((0x42 ^ 0x57) << (" ".length() << " ".length()) ^ (0xcf ^ 0x8a))
                  << (" ".length() << " ".length()) & (((0x25 ^ 0x4) << " ".length() ^ (0xcc ^ 0x9f))
                  << (" ".length() << " ".length()) ^ -" ".length())) != (" ".length()
                  << ((0x62 ^ 0x33) << " ".length() ^ 75 + 122 - 31 + 1)
                  & (" ".length() << (0xe ^ 0x43 ^ (0x64 ^ 0x6d) << "   ".length()) ^ -" ".length()))) {
                return;
              }

              while (!intAtLeast(index, lineCount)) {
                body.append(reader.readLine())
                    .append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                "".length();
                index++;
              }

              String footer = reader.readLine();

              Results.messages3.addElement(header);
              Results.messages3.addElement(body.toString());
              Results.messages3.addElement(footer);

              String itemDefData = reader.readLine();
              String notices = reader.readLine();
              String[] messageArray = Network.split(notices,
                  StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

              index = constantPool[18];

              "".length();
              if (null != null) {
                return;
              }

              while (!intAtLeast(index, messageArray.length)) {
                pendingMessages.addElement(messageArray[index].trim());
                index++;
              }

              Session.activeDialog = null;

              try {
                String[] itemLines = Network.split(itemDefData,
                    StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

                ItemTable.names = new String[itemLines.length];
                ItemTable.values = new String[itemLines.length];
                ItemTable.weights = new short[itemLines.length];
                ItemTable.levels = new byte[itemLines.length];
                ItemTable.ids = new int[itemLines.length];

                int cursor = constantPool[18];

                "".length();
                if (" ".length() < 0) {
                  return;
                }

                while (!intAtLeast(cursor, itemLines.length)) {
                  String[] parts = Network.split(itemLines[cursor].trim(),
                      StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                          StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

                  ItemTable.names[cursor] = parts[constantPool[18]];
                  ItemTable.values[cursor] = parts[constantPool[1]];
                  ItemTable.weights[cursor] = Short.parseShort(parts[constantPool[2]]);
                  ItemTable.levels[cursor] = Byte.parseByte(parts[constantPool[3]]);
                  ItemTable.ids[cursor] = cursor;
                  cursor++;
                }

                ItemTable.saveTable();

                RecordSync.clearAll();
                Session.reset();
                Session.hud.show();

                loaded = constantPool[18] != 0;
              } catch (Exception ex) {
                Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                "".length();

                if (" ".length() << (" ".length() << " ".length())
                    > " ".length() << (" ".length() << " ".length())) {
                  return;
                }
              }

              "".length();
              if (" ".length() << (" ".length() << " ".length()) <= 0) {
                return;
              }
            } else {
              Session.showStatus(reader.readLine());
            }
          } catch (Exception exception) {
            exception.printStackTrace();
            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
          }
        } else {
          return;
        }
      } catch (Exception exception) {
        continue;
      }

      "".length();
      if (" ".length() <= (((0xd ^ 0x40) << " ".length() ^ 133 + 127 - 234 + 113)
          << " ".length() & (((0x8a ^ 0x95) << " ".length() ^ (0xab ^ 0x84)) << " ".length() ^ -" ".length()))) {
        return;
      }
    }
  }

  private static void initConstants() {
    constantPool = new int[66];
    constantPool[0] = 0xa3 ^ 0xa4;
    constantPool[1] = " ".length();
    constantPool[2] = " ".length() << " ".length();
    constantPool[3] = "   ".length();
    constantPool[4] = ((0x80 ^ 0xaf) << (" ".length() << " ".length()) ^ 160 + 127 - 249 + 143) << "   ".length();
    constantPool[5] = " ".length() << (" ".length() << " ".length());
    constantPool[6] = 0x75 ^ 0x70;
    constantPool[7] = 0x9a ^ 0x81;
    constantPool[8] = "   ".length() << " ".length();
    constantPool[9] = (0x34 ^ 0x51) << " ".length() ^ 73 + 127 - 39 + 34;
    constantPool[10] = ((0x84 ^ 0xc7) & ~(0x27 ^ 0x64) ^ (0x47 ^ 0x42)) << " ".length();
    constantPool[11] = 0x90 ^ 0xb5 ^ (0x15 ^ 2) << " ".length();
    constantPool[12] = (0x56 ^ 0x79) << " ".length();
    constantPool[13] = (125 + 33 - 114 + 117 ^ (0xd1 ^ 0xc2) << "   ".length()) << " ".length();
    constantPool[14] = 0xdc ^ 0xbf;
    constantPool[15] = 4 ^ 0x69;
    constantPool[16] = 4 ^ 0x6d;
    constantPool[17] = 0xb7 ^ 0xc0;
    constantPool[18] = (0x37 ^ 0x62) & ~(0x7a ^ 0x2f);
    constantPool[19] = -" ".length();
    constantPool[20] = ((0x9e ^ 0x9b) << "   ".length() ^ (0x25 ^ 8)) << "   ".length();
    constantPool[21] = 0x1f ^ 0x2e;
    constantPool[22] = (0x40 ^ 0x2f ^ (0x1b ^ 0x22) << " ".length()) << " ".length();
    constantPool[23] = 19 + 153 - 66 + 97 ^ (0x7f ^ 0x6e) << "   ".length();
    constantPool[24] = (0x53 ^ 0x56 ^ (0x8c ^ 0x87) << " ".length()) << (" ".length() << " ".length());
    constantPool[25] = 0x92 ^ 0xa7 ^ "   ".length() << (0xa8 ^ 0xad);
    constantPool[26] = 0x25 ^ 0xc;
    constantPool[27] = (0x74 ^ 0x6d) << " ".length();
    constantPool[28] = 0x22 ^ 0x19;
    constantPool[29] = (0x68 ^ 0x51 ^ (0x8b ^ 0x8e) << "   ".length()) << (" ".length() << " ".length());
    constantPool[30] = 0xf6 ^ 0xbb;
    constantPool[31] = (0xa4 ^ 0x8f) << " ".length();
    constantPool[32] = (0xad ^ 0xb8) << " ".length();
    constantPool[33] = 0x8a ^ 0xb9;
    constantPool[34] = (0xca ^ 0xc5) << (" ".length() << " ".length());
    constantPool[35] = 0xe2 ^ 0xa7;
    constantPool[36] = (66 + 97 - 149 + 151 ^ (0x70 ^ 0x31) << " ".length()) << " ".length();
    constantPool[37] = 0x45 ^ 0x12;
    constantPool[38] = (46 + 32 - -15 + 38 ^ (0x79 ^ 0x3e) << " ".length()) << " ".length();
    constantPool[39] = 0x10 ^ 0x1;
    constantPool[40] = ((0x14 ^ 0x1b) << (" ".length() << " ".length()) ^ (0x47 ^ 0x7c)) << (" ".length() << " ".length());
    constantPool[41] = (0xaa ^ 0xbd) << " ".length();
    constantPool[42] = (0x2b ^ 0x4a) << " ".length();
    constantPool[43] = ((0x45 ^ 0x28) << " ".length() ^ 115 + 88 - 131 + 69) << " ".length();
    constantPool[44] = (0xbe ^ 0xa1) << (" ".length() << " ".length());
    constantPool[45] = 0x62 ^ 0x1f;
    constantPool[46] = " ".length() << "   ".length();
    constantPool[47] = (0x54 ^ 0x5f) << " ".length();
    constantPool[48] = -"  ".length();
    constantPool[49] = (6 ^ 0xf) << " ".length();
    constantPool[50] = ((0x14 ^ 0x4b) << " ".length() ^ 127 + 78 - 96 + 76) << "   ".length();
    constantPool[51] = 0x7f ^ 0x36;
    constantPool[52] = (97 + 19 - 90 + 191 ^ (0x3 ^ 0x4a) << " ".length()) << (" ".length() << " ".length());
    constantPool[53] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constantPool[54] = 178 + 464 - 367 + 212 << " ".length();
    constantPool[55] = (0x5d ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
    constantPool[56] = 8 + 14 - -52 + 97 ^ (0xeb ^ 0xc2) << (" ".length() << " ".length());
    constantPool[57] = 0x49 ^ 0x54;
    constantPool[58] = (0xd8 ^ 0xb5 ^ (0x1c ^ 0x17) << "   ".length()) << (" ".length() << " ".length());
    constantPool[59] = ((0x6b ^ 0x32) << " ".length()) + (90 + 39 - -20 + 2) - (235 + 19 - 244 + 307) + (35 + 16 - -7 + 143);
    constantPool[60] = (0x39 ^ 0x6) ^ (0x58 ^ 0x11) & ~(0xc7 ^ 0x8e);
    constantPool[61] = (0xba ^ 0xaf ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
        << (" ".length() << " ".length());
    constantPool[62] = 0x15 ^ 0x2;
    constantPool[63] = 0x7e ^ 0x51;
    constantPool[64] = "   ".length() << "   ".length();
    constantPool[65] = ((213 + 369 - 261 + 58 << (" ".length() << " ".length()))
        + (531 + 15 - -352 + 243) - (85 + 165 - 109 + 62) + (130 + 309 - 77 + 517))
        << " ".length();
  }

  private static boolean intEquals(int a, int b) {
    return a == b;
  }

  private static boolean intAtLeast(int a, int b) {
    return a >= b;
  }

  private static boolean intLessThan(int a, int b) {
    return a < b;
  }

  private static boolean intAtMost(int a, int b) {
    return a <= b;
  }

  private static boolean intGreaterThan(int a, int b) {
    return a > b;
  }

  private static boolean isNotNull(Object a) {
    return a != null;
  }

  private static boolean isNull(Object a) {
    return a == null;
  }

  private static boolean isNonZero(int a) {
    return a != 0;
  }

  private static boolean isZero(int a) {
    return a == 0;
  }

  private static boolean isNonNegative(int a) {
    return a >= 0;
  }

  private static boolean isPositive(int a) {
    return a > 0;
  }

  private static boolean intNotEqual(int a, int b) {
    return a != b;
  }

  private static int compareLong(long a, long b) {
    return a < b ? -1 : a == b ? 0 : 1;
  }

  static {
    Static.regClass(63);
    cinitclone();
  }

  public static void clears() {
    slotFlagsA = null;
    slotFlagsB = null;
    slotFlagsC = null;
    actionCodesA = null;
    actionCodesB = null;
    actionCodesC = null;
    actionCodesD = null;
    loaded = false;
    authenticated = false;
    pendingMessages = null;
    handshakeSent = false;
    constantPool = null;
  }

  public static void cinitclone() {
    initConstants();
    int[] flagsA = new int[constantPool[0]];
    flagsA[constantPool[1]] = constantPool[1];
    flagsA[constantPool[2]] = constantPool[1];
    flagsA[constantPool[3]] = constantPool[4];
    flagsA[constantPool[5]] = constantPool[4];
    flagsA[constantPool[6]] = constantPool[7];
    flagsA[constantPool[8]] = constantPool[7];
    slotFlagsA = flagsA;
    int[] flagsB = new int[constantPool[0]];
    flagsB[constantPool[1]] = constantPool[9];
    flagsB[constantPool[2]] = constantPool[9];
    flagsB[constantPool[3]] = constantPool[10];
    flagsB[constantPool[5]] = constantPool[10];
    flagsB[constantPool[6]] = constantPool[11];
    flagsB[constantPool[8]] = constantPool[11];
    slotFlagsB = flagsB;
    int[] flagsC = new int[constantPool[0]];
    flagsC[constantPool[2]] = constantPool[1];
    flagsC[constantPool[5]] = constantPool[1];
    flagsC[constantPool[8]] = constantPool[1];
    slotFlagsC = flagsC;
    int[] codesA = new int[constantPool[0]];
    codesA[constantPool[1]] = constantPool[12];
    codesA[constantPool[2]] = constantPool[13];
    codesA[constantPool[3]] = constantPool[14];
    codesA[constantPool[5]] = constantPool[15];
    codesA[constantPool[6]] = constantPool[16];
    codesA[constantPool[8]] = constantPool[17];
    actionCodesA = codesA;
    int[] codesB = new int[constantPool[0]];
    codesB[constantPool[18]] = constantPool[19];
    codesB[constantPool[1]] = constantPool[20];
    codesB[constantPool[2]] = constantPool[21];
    codesB[constantPool[3]] = constantPool[22];
    codesB[constantPool[5]] = constantPool[23];
    codesB[constantPool[6]] = constantPool[24];
    codesB[constantPool[8]] = constantPool[25];
    actionCodesB = codesB;
    int[] codesC = new int[constantPool[0]];
    codesC[constantPool[18]] = constantPool[19];
    codesC[constantPool[1]] = constantPool[26];
    codesC[constantPool[2]] = constantPool[27];
    codesC[constantPool[3]] = constantPool[28];
    codesC[constantPool[5]] = constantPool[29];
    codesC[constantPool[6]] = constantPool[30];
    codesC[constantPool[8]] = constantPool[31];
    actionCodesC = codesC;
    int[] codesD = new int[constantPool[0]];
    codesD[constantPool[18]] = constantPool[19];
    codesD[constantPool[1]] = constantPool[32];
    codesD[constantPool[2]] = constantPool[33];
    codesD[constantPool[3]] = constantPool[34];
    codesD[constantPool[5]] = constantPool[35];
    codesD[constantPool[6]] = constantPool[36];
    codesD[constantPool[8]] = constantPool[37];
    actionCodesD = codesD;
    pendingMessages = new StringList();
  }
}
