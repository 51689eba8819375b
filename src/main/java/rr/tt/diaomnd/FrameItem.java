/*
 * Immutable holder of one drawable resource id that FrameGridAdapter displays.
 */
package rr.tt.diaomnd;

public class FrameItem {

    private final int drawableId;

    public FrameItem(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return this.drawableId;
    }
}
