/*
 * Static helpers that draw a navigation map as bitmaps. They convert angles between two
 * conventions, decode and resize marker icons, stamp icons and polylines onto copies of a
 * background bitmap, and convert points between view and bitmap coordinates using a
 * scale-and-translate Matrix. The icon builders decode a drawable and pass it through
 * zoomDrawable2 to rotate and size it, and drawCard then places the icon. The navigationType
 * helpers chain these steps, drawing a route line first and its markers on top. No state is
 * shared, and drawing calls paint onto a fresh ARGB_8888 copy instead of the input bitmap, so
 * callers must keep the bitmap that is returned.
 */
package com.zentebex.rentetro.app.page.navigation.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.Log;

import com.teldeza.armmodule.utils.MyUtils;
import com.zentebex.rentetro.app.R;

import java.util.Arrays;

public class NavigationUtils {

    /**
     * 将极坐标角度转换成犬的狗码角度
     *
     * @param mapRotation
     * @return
     */
    public static int map2dog(int mapRotation) {
        Log.d("compass", mapRotation + " ");
        // 先把角度规整到 (-180, 180]
        if (mapRotation < 0) {
            mapRotation = mapRotation + 360;
        }
        if (mapRotation > 180 && mapRotation < 360) {
            mapRotation = mapRotation - 360;
        }
        // The result is 90 minus the angle, kept within (-180, 180] by the branch, which also
        // subtracts 360. For example, -160 gives -180 - (-70) = -110, which is 250 - 360, while
        // -30 gives 90 + 30 = 120.
        if (mapRotation > -180 && mapRotation < -90) {
            mapRotation = -180 - (mapRotation + 90);
        } else {
            mapRotation = 90 - mapRotation;
        }

        Log.d("compass", mapRotation + " ");
        return mapRotation;
    }

    /**
     * 将犬的狗码角度转换成极坐标角度
     *
     * @param dogRotation
     * @return
     */
    public static int dog2map(int dogRotation) {
        Log.d("compass", dogRotation + " ");
        // Applies the same reflection as map2dog (90 minus the angle, or -270 minus it inside
        // (-180, -90)) but does not normalise first, so it undoes map2dog on (-180, 180]. For
        // example, -110 gives -90 + (-70) = -160, and 120 gives -30.
        if (dogRotation > -180 && dogRotation < -90) {
            dogRotation = -90 + (-180 - dogRotation);
        } else {
            dogRotation = 90 - dogRotation;
        }
        Log.d("compass", dogRotation + " ");
        return dogRotation;
    }

    /**
     * 获取犬当前位置的图标
     *
     * @param context
     * @param matrix
     * @param rotation
     * @return
     */
    public static Bitmap getBitmapCarNow(Context context, Matrix matrix, int rotation) {
        float[] floatMatrixValue = new float[9];
        matrix.getValues(floatMatrixValue);

        Bitmap bitmapCar = BitmapFactory.decodeResource(context.getResources(), R.drawable.car);
        Log.d("getBitmapDestination: 1", "carX=" + bitmapCar.getWidth() + "carY=" + bitmapCar.getHeight() + "");

        // The icon side in bitmap pixels shrinks with the square root of the horizontal zoom: at
        // scale 4 it is half of dip2px(15), and at scale 0.25 it is twice that. The same value is
        // used for both sides, so the icon is square whatever the source's aspect.
        int carDip = (int) (MyUtils.dip2px(context, 15) / Math.sqrt(floatMatrixValue[Matrix.MSCALE_X]));
        bitmapCar = zoomDrawable2(bitmapCar, carDip, carDip, rotation);
        Log.d("getBitmapDestination: 2", "carX=" + bitmapCar.getWidth() + "carY=" + bitmapCar.getHeight() + "");
        Log.d("getBitmapDestination: 3", "mMatrix=" + matrix);
        return bitmapCar;
    }

