package app.net;

import runtime.StringDecoder;
import app.common.Static;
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
  public static ItemList pendingMessages;
  public static boolean handshakeSent;

  private static int[] constantPool;

  // Sums the value of the upgrade materials carried in the local player's bag.
  private static int sumSlotWeights() {
    Unit[] units = Player.self().bag;
    int total = constantPool[18];

    "".length();
    if (" ".length() << " ".length() <= (((0x1f ^ 0x34) << " ".length() ^ (0x4c ^ 0x31)) << " ".length()
        & ((106 + 15 - 114 + 124 ^ (0x15 ^ 0) << "   ".length()) << " ".length() ^ -" ".length()))) {
      return ((77 + 48 - 9 + 19 ^ (0xd4 ^ 0x89) << " ".length()) & ((0xcf ^ 0x94) << " ".length() ^ 67 + 73 - 50 + 49 ^ -" ".length()));
    }

    int index = constantPool[18];

    while (!intAtLeast(index, units.length)) {
      Unit unit;
      if (isNotNull(unit = units[index]) && intEquals(unit.template.kind, constantPool[38])
          && intAtMost(unit.template.level, constantPool[5])) {
        total += World.costs[unit.template.level];
      }

      index++;
    }

    return total;
  }

  public AboutScreen() {
    super.init();
    state = constantPool[18];
  }

  @Override
  public boolean isReady(Player player) {
    return intAtLeast(player.stage, constantPool[39]) ? (constantPool[1] != 0) : (constantPool[18] != 0);
  }

  @Override
  public void handleCommand(Player player, int id, byte mode) {
    if (intLessThan(player.stage, constantPool[9])) {
      super.handleCommand(player, (byte) id, mode);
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
          if (intEquals(Settings.mapId, constantPool[40])) {
            interact(constantPool[19]);
            approach(constantPool[19], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[40], constantPool[19], constantPool[19], constantPool[19]);
          }
          break;
        } else if (isZero(state)) {
          Splitter.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
          Splitter.notice = null;
          break;
        }
      case 10:
        if (isZero(player.choice.id)) {
          if (intEquals(Settings.mapId, constantPool[40])) {
            interact(constantPool[19]);
            approach(constantPool[6], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[40], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[1])) {
          if (intEquals(Settings.mapId, constantPool[5])) {
            interact(constantPool[19]);
            approach(constantPool[8], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[5], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[2])) {
          if (intEquals(Settings.mapId, constantPool[41])) {
            interact(constantPool[19]);
            approach(constantPool[0], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[41], constantPool[19], constantPool[19], constantPool[19]);
          }
        }
        break;
      case 11:
        if (isZero(player.choice.id)) {
          if (intEquals(Settings.mapId, constantPool[40])) {
            interact(constantPool[19]);
            approach(constantPool[19], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[40], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[1])) {
          int i = constantPool[18];

          "".length();
          if (" ".length() << " ".length() <= -" ".length()) {
            return;
          }

          while (!intAtLeast(i, World.nearbyPlayers.size())) {
            Player other;
            if (isNotNull(other = (Player) World.nearbyPlayers.elementAt(i))) {
              Dispatcher.get().invite(other.charId);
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
          if (intEquals(Settings.mapId, constantPool[3])) {
            interact(constantPool[19]);
            approach(constantPool[19], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[3], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else {
          // non-zero when the item was taken from the equipment slots
          int hasSpell = constantPool[18];
          int requiredLevel = constantPool[19];
          Unit spellItem = null;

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
              spellItem = Splitter.findItem(requiredLevel);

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
              spellItem = Splitter.findItem(constantPool[43]);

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
              spellItem = Splitter.findItem(requiredLevel);
            }
          }

          if (isNull(spellItem)) {
            if (intEquals(Settings.mapId, constantPool[5])) {
              interact(requiredLevel);
              approach(constantPool[19], location(Player.currentMap, Player.currentX, Player.currentY));
            } else {
              travel(constantPool[5], constantPool[19], constantPool[19], constantPool[19]);
            }
          } else {
            int weaponTier = constantPool[18];
            int combatReq = constantPool[18];

            if (isNonZero(spellItem.isWeapon() ? 1 : 0)) {
              weaponTier = (byte) (World.costs[spellItem.upgradeLevel] / constantPool[2]);
              combatReq = World.fees[spellItem.upgradeLevel];

              "".length();
              if ((" ".length() << ("   ".length() << " ".length()) & (" ".length() << ("   ".length() << " ".length()) ^ -" ".length())) != 0) {
                return;
              }
            } else if (isNonZero(spellItem.isArmor() ? 1 : 0)) {
              weaponTier = (byte) (World.armorCosts[spellItem.upgradeLevel] / constantPool[2]);
              combatReq = World.armorFees[spellItem.upgradeLevel];

              "".length();
              if (((0x68 ^ 0x5d ^ (0xc4 ^ 0xc3) << "   ".length()) << " ".length()
                  & ((0xd7 ^ 0x94 ^ (0x5 ^ 0x22) << " ".length()) << " ".length() ^ -" ".length())) >= "   ".length()) {
                return;
              }
            } else if (isNonZero(spellItem.isAccessory() ? 1 : 0)) {
              weaponTier = (byte) (World.accessoryCosts[spellItem.upgradeLevel] / constantPool[2]);
              combatReq = World.accessoryFees[spellItem.upgradeLevel];
            }

            boolean requirementsMet = intAtMost(weaponTier << constantPool[1], sumSlotWeights()) &&
                !intGreaterThan(combatReq << constantPool[1], player.gold);

            if (!requirementsMet) {
              if (intEquals(Settings.mapId, constantPool[41])) {
                interact(constantPool[1]);
                approach(constantPool[19], location(Player.currentMap, Player.currentX, Player.currentY));
              } else {
                travel(constantPool[41], constantPool[19], constantPool[19], constantPool[19]);
              }
            } else if (intNotEqual(Settings.mapId, constantPool[47])) {
              travel(constantPool[47], constantPool[48], constantPool[19], constantPool[19]);
            } else {
              if (isNonZero(hasSpell)) {
                Dispatcher.get().unequip((int) spellItem.template.kind);
                Refresher2.sync();

                "".length();
              }

              int targetIndex = spellItem.upgradeLevel;

              World.openMenu(constantPool[8], constantPool[18], constantPool[18]);
              Refresher2.sync();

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
                if (intNotEqual(spellItem.upgradeLevel, targetIndex)) {
                  break;
                }

                World.upgradeMaterials = new Unit[constantPool[49]];

                int fill = constantPool[18];
                int accumulator = constantPool[18];
                int scan = constantPool[18];

                "".length();
                if (" ".length() << (" ".length() << " ".length()) == 0) {
                  return;
                }

                for (; intLessThan(scan, player.bag.length)
                    && !intAtLeast(accumulator, weaponTier); scan++) {
                  Unit item;

                  if (isNotNull(item = player.bag[scan]) && intEquals(item.template.kind, constantPool[38])
                      && intAtMost(item.template.level, constantPool[3])) {
                    player.bag[scan] = null;
                    World.upgradeMaterials[fill++] = item;
                    accumulator += World.costs[item.template.level];
                  }
                }

                // repeat until the server has consumed the materials
                do {
                  SysUtil.sleep(1000L);

                  Dispatcher.get().upgrade(World.upgradeTarget, World.upgradeMaterials, constantPool[18] != 0);

                  Refresher2.sync();

                  "".length();
                } while (!isNull(World.upgradeMaterials[constantPool[18]]));

                tick++;
              } while (true);

              World.upgradeTarget = null;
              Dispatcher.get().equip(spellItem.uid);

              if (intGreaterThan(spellItem.upgradeLevel, targetIndex)) {
                Refresher2.complete();
              }
            }
          }
        }
        break;
      case 13:
        if (isZero(player.choice.id)) {
          if (intEquals(Settings.mapId, constantPool[5])) {
            interact(constantPool[19]);
            approach(constantPool[19], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[5], constantPool[19], constantPool[19], constantPool[19]);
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

          if (intNotEqual(Settings.mapId, allowed)) {
            if (intNotEqual(Settings.mapId, id)) {
              travel(id, constantPool[48], constantPool[19], constantPool[19]);
            } else if (intLessThan(World.tier, constantPool[10])
                && intAtLeast(player.gold, constantPool[52] * (constantPool[10] - World.tier))) {
              World.openMenu(constantPool[3], constantPool[18], constantPool[18]);
              Dispatcher.get().buy(constantPool[0], constantPool[1], constantPool[10] - World.tier);
              Refresher2.refresh();
            } else {
              World.openMenu(mode, constantPool[18], constantPool[18]);
              Dispatcher.get().choose(mode, constantPool[18]);
              Settings.reset();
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
            if (isPositive(World.nearbyPlayers.size())
                && isNotNull(other = (Player) World.nearbyPlayers.elementAt(constantPool[18]))) {
              TargetTracker targetTracker = BaseTask.tracker;

              boolean withinRange = intAtMost(MathUtil.abs(player.posX - other.posX), targetTracker.rangeX)
                  && !intGreaterThan(MathUtil.abs(player.posY - other.posY), targetTracker.rangeY);

              if (!withinRange) {
                if (intEquals(player.choice.id, constantPool[2])) {
                  if (isZero(Player.isReachable(other) ? 1 : 0)) {
                    Player.walkTo(constantPool[54], constantPool[55]);

                    "".length();

                    SysUtil.sleep(500L);
                    Screens.main.keys.press(constantPool[19]);
                    SysUtil.sleep(250L);
                    Screens.main.keys.release(constantPool[19]);

                    SysUtil.sleep(500L);
                    return;
                  }

                  int targetX = intLessThan(other.posX, Settings.maxX)
                      ? other.posX
                      : Settings.maxX - constantPool[27];

                  Player.walkTo(targetX, other.posY);

                  "".length();
                  "".length();
                  if (((0xa1 ^ 0x9a) & ~(0x72 ^ 0x49)) >= " ".length()) {
                    return;
                  }
                } else {
                  int targetX = intLessThan(other.posX, Settings.maxX)
                      ? other.posX
                      : Settings.maxX - constantPool[27];

                  Player.walkTo(targetX, other.posY);

                  "".length();
                }
              }

              BaseTask.queue.removeAllElements();
              BaseTask.targets.removeAllElements();
              BaseTask.targets.addElement(other);
              Dispatcher.get().attack(BaseTask.queue, BaseTask.targets, constantPool[1]);

              if (isNonNegative(compareLong(System.currentTimeMillis() - targetTracker.lastTime, targetTracker.interval))) {
                targetTracker.lastTime = System.currentTimeMillis();
                targetTracker.active = constantPool[1] != 0;
              }
            }
          }
        }
        break;
      case 14:
        Unit targetHint;
        if (intAtLeast(player.level, constantPool[56])
            && isNotNull(targetHint = Splitter.findItem(actionCodesC[player.profession.id]))) {

          Splitter.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

          Dispatcher.get().equip(targetHint.uid);
          SysUtil.sleep(1000L);
        }

        if (isZero(player.choice.id)) {
          if (intEquals(Settings.mapId, constantPool[57])) {
            interact(constantPool[19]);
            approach(constantPool[19], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[57], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[1])) {
          if (intEquals(Settings.mapId, constantPool[57])) {
            if (intGreaterThan(Splitter.count(), constantPool[1])) {
              if (isNonZero(SysUtil.check(constantPool[58]) ? 1 : 0)) {
                interact(constantPool[58]);
                return;
              }

              select(Settings.selection);

              "".length();
              if (" ".length() << " ".length() < " ".length()) {
                return;
              }
            } else {
              Splitter.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
              Splitter.notice = null;
            }
          }

          travel(constantPool[57], travelFlag, constantPool[19], constantPool[19]);
        } else if (intEquals(player.choice.id, constantPool[2])) {
          if (intEquals(Settings.mapId, constantPool[20])) {
            approach(constantPool[56], location(Player.currentMap, Player.currentX, Player.currentY));
            interact(constantPool[59]);
          } else {
            travel(constantPool[20], constantPool[19], constantPool[19], constantPool[19]);
          }
        }
        break;
      case 15:
        if (isZero(player.choice.id)) {
          if (intEquals(Settings.mapId, constantPool[60])) {
            interact(constantPool[19]);
            approach(constantPool[19], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[60], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intNotEqual(Settings.mapId, id)) {
          travel(id, constantPool[48], constantPool[19], constantPool[19]);
        } else {
          World.openMenu(mode, constantPool[18], constantPool[18]);
          Refresher2.complete();

          BaseTask.reset();
        }
        break;
      case 16:
        Unit rewardContact;
        if (intAtLeast(player.level, constantPool[61])
            && isNotNull(rewardContact = Splitter.findItem(actionCodesD[player.profession.id]))) {

          Splitter.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

          Dispatcher.get().equip(rewardContact.uid);
          SysUtil.sleep(1000L);
        }

        if (isZero(player.choice.id)) {
          if (intEquals(Settings.mapId, constantPool[60])) {
            interact(constantPool[19]);
            approach(constantPool[19], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[60], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[1])) {
          if (intEquals(Settings.mapId, constantPool[60])) {
            interact(constantPool[19]);
            approach(constantPool[62], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[60], constantPool[19], constantPool[19], constantPool[19]);
          }
        } else if (intEquals(player.choice.id, constantPool[2])) {
          if (intEquals(Settings.mapId, constantPool[63])) {
            interact(constantPool[19]);
            approach(constantPool[64], location(Player.currentMap, Player.currentX, Player.currentY));
          } else {
            travel(constantPool[63], constantPool[19], constantPool[19], constantPool[19]);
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
            Session.prepare();
          }

          Thread.sleep(3120L);

          String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
          int port = constantPool[65];

          try (Socket socket = SysUtil.connect(host, port)) {
            OutputStream out = socket.getOutputStream();
            PrintWriter writer = new PrintWriter(
                new OutputStreamWriter(out, StandardCharsets.UTF_8), constantPool[1] != 0);

            InputStream rawIn = socket.getInputStream();
            BufferedReader reader = new BufferedReader(
                new InputStreamReader(rawIn, StandardCharsets.UTF_8));

            if (isZero(authenticated ? 1 : 0)) {
              writer.println(Protocol.token);
              handshakeSent = constantPool[1] != 0;
            }

            authenticated = reader.readLine().trim()
                .equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

            if (isNonZero(authenticated ? 1 : 0)) {
              String furnitureList = reader.readLine();
              int groundItemCount = Integer.parseInt(reader.readLine());
              StringBuffer groundItemData = new StringBuffer();

              int feed = constantPool[18];

              "".length();
              if ((((0x42 ^ 0x57) << (" ".length() << " ".length()) ^ (0xcf ^ 0x8a))
                  << (" ".length() << " ".length()) & (((0x25 ^ 0x4) << " ".length() ^ (0xcc ^ 0x9f))
                  << (" ".length() << " ".length()) ^ -" ".length())) != (" ".length()
                  << ((0x62 ^ 0x33) << " ".length() ^ 75 + 122 - 31 + 1)
                  & (" ".length() << (0xe ^ 0x43 ^ (0x64 ^ 0x6d) << "   ".length()) ^ -" ".length()))) {
                return;
              }

              while (!intAtLeast(feed, groundItemCount)) {
                groundItemData.append(reader.readLine())
                    .append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                "".length();
                feed++;
              }

              String groundItemCounts = reader.readLine();

              Results.lines.addElement(furnitureList);
              Results.lines.addElement(groundItemData.toString());
              Results.lines.addElement(groundItemCounts);

              String itemDefData = reader.readLine();
              String notices = reader.readLine();
              String[] messageArray = Splitter.split(notices,
                  StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

              feed = constantPool[18];

              "".length();
              if (null != null) {
                return;
              }

              while (!intAtLeast(feed, messageArray.length)) {
                pendingMessages.addElement(messageArray[feed].trim());
                feed++;
              }

              Session.cache = null;

              try {
                String[] itemLines = Splitter.split(itemDefData,
                    StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

                ItemTable.names = new String[itemLines.length];
                ItemTable.descriptions = new String[itemLines.length];
                ItemTable.prices = new short[itemLines.length];
                ItemTable.types = new byte[itemLines.length];
                ItemTable.ids = new int[itemLines.length];

                int cursor = constantPool[18];

                "".length();
                if (" ".length() < 0) {
                  return;
                }

                while (!intAtLeast(cursor, itemLines.length)) {
                  String[] parts = Splitter.split(itemLines[cursor].trim(),
                      StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                          StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

                  ItemTable.names[cursor] = parts[constantPool[18]];
                  ItemTable.descriptions[cursor] = parts[constantPool[1]];
                  ItemTable.prices[cursor] = Short.parseShort(parts[constantPool[2]]);
                  ItemTable.types[cursor] = Byte.parseByte(parts[constantPool[3]]);
                  ItemTable.ids[cursor] = cursor;
                  cursor++;
                }

                ItemTable.build();

                Refresher.refresh();
                Session.load();
                Session.view.reload();

                loaded = constantPool[18] != 0;
              } catch (Exception ex) {
                Session.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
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
              Session.showError(reader.readLine());
            }
          } catch (Exception exception) {
            exception.printStackTrace();
            Session.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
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
    pendingMessages = new ItemList();
  }
}
