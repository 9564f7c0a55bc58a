/*
 * LinearLayout that measures itself as a square, using the smaller of the offered width and height
 * for both sides, then passes exact sizes to the normal LinearLayout measuring.
 */
package lanvomex.kundali.appcompany.kundali;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class SquareLinear extends LinearLayout {

    public SquareLinear(Context context) {
        super(context);
    }

    public SquareLinear(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinear(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With integer sizes, multiplying by 1 and adding 0.5 before truncating leaves the height
        // unchanged. For example, width 300 and height 200 give a 200×200 square, while width 150
        // and height 200 take the else branch and give 150×150.
        int finalDimen = (int) (height * 1 + 0.5);
        if (width > finalDimen) {
            width = finalDimen;
        } else {
            height = (int) (width / 1 + 0.5);
        }
        // EXACTLY specs make the parent's measuring, and its children's, use the square size
        // instead of the sizes originally offered.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
