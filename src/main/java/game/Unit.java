package game;

/**
 * A unit on the map.
 */
public final class Unit extends Entity {
    public static Cell[] sprites;
    public int armed;
    public int frameCount;
    public int posX;
    public int posY;
    private int frameIndex;
    public int facing = Unit.constants34[4];
    public int state;
    public int speed;
    public int centerX;
    public int frameHeight;
    public int halfHeight;
    public boolean alive;
    public boolean active2;
    public boolean stunned;
    public boolean active3;
    public boolean ceilingHit;
    public int animSet;
    public int centerY;
    public short attackCode;
    public boolean active4;
    private long startTime = 0L;
    public boolean enabled = Unit.constants34[4] != 0;
    private byte bobIndex;
    private int clipIndex;
    private static int[] constants34;

    /**
     * Draws the unit: its sprite or frame tiles, the health bar and the status icons.
     */
    public final void draw(final Graphics2 graphics) {
        if (isNonZero33(this.isBlocked() ? 1 : 0)) {
            int yDraw = this.posY;
            // bobbing offset
            if (!intsDiffer(this.animSet, constants34[148]) || !intsDiffer(this.animSet, constants34[149])
                    || !intsDiffer(this.animSet, constants34[150]) || intsEqual(this.animSet, constants34[151])) {
                this.bobIndex += constants34[4];
                if (intGreaterThan(this.bobIndex, Player.bobOffsets.length - constants34[4])) {
                    this.bobIndex = (byte) constants34[1];
                }
            }
            if (intGreaterThan(this.bobIndex, constants34[54])) {
                yDraw += Player.bobOffsets[this.bobIndex];
            }
            final Cell set = sprites[this.animSet];
            if (isZero34(this.active4 ? 1 : 0)) {
                if (isZero34(this.frameHeight)) {
                    this.frameHeight = Graphics2.getImageWidth(set.images[constants34[1]]);
                }
                if (isZero34(this.halfHeight)) {
                    this.halfHeight = Graphics2.getImageHeight(set.images[constants34[1]]);
                }
            } else {
                this.frameHeight = constants34[41];
                this.halfHeight = constants34[41];
            }
            this.renderOverlays(graphics, this.posX, yDraw, constants34[1]);
            try {
                final int newMir = isPositive(this.facing) ? constants34[1] : constants34[5];
                int mir = newMir;
                if (intsEqual(this.animSet, constants34[152])) {
                    mir = constants34[1];
                }

                if (intsDiffer(this.animSet, constants34[63]) && !intsEqual(this.animSet, constants34[64])
                        || !intsEqual(this.state, constants34[4])) {
                    if (isNonZero33(this.active4 ? 1 : 0)) {
                        if (isNotNull34(this.getUnit().frames)) {
                            if (intLessThan(this.animSet, constants34[147])) {
                                final NetworkLoader sa = this.getUnit().frames[this.frameIndex];
                                for (int q = constants34[1]; !intAtLeast(q, sa.offsetX.length); q++) {
                                    final Cell cell = this.getUnit();
                                    final short clip = sa.clipIndices[q];
                                    final Card c = cell.clips[clip];
                                    if (isPositive(this.facing)) {
                                        graphics.drawRegion(this.getUnit().images[constants34[1]],
                                                c.x, c.y, c.width, c.height,
                                                constants34[1], this.posX + sa.offsetX[q], yDraw + sa.offsetY[q] - constants34[4], constants34[21]);
                                    } else {
                                        graphics.drawRegion(this.getUnit().images[constants34[1]],
                                                c.x, c.y, c.width, c.height,
                                                constants34[5], this.posX - sa.offsetX[q], yDraw + sa.offsetY[q] - constants34[4], constants34[25]);
                                    }/*if*/
                                }/*for*/
                            } else {
                                try {
                                    // advance the animation sequence
                                    if (isZero34(GameView.tick % constants34[5]) && intsDiffer(this.state, constants34[3])) {
                                        this.clipIndex += constants34[4];
                                        if (intGreaterThan(this.clipIndex, this.getUnit().sequence.length - constants34[4])) {
                                            this.clipIndex = constants34[1];
                                        }
                                        this.frameIndex = this.getUnit().sequence[this.clipIndex];
                                    }

                                    final NetworkLoader sa = this.getUnit().frames[this.frameIndex];
                                    for (int q = constants34[1]; !intAtLeast(q, sa.offsetX.length); q++) {
                                        if (!isNonZero33(sa.visibility[q])) continue;
                                        final Cell cell = this.getUnit();
                                        final short clip = sa.clipIndices[q];
                                        final Card c = cell.clips[clip];
                                        int x = c.x;
                                        int y = c.y;
                                        int width = c.width;
                                        int height = c.height;
                                        int xo = sa.offsetX[q];
                                        final short yo = sa.offsetY[q];

                                        // keep the clip inside the sheet
                                        if (intGreaterThan(x, this.getUnit().images[constants34[1]].getWidth())) x = constants34[1];
                                        if (intGreaterThan(y, this.getUnit().images[constants34[1]].getHeight())) y = constants34[1];
                                        if (intGreaterThan(x + width, this.getUnit().images[constants34[1]].getWidth())) width = this.getUnit().images[constants34[1]].getWidth() - x;
                                        if (intGreaterThan(y + height, this.getUnit().images[constants34[1]].getHeight())) height = this.getUnit().images[constants34[1]].getHeight() - y;

                                        final int initialXmirror = intsEqual(sa.flip[q], constants34[4]) ? constants34[5] : constants34[1];
                                        int xmirror = initialXmirror;
                                        if (intsEqual(this.facing, constants34[4])) {
                                            if (intsEqual(xmirror, constants34[5])) {
                                                xmirror = constants34[1];
                                                xo += width;
                                            } else {
                                                xmirror = constants34[5];
                                                xo = -(xo + width);
                                            }/*if*/
                                        }/*if */
                                        graphics.drawRegion(this.getUnit().images[constants34[1]], x, y, width, height, xmirror, this.posX + xo, this.posY + yo, constants34[1]);
                                    }/*for*/

                                } catch (final Exception ex) {
                                    ex.printStackTrace();
                                    System.err.println(TextCodec.decode(TextCodec.unwrap(TextCodec.decode("", "")),
                                            TextCodec.unwrap(TextCodec.decode("", ""))) + this.animSet);
                                }/*try*/
                                this.drawTiles(graphics);
                            }/*if*/
                        }/*if*/
                    } else if (intsEqual(this.animSet, constants34[55]) && intsDiffer(this.state, constants34[8])) {
                        graphics.drawRegion(set.images[this.frameIndex],
                                constants34[1],
                                constants34[1],
                                Graphics2.getImageWidth(set.images[this.frameIndex]),
                                Graphics2.getImageHeight(set.images[this.frameIndex]), mir, this.posX, yDraw, Layout.anchor);
                    } else {
                        graphics.drawRegion(set.images[this.frameIndex],
                                constants34[1],
                                constants34[1],
                                Graphics2.getImageWidth(set.images[this.frameIndex]),
                                Graphics2.getImageHeight(set.images[this.frameIndex]), mir, this.posX, yDraw, Layout.anchor);
                    }/*if*/
                } else {
                    // the sprite shrinks over time
                    final long now = System.currentTimeMillis();
                    if (isNegative(compareLongValues(now - this.startTime, 400L))) {
                        graphics.drawRegion(set.images[this.frameIndex],
                                constants34[1],
                                constants34[1],
                                Graphics2.getImageWidth(set.images[this.frameIndex]),
                                Graphics2.getImageHeight(set.images[this.frameIndex]), mir, this.posX, yDraw, Layout.anchor);
                    } else if (isNegative(compareLongValues(now - this.startTime, 800L))) {
                        graphics.drawRegion(set.images[this.frameIndex],
                                constants34[1],
                                constants34[1],
                                Graphics2.getImageWidth(set.images[this.frameIndex]),
                                constants34[3] * Graphics2.getImageHeight(set.images[this.frameIndex]) / constants34[6], mir, this.posX, yDraw, Layout.anchor);
                    } else if (isNegative(compareLongValues(now - this.startTime, 1200L))) {
                        graphics.drawRegion(set.images[this.frameIndex],
                                constants34[1],
                                constants34[1],
                                Graphics2.getImageWidth(set.images[this.frameIndex]),
                                Graphics2.getImageHeight(set.images[this.frameIndex]) / constants34[3], mir, this.posX, yDraw, Layout.anchor);
                    }
                    if (intLessThan(GameView.tick % constants34[8], constants34[5])) {
                        Renderer2.drawIcon(graphics, constants34[153], this.posX, yDraw, constants34[1], Layout.anchor);
                    } else if (intLessThan(GameView.tick % constants34[8], constants34[2])) {
                        Renderer2.drawIcon(graphics, constants34[154], this.posX, yDraw, constants34[1], Layout.anchor);
                    } else if (intLessThan(GameView.tick % constants34[8], constants34[7])) {
                        Renderer2.drawIcon(graphics, constants34[155], this.posX, yDraw, constants34[1], Layout.anchor);
                    }
                }/*if*/

                this.renderWidgets(graphics, this.posX, yDraw, constants34[1]);

            } catch (final Exception ex) {
                ex.printStackTrace();
            }/*try*/

            int barY = yDraw;
            if (isNotNull34(Player.current().backgroundImage)
                    && isNonZero33(Player.current().backgroundImage.equals(this) ? 1 : 0)
                    && intsDiffer(this.state, constants34[4])) {
                // health bar
                if (isNonZero33(this.active4 ? 1 : 0)) {
                    int displayCount = this.frameCount;
                    if (intLessThan(displayCount, this.armed)) {
                        displayCount = this.armed;
                    }/*if*/
                    final int barSucc = (int) (this.armed * 100L / displayCount);
                    int barWidth = this.frameHeight;
                    int barHeight = constants34[2];

                    if (!intsDiffer(this.attackCode, constants34[4]) || !intsDiffer(this.attackCode, constants34[5])
                            || !intsDiffer(this.attackCode, constants34[3]) || isNonZero33(this.active4 ? 1 : 0)) {
                        barHeight = constants34[7];
                        barWidth = barWidth + barWidth / constants34[5];
                    }/*if*/

                    barWidth = barWidth + 2;
                    int barSucV = barWidth * barSucc / constants34[60];
                    if (intLessThan(barSucV, constants34[5])) barSucV = constants34[5];

                    if (!intsDiffer(this.animSet, constants34[109]) || intsEqual(this.animSet, constants34[115])) {
                        barY = yDraw - constants34[21];
                    }/*if*/

                    if (intsDiffer(this.animSet, constants34[94]) && intsDiffer(this.animSet, constants34[121])) {
                        graphics.setColor(constants34[156]);
                        graphics.fillRect(this.posX - barWidth / constants34[5] - constants34[4],
                                barY - this.halfHeight - constants34[13],
                                barWidth,
                                barHeight);

                        graphics.setColor(this.getStateCode());
                        graphics.fillRect(this.posX - barWidth / constants34[5] - constants34[4],
                                barY - this.halfHeight - constants34[13],
                                barSucV,
                                barHeight);

                        graphics.setColor(constants34[1]);
                        graphics.drawRect(this.posX - barWidth / constants34[5] - constants34[4],
                                barY - this.halfHeight - constants34[13],
                                barWidth,
                                barHeight);
                    } else {
                        Renderer2.drawIcon(graphics, constants34[157], this.posX, barY - this.halfHeight, constants34[1], constants34[34]);
                    }/*if*/
                } else {
                    int displayCount = this.frameCount;
                    if (intLessThan(displayCount, this.armed)) {
                        displayCount = this.armed;
                    }/*if*/
                    final int barSucc = (int) (this.armed * 100L / displayCount);
                    int barWidth = this.frameHeight;
                    if (intGreaterThan(this.animSet, constants34[93])) {
                        barWidth = this.frameHeight / constants34[5];
                    }/*if*/
                    int barHeight = constants34[2];

                    if (!intsDiffer(this.attackCode, constants34[4]) || !intsDiffer(this.attackCode, constants34[5])
                            || !intsDiffer(this.attackCode, constants34[3]) || isNonZero33(this.active4 ? 1 : 0)) {
                        barHeight = constants34[7];
                        barWidth = barWidth + barWidth / constants34[5];
                    }/*if*/

                    barWidth = barWidth + 2;
                    int barSucV = barWidth * barSucc / constants34[60];
                    if (intLessThan(barSucV, constants34[5])) barSucV = constants34[5];

                    if (!intsDiffer(this.animSet, constants34[109]) || intsEqual(this.animSet, constants34[115])) {
                        barY = yDraw - constants34[21];
                    }/*if*/

                    if (intsDiffer(this.animSet, constants34[94]) && intsDiffer(this.animSet, constants34[121])) {
                        graphics.setColor(constants34[156]);
                        graphics.fillRect(this.posX - barWidth / constants34[5] - constants34[4],
                                barY - this.halfHeight - constants34[13],
                                barWidth,
                                barHeight);

                        graphics.setColor(this.getStateCode());
                        graphics.fillRect(this.posX - barWidth / constants34[5] - constants34[4],
                                barY - this.halfHeight - constants34[13],
                                barSucV,
                                barHeight);

                        graphics.setColor(constants34[1]);
                        graphics.drawRect(this.posX - barWidth / constants34[5] - constants34[4],
                                barY - this.halfHeight - constants34[13],
                                barWidth,
                                barHeight);
                    } else {
                        Renderer2.drawIcon(graphics, constants34[157], this.posX, barY - this.halfHeight, constants34[1], constants34[34]);
                    }/*if*/
                }/*if*/

                if (isPositive(this.attackCode)) {
                    if (intsEqual(this.attackCode, constants34[4])) {
                        Fonts.primary.drawString(graphics, Resources.statusLabels[this.attackCode],
                                this.posX,
                                barY - this.halfHeight - constants34[27],
                                constants34[5], Fonts.style);
                    } else if (intsEqual(this.attackCode, constants34[5])) {
                        Fonts.primary.drawString(graphics, Resources.statusLabels[this.attackCode],
                                this.posX,
                                barY - this.halfHeight - constants34[27],
                                constants34[5], Fonts.style);
                    } else if (intsEqual(this.attackCode, constants34[3])) {
                        Fonts.secondary.drawString(graphics, Resources.statusLabels[this.attackCode],
                                this.posX,
                                barY - this.halfHeight - constants34[27],
                                constants34[5], Fonts.style);
                    }/*if*/
                    if (isNonZero33(this.alive ? 1 : 0)) {
                        Renderer2.drawIcon(graphics, constants34[158],
                                this.posX,
                                barY - this.halfHeight - constants34[29],
                                constants34[1], constants34[34]);
                    }/*if*/
                } else if (isNonZero33(this.alive ? 1 : 0)) {
                    Renderer2.drawIcon(graphics, constants34[158],
                            this.posX,
                            barY - this.halfHeight - constants34[16],
                            constants34[1], constants34[34]);
                }/*if*/
            } else if (isPositive(this.attackCode)) {
                if (intsEqual(this.attackCode, constants34[4])) {
                    Fonts.primary.drawString(graphics, Resources.statusLabels[this.attackCode],
                            this.posX,
                            yDraw - this.halfHeight - constants34[21],
                            constants34[5], Fonts.style);
                } else if (intsEqual(this.attackCode, constants34[5])) {
                    Fonts.primary.drawString(graphics, Resources.statusLabels[this.attackCode],
                            this.posX,
                            yDraw - this.halfHeight - constants34[21],
                            constants34[5], Fonts.style);
                } else if (intsEqual(this.attackCode, constants34[3])) {
                    Fonts.secondary.drawString(graphics, Resources.statusLabels[this.attackCode],
                            this.posX,
                            yDraw - this.halfHeight - constants34[21],
                            constants34[5], Fonts.style);
                }/*if*/
                if (isNonZero33(this.alive ? 1 : 0)) {
                    Renderer2.drawIcon(graphics, constants34[158],
                            this.posX,
                            yDraw - this.halfHeight - constants34[23],
                            constants34[1], constants34[34]);
                }/*if*/
            } else if (isNonZero33(this.alive ? 1 : 0)) {
                Renderer2.drawIcon(graphics, constants34[158],
                        this.posX,
                        yDraw - this.halfHeight - constants34[6],
                        constants34[1], constants34[34]);
            }/*if*/

            if (isNonZero33(this.active2 ? 1 : 0)) {
                if (isZero34(GameView.tick % constants34[5])) {
                    Renderer2.drawIcon(graphics, constants34[159],
                            this.posX,
                            yDraw - this.halfHeight / constants34[5],
                            constants34[1], constants34[3]);
                } else {
                    Renderer2.drawIcon(graphics, constants34[160],
                            this.posX,
                            yDraw - this.halfHeight / constants34[5],
                            constants34[1], constants34[3]);
                }
            }/*if*/

            if (isNonZero33(this.active3 ? 1 : 0)) {
                Renderer2.drawIcon(graphics, constants34[161],
                        this.posX,
                        yDraw,
                        constants34[1], constants34[34]);
            }/*if*/

            if (isNonZero33(this.ceilingHit ? 1 : 0)) {
                final int spinIndex = GameView.tick % constants34[7];
                if (isNonZero33(spinIndex) && intsDiffer(spinIndex, constants34[4])) {
                    if (intsDiffer(spinIndex, constants34[5]) && intsDiffer(spinIndex, constants34[3])) {
                        if (!intsDiffer(spinIndex, constants34[2]) || intsEqual(spinIndex, constants34[6])) {
                            Renderer2.drawIcon(graphics, constants34[162],
                                    this.posX,
                                    yDraw - this.halfHeight - constants34[6],
                                    constants34[1], constants34[3]);
                        }
                    } else {
                        Renderer2.drawIcon(graphics, constants34[163],
                                this.posX,
                                yDraw - this.halfHeight - constants34[6],
                                constants34[1], constants34[3]);
                    }/*if*/
                } else {
                    Renderer2.drawIcon(graphics, constants34[164],
                            this.posX,
                            yDraw - this.halfHeight - constants34[6],
                            constants34[1], constants34[3]);
                }/*if*/
            }/*if*/

            if (isNonZero33(this.stunned ? 1 : 0)) {
                // icons circling the unit
                final int diagIndex = GameView.tick % constants34[17];
                if (isZero34(diagIndex)) {
                    Renderer2.drawIcon(graphics, constants34[165],
                            this.posX - this.frameHeight / constants34[5],
                            yDraw - this.halfHeight + this.halfHeight / constants34[2],
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[4])) {
                    Renderer2.drawIcon(graphics, constants34[166],
                            this.posX - this.frameHeight / constants34[5],
                            yDraw - this.halfHeight + this.halfHeight / constants34[2],
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[5])) {
                    Renderer2.drawIcon(graphics, constants34[167],
                            this.posX - this.frameHeight / constants34[5],
                            yDraw - this.halfHeight + this.halfHeight / constants34[2],
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[3])) {
                    Renderer2.drawIcon(graphics, constants34[168],
                            this.posX - this.frameHeight / constants34[5],
                            yDraw - this.halfHeight + this.halfHeight / constants34[2],
                            constants34[1], constants34[3]);

                } else if (intsEqual(diagIndex, constants34[2])) {
                    Renderer2.drawIcon(graphics, constants34[165],
                            this.posX + this.frameHeight / constants34[5],
                            yDraw - this.halfHeight,
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[6])) {
                    Renderer2.drawIcon(graphics, constants34[166],
                            this.posX + this.frameHeight / constants34[5],
                            yDraw - this.halfHeight,
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[7])) {
                    Renderer2.drawIcon(graphics, constants34[167],
                            this.posX + this.frameHeight / constants34[5],
                            yDraw - this.halfHeight,
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[9])) {
                    Renderer2.drawIcon(graphics, constants34[168],
                            this.posX + this.frameHeight / constants34[5],
                            yDraw - this.halfHeight,
                            constants34[1], constants34[3]);

                } else if (intsEqual(diagIndex, constants34[8])) {
                    Renderer2.drawIcon(graphics, constants34[165],
                            this.posX - this.frameHeight / constants34[5],
                            yDraw,
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[10])) {
                    Renderer2.drawIcon(graphics, constants34[166],
                            this.posX - this.frameHeight / constants34[5],
                            yDraw,
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[11])) {
                    Renderer2.drawIcon(graphics, constants34[167],
                            this.posX - this.frameHeight / constants34[5],
                            yDraw,
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[12])) {
                    Renderer2.drawIcon(graphics, constants34[168],
                            this.posX - this.frameHeight / constants34[5],
                            yDraw,
                            constants34[1], constants34[3]);

                } else if (intsEqual(diagIndex, constants34[13])) {
                    Renderer2.drawIcon(graphics, constants34[165],
                            this.posX + this.frameHeight / constants34[5],
                            yDraw - this.halfHeight / constants34[2],
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[14])) {
                    Renderer2.drawIcon(graphics, constants34[166],
                            this.posX + this.frameHeight / constants34[5],
                            yDraw - this.halfHeight / constants34[2],
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[15])) {
                    Renderer2.drawIcon(graphics, constants34[167],
                            this.posX + this.frameHeight / constants34[5],
                            yDraw - this.halfHeight / constants34[2],
                            constants34[1], constants34[3]);
                } else if (intsEqual(diagIndex, constants34[16])) {
                    Renderer2.drawIcon(graphics, constants34[168],
                            this.posX + this.frameHeight / constants34[5],
                            yDraw - this.halfHeight / constants34[2],
                            constants34[1], constants34[3]);
                }/*if diagIndex*/
            }/*if stunned*/
        }/*if*/
    }/*draw*/
}/*Unit*/
