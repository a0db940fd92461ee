// Stand-in for uCrop's crop page (see UCrop): shows the picture; "完成" crops it for real.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap picture;
    /** The button that crops and returns the picture. */
    public Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(UCrop.EXTRA_TITLE);
        if (title != null) setTitle(title);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        doneButton = new Button(this);
        doneButton.setText("完成");
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(doneButton);
        setContentView(layout);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        if (picture == null) {
            fail(new IOException("不是可以打开的图片"));
            return;
        }
        image.setImageBitmap(picture);
        doneButton.setOnClickListener(v -> crop());
    }

    /** The largest centred area of the aspect ratio, scaled down to the maximum size, as JPEG. */
    private void crop() {
        Intent in = getIntent();
        float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int width = picture.getWidth();
        int height = picture.getHeight();
        // Unlike uCrop, where the user moves, zooms and rotates the picture inside the crop frame,
        // nothing here can be adjusted: the area depends only on the picture's size and the
        // requested aspect ratio.
        if (ax > 0 && ay > 0) {
            if (width * ay > height * ax) {
                width = Math.round(height * ax / ay);
            } else {
                height = Math.round(width * ay / ax);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        int maxX = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            float scale = Math.min(maxX / (float) width, maxY / (float) height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        // uCrop's result also carries the crop's aspect ratio, size and offsets, but this stub's
        // result carries only the output Uri.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void fail(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