    /**
     * 获取目的位置图标
     *
     * @param context
     * @param matrix
     * @param rotation
     * @return
     */
    public static Bitmap getBitmapDestination(Context context, Matrix matrix, int rotation, int img) {
        float[] floatMatrixValue = new float[9];
        matrix.getValues(floatMatrixValue);

        Bitmap bitmapCar = BitmapFactory.decodeResource(context.getResources(), img);
        Log.d("getBitmapDestination: 1", "carX=" + bitmapCar.getWidth() + "carY=" + bitmapCar.getHeight() + "");

        // Same sizing as getBitmapCarNow, but the drawable comes from img. The markers drawn by
        // getBitmapDesScale and the navigationType helpers are built here.
        int carDip = (int) (MyUtils.dip2px(context, 15) / Math.sqrt(floatMatrixValue[Matrix.MSCALE_X]));
        bitmapCar = zoomDrawable2(bitmapCar, carDip, carDip, rotation);
        Log.d("getBitmapDestination: 2", "carX=" + bitmapCar.getWidth() + "carY=" + bitmapCar.getHeight() + "");
        return bitmapCar;
    }

    /**
     * Builds the same icon as getBitmapDestination; only its log line differs, by also printing
     * the matrix.
     */
    public static Bitmap getBitmapDestination2(Context context, Matrix matrix, int rotation, int img) {
        float[] floatMatrixValue = new float[9];
        matrix.getValues(floatMatrixValue);

        Bitmap bitmapCar = BitmapFactory.decodeResource(context.getResources(), img);
        Log.d("getBitmapDestination: 1", "carX=" + bitmapCar.getWidth() + "carY=" + bitmapCar.getHeight() + "");
        int carDip = (int) (MyUtils.dip2px(context, 15) / Math.sqrt(floatMatrixValue[Matrix.MSCALE_X]));
        bitmapCar = zoomDrawable2(bitmapCar, carDip, carDip, rotation);
        Log.d("getBitmapDestination: 2", "carX=" + bitmapCar.getWidth() + "carY=" + bitmapCar.getHeight() + " mMatrix:" + matrix);
        return bitmapCar;
    }

    public static Bitmap getBitmapDestination2Top(Context context, Matrix matrix, int rotation, int img) {
        float[] floatMatrixValue = new float[9];
        matrix.getValues(floatMatrixValue);

        Bitmap bitmapCar = BitmapFactory.decodeResource(context.getResources(), img);
        Log.d("getBitmapDestination: 1", "carX=" + bitmapCar.getWidth() + "carY=" + bitmapCar.getHeight() + "");
        // Unlike the other icon builders, this sizes the icon to a fixed 20 dp square, so it does
        // not change with the map zoom held in matrix.
        int carXDip = MyUtils.dip2px(context, 20);
        int carYDip = MyUtils.dip2px(context, 20);
        bitmapCar = zoomDrawable2(bitmapCar, carXDip, carYDip, rotation);
        Log.d("getBitmapDestination: 2", "carX=" + bitmapCar.getWidth() + "carY=" + bitmapCar.getHeight() + " mMatrix:" + matrix);
        return bitmapCar;
    }

    /**
     * 标定目标
     *
     * @param bitmapBackground
     * @param pointInfo
     * @param context
     * @param matrix
     * @return
     */
    public static Bitmap getBitmapDesScale(Bitmap bitmapBackground, PointInfo pointInfo, Context context, Matrix matrix) {
        int currentX = pointInfo.getX();
        int currentY = pointInfo.getY();

        Bitmap bitmapDestination = getBitmapDestination(context, matrix, pointInfo.getRotationMap(), R.drawable.destination_default);

        // The point's x and y are the marker's center in bitmap coordinates; half the icon size is
        // subtracted because drawCard places the icon by its top-left corner.
        bitmapBackground = drawCard(currentX - bitmapDestination.getWidth() / 2, currentY - bitmapDestination.getHeight() / 2, bitmapBackground, bitmapDestination);
        return bitmapBackground;
    }

