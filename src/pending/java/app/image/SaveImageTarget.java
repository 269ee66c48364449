/*
 * SaveImageTarget saves a received image to the gallery. When h gets a Drawable, it is drawn onto
 * a Bitmap and written as a JPEG under DCIM/Camera on external storage. The file is then announced
 * to the media scanner. target must be a BaseHostActivity, and its activity's loading indicator is
 * hidden on both the success and the error callback.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import http.ApiRequests;
import app.host.BaseHostActivity;
import app.registry.ActivityHolder;
import app.util.ToastUtils;
import r1.c_2;
import s1.b;

public class SaveImageTarget extends c_2 {
  public final ActivityHolder target;

    public SaveImageTarget(ApiRequests activity, ActivityHolder target) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.target = target;
    }

  @Override
  public void g(@Nullable Drawable errorDrawable) {
    new Exception("loadError");
    ((BaseHostActivity) target).activity.hideLoading();
  }

  @Override
  public void h(@NonNull Object resource, @Nullable b transition) {
    final Drawable drawable = (Drawable) resource;
    // The cast throws ClassCastException if target is any other kind of ActivityHolder.
    BaseHostActivity baseHostActivity = (BaseHostActivity) target;
    baseHostActivity.activity.hideLoading();
    // The bitmap takes the drawable's intrinsic size, and createBitmap throws when either size is
    // not positive. ARGB_8888 keeps transparency for non-opaque drawables, while opaque ones use
    // RGB_565 at half the memory per pixel.
    android.graphics.Bitmap bitmap =
        android.graphics.Bitmap.createBitmap(
            drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight(),
            drawable.getOpacity() != android.graphics.PixelFormat.OPAQUE
                ? android.graphics.Bitmap.Config.ARGB_8888
                : android.graphics.Bitmap.Config.RGB_565);
    android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
    // A drawable paints only inside its bounds, so without setBounds nothing would be drawn onto
    // the canvas.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    drawable.draw(canvas);
    Context context = baseHostActivity.activity;
    // The file name is the current time in milliseconds, so two saves in the same millisecond
    // write the same file.
    String fileName = System.currentTimeMillis() + "";
    FileOutputStream fos = null;
    java.io.File file = null;
    String imagePath = null;
    try {
      file =
          new java.io.File(
              Environment.getExternalStorageDirectory()
                  + File.separator
                  + Environment.DIRECTORY_DCIM
                  + File.separator
                  + "Camera"
                  + File.separator,
              fileName + ".jpg");
      imagePath = file.toString();
      fos = new FileOutputStream(imagePath);
      // 压缩bitmap到输出流中
      bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, fos);
    } catch (Exception e) {
      e.printStackTrace();
      // The file could not be written, so the media store keeps the only copy.
      MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, imagePath, null);
    } finally {
    // Closing in finally releases the stream even when compressing fails part way.
    if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // 保存图片后发送广播通知更新数据库
    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    intent.setData(Uri.fromFile(file));
    context.sendBroadcast(intent);
    ToastUtils.show("图片保存成功");
    ToastUtils.show("已保存到相册");
  }
}
