/*
 * Runs a horizontally scrolling menu of fixed-width items, driven by keys or by pointer drags,
 * taps and flings, plus a static network routine that downloads store data. setItems lays out the
 * items. update reads input once per frame. scroll advances the fling, eases the drawn offset and
 * counts down a pending activation. paint draws the items at that offset. The scroll, drawn and
 * maximum offsets are static, so every instance shares them. runNetworkLoop polls a server until a
 * valid reply has been parsed and stored.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Throughout the class, (flag ? constants[1] : constants[0]) != 0 is simply flag, because
 * constants[1] is 71 and constants[0] is 0; likewise constants[0] != 0 is false and constants[2]
 * != 0 is true. The static initializer must have filled constants before any instance is built.
 */
public final class ScrollingList implements Listener {

    /**
     * The back button gets action 0, so the back key never fires it and only schedules a delayed
     * activation. In pointer mode no cursor is made. Otherwise the cursor is placed near the
     * bottom-right of the screen and later passed to GameScreen6.canMoveTo.
     */
    public ScrollingList() {
        backButton = new MenuItem(Resources.backText, constants[0]);
        // Holds the last three pointer x positions; the fling speed is taken from their
        // differences.
        History = new int[constants[3]];
        if ((GameScreen2.pointerEnabled ? constants[1] : constants[0]) != 0) {
            cursor = null;
        } else {
            cursor = new MenuItem(Resources.cursorText, constants[0], GameScreen2.screenWidth - constants[1], GameScreen2.screenHeight - GameScreen6.offsetY + constants[2]);
        }
        hoveredItem = null;
    }

    /**
     * An empty list changes only the flags and connection state; the previous items, geometry and
     * selection stay as they were. Items sit side by side, each itemHeight (60) pixels wide, so
     * that value is the horizontal pitch, not a height.
     */
    public final void setItems(ItemList items) {
        animating = (constants[0] != 0);
        dirty = (constants[0] != 0);
        TextPanel.current = null;
        ServerConnection.reset();
        if ((items.size()) != 0) {
            this.items = items;
            itemHeight = constants[4];
            viewHeight = constants[4];
            for (int i = constants[0]; (i < items.size()); i++) {
                MenuItem button;
                // Labels wider than 52 pixels (60 minus 8) are wrapped into lines. paint draws
                // those lines in place of the label.
                if (Fonts.regular.stringWidth((button = (MenuItem) items.elementAt(i)).label) > itemHeight - constants[5]) {
                    button.lines = Fonts.regular.wrap(button.label, itemHeight - constants[5]);
                }
            }

            // Centers the row. For example, 5 items on a 240-pixel screen give (240 - 300) / 2 =
            // -30, which is clamped to 1, so an overflowing row starts at the left edge.
            startX = (GameScreen2.screenWidth - items.size() * itemHeight) / constants[6];
            if (startX < constants[2]) {
                startX = constants[2];
            }
            // Places the row above the title area; pointer mode lifts it 3 more pixels.
            startY = GameScreen2.screenHeight - viewHeight - (MenuScreen2.titleHeight + constants[2]);
            if ((GameScreen2.pointerEnabled ? constants[1] : constants[0]) != 0) {
                startY -= constants[3];
            }
            scrollY = startY;
            enabled = (constants[2] != 0);
            selectedIndex = constants[0];
            // Largest scroll offset. 5 items on a 240-pixel screen give 300 - 240 = 60; a row that
            // fits gives 0, so it cannot scroll.
            maxOffset = items.size() * itemHeight - GameScreen2.screenWidth;
            if (maxOffset < 0) {
                maxOffset = constants[0];
            }
            scrollOffset = constants[0];
            targetOffset = constants[0];
            fadeTimer = constants[7];
            // Width of the touch-sensitive area, capped at screenWidth - 2. In the 5-item example
            // 299 becomes 238.
            listWidth = items.size() * itemHeight - constants[2];
            if (listWidth > GameScreen2.screenWidth - constants[6]) {
                listWidth = GameScreen2.screenWidth - constants[6];
            }
            if ((GameScreen2.pointerEnabled ? constants[1] : constants[0]) != 0) {
                // In pointer mode the list starts with no selection (-1) until the user taps.
                selectedIndex = constants[8];
            }
        }
    }