    /**
     * 标定目标
     *
     * @param context
     * @param matrix
     * @param rotation
     * @return
     */
    public static Bitmap getBitmapDestinationWithNumber(Context context, Matrix matrix, int rotation, int number) {
        float[] floatMatrixValue = new float[9];
        matrix.getValues(floatMatrixValue);

        Bitmap bitmapDesQuestion = BitmapFactory.decodeResource(context.getResources(), R.drawable.destination_default);
        Log.d("int1: ", "carX=" + bitmapDesQuestion.getWidth() + "carY=" + bitmapDesQuestion.getHeight() + "");
        // Width and height scale inversely with the zoom on each axis, not with its square root as
        // above. At scale 2, the 30 dp becomes 15 dp before dip2px converts it to pixels.
        int destinationXDip = MyUtils.dip2px(context, 30f / floatMatrixValue[Matrix.MSCALE_X]);
        int destinationYDip = MyUtils.dip2px(context, 30f / floatMatrixValue[Matrix.MSCALE_Y]);
        bitmapDesQuestion = zoomDrawable2(bitmapDesQuestion, destinationXDip, destinationYDip, rotation);
        Log.d("int2: ", "carX=" + bitmapDesQuestion.getWidth() + "carY=" + bitmapDesQuestion.getHeight() + "");

        return bitmapDesQuestion;
    }

    /**
     * Create a new bitmap with new size and a rotation for the src bitmap
     *
     * @param bitmap    the original bitmap
     * @param newWidth  new image width
     * @param newHeight new image height
     * @param rotation  rotation
     * @return new bitmap
     */
    public static Bitmap zoomDrawable2(Bitmap bitmap, int newWidth, int newHeight, int rotation) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Rotation happens before scaling. For angles that are not multiples of 90, the rotated
        // bounding box grows (a square turned 45 degrees is about 1.41 times wider), and
        // createScaledBitmap squeezes that box back to newWidth by newHeight, so the visible icon
        // looks smaller at such angles.
        matrix.postRotate(rotation);

        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // newWidth and newHeight must be positive, as createScaledBitmap rejects zero or negative
        // sizes.
        newBitmap = Bitmap.createScaledBitmap(newBitmap, newWidth, newHeight, true);

