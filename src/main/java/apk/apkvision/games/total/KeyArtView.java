package apk.apkvision.games.total;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import apk.apkvision.games.util.NativeLoader2;

public class KeyArtView extends View {
    public Bitmap art;
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when the matrix scales it.
     */
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();
    /**
     * The matrix is reused across draws. updateMatrix recomputes it, and onSizeChanged is where
     * the view's new size becomes known.
     */
    public final Matrix matrix = new Matrix();

    static {
        NativeLoader2.registerNatives(36,KeyArtView.class);
    }
    public KeyArtView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint.setColor(Color.DKGRAY);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setArt(Bitmap bitmap) {
        art = bitmap;
        updateMatrix();
        invalidate();
    }

    public final void updateMatrix() {
        matrix.reset();
        if (art == null) {
            return;
        }
        float scale = Math.max((float) getWidth() / art.getWidth(), (float) getHeight() / art.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - art.getWidth() * scale) / 2, (getHeight() - art.getHeight() * scale) / 2);
    }

    @Override
    public final void onSizeChanged(int w,int h,int oldw,int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPaint(fillPaint);
        if (art != null) {
            canvas.drawBitmap(art, matrix, bitmapPaint);
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), strokePaint);
    }

}
