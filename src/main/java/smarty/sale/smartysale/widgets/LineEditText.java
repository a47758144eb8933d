/*
 * Draws ruled lines under the lines of an editable text field, like lined paper. The lines fill
 * the whole view height even when there is little text, and they keep going past the height when
 * the text is longer. Text is drawn after the lines, so it appears on top of them.
 */
package smarty.sale.smartysale.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LineEditText extends AppCompatEditText {
    private static final String DEFAULT_LINE_COLOR = "#e3e2e8";

    private Rect mRect = new Rect();
    private Paint mPaint = new Paint();

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor(DEFAULT_LINE_COLOR));
        mPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The count covers the visible height but grows with the text; for example, height 300 and
        // line height 50 give 6 lines, and 8 lines of text raise it to 8.
        int linesToDraw = getHeight() / getLineHeight();
        if (getLineCount() > linesToDraw) {
            linesToDraw = getLineCount();
        }

        // getLineBounds returns the first baseline and fills mRect, whose left and right edges are
        // reused for every ruled line.
        int baseline = getLineBounds(0, mRect);

        for (int i = 0; i < linesToDraw; i++) {
            // Each ruled line is drawn 5 px below its baseline so that it runs under the letters
            // rather than through them.
            canvas.drawLine(mRect.left, baseline + 5, mRect.right, baseline + 5, mPaint);
            baseline += getLineHeight();
        }

        // The parent class draws the text after the lines, which keeps the lines behind the text.
        super.onDraw(canvas);
    }
}