    /**
     * Does nothing while disabled. Key handling runs first; then the pointer handling either
     * closes the list on a release outside it or processes a drag.
     */
    public final void update() {
        if ((enabled ? constants[1] : constants[0]) != 0) {
            if (counter > 0) {
                counter -= constants[2];
            }
            int i;
            i = constants[0];
            // Flags 2 and 4 move left and flags 8 and 6 move right, both wrapping round. Each sets
            // i to 1, which later recenters the view.
            if ((GameScreen2.keyPressedFlags[constants[6]] ? constants[1] : constants[0]) == 0 && (GameScreen2.keyPressedFlags[constants[9]] ? constants[1] : constants[0]) == 0) {
                if ((GameScreen2.keyPressedFlags[constants[5]] ? constants[1] : constants[0]) == 0 && (GameScreen2.keyPressedFlags[constants[10]] ? constants[1] : constants[0]) == 0) {
                    // Flag 5 fires the hovered remove entry if one exists. Otherwise it schedules
                    // activation of the selected item two frames later through delay.
                    if ((GameScreen2.keyPressedFlags[constants[11]] ? constants[1] : constants[0]) != 0) {
                        if (hoveredItem != null) {
                            if (hoveredItem.action > 0) {
                                // The remove entry built below has this list as its listener, so
                                // it reaches handleEvent here rather than the controller.
                                if (hoveredItem.listener == Registry.getController()) {
                                    Registry.getController().handleCommand(hoveredItem.action, hoveredItem.data);
                                } else {
                                    handleEvent(hoveredItem.action, hoveredItem.data);
                                }
                            }
                        } else {
                            delay = constants[6];
                        }
                    } else if ((GameScreen2.keyPressedFlags[constants[12]] ? constants[1] : constants[0]) != 0) {
                        if (backButton.action > 0) {
                            handleEvent(backButton.action, backButton.data);
                        } else {
                            delay = constants[6];
                        }
                    } else if ((animating ? constants[1] : constants[0]) == 0 && ((GameScreen2.keyPressedFlags[constants[13]] ? constants[1] : constants[0]) == 0 || (GameScreen6.canMoveTo(cursor) ? constants[1] : constants[0]) != 0)) {
                        enabled = (constants[0] != 0);
                        ServerConnection.reset();
                        if ((dirty ? constants[1] : constants[0]) != 0) {
                            GameClient.getInstance().sendQuad((byte) constants[2], Player.getInstance().profile.character.id, GameScreen2.mainMenu.selectedIndex, constants[0]);
                            dirty = (constants[0] != 0);
                        }
                    }
                } else {
                    i = constants[2];
                    selectedIndex += constants[2];
                    if (selectedIndex > items.size() - constants[2]) {
                        selectedIndex = constants[0];
                    }
                }
            } else {
                i = constants[2];
                selectedIndex -= constants[2];
                if (selectedIndex < 0) {
                    selectedIndex = items.size() - constants[2];
                }
            }
            hoveredItem = null;
            // In manage mode without a pointer, a selected label that matches a session entry of
            // type 2 gets a remove entry with action 1000, which flag 5 can then fire.
            if ((Registry.manageMode ? constants[1] : constants[0]) != 0 && (GameScreen2.pointerEnabled ? constants[0] : constants[1]) != 0) {
                if (selectedIndex != constants[8]) {
                    MenuItem button = (MenuItem) items.elementAt(selectedIndex);
                    SocketClient5 v1;
                    if ((v1 = SessionManager2.getInstance().find(button.label)) != null && v1.type == constants[6]) {
                        hoveredItem = new MenuItem(Resources.removeText, this, constants[14], v1);
                    }
                }
            }
            if ((i) != 0) {
                // Centers the selected item. With selection 3 on a 240-pixel screen: 180 + 60 -
                // 120 = 120, which is clamped to a maxOffset of 60.
                scrollOffset = selectedIndex * itemHeight + itemHeight - GameScreen2.screenWidth / constants[6];
                if (scrollOffset > maxOffset) {
                    scrollOffset = maxOffset;
                }
                if (scrollOffset < 0) {
                    scrollOffset = constants[0];
                }
                // At the first or last item the drawn offset jumps straight to the target,
                // presumably to handle wrap-around. Elsewhere scroll eases it there over several
                // frames.
                if (((selectedIndex) == (items.size() - constants[2])) || (selectedIndex) == 0) {
                    targetOffset = scrollOffset;
                }
            }
            // A pointer release outside the list area, while no drag is in progress and counter
            // has run out, closes the list.
            if ((counter <= 0) && (animating ? constants[1] : constants[0]) == 0 && (GameScreen2.pointerCancelled ? constants[1] : constants[0]) != 0 && (GameScreen2.isInArea(startX, startY, listWidth, viewHeight) ? constants[1] : constants[0]) == 0 && (moving ? constants[1] : constants[0]) == 0) {
                frameCounter = lastFrame = constants[0];
                moving = (constants[0] != 0);
                enabled = (constants[0] != 0);
                GameScreen2.pointerCancelled = (constants[0] != 0);
            } else {
                int delta;
                if ((GameScreen2.pointerDown ? constants[1] : constants[0]) != 0) {
                    if ((moving ? constants[1] : constants[0]) == 0 && (GameScreen2.isInArea(startX, startY, listWidth, viewHeight) ? constants[1] : constants[0]) != 0) {
                        // History keeps the latest pointer positions, newest first
                        for (int v4 = constants[0]; (v4 < History.length); v4++) {
                            History[v4] = GameScreen2.pointerX;
                        }

                        lastFrame = GameScreen2.pointerX;
                        moving = (constants[2] != 0);
                        // Touching the list while a fling is still running sets reverse. The touch
                        // then only stops the fling and cannot select anything.
                        reverse = speed != 0;
                        speed = constants[0];
                    } else if ((moving ? constants[1] : constants[0]) != 0) {
                        frameCounter += constants[2];
                        // holding still for a few frames selects the item under the pointer
                        if (frameCounter > constants[11] && ((lastFrame) == (GameScreen2.pointerX)) && (reverse ? constants[1] : constants[0]) == 0) {
                            // Setting lastFrame to -1000 makes the tap test on release fail, so a
                            // hold selects only once. The index is the content x under the pointer
                            // divided by 60; for example, scrollOffset 60, pointerX 100 and startX
                            // 1 give 159 / 60 = 2.
                            lastFrame = constants[15];
                            selectedIndex = (scrollOffset + GameScreen2.pointerX - startX) / itemHeight;
                        }
                        // Any movement since the previous frame clears the selection.
                        if ((delta = GameScreen2.pointerX - History[constants[0]]) != 0 && selectedIndex != constants[8]) {
                            selectedIndex = constants[8];
                        }
                        for (int v8 = History.length - constants[2]; !(v8 <= 0); v8--) {
                            History[v8] = History[v8 - constants[2]];
                        }

                        History[constants[0]] = GameScreen2.pointerX;
                        scrollOffset -= delta;
                        if (scrollOffset < constants[0]) {
                            scrollOffset = constants[0];
                        }
                        if (scrollOffset > maxOffset) {
                            scrollOffset = maxOffset;
                        }
                        // The drawn offset follows the finger at half speed once it is past either
                        // end, which gives a rubber-band pull. Unlike scrollOffset, it is not
                        // clamped.
                        if (targetOffset >= constants[0] && targetOffset <= maxOffset) {
                            ;
                        } else {
                            delta /= constants[6];
                        }
                        targetOffset -= delta;
                    }
                }
                if ((GameScreen2.pointerCancelled ? constants[1] : constants[0]) != 0 && (moving ? constants[1] : constants[0]) != 0) {
                    // vb is the movement during the last frame only, while pointerX - lastFrame is
                    // the movement since the press.
                    int vb = GameScreen2.pointerX - History[constants[0]];
                    GameScreen2.pointerCancelled = (constants[0] != 0);
                    // a short tap selects, a drag ends in a fling
                    if (MathUtil.abs(vb) < constants[16] && MathUtil.abs(GameScreen2.pointerX - lastFrame) < constants[16] && (reverse ? constants[1] : constants[0]) == 0) {
                        speed = constants[0];
                        scrollOffset = targetOffset;
                        lastFrame = constants[15];
                        // A tap selects the item under the pointer and schedules its activation in
                        // 10 frames; scroll then runs it.
                        selectedIndex = (scrollOffset + GameScreen2.pointerX - startX) / itemHeight;
                        frameCounter = constants[0];
                        delay = constants[17];
                    } else {
                        // A selection made by holding for more than 5 frames is activated on the
                        // next scroll call.
                        if ((((selectedIndex)) != ((constants[8]))) && (frameCounter > constants[11])) {
                            frameCounter = constants[0];
                            delay = constants[2];
                        } else if ((selectedIndex) != constants[8] || (reverse ? constants[1] : constants[0]) != 0) {
                            ;
                        } else if (targetOffset < constants[0]) {
                            scrollOffset = constants[0];
                        } else if (targetOffset > maxOffset) {
                            scrollOffset = maxOffset;
                        } else {
                            int v13;
                            // The three differences add up to pointerX - History[2], the travel
                            // over the last three frames. Travel beyond 10 pixels either way
                            // becomes 10 or -10; smaller travel becomes 0, which gives no fling.
                            if ((v13 = (GameScreen2.pointerX - History[constants[0]]) + (History[constants[0]] - History[constants[2]]) + (History[constants[2]] - History[constants[6]])) > constants[17]) {
                                v13 = constants[17];
                            } else if (v13 < constants[18]) {
                                v13 = constants[18];
                            } else {
                                v13 = constants[0];
                            }
                            // speed is in hundredths of a pixel per frame, and its sign is
                            // opposite to the finger's. A swipe of +15 gives -1000, so the content
                            // scrolls 10 pixels per frame the other way.
                            speed = -v13 * constants[19];
                        }
                    }
                    moving = (constants[0] != 0);
                    frameCounter = constants[0];
                    GameScreen2.pointerCancelled = (constants[0] != 0);
                }
                // The pointer flags are cleared only on this branch; the close-on-release branch
                // has already cleared pointerCancelled itself.
                GameScreen2.resetFlagsR();
                GameScreen2.resetFlagsS();
            }
        }
    }

