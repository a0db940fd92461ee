package info.cd120.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Slide-to-verify puzzle: the background picture with a gap and a puzzle piece that the user drags
 * along with the slider below; on release the piece's x offset (in picture pixels) goes to the
 * ResultListener, whose owner asks the server whether the piece fits the gap.
 */
public class SlideValidateView extends LinearLayout {

    /** Called when the user lets go of the slider, with the piece's x offset in picture pixels. */
    public interface ResultListener {
        void onSlideEnd(float f);
    }

    /** A puzzle from the server: pictures as base64 data and the piece's start position. */
    public static class Data {
        public final String bgImage;
        public final String sliderImage;
        public final int initX;
        public final int initY;
        public int sliderHeight;
        public int sliderWidth;

        public Data(String bgImage, String sliderImage, int initX, int initY) {
            this.bgImage = bgImage;
            this.sliderImage = sliderImage;
            this.initX = initX;
            this.initY = initY;
        }
    }

    private final FrameLayout picture;
    private final ImageView background;
    private final ImageView piece;
    private final SeekBar seekBar;
    private ResultListener resultListener;
    private Data data;
    private Bitmap backgroundBitmap;

    public SlideValidateView(Context context) {
        this(context, null);
    }

    public SlideValidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        picture = new FrameLayout(context);
        background = new ImageView(context);
        background.setAdjustViewBounds(true);
        background.setBackgroundColor(Color.parseColor("#EEEEEE"));
        piece = new ImageView(context);
        picture.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        picture.addView(piece, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(picture, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                movePiece(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (resultListener != null) {
                    resultListener.onSlideEnd(pieceOffset());
                }
            }
        });
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /** Shows a new puzzle and puts the slider back to the start. */
    public void setData(Data data) {
        this.data = data;
        backgroundBitmap = decode(data.bgImage);
        background.setImageBitmap(backgroundBitmap);
        piece.setImageBitmap(decode(data.sliderImage));
        seekBar.setProgress(0);
        movePiece(0);
    }

    /** Scale from picture pixels to view pixels. */
    private float scale() {
        if (backgroundBitmap == null || background.getWidth() == 0) {
            return 1f;
        }
        return background.getWidth() / (float) backgroundBitmap.getWidth();
    }

    /** The piece's x in picture pixels for a slider progress. */
    private float offsetFor(int progress) {
        if (data == null || backgroundBitmap == null) {
            return 0f;
        }
        int pieceWidth = data.sliderWidth > 0 ? data.sliderWidth : 0;
        float travel = Math.max(0, backgroundBitmap.getWidth() - pieceWidth - data.initX);
        return data.initX + travel * progress / (float) seekBar.getMax();
    }

    private float pieceOffset() {
        return offsetFor(seekBar.getProgress());
    }

    private void movePiece(int progress) {
        if (data == null) {
            return;
        }
        float s = scale();
        piece.setTranslationX(offsetFor(progress) * s);
        piece.setTranslationY(data.initY * s);
        if (data.sliderWidth > 0 && data.sliderHeight > 0) {
            ViewGroup.LayoutParams lp = piece.getLayoutParams();
            lp.width = Math.round(data.sliderWidth * s);
            lp.height = Math.round(data.sliderHeight * s);
            piece.setLayoutParams(lp);
        }
    }

    private static Bitmap decode(String image) {
        if (image == null || image.isEmpty()) {
            return null;
        }
        int comma = image.indexOf("base64,");
        String b64 = comma >= 0 ? image.substring(comma + 7) : image;
        try {
            byte[] bytes = Base64.decode(b64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
