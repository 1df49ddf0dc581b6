/*
 * Decodes DVB subtitle segment data and paints it onto an Android Canvas. parseClut turns YCrCb
 * colour entries into ARGB tables for 2-, 4- and 8-bit pixel codes. parseObjectData pulls out the
 * top- and bottom-field pixel bytes. paintPixelData run-length decodes those bytes into
 * one-pixel-high rectangles coloured from the CLUT array for the region depth. An instance owns
 * the shared paints, canvas, default display window and default CLUT, plus a DvbState that keys
 * regions, CLUTs and objects by id. The nested classes hold parsed segment values.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.SparseArray;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.Util;

/**
 * Decodes DVB subtitle data.
 */
public final class DvbSubtitleDecoder {

  /**
   * The constructor stores these sizes minus one, so the default window holds last indices: 719
   * and 575.
   */
  private static final int DEFAULT_DISPLAY_WIDTH = 720;
  private static final int DEFAULT_DISPLAY_HEIGHT = 576;

  /**
   * paintPixelData compares region depth with these codes to choose a map table; any other depth
   * uses pixel codes as read.
   */
  private static final int REGION_DEPTH_4_BIT = 0x02;
  private static final int REGION_DEPTH_8_BIT = 0x03;

  /**
   * Each block in paintPixelData starts with one of these 8-bit codes; an unmatched code consumes
   * only its own byte and decoding goes on.
   */
  private static final int PIXEL_2_BIT_CODE_STRING = 0x10;
  private static final int PIXEL_4_BIT_CODE_STRING = 0x11;
  private static final int PIXEL_CODE_STRING = 0x12;
  private static final int MAP_TABLE_2_TO_4 = 0x20;
  private static final int MAP_TABLE_2_TO_8 = 0x21;
  private static final int MAP_TABLE_4_TO_8 = 0x22;
  private static final int END_OF_OBJECT_LINE_CODE = 0xF0;

