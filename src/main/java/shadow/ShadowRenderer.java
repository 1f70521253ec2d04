/*
 * Holds the paints, path and colours used to draw a drop shadow. The constructor sets the ambient
 * paint to the ambient colour and the clear paint to fully transparent. It then creates a dithered
 * fill paint for corners and copies it for edges, so both start with identical settings.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {

  // Gradient color and stop buffers shared by all renderers.
  public static final int[] SHADOW_COLORS = new int[3];

  public static final float[] SHADOW_POSITIONS = new float[] {0.0f, 0.5f, 1f};

  public static final int[] PENUMBRA_COLORS = new int[4];

  /**
   * The repeated 0.0 stop makes the first two penumbra colours start at the same point.
   */
  public static final float[] PENUMBRA_POSITIONS = new float[] {0.0f, 0.0f, 0.5f, 1f};

  public final Paint cornerShadowPaint;

  public final Paint edgeShadowPaint;

  public final Path path = new Path();

  public final Paint clearPaint = new Paint();

  public final Paint ambientPaint = new Paint();

  /**
   * Black with alpha 68 of 255, about 27 percent opacity.
   */
  @ColorInt public int ambientColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);

  @ColorInt public int spotColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);

  @ColorInt public int umbraColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);

  public ShadowRenderer() {
    ambientPaint.setColor(ambientColor);
    clearPaint.setColor(0);
    cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
    cornerShadowPaint.setStyle(Paint.Style.FILL);
    edgeShadowPaint = new Paint(cornerShadowPaint);
  }

}
