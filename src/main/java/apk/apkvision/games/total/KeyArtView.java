package apk.apkvision.games.total;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

    }

    public native void setArt(Bitmap bitmap);

    public final native void updateMatrix();

    @Override
    public final native void onSizeChanged(int w,int h,int oldw,int oldh);

    @Override
    public final native void onDraw(Canvas canvas);

}