        return newBitmap;
    }

    /**
     * 将西瓜bitmap和车bitmap合成一个新的bitmap
     *
     * @param bitmap1
     * @param bitmap2
     * @return
     */
    public static Bitmap drawCard(float xCurrent, float yCurrent, Bitmap bitmap1, Bitmap bitmap2) {
        // If either bitmap is missing, the background is returned as it is, without a copy.
        if (bitmap1 == null || bitmap2 == null) {
            return bitmap1;
        }
        // The copy is a mutable ARGB_8888 bitmap that a Canvas can draw into; bitmap1 itself is
        // never changed.
        Bitmap resultBitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap1, 0, 0, paint);
        // xCurrent and yCurrent give the icon's top-left corner, so callers subtract half its
        // width and height to center it on a point.
        canvas.drawBitmap(bitmap2, xCurrent, yCurrent, paint);
        return resultBitmap;
    }

    /**
     * Inverts a matrix that holds only scale and translation: bitmap x = (view x - MTRANS_X) /
     * MSCALE_X, truncated toward zero, and likewise for y. A rotated or skewed matrix is not
     * accounted for. Example: scale 2, translate 100 and view x 300 give 100.
     */
    public static Point screen2bitmapWithHeight(Matrix mMatrix, int xViewSize, int yViewSize, int xBitmapSize, int yBitmapSize,
                                                int xView, int yView, Bitmap bitmapDestination) {
        Log.d("screen2bitmap: ", "xScreen=" + xView + "yScreen=" + yView);
        int xPadding = (xViewSize - xBitmapSize) / 2;
        int yPadding = (yViewSize - yBitmapSize) / 2;

        Log.d("screen2bitmap: ", "xView=" + xView + "yView=" + yView);
        Log.d("screen2bitmap: ", "matrix=" + mMatrix);
        // 获取当前移动的真实位置
        float[] floatMatrixValue_zoomX = new float[9];
        mMatrix.getValues(floatMatrixValue_zoomX);
        Log.d("screen2bitmap: ", "floatMatrixValue=" + Arrays.toString(floatMatrixValue_zoomX));
        int xCurrentMap = (int) ((xView - floatMatrixValue_zoomX[Matrix.MTRANS_X]) / floatMatrixValue_zoomX[Matrix.MSCALE_X]);
        int yCurrentMap = (int) ((yView - floatMatrixValue_zoomX[Matrix.MTRANS_Y]) / floatMatrixValue_zoomX[Matrix.MSCALE_Y]);
        Log.d("screen2bitmap: ", "xMap=" + xCurrentMap + "yMap=" + yCurrentMap);
        // Shifts the result to the icon's top-left corner, so with a 20 px wide icon the 100 above
        // becomes 90, ready for drawCard.
        xCurrentMap = xCurrentMap - bitmapDestination.getWidth() / 2;
        yCurrentMap = yCurrentMap - bitmapDestination.getHeight() / 2;
        Log.d("screen2bitmap: ", "xMap=" + xCurrentMap + "yMap=" + yCurrentMap);
        return new Point(xCurrentMap, yCurrentMap);
    }

    /**
     * Same inversion without the icon offset, so it returns the bitmap point itself.
     */
    public static Point screen2bitmapWithHeightNoBitmap(Matrix mMatrix, int xViewSize, int yViewSize, int xBitmapSize, int yBitmapSize,
                                                        int xView, int yView) {
        Log.d("screen2bitmap: ", "xScreen=" + xView + "yScreen=" + yView);
        int xPadding = (xViewSize - xBitmapSize) / 2;
        int yPadding = (yViewSize - yBitmapSize) / 2;

        Log.d("screen2bitmap: ", "xView=" + xView + "yView=" + yView);
        Log.d("screen2bitmap: ", "matrix=" + mMatrix);
        // 获取当前移动的真实位置
        float[] floatMatrixValue_zoomX = new float[9];
        mMatrix.getValues(floatMatrixValue_zoomX);
        Log.d("screen2bitmap: ", "floatMatrixValue=" + Arrays.toString(floatMatrixValue_zoomX));
        int xCurrentMap = (int) ((xView - floatMatrixValue_zoomX[Matrix.MTRANS_X]) / floatMatrixValue_zoomX[Matrix.MSCALE_X]);
        int yCurrentMap = (int) ((yView - floatMatrixValue_zoomX[Matrix.MTRANS_Y]) / floatMatrixValue_zoomX[Matrix.MSCALE_Y]);
        Log.d("screen2bitmap: ", "xMap=" + xCurrentMap + "yMap=" + yCurrentMap);
        return new Point(xCurrentMap, yCurrentMap);
    }

    /**
     * Maps bitmap coordinates to view coordinates: view x = bitmap x * MSCALE_X + MTRANS_X,
     * truncated. Bitmap x 100 at scale 2 and translate 100 gives 300, which is the inverse of
     * screen2bitmapWithHeightNoBitmap up to rounding.
     */
    public static Point bitmap2screenWithHeight(Matrix mMatrix, int xViewSize, int yViewSize, int xBitmapSize, int yBitmapSize,
                                                int xMap, int yMap, Bitmap bitmapDestination) {
        Log.d("bitmap2screen: ", "xMap=" + xMap + "yMap=" + yMap);
        // 注意，西瓜图片应该为正确的图片
        int xHalfWidth = bitmapDestination.getWidth() / 2;
        int yHalfHeight = bitmapDestination.getHeight() / 2;
        Log.d("bitmap2screen: ", "xMap=" + xMap + "yMap=" + yMap);

        int xPadding = (xViewSize - xBitmapSize) / 2;
        int yPadding = (yViewSize - yBitmapSize) / 2;
        float[] floatMatrixValue_zoomX = new float[9];
        mMatrix.getValues(floatMatrixValue_zoomX);
        Log.d("bitmap2screen: ", "floatMatrixValue=" + Arrays.toString(floatMatrixValue_zoomX));
        // 真实的当前位置
        int xCurrent = (int) (xMap * floatMatrixValue_zoomX[Matrix.MSCALE_X] + floatMatrixValue_zoomX[Matrix.MTRANS_X]);
        int yCurrent = (int) (yMap * floatMatrixValue_zoomX[Matrix.MSCALE_Y] + floatMatrixValue_zoomX[Matrix.MTRANS_Y]);
        Log.d("bitmap2screen: ", "xCurrent=" + xCurrent + "yCurrent=" + yCurrent);

        Log.d("bitmap2screen: ", "xCurrent=" + xCurrent + "yCurrent=" + yCurrent);

        return new Point(xCurrent, yCurrent);
    }

    /**
     * Same forward mapping as bitmap2screenWithHeight, giving the same point for the same matrix
     * and coordinates.
     */
    public static Point bitmap2screenWithHeightNoBitmap(Matrix mMatrix, int xViewSize, int yViewSize, int xBitmapSize, int yBitmapSize,
                                                        int xMap, int yMap) {
        Log.d("bitmap2screen: ", "xMap=" + xMap + "yMap=" + yMap);

        int xPadding = (xViewSize - xBitmapSize) / 2;
        int yPadding = (yViewSize - yBitmapSize) / 2;
        float[] floatMatrixValue_zoomX = new float[9];
        mMatrix.getValues(floatMatrixValue_zoomX);
        Log.d("bitmap2screen: ", "floatMatrixValue=" + Arrays.toString(floatMatrixValue_zoomX));
        // 真实的当前位置
        int xCurrent = (int) (xMap * floatMatrixValue_zoomX[Matrix.MSCALE_X] + floatMatrixValue_zoomX[Matrix.MTRANS_X]);
        int yCurrent = (int) (yMap * floatMatrixValue_zoomX[Matrix.MSCALE_Y] + floatMatrixValue_zoomX[Matrix.MTRANS_Y]);
        Log.d("bitmap2screen: ", "xCurrent=" + xCurrent + "yCurrent=" + yCurrent);

        Log.d("bitmap2screen: ", "xCurrent=" + xCurrent + "yCurrent=" + yCurrent);

        return new Point(xCurrent, yCurrent);
    }

    /**
     * 标定画线
     *
     * @param context
     * @param matrix
     * @param pairs
     * @return
     */
    public static Bitmap drawPointPath(Context context, Matrix matrix, int[][] pairs, Bitmap bitmapBackground, int color, int size) {
        if (bitmapBackground == null) {
            return null;
        }
        matrix.getValues(new float[9]);

        Bitmap resultBitmap = bitmapBackground.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmapBackground, 0, 0, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new CornerPathEffect(size));
        // size is used directly as a width in bitmap pixels; no dp conversion happens here.
        paint.setStrokeWidth(size);
        paint.setColor(color);

        // Joins consecutive points into an open polyline: n points give n - 1 segments, so fewer
        // than two points draw nothing. Each row needs at least two entries, x then y, in bitmap
        // pixels.
        for (int i = 0; i < pairs.length - 1; i++) {
            canvas.drawLine(pairs[i][0], pairs[i][1], pairs[i + 1][0], pairs[i + 1][1], paint);
        }

        return resultBitmap;
    }

    public static Bitmap drawPointCloud(int[][] pairs, Bitmap bitmapBackground) {
        if (bitmapBackground == null) {
            return bitmapBackground;
        }
        Bitmap resultBitmap = bitmapBackground.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmapBackground, 0, 0, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.RED);

        // Each row is one point, drawn as a red 2 px dot; unlike the path helpers, the points are
        // not joined.
        for (int i = 0; i < pairs.length; i++) {
            canvas.drawPoint(pairs[i][0], pairs[i][1], paint);
        }

        return resultBitmap;
    }

    public static Bitmap drawPointPathLine(Context context, Matrix matrix, int[][] pairs, Bitmap bitmapBackground, int color, float size) {
        if (bitmapBackground == null) {
            return bitmapBackground;
        }
        // A null or empty point list returns the input bitmap itself, not a copy.
        if (pairs == null || pairs.length == 0) {
            return bitmapBackground;
        }

        float[] floatMatrixValue = new float[9];
        matrix.getValues(floatMatrixValue);

        Bitmap resultBitmap = bitmapBackground.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmapBackground, 0, 0, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new CornerPathEffect(size));
        paint.setStrokeWidth(size);
        paint.setColor(color);

        for (int i = 0; i < pairs.length - 1; i++) {
            canvas.drawLine(pairs[i][0], pairs[i][1], pairs[i + 1][0], pairs[i + 1][1], paint);
        }
        return resultBitmap;
    }


    public static Bitmap navigationType0DrawPoint(Bitmap bitmapClear, PointInfo currentPointInfo, Context context, Matrix mMatrix){
        if(currentPointInfo == null){
            return bitmapClear;
        }
        int xCurrentMap = currentPointInfo.getX();
        int yCurrentMap = currentPointInfo.getY();

        // The car drawable is rotated by getRotationMap and sized by the zoom, then centered on
        // the point's x and y.
        Bitmap bitmapCar = NavigationUtils.getBitmapDestination(context, mMatrix, currentPointInfo.getRotationMap(), R.drawable.car);
        bitmapClear = NavigationUtils.drawCard(xCurrentMap - bitmapCar.getWidth() / 2, yCurrentMap - bitmapCar.getHeight() / 2, bitmapClear, bitmapCar);
        return bitmapClear;
    }

    public static Bitmap navigationType0DrawDestination(Bitmap bitmapClear, PointInfo currentPointInfo, Context context, Matrix mMatrix){
        // Unlike navigationType0DrawPoint, a missing point or background returns null instead of
        // the input bitmap, so callers must handle a null result.
        if(currentPointInfo == null){
            return null;
        }
        if(bitmapClear == null){
            return null;
        }
        int xCurrentMap = currentPointInfo.getX();
        int yCurrentMap = currentPointInfo.getY();

        //绘制目标位置
        Bitmap bitmapDestination = NavigationUtils.getBitmapDestination(context, mMatrix, currentPointInfo.getRotationMap(), R.drawable.destination_default);
        bitmapClear = NavigationUtils.drawCard(xCurrentMap - bitmapDestination.getWidth() / 2, yCurrentMap - bitmapDestination.getHeight() / 2, bitmapClear, bitmapDestination);
        return bitmapClear;
    }

    public static Bitmap navigationType1DrawRoute(Bitmap bitmapClear, int[][] pathListDraw, Context context, Matrix mMatrix, float pathWidth){
        // A null or empty route returns null, not bitmapClear.
        if(pathListDraw == null || pathListDraw.length == 0){
            return null;
        }
        // 先画路线
        bitmapClear = drawPointPathLine(context, mMatrix, pathListDraw, bitmapClear, Color.RED, MyUtils.dip2px(context, pathWidth));
        // 再画点
        for(int i = 0; i < pathListDraw.length; i++){
            // Markers are stamped after the line so they sit on top of it. Each marker causes its
            // own decode and full copy of the background, so the cost grows with the number of
            // points.
            int xCurrentMap = pathListDraw[i][0];
            int yCurrentMap = pathListDraw[i][1];
            // The third entry of each row is an angle in the convention dog2map converts from, so
            // every row needs three entries here.
            Bitmap bitmapDestination = NavigationUtils.getBitmapDestination(context, mMatrix, NavigationUtils.dog2map(pathListDraw[i][2]), R.drawable.destination_default);
            bitmapClear = NavigationUtils.drawCard(xCurrentMap - bitmapDestination.getWidth() / 2, yCurrentMap - bitmapDestination.getHeight() / 2, bitmapClear, bitmapDestination);
        }
        return bitmapClear;
    }

    /**
     * Same as navigationType1DrawRoute, but the line width is fixed at 1 dp instead of being
     * supplied by the caller.
     */
    public static Bitmap navigationType1DrawRouteGoing(Bitmap bitmapClear, int[][] pathListGoingDraw, Context context, Matrix mMatrix){
        if(pathListGoingDraw == null || pathListGoingDraw.length == 0){
            return null;
        }
        // 先画路线
        bitmapClear = NavigationUtils.drawPointPathLine(context, mMatrix, pathListGoingDraw, bitmapClear, Color.RED, MyUtils.dip2px(context, 1));
        // 再画点
        for(int i = 0; i < pathListGoingDraw.length; i++){
            int xCurrentMap = pathListGoingDraw[i][0];
            int yCurrentMap = pathListGoingDraw[i][1];
            Bitmap bitmapDestination = NavigationUtils.getBitmapDestination(context, mMatrix, NavigationUtils.dog2map(pathListGoingDraw[i][2]), R.drawable.destination_default);
            bitmapClear = NavigationUtils.drawCard(xCurrentMap - bitmapDestination.getWidth() / 2, yCurrentMap - bitmapDestination.getHeight() / 2, bitmapClear, bitmapDestination);
        }
        Log.e("navigationType1Draw: ", "routeBitmap="+ bitmapClear);
        return bitmapClear;
    }

}