  /**
   * Fallback maps used when the current paintPixelData call has read no map table of that kind;
   * the index is the narrow pixel code and the value is the code in the wider table.
   */
  public static final byte[] defaultMap2To4 = { 0x0, 0x7, 0x8, 0xF };
  public static final byte[] defaultMap2To8 = { 0x00, 0x77, (byte) 0x88, (byte) 0xFF };
  public static final byte[] defaultMap4To8 = {
      0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77,
      (byte) 0x88, (byte) 0x99, (byte) 0xAA, (byte) 0xBB,
      (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, (byte) 0xFF
  };

  public final Paint backgroundPaint;
  public final Paint foregroundPaint;
  public final Canvas canvas;
  public final DvbDisplayWindow defaultDisplayWindow;
  public final DvbClut defaultClut;
  public final DvbState pageState;

  public Bitmap bitmap;

  public DvbSubtitleDecoder(int videoWidth, int videoHeight) {
    // SRC replaces destination pixels, alpha included, so a transparent entry clears what lies
    // below; DST_OVER on the background paint only fills behind pixels already drawn.
    foregroundPaint = new Paint();
    foregroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    foregroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    foregroundPaint.setPathEffect(null);
    backgroundPaint = new Paint();
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
    backgroundPaint.setPathEffect(null);
    canvas = new Canvas();
    defaultDisplayWindow =
        new DvbDisplayWindow(
            /* width= */ DEFAULT_DISPLAY_WIDTH - 1,
            /* height= */ (DEFAULT_DISPLAY_HEIGHT - 1),
            /* horizontalPositionMinimum= */ 0,
            /* horizontalPositionMaximum= */ DEFAULT_DISPLAY_WIDTH - 1,
            /* verticalPositionMinimum= */ 0,
            /* verticalPositionMaximum= */ DEFAULT_DISPLAY_HEIGHT - 1);
    // Default CLUT with id 0; the 4- and 8-bit tables are fresh arrays from the helpers, not
    // shared with any parsed CLUT.
    defaultClut = new DvbClut(
        /* clutId= */ 0,
        /* colors2Bit= */ new int[] {
        /* entry=0 */ Color.TRANSPARENT,
        /* entry=1 */ Color.WHITE,
        /* entry=2 */ Color.BLACK,
        /* entry=3 */ 0xFF7F7F7F
    },
        /* colors4Bit= */ defaultClut4Bit(),
        /* colors8Bit= */ defaultClut8Bit()
    );
    pageState = new DvbState(videoWidth, videoHeight);
  }

  /**
   * Components are shifted but not masked, so each must lie in 0..255. A negative alpha from a
   * byte cast still works, because the shift by 24 pushes the sign-extended bits out.
   */
  public static int argb(int alpha, int red, int green, int blue) {
    return (alpha << 24)
        | (red << 16)
        | (green << 8)
        | blue;
  }

  /**
   * Parses CLUT segment data.
   *
   * @param data The Clut segment data.
   * @param limit The limit in the data that should be read.
   */
  public static DvbClut parseClut(ParsableBitArray data, int limit) {
    // The CLUT id byte and the following skipped byte are the two bytes subtracted from limit
    // below; limit counts bytes, not bits.
    int clutId = data.readBits(8);
    data.skipBits(8);

    limit -= 2;

    // Every call starts from fresh default tables, so entries missing from this segment keep
    // default colours, not values from an earlier CLUT.
    int[] colors2Bit = {
        0x00000000,
        0xFFFFFFFF,
        0xFF000000,
        0xFF7F7F7F
    };
    int[] colors4Bit = defaultClut4Bit();
    int[] colors8Bit = defaultClut8Bit();

    while (limit > 0) {
      int entryId = data.readBits(8);
      int t = data.readBits(8);
      limit -= 2;

      // Flag 0x80 picks the 2-bit table, then 0x40 the 4-bit table, otherwise the 8-bit table; if
      // both flags are set, the 2-bit table wins.
      int[] currentMap = (t & 0x80) != 0 ? colors2Bit :
          ((t & 0x40) != 0 ? colors4Bit : colors8Bit);

      int y, cr, cb, alpha;
      // Bit 0 selects four full bytes; otherwise 16 bits hold reduced-precision values scaled up
      // by shifting, e.g. a 6-bit Y of 63 becomes 252 and a 4-bit Cr of 15 becomes 240.
      if ((t & 1) != 0) {
        y = data.readBits(8);
        cr = data.readBits(8);
        cb = data.readBits(8);
        alpha = data.readBits(8);
        limit -= 4;
      } else {
        int t1 = data.readBits(6);
        y = (t1 << 2);
        int t2 = data.readBits(4);
        cr = (t2 << 4);
        int t3 = data.readBits(4);
        cb = (t3 << 4);
        int t4 = data.readBits(2);
        alpha = (t4 << 6);
        limit -= 2;
      }

      // A zero Y forces stored alpha to 0xff, which the inversion below turns into a fully
      // transparent entry.
      if (y == 0) {
        cr = cb = 0;
        alpha = 0xff;
      }

      // Use BT601 conversion matrix.
      double yd = y;
      double crd = cr - 128;
      double cbd = cb - 128;

      // With y=128, cr=128 and cb=128 both offsets are zero, so r=g=b=128; out-of-range results
      // are clamped when stored.
      int r = (int) (yd + 1.402 * crd);
      int g = (int) (yd - 0.34414 * cbd - 0.71414 * crd);
      int b = (int) (yd + 1.772 * cbd);

      // The entry's bytes are already consumed, so an out-of-range id is skipped without losing
      // position in the stream.
      if (entryId >= currentMap.length) {
        continue;
      }

      // Stored alpha is inverted: a stream value of 0 gives opaque 0xFF and 0xFF gives 0.
      currentMap[entryId] = argb(
          (byte) (0xff - (alpha & 0xff)),
          Util.constrainValue(r, 0, 255),
          Util.constrainValue(g, 0, 255),
          Util.constrainValue(b, 0, 255)
      );
    }

    return new DvbClut(
        clutId,
        colors2Bit,
        colors4Bit,
        colors8Bit
    );
  }

  /**
   * Parses an object data segment.
   *
   * @param data The object segment to be parsed.
   */
  public static DvbObjectData parseObjectData(ParsableBitArray data) {
    // Header layout: 16-bit object id, 4 skipped bits, 2-bit coding method, 1 flag bit and 1
    // padding bit, which ends the header on a byte boundary.
    int objectId = data.readBits(16);
    data.skipBits(4);
    int codingMethod = data.readBits(2);
    boolean nonModifyingColorFlag = data.readBit();
    data.skipBits(1); // Skip to byte align.

    byte[] topFieldData = null;
    byte[] bottomFieldData = null;

    // Method 0 carries pixel data. A zero bottom length reuses the top array, so both fields may
    // be the same array or both null. Method 1 skips its 16-bit codes, and any other method leaves
    // both arrays null.
    if (codingMethod == 0) {
      int topFieldDataLength = data.readBits(16);
      int bottomFieldDataLength = data.readBits(16);
      if (topFieldDataLength > 0) {
        topFieldData = new byte[topFieldDataLength];
        data.readBytes(topFieldData, 0, topFieldDataLength);
      }
      if (bottomFieldDataLength > 0) {
        bottomFieldData = new byte[bottomFieldDataLength];
        data.readBytes(bottomFieldData, 0, bottomFieldDataLength);
      } else {
        bottomFieldData = topFieldData;
      }
    } else if (codingMethod == 1) {
      int numberOfCodes = data.readBits(8);
      data.skipBits(numberOfCodes * 2 * 8);
    }

    return new DvbObjectData(objectId, nonModifyingColorFlag, topFieldData, bottomFieldData);
  }

  /**
   * Renders the subtitle image from the pixel data.
   *
   * @param data The pixel data to be read.
   * @param colors The CLUT entries for the region depth.
   * @param depth The region depth.
   * @param x The horizontal start position.
   * @param y The vertical start position.
   * @param paint The {@link Paint} instance to render the subtitle image.
   * @param canvas The {@link Canvas} instance to render the subtitle image.
   */
  public static void paintPixelData(
      byte[] data,
      int[] colors,
      int depth,
      int x,
      int y,
      Paint paint,
      Canvas canvas) {
    // currentX and currentY track the next pixel; every run draws a rectangle one row high
    // starting there.
    int currentX = x;
    int currentY = y;
    ParsableBitArray bits = new ParsableBitArray(data);

    byte[] colorMap2To4 = null;
    byte[] colorMap2To8 = null;
    byte[] colorMap4To8 = null;

    // Runs until every bit is read; the map tables built below last only for this call.
    while (bits.bitsLeft() != 0) {
      int dataTypeCode = bits.readBits(8);

      switch (dataTypeCode) {
        case PIXEL_2_BIT_CODE_STRING: {
          byte[] clutMap;
          // An 8-bit region widens 2-bit codes through the 2-to-8 map and a 4-bit region through
          // the 2-to-4 map; in any other region the codes index colors directly.
          if (depth == REGION_DEPTH_8_BIT) {
            clutMap = colorMap2To8 == null ? defaultMap2To8 : colorMap2To8;
          } else if (depth == REGION_DEPTH_4_BIT) {
            clutMap = colorMap2To4 == null ? defaultMap2To4 : colorMap2To4;
          } else {
            clutMap = null;
          }
          boolean endOfString = false;
          do {
            int pixelCode = bits.readBits(2);
            int stringLength = 0;
            // A nonzero code is one pixel. Prefix 00,1 gives 3..10 pixels of the next code, and
            // 00,0,1 gives one pixel of code 0. 00,0,0 then reads 2 bits: 0 ends the string, 1
            // gives two pixels of code 0, 2 gives 12..27 pixels and 3 gives 29..284 pixels of the
            // next code.
            if (pixelCode != 0) {
              stringLength = 1;
            } else if (bits.readBit()) { // switch_1
              stringLength = ((bits.readBits(3)) + 3);
              pixelCode = bits.readBits(2);
            } else if (bits.readBit()) { // switch_2
              stringLength = 1;
            } else {
              int switch3 = bits.readBits(2);
              if (switch3 == 0) {
                endOfString = true;
              } else if (switch3 == 1) {
                stringLength = 2;
              } else if (switch3 == 2) {
                stringLength = (bits.readBits(4) + 12);
                pixelCode = bits.readBits(2);
              } else if (switch3 == 3) {
                stringLength = (bits.readBits(8) + 29);
                pixelCode = bits.readBits(2);
              }
            }

            // A null paint still advances currentX, so the position stays right even though
            // nothing is drawn.
            if (stringLength != 0 && paint != null) {
              if (clutMap != null) {
                pixelCode = clutMap[pixelCode] & 0xFF;
              }
              paint.setColor(colors[pixelCode]);
              canvas.drawRect(
                  currentX, currentY, currentX + stringLength, currentY + 1, paint);
            }
            currentX += stringLength;
          } while (!endOfString);

          // 2-bit codes can end mid-byte, so the next data type code must start on a byte
          // boundary.
          bits.byteAlign();
          break;
        }
        case PIXEL_4_BIT_CODE_STRING: {
          byte[] clutMap;
          if (depth == REGION_DEPTH_8_BIT) {
            clutMap = colorMap4To8 == null ? defaultMap4To8 : colorMap4To8;
          } else {
            clutMap = null;
          }
          boolean endOfString = false;
          do {
            int pixelCode = bits.readBits(4);
            int stringLength = 0;
            // A nonzero code is one pixel. 0000,0 with 3 bits n ends the string when n is 0,
            // otherwise gives n+2 pixels of code 0. 0000,1,0 gives 4..7 pixels of the next code.
            // 0000,1,1 with 2 bits gives one or two pixels of code 0, 9..24 pixels or 25..280
            // pixels.
            if (pixelCode != 0) {
              stringLength = 1;
            } else if (bits.readBit() == false) { // switch_1
              int switch2 = bits.readBits(3);
              if (switch2 != 0) {
                stringLength = (switch2 + 2);
              } else {
                endOfString = true;
              }
            } else if (bits.readBit() == false) { // switch_2
              stringLength = (bits.readBits(2) + 4);
              pixelCode = bits.readBits(4);
            } else {
              int switch3 = bits.readBits(2);
              if (switch3 == 0) {
                stringLength = 1;
              } else if (switch3 == 1) {
                stringLength = 2;
              } else if (switch3 == 2) {
                stringLength = (bits.readBits(4) + 9);
                pixelCode = bits.readBits(4);
              } else if (switch3 == 3) {
                stringLength = (bits.readBits(8) + 25);
                pixelCode = bits.readBits(4);
              }
            }

            if (stringLength != 0 && paint != null) {
              if (clutMap != null) {
                pixelCode = clutMap[pixelCode] & 0xFF;
              }
              paint.setColor(colors[pixelCode]);
              canvas.drawRect(
                  currentX, currentY, currentX + stringLength, currentY + 1, paint);
            }
            currentX += stringLength;
          } while (!endOfString);

          bits.byteAlign();
          break;
        }
        case PIXEL_CODE_STRING: {
          boolean endOfString = false;
          do {
            int pixelCode = bits.readBits(8);
            int stringLength = 0;
            // Every branch reads 8, 16 or 24 bits, so this string ends byte-aligned and needs no
            // byteAlign. A zero code followed by 0 and a 7-bit n gives n pixels of code 0, or ends
            // the string when n is 0.
            if (pixelCode != 0) {
              stringLength = 1;
            } else if (bits.readBit() == false) { // switch_1
              int switch2 = bits.readBits(7);
              if (switch2 != 0) {
                stringLength = (switch2);
              } else {
                endOfString = true;
              }
            } else { // switch_1
              stringLength = (bits.readBits(7));
              pixelCode = bits.readBits(8);
            }

            if (stringLength != 0 && paint != null) {
              paint.setColor(colors[pixelCode]);
              canvas.drawRect(
                  currentX, currentY, currentX + stringLength, currentY + 1, paint);
            }
            currentX += stringLength;
          } while (!endOfString);

          break;
        }
        // Restarts at the starting column and moves down two rows, so one call fills every other
        // row.
        case END_OF_OBJECT_LINE_CODE: {
          currentX = x;
          currentY += 2;
          break;
        }
        // Map tables replace the defaults only for the rest of this call, e.g. a 2-to-4 table
        // holds four 4-bit entries.
        case MAP_TABLE_2_TO_4: {
          colorMap2To4 = readMap(4, 4, bits);
          break;
        }
        case MAP_TABLE_2_TO_8: {
          colorMap2To8 = readMap(4, 8, bits);
          break;
        }
        case MAP_TABLE_4_TO_8: {
          colorMap4To8 = readMap(16, 8, bits);
          break;
        }
      }
    }
  }

  /**
   * Entries wider than 7 bits are stored as signed bytes; callers undo this with & 0xFF before
   * indexing.
   */
  public static byte[] readMap(int length, int resolvedBits, ParsableBitArray data) {
    byte[] map = new byte[length];
    for (int i = 0; i < map.length; i++) {
      int bits = data.readBits(resolvedBits);
      map[i] = (byte) bits;
    }

    return map;
  }

  public static int[] defaultClut4Bit() {
    int[] clut = new int[16];
    clut[0] = Color.TRANSPARENT;

    // Entries 1..7 are full intensity and 8..15 half intensity; bits 1, 2 and 4 pick red, green
    // and blue, e.g. 5 gives opaque magenta and 12 gives blue at 127.
    for (int i = 1; i < 16; i++) {
      if (i < 8) {
        clut[i] = argb(255, (i & 1) != 0 ? 255 : 0, (i & 2) != 0 ? 255 : 0,  (i & 4) != 0 ? 255 : 0);
      } else {
        clut[i] = argb(255, (i & 1) != 0 ? 127 : 0, (i & 2) != 0 ? 127 : 0, (i & 4) != 0 ? 127 : 0);
      }
    }

    return clut;
  }

  public static int[] defaultClut8Bit() {
    int[] clut = new int[256];
    clut[0] = Color.TRANSPARENT;

    // Below 8 the alpha is 63; above that, bits 0x88 choose the brightness scheme and alpha. E.g.
    // 0x13 matches case 0x00: red gets 85+170, green 85, blue 0, so the colour is 0xFFFF5500.
    for (int i = 0; i < 256; i++) {
      if (i < 8) {
        clut[i] = argb(63, (i & 1) != 0 ? 255 : 0, (i & 2) != 0 ? 255 : 0, (i & 4) != 0 ? 255 : 0);
      } else {
        switch (i & 0x88) {
          case 0x00:
            clut[i] = argb(255, ((i & 1) != 0 ? 85 : 0) + ((i & 0x10) != 0 ? 170 : 0),
                ((i & 2) != 0 ? 85 : 0) + ((i & 0x20) != 0 ? 170 : 0),
                ((i & 4) != 0 ? 85 : 0) + ((i & 0x40) != 0 ? 170 : 0));
            break;
          case 0x08:
            clut[i] = argb(127, ((i & 1) != 0 ? 85 : 0) + ((i & 0x10) != 0 ? 170 : 0),
                ((i & 2) != 0 ? 85 : 0) + ((i & 0x20) != 0 ? 170 : 0),
                ((i & 4) != 0 ? 85 : 0) + ((i & 0x40) != 0 ? 170 : 0));
            break;
          case 0x80:
            clut[i] = argb(255, 127 + ((i & 1) != 0 ? 43 : 0) + ((i & 0x10) != 0 ? 85 : 0),
                127 + ((i & 2) != 0 ? 43 : 0) + ((i & 0x20) != 0 ? 85 : 0),
                127 + ((i & 4) != 0 ? 43 : 0) + ((i & 0x40) != 0 ? 85 : 0));
            break;
          case 0x88:
            clut[i] = argb(255, ((i & 1) != 0 ? 43 : 0) + ((i & 0x10) != 0 ? 85 : 0),
                ((i & 2) != 0 ? 43 : 0) + ((i & 0x20) != 0 ? 85 : 0),
                ((i & 4) != 0 ? 43 : 0) + ((i & 0x40) != 0 ? 85 : 0));
            break;
        }
      }
    }

    return clut;
  }

  /**
   * Three colour tables, each indexed by a pixel code of the matching region depth.
   */
  public static final class DvbClut {

    public final int clutId;
    public final int[] colors2Bit;
    public final int[] colors4Bit;
    public final int[] colors8Bit;

    public DvbClut(int clutId, int[] colors2Bit, int[] colors4Bit, int[] colors8Bit) {
      this.clutId = clutId;
      this.colors2Bit = colors2Bit;
      this.colors4Bit = colors4Bit;
      this.colors8Bit = colors8Bit;
    }

  }

  /**
   * The default instance holds last indices, not counts.
   */
  public static final class DvbDisplayWindow {

    public final int width;
    public final int height;

    public final int horizontalPositionMinimum;
    public final int horizontalPositionMaximum;

    public final int verticalPositionMinimum;
    public final int verticalPositionMaximum;

    public DvbDisplayWindow(
        int width, int height,
        int horizontalPositionMinimum, int horizontalPositionMaximum,
        int verticalPositionMinimum, int verticalPositionMaximum) {
      this.width = width;
      this.height = height;
      this.horizontalPositionMinimum = horizontalPositionMinimum;
      this.horizontalPositionMaximum = horizontalPositionMaximum;
      this.verticalPositionMinimum = verticalPositionMinimum;
      this.verticalPositionMaximum = verticalPositionMaximum;
    }

  }

  /**
   * Either field array may be null, and the bottom array may be the top array itself.
   */
  public static final class DvbObjectData {
    public final int objectId;
    public final boolean nonModifyingColorFlag;
    public final byte[] topFieldData;
    public final byte[] bottomFieldData;

    public DvbObjectData(
        int objectId,
        boolean nonModifyingColorFlag,
        byte[] topFieldData,
        byte[] bottomFieldData) {
      this.objectId = objectId;
      this.nonModifyingColorFlag = nonModifyingColorFlag;
      this.topFieldData = topFieldData;
      this.bottomFieldData = bottomFieldData;
    }

  }

  public static final class DvbPage {
    public final int state;
    public final int version;
    public final SparseArray<DvbRegionObject> regions;

    public DvbPage(int timeoutSec, int state, int version, SparseArray<DvbRegionObject> regions) {
      this.state = state;
      this.version = version;
      this.regions = regions;
    }

  }

  public static final class DvbRegionObject {

    public final int objectId;
    public final int objectType;

    public DvbRegionObject(int objectId, int objectType) {
      this.objectId = objectId;
      this.objectType = objectType;
    }

  }

  public static final class DvbObjectPosition {

    public final int horizontalPosition;
    public final int verticalPosition;

    public DvbObjectPosition(int objectType, int providerFlag, int horizontalPosition, int verticalPosition, int fgColor, int bgColor) {
      this.horizontalPosition = horizontalPosition;
      this.verticalPosition = verticalPosition;
    }

  }

  /**
   * id and clutId key into the maps held by DvbState; objects maps object ids to their positions.
   */
  public static final class DvbRegion {

    public final int id;
    public final boolean fillFlag;
    public final int width;
    public final int height;
    public final int depth;
    public final int clutId;
    public final int pixelCode8;
    public final int pixelCode4;
    public final int pixelCode2;
    public final SparseArray<DvbObjectPosition> objects;

    public DvbRegion(
        int id,
        boolean fillFlag,
        int width,
        int height,
        int levelOfCompatibility,
        int depth,
        int clutId,
        int pixelCode8,
        int pixelCode4,
        int pixelCode2,
        SparseArray<DvbObjectPosition> objects) {
      this.id = id;
      this.fillFlag = fillFlag;
      this.width = width;
      this.height = height;
      this.depth = depth;
      this.clutId = clutId;
      this.pixelCode8 = pixelCode8;
      this.pixelCode4 = pixelCode4;
      this.pixelCode2 = pixelCode2;
      this.objects = objects;
    }
  }

  /**
   * Page-wide decoding state: the maps are empty at first and keyed by segment ids; displayWindow
   * and pageComposition stay null until assigned.
   */
  public static final class DvbState {

    public final int videoWidth;
    public final int videoHeight;

    public final SparseArray<DvbRegion> regions;
    public final SparseArray<DvbClut> cluts;
    public final SparseArray<DvbObjectData> objects;

    public DvbDisplayWindow displayWindow;
    public DvbPage pageComposition;

    public final SparseArray<DvbClut> ancillaryCluts;
    public final SparseArray<DvbObjectData> ancillaryObjects;

    public DvbState(int videoWidth, int videoHeight) {
      this.videoWidth = videoWidth;
      this.videoHeight = videoHeight;
      regions = new SparseArray<>();
      cluts = new SparseArray<>();
      objects = new SparseArray<>();
      ancillaryCluts = new SparseArray<>();
      ancillaryObjects = new SparseArray<>();
    }
  }
}
