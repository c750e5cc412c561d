/*
 * Paints grey cover cells over the text and removes them under the user's finger. onTouchEvent
 * maps each down or move event to a cell, marks that cell and its neighbours in scratched, keeps
 * scratchedCount in step and reports the new share to the listener. onDraw paints only the
 * unmarked cells, and once revealed is set both methods stop working on the cover.
 */
package makemoney.spinandearn.readandearn.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView hidden under a cover that the user scratches off. The cover is a grid of cells; a
 * touch clears the cells around it. Once more than REVEAL_SHARE of the cells are cleared the whole
 * cover goes and the listener's onRevealed is called, once.
 */
public class ScratchTextView extends TextView {

    public interface RevealListener {
        void onRevealed(ScratchTextView tv);

        void onRevealPercentChanged(ScratchTextView tv, float percent);
    }

    public static final int CELLS = 10;
    public static final float REVEAL_SHARE = 0.5f;

    /**
     * Cells are stored in row-major order, with index row * CELLS + column.
     */
    public final boolean[] scratched = new boolean[CELLS * CELLS];
    /**
     * Counts the true entries in scratched and rises only when a cell flips, so no cell is counted
     * twice.
     */
    public int scratchedCount;
    public boolean revealed;
    public RevealListener revealListener;
    public final Paint coverPaint = new Paint();

    public ScratchTextView(Context context) {
        this(context, null);
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        coverPaint.setColor(Color.parseColor("#B0B0B0"));
    }

    public void setRevealListener(RevealListener listener) {
        revealListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (revealed) {
            return;
        }
        float cellWidth = getWidth() / (float) CELLS, cellHeight = getHeight() / (float) CELLS;
        for (int i = 0; i < scratched.length; i++) {
            if (!scratched[i]) {
                // Cell i is at column i % CELLS and row i / CELLS; on a 200 by 100 view, cell 23
                // covers x 60 to 80 and y 20 to 30.
                float left = (i % CELLS) * cellWidth, top = (i / CELLS) * cellHeight;
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, coverPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Returning true even for ignored events keeps the gesture coming to this view, so MOVE
        // events follow a DOWN.
        if (revealed || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return true;
        }
        // clears the touched cell and the eight around it
        int column = (int) (event.getX() * CELLS / Math.max(1, getWidth()));
        // Scales the touch point to the grid, and Math.max avoids dividing by zero before layout;
        // on a 200 px wide view, x = 95 gives column 4.
        int row = (int) (event.getY() * CELLS / Math.max(1, getHeight()));
        // Lets the method tell whether this touch cleared any new cell.
        int before = scratchedCount;
        for (int r = row - 1; r <= row + 1; r++) {
            for (int c = column - 1; c <= column + 1; c++) {
                // Touches near an edge clear fewer cells, because rows or columns outside the grid
                // are skipped.
                if (r >= 0 && r < CELLS && c >= 0 && c < CELLS && !scratched[r * CELLS + c]) {
                    scratched[r * CELLS + c] = true;
                    scratchedCount++;
                }
            }
        }
        // A move over cells that are already cleared causes no redraw and no callback.
        if (scratchedCount == before) {
            return true;
        }
        float percent = scratchedCount / (float) scratched.length;
        // The share must be strictly more than half: 50 of 100 cells is not enough, and 51
        // reveals.
        if (percent > REVEAL_SHARE) {
            revealed = true;
        }
        // The redraw hides the whole cover once revealed is set, because onDraw returns early.
        invalidate();
        if (revealListener != null) {
            revealListener.onRevealPercentChanged(this, percent);
            // Fires on the touch that crosses the share; later touches return early because
            // revealed is set.
            if (revealed) {
                revealListener.onRevealed(this);
            }
        }
        return true;
    }
}