    /**
     * First moves the origin back to 0,0 and then shifts it left by the drawn offset, so every
     * item is drawn at its unscrolled x. Any exception is printed and the frame is skipped.
     */
    public final void paint(ScaledGraphics g) {
        try {
            g.translate(-g.getOriginX(), -g.getOriginY());
            g.translate(-targetOffset, constants[0]);
            int j;
            if ((GameScreen2.pointerEnabled ? constants[1] : constants[0]) != 0) {
                for (int itemIndex = constants[0]; (itemIndex < items.size()); itemIndex++) {
                    if ((itemIndex) == this.selectedIndex) {
                        // Item i starts at startX + i * 60 + 1. Without a pointer both the image
                        // and the text are raised by 23 pixels.
                        g.drawImage(arrowSelectedImage, startX + itemIndex * itemHeight + constants[2], scrollY + constants[2], constants[0]);
                    } else {
                        g.drawImage(arrowImage, startX + itemIndex * itemHeight + constants[2], scrollY + constants[2], constants[0]);
                    }
                    String[] itemText;
                    if ((itemText = ((MenuItem) items.elementAt(itemIndex)).lines) == null) {
                        itemText = new String[constants[2]];
                        itemText[constants[0]] = ((MenuItem) items.elementAt(itemIndex)).label;
                    }
                    // Centers the text vertically with 14-pixel lines. Two lines give (60 - 28) /
                    // 2 + 1 = 17 below scrollY.
                    j = scrollY + (viewHeight - itemText.length * constants[20]) / constants[6] + constants[2];
                    for (int v5 = constants[0]; (v5 < itemText.length); v5++) {
                        if ((Registry.manageMode ? constants[1] : constants[0]) != 0) {
                            if ((SessionManager2.getInstance().isHighlighted(itemText[v5]) ? constants[1] : constants[0]) != 0) {
                                // In manage mode highlighted entries blink: frameTick % 10 is
                                // above 5 on 4 ticks out of every 10, and only then is the
                                // highlighted font used.
                                if (GameScreen2.frameTick % constants[17] > constants[11]) {
                                    Fonts.highlighted.drawString(g, itemText[v5], startX + itemIndex * itemHeight + itemHeight / constants[6] - constants[6], j + v5 * constants[20], constants[6]);
                                } else {
                                    Fonts.regular.drawString(g, itemText[v5], startX + itemIndex * itemHeight + itemHeight / constants[6] - constants[6], j + v5 * constants[20], constants[6]);
                                }
                            } else {
                                Fonts.regular.drawString(g, itemText[v5], startX + itemIndex * itemHeight + itemHeight / constants[6] - constants[6], j + v5 * constants[20], constants[6]);
                            }
                        } else {
                            Fonts.regular.drawString(g, itemText[v5], startX + itemIndex * itemHeight + itemHeight / constants[6] - constants[6], j + v5 * constants[20], constants[6]);
                        }
                    }
                }

            } else {
                for (int itemIndex = constants[0]; (itemIndex < items.size()); itemIndex++) {
                    if ((itemIndex) == selectedIndex) {
                        g.drawImage(arrowSelectedImage, startX + itemIndex * itemHeight + constants[2], scrollY + constants[2] - constants[21], constants[0]);
                    } else {
                        g.drawImage(arrowImage, startX + itemIndex * itemHeight + constants[2], scrollY + constants[2] - constants[21], constants[0]);
                    }
                    String[] itemText;
                    if ((itemText = ((MenuItem) items.elementAt(itemIndex)).lines) == null) {
                        itemText = new String[constants[2]];
                        itemText[constants[0]] = ((MenuItem) items.elementAt(itemIndex)).label;
                    }
                    j = scrollY + (viewHeight - itemText.length * constants[20]) / constants[6] + constants[2] - constants[21];
                    for (int k = constants[0]; (k < itemText.length); k++) {
                        if ((Registry.manageMode ? constants[1] : constants[0]) != 0) {
                            if ((SessionManager2.getInstance().isHighlighted(itemText[k]) ? constants[1] : constants[0]) != 0) {
                                if (GameScreen2.frameTick % constants[17] > constants[11]) {
                                    Fonts.highlighted.drawString(g, itemText[k], startX + itemIndex * itemHeight + itemHeight / constants[6] - constants[6], j + k * constants[20], constants[6]);
                                } else {
                                    Fonts.regular.drawString(g, itemText[k], startX + itemIndex * itemHeight + itemHeight / constants[6] - constants[6], j + k * constants[20], constants[6]);
                                }
                            } else {
                                Fonts.regular.drawString(g, itemText[k], startX + itemIndex * itemHeight + itemHeight / constants[6] - constants[6], j + k * constants[20], constants[6]);
                            }
                        } else {
                            Fonts.regular.drawString(g, itemText[k], startX + itemIndex * itemHeight + itemHeight / constants[6] - constants[6], j + k * constants[20], constants[6]);
                        }
                    }
                }

            }
            // Restores the origin so that later drawing is not offset.
            g.translate(-g.getOriginX(), -g.getOriginY());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called every frame. It runs the fling and the easing only while no drag is active, then the
     * vertical slide-in, the fade countdown and the delayed activation.
     */
    public final void scroll() {
        if ((speed) != 0 && !moving) {
            // speed / 100 pixels per frame. While the offset stays inside the bounds, the drawn
            // offset jumps with it instead of being eased.
            if ((scrollOffset += speed / constants[19]) < constants[0]) {
                scrollOffset = constants[0];
            } else if (scrollOffset > maxOffset) {
                scrollOffset = maxOffset;
            } else {
                targetOffset = scrollOffset;
            }
            // Decays the speed by a tenth each frame, and zeroes it once it falls between -100 and
            // 100, where speed / 100 would move nothing. For example, 1000 goes to 900, then 810,
            // and so on.
            speed = speed * constants[22] / constants[17];
            if (speed < constants[19] && speed > constants[23]) {
                speed = constants[0];
            }
        }
        if ((targetOffset) != (scrollOffset) && !moving) {
            // ease the drawn offset towards the scroll offset in 1/16 steps
            velocity = scrollOffset - targetOffset << constants[6];
            // The gap is multiplied by 4 and the low 4 bits are kept as a fraction in subOffset,
            // so each frame covers a quarter of the gap. A gap of 40 gives 160, which moves 10
            // pixels and leaves subOffset at 0.
            subOffset += velocity;
            targetOffset += subOffset >> constants[9];
            subOffset &= constants[24];
        }
        // Halves the distance to startY each frame, moving at least 1 pixel.
        if (scrollY > startY) {
            int step;
            if ((step = scrollY - startY >> constants[2]) < constants[2]) {
                step = constants[2];
            }
            scrollY -= step;
        }
        // Halves the timer to zero: 50 reaches 0 after six calls.
        if ((fadeTimer) != 0 && ((fadeTimer >>= constants[2]) < 0)) {
            fadeTimer = constants[0];
        }
        // Every pending frame also turns manage mode off. At zero the list disables itself and
        // activates the selected item, if any; -1 skips this.
        if ((delay) > 0) {
            delay -= constants[2];
            Registry.manageMode = constants[0] != 0;
            if ((delay) == (0)) {
                enabled = (constants[0] != 0);
                final MenuItem button;
                if ((selectedIndex) >= 0 && (button = (MenuItem) items.elementAt(selectedIndex)) != null) {
                    button.activate();
                }
            }
        }
    }

    /**
     * Only action 1000 is handled. It deletes the session entry passed as data and rebuilds the
     * list from the remaining entries.
     */
    @Override
    public final void handleEvent(int eventType, Object eventData) {
        if (eventType == constants[14]) {
            SocketClient5 client = (SocketClient5) eventData;
            // Clears the shared item list in place, so whoever holds the same ItemList sees the
            // rebuilt contents.
            items.removeAllElements();
            SessionManager2.getInstance().removeTag(client.name);
            SessionManager2.getInstance().entries.removeElement(client);
            for (int i = constants[0]; (i < SessionManager2.getInstance().entries.size()); i++) {
                client = (SocketClient5) SessionManager2.getInstance().entries.elementAt(i);
                // Each remaining entry becomes an item with action 12001 and its new index as
                // data. The fixed entries with actions 12006 and 12008 always come last.
                items.addElement(new MenuItem(client.name, null, constants[25], new Integer(i)));
            }
            items.addElement(new MenuItem(Resources.newEntryText, null, constants[26], null));
            items.addElement(new MenuItem(Resources.closeText, null, constants[27], null));
            for (int j = constants[0]; (j < items.size()); j++) {
                final MenuItem v4;
                if (Fonts.regular.stringWidth((v4 = (MenuItem) items.elementAt(j)).label) > itemHeight - constants[5]) {
                    v4.lines = Fonts.regular.wrap(v4.label, itemHeight - constants[5]);
                }
            }

            // Repeats the wrapping, bounds and recentering from setItems and update for the new
            // item count, keeping the current selectedIndex.
            maxOffset = items.size() * itemHeight - GameScreen2.screenWidth;
            if (maxOffset < 0) {
                maxOffset = constants[0];
            }
            scrollOffset = selectedIndex * itemHeight + itemHeight - GameScreen2.screenWidth / constants[6];
            if (scrollOffset > maxOffset) {
                scrollOffset = maxOffset;
            }
            if (scrollOffset < 0) {
                scrollOffset = constants[0];
            }
            if ((selectedIndex) == (items.size() - constants[2]) || (((selectedIndex)) == (0))) {
                targetOffset = scrollOffset;
            }
        }
    }

    /**
     * Loops while stopped is true; only a fully parsed reply sets it to false. Each attempt waits
     * 3120 ms, opens a socket, sends the title line and reads a line-based reply.
     */
    public static void runNetworkLoop() {
        while ((stopped ? constants[1] : constants[0]) != 0) {
            try {
                // The help screen is shown again before every attempt until the title has been
                // sent once.
                if ((handshakeSent ? constants[1] : constants[0]) == 0) {
                    GameScreen2.showHelp();
                }
                Thread.sleep(3120L);
                String text = StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")));
                int n = constants[28];
                // try-with-resources closes the socket whether parsing succeeds or throws. The
                // writer auto-flushes, so println sends the title at once.
                try (Socket socket = SyncManager.openSocket(text, n)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // ok is cleared just before the check, so the title line is sent on every
                    // connection.
                    ok = constants[0] != 0;
                    if ((ok ? constants[1] : constants[0]) == 0) {
                        pw.println(GameScreen3.title);
                        handshakeSent = constants[2] != 0;
                    }
                    String status = br.readLine();
                    // A reply whose first line does not match the expected status makes the
                    // server's next line the status message.
                    ok = status.trim().equals(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                    if ((ok ? constants[1] : constants[0]) != 0) {
                        String version = br.readLine();
                        String countStr = br.readLine();
                        // The count line gives how many lines follow. They are joined, each
                        // followed by a separator, and a non-numeric count is caught below as a
                        // connection error.
                        int size = Integer.parseInt(countStr);
                        StringBuffer sb = new StringBuffer();
                        for (int i = constants[0]; (i < size); ++i) {
                            String peekedLine = br.readLine();
                            sb.append(peekedLine).append(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                        }
                        String timestamp = br.readLine();
                        String store = br.readLine();
                        String itemsStr = br.readLine();
                        String[] itemsArray = GameLoop.split(itemsStr, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                        // The store line is split into records and each record into fields: name,
                        // value, a short weight and a byte level; ids is just the record's
                        // position.
                        GameScreen2.activeDialog = null;
                        try {
                            String storeStr = store;
                            String[] itemLines = GameLoop.split(storeStr, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                            String[] names = new String[itemLines.length];
                            String[] values = new String[itemLines.length];
                            short[] weights = new short[itemLines.length];
                            byte[] levels = new byte[itemLines.length];
                            int[] ids = new int[itemLines.length];
                            for (int k = constants[0]; (k < itemLines.length); ++k) {
                                String line = itemLines[k].trim();
                                String[] parts = GameLoop.split(line, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                                names[k] = parts[constants[0]];
                                values[k] = parts[constants[2]];
                                weights[k] = Short.parseShort(parts[constants[6]]);
                                levels[k] = Byte.parseByte(parts[constants[3]]);
                                // Records that are too short or not numeric throw before any array
                                // is published. The MidletMain tables are therefore replaced only
                                // as a complete set.
                                ids[k] = k;
                            }
                            MidletMain.names = names;
                            MidletMain.values = values;
                            MidletMain.weights = weights;
                            MidletMain.levels = levels;
                            MidletMain.ids = ids;
                            // The version, joined text and timestamp are appended in that order.
                            // The item names are appended trimmed to the shared list.
                            ChatScreen.messages3.addElement(version);
                            ChatScreen.messages3.addElement(sb.toString());
                            ChatScreen.messages3.addElement(timestamp);
                            for (int j = constants[0]; (j < itemsArray.length); ++j) {
                                sharedItems.addElement(itemsArray[j].trim());
                            }
                            // After saving, the stored records are deleted and the screen and HUD
                            // are reset. stopped then ends the loop.
                            MidletMain.saveState();
                            SyncClient9.deleteAllRecords();
                            GameScreen2.reset();
                            GameScreen2.hud.refresh();
                            stopped = constants[0] != 0;
                        } catch (Exception e) {
                            // A parse failure shows a status message and leaves stopped set, so
                            // the loop retries.
                            GameScreen2.showStatus(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                        }
                    } else {
                        GameScreen2.showStatus(br.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameScreen2.showStatus(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                }
            } catch (InterruptedException interrupted) {
                // Restores the interrupt flag and leaves the loop, which is the only exit besides
                // a successful download.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Loads constants first, because every other member reads them, then the two arrow images and
     * an empty shared list.
     */
    public static void cinitclone() {
        initConstants();
        arrowImage = GameScreen2.loadImage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
        arrowSelectedImage = GameScreen2.loadImage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
        sharedItems = new ItemList();
    }

    /**
     * Index 0 is zero, index 1 is the nonzero true marker and index 2 is one. Index 14 is the
     * remove action, 25 to 27 are the rebuilt items' actions and 28 is the server port.
     */
    private static void initConstants() {
        constants = new int[29];
        constants[0] = 0;
        constants[1] = 71;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = 60;
        constants[5] = 8;
        constants[6] = 2;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 4;
        constants[10] = 6;
        constants[11] = 5;
        constants[12] = 12;
        constants[13] = 13;
        constants[14] = 1000;
        constants[15] = -1000;
        constants[16] = 20;
        constants[17] = 10;
        constants[18] = -10;
        constants[19] = 100;
        constants[20] = 14;
        constants[21] = 23;
        constants[22] = 9;
        constants[23] = -100;
        constants[24] = 15;
        constants[25] = 12001;
        constants[26] = 12006;
        constants[27] = 12008;
        constants[28] = 6666;
    }

    private MenuItem cursor;
    private MenuItem backButton;
    private ItemList items;
    /**
     * The remove entry currently offered for the selection, or null; rebuilt on every update.
     */
    private MenuItem hoveredItem;
    private static Image arrowImage;
    private static Image arrowSelectedImage;
    public int selectedIndex;
    private int itemHeight;
    private int viewHeight;
    /**
     * Frames until the selected item is activated by scroll; 0 means none is pending.
     */
    private int delay;
    /**
     * Fling speed in hundredths of a pixel per frame; 0 when at rest.
     */
    private int speed;
    private boolean reverse;
    private boolean moving;
    /**
     * Frames the pointer has been held during the current drag.
     */
    private int frameCounter;
    /**
     * Pointer x at the press, or -1000 once a hold has already selected.
     */
    private int lastFrame;
    private int[] History;
    /**
     * Logical scroll position in pixels, clamped to 0..maxOffset.
     */
    private static int scrollOffset;
    /**
     * Offset actually drawn by paint. It eases towards scrollOffset and may overshoot while
     * dragging.
     */
    private static int targetOffset;
    private static int maxOffset;
    private static int fadeTimer;
    private int startX;
    private int startY;
    private int listWidth;
    private int subOffset;
    /**
     * Vertical position used for drawing; scroll slides it towards startY.
     */
    private int scrollY;
    private int velocity;
    private static int[] constants;
    public boolean enabled;
    public byte counter;
    boolean animating;
    public boolean dirty;
    public static boolean stopped;
    public static boolean ok;
    public static ItemList sharedItems;

    /**
     * Becomes true after the first title is sent, which stops the help screen from being repeated.
     */
    public static boolean handshakeSent = false;

    /**
     * Resets the static state. It also nulls constants, so no member may run again until
     * cinitclone has reloaded them.
     */
    public static void clears() {
        scrollOffset = 0;
        targetOffset = 0;
        maxOffset = 0;
        fadeTimer = 0;
        arrowImage = null;
        arrowSelectedImage = null;
        stopped = false;
        ok = false;
        sharedItems = null;
        handshakeSent = false;
        constants = null;
    }

    static {
        // Registers the class and then runs cinitclone; both happen once, when the class loads.
        Static.regClass(86);
        cinitclone();
    }
}
